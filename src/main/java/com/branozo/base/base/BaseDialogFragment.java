/*
 * Base for data-bound dialogs that pair a layout binding with a view model. The lifecycle drives a
 * fixed order: onCreate picks the middle or bottom style, onCreateView inflates the binding, and
 * onViewCreated creates and binds the view model, registers the finish callback, and calls the
 * subclass hooks onFragmentCreated and viewObserver before registering RxBus. onStart sizes and
 * places the window, and onDestroy unregisters Messenger and RxBus and unbinds the binding.
 */
package com.branozo.base.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.branozo.base.R;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.bus.Messenger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * V is the layout binding and VM the view model; the type argument at index 1 is what initVVM uses
 * to create VM.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A middle dialog gets the centered full-screen style, any other the bottom one;
        // isMiddleDialog also drives the window width and gravity in onStart.
        setStyle(DialogFragment.STYLE_NO_TITLE, isMiddleDialog() ? R.style.dialog_fullscreen_middle_style : R.style.dialog_fullscreen_bottom_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToParent false because the dialog attaches it.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first, since every later step in this method uses viewModel.
        initVVM();
        registerUIChangeLiveDataCallBack();
        onFragmentCreated();
        viewObserver();
        // 让ViewModel注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // For example, a middle dialog on a 1080 px screen where 60 dp is 180 px gets 900 px,
        // leaving a 90 px margin each side; a bottom dialog spans the full width.
        params.width = ScreenUtils.getScreenWidth() - (isMiddleDialog() ? ConvertUtils.dp2px(60f) : 0);
        params.gravity = isMiddleDialog() ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        // The attributes are set before super.onStart, which shows the dialog, so it appears
        // already sized.
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(this.viewModel);
        // The view model and binding stay null if onViewCreated or onCreateView never ran, hence
        // these checks.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initVVM() {
        //私有的初始化Databinding和ViewModel方法
        viewModel = getViewModel();
        if (viewModel == null) {
            // For class X extends BaseDialogFragment<FooBinding, FooViewModel>, argument 1 is
            // FooViewModel. If the direct superclass is not parameterized, plain BaseViewModel is
            // used instead.
            Type type = getClass().getGenericSuperclass();
            //noinspection unchecked
            Class<? extends BaseViewModel> modelClass = type instanceof ParameterizedType ? (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // The cast is unchecked, so a type argument that does not match VM fails only when a
            // VM-typed use occurs.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(getVariableId(), viewModel);
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        // The view model observes this fragment's lifecycle, not the view's, even though the
        // binding uses the fragment as its owner too.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * @param modelClass ViewModel的Class对象
     * @param <T>        ViewModel的子类
     * @return 绑定fragment的ViewModel
     */
    @NonNull
    public <T extends ViewModel> T createViewModel(@NonNull Fragment fragment, @NonNull Class<T> modelClass) {
        // The provider is scoped to the fragment, so repeated calls return the same instance while
        // the fragment lives; the factory is built with the Application, so the class needs an
        // Application constructor or a no-argument one.
        return new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(BranoZoApplication.getInstance())).get(modelClass);
    }

    /**
     * 注入绑定
     *
     * @return BR的id
     */
    public abstract int getVariableId();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract int getLayoutResId();

    /**
     * 自定义ViewModel
     *
     * @return 返回null时按泛型参数创建ViewModel
     */
    protected VM getViewModel() {
        // Returning null makes initVVM create the view model from the generic type argument.
        return null;
    }

    /**
     * 是否中间Dialog
     */
    protected abstract boolean isMiddleDialog();

    /**
     * fragment创建完成的回调
     */
    protected abstract void onFragmentCreated();

    /**
     * 观察ViewModel数据
     */
    protected abstract void viewObserver();

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        // A finish event from the view model dismisses the dialog; it is observed with this
        // fragment as the lifecycle owner.
        viewModel.getUiChangeLiveData().getFinishFragmentEvent().observe(this, aVoid -> dismiss());
    }
}
