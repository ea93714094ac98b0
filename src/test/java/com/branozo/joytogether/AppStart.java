package com.branozo.joytogether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.branozo.joytogether.testing.MainLooper;
import com.branozo.stub.server.StubServer;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start with Robolectric as its host (the README's start command; the plain test run takes only *Test
 * classes). It starts the backend stand-in, does what a device does at an app's start (the manifest's providers,
 * then the launcher activity), runs the main looper in real time for -Dstart.seconds (20 by default) and writes a
 * picture of each screen it shows, the activity window with any dialog on top, to target/screens. As a device, it
 * starts the activities the app starts and destroys those it finishes; it clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        server.start();
        try {
            run(Long.getLong("start.seconds", 20) * 1000);
        } finally {
            server.stop();
        }
    }

    private void run(long millis) throws Exception {
        // the raw sounds are one-second clips
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // frames fall due as the clock moves on, instead of moving it: animations take their real time
        ShadowChoreographer.setPaused(true);
        for (File old : screens.isDirectory() ? screens.listFiles() : new File[0]) {
            old.delete();
        }
        screens.mkdirs();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        long start = System.currentTimeMillis(), clock = start, changed = start;
        String shown = "", drawn = "";
        int count = 0;
        while (!stack.isEmpty() && System.currentTimeMillis() - start < millis) {
            Thread.sleep(15);
            long now = System.currentTimeMillis();
            MainLooper.idleFor(now - clock);
            clock = now;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                launch(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    // the one on top is resumed, those below it are stopped
                    boolean top = i == stack.size() - 1;
                    ActivityController<? extends Activity> finished = stack.remove(i);
                    (top ? finished.pause().stop() : finished).destroy();
                    if (top && !stack.isEmpty()) {
                        top().restart().start().resume();
                    }
                }
            }
            String screen = stack.isEmpty() ? "" : screenName();
            if (!screen.equals(shown)) {
                shown = screen;
                changed = now;
            } else if (!screen.equals(drawn) && now - changed >= 1000) {
                // a screen is drawn once it has stood still for a second
                drawn = screen;
                draw(String.format("%02d-%s.png", ++count, screen));
            }
        }
    }

    /** Starts the activity over the one on top, which is paused, then stopped. */
    private void launch(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : top();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity, its page on top and the dialogs it shows. */
    private String screenName() {
        Activity activity = top().get();
        StringBuilder name = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof QMUIFragmentActivity && ((QMUIFragmentActivity) activity).getCurrentFragment() != null) {
            name.append('-').append(((QMUIFragmentActivity) activity).getCurrentFragment().getClass().getSimpleName());
        }
        for (int i = dialogs().size(); i > 0; i--) {
            name.append("-dialog");
        }
        return name.toString();
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == top().get()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** Draws the activity's window, then each dialog's window where the window manager puts it, dimming below. */
    private void draw(String name) throws Exception {
        View root = top().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File(screens, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file.getPath());
    }
}
