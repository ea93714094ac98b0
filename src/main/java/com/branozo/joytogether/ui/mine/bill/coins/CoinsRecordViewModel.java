/*
 * Loads the user's coin records page by page into the list the layout binds through itemBinding.
 * onLoadData fetches the current page with a loading dialog. Pull-to-refresh resets pageNum to 1
 * and load-more advances it; both fetch without a dialog. The response handlers read pageNum when
 * the reply arrives, not when it was sent. They use it to decide whether to clear the list and
 * which finish event to fire for the fragment.
 */
package com.branozo.joytogether.ui.mine.bill.coins;

import android.app.Application;

import androidx.annotation.NonNull;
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
import com.branozo.joytogether.data.entity.CoinsRecordEntity;

public class CoinsRecordViewModel extends BaseViewModel {
    public ObservableList<CoinsRecordItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CoinsRecordItemViewModel> itemBinding = ItemBinding.of(BR.coinsRecordItemViewModel, R.layout.item_coins_record);

    /**
     * Void events: only the signal matters, telling the fragment which spinner to stop.
     */
    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();

    /**
     * Page to request, counted from 1. Page 1 means the list is rebuilt rather than extended.
     */
    private int pageNum = 1;

    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        pageNum = 1;
        getCoinsRecord(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // Advanced before the request is sent; the error handler steps it back if this page fails.
        pageNum++;
        getCoinsRecord(false);
    });

    public CoinsRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLoadData() {
        getCoinsRecord(true);
    }

    private void getCoinsRecord(boolean showLoading) {
        // The page number goes into the path, e.g. pageNum = 2 gives "userCoins/getUserById/2".
        ApiTool.get("userCoins/getUserById/{pageNum}".replace("{pageNum}", String.valueOf(pageNum)))
                .asBranoZoResponse(CoinsRecordEntity.class)
                .withViewModel(this)
                .showLoading(showLoading)
                .request(coinsRecordEntity -> {

                    // Page 1 replaces the list and later pages append. E.g. if each page held 10
                    // records, the list would hold 20 items after page 2.
                    if (pageNum == 1) {
                        items.clear();
                        onRefreshFinish.call();
                    } else {
                        onLoadMoreFinish.call();
                    }

                    // Wraps each returned record in its own row view model and adds it in order.
                    CollectionUtils.forAllDo(coinsRecordEntity.records, (index, recordsEntity) -> {

                        items.add(new CoinsRecordItemViewModel(this, recordsEntity));
                    });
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
