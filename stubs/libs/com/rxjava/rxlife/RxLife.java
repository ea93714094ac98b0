// Stand-in for rxlife's RxLife: observable.to(RxLife.toMain(scope)) delivers on the main thread and ends
// the request when the scope ends.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> toMain(Scope scope) {
        return upstream -> Observable.defer(() -> {
            Disposable[] request = new Disposable[1];
            return upstream.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> scope.onScopeStart(request[0] = d))
                    .doFinally(() -> scope.onScopeEnd(request[0]));
        });
    }
}
