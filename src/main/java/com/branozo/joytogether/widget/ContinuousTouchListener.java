/*
 * Turns a press on a view into either one click or a long press that, when no long-click listener
 * consumes it, repeats clicks at a fixed interval. onTouch posts a delayed long-click message to a
 * main-looper handler on touch down, and cancels pending messages on up or on any action other
 * than move. handleMessage runs the long click and, if it returns false, starts a chain of click
 * messages that reschedules itself. The view's pressed state is the shared signal that keeps or
 * ends that chain.
 */
package com.branozo.joytogether.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * 长按连续点击
 */
public class ContinuousTouchListener implements View.OnTouchListener, Handler.Callback {
    private static final int WHAT_CLICK = 1;
    private static final int WHAT_LONG_CLICK = 2;
    /**
     * Hold time before the long press fires; an up within this many ms of down counts as a plain
     * click.
     */
    private static final long LONG_CLICK_MILLIS = 500L;

    private final Handler handler;
    private final long interval;

    /**
     * Time of the last ACTION_DOWN, read on ACTION_UP to tell a short tap from a hold.
     */
    private long downTs;

    public ContinuousTouchListener(long interval) {
        this.interval = interval;
        // The main looper makes performClick and setPressed run on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downTs = System.currentTimeMillis();
                v.setPressed(true);

                Message message = Message.obtain();
                message.what = WHAT_LONG_CLICK;
                message.obj = v;
                handler.sendMessageDelayed(message, LONG_CLICK_MILLIS);
                break;
            case MotionEvent.ACTION_MOVE:
                // Unpressing the view stops a running repeat chain at its next isPressed check.
                if (!inView(x, y, v)) {
                    v.setPressed(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The pending long click and the next queued repeat are removed, so no click runs
                // after the finger lifts.
                handler.removeMessages(WHAT_LONG_CLICK);
                handler.removeMessages(WHAT_CLICK);

                v.setPressed(false);
                // Example: down at 0 ms and up at 300 ms inside the view gives one click here; up
                // at 600 ms gives none here, because the hold path already ran.
                if (inView(x, y, v) && System.currentTimeMillis() - downTs < LONG_CLICK_MILLIS) {
                    v.performClick();
                }
                break;
            // Other actions, such as ACTION_CANCEL, unpress the view and drop pending messages
            // without a click.
            default:
                v.setPressed(false);
                handler.removeMessages(WHAT_LONG_CLICK);
                handler.removeMessages(WHAT_CLICK);
                break;
        }
        // Returning true for every event keeps this listener receiving the rest of the gesture.
        return true;
    }

    private boolean inView(float x, float y, View v) {
        // Touch coordinates are relative to the view, so its bounds run from 0 to its width and
        // height.
        return x >= 0 && x < v.getWidth() && y >= 0 && y < v.getHeight();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == WHAT_CLICK) {
            View v = (View) msg.obj;
            v.performClick();
            // Clicks repeat every interval ms while the view stays pressed. Moving outside the
            // view unpresses it and ends the chain; lifting the finger also removes the next one.
            if (v.isPressed()) {
                Message message = Message.obtain();
                message.what = msg.what;
                message.obj = msg.obj;
                handler.sendMessageDelayed(message, interval);
            }
        } else if (msg.what == WHAT_LONG_CLICK) {
            View v = (View) msg.obj;
            // When the hold is not consumed, the first repeat click is sent at once, with no
            // delay.
            if (!v.performLongClick()) {
                Message message = Message.obtain();
                message.what = WHAT_CLICK;
                message.obj = v;
                handler.sendMessage(message);
            }
        }
        return true;
    }
}
