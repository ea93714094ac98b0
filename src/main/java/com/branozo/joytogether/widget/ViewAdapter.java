/*
 * Static binding helpers, each configuring one widget from a bound value or command. Examples are
 * filling a ViewFlipper with message summaries, labelling progress in seconds, toggling text
 * input, and making a button repeat its click while held.
 */
package com.branozo.joytogether.widget;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.CollectionUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.data.entity.MessageEntity;

import java.util.List;

public class ViewAdapter {

    public static void setViewFlipperAdapter(ViewFlipper viewFlipper,
                                             List<MessageEntity.RecordsEntity> list, final BindingCommand<MessageEntity.RecordsEntity> itemClickCommand) {
        // Existing children are cleared first, so rebinding replaces the items rather than
        // appending duplicates.
        viewFlipper.removeAllViews();
        CollectionUtils.forAllDo(list, (index, item) -> {
            TextView textView = new TextView(BranoZoApplication.getInstance());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(item.summary);
            // With no command, the summaries are still shown but do not respond to clicks.
            if (null != itemClickCommand) {
                textView.setOnClickListener(v -> itemClickCommand.execute(item));
            }
            viewFlipper.addView(textView);
        });
    }

    public static void setQMUIProgressBarAdapter(QMUIProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
        // The label shows the current value with an s suffix; for example, 15 shows as 15s.
        progressBar.setQMUIProgressBarTextGenerator((qmuiProgressBar, value, maxValue) -> value + "s");
    }

    public static void setEditTextAdapter(AppCompatEditText editText, boolean editable) {
        // TYPE_NULL gives the field no text input type, so the input method offers no text entry.
        editText.setInputType(editable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    public static void setContinuousClickAdapter(QMUIAlphaImageButton button, final BindingCommand clickCommand) {
        button.setOnClickListener(v -> clickCommand.execute());
        // The touch listener calls performClick, which runs the listener set above. This happens
        // once on a quick tap, and every 200 ms once a hold passes 500 ms, unless a long-click
        // listener takes the hold.
        button.setOnTouchListener(new ContinuousTouchListener(200));
    }
}
