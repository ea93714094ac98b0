/*
 * Runs an Alipay payV2 call for a prepared order on the io scheduler, since the SDK call blocks
 * until the user finishes. It then converts the result map into a PayResponse for the callback.
 */
package com.branozo.base.pay;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.pay.modle.PayRequest;
import com.branozo.base.pay.modle.PayResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 描述:支付宝支付。在后台线程调起支付宝，结果也在该线程回调；ViewModel 清除后不再回调
 */
public class TabPay {

    public static void payV2(BaseViewModel viewModel, PayRequest request, BindingConsumer<PayResponse> callback) {
        Disposable disposable = Observable
                .fromCallable(() -> new PayTask(ActivityUtils.getTopActivity()).payV2(request.orderInfo, true))
                .subscribeOn(Schedulers.io())
                .subscribe((Map<String, String> result) -> {
                    PayResponse response = new PayResponse();
                    // resultStatus arrives as text, e.g. "9000" becomes 9000. A missing or
                    // non-numeric value throws here, and RxJava then routes it to the
                    // printStackTrace handler instead of the callback.
                    response.responseCode = Integer.parseInt(result.get("resultStatus"));
                    callback.call(response);
                }, Throwable::printStackTrace);
        viewModel.onScopeStart(disposable);
    }
}
