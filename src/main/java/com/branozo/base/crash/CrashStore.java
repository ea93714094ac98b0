/*
 * Reports a failed request's stack trace to Umeng's error statistics, with the request URL on its
 * own first line.
 */
package com.branozo.base.crash;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * 描 述：上传错误日志（友盟错误统计）
 */
public class CrashStore {

    /**
     * 上传请求失败的异常与请求地址
     */
    public static void uploadCrashLog(Throwable throwable, String url) {
        MobclickAgent.reportError(Utils.getApp(), "url: " + url + "\n" + Log.getStackTraceString(throwable));
    }
}
