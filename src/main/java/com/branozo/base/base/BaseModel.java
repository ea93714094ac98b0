package com.branozo.base.base;

/**
 * <pre>
 *     desc   : 基类 Model
 */
public class BaseModel {

    /**
     * No-op by default. Subclasses override it to release what they hold.
     */
    public void onCleared() {
    }
}
