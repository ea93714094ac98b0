/*
 * Runs an app update check. XUpdate.get() holds process-wide settings in one static instance. Each
 * newBuild(context) Builder performs one check through that instance's IUpdateHttpService. The
 * fetched text goes to the Builder's IUpdateParser, either synchronously or through a callback.
 * The resulting UpdateEntity then either opens an UpdateDialog on the given context or becomes an
 * UpdateError sent to the global failure listener. Call setIUpdateHttpService before any update(),
 * and set updateParser before the response arrives, because neither has a fallback.
 */
package com.branozo.base.widget.update;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.branozo.base.widget.update.entity.UpdateEntity;
import com.branozo.base.widget.update.entity.UpdateError;
import com.branozo.base.widget.update.listener.OnUpdateFailureListener;
import com.branozo.base.widget.update.proxy.IUpdateHttpService;
import com.branozo.base.widget.update.proxy.IUpdateParser;

/**
 * 描 述：应用更新。get() 为全局设置，newBuild(context) 发起一次检查：
 * 经 IUpdateHttpService 请求版本信息，IUpdateParser 解析；有新版本时弹出更新提示（UpdateDialog），
 * 没有时以 2004 通知失败监听
 */
public class XUpdate {

    /**
     * The one shared instance. Builder reads the HTTP service and the failure listener through
     * this field when update() runs and when it reports, so settings changed later still apply.
     */
    private static final XUpdate INSTANCE = new XUpdate();

    /**
     * Package-private, so other classes in this package can read the download directory; only
     * setApkCacheDir writes it.
     */
    String apkCacheDir;
    private OnUpdateFailureListener onUpdateFailureListener;
    IUpdateHttpService updateHttpService;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /**
     * 不输出调试日志
     */
    public XUpdate debug(boolean debug) {
        return this;
    }

    /**
     * 版本检查用 GET
     */
    public XUpdate isGet(boolean isGet) {
        return this;
    }

    /**
     * 任何网络下都检查
     */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    /**
     * 安装包下载目录
     */
    public XUpdate setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener onUpdateFailureListener) {
        this.onUpdateFailureListener = onUpdateFailureListener;
        return this;
    }

    /**
     * 静默安装需要系统权限，不支持：安装包总是交给系统安装器
     */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /**
     * Static, so Builder and its callbacks can report without holding the settings object; when no
     * listener is set, the error is dropped silently.
     */
    static void onFailure(int code, String detailMsg) {
        if (INSTANCE.onUpdateFailureListener != null) {
            INSTANCE.onUpdateFailureListener.onFailure(new UpdateError(code, detailMsg));
        }
    }

    public static class Builder {

        private final Context context;
        private String updateUrl;
        private IUpdateParser updateParser;
        private int promptThemeColor;
        private int promptTopResId;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        /**
         * 更新提示的主题色
         */
        public Builder promptThemeColor(int promptThemeColor) {
            this.promptThemeColor = promptThemeColor;
            return this;
        }

        /**
         * 更新提示的顶部图片
         */
        public Builder promptTopResId(int promptTopResId) {
            this.promptTopResId = promptTopResId;
            return this;
        }

        /**
         * 检查更新
         */
        public void update() {
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The parser decides the path: an async parser delivers to onParsed later
                        // through the callback, while a sync parser returns the entity, which goes
                        // to onParsed at once.
                        if (updateParser.isAsyncParser()) {
                            updateParser.parseJson(result, Builder.this::onParsed);
                        } else {
                            onParsed(updateParser.parseJson(result));
                        }
                    } catch (Exception e) {
                        // Catches exceptions from either parse call, and on the sync path also
                        // from onParsed itself, so a failure while building the dialog is also
                        // reported as CHECK_PARSE; an async callback that fires later runs outside
                        // this try.
                        onFailure(UpdateError.CHECK_PARSE, "版本信息解析失败：" + e.getMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onFailure(UpdateError.CHECK_NET_REQUEST, "检查更新失败：" + throwable.getMessage());
                }
            };
            // Goes through the shared service, not one held by the Builder; per IUpdateHttpService
            // both callbacks arrive on the main thread, which showing the dialog requires.
            INSTANCE.updateHttpService.asyncGet(updateUrl, callback);
        }

        /**
         * Tests in a fixed order so exactly one outcome follows: a null entity gives 2006,
         * hasUpdate false gives 2004, a context that is no longer a live activity gives 3000, and
         * only otherwise is the dialog shown. The liveness test comes last because the response
         * arrives after the request, and the page that started the check may have closed in the
         * meantime.
         */
        private void onParsed(UpdateEntity entity) {
            if (entity == null) {
                onFailure(UpdateError.CHECK_PARSE, "版本信息为空");
            } else if (!entity.isHasUpdate()) {
                onFailure(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
            } else if (!ActivityUtils.isActivityAlive(context)) {
                onFailure(UpdateError.PROMPT_ACTIVITY_DESTROY, "提示页面已关闭");
            } else {
                new UpdateDialog(context, entity, promptThemeColor, promptTopResId).show();
            }
        }
    }
}
