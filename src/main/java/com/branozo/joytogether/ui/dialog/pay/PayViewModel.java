/*
 * Holds the pay dialog's state: the price shown, the chosen payment method, and the id and coin
 * amount of the selected spec, all read from the arguments bundle. The pay command acts only when
 * Alipay is chosen. It fetches an order for the current user and spec and passes it to
 * TabPay.payV2. On response code 9000 it calls the order callback on the UI thread, adds the
 * spec's coins to the stored gold, broadcasts a coins update, shows the reply and closes. The
 * other choice only shows a notice.
 */
package com.branozo.joytogether.ui.dialog.pay;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ThreadUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.base.network.ApiTool;
import com.branozo.base.pay.TabPay;
import com.branozo.base.pay.modle.PayRequest;
import com.branozo.base.pay.modle.PayResponse;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.RechargeEntity;

public class PayViewModel extends BaseViewModel {

    public ObservableInt money = new ObservableInt();
    /**
     * Starts as true, so Alipay stays chosen until the wxpay command runs.
     */
    public ObservableBoolean isAlipay = new ObservableBoolean(true);

    public BindingCommand close;

    public BindingCommand wxpay;
    public BindingCommand alipay;
    public BindingCommand pay;
    private int id;
    private int plusCoins;

    public PayViewModel(@NonNull Application application, Bundle bundle) {
        super(application);
        close = new BindingCommand(() -> finishFragment());
        wxpay = new BindingCommand(() -> isAlipay.set(false));
        alipay = new BindingCommand(() -> isAlipay.set(true));
        pay = new BindingCommand(() -> {
            if (isAlipay.get()) {
                // Both path placeholders are filled by plain string replacement, uid from the
                // current user and id from the spec.
                ApiTool.get("zfbPay/alipay/{uid}/{id}".replace("{uid}", String.valueOf(UserRepository.getInstance().getUser().uid))
                        .replace("{id}", String.valueOf(id))).asBranoZoResponse(
                        PayRequest.class)
                        .withViewModel(PayViewModel.this)
                        .request(res -> TabPay.payV2(PayViewModel.this, res, (PayResponse response) -> {
                            // Any other code ends the flow with no order callback, no toast and no
                            // change to the gold.
                            if (response.responseCode == 9000) {
                                //支付成功后回调订单接口并更新金币
                                ThreadUtils.runOnUiThread(() -> {
                                    ApiTool.get("zfbPay/order_callback/{order}".replace("{order}", res.orderNo)
                                    ).asBranoZoResponse(String.class)
                                            .withViewModel(PayViewModel.this)
                                            .request(order -> {
                                                // Gold is updated from the locally cached user
                                                // value. For example, 100 gold and a spec of 60
                                                // coins stores 160.
                                                int coins = UserRepository.getInstance().getUser().gold;
                                                UserRepository.getInstance().setUserInfo("gold", coins + plusCoins);
                                                // Sends this key with no payload, before the toast
                                                // and the close.
                                                Messenger.getDefault().sendNoMsg("MESSENGER_KEY_UPDATE_COINS");
                                                showToast(order);
                                                finishFragment();
                                            });

                                });
                            }
                        }));
            } else {
                showToast("即将开通微信支付，敬请期待");
            }
        });

        // The bundle must carry a spec under this key; its id, coins and price are copied out
        // once, here, and are not read again.
        RechargeEntity.RecordsEntity coinsSpec = bundle.getParcelable("BUNDLE_KEY_COINS_SPEC");
        id = coinsSpec.id;
        plusCoins = coinsSpec.coins;


        money.set(coinsSpec.price);

    }
}
