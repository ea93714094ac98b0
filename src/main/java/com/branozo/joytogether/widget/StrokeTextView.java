/*
 * Draws outlined text by keeping a second TextView that mirrors this view's text, layout params,
 * measure specs and bounds. That twin is painted with a thick white stroked fill and drawn first,
 * so this view's own text lands on top of it. Measuring copies text into the twin, and each draw
 * restyles the twin before painting it.
 */
package com.branozo.joytogether.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字体设置外边框
 */
public class StrokeTextView extends AppCompatTextView {

    private TextView backGroundText;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The twin is built from the same attributes, so it starts with the same text size and
        // font; the code here never attaches it to a parent, so it is measured, laid out and drawn
        // by hand.
        backGroundText = new TextView(context, attrs, defStyle);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence copiedText = backGroundText.getText();
        // Text is copied only when it differs, so the twin picks up a new text during the next
        // measure pass.
        if (copiedText == null || !copiedText.equals(this.getText())) {
            backGroundText.setText(getText());
            postInvalidate();
        }
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Identical bounds make the twin draw exactly behind this view's glyphs.
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    // 先绘制带白色描边的背景文字, 再绘制自身的内容
    @Override
    protected void onDraw(Canvas canvas) {
        init();
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    public void init() {
        TextPaint paint = backGroundText.getPaint();
        //设置paint的轮廓线的宽度
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(Color.parseColor("#FFFFFF"));
        backGroundText.setGravity(getGravity());
    }

}
