/*
 * Shows the user's own invite code. At construction it copies the avatar and invite code from the
 * user repository and renders the code as a QR image. onLoadData fetches the rule text, and the
 * copy command puts the code text on the clipboard.
 */
package com.branozo.joytogether.ui.invite.reward;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.ArticleEntity;
import com.xuexiang.xqrcode.XQRCode;

public class InviteRewardViewModel extends BaseViewModel {
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableField<String> rule = new ObservableField<>();
    public ObservableField<Drawable> codeImage = new ObservableField<>();
    /**
     * Copies whatever codeText holds, which initData sets once from the stored user.
     */
    public BindingCommand copy = new BindingCommand(() -> {
        ClipboardUtils.copyText(codeText.get());
        showToast("已复制");
    });

    public InviteRewardViewModel(@NonNull Application application) {
        super(application);
        initData();
    }

    @Override
    public void onLoadData() {
        // 获取分享规则文案
        ApiTool.get("article/message/type/list")
                .add("pageNum", 1).add("pageSize", 10).add("cateType", 6)
                .asBranoZoResponse(ArticleEntity.class)
                .withViewModel(this).showLoading(false)
                .request(data -> rule.set(EncodeUtils.htmlDecode(data.records.get(0).content).toString()));
    }

    /**
     * 邀请码信息
     */
    private void initData() {
        avatar.set(UserRepository.getInstance().getUser().avatar);
        codeText.set(UserRepository.getInstance().getUser().inviteCode);
        // The QR image is drawn from the code text with no logo bitmap, then wrapped as a Drawable
        // for binding; it is not redrawn if codeText changes later.
        Bitmap qrCode = XQRCode.createQRCodeWithLogo(codeText.get(), null);
        codeImage.set(ImageUtils.bitmap2Drawable(qrCode));
    }
}
