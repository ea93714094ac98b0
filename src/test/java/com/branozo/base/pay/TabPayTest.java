/*
 * Logs a mobile in through the SMS and login endpoints, keeps the access token under
 * SP_KEY_USER_TOKEN, then asks the server for an Alipay order with the user's uid and hands that
 * order to TabPay.payV2. Each request goes through the ViewModel, and its callback fills an array
 * slot or list. MainLooper.until then pumps the main looper until that answer is there, so each
 * step has its result before the next step starts. The test checks the order string, the pay
 * answer's code and thread, and that the gold balance has not moved.
 */
package com.branozo.base.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.network.ApiTool;
import com.branozo.base.pay.modle.PayRequest;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 14's payment: the order the backend makes for a recharge package goes to the Alipay SDK off the main thread. With
 * no Alipay to pay in, the SDK answers unpaid (5000), and the account gets no coins.
 */
@RunWith(RobolectricTestRunner.class)
public class TabPayTest extends ServerTest {
    /**
     * The same mobile is used for the SMS code request and for the login, so the login can use the
     * code the server recorded for it.
     */
    private static final String MOBILE = "13900000021";
    private ViewModelStore store;
    private BaseViewModel vm;

    @Before
    public void setUp() {
        Robolectric.buildActivity(Activity.class).setup();
        // The store belongs to the test, so clearing it in tearDown ends the ViewModel that every
        // request here is bound to.
        store = new ViewModelStore();
        vm = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(BranoZoApplication.getInstance()))
                .get(BaseViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
    }

    /**
     * Sends a GET, reads the body as a String and returns it once the callback has set it. Because
     * the wait is on a non-null value, a callback that sets null would never count as answered.
     */
    private String get(String url) {
        // A one-element array lets the lambda write the answer while the local stays effectively
        // final.
        String[] answer = new String[1];
        ApiTool.get(url).asBranoZoResponse(String.class).withViewModel(vm).request(s -> answer[0] = s);
        MainLooper.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void anOrderGoesToAlipayWhichAnswersUnpaidAndNoCoinsAreAdded() {
        get("appUser/sms/" + MOBILE + "/1");
        // The login body is kept whole because both the token and the uid and gold fields are read
        // from it.
        String[] user = new String[1];
        ApiTool.postJson("appUser/userLogin").add("mobile", MOBILE).add("code", server.smsCode(MOBILE))
                .asBranoZoResponse(String.class).withViewModel(vm).request(json -> user[0] = json);
        MainLooper.until(() -> user[0] != null);
        // The token is stored before the zfbPay and userInfo calls, which run as the logged-in
        // user.
        SPUtils.getInstance().put("SP_KEY_USER_TOKEN", JsonUtils.getString(user[0], "access_token"));
        // This is the balance before paying, and the last assertion compares against it.
        int gold = JsonUtils.getInt(user[0], "gold");

        List<PayRequest> orders = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        ApiTool.get("zfbPay/alipay/" + JsonUtils.getInt(user[0], "uid") + "/2").asBranoZoResponse(PayRequest.class)
                .withViewModel(vm).request(order -> {
                    orders.add(order);
                    // Each answer records its code and whether the callback ran on the main
                    // looper, so the thread can be asserted as text.
                    TabPay.payV2(vm, order, response -> answers.add(response.responseCode
                            + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main")));
                });
        // This waits for the pay answer, not only the order, because payV2 answers later.
        MainLooper.until(() -> !answers.isEmpty());

        PayRequest order = orders.get(0);
        // On failure the assertion message is the whole orderInfo, and the string must open with
        // this order's own number.
        assertTrue(order.orderInfo, order.orderInfo.startsWith("out_trade_no=" + order.orderNo + "&total_amount=30.00"));
        // Comparing the whole list also proves there was exactly one callback.
        assertEquals("[5000 off main]", answers.toString());
        assertEquals(gold, JsonUtils.getInt(get("userInfo/show"), "gold"));
    }
}
