// Stand-in for QMUI arch's QMUIFragment: a page of a QMUIFragmentActivity. Pages are started and popped
// through the activity's stack (a page inside another page starts its pages there too), a page started
// for a result hands its result to the page that started it when it is popped, and the back and key
// presses the activity passes on arrive here.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {
    private QMUIFragment resultTarget;
    private int resultRequestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    /**
     * The page's view.
     */
    protected abstract View onCreateView();

    /**
     * Called once the view from onCreateView() is in place.
     */
    protected void onViewCreated(View rootView) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public final QMUIFragmentActivity getBaseFragmentActivity() {
        return (QMUIFragmentActivity) getActivity();
    }

    public int startFragment(QMUIFragment fragment) {
        return getBaseFragmentActivity().startFragment(fragment);
    }

    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        return getBaseFragmentActivity().startFragmentAndDestroyCurrent(fragment);
    }

    public int startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.resultTarget = this;
        fragment.resultRequestCode = requestCode;
        return startFragment(fragment);
    }

    /**
     * The result the page that started this one receives when this one is popped.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    protected void popBackStack() {
        if (resultTarget != null) {
            QMUIFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(resultRequestCode, resultCode, resultData);
        }
        getBaseFragmentActivity().popBackStack();
    }

    /**
     * Back pressed while this page is on top: pops it (the last page finishes the activity).
     */
    protected void onBackPressed() {
        popBackStack();
    }

    /**
     * A key pressed while this page is on top; true when it is handled here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Whether a swipe may take this page back. The stand-in draws no swipe gesture; pages turn it off here.
     */
    protected boolean canHandleSwipeBack() {
        return true;
    }
}
