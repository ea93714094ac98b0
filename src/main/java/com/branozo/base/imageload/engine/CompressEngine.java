/*
 * Compresses the images PictureSelector hands over with Luban, and reports each result through the
 * callback keyed by the source path. On success the value is the compressed file's path; on error
 * it is null. Instances come only from createCompressEngine.
 */
package com.branozo.base.imageload.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 描述:PictureSelector 的图片压缩引擎（Luban），100KB 以下不压缩
 */
public class CompressEngine implements CompressFileEngine {

    public static CompressEngine createCompressEngine() {
        return new CompressEngine();
    }

    private CompressEngine() {
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The source string is the key, so each result can be matched to its
                        // input.
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // 压缩失败时使用原图
                        call.onCallback(source, null);
                    }
                })
                .launch();
    }
}
