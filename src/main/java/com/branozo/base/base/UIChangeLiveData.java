/*
 * Holds one final SingleLiveEvent for each kind of UI request a ViewModel can make of its page,
 * such as tips, dialogs, progress, page states and fragment navigation. The ViewModel posts
 * through a getter and the page observes the same instance. That instance never changes, because
 * every field is final. Events without data are typed Void, the empty-state event carries a String
 * array, and the rest carry a String-keyed map whose keys are the constants in ParameterField.
 */
package com.branozo.base.base;

import com.branozo.base.bus.event.SingleLiveEvent;

import java.util.Map;

/**
 * 描述:ViewModel 通知 View 的 UI 事件，每个事件只分发一次
 */
public final class UIChangeLiveData {
    /**
     * Map-typed events carry their arguments under ParameterField keys; a key that the sender left
     * out reads as null from the map.
     */
    private final SingleLiveEvent<Map<String, Object>> showTipEvent = new SingleLiveEvent<>();
    /**
     * The only value a Void event can hold is null, so for these events only the fact that one was
     * posted matters.
     */
    private final SingleLiveEvent<Void> hideTipEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showEditDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showItemsDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showSingleActionDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showDialogEvent = new SingleLiveEvent<>();
    /**
     * Progress is shown and removed through two separate Void events, so a page that observes only
     * one of them never reacts to the other.
     */
    private final SingleLiveEvent<Void> showProgressEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> removeProgressEvent = new SingleLiveEvent<>();
    /**
     * This is the only event typed as a String array rather than a map, so its arguments are
     * positional and have no ParameterField keys.
     */
    private final SingleLiveEvent<String[]> showEmptyEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showFailedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> showNoNetworkEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> showContentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> startSelectSignAtyEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> startSelectMultipleAtyEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> startFragmentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> startFragmentForResultEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishFragmentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> setFragmentResultEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> popToFragmentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, Object>> popDialogEvent = new SingleLiveEvent<>();

    /**
     * Each getter returns the same final instance on every call, so an observer registered once in
     * the page sees every later post.
     */
    public SingleLiveEvent<Map<String, Object>> getShowTipEvent() {
        return showTipEvent;
    }

    public SingleLiveEvent<Void> getHideTipEvent() {
        return hideTipEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowEditDialogEvent() {
        return showEditDialogEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowItemsDialogEvent() {
        return showItemsDialogEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowSingleActionDialogEvent() {
        return showSingleActionDialogEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowDialogEvent() {
        return showDialogEvent;
    }

    public SingleLiveEvent<Void> getShowProgressEvent() {
        return showProgressEvent;
    }

    public SingleLiveEvent<Void> getRemoveProgressEvent() {
        return removeProgressEvent;
    }

    public SingleLiveEvent<String[]> getShowEmptyEvent() {
        return showEmptyEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowFailedEvent() {
        return showFailedEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getShowNoNetworkEvent() {
        return showNoNetworkEvent;
    }

    public SingleLiveEvent<Void> getShowContentEvent() {
        return showContentEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getStartSelectSignAtyEvent() {
        return startSelectSignAtyEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getStartSelectMultipleAtyEvent() {
        return startSelectMultipleAtyEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getStartFragmentEvent() {
        return startFragmentEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getStartFragmentForResultEvent() {
        return startFragmentForResultEvent;
    }

    public SingleLiveEvent<Void> getFinishFragmentEvent() {
        return finishFragmentEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getSetFragmentResultEvent() {
        return setFragmentResultEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getPopToFragmentEvent() {
        return popToFragmentEvent;
    }

    public SingleLiveEvent<Map<String, Object>> getPopDialogEvent() {
        return popDialogEvent;
    }

    /**
     * Keys of the maps that the events carry.
     */
    public static final class ParameterField {
        /**
         * Every value equals its constant's own name, so all keys here are distinct, and a map
         * filled with the same literal string is read the same way.
         */
        public static final String TIP_TYPE = "TIP_TYPE";
        public static final String TIP_TEXT = "TIP_TEXT";
        /**
         * The DIALOG_ keys pair texts with their listeners, for example DIALOG_LEFT_ACTION_TEXT
         * and DIALOG_LEFT_ACTION_LISTENER, so one map can describe a whole dialog.
         */
        public static final String DIALOG_TITLE = "DIALOG_TITLE";
        public static final String DIALOG_MESSAGE = "DIALOG_MESSAGE";
        public static final String DIALOG_ITEMS = "DIALOG_ITEMS";
        public static final String DIALOG_ITEMS_LISTENER = "DIALOG_ITEMS_LISTENER";
        public static final String DIALOG_PLACE_HOLDER = "DIALOG_PLACE_HOLDER";
        public static final String DIALOG_INPUT_TYPE = "DIALOG_INPUT_TYPE";
        public static final String DIALOG_LEFT_ACTION_TEXT = "DIALOG_LEFT_ACTION_TEXT";
        public static final String DIALOG_LEFT_ACTION_LISTENER = "DIALOG_LEFT_ACTION_LISTENER";
        public static final String DIALOG_RIGHT_ACTION_TEXT = "DIALOG_RIGHT_ACTION_TEXT";
        public static final String DIALOG_RIGHT_ACTION_LISTENER = "DIALOG_RIGHT_ACTION_LISTENER";
        /**
         * The ERROR_ keys are separate from the dialog keys, so a single map can carry both
         * without one value overwriting another.
         */
        public static final String ERROR_TEXT = "ERROR_TEXT";
        public static final String ERROR_LISTENER = "ERROR_LISTENER";
        /**
         * The SELECT_PICTURE_ keys share one prefix and clash with no other key, so picture
         * options can sit in the same map as any other arguments.
         */
        public static final String SELECT_PICTURE_MODE = "SELECT_PICTURE_MODE";
        public static final String SELECT_PICTURE_RATIO_X = "SELECT_PICTURE_RATIO_X";
        public static final String SELECT_PICTURE_RATIO_Y = "SELECT_PICTURE_RATIO_Y";
        public static final String SELECT_PICTURE_VIDEO_MAX_SECOND = "SELECT_PICTURE_VIDEO_MAX_SECOND";
        public static final String SELECT_PICTURE_RECORD_VIDEO_SECOND = "SELECT_PICTURE_RECORD_VIDEO_SECOND";
        public static final String SELECT_PICTURE_CALLBACK_LISTENER = "SELECT_PICTURE_CALLBACK_LISTENER";
        public static final String SELECT_PICTURE_SELECTION_MEDIA = "SELECT_PICTURE_SELECTION_MEDIA";
        public static final String SELECT_PICTURE_MAX_SELECT_NUM = "SELECT_PICTURE_MAX_SELECT_NUM";
        /**
         * FRAGMENT, BUNDLE and the code keys carry no prefix but are still distinct from every
         * other key in this class.
         */
        public static final String FRAGMENT = "FRAGMENT";
        public static final String BUNDLE = "BUNDLE";
        public static final String DESTROY_CURRENT = "DESTROY_CURRENT";
        public static final String REQUEST_CODE = "REQUEST_CODE";
        public static final String RESULT_CODE = "RESULT_CODE";
        public static final String INTENT = "INTENT";
        public static final String IS_INCLUDE_SELF = "IS_INCLUDE_SELF";
        public static final String DIALOG_FRAGMENT = "DIALOG_FRAGMENT";
    }
}
