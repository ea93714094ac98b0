package com.branozo.base.configs;

import android.app.Application;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

/**
 * 描 述：应用配置，由宿主应用的 包名 + ".config.AppConfig" 实现（BranoZoApplication 反射加载）
 */
public interface IAppConfig {

    /**
     * 友盟 AppKey
     */
    String getUmengAppkey();

    /**
     * 友盟推送 Secret，不用推送时为 null
     */
    String getUmengPushSecret();

    /**
     * 在默认超时与日志拦截器之后定制 OkHttpClient
     */
    void customOkHttp(OkHttpClient.Builder builder);

    /**
     * 每个请求组装前调用：接口地址（相对路径接在它后面）、公共请求头等
     */
    void setOnParamAssembly(Param<?> param);

    /**
     * 是否自定义更新，为 false 时初始化 XUpdate
     */
    boolean isCustomUpdate();

    /**
     * 接口地址：ApiTool 的相对路径接在它后面，同意协议、初始化 SDK 之前的请求也一样
     */
    String getBaseUrl();

    /**
     * 检查更新的地址
     */
    String getUpdateUrl();

    /**
     * 同意协议后初始化宿主需要的第三方库
     */
    void initJarForWeApplication(Application application);
}
