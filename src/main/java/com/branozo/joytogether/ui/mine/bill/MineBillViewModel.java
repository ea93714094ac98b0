/*
 * Bare view model for the bill page with no state of its own; each of the two child pages has its
 * own view model.
 */
package com.branozo.joytogether.ui.mine.bill;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branozo.base.base.BaseViewModel;

public class MineBillViewModel extends BaseViewModel {
    public MineBillViewModel(@NonNull Application application) {
        super(application);
    }
}
