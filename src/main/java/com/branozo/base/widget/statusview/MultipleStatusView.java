/*
 * Switches a RelativeLayout between its own content children and a single status page inflated the
 * first time it is needed. Every show call records the status and hides either the content or the
 * status page. It then sets the progress, hint and retry controls on the status page.
 * getViewStatus returns the last recorded state.
 */
package com.branozo.base.widget.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branozo.base.R;

/**
 * 描述:多状态视图，在内容、加载中、空数据、出错、无网络之间切换，子 View 即内容
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    /**
     * Starts as content, matching the visible children before any show call.
     */
    private int viewStatus = STATUS_CONTENT;
    private View statusView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        show(STATUS_LOADING, null);
    }

    public void showEmpty(String hint) {
        show(STATUS_EMPTY, hint);
    }

    public void showError(String hint) {
        show(STATUS_ERROR, hint);
    }

    public void showNoNetwork(String hint) {
        show(STATUS_NO_NETWORK, hint);
    }

    private void show(int status, String hint) {
        viewStatus = status;
        // Inflated once and kept; later calls reuse it, and showing content never creates it.
        if (status != STATUS_CONTENT && statusView == null) {
            statusView = LayoutInflater.from(getContext()).inflate(R.layout.base_status_view, this, false);
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The content children are shown only in the content state, the status page in every other.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == statusView) == (status != STATUS_CONTENT) ? VISIBLE : GONE);
        }
        // Before any non-content show there is no status page, so toggling the children was all
        // that was needed.
        if (statusView == null) {
            return;
        }
        // Retry appears only for error and no network, and only when a listener is set; e.g.
        // showError with no listener shows just the hint.
        boolean retry = status == STATUS_ERROR || status == STATUS_NO_NETWORK;
        statusView.findViewById(R.id.status_progress).setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        TextView hintView = statusView.findViewById(R.id.status_hint);
        // A null hint, as sent by showContent and showLoading, hides the text.
        hintView.setText(hint);
        hintView.setVisibility(hint == null ? GONE : VISIBLE);
        View retryView = statusView.findViewById(R.id.status_retry);
        // Set on every show, so a listener assigned later takes effect on the next show.
        retryView.setOnClickListener(onRetryClickListener);
        retryView.setVisibility(retry && onRetryClickListener != null ? VISIBLE : GONE);
    }
}
