/*
 * Row state for one invitee record, built by the detail list view model for each record of a page.
 */
package com.branozo.joytogether.ui.invite.detail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.joytogether.data.entity.InviteDetailEntity;

public class InviteDetailItemViewModel extends ItemViewModel<InviteDetailViewModel> {
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableInt amount = new ObservableInt();

    public InviteDetailItemViewModel(@NonNull InviteDetailViewModel viewModel, InviteDetailEntity.RecordsEntity data) {
        super(viewModel);
        // Keeps only the first ten characters of createdAt, which must be at least ten long or
        // substring throws.
        date.set(data.createdAt.substring(0, 10));
        account.set(data.account);
        amount.set(data.amount);
    }
}
