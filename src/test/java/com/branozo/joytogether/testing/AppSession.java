package com.branozo.joytogether.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.game.GameListFgt;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.stub.server.StubServer;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A test's app as a user left it: the terms agreed (the SDKs started, as the agreement dialog does), optionally
 * logged in against the stand-in as the login page stores it, and MainActivity opened. After the test MainActivity is
 * closed (so its rooms leave their sockets) and the crash handler that the SDKs install is put back.
 */
public class AppSession extends ExternalResource {
    private Thread.UncaughtExceptionHandler defaultHandler;
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Override
    protected void before() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        FreshApp.reset();
        BranoZoApplication.getInstance().setConsentAgreement(true);
        BranoZoApplication.getInstance().initializationSDK();
        // the raw sounds of the two media-player holders: Robolectric's player plays each for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Override
    protected void after() {
        for (ActivityController<MainActivity> main : opened) {
            main.pause().stop().destroy();
        }
        MainLooper.idle();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /** Logs the mobile in on the server and stores token and user as LoginViewModel does. */
    public User logIn(StubServer server, String mobile) {
        User user = GsonUtils.fromJson(server.login(mobile), User.class);
        SPUtils.getInstance().put("SP_KEY_USER_TOKEN", user.access_token);
        UserRepository.getInstance().setLogin(true);
        UserRepository.getInstance().setUser(user);
        return user;
    }

    /** MainActivity started, resumed and its first requests answered. */
    public MainActivity openMain() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        MainLooper.idle();
        return mainController().get();
    }

    /** The controller of the MainActivity opened last, e.g. to send the app to the background and back. */
    public ActivityController<MainActivity> mainController() {
        return opened.get(opened.size() - 1);
    }

    /** Taps the home page's navigation entry once the page has loaded, and returns the page it opens. */
    public static View navigate(MainActivity main, String entry) {
        MainLooper.until(() -> find(top(main), entry) != null);
        ((View) find(top(main), entry).getParent()).performClick();
        return top(main);
    }

    /** The view of the page on top of the activity, once what is due has run. */
    public static View top(QMUIFragmentActivity activity) {
        MainLooper.idle();
        return activity.getCurrentFragment().getView();
    }

    /** The title in the page's top bar. */
    public static String title(View page) {
        return AppSession.<QMUIQQFaceView>find(page, QMUIQQFaceView.class).getText().toString();
    }

    /** The HTML that the page's web view shows, once it has loaded. */
    public static String html(View page) {
        WebView web = find(page, WebView.class);
        MainLooper.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The dialog on top once it shows (e.g. the sign-in popup that the home page shows before today's sign-in). */
    public static Dialog shownDialog() {
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the bottom tab at index on MainActivity's tabs and returns the view of its page once that is up. */
    public static View openTab(MainActivity main, int index) {
        Fragment tabs = main.getCurrentFragment();
        AppSession.<QMUITabSegment2>find(tabs.getView(), QMUITabSegment2.class).selectTab(index);
        // FragmentStateAdapter tags its pages "f" + position
        MainLooper.until(() -> tabs.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && tabs.getChildFragmentManager().findFragmentByTag("f" + index).getView() != null);
        return tabs.getChildFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /**
     * For a user not yet signed in today: closes the home tab's sign-in popup if it shows, taps the game's tile,
     * scrolling the list to it, and returns the room list it opens, filled.
     */
    public static GameListFgt openGame(MainActivity main, String game) {
        RecyclerView list = find(openTab(main, 0), RecyclerView.class);
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null);
        if (ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().onBackPressed();
        }
        for (int i = 0; find(list, game) == null; i++) {
            list.scrollToPosition(i);
            MainLooper.idle();
        }
        ((ViewGroup) find(list, game).getParent()).getChildAt(1).performClick();
        MainLooper.idle();
        GameListFgt rooms = (GameListFgt) main.getCurrentFragment();
        RecyclerView grid = find(rooms.getView(), RecyclerView.class);
        MainLooper.until(() -> grid.getAdapter().getItemCount() > 0);
        return rooms;
    }

    /** The first view under view of the class, or the text view showing the text or hint; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Object classOrText) {
        if (classOrText instanceof Class ? ((Class<?>) classOrText).isInstance(view) : view instanceof TextView
                && (classOrText.equals(((TextView) view).getText().toString())
                || classOrText.equals(String.valueOf(((TextView) view).getHint())))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), classOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
