/*
 * Set through XUpdate.get(); it receives each error that XUpdate.onFailure reports, including
 * 2004.
 */
package com.branozo.base.widget.update.listener;

import com.branozo.base.widget.update.entity.UpdateError;

/**
 * 描 述：更新失败（含已是最新版本）
 */
public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
