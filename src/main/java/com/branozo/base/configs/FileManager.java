/*
 * Resolves the install-package directory through PathUtils, and builds a download folder under the
 * internal cache when the external path comes back empty.
 */
package com.branozo.base.configs;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 描 述：应用文件目录
 */
public class FileManager {

    /**
     * 安装包下载目录：应用的外部下载目录，外部存储不可用时为内部缓存下的 download
     */
    public static String getDownloadPath() {
        String path = PathUtils.getExternalAppDownloadPath();
        return StringUtils.isEmpty(path) ? PathUtils.getInternalAppCachePath() + "/download" : path;
    }
}
