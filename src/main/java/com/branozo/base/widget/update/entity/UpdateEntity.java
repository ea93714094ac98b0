/*
 * Holds one version-check result built by an IUpdateParser; every setter returns this, so a parser
 * can fill it in one chain, e.g. new UpdateEntity().setHasUpdate(true).setVersionName(name).
 */
package com.branozo.base.widget.update.entity;

/**
 * 描 述：版本检查的结果，由 IUpdateParser 从服务端返回解析而来
 */
public class UpdateEntity {

    /**
     * Only this flag decides whether XUpdate.Builder shows the prompt; when it is false, the check
     * ends with CHECK_NO_NEW_VERSION and the other fields are not read there.
     */
    private boolean hasUpdate;
    private boolean force;
    /**
     * Has a setter but no getter in this class, so nothing here reads it back.
     */
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String md5;
    /**
     * 安装包大小（KB）
     */
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public UpdateEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
