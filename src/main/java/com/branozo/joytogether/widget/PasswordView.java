/*
 * An AppCompatEditText that adds no behaviour; its only constructor is the one layout inflation
 * calls.
 */
package com.branozo.joytogether.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框（注销账户验证页）
 */
public class PasswordView extends AppCompatEditText {

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
