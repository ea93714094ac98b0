/*
 * Wraps each page's data-binding layout in a shared shell with a top bar and a multi-state status
 * view, attaches a ViewModel, and turns that ViewModel's UI-change LiveData events into toasts,
 * tip dialogs, QMUI dialogs, status switches, media pickers and fragment navigation. onCreateView
 * builds the shell and inflates the subclass layout into it. onViewCreated then creates and binds
 * the ViewModel, registers the event observers and calls the subclass hooks before registering the
 * RxBus. onDestroy undoes the Messenger, RxBus and binding links. The ViewModel's showContent flag
 * decides whether progress appears full-screen in the status view or as a tip dialog.
 */
package com.branozo.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.branozo.base.R;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.bus.Messenger;
import com.branozo.base.imageload.engine.CompressEngine;
import com.branozo.base.imageload.engine.CropEngine;
import com.branozo.base.imageload.engine.GlideEngine;
import com.branozo.base.imageload.engine.SandboxEngine;
import com.branozo.base.imageload.psui.PsUI;
import com.branozo.base.widget.statusview.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * <pre>
 *     desc   : 基类 Fragment
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends
        LifecycleFragment implements IBaseAction {

    /**
     * Created in onCreateView and first used in initVVM, so onCreateView must run before
     * onViewCreated.
     */
    protected V binding;         // dataBinding
    /**
     * Stays null until initVVM runs in onViewCreated; showProgress and the observers read it
     * without a null check, so they only work after that point.
     */
    protected VM viewModel;      // viewModel
    /**
     * Kept between calls so hideTip can dismiss whatever showTip last showed; it is null until the
     * first showTip.
     */
    protected QMUITipDialog tipDialog;
    protected QMUITopBarLayout topBar;
    /**
     * The container inside the shell that receives the subclass layout's root view.
     */
    protected ConstraintLayout content;
    /**
     * The view that switches between the loading, empty, error, no-network and content states in
     * the methods below.
     */
    protected MultipleStatusView statusView;

    @SuppressLint("RestrictedApi")
    @Override
    protected View onCreateView() {
        // The shell is inflated with no parent; the fragment host attaches the returned view.
        View basicLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.base_root_view, null);
        topBar = basicLayoutView.findViewById(R.id.root_topbar);
        statusView = basicLayoutView.findViewById(R.id.root_status_view);

        // The top bar's back button pops this fragment through the same path as finishFragment.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finishFragment());

        content = basicLayoutView.findViewById(R.id.root_content);
        // The shell is passed only as the parent for layout parameters; attachToRoot is false, so
        // the next line places the subclass root inside content rather than directly in the shell.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), (ViewGroup) basicLayoutView, false);
        content.addView(binding.getRoot());

        // Each new view starts in the content state, not loading.
        statusView.showContent();
        return basicLayoutView;
    }

    @Override
    protected void onViewCreated(View view) {
        // Must come first, because every later step here dereferences viewModel.
        initVVM();
        viewModel.resetShowContent();
        // The observers use the fragment itself as lifecycle owner, so LiveData delivers events
        // only while the fragment is at least started.
        registerUIChangeLiveDataCallBack();
        // The host activity takes this page's soft-input setting each time the view is created.
        // getBaseActivity() returns null when the host is not a BaseActivity, which has no such setting.
        if (getBaseActivity() != null) {
            getBaseActivity().setEnableHideSoftInput(isEnableHideSoftInput());
        }
        // The subclass hooks run after the ViewModel is bound and the observers exist, so events
        // they trigger are already handled.
        onFragmentCreated();
        viewObserver();
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the concrete subclass's simple name, and the same name ends the page in
        // onPause, so starts and ends pair up.
        if (isEnableUmStatistics()) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isEnableUmStatistics()) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        // viewModel is null when the view was never created, since only initVVM assigns it.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            // Detaches the binding from its views and variables once the fragment is destroyed.
            binding.unbind();
        }
    }

    /**
     * Takes the subclass's getViewModel result if it is not null, and otherwise reads the second
     * type argument of the direct generic superclass. For example, with LoginFragment extends
     * BaseFragment<FragmentLoginBinding, LoginViewModel>, the arguments are [FragmentLoginBinding,
     * LoginViewModel], and index 1 gives LoginViewModel. If the subclass is itself extended
     * without type arguments, the superclass is a plain Class and BaseViewModel is used instead.
     */
    private void initVVM() {
        viewModel = getViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType ? (Class) (
                    (ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // The cast to VM is unchecked, so a mismatched type argument fails later, at the first
            // use of a subclass-specific member.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // getVariableId must name the layout's ViewModel variable, or the layout receives nothing.
        binding.setVariable(getVariableId(), viewModel);
        // Needed so LiveData referenced in the layout expressions updates the views.
        binding.setLifecycleOwner(this);
        // The ViewModel then receives this fragment's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // The provider is scoped to this fragment's ViewModelStore, so a later get for the same
        // class returns the same instance while that store lives. The application-backed
        // AndroidViewModelFactory can build ViewModels with either a no-argument constructor or
        // one taking the Application.
        return new ViewModelProvider(fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        BranoZoApplication.getInstance())).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected VM getViewModel() {
        // Returning null makes initVVM create the ViewModel from the class's generic type
        // argument.
        return null;
    }

    /**
     * 初始化viewModel的id
     *
     * @return BR的id
     */
    public abstract int getVariableId();

    /**
     * Fragment创建时的回调，替代不常用的onCreate()方法
     */
    protected abstract void onFragmentCreated();

    /**
     * ViewModel订阅回调
     */
    protected abstract void viewObserver();

    /**
     * 是否硬件隐藏软键盘，默认隐藏。
     */
    protected boolean isEnableHideSoftInput() {
        // Read once per onViewCreated and passed to the host when it is a BaseActivity.
        return true;
    }

    /**
     * 是否开启了友盟统计
     */
    protected boolean isEnableUmStatistics() {
        // Gates the onPageStart and onPageEnd analytics calls in onResume and onPause.
        return true;
    }

    /**
     * 显示吐丝
     */
    @Override
    public void showToast(String text) {
        // Shows a short-duration toast.
        ToastUtils.showShort(text);
    }

    @Override
    public void showToast(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * 显示Tip框
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showTip(int tipType, CharSequence text) {
        // A dialog is built whenever none is showing, so its icon type and text are this call's.
        // While one shows, later calls leave it as it is.
        if (tipDialog == null || !tipDialog.isShowing()) {
            tipDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(tipType)
                    .setTipWord(text)
                    .create();
        }

        // This is true only when a dialog was just built, since an existing dialog is kept only
        // while it shows.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * 隐藏Tip框
     */
    @Override
    public void hideTip() {
        // Does nothing before the first showTip or once the dialog is already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示编辑框dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showEditDialog(String title, String placeHolder, int inputType, String leftActionText, BindingConsumer<String> consumer) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle(title)
                .setPlaceholder(placeHolder)
                .setInputType(inputType)
                .addAction(leftActionText, (dialog, index) -> {
                    // The input is read when the action is clicked, not when the dialog is built,
                    // and the consumer receives it before the dialog closes.
                    consumer.call(builder.getEditText().getText().toString());
                    dialog.dismiss();
                }).show();
    }

    /**
     * 显示菜单项dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showItemsDialog(String title, String[] items, DialogInterface.OnClickListener consumer) {
        // The listener receives the dialog and the index of the clicked item in items.
        new QMUIDialog.MenuDialogBuilder(getContext())
                .setTitle(title)
                .addItems(items, consumer)
                .show();
    }

    /**
     * 显示单个按钮dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showSingleActionDialog(String title, String message, String leftActionText, QMUIDialogAction.ActionListener consumer) {
        // With outside touches and cancelling both disabled, the single action is the only way to
        // close this dialog.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(leftActionText, consumer)
                .show();
    }

    /**
     * 显示两个按钮dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showDialog(String title, String message, String leftActionText, QMUIDialogAction.ActionListener leftConsumer,
                           String rightActionText, QMUIDialogAction.ActionListener rightConsumer) {
        // Unlike the single-action dialog, this one leaves the builder's cancel settings at their
        // defaults. The actions are added left then right, in that order.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle(title)
                .setMessage(message)
                .addAction(leftActionText, leftConsumer)
                .addAction(rightActionText, rightConsumer)
                .show();
    }

    @Override
    public void showProgress() {
        // If showContent is true, the full-screen loading state replaces the page. Otherwise the
        // page stays visible and a loading tip dialog with no text appears. For example, a refresh
        // on a page already showing data would take the second path when showContent is false.
        if (viewModel.showContent) {
            /**  如果内容显示，显示加载框*/
            if (statusView.getViewStatus() != MultipleStatusView.STATUS_LOADING) {
                statusView.showLoading();
            }
        } else {
            showTip(QMUITipDialog.Builder.ICON_TYPE_LOADING, null);
        }
    }

    @Override
    public void removeProgress() {
        // Both progress forms are cleared, because either one may be showing depending on
        // showContent at the time showProgress ran.
        if (statusView.getViewStatus() == MultipleStatusView.STATUS_LOADING) {
            statusView.showContent();
        }
        hideTip();
    }

    @Override
    public void showEmpty(String... text) {
        // Only the first argument is used. showEmpty() shows the base_empty_view_hint string, and
        // showEmpty("a", "b") shows "a".
        statusView.showEmpty(ArrayUtils.isEmpty(text) ? getString(R.string.base_empty_view_hint) : text[0]);
    }

    @Override
    public void showFailed(String errorText, View.OnClickListener listener) {
        // The retry listener is replaced on each call and shared with showNoNetwork, so the last
        // caller's listener is the one that runs.
        statusView.setOnRetryClickListener(listener);
        // A null or empty errorText falls back to base_error_view_hint.
        statusView.showError(StringUtils.isEmpty(errorText) ? getString(R.string.base_error_view_hint) : errorText);
    }

    @Override
    public void showNoNetwork(String errorText, View.OnClickListener listener) {
        statusView.setOnRetryClickListener(listener);
        // A null or empty errorText falls back to base_no_network_view_hint.
        statusView.showNoNetwork(StringUtils.isEmpty(errorText) ? getString(R.string.base_no_network_view_hint) : errorText);
    }

    @Override
    public void showContent() {
        statusView.showContent();
    }

    @Override
    public void startActivity(Class<? extends Activity> cls) {
        ActivityUtils.startActivity(cls);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        // Only this overload, the one with a bundle, passes slide-in and slide-out animations.
        ActivityUtils.startActivity(bundle, cls, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finishActivity(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }

    /**
     * 跳转到单选界面
     */
    @Override
    public void startSelectSignImageAty(OnResultCallbackListener<LocalMedia> listener, int... ratios) {
        // The crop ratio defaults to 1:1.
        int ratioX = 1;
        int ratioY = 1;
        if (ratios != null && ratios.length != 0) {
            ratioX = ratios[0];
            // Ratios must come as a pair: (16, 9) crops to 16:9, and passing none keeps 1:1.
            ratioY = ratios[1];
        }
        // The same value, 120, goes to both the video filter limit and the recording limit.
        startSelectSignAty(SelectMimeType.ofImage(), ratioX, ratioY, 120, 120, listener);
    }

    @Override
    public void startSelectSignVideoAty(OnResultCallbackListener<LocalMedia> listener) {
        startSelectSignAty(SelectMimeType.ofVideo(), 1, 1, 120, 120, listener);
    }

    @Override
    public void startSelectSignAllAty(OnResultCallbackListener<LocalMedia> listener) {
        startSelectSignAty(SelectMimeType.ofAll(), 1, 1, 120, 120, listener);
    }

    @Override
    public void startSelectSignAty(int selectMode, int ratioX, int ratioY, int videoMaxSecond, int videoRecordSecond, OnResultCallbackListener<LocalMedia> listener) {
        // Single selection with a crop engine built from the ratio. isDirectReturnSingle returns
        // as soon as one item is picked, and the result arrives through the listener.
        PictureSelector.create(this)
                .openGallery(selectMode)
                .setSelectorUIStyle(PsUI.createPsUI())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(CropEngine.createCropEngine(ratioX, ratioY))
                .setCompressEngine(CompressEngine.createCompressEngine())
                .setSandboxFileEngine(SandboxEngine.createSandboxEngine())
                .isWithSelectVideoImage(true)// 图片和视频是否可以同选,只针对gif、webp格式
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalControl(false)//是否开启原图功能
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setFilterVideoMaxSecond(videoMaxSecond)// 过滤多少秒以内的视频
                .setRecordVideoMaxSecond(videoRecordSecond)
                .forResult(listener);
    }

    /**
     * 跳转到图片多选界面
     */
    @Override
    public void startSelectMultipleImageAty(List<LocalMedia> selectionMedia, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        startSelectMultipleAty(SelectMimeType.ofImage(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleVideoAty(List<LocalMedia> selectionMedia, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        startSelectMultipleAty(SelectMimeType.ofVideo(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleAllAty(List<LocalMedia> selectionMedia, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        startSelectMultipleAty(SelectMimeType.ofAll(), selectionMedia, maxSelectNum, 120, 120, listener);
    }

    @Override
    public void startSelectMultipleAty(int selectMode, List<LocalMedia> selectionMedia, int maxSelectNum, int videoMaxSecond, int videoRecordSecond, OnResultCallbackListener<LocalMedia> listener) {
        // Unlike single selection, no crop engine is set. selectionMedia preselects items, and
        // maxSelectNum caps how many can be chosen.
        PictureSelector.create(this)
                .openGallery(selectMode)
                .setSelectorUIStyle(PsUI.createPsUI())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(CompressEngine.createCompressEngine())
                .setSandboxFileEngine(SandboxEngine.createSandboxEngine())
                .isWithSelectVideoImage(true)// 图片和视频是否可以同选,只针对gif、webp格式
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalControl(false)//是否开启原图功能
                .setMaxSelectNum(maxSelectNum)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSelectedData(selectionMedia)
                .setFilterVideoMaxSecond(videoMaxSecond)// 过滤多少秒以内的视频
                .setRecordVideoMaxSecond(videoRecordSecond)
                .forResult(listener);
    }

    /**
     * 跳转fragment
     */
    @Override
    public void startFragment(Class<? extends BaseFragment> fragmentClazz, boolean... destroyCurrent) {
        // A null bundle means the new fragment gets no arguments.
        startFragment(fragmentClazz, null, destroyCurrent);
    }

    /**
     * 跳转fragment
     */
    @Override
    public void startFragment(Class<? extends BaseFragment> fragmentClazz, Bundle bundle, boolean... destroyCurrent) {
        ObjectUtils.requireNonNull(fragmentClazz);
        // The target class needs a constructor callable with no arguments, because ReflectUtils
        // creates the instance without any.
        BaseFragment fragment = ReflectUtils.reflect(fragmentClazz).newInstance().get();
        if (ObjectUtils.isNotEmpty(bundle)) {
            // Arguments are set only when a bundle is given; a null bundle leaves them unset.
            fragment.setArguments(bundle);
        }
        // Only the first flag counts. With no flags or a false first flag, the new fragment is
        // pushed on top; with a true first flag, the current fragment is replaced.
        if (!ArrayUtils.isEmpty(destroyCurrent) && destroyCurrent[0]) {
            startFragmentAndDestroyCurrent(fragment);
        } else {
            startFragment(fragment);
        }
    }

    /**
     * 跳转fragment带回调
     */
    @Override
    public void startFragmentForResult(Class<? extends BaseFragment> fragmentClazz, int requestCode) {
        startFragmentForResult(fragmentClazz, null, requestCode);
    }

    /**
     * 跳转fragment带回调
     */
    @Override
    public void startFragmentForResult(Class<? extends BaseFragment> fragmentClazz, Bundle bundle, int requestCode) {
        ObjectUtils.requireNonNull(fragmentClazz);
        BaseFragment fragment = ReflectUtils.reflect(fragmentClazz).newInstance().get();
        if (ObjectUtils.isNotEmpty(bundle)) {
            fragment.setArguments(bundle);
        }
        // The result comes back to onFragmentResult with this requestCode once the started
        // fragment sets it and closes.
        startFragmentForResult(fragment, requestCode);
    }

    /**
     * 关闭当前fragment
     */
    @Override
    public void finishFragment() {
        // The top bar's back button also uses this path.
        popBackStack();
    }

    /**
     * 设置结果值
     */
    @Override
    public void setFragmentResult(int resultCode, Intent data) {
        super.setFragmentResult(resultCode, data);
    }

    /**
     * 返回指定fragment
     */
    @Override
    public void popToFragment(Class<? extends BaseFragment> targetFragmentClazz, boolean includeTargetFragment) {
        // Back stack entries are matched by the target's simple class name.
        // popToFragment(HomeFragment.class, false) pops everything above the newest entry named
        // "HomeFragment", and passing true also removes that entry. If no entry has that name,
        // nothing is popped.
        getBaseFragmentActivity().getContainerFragmentManager().popBackStackImmediate(
                targetFragmentClazz.getSimpleName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * 启动dialog
     */
    @Override
    public void popDialogFragment(Class<? extends BaseDialogFragment> fragmentClazz, Bundle bundle) {
        ObjectUtils.requireNonNull(fragmentClazz);
        BaseDialogFragment fragment = ReflectUtils.reflect(fragmentClazz).newInstance().get();
        if (ObjectUtils.isNotEmpty(bundle)) {
            fragment.setArguments(bundle);
        }
        // The dialog lives in this fragment's child FragmentManager and is tagged with its simple
        // class name.
        fragment.show(getChildFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * 回调响应返回值的方法
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 注册ViewModel与View的契约回调
     */
    @SuppressLint("RestrictedApi")
    protected void registerUIChangeLiveDataCallBack() {
        // Each observer reads a map keyed by ParameterField and casts each value. The ViewModel
        // must put values of exactly these types, and every Integer, int or boolean value must be
        // present, because unboxing a missing value throws NullPointerException.
        viewModel.getUiChangeLiveData().getShowTipEvent().observe(this, map -> {
            showTip(((Integer) map.get(UIChangeLiveData.ParameterField.TIP_TYPE)),
                    ((CharSequence) map.get(UIChangeLiveData.ParameterField.TIP_TEXT)));
        });
        viewModel.getUiChangeLiveData().getHideTipEvent().observe(this, aVoid -> {
            hideTip();
        });
        viewModel.getUiChangeLiveData().getShowItemsDialogEvent().observe(this, map -> {
            showItemsDialog((String) map.get(UIChangeLiveData.ParameterField.DIALOG_TITLE),
                    (String[]) (map.get(UIChangeLiveData.ParameterField.DIALOG_ITEMS)),
                    (DialogInterface.OnClickListener) (map.get(UIChangeLiveData.ParameterField.DIALOG_ITEMS_LISTENER)));
        });
        viewModel.getUiChangeLiveData().getShowEditDialogEvent().observe(this, map -> {
            // The input type is unboxed from Integer here, so the map must contain it.
            showEditDialog((String) map.get(UIChangeLiveData.ParameterField.DIALOG_TITLE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_PLACE_HOLDER),
                    (Integer) map.get(UIChangeLiveData.ParameterField.DIALOG_INPUT_TYPE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_TEXT),
                    (BindingConsumer<String>) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_LISTENER));
        });
        viewModel.getUiChangeLiveData().getShowSingleActionDialogEvent().observe(this, map -> {
            showSingleActionDialog((String) map.get(UIChangeLiveData.ParameterField.DIALOG_TITLE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_MESSAGE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_TEXT),
                    (QMUIDialogAction.ActionListener) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_LISTENER));
        });
        viewModel.getUiChangeLiveData().getShowDialogEvent().observe(this, map -> {
            showDialog((String) map.get(UIChangeLiveData.ParameterField.DIALOG_TITLE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_MESSAGE),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_TEXT),
                    (QMUIDialogAction.ActionListener) map.get(UIChangeLiveData.ParameterField.DIALOG_LEFT_ACTION_LISTENER),
                    (String) map.get(UIChangeLiveData.ParameterField.DIALOG_RIGHT_ACTION_TEXT),
                    (QMUIDialogAction.ActionListener) map.get(UIChangeLiveData.ParameterField.DIALOG_RIGHT_ACTION_LISTENER));
        });
        viewModel.getUiChangeLiveData().getShowProgressEvent().observe(this, aVoid -> {
            showProgress();
        });
        viewModel.getUiChangeLiveData().getRemoveProgressEvent().observe(this, aVoid -> {
            removeProgress();
        });
        viewModel.getUiChangeLiveData().getShowEmptyEvent().observe(this, text -> {
            showEmpty(text);
        });
        viewModel.getUiChangeLiveData().getShowFailedEvent().observe(this, map -> {
            showFailed((String) map.get(UIChangeLiveData.ParameterField.ERROR_TEXT),
                    (View.OnClickListener) map.get(UIChangeLiveData.ParameterField.ERROR_LISTENER));
        });
        viewModel.getUiChangeLiveData().getShowNoNetworkEvent().observe(this, map -> {
            showNoNetwork((String) map.get(UIChangeLiveData.ParameterField.ERROR_TEXT),
                    (View.OnClickListener) map.get(UIChangeLiveData.ParameterField.ERROR_LISTENER));
        });
        viewModel.getUiChangeLiveData().getShowContentEvent().observe(this, aVoid -> {
            showContent();
        });
        viewModel.getUiChangeLiveData().getStartSelectSignAtyEvent().observe(this, map -> {
            startSelectSignAty((Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_MODE),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_RATIO_X),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_RATIO_Y),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_VIDEO_MAX_SECOND),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_RECORD_VIDEO_SECOND),
                    (OnResultCallbackListener<LocalMedia>) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_CALLBACK_LISTENER));
        });
        viewModel.getUiChangeLiveData().getStartSelectMultipleAtyEvent().observe(this, map -> {
            startSelectMultipleAty((Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_MODE),
                    (List<LocalMedia>) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_SELECTION_MEDIA),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_MAX_SELECT_NUM),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_VIDEO_MAX_SECOND),
                    (Integer) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_RECORD_VIDEO_SECOND),
                    (OnResultCallbackListener<LocalMedia>) map.get(UIChangeLiveData.ParameterField.SELECT_PICTURE_CALLBACK_LISTENER));
        });
        viewModel.getUiChangeLiveData().getStartFragmentEvent().observe(this, map -> {
            // The boolean array is passed as the varargs argument, so its first element decides
            // whether the current fragment is destroyed.
            startFragment((Class<? extends BaseFragment>) map.get(UIChangeLiveData.ParameterField.FRAGMENT),
                    (Bundle) map.get(UIChangeLiveData.ParameterField.BUNDLE), (boolean[]) map.get(UIChangeLiveData.ParameterField.DESTROY_CURRENT));
        });
        viewModel.getUiChangeLiveData().getStartFragmentForResultEvent().observe(this, map -> {
            startFragmentForResult((Class<? extends BaseFragment>) map.get(UIChangeLiveData.ParameterField.FRAGMENT),
                    (Bundle) map.get(UIChangeLiveData.ParameterField.BUNDLE),
                    (int) map.get(UIChangeLiveData.ParameterField.REQUEST_CODE));
        });
        viewModel.getUiChangeLiveData().getFinishFragmentEvent().observe(this, aVoid -> {
            // The pop runs on the UI thread 100 ms after the event arrives, not inside the
            // observer callback.
            ThreadUtils.runOnUiThreadDelayed(this::finishFragment, 100);
        });
        viewModel.getUiChangeLiveData().getSetFragmentResultEvent().observe(this, map -> {
            // The result code is unboxed, so the map must contain it.
            setFragmentResult((int) map.get(UIChangeLiveData.ParameterField.RESULT_CODE),
                    (Intent) map.get(UIChangeLiveData.ParameterField.INTENT));
        });
        viewModel.getUiChangeLiveData().getPopToFragmentEvent().observe(this, map -> {
            popToFragment((Class<? extends BaseFragment>) map.get(UIChangeLiveData.ParameterField.FRAGMENT)
                    , (boolean) map.get(UIChangeLiveData.ParameterField.IS_INCLUDE_SELF));
        });
        viewModel.getUiChangeLiveData().getPopDialogEvent().observe(this, map -> {
            popDialogFragment((Class<? extends BaseDialogFragment>) map.get(UIChangeLiveData.ParameterField.DIALOG_FRAGMENT),
                    (Bundle) map.get(UIChangeLiveData.ParameterField.BUNDLE));
        });
    }

    /**
     * 当binding变量需要刷新布局时调用
     */
    @SuppressLint("RestrictedApi")
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the same ViewModel again makes the binding refresh its expressions. Before
            // initVVM runs, this does nothing.
            binding.setVariable(getVariableId(), viewModel);
        }
    }

    protected BaseActivity getBaseActivity() {
        // Returns null when the host is a QMUIFragmentActivity that is not a BaseActivity, so
        // callers must check for null as onViewCreated does.
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }

        return null;
    }
}
