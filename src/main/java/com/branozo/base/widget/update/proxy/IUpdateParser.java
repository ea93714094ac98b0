package com.branozo.base.widget.update.proxy;

import com.branozo.base.widget.update.entity.UpdateEntity;
import com.branozo.base.widget.update.listener.IUpdateParseCallback;

/**
 * 描 述：把版本检查的返回解析为 UpdateEntity
 */
public interface IUpdateParser {

    /**
     * 同步解析，isAsyncParser 为 false 时使用
     */
    UpdateEntity parseJson(String json) throws Exception;

    /**
     * 异步解析，结果交给 callback，isAsyncParser 为 true 时使用
     */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
