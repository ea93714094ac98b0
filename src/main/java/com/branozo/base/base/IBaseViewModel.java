/*
 * Lifecycle observer contract that adds paired hooks to register and remove an RxBus subscription.
 */
package com.branozo.base.base;

import androidx.lifecycle.DefaultLifecycleObserver;

interface IBaseViewModel extends DefaultLifecycleObserver {

    /**
     * 注册RxBus
     */
    void registerRxBus();

    /**
     * 移除RxBus
     */
    void removeRxBus();

}
