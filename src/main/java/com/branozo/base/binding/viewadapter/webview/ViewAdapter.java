/*
 * Binding adapter that shows an HTML string in a WebView, with no base URL, as UTF-8 text/html.
 */
package com.branozo.base.binding.viewadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * 描述:WebView 的绑定适配
 */
public class ViewAdapter {

    /**
     * 显示 html 文本，内容为空时不加载
     */
    public static void loadHtml(WebView webView, final String html) {
        // Null or empty html leaves the page that is already shown.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
