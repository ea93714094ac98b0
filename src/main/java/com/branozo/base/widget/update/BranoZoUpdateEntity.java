/*
 * Holds one version record from the server: version code and name, update status, description,
 * download URL, APK MD5 and size, exposed through getters only.
 */
package com.branozo.base.widget.update;

/**
 * 描 述：服务端的版本信息
 */
public class BranoZoUpdateEntity {

    private int versionCode;
    /**
     * 2 为强制更新
     */
    private int updateStatus;
    private String versionName;
    private String description;
    private String url;
    private String apkMd5;
    /**
     * 安装包大小（KB）
     */
    private long apkSize;

    public int getVersionCode() {
        return versionCode;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    /**
     * Kilobytes, so multiply by 1024 for bytes.
     */
    public long getApkSize() {
        return apkSize;
    }
}
