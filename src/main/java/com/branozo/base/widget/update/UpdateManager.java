/*
 * Starts an app update check through XUpdate, pointing it at the configured update URL and at a
 * parser that turns the server's JSON into an UpdateEntity. The parser compares the server's
 * version code with the installed one, treats update status 2 as a forced update, and can show a
 * toast when no newer version exists.
 */
package com.branozo.base.widget.update;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.branozo.base.R;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.widget.update.entity.UpdateEntity;
import com.branozo.base.widget.update.listener.IUpdateParseCallback;
import com.branozo.base.widget.update.proxy.IUpdateParser;

/**
 * 应用升级管理
 */
public class UpdateManager {

    /**
     * 检查更新
     */
    public static void checkUpdate() {
        // Passes false, so no toast appears when the app is already current.
        checkUpdate(false);
    }

    /**
     * 检查更新
     *
     * @param isTip 是否有无最新版本给提示
     */
    public static void checkUpdate(boolean isTip) {
        // The top activity serves as the build context and also supplies the theme colour
        // attribute, so a foreground activity must exist.
        XUpdate.newBuild(ActivityUtils.getTopActivity())
                .updateUrl(BranoZoApplication.getInstance().getAppConfig().getUpdateUrl())
                .updateParser(new BranoZoUpdateParser(isTip))
                .promptThemeColor(QMUIResHelper.getAttrColor(ActivityUtils.getTopActivity(), R.attr.app_primary_color))
                .promptTopResId(R.drawable.xupdate_icon_app_rocket)
                .update();
    }

    static class BranoZoUpdateParser implements IUpdateParser {

        /**
         * When true, parsing shows a toast if the server version is not newer.
         */
        public boolean isTip;

        public BranoZoUpdateParser(boolean isTip) {
            this.isTip = isTip;
        }

        @Override
        public boolean isAsyncParser() {
            // Returning false makes XUpdate use the synchronous parseJson(String), so the callback
            // overload below stays empty.
            return false;
        }

        @Override
        public UpdateEntity parseJson(String json) {
            BranoZoUpdateEntity updateEntity = GsonUtils.fromJson(json, BranoZoUpdateEntity.class);
            if (updateEntity != null) {
                UpdateEntity entity = new UpdateEntity();
                // For example, server code 12 against installed 11 gives hasUpdate true, while
                // equal codes give false. Literal backslash-r-backslash-n text in the description
                // becomes real line breaks.
                entity.setHasUpdate(updateEntity.getVersionCode() > AppUtils.getAppVersionCode())
                        .setForce(updateEntity.getUpdateStatus() == 2)
                        .setVersionCode(updateEntity.getVersionCode())
                        .setVersionName(updateEntity.getVersionName())
                        .setUpdateContent(updateEntity.getDescription().replaceAll("\\\\r\\\\n", "\r\n"))
                        .setDownloadUrl(updateEntity.getUrl())
                        .setMd5(updateEntity.getApkMd5())
                        .setSize(updateEntity.getApkSize());

                if (isTip && !entity.isHasUpdate()) {
                    ToastUtils.showShort("已是最新版本");
                }
                return entity;
            }
            // Returned when Gson produces no object from the JSON.
            return null;
        }

        @Override
        public void parseJson(String json, IUpdateParseCallback callback) {

        }

    }
}
