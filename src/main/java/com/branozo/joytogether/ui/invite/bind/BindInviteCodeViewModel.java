/*
 * Holds the state of the invite-code binding screen: the user's avatar, the code, the rule text
 * and a bound flag. On creation it reads the avatar from the user repository and asks the server
 * whether a code is already bound, while onLoadData fetches the rule article. A typed code
 * (through the bind command) and a scanned one both reach bindInviteCode. On success that method
 * re-queries the binding status, so isBind and code then reflect the server.
 */
package com.branozo.joytogether.ui.invite.bind;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.ArticleEntity;

public class BindInviteCodeViewModel extends BaseViewModel {
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> rule = new ObservableField<>();
    /**
     * Set from the server's binding field; it stays 0 until getBindStatus answers.
     */
    public ObservableInt isBind = new ObservableInt();
    //扫描二维码
    public SingleLiveEvent<Void> startXQRCodeEvent = new SingleLiveEvent();
    /**
     * Only fires the event; the fragment handles camera permission and the scanner.
     */
    public BindingCommand xqrCode = new BindingCommand(() -> startXQRCodeEvent.call());
    public BindingCommand bind = new BindingCommand(() -> bindInviteCode(code.get()));

    public BindInviteCodeViewModel(@NonNull Application application) {
        super(application);
        avatar.set(UserRepository.getInstance().getUser().avatar);
        getBindStatus();
    }

    /**
     * Fetches the rule text without a loading indicator: only the first record of page 1 (size 10,
     * category 6) is used, and its HTML content is decoded to plain text.
     */
    @Override
    public void onLoadData() {
        // 获取分享规则文案
        ApiTool.get("article/message/type/list")
                .add("pageNum", 1).add("pageSize", 10).add("cateType", 6)
                .asBranoZoResponse(ArticleEntity.class)
                .withViewModel(this).showLoading(false)
                .request(data -> rule.set(EncodeUtils.htmlDecode(data.records.get(0).content).toString()));
    }

    public void bindInviteCode(String code) {
        ApiTool.postJson("invitation/code/user/bind")
                .add("invitationCode", code)
                .asBranoZoResponse(String.class)
                .withViewModel(this).request(data -> {
                    showToast("绑定成功");
                    getBindStatus();
                });
    }


    public void getBindStatus() {
        ApiTool.get("invitation/code/verify/binding")
                .asBranoZoResponse(String.class)
                .withViewModel(this).request(data -> {
                    // The server's inviteCode overwrites whatever the user typed into code.
                    isBind.set(JsonUtils.getInt(data, "binding"));
                    this.code.set(JsonUtils.getString(data, "inviteCode"));
                });
    }
}
