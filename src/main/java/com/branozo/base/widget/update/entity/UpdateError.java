/*
 * Immutable pair of a numeric code and a readable message, passed to OnUpdateFailureListener. The
 * codes are grouped by stage: 2xxx for the version check, 3000 for the prompt page and 4xxx for
 * the package download; XUpdate.Builder uses 2000, 2004, 2006 and 3000.
 */
package com.branozo.base.widget.update.entity;

/**
 * 描 述：更新失败，code 见常量
 */
public class UpdateError {

    /** 版本检查请求失败 */
    public static final int CHECK_NET_REQUEST = 2000;
    /** 已是最新版本 */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** 版本信息解析失败 */
    public static final int CHECK_PARSE = 2006;
    /** 提示所在的页面已关闭 */
    public static final int PROMPT_ACTIVITY_DESTROY = 3000;
    /** 安装包下载失败 */
    public static final int DOWNLOAD_FAILED = 4000;
    /** 安装包 md5 校验失败 */
    public static final int DOWNLOAD_MD5 = 4002;

    private final int code;
    private final String detailMsg;

    public UpdateError(int code, String detailMsg) {
        this.code = code;
        this.detailMsg = detailMsg;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg;
    }
}
