/*
 * One row of the message list, filled from a server record: it shows the title, date, summary and
 * image, and on click it opens the detail screen with the full content.
 */
package com.branozo.joytogether.ui.message.list;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.data.entity.MessageEntity;
import com.branozo.joytogether.ui.message.detail.MessageDetailFgt;

public class MessageListItemViewModel extends ItemViewModel<MessageListViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    /**
     * The full text is kept out of the bound fields because the row shows only the summary; it is
     * only passed on when the row is clicked.
     */
    private String contentComplete;

    public MessageListItemViewModel(MessageListViewModel viewModel, MessageEntity.RecordsEntity entity) {
        super(viewModel);
        this.title.set(entity.title);
        // Keeps the first ten characters of createdAt; a null value throws NullPointerException
        // and a value shorter than ten characters throws StringIndexOutOfBoundsException.
        this.date.set(entity.createdAt.substring(0, 10));
        this.content.set(entity.summary);
        this.image.set(entity.image);
        this.contentComplete = entity.content;
    }

    /**
     * The keys used here must match the ones MessageDetailViewModel reads from the Bundle.
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_MESSAGE_TITLE", title.get());
        bundle.putString("BUNDLE_KEY_MESSAGE_CONTENT", contentComplete);
        viewModel.startFragment(MessageDetailFgt.class, bundle);
    });
}
