/*
 * Installs a default uncaught-exception handler that stores the time of each crash. A crash that
 * comes soon after the previous one goes to the handler that was installed before. Any other crash
 * may open CrashActivity with the stack trace, and then the process is killed. Builder fills one
 * config, and apply installs the handler. The handler reads the config fields only when a crash
 * happens, so changes made through the Builder after apply still count.
 */
package com.branozo.base.crash;

import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 描 述：程序崩溃处理：未捕获的异常打开错误页（CrashActivity，详情与重新启动），再结束进程
 */
public class CrashConfig {

    /**
     * 在后台崩溃时：0 不显示错误页，直接结束；1 显示错误页
     */
    public static final int BACKGROUND_MODE_SILENT = 0;
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;

    /**
     * Intent extra key shared with CrashActivity, which reads the stack trace from it.
     */
    static final String EXTRA_STACK_TRACE = "EXTRA_STACK_TRACE";
    private static final String SP_KEY_LAST_CRASH_TIME = "SP_KEY_LAST_CRASH_TIME";

    private int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    /**
     * Crashes closer together than this many milliseconds skip the error page.
     */
    private int minTimeBetweenCrashesMs = 3000;

    private void install() {
        // Captured before replacing it, so a quick repeat crash can still reach the earlier
        // handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            long now = System.currentTimeMillis();
            // This is 0 when no crash is stored yet, so with the default 3000 ms the first crash
            // passes the gap check. Example: a crash at t=10000 and another at t=12000 gives a gap
            // of 2000, so the second one goes to the previous handler.
            long last = SPUtils.getInstance().getLong(SP_KEY_LAST_CRASH_TIME, 0);
            // Committed synchronously because the process is killed moments later, and a queued
            // write could be lost.
            SPUtils.getInstance().put(SP_KEY_LAST_CRASH_TIME, now, true);
            // 短时间内再次崩溃（如错误页本身出错）不再打开错误页，交给系统处理
            if (now - last < minTimeBetweenCrashesMs) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            // The page is skipped only when the mode is silent and the app is in the background.
            // In every other case it opens.
            if (backgroundMode != BACKGROUND_MODE_SILENT || AppUtils.isAppForeground()) {
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TASK drops the crashed task's activities.
                Intent intent = new Intent(Utils.getApp(), CrashActivity.class)
                        .putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Utils.getApp().startActivity(intent);
            }
            // On this path the previous handler is never called; the process ends once the error
            // page has been requested.
            Process.killProcess(Process.myPid());
            System.exit(10);
        });
    }

    public static class Builder {

        /**
         * Every setter writes straight into this one instance, and apply installs it.
         */
        private final CrashConfig config = new CrashConfig();

        public static Builder create() {
            return new Builder();
        }

        /**
         * Any value other than BACKGROUND_MODE_SILENT behaves like BACKGROUND_MODE_SHOW_CUSTOM.
         */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /**
         * 错误页总是显示详情和重新启动按钮
         */
        public Builder enabled(boolean enabled) {
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /**
         * 安装崩溃处理
         */
        public void apply() {
            config.install();
        }
    }
}
