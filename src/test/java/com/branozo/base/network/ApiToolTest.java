package com.branozo.base.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.bus.Messenger;
import com.branozo.joytogether.data.entity.SignInEntity;
import com.branozo.joytogether.data.entity.TaskTypeEntity;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * The requests every page makes (ApiTool → BranoZoObservable → withViewModel), against the backend's stand-in, with
 * the SDKs started as agreeing to the terms starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiToolTest extends ServerTest {
    private static final String MOBILE = "13900000006";
    private ViewModelStore store;
    private BaseViewModel vm;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        store = new ViewModelStore();
        vm = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(BranoZoApplication.getInstance()))
                .get(BaseViewModel.class);
        vm.getUiChangeLiveData().getShowProgressEvent().observeForever(v -> seen.add("loading"));
        vm.getUiChangeLiveData().getRemoveProgressEvent().observeForever(v -> seen.add("content"));
    }

    @After
    public void tearDown() {
        store.clear();
    }

    @Test
    public void answersReachTheConsumerOnTheMainThreadAsTheTypeAsked() throws Exception {
        // a String answer that is a message, then one that is an object (the login, as LoginViewModel stores it)
        ApiTool.get("appUser/sms/" + MOBILE + "/1").asBranoZoResponse(String.class).withViewModel(vm)
                .request(message -> seen.add(mainThread() + message));
        MainLooper.until(() -> seen.size() == 3);
        ApiTool.postJson("appUser/userLogin").add("mobile", MOBILE).add("code", server.smsCode(MOBILE))
                .asBranoZoResponse(String.class).withViewModel(vm).showLoading(false)
                .request(user -> SPUtils.getInstance().put("SP_KEY_USER_TOKEN", JsonUtils.getString(user, "access_token")));
        MainLooper.until(() -> SPUtils.getInstance().contains("SP_KEY_USER_TOKEN"));
        assertEquals("[loading, main 验证码已发送, content]", seen.toString());

        // with the stored token: an object, a list
        ApiTool.get("marketSign/userSign").asBranoZoResponse(SignInEntity.class).withViewModel(vm).showLoading(false)
                .request(sign -> seen.add(mainThread() + "day " + sign.days + " " + sign.needShow));
        MainLooper.until(() -> seen.size() == 4);
        ApiTool.get("joytogether/rewards/types").asBranoZoResponseList(TaskTypeEntity.class).withViewModel(vm).showLoading(false)
                .request(types -> seen.add(mainThread() + types.size() + " " + types.get(0).title));
        MainLooper.until(() -> seen.size() == 5);
        assertEquals("main day 1 true", seen.get(3));
        assertEquals("main 3 每日任务", seen.get(4));

        // a GET's parameters go in its query (the paged lists); an object asked for as a String is its JSON text
        ApiTool.get("article/message/type/list").add("cateType", 6).add("pageNum", 2).add("pageSize", 1)
                .asBranoZoResponse(String.class).withViewModel(vm).showLoading(false)
                .request(page -> seen.add(JsonUtils.getInt(page, "current") + "/" + JsonUtils.getInt(page, "size")));
        MainLooper.until(() -> seen.size() == 6);
        assertEquals("2/1", seen.get(5));

        // a picked picture goes up as a multipart file; the answer is the JSON text of {"url":…}, which serves it back
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), "picture bytes".getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        String[] url = new String[1];
        ApiTool.post("oss/uploadFile").addLocalMedia("file", media).asBranoZoResponse(String.class).withViewModel(vm)
                .showLoading(false).request(json -> url[0] = JsonUtils.getString(json, "url"));
        MainLooper.until(() -> url[0] != null);
        try (Response served = RxHttpPlugins.getOkHttpClient().newCall(new Request.Builder().url(url[0]).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.body().bytes());
        }
    }

    @Test
    public void failuresAreToldAndAnExpiredLoginAsksForANewOne() {
        Object mainActivity = new Object();
        Messenger.getDefault().register(mainActivity, "MESSENGER_KEY_RE_LOGIN", () -> seen.add(mainThread() + "re-login"));

        // a business failure: the server's message is toasted
        ApiTool.postJson("appUser/userLogin").add("mobile", "13900000007").add("code", "000000").asBranoZoResponse(String.class)
                .withViewModel(vm).request(user -> seen.add("logged in"));
        MainLooper.until(() -> seen.size() == 2);
        assertEquals("请先获取验证码", Toasts.latest());

        // no stored token: login expired, sent to the page that logs out; the caller's own handler gets the message
        ApiTool.get("userInfo/show").asBranoZoResponse(SignInEntity.class).withViewModel(vm).showLoading(false)
                .request(user -> seen.add("user"), e -> seen.add(e.getMessage()));
        MainLooper.until(() -> seen.size() == 4);
        assertEquals("[loading, content, main re-login, 登录已过期，请重新登录]", seen.toString());
        Messenger.getDefault().unregister(mainActivity);

        // no answer at all: nothing to tell the user, the request still ends
        ApiTool.get("http://localhost:1/").asBranoZoResponse(String.class).withViewModel(vm).request(s -> seen.add(s));
        MainLooper.until(() -> seen.size() == 6);
        assertEquals("[loading, content]", seen.subList(4, 6).toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aRequestEndsWithItsViewModel() throws Exception {
        ApiTool.get("appUser/sms/" + MOBILE + "/1").asBranoZoResponse(String.class).withViewModel(vm)
                .request(message -> seen.add(message));
        assertEquals("[loading]", seen.toString());
        store.clear();
        Thread.sleep(500);
        MainLooper.idle();
        assertEquals("[loading]", seen.toString());
    }

    private static String mainThread() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main " : "not main ";
    }
}
