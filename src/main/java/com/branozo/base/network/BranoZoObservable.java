/*
 * Wraps an RxHttp request in a fluent builder that picks a response parser, stores an optional
 * observe scheduler, subscribe hook and finally action, and then subscribes. One of the as*
 * methods must run before request or withViewModel, because they build the observable those
 * methods use. The stored options are only applied when request is called.
 */
package com.branozo.base.network;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.crash.CrashStore;
import com.branozo.base.network.exception.OnError;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import rxhttp.wrapper.parse.Parser;

/**
 * 描 述：外部请求回调
 */
public class BranoZoObservable<T> {

    public static BranoZoObservable create(RxHttp rxHttp) {
        return new BranoZoObservable(rxHttp);
    }

    private BranoZoObservable(RxHttp rxHttp) {

        this.rxHttp = rxHttp;
    }

    private Scheduler scheduler;
    private Consumer<? super Disposable> onStart;
    private Action onFinally;
    private Observable<T> observable;
    private RxHttp rxHttp;

    public BranoZoObservable<T> asBranoZoResponse(Class<T> tClass) {
        // Each as* method replaces the observable, so the last one called decides how the response
        // is parsed.
        observable = rxHttp.asBranoZoResponse(tClass);
        return this;
    }

    public BranoZoObservable<T> asBranoZoResponseList(Class<T> tClass) {
        observable = rxHttp.asBranoZoResponseList(tClass);
        return this;
    }

    public BranoZoObservable<T> asCustomResponse(Parser<T> parser) {
        observable = rxHttp.asParser(parser);
        return this;
    }

    public BranoZoObservable<T> observeOn(Scheduler scheduler) {

        this.scheduler = scheduler;
        return this;
    }

    public BranoZoObservable<T> onStart(Consumer<? super Disposable> onStart) {

        this.onStart = onStart;
        return this;
    }


    public BranoZoObservable<T> onFinally(Action onFinally) {

        this.onFinally = onFinally;
        return this;
    }


    //传递给rxlife  管理dispose
    public BranoZoObservableLife<T> withViewModel(BaseViewModel baseViewModel) {


        // Passes the start and finally hooks and the current observable to a variant tied to the
        // given view model.
        return BranoZoObservableLife.create(rxHttp, onStart, onFinally, observable, baseViewModel);
    }


    public Disposable request() {

        // Emitted values are ignored, but errors still reach the default handler below.
        return request(Functions.emptyConsumer());
    }

    public Disposable request(Consumer<? super T> onSuccess) {

        // By default, a logic error shows its message as a short toast, and any other error is
        // printed and uploaded with the request URL.
        return request(onSuccess, (OnError) err -> {

            if (err.isLogicException()) {

                ToastUtils.showShort(err.getMessage());

            } else {

                err.getThrowable().printStackTrace();
                CrashStore.uploadCrashLog(err.getThrowable(), rxHttp.getUrl());
            }
        });
    }


    public Disposable request(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {

        // Each step reassigns the field, so calling request again on the same instance adds these
        // operators a second time.
        observable = ObjectUtils.isNotEmpty(scheduler) ? observable.observeOn(scheduler) : observable;

        observable = ObjectUtils.isNotEmpty(onStart) ? observable.doOnSubscribe(onStart) : observable;

        observable = ObjectUtils.isNotEmpty(onFinally) ? observable.doFinally(onFinally) : observable;

        return observable.subscribe(onSuccess, onError);
    }


}
