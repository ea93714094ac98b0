package com.branozo.joytogether.testing;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * The text of the latest toast: ToastUtils shows its text in a view of its own, Toast.makeText as the toast's text.
 */
public final class Toasts {

    private Toasts() {
    }

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
