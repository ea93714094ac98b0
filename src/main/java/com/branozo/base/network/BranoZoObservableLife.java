/*
 * Binds an already-built request Observable to a BaseViewModel through RxLife.toMain, and can show
 * the ViewModel's progress while the request runs. Callers get one from create, may turn loading
 * off with showLoading(false), then call request once. The request call takes a success consumer
 * and either the default error handling or their own. Optional onStart and onFinally hooks
 * supplied at creation are chained after the loading hooks.
 */
package com.branozo.base.network;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.crash.CrashStore;
import com.branozo.base.network.exception.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 描 述：随 ViewModel 结束的请求，结果回到主线程；默认订阅时显示加载中，请求结束时移除
 */
public class BranoZoObservableLife<T> {

    public static <T> BranoZoObservableLife<T> create(RxHttp rxHttp, Consumer<? super Disposable> onStart, Action onFinally,
                                                      Observable<T> observable, BaseViewModel viewModel) {
        return new BranoZoObservableLife<>(rxHttp, onStart, onFinally, observable, viewModel);
    }

    private final RxHttp rxHttp;
    private final Consumer<? super Disposable> onStart;
    private final Action onFinally;
    private final Observable<T> observable;
    private final BaseViewModel viewModel;
    /**
     * Loading is on unless showLoading(false) is called before request.
     */
    private boolean showLoading = true;

    private BranoZoObservableLife(RxHttp rxHttp, Consumer<? super Disposable> onStart, Action onFinally,
                                  Observable<T> observable, BaseViewModel viewModel) {
        this.rxHttp = rxHttp;
        this.onStart = onStart;
        this.onFinally = onFinally;
        this.observable = observable;
        this.viewModel = viewModel;
    }

    public BranoZoObservableLife<T> showLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public Disposable request(Consumer<? super T> onSuccess) {

        // 与 BranoZoObservable 相同：业务失败提示给用户，其它失败打印并上传
        return request(onSuccess, (OnError) err -> {

            if (err.isLogicException()) {

                ToastUtils.showShort(err.getMessage());

            } else {

                err.getThrowable().printStackTrace();
                // The request URL goes along with the throwable so the crash log shows which call
                // failed.
                CrashStore.uploadCrashLog(err.getThrowable(), rxHttp.getUrl());
            }
        });
    }

    public Disposable request(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Observable<T> life = observable.to(RxLife.toMain(viewModel));
        if (showLoading) {
            // Chained before the optional hooks, so on subscribe showProgress runs before onStart.
            life = life.doOnSubscribe(d -> viewModel.showProgress()).doFinally(viewModel::removeProgress);
        }
        // ObjectUtils.isNotEmpty is false for null, so a missing onStart or onFinally is simply
        // not chained.
        life = ObjectUtils.isNotEmpty(onStart) ? life.doOnSubscribe(onStart) : life;
        life = ObjectUtils.isNotEmpty(onFinally) ? life.doFinally(onFinally) : life;
        // The returned Disposable lets the caller stop the request early.
        return life.subscribe(onSuccess, onError);
    }
}
