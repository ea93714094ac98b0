/*
 * Holds the message row of the index list. The constructor copies the fetched message records into
 * an observable list. Clicking a record opens the message detail fragment with that record's title
 * and content in the bundle.
 */
package com.branozo.joytogether.ui.index;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branozo.base.base.MultiItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.data.entity.MessageEntity;
import com.branozo.joytogether.ui.message.detail.MessageDetailFgt;

public class MessageItemViewModel extends MultiItemViewModel<IndexViewModel> {

    public ObservableList<MessageEntity.RecordsEntity> items = new ObservableArrayList<>();

    /**
     * The clicked record arrives as the command's argument, so no position lookup in items is
     * needed.
     */
    public BindingCommand<MessageEntity.RecordsEntity> onItemClickListener = new BindingCommand<>(item -> {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_MESSAGE_TITLE", item.title);
        bundle.putString("BUNDLE_KEY_MESSAGE_CONTENT", item.content);
        viewModel.startFragment(MessageDetailFgt.class, bundle);
    });

    public MessageItemViewModel(@NonNull IndexViewModel viewModel, MessageEntity messageEntity) {
        super(viewModel);

        items.addAll(messageEntity.records);
    }

    @Override
    public String getItemType() {
        return IndexViewModel.TYPE_MESSAGE;
    }
}
