/*
 * Robolectric tests that drive a BaseViewModel's UI events (tip and alert dialogs, status-view
 * states, fragment navigation and dialog fragments) and check the visible result in a hosting
 * activity. Each test starts an activity whose default first fragment is CallerFgt. It drains the
 * main looper so queued events run, then calls view-model methods and inspects the latest shown
 * dialog or the fragment's views. Dialog contents are found by text or by view class through
 * AppSession.find. Clicks climb to the nearest clickable parent, because the view holding the text
 * often does not take clicks itself.
 */
package com.branozo.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branozo.base.BR;
import com.branozo.base.widget.statusview.MultipleStatusView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogRoomSettingsBinding;
import com.branozo.joytogether.databinding.FgtMessageDetailBinding;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 32: what a BaseViewModel asks for reaches its BaseFragment, hosted in a BaseActivity (or any fragment activity).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentEventsTest {

    /** A page view model that, like the app's list pages, asks for progress in its constructor. */
    public static class EventsViewModel extends BaseViewModel {
        public EventsViewModel(Application application) {
            super(application);
            // Calling showProgress in the constructor makes the request before any fragment
            // observes; both the plain-host test and the status-view test rely on this to find the
            // loading status already shown.
            showProgress();
        }
    }

    /** The first page: the message-detail layout in BaseFragment's shell; the layout binds none of this view model. */
    public static class CallerFgt extends BaseFragment<FgtMessageDetailBinding, EventsViewModel> {
        /**
         * Each forwarded result as "requestCode resultCode reason", read by
         * navigationEventsMoveThePages.
         */
        final List<String> results = new ArrayList<>();

        @Override
        protected int getLayoutResId() {
            return R.layout.fgt_message_detail;
        }

        @Override
        public int getVariableId() {
            return BR._all;
        }

        @Override
        protected void onFragmentCreated() {
        }

        @Override
        protected void viewObserver() {
        }

        @Override
        protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
            // super runs first so BaseFragment's own result handling still happens; data must be
            // non-null here because getStringExtra is called on it, and the only caller passes an
            // Intent.
            super.onFragmentResult(requestCode, resultCode, data);
            results.add(requestCode + " " + resultCode + " " + data.getStringExtra("reason"));
        }
    }

    /**
     * A second page on the same layout with the plain BaseViewModel, used as the navigation target
     * and also pushed on top of itself.
     */
    public static class TargetFgt extends BaseFragment<FgtMessageDetailBinding, BaseViewModel> {
        @Override
        protected int getLayoutResId() {
            return R.layout.fgt_message_detail;
        }

        @Override
        public int getVariableId() {
            return BR._all;
        }

        @Override
        protected void onFragmentCreated() {
        }

        @Override
        protected void viewObserver() {
        }
    }

    /**
     * A dialog fragment over the room-settings layout, opened by popDialogFragment and closed by
     * finishFragment on its own view model.
     */
    public static class TestDialog extends BaseDialogFragment<DialogRoomSettingsBinding, BaseViewModel> {
        @Override
        public int getVariableId() {
            return BR._all;
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.dialog_room_settings;
        }

        @Override
        protected boolean isMiddleDialog() {
            return true;
        }

        @Override
        protected void onFragmentCreated() {
        }

        @Override
        protected void viewObserver() {
        }
    }

    /**
     * Both hosts open CallerFgt first; this one goes through BaseActivity, while PlainHostActivity
     * shows the page also works under the library's own fragment activity.
     */
    @DefaultFirstFragment(CallerFgt.class)
    public static class HostActivity extends BaseActivity {
    }

    /** A fragment activity of the arch library that is not a BaseActivity. */
    @DefaultFirstFragment(CallerFgt.class)
    public static class PlainHostActivity extends QMUIFragmentActivity {
    }

    /**
     * Runs the activity through its full start-up lifecycle, then idles the main looper so the
     * first fragment and any pending view-model events have been handled before a test looks.
     */
    private HostActivity start() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MainLooper.idle();
        return activity;
    }

    @Test
    public void dialogEventsShowTheirDialogs() {
        HostActivity activity = start();
        EventsViewModel vm = ((CallerFgt) activity.getCurrentFragment()).viewModel;
        List<String> clicks = new ArrayList<>();

        // Events are posted to the page, so the looper is idled before the latest dialog is looked
        // up.
        vm.showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已复制");
        MainLooper.idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        assertTrue(find(tip, "已复制") != null);
        // hideTip takes effect without idling, as the next assertion checks.
        vm.hideTip();
        assertFalse(tip.isShowing());
        // a later tip shows its own text, a styled one too
        vm.showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, new SpannableString("复制失败"));
        MainLooper.idle();
        assertTrue(find(ShadowDialog.getLatestDialog(), "复制失败") != null);
        vm.hideTip();

        // The cancel listener is never clicked, so this dialog adds only "确定" to the list; the
        // confirm listener dismisses the dialog itself, which the following assertion checks.
        vm.showDialog("提示", "确定退出吗？", "取消", (d, i) -> clicks.add("取消"), "确定", (d, i) -> {
            clicks.add("确定");
            d.dismiss();
        });
        MainLooper.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog, "确定退出吗？") != null);
        click(find(dialog, "确定"));
        assertFalse(dialog.isShowing());

        vm.showSingleActionDialog("提示", "金币不足", "去充值", (d, i) -> clicks.add("去充值"));
        MainLooper.idle();
        click(find(ShadowDialog.getLatestDialog(), "去充值"));

        // Clicking the second item calls back with which = 1, giving "item 1".
        vm.showItemsDialog("选择图片", new String[]{"拍照", "相册"}, (d, which) -> clicks.add("item " + which));
        MainLooper.idle();
        click(find(ShadowDialog.getLatestDialog(), "相册"));

        vm.showEditDialog("修改昵称", "请输入昵称", InputType.TYPE_CLASS_TEXT, "完成", text -> clicks.add("edit " + text));
        MainLooper.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) find(edit, EditText.class)).setText("小明");
        click(find(edit, "完成"));
        assertFalse(edit.isShowing());

        // Entries appear in click order; no cancel entry shows that listener was never called.
        assertEquals("[确定, 去充值, item 1, edit 小明]", clicks.toString());
    }

    @Test
    public void aPlainFragmentActivityHostsThePage() {
        // Under a QMUIFragmentActivity that is not a BaseActivity, the page still shows the
        // loading status asked for in its view model's constructor.
        PlainHostActivity activity = Robolectric.buildActivity(PlainHostActivity.class).setup().get();
        MainLooper.idle();
        CallerFgt page = (CallerFgt) activity.getCurrentFragment();
        assertEquals(MultipleStatusView.STATUS_LOADING, page.statusView.getViewStatus());
    }

    @Test
    public void stateEventsSwitchTheStatusView() {
        HostActivity activity = start();
        CallerFgt page = (CallerFgt) activity.getCurrentFragment();
        EventsViewModel vm = page.viewModel;
        MultipleStatusView status = page.statusView;
        TextView hint = status.findViewById(com.branozo.base.R.id.status_hint);
        List<String> retries = new ArrayList<>();

        // asked for before the page observed, while the page is new: shown in the status view
        assertEquals(MultipleStatusView.STATUS_LOADING, status.getViewStatus());
        // removeProgress switches to content at once, with no idling needed.
        vm.removeProgress();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status.getViewStatus());
        assertEquals(View.VISIBLE, page.content.getVisibility());

        // With no text, showEmpty falls back to the base empty hint string; the page content is
        // hidden while any status other than content shows.
        vm.showEmpty();
        MainLooper.idle();
        assertEquals(activity.getString(com.branozo.base.R.string.base_empty_view_hint), hint.getText().toString());
        assertEquals(View.GONE, page.content.getVisibility());
        vm.showEmpty("暂无消息");
        MainLooper.idle();
        assertEquals("暂无消息", hint.getText().toString());

        // The retry button runs the listener given with the state shown at click time, so the two
        // clicks record "failed" then "network"; a null text falls back to the no-network hint.
        vm.showFailed("加载失败", v -> retries.add("failed"));
        MainLooper.idle();
        assertEquals("加载失败", hint.getText().toString());
        click(status.findViewById(com.branozo.base.R.id.status_retry));
        vm.showNoNetwork(null, v -> retries.add("network"));
        MainLooper.idle();
        assertEquals(activity.getString(com.branozo.base.R.string.base_no_network_view_hint), hint.getText().toString());
        click(status.findViewById(com.branozo.base.R.id.status_retry));
        assertEquals("[failed, network]", retries.toString());

        vm.showContent();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status.getViewStatus());
        assertEquals(View.VISIBLE, page.content.getVisibility());

        // half a second after the page was made, progress is a loading tip over the page
        MainLooper.until(() -> !vm.showContent);
        // Now progress is a tip dialog and the status view stays on content; removeProgress
        // dismisses that same tip.
        vm.showProgress();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        assertEquals(MultipleStatusView.STATUS_CONTENT, status.getViewStatus());
        vm.removeProgress();
        assertFalse(tip.isShowing());
    }

    @Test
    public void navigationEventsMoveThePages() {
        HostActivity activity = start();
        CallerFgt caller = (CallerFgt) activity.getCurrentFragment();
        EventsViewModel vm = caller.viewModel;

        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_MESSAGE_TITLE", "公告");
        // Arguments given to startFragment reach the new page unchanged.
        vm.startFragment(TargetFgt.class, bundle);
        MainLooper.idle();
        TargetFgt target = (TargetFgt) activity.getCurrentFragment();
        assertEquals("公告", target.getArguments().getString("BUNDLE_KEY_MESSAGE_TITLE"));
        target.viewModel.finishFragment();
        // idleFor(100) gives the pop time to complete before the caller is checked as current
        // again.
        MainLooper.idleFor(100);
        assertSame(caller, activity.getCurrentFragment());

        // Request code 7 and RESULT_OK (-1) come back to the caller's onFragmentResult once the
        // target finishes, recorded as "7 -1 已选择".
        vm.startFragmentForResult(TargetFgt.class, 7);
        MainLooper.idle();
        target = (TargetFgt) activity.getCurrentFragment();
        target.viewModel.setFragmentResult(Activity.RESULT_OK, new Intent().putExtra("reason", "已选择"));
        target.viewModel.finishFragment();
        MainLooper.idle();
        MainLooper.idleFor(100);
        assertSame(caller, activity.getCurrentFragment());
        assertEquals("[7 -1 已选择]", caller.results.toString());

        vm.startFragment(TargetFgt.class);
        MainLooper.idle();
        target = (TargetFgt) activity.getCurrentFragment();
        // After this second push, from the target, the back stack holds two entries and the
        // current fragment is a new TargetFgt.
        target.viewModel.startFragment(TargetFgt.class, true);
        MainLooper.idle();
        assertTrue(activity.getCurrentFragment() != target);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        ((TargetFgt) activity.getCurrentFragment()).viewModel.popToFragment(CallerFgt.class, false);
        MainLooper.idle();
        assertSame(caller, activity.getCurrentFragment());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The dialog fragment is added to the caller's child fragment manager with its simple
        // class name as tag; finishFragment on its own view model removes it there.
        vm.popDialogFragment(TestDialog.class, null);
        MainLooper.idle();
        TestDialog dialog = (TestDialog) caller.getChildFragmentManager().findFragmentByTag("TestDialog");
        assertTrue(dialog.getDialog().isShowing());
        dialog.viewModel.finishFragment();
        MainLooper.idle();
        assertTrue(caller.getChildFragmentManager().findFragmentByTag("TestDialog") == null);
    }

    /** The view showing the text, or the first view of the class, in the dialog's window. */
    private static View find(Dialog dialog, Object textOrClass) {
        return find(dialog.getWindow().getDecorView(), textOrClass);
    }

    private static View find(View view, Object textOrClass) {
        return AppSession.find(view, textOrClass);
    }

    /** Clicks the view, or the nearest parent that takes clicks. */
    private static void click(View view) {
        // At the root, where the parent is not a View, the loop stops and the last view reached is
        // clicked even if it is not clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
