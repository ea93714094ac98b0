/*
 * Keeps user-facing switches in SharedPreferences through SPUtils; the sound switch reads as on
 * until false has been stored, because an absent key defaults to true.
 */
package com.branozo.joytogether.config;

import com.blankj.utilcode.util.SPUtils;

/**
 * 应用设置，保存在 SP 中，重启后保留
 */
public class AppSettings {
    private static final String SP_KEY_VOLUME_SWITCH = "SP_KEY_VOLUME_SWITCH";

    /**
     * 声音开关，默认打开
     */
    public static boolean isVolumeSwitch() {
        return SPUtils.getInstance().getBoolean(SP_KEY_VOLUME_SWITCH, true);
    }

    public static void setVolumeSwitch(boolean volumeSwitch) {
        SPUtils.getInstance().put(SP_KEY_VOLUME_SWITCH, volumeSwitch);
    }
}
