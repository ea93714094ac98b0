// Stand-in for QMUI arch's QMUIFragmentActivity: an activity that holds a stack of QMUIFragments in its
// content view. It opens the fragment its @DefaultFirstFragment names, with the Bundle found under the
// intent extra QMUI_INTENT_FRAGMENT_ARG; back stack entries are named by each fragment's simple class name;
// back presses and key presses go to the fragment on top.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

public class QMUIFragmentActivity extends AppCompatActivity {
    public static final String QMUI_INTENT_FRAGMENT_ARG = "qmui_intent_fragment_arg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // after a re-creation the fragment manager brings the stack back by itself
        DefaultFirstFragment first = getClass().getAnnotation(DefaultFirstFragment.class);
        if (savedInstanceState == null && first != null) {
            QMUIFragment fragment;
            try {
                fragment = first.value().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + first.value().getName(), e);
            }
            Bundle args = getIntent().getBundleExtra(QMUI_INTENT_FRAGMENT_ARG);
            if (args != null) {
                fragment.setArguments(args);
            }
            startFragment(fragment);
        }
    }

    public FragmentManager getContainerFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * The fragment on top of the stack, or null.
     */
    public QMUIFragment getCurrentFragment() {
        Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
        return top instanceof QMUIFragment ? (QMUIFragment) top : null;
    }

    /**
     * Puts the fragment on top. The one below is hidden and paused, and comes back when the new one is popped.
     */
    public int startFragment(QMUIFragment fragment) {
        String name = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        QMUIFragment current = getCurrentFragment();
        if (current != null) {
            transaction.hide(current).setMaxLifecycle(current, Lifecycle.State.STARTED);
        }
        return transaction.add(android.R.id.content, fragment, name).addToBackStack(name).commit();
    }

    /**
     * Replaces the fragment on top.
     */
    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        getSupportFragmentManager().popBackStackImmediate();
        return startFragment(fragment);
    }

    /**
     * Pops the fragment on top; the last one finishes the activity.
     */
    public void popBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        QMUIFragment current = getCurrentFragment();
        if (current != null) {
            current.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QMUIFragment current = getCurrentFragment();
        if (current != null && current.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
