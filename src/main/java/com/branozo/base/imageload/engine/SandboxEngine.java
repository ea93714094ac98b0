/*
 * Copies a picked file into the app sandbox with SandboxTransformUtils, and passes the copy's path
 * to the callback, keyed by the original path. The copy runs inside this call, and the callback
 * fires before the method returns.
 */
package com.branozo.base.imageload.engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * 描述:PictureSelector 的沙盒文件引擎，Android Q 起把选中的 content:// 文件复制到应用沙盒
 */
public class SandboxEngine implements UriToFileTransformEngine {

    public static SandboxEngine createSandboxEngine() {
        return new SandboxEngine();
    }

    private SandboxEngine() {
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
    }
}
