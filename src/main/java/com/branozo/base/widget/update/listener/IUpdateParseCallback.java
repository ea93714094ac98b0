/*
 * Carries an async parser's result to XUpdate.Builder.onParsed, where null counts as a parse
 * failure.
 */
package com.branozo.base.widget.update.listener;

import com.branozo.base.widget.update.entity.UpdateEntity;

/**
 * 描 述：异步解析版本信息的结果
 */
public interface IUpdateParseCallback {

    void onParseResult(UpdateEntity updateEntity);
}
