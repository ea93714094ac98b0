/*
 * Abstracts the two network calls of an update: asyncGet fetches the version-check text that
 * XUpdate.Builder parses, and download saves a package file while reporting progress;
 * BranoZoUpdateHttpService implements both over RxHttp.
 */
package com.branozo.base.widget.update.proxy;

import java.io.File;

/**
 * 描 述：版本检查与安装包下载的网络请求，回调在主线程
 */
public interface IUpdateHttpService {

    void asyncGet(String url, Callback callback);

    /**
     * 下载到 path 目录下的 fileName
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface Callback {

        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {

        /**
         * @param progress 0 到 1
         */
        void onProgress(float progress);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
