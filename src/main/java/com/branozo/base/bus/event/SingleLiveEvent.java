/*
 * Delivers each set value to observers at most once. setValue raises a shared pending flag, and
 * the wrapper that observe installs passes a value on only if it can clear that flag, so an
 * observer that is re-activated or added later skips a value already handled. call sends a null
 * event from any thread.
 */
package com.branozo.base.bus.event;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述:只分发一次的 LiveData，用于导航、弹框等一次性事件
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag is shared by every wrapped observer, so a single value reaches only the first of
     * them to run.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // A value already delivered is not delivered again to a later or re-activated observer.
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T t) {
        // The flag is raised before dispatch because super.setValue calls active observers
        // synchronously, and they must find it set.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 发送空值事件，可在任意线程调用
     */
    public void call() {
        // postValue later runs this class's setValue on the main thread, so both paths raise the
        // flag.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null);
        } else {
            postValue(null);
        }
    }
}
