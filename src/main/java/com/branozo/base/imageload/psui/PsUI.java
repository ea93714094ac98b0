/*
 * Returns a new, unmodified PictureSelectorStyle on each call, so callers never share one style
 * object.
 */
package com.branozo.base.imageload.psui;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * 描述:PictureSelector 的界面样式
 */
public class PsUI {

    public static PictureSelectorStyle createPsUI() {
        return new PictureSelectorStyle();
    }
}
