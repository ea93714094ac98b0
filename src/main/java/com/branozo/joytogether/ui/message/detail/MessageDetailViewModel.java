/*
 * Holds the title and the full content of one message, both read from the Bundle that the message
 * list passes on item click.
 */
package com.branozo.joytogether.ui.message.detail;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.branozo.base.base.BaseViewModel;

public class MessageDetailViewModel extends BaseViewModel {
    public String title;
    /**
     * Only the content is observable, because the layout binds to it; the fragment reads the title
     * once.
     */
    public ObservableField<String> content = new ObservableField<>();

    public MessageDetailViewModel(Application application, Bundle bundle) {
        super(application);
        title = bundle.getString("BUNDLE_KEY_MESSAGE_TITLE");
        content.set(bundle.getString("BUNDLE_KEY_MESSAGE_CONTENT"));

    }
}
