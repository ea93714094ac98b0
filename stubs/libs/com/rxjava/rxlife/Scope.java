// Stand-in for rxlife's Scope: something that ends the requests started within it when it ends.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Scope {
    /**
     * A request started within the scope.
     */
    void onScopeStart(Disposable disposable);

    /**
     * That request ended by itself.
     */
    void onScopeEnd(Disposable disposable);
}
