// Stand-in for QMUI arch's QMUISwipeBackActivityManager. The stand-in container draws no swipe-back
// gesture between activities, so there is nothing to track.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
