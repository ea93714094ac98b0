/*
 * Shows one UpdateEntity as a dialog, with the title and button tinted with themeColor and
 * topResId as the top image. The first click on update downloads the APK through XUpdate's
 * updateHttpService into its cache dir. Once the MD5 matches, the file is kept in apk, and later
 * clicks install it without downloading again. A forced update hides the ignore button, cannot be
 * cancelled, and stays open after install.
 */
package com.branozo.base.widget.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.branozo.base.R;
import com.branozo.base.widget.update.entity.UpdateEntity;
import com.branozo.base.widget.update.entity.UpdateError;
import com.branozo.base.widget.update.proxy.IUpdateHttpService;

import java.io.File;

/**
 * 描 述：更新提示：版本、大小与更新内容；升级下载安装包到 XUpdate 的下载目录，md5 校验通过后交给系统安装。
 * 强制更新不能关闭
 */
public class UpdateDialog extends Dialog {

    private final UpdateEntity entity;
    private final int themeColor;
    private final int topResId;
    private Button update;
    /**
     * Null until a download passes the MD5 check; the button's click handler chooses install or
     * download by it.
     */
    private File apk;

    UpdateDialog(Context context, UpdateEntity entity, int themeColor, int topResId) {
        super(context);
        this.entity = entity;
        this.themeColor = themeColor;
        this.topResId = topResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xupdate_dialog_update);
        // Back press and outside touch close the dialog only when the update is optional.
        setCancelable(!entity.isForce());
        ((ImageView) findViewById(R.id.xupdate_top)).setImageResource(topResId);
        TextView title = findViewById(R.id.xupdate_title);
        title.setText("是否升级到" + entity.getVersionName() + "版本？");
        // The size text that follows treats getSize as KB, e.g. 20480 becomes 20971520 bytes
        // before formatting.
        title.setTextColor(themeColor);
        ((TextView) findViewById(R.id.xupdate_info)).setText("新版本大小：" + ConvertUtils.byte2FitMemorySize(entity.getSize() * 1024)
                + "\n\n" + entity.getUpdateContent());
        update = findViewById(R.id.xupdate_update);
        update.setBackgroundColor(themeColor);
        update.setOnClickListener(v -> {
            if (apk != null) {
                AppUtils.installApp(apk);
            } else {
                download();
            }
        });
        View ignore = findViewById(R.id.xupdate_ignore);
        ignore.setVisibility(entity.isForce() ? View.GONE : View.VISIBLE);
        ignore.setOnClickListener(v -> dismiss());
    }

    private void download() {
        // Disabled while downloading so a second click cannot start another download; success and
        // error both re-enable it.
        update.setEnabled(false);
        update.setText("下载中 0%");
        String url = entity.getDownloadUrl();
        // The file name is the last URL segment, e.g. .../app-release.apk gives app-release.apk; a
        // URL without a slash keeps the whole string.
        XUpdate.get().updateHttpService.download(url, XUpdate.get().apkCacheDir, url.substring(url.lastIndexOf('/') + 1),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onProgress(float progress) {
                        // progress is taken as 0 to 1, e.g. 0.456 shows 46%.
                        update.setText("下载中 " + Math.round(progress * 100) + "%");
                    }

                    @Override
                    public void onSuccess(File file) {
                        update.setEnabled(true);
                        // Compared case-insensitively. On a mismatch the file is deleted and the
                        // button goes back to upgrade, so the next click downloads again.
                        if (!FileUtils.getFileMD5ToString(file).equalsIgnoreCase(entity.getMd5())) {
                            FileUtils.delete(file);
                            update.setText("升级");
                            XUpdate.onFailure(UpdateError.DOWNLOAD_MD5, "安装包md5校验失败：" + file);
                            return;
                        }
                        // 强制更新时提示留下，可再次安装
                        apk = file;
                        update.setText("安装");
                        AppUtils.installApp(file);
                        if (!entity.isForce()) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        update.setEnabled(true);
                        update.setText("升级");
                        // Leaves apk null, so the next click retries the download.
                        XUpdate.onFailure(UpdateError.DOWNLOAD_FAILED, "安装包下载失败：" + throwable.getMessage());
                    }
                });
    }
}
