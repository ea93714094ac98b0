/*
 * Implements the update network calls with RxHttp. asyncGet reads the whole response body as a
 * string. download streams the body into path/fileName, reports progress, then hands back the
 * File. Both switch to the main thread with observeOn before calling back, and any exception
 * thrown while parsing, including the bad-status IOException, reaches callback.onError.
 */
package com.branozo.base.widget.update.service;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.branozo.base.network.RxHttp;
import com.branozo.base.widget.update.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * 描 述：经 RxHttp（与接口请求同一个 OkHttpClient）检查版本、下载安装包
 */
public class BranoZoUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String url, Callback callback) {
        RxHttp.get(url).asParser(response -> response.body().string())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
    }

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        RxHttp.get(url).asParser(response -> {
            if (!response.isSuccessful()) {
                throw new IOException("下载失败：" + response.code());
            }
            FileUtils.createOrExistsDir(path);
            File file = new File(path, fileName);
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length; the total > 0 test below then
            // skips progress entirely and also avoids dividing by zero.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Posts only when the whole percent changes, so a download gets at most 101
                    // updates; percent starts at -1, so the first read always posts. For total
                    // 20000, a first 8192-byte read gives 8192*100/20000 = 40 and posts 0.4096.
                    if (total > 0 && done * 100 / total != percent) {
                        percent = (int) (done * 100 / total);
                        float progress = done / (float) total;
                        ThreadUtils.runOnUiThread(() -> callback.onProgress(progress));
                    }
                }
            }
            return file;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(callback::onSuccess, callback::onError);
    }
}
