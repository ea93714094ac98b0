/*
 * Sets up the process-wide services when the app starts and exposes the running application as a
 * singleton. A static block first installs default refresh header and footer factories for every
 * SmartRefreshLayout. onCreate stores the instance, loads the IAppConfig implementation by
 * reflection, and then branches on the stored consent flag: with consent it runs initializationSDK
 * at once, otherwise only the Umeng pre-init. initializationSDK wires RxHttp to a configured
 * OkHttp client, crash handling, optional XUpdate, Umeng and the config's own third-party setup,
 * and it reads appConfig throughout, so it must run after onCreate has loaded it.
 */
package com.branozo.base;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.branozo.base.configs.FileManager;
import com.branozo.base.configs.IAppConfig;
import com.branozo.base.crash.CrashConfig;
import com.branozo.base.widget.update.XUpdate;
import com.branozo.base.widget.update.entity.UpdateError;
import com.branozo.base.widget.update.service.BranoZoUpdateHttpService;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

/**
 * getInstance and getAppConfig return null until onCreate has run.
 */
public class BranoZoApplication extends MultiDexApplication {
    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //开启全局禁止滑动内容
            layout.setEnableHeaderTranslationContent(false);
            // The factory runs each time a refresh layout needs a header, not once, so every
            // layout gets its own MaterialHeader.
            MaterialHeader header = new MaterialHeader(context);
            // The color is read from the layout's own context, so the app_primary_color attribute
            // follows that screen's theme; it becomes the first of four spinner colors, ahead of
            // red, black and blue.
            int headerColorAttr = QMUIResHelper.getAttrColor(layout.getLayout().getContext(), R.attr.app_primary_color);
            header.setColorSchemeColors(headerColorAttr, ColorUtils.getColor(R.color.qmui_config_color_red), ColorUtils.getColor(R.color.qmui_config_color_black), ColorUtils.getColor(R.color.qmui_config_color_blue));
            return header;
        });
        // Before returning the footer, the factory sets the layout's primary colors to the theme
        // primary for both entries.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            int primaryColor = QMUIResHelper.getAttrColor(layout.getLayout().getContext(), R.attr.app_primary_color);
            layout.setPrimaryColors(primaryColor, primaryColor);
            return new BallPulseFooter(context);
        });
    }

    /**
     * volatile makes the assignment in onCreate visible to reads from other threads; the field
     * holds the Application object, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BranoZoApplication instance;
    private IAppConfig appConfig;
    /**
     * One value of 15 seconds serves as the connect, read and write timeout in getClient.
     */
    private final long CONNECT_TIMEOUT = 15;
    /**
     * Key for the consent boolean in SPUtils storage; a missing key reads as false.
     */
    private static final String SP_KEY_IS_CONSENT_AGREEMENT = "SP_KEY_IS_CONSENT_AGREEMENT";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that code running later in startup can reach the
        // application through getInstance.
        instance = this;
        // 动态加载AppConfig
        String appConfigName = getPackageName() + ".config.AppConfig";
        // The class name is built from the runtime package, so package "a.b" loads
        // "a.b.config.AppConfig"; that class needs a no-argument constructor and must implement
        // IAppConfig, or the cast throws ClassCastException.
        appConfig = (IAppConfig) ReflectUtils.reflect(appConfigName).newInstance().get();
        //QMUI滑动返回初始化
        QMUISwipeBackActivityManager.init(this);

        // 显示友盟组件产生的Log
        UMConfigure.setLogEnabled(true);
        // Without consent only the Umeng pre-init runs, and the full setup waits for a later call
        // to initializationSDK.
        if (isConsentAgreement()) {
            initializationSDK();
        } else {
            UMConfigure.preInit(this, appConfig.getUmengAppkey(), "Umeng");
        }
    }

    /**
     * Logging is added before customOkHttp runs, so the config sees a builder that already has the
     * timeouts and the interceptor, and it can change them or add its own.
     */
    private OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);//设置连接超时时间
        builder.readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);//设置读取超时时间
        builder.writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);//设置写入超时时间
        builder.addInterceptor(getInterceptor());
        appConfig.customOkHttp(builder);
        return builder.build();
    }

    /**
     * Logs request and response summaries at verbose priority under the tags "Request" and
     * "Response".
     */
    private LoggingInterceptor getInterceptor() {
        return new LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(Log.VERBOSE)
                .request("Request")
                .response("Response")
                .build();
    }

    /**
     * 初始化 程序紧急程序防闪退
     */
    private void initCrash() {
        // Background crashes are handled in silent mode, the crash screen shows error details and
        // a restart button, and 2000 ms is passed as the minimum time between crashes.
        CrashConfig.Builder.create()
                .backgroundMode(CrashConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }

    /**
     * 初始化XUpdate
     */
    private void initUpdate() {
        // Update checks use GET on any network, cache downloaded APKs in the FileManager download
        // folder and fetch through BranoZoUpdateHttpService.
        XUpdate.get()
                .debug(false)
                .isGet(true)
                .isWifiOnly(false)
                .setApkCacheDir(FileManager.getDownloadPath())                  //设置默认公共下载目录
                .setOnUpdateFailureListener(error -> {
                    // The "no new version" result is not logged; every other failure code has its
                    // detail message logged as an error.
                    if (error.getCode() != UpdateError.CHECK_NO_NEW_VERSION) {          //对不同错误进行处理
                        LogUtils.e(error.getDetailMsg());
                    }
                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new BranoZoUpdateHttpService())
                .init(this);
    }

    /**
     * Returns null if called before onCreate.
     */
    public static BranoZoApplication getInstance() {
        return instance;
    }

    /**
     * RxHttp is set up first, and each request's parameters are passed to
     * appConfig.setOnParamAssembly while they are assembled. XUpdate is skipped when the config
     * reports its own update handling, and the config's setup hook runs last, after Umeng.
     */
    public void initializationSDK() {
        //RxHttp初始化
        RxHttpPlugins.init(getClient()).setDebug(false).setOnParamAssembly(param -> appConfig.setOnParamAssembly(param));
        //初始化程序紧急挂起
        initCrash();
        //自定义更新
        if (!appConfig.isCustomUpdate()) {
            //初始化程序更新
            initUpdate();
        }
        //友盟初始化
        UMConfigure.init(this, appConfig.getUmengAppkey(), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, appConfig.getUmengPushSecret());
        // AUTO mode has Umeng record page views without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //根据需求初始化第三方jar
        appConfig.initJarForWeApplication(this);
    }

    /**
     * Null until onCreate has loaded the config.
     */
    public IAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * 是否同意
     */
    public boolean isConsentAgreement() {
        // The false default means a fresh install counts as not having consented.
        return SPUtils.getInstance().getBoolean(SP_KEY_IS_CONSENT_AGREEMENT, false);
    }

    /**
     * Only stores the flag; it does not call initializationSDK itself.
     */
    public void setConsentAgreement(boolean isConsent) {
        SPUtils.getInstance().put(SP_KEY_IS_CONSENT_AGREEMENT, isConsent);
    }
}
