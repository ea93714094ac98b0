/*
 * Backs the exchange of integral for coins: it shows the user's integral and how many coins that
 * buys, pages through past exchange records, and submits new exchanges. Records load from
 * userConvert/exchangeDetail one page at a time into items, which the list binds through
 * itemBinding. Refresh resets page to 1 and replaces the list; load-more advances page and
 * appends. page is shared by both commands and the response handlers, which branch on it. After a
 * successful exchange the integral is recomputed locally, saved to UserRepository, the tip rebuilt
 * and page 1 reloaded.
 */
package com.branozo.joytogether.ui.mine.exchange;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.ExchangeEntity;

public class IntegralExchangeViewModel extends BaseViewModel {
    public ObservableInt integral                                 = new ObservableInt();
    public ObservableField<String>          tips                  = new ObservableField<>();
    /**
     * Bound to the input field as text; it is parsed as an int only when an exchange is submitted.
     */
    public ObservableField<String>          coins                 = new ObservableField<>();//要兑换的金币数量
    public ObservableList<IntegralExchangeItemViewModel> items               = new ObservableArrayList<>();
    public ItemBinding<IntegralExchangeItemViewModel> itemBinding         = ItemBinding.of(BR.integralExchangeItemViewModel, R.layout.item_integral_exchange);
    public SingleLiveEvent<Void>            onRefreshFinish       = new SingleLiveEvent<>();
    public SingleLiveEvent<Void>            onLoadMoreFinish      = new SingleLiveEvent<>();
    private int                             page                  = 1;//页码
    /**
     * The most coins the current integral can buy. It is set by setCanExchangeCoins and checked
     * before each exchange request.
     */
    private int                             canCoins;
    public IntegralExchangeViewModel(Application application) {
        super(application);
        showProgress();
        integral.set(UserRepository.getInstance().getUser().integral);
        setCanExchangeCoins();
    }

    @Override
    public void onLoadData() {
        getExchangeDetail(true);//默认进行第一次的加载
    }

    private void getExchangeDetail(boolean showLoading) {
        ApiTool.get("userConvert/exchangeDetail/{page}".replace("{page}", String.valueOf(page)))
                .asBranoZoResponse(ExchangeEntity.class)
                .withViewModel(this)
                .showLoading(showLoading)
                .request(exchangeEntity -> {
                    // Page 1 means a refresh, so the old rows are dropped before the new ones are
                    // appended. Any other page appends to what is already listed.
                    if (page == 1) {
                        items.clear();
                        onRefreshFinish.call();
                    } else {
                        onLoadMoreFinish.call();
                    }
                    CollectionUtils.forAllDo(exchangeEntity.records, (index, recordsEntity) -> {
                        items.add(new IntegralExchangeItemViewModel(IntegralExchangeViewModel.this, recordsEntity));
                    });
                }, e -> {
                    // A failed pull stops its spinner, and a failed page is asked for again next time.
                    showToast(e.getMessage());
                    if (page == 1) {
                        onRefreshFinish.call();
                    } else {
                        page--;
                        onLoadMoreFinish.call();
                    }
                });
    }

    /**
     * Refresh and load-more pass false so the widget's own spinner is the only indicator, unlike
     * the first load from onLoadData.
     */
    public BindingCommand onRefreshCommand    = new BindingCommand(() -> {
        page = 1;
        getExchangeDetail(false);
    });
    public BindingCommand onLoadMoreCommand   = new BindingCommand(() -> {
        // page is raised before the request so the handlers see the new page. The failure handler
        // lowers it again.
        page++;
        getExchangeDetail(false);
    });
    private void setCanExchangeCoins(){
        // Integer division drops the remainder. With integral 1050 and convertRate 100, canCoins
        // is 10 and the tip reads 100：1 and 10.
        canCoins = UserRepository.getInstance().getUser().integral / UserRepository.getInstance().getUser().convertRate;
        tips.set("当前为VIP" + UserRepository.getInstance().getUser().levelCode + "，兑换比例" + UserRepository.getInstance().getUser().convertRate + "：1，可兑换" + canCoins + "金币");
    }
    public BindingCommand onExchangeCommand = new BindingCommand(() -> {
        // An empty input stops here before parseInt is reached.
        if (StringUtils.isEmpty(coins.get())) {
            showToast("请输入兑换的金币数量");
            return;
        }
        // The server is only asked when the requested coins fit within canCoins.
        if(Integer.parseInt(coins.get())>canCoins){
            showToast("您所拥有的积分数量不足");
            return;
        }
        ApiTool.postJson("userConvert/pointExchange")
                .add("gold", coins.get())
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(s->{
                    showToast(s);
                    //重新刷新当前界面的金币积分数量
                    int usedIntegral = Integer.parseInt(coins.get())*UserRepository.getInstance().getUser().convertRate;
                    coins.set("");
                    int finalIntegral = UserRepository.getInstance().getUser().integral-usedIntegral;
                    integral.set(finalIntegral);
                    // The repository must hold the new total before setCanExchangeCoins runs,
                    // because that method reads from it. With 50 left at rate 100, canCoins
                    // becomes 0.
                    UserRepository.getInstance().setUserInfo("integral",finalIntegral);
                    setCanExchangeCoins();
                    // Reloads page 1 so the new exchange appears at the top of the list.
                    onRefreshCommand.execute();
                });
    });
}
