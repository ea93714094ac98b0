/*
 * Entry point for API calls. get, post and postJson each wrap a fresh RxHttp of the matching kind
 * in a chainable builder keyed by a path. Callers add parameters, and on PostApi also files, then
 * finish with asBranoZoResponse or asBranoZoResponseList. Both of these pass the same RxHttp to
 * BranoZoObservable.create.
 */
package com.branozo.base.network;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 描 述：接口请求入口，地址为相对接口地址的路径
 * get：参数放在查询串；post：表单，带文件时为 multipart；postJson：参数为一个 JSON 对象
 */
public class ApiTool {

    public static Api get(String url) {
        return new Api(RxHttp.get(url));
    }

    public static PostApi post(String url) {
        return new PostApi(RxHttp.postForm(url));
    }

    public static PostJsonApi postJson(String url) {
        return new PostJsonApi(RxHttp.postJson(url));
    }

    public static class Api {

        /**
         * Shared with the subclasses so that PostApi can add files to the same request that add
         * fills.
         */
        protected final RxHttp<?> rxHttp;

        Api(RxHttp<?> rxHttp) {
            this.rxHttp = rxHttp;
        }

        /**
         * Returns Api rather than the subclass, so on a PostApi chain call addLocalMedia before
         * add; PostJsonApi overrides this to keep its own type.
         */
        public Api add(String key, Object value) {
            rxHttp.add(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> BranoZoObservable<T> asBranoZoResponse(Class<T> tClass) {
            return BranoZoObservable.create(rxHttp).asBranoZoResponse(tClass);
        }

        @SuppressWarnings("unchecked")
        public <T> BranoZoObservable<List<T>> asBranoZoResponseList(Class<T> tClass) {
            return BranoZoObservable.create(rxHttp).asBranoZoResponseList(tClass);
        }
    }

    public static class PostApi extends Api {

        PostApi(RxHttp<?> rxHttp) {
            super(rxHttp);
        }

        /**
         * 上传选中的图片或视频：压缩、裁剪或沙盒后的文件，没有时为原文件
         */
        public PostApi addLocalMedia(String key, LocalMedia media) {
            String path = media.getAvailablePath();
            rxHttp.addFile(key, new File(PictureMimeType.isContent(path) ? media.getRealPath() : path));
            return this;
        }
    }
}
