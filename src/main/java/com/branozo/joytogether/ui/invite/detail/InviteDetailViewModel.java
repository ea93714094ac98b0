/*
 * Backs the invitation detail screen: a summary (invitee count and total reward) and a paged list
 * of invitees. onLoadData fetches the summary and page 1 with a loading indicator, while the
 * refresh and load-more commands reset or advance pageNum and refetch quietly. Each response
 * either clears and restarts the list (page 1) or appends to it. It then fires the matching finish
 * event, which the fragment uses to stop its spinner.
 */
package com.branozo.joytogether.ui.invite.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.InviteDetailEntity;

public class InviteDetailViewModel extends BaseViewModel {
    //邀请人数
    public ObservableField<String> inviteeCount = new ObservableField<>();
    //奖励总额
    public ObservableField<String> totalAmount = new ObservableField<>();
    /**
     * Rows in request order; they are cleared only when page 1 arrives.
     */
    public ObservableList<InviteDetailItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<InviteDetailItemViewModel> itemBinding = ItemBinding.of(BR.inviteDetailItemViewModel, R.layout.item_invite_detail);
    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();
    /**
     * 1-based page index shared by both commands and read inside the callbacks, so it must already
     * hold the requested page when the response arrives.
     */
    private int pageNum = 1;

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageNum = 1;
        getInviteDetail(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Advances before requesting; a failed load-more steps it back so the same page is asked
        // for next time. For example, page 2 fails, pageNum returns to 1, and the next load-more
        // requests 2 again.
        pageNum += 1;
        getInviteDetail(false);
    });

    public InviteDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLoadData() {
        ApiTool.get("invitation/code/income/info")
                .asBranoZoResponse(String.class)
                .withViewModel(this).showLoading(false)
                .request(data -> {
                    inviteeCount.set(JsonUtils.getString(data, "inviteeCount"));
                    totalAmount.set(JsonUtils.getString(data, "totalAmount"));
                });
        getInviteDetail(true);
    }

    private void getInviteDetail(boolean isShow) {
        ApiTool.get("invitation/code/invitee/list")
                .add("pageNum", pageNum).add("pageSize", 10)
                .asBranoZoResponse(InviteDetailEntity.class)
                .withViewModel(this).showLoading(isShow)
                .request(data -> {
                    // Page 1 replaces the list, so old rows are dropped only once the fresh first
                    // page has arrived.
                    if (pageNum == 1) {
                        items.clear();
                        onRefreshFinish.call();
                    } else {
                        onLoadMoreFinish.call();
                    }
                    CollectionUtils.forAllDo(data.records, (i, item) -> items.add(new InviteDetailItemViewModel(InviteDetailViewModel.this, item)));
                }, e -> {
                    // A failed pull stops its spinner, and a failed page is asked for again next time.
                    showToast(e.getMessage());
                    if (pageNum == 1) {
                        onRefreshFinish.call();
                    } else {
                        pageNum--;
                        onLoadMoreFinish.call();
                    }
                });
    }
}
