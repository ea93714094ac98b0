/*
 * Holds the user's avatar and nickname, seeded from UserRepository, and saves changes through
 * user/updataUser. Picking an avatar uploads the first chosen image to oss/uploadFile, shows the
 * returned URL and calls editorInfo with it. The screen calls editorInfo with the nickname.
 * editorInfo sends only non-empty fields and, once the server answers, writes those same fields
 * into UserRepository.
 */
package com.branozo.joytogether.ui.mine.info;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.base.network.PostJsonApi;
import com.branozo.joytogether.data.UserRepository;

import java.util.ArrayList;

public class EditorInfoViewModel extends BaseViewModel {
    public ObservableField<String> avatar   = new ObservableField<>();//个人头像
    public ObservableField<String> nickname = new ObservableField<>();//昵称

    public EditorInfoViewModel(Application application) {
        super(application);
        avatar.set(UserRepository.getInstance().getUser().avatar);
        nickname.set(UserRepository.getInstance().getUser().nickname);

    }

    public BindingCommand onAvatarClick = new BindingCommand(() -> {
        startSelectSignImageAty(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ApiTool.post("oss/uploadFile")
                        .addLocalMedia("file", result.get(0))
                        .asBranoZoResponse(String.class)
                        .withViewModel(EditorInfoViewModel.this)
                        .request(s -> {
                            // The new avatar is shown as soon as the upload returns, before the
                            // profile update is answered.
                            avatar.set(JsonUtils.getString(s, "url"));
                            editorInfo(avatar.get(), null);
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    });

    public void editorInfo(String url, String name) {
        PostJsonApi postJsonApi = ApiTool.postJson("user/updataUser");
        // A null or empty value leaves the field out of both the request and the repository
        // update. Clearing the nickname to empty therefore sends nothing for it.
        if (!StringUtils.isEmpty(url)) {
            postJsonApi.add("avatar", url);
        }
        if (!StringUtils.isEmpty(name)) {
            postJsonApi.add("nickname", name);
        }
        postJsonApi.asBranoZoResponse(String.class).withViewModel(this)
                .request(result -> {
                    showToast(result);
                    // The stored user changes only after the server accepts the update, so a
                    // failed request leaves UserRepository as it was.
                    if (!StringUtils.isEmpty(url)) {
                        UserRepository.getInstance().setUserInfo("avatar", url);
                    }
                    if (!StringUtils.isEmpty(name)) {
                        UserRepository.getInstance().setUserInfo("nickname", name);
                    }
                });
    }
}
