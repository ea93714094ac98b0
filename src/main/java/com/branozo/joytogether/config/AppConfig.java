/*
 * Supplies the app's settings to the base module through IAppConfig: the API base URL, the
 * update-check URL built from it, a token header added to requests, and an Application hook that
 * starts the network-change receiver for WebSocket reconnection.
 */
package com.branozo.joytogether.config;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.configs.IAppConfig;
import com.branozo.joytogether.websocket.WebSocketHandler;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

/**
 * 应用配置，BranoZoApplication 按包名反射加载
 */
public class AppConfig implements IAppConfig {

    /**
     * 接口地址，ApiTool 的路径都相对于它
     */
    private static final String BASE_URL = "http://api.example:8500/";

    @Override
    public String getUmengAppkey() {
        return "joytogether_umeng_appkey";
    }

    @Override
    public String getUmengPushSecret() {
        return null;
    }

    @Override
    public void customOkHttp(OkHttpClient.Builder builder) {

    }

    @Override
    public void setOnParamAssembly(Param<?> param) {
        // 登录后保存的 token（"Bearer xxx"）
        String token = SPUtils.getInstance().getString("SP_KEY_USER_TOKEN");
        // The header is added only when a token is stored, so requests before login go out without
        // Authorization; the value is sent as stored, scheme prefix included.
        if (!StringUtils.isEmpty(token)) {
            param.addHeader("Authorization", token);
        }
    }

    @Override
    public boolean isCustomUpdate() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getUpdateUrl() {
        // Concatenates without a separator, so it relies on BASE_URL ending with a slash.
        return BASE_URL + "update/version.json";
    }

    @Override
    public void initJarForWeApplication(Application application) {
        // 网络恢复时重连游戏房间的 WebSocket
        WebSocketHandler.registerNetworkChangedReceiver(application);
    }
}
