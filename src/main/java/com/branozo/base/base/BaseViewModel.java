/*
 * Base view model that turns UI requests into events instead of touching views. Most action
 * methods pack their arguments into a map keyed by UIChangeLiveData.ParameterField constants and
 * post it to the matching event on this instance's uiChangeLiveData, or call an event that needs
 * no payload, leaving the work to whatever observes those events. Toasts and activity starts and
 * finishes are the exceptions and run directly through ToastUtils and ActivityUtils. As a
 * lifecycle observer it calls onLoadData on the first onResume only, and onCleared passes clearing
 * on to the model when one was given. The lifecycle provider must be injected before
 * getLifecycleProvider is used.
 */
package com.branozo.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.branozo.base.R;
import com.branozo.base.binding.command.BindingAction;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.bus.Messenger;
import com.rxjava.rxlife.ScopeViewModel;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.branozo.base.base.UIChangeLiveData.ParameterField.*;

/**
 * 描述:基类ViewModel
 */
public class BaseViewModel<M extends BaseModel> extends ScopeViewModel implements IBaseViewModel, IBaseAction {

    /**
     * Held weakly so the view model does not keep the provider reachable; it is null until
     * injectLifecycleProvider runs, and get() may return null once the referent is collected.
     */
    private WeakReference<LifecycleProvider> lifecycle;

    /**
     * May be null because the single-argument constructor passes null; onCleared checks for that
     * before delegating.
     */
    protected M model;

    /**
     * One event holder per view model, and every post and call in this class goes through it, so
     * observers must subscribe to the instance returned by getUiChangeLiveData.
     */
    private UIChangeLiveData uiChangeLiveData = new UIChangeLiveData();

    /**
     * Starts true and is only cleared by resetShowContent, about 500 ms after that call; nothing
     * in this class sets it back to true.
     */
    public boolean showContent = true;

    /**
     * Guards onResume so that onLoadData runs only on the first resume; because the field is
     * public, setting it back to true makes the next resume load again.
     */
    public boolean isFirstLoad = true;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public BaseViewModel(@NonNull Application application) {
        // Delegates with a null model, so onCleared then has nothing to forward to.
        this(application, null);
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        // Throws NullPointerException if injectLifecycleProvider was never called, since lifecycle
        // is still null; otherwise it can still return null when the provider has been collected.
        return lifecycle.get();
    }

    public UIChangeLiveData getUiChangeLiveData() {
        return uiChangeLiveData;
    }

    @Override
    public void showToast(String message) {
        // Shown centred with no offset, and it acts at once rather than posting an event as the
        // dialog methods do.
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(message);
    }

    @Override
    public void showToast(@StringRes int res) {
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(res);
    }

    @Override
    public void showTip(int type, CharSequence text) {
        // A fresh map per call carries the tip type and text under TIP_TYPE and TIP_TEXT for the
        // observer to read back.
        Map<String, Object> map = new HashMap<>();
        map.put(UIChangeLiveData.ParameterField.TIP_TYPE, type);
        map.put(UIChangeLiveData.ParameterField.TIP_TEXT, text);
        uiChangeLiveData.getShowTipEvent().postValue(map);
    }

    @Override
    public void hideTip() {
        // call() fires the event with no payload, which is enough because hiding needs no
        // arguments.
        uiChangeLiveData.getHideTipEvent().call();
    }

    @Override
    public void showEditDialog(String title,
                               String placeHolderText,
                               int type,
                               String leftActionText,
                               BindingConsumer<String> onLeftActionClick) {
        // The edit dialog reuses the left-action keys: leftActionText and the
        // BindingConsumer<String> go under DIALOG_LEFT_ACTION_TEXT and
        // DIALOG_LEFT_ACTION_LISTENER.
        Map<String, Object> map = new HashMap<>();
        map.put(DIALOG_TITLE, title);
        map.put(DIALOG_PLACE_HOLDER, placeHolderText);
        map.put(DIALOG_INPUT_TYPE, type);
        map.put(DIALOG_LEFT_ACTION_TEXT, leftActionText);
        map.put(DIALOG_LEFT_ACTION_LISTENER, onLeftActionClick);
        uiChangeLiveData.getShowEditDialogEvent().postValue(map);
    }

    @Override
    public void showItemsDialog(String title,
                                String[] items,
                                DialogInterface.OnClickListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put(DIALOG_TITLE, title);
        // The array and the listener are stored unchanged, and there is no check for a null or
        // empty items array.
        map.put(DIALOG_ITEMS, items);
        map.put(DIALOG_ITEMS_LISTENER, listener);
        uiChangeLiveData.getShowItemsDialogEvent().postValue(map);
    }

    @Override
    public void showSingleActionDialog(String title,
                                       String message,
                                       String leftActionText,
                                       QMUIDialogAction.ActionListener onLeftActionListener) {
        Map<String, Object> map = new HashMap<>();
        map.put(DIALOG_TITLE, title);
        map.put(DIALOG_MESSAGE, message);
        map.put(DIALOG_LEFT_ACTION_TEXT, leftActionText);
        // The same DIALOG_LEFT_ACTION_LISTENER key holds a BindingConsumer in showEditDialog but a
        // QMUIDialogAction.ActionListener here, so the observer can only tell them apart by which
        // event fired.
        map.put(DIALOG_LEFT_ACTION_LISTENER, onLeftActionListener);
        uiChangeLiveData.getShowSingleActionDialogEvent().postValue(map);
    }

    @Override
    public void showDialog(String title,
                           String message,
                           String leftActionText,
                           QMUIDialogAction.ActionListener onLeftActionListener,
                           String rightActionText,
                           QMUIDialogAction.ActionListener onRightActionListener) {
        // Both buttons' entries are always put, even when a text or listener is null, since
        // HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put(DIALOG_TITLE, title);
        map.put(DIALOG_MESSAGE, message);
        map.put(DIALOG_LEFT_ACTION_TEXT, leftActionText);
        map.put(DIALOG_LEFT_ACTION_LISTENER, onLeftActionListener);
        map.put(DIALOG_RIGHT_ACTION_TEXT, rightActionText);
        map.put(DIALOG_RIGHT_ACTION_LISTENER, onRightActionListener);
        uiChangeLiveData.getShowDialogEvent().postValue(map);
    }

    @Override
    public void showProgress() {
        uiChangeLiveData.getShowProgressEvent().call();
    }

    @Override
    public void removeProgress() {
        uiChangeLiveData.getRemoveProgressEvent().call();
    }

    @Override
    public void showEmpty(String... texts) {
        // The varargs array is posted as it is, so showEmpty() with no arguments posts an empty
        // array rather than null.
        uiChangeLiveData.getShowEmptyEvent().postValue(texts);
    }

    @Override
    public void showFailed(String text, View.OnClickListener listener) {
        // showFailed and showNoNetwork build identical maps under ERROR_TEXT and ERROR_LISTENER;
        // only the event they post to differs.
        Map<String, Object> map = new HashMap<>();
        map.put(ERROR_TEXT, text);
        map.put(ERROR_LISTENER, listener);
        uiChangeLiveData.getShowFailedEvent().postValue(map);
    }

    @Override
    public void showNoNetwork(String text, View.OnClickListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put(ERROR_TEXT, text);
        map.put(ERROR_LISTENER, listener);
        uiChangeLiveData.getShowNoNetworkEvent().postValue(map);
    }

    @Override
    public void showContent() {
        uiChangeLiveData.getShowContentEvent().call();
    }

    @Override
    public void startActivity(Class<? extends Activity> clz) {
        // A null bundle starts the activity with no extras.
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        // Starts directly through ActivityUtils with a slide-in-right, slide-out-left transition,
        // with no event involved.
        ActivityUtils.startActivity(bundle, clz,
                R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void finishActivity(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }

    @Override
    public void startSelectSignImageAty(OnResultCallbackListener<LocalMedia> listener, int... ratio) {
        int ratioX, ratioY;
        // When given, ratio is read as width then height from its first two entries. With no
        // entries the crop is 1:1, and a missing height is 1. For example, (listener, 16, 9) posts a 16:9 ratio.
        if (!ArrayUtils.isEmpty(ratio)) {
            ratioX = ratio[0];
            ratioY = ratio.length > 1 ? ratio[1] : 1;
        } else {
            // 设置默认宽高比1:1
            ratioX = 1;
            ratioY = 1;
        }

        // Both 120s fill videoMaxSecond and recordVideoSecond, even though only images can be
        // selected in this mode.
        startSelectSignAty(SelectMimeType.ofImage(), ratioX, ratioY, 120, 120, listener);
    }

    @Override
    public void startSelectSignVideoAty(OnResultCallbackListener<LocalMedia> listener) {
        // The video and all-media variants fix the ratio at 1:1 and take no ratio argument.
        startSelectSignAty(SelectMimeType.ofVideo(), 1, 1, 120, 120, listener);
    }

    @Override
    public void startSelectSignAllAty(OnResultCallbackListener<LocalMedia> listener) {
        startSelectSignAty(SelectMimeType.ofAll(), 1, 1, 120, 120, listener);
    }

    @Override
    public void startSelectSignAty(int selectMode,
                                   int ratioX,
                                   int ratioY,
                                   int videoMaxSecond,
                                   int recordVideoSecond,
                                   OnResultCallbackListener<LocalMedia> listener) {
        // All six arguments are stored, so the receiver gets the mode, the ratio and both second
        // limits together with the callback.
        Map<String, Object> map = new HashMap<>();
        map.put(SELECT_PICTURE_MODE, selectMode);
        map.put(SELECT_PICTURE_RATIO_X, ratioX);
        map.put(SELECT_PICTURE_RATIO_Y, ratioY);
        map.put(SELECT_PICTURE_VIDEO_MAX_SECOND, videoMaxSecond);
        map.put(SELECT_PICTURE_RECORD_VIDEO_SECOND, recordVideoSecond);
        map.put(SELECT_PICTURE_CALLBACK_LISTENER, listener);
        uiChangeLiveData.getStartSelectSignAtyEvent().postValue(map);
    }

    @Override
    public void startSelectMultipleImageAty(List<LocalMedia> selectionMedia,
                                            int maxSelectNum,
                                            OnResultCallbackListener<LocalMedia> listener) {
        // The three multiple-selection shortcuts all fix both second limits at 120 and differ only
        // in the SelectMimeType mode.
        startSelectMultipleAty(SelectMimeType.ofImage(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleVideoAty(List<LocalMedia> selectionMedia,
                                            int maxSelectNum,
                                            OnResultCallbackListener<LocalMedia> listener) {
        startSelectMultipleAty(SelectMimeType.ofVideo(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleAllAty(List<LocalMedia> selectionMedia,
                                          int maxSelectNum,
                                          OnResultCallbackListener<LocalMedia> listener) {
        startSelectMultipleAty(SelectMimeType.ofAll(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleAty(int selectMode,
                                       List<LocalMedia> selectionMedia,
                                       int maxSelectNum,
                                       int videoMaxSecond,
                                       int recordVideoSecond,
                                       OnResultCallbackListener<LocalMedia> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put(SELECT_PICTURE_MODE, selectMode);
        // The list reference itself is stored, so later changes the caller makes to that list are
        // visible through the posted map.
        map.put(SELECT_PICTURE_SELECTION_MEDIA, selectionMedia);
        map.put(SELECT_PICTURE_MAX_SELECT_NUM, maxSelectNum);
        map.put(SELECT_PICTURE_VIDEO_MAX_SECOND, videoMaxSecond);
        map.put(SELECT_PICTURE_RECORD_VIDEO_SECOND, recordVideoSecond);
        map.put(SELECT_PICTURE_CALLBACK_LISTENER, listener);
        uiChangeLiveData.getStartSelectMultipleAtyEvent().postValue(map);
    }

    @Override
    public void startFragment(Class<? extends BaseFragment> cls, boolean... destroyCurrent) {
        // Forwards the varargs array untouched, so an empty destroyCurrent stays empty and is
        // dropped by the overload.
        startFragment(cls, null, destroyCurrent);
    }

    @Override
    public void startFragment(Class<? extends BaseFragment> cls, Bundle bundle, boolean... destroyCurrent) {
        Map<String, Object> map = new HashMap<>();
        map.put(FRAGMENT, cls);
        // BUNDLE is added only when ObjectUtils.isEmpty reports the bundle as non-empty, so a null
        // bundle leaves the key out and the observer must handle its absence.
        if (!ObjectUtils.isEmpty(bundle)) {
            map.put(BUNDLE, bundle);
        }

        // The whole boolean array is stored, not just its first element, and with no flags the
        // DESTROY_CURRENT key is absent. For example, startFragment(cls, true) stores a
        // one-element array holding true.
        if (!ArrayUtils.isEmpty(destroyCurrent)) {
            map.put(DESTROY_CURRENT, destroyCurrent);
        }

        uiChangeLiveData.getStartFragmentEvent().postValue(map);
    }

    @Override
    public void startFragmentForResult(Class<? extends BaseFragment> cls, int requestCode) {
        startFragmentForResult(cls, null, requestCode);
    }

    @Override
    public void startFragmentForResult(Class<? extends BaseFragment> cls, Bundle bundle, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put(FRAGMENT, cls);
        if (!ObjectUtils.isEmpty(bundle)) {
            map.put(BUNDLE, bundle);
        }
        // Unlike BUNDLE, requestCode is always present.
        map.put(REQUEST_CODE, requestCode);

        uiChangeLiveData.getStartFragmentForResultEvent().postValue(map);
    }

    @Override
    public void finishFragment() {
        uiChangeLiveData.getFinishFragmentEvent().call();
    }

    @Override
    public void setFragmentResult(int resultCode, Intent intent) {
        Map<String, Object> map = new HashMap<>();
        map.put(RESULT_CODE, resultCode);
        // The intent may be null and is stored under INTENT regardless.
        map.put(INTENT, intent);
        uiChangeLiveData.getSetFragmentResultEvent().postValue(map);
    }

    @Override
    public void popToFragment(Class<? extends BaseFragment> cls, boolean includeSelf) {
        Map<String, Object> map = new HashMap<>();
        map.put(FRAGMENT, cls);
        // includeSelf is stored boxed as a Boolean.
        map.put(IS_INCLUDE_SELF, includeSelf);
        uiChangeLiveData.getPopToFragmentEvent().postValue(map);
    }

    @Override
    public void popDialogFragment(Class<? extends BaseDialogFragment> cls, Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        map.put(DIALOG_FRAGMENT, cls);
        if (!ObjectUtils.isEmpty(bundle)) {
            map.put(BUNDLE, bundle);
        }
        uiChangeLiveData.getPopDialogEvent().postValue(map);
    }

    public void popDialogFragment(Class<? extends BaseDialogFragment> cls, Bundle bundle, Object target, BindingAction callbackAction) {
        // Throws before anything is registered or posted if target or callbackAction is null.
        ObjectUtils.requireNonNulls(target, callbackAction);
        // Registration comes before the post, so the callback is already registered with this view
        // model and target when the dialog event goes out.
        Messenger.getDefault().register(this, target, callbackAction);
        popDialogFragment(cls, bundle);
    }

    public <T> void popDialogFragment(Class<? extends BaseDialogFragment> cls, Bundle bundle, Object target, Class<T> type, BindingConsumer<T> callbackAction) {
        ObjectUtils.requireNonNulls(target, type, callbackAction);
        // Same order as the untyped overload, but the consumer is registered together with the
        // type class.
        Messenger.getDefault().register(this, target, type, callbackAction);
        popDialogFragment(cls, bundle);
    }

    /**
     * 使用ViewModel初始化数据
     */
    public void onLoadData() {

    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {

    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {

    }

    /**
     * 延迟500毫秒后重置页面内容显示状态
     */
    public void resetShowContent() {
        // Runs on ThreadUtils' single pool, and doInBackground does nothing, so the 500 ms delay
        // alone decides when onSuccess clears the flag.
        ThreadUtils.executeByCustomWithDelay(ThreadUtils.getSinglePool(), new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
                showContent = false;
            }

            @Override
            public Object doInBackground() {
                return null;
            }
        }, 500L, TimeUnit.MILLISECONDS);
    }

    /**
     * 首次进入前台时使用ViewModel初始化数据
     *
     * @param owner owner
     */
    @CallSuper
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Calls the interface default first; a subclass that overrides this must call super, as
        // @CallSuper marks, or onLoadData never fires.
        IBaseViewModel.super.onResume(owner);
        if (isFirstLoad) {
            // The flag is cleared before onLoadData runs, so if onLoadData throws, the flag stays
            // false and the load is not retried on the next resume.
            isFirstLoad = false;
            onLoadData();
        }
    }

    @CallSuper
    @Override
    protected void onCleared() {
        // super.onCleared runs first, and then the model is cleared only if one was given.
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }
}
