/*
 * Loads the message center one page of 10 at a time into an observable list of row view models.
 * The first load shows a loading indicator; pull-to-refresh resets to page 1 and load-more moves
 * to the next page. On success, page 1 replaces the list and later pages are added to its end.
 * Each outcome fires the matching finish event that MessageListFgt uses to stop its spinner.
 */
package com.branozo.joytogether.ui.message.list;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.MessageEntity;

public class MessageListViewModel extends BaseViewModel {
    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();
    public ObservableList<MessageListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MessageListItemViewModel> itemBinding = ItemBinding.of(BR.messageListItemViewModel, R.layout.item_message_list);
    /**
     * Page numbers start at 1; both commands change this field, and the response callbacks read it
     * when the result arrives.
     */
    private int pageNum = 1;

    public MessageListViewModel(Application application) {
        super(application);
        showProgress();
    }

    @Override
    public void onLoadData() {
        // Only this first load shows the loading indicator; refresh and load-more rely on the
        // list's own spinners.
        getMessageList(true);
    }


    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageNum = 1;
        getMessageList(false);
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Incremented before the request, so the call asks for the next page; for example, after
        // page 1 has loaded, load-more requests page 2.
        ++pageNum;
        getMessageList(false);
    });

    private void getMessageList(boolean showLoading) {
        ApiTool.get("article/message/center/list")
                .add("pageNum", pageNum).add("pageSize", 10)
                .asBranoZoResponse(MessageEntity.class)
                .withViewModel(this)
                .showLoading(showLoading)
                .request(messageEntity -> {
                    if (pageNum == 1) {
                        // Clearing happens only for page 1, so a refresh replaces the rows while
                        // later pages append; with full pages, page 3 adds rows 21 to 30.
                        items.clear();
                        onRefreshFinish.call();
                    } else {
                        onLoadMoreFinish.call();
                    }
                    CollectionUtils.forAllDo(messageEntity.records, (index, record) -> items.add(new MessageListItemViewModel(this, record)));
                }, e -> {
                    // A failed pull stops its spinner, and a failed page is asked for again next time.
                    showToast(e.getMessage());
                    if (pageNum == 1) {
                        onRefreshFinish.call();
                    } else {
                        // With pageNum 2, a failure sets it back to 1, so the next load-more
                        // requests page 2 again.
                        pageNum--;
                        onLoadMoreFinish.call();
                    }
                });
    }
}
