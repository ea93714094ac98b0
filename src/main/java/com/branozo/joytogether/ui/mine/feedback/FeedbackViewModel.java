/*
 * Collects feedback text and picked images and uploads the images to oss/uploadFile one at a time.
 * It then posts the content with the comma-joined image URLs to fault/updateType. onDataChange
 * swaps in the image list from the view, and the screen's submit button calls feedback(). urls
 * carries upload progress between the recursive calls. One progress indicator spans the whole
 * chain and is removed on an upload failure or when the final post ends.
 */
package com.branozo.joytogether.ui.mine.feedback;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;

import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends BaseViewModel {
    public ObservableField<String>       content        = new ObservableField<>();//留言内容
    /**
     * Replaced wholesale by onDataChange; it starts empty, so submitting before any pick is
     * refused.
     */
    private   ObservableList<LocalMedia> localMedia     = new ObservableArrayList<>();
    /**
     * Holds one URL per uploaded image, in pick order. Its size is always the index of the next
     * image to upload.
     */
    private List<String> urls        = new ArrayList<>();//存储提交的图片地址

    public FeedbackViewModel(Application application) {
        super(application);
    }

    //收集提交的数据文件
    public BindingCommand<ObservableList<LocalMedia>> onDataChange = new BindingCommand<>(localMedia -> {
        this.localMedia = localMedia;
    });

    /**
     * Uploads one image per call, picking the next by urls.size(). It calls itself from the
     * success handler until every picked image has a URL, then posts the feedback once. At least
     * one image is needed.
     */
    public void feedback() {
        if (localMedia.isEmpty()) {
            showToast("请至少选择一张图片");
            return;
        }
        // Shown on every recursive call, while each request uses showLoading(false). It is removed
        // at the upload failure handler or in the final post's onFinally.
        showProgress();
        ApiTool.post("oss/uploadFile")
                .addLocalMedia("file", localMedia.get(urls.size()))
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .showLoading(false)
                .request(s -> {
                    //依次上传图片
                    urls.add(JsonUtils.getString(s, "url"));
                    if (urls.size() < localMedia.size()) {
                        feedback();
                    } else {
                        //提交
                        StringBuffer stringBuffer = new StringBuffer();
                        CollectionUtils.forAllDo(urls, (i, url) -> {
                            stringBuffer.append(url).append(",");
                        });
                        // Drops the trailing comma, so two URLs a and b become "a,b". urls has at
                        // least one entry here, so the buffer is never empty.
                        String finalImages = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                        //调用更新
                        ApiTool.postJson("fault/updateType")
                                .add("content", content.get())
                                .add("images", finalImages)
                                .asBranoZoResponse(String.class)
                                .onFinally(() -> removeProgress())
                                .withViewModel(this)
                                .showLoading(false)
                                .request(o -> {
                                    showToast(o);
                                    // The screen closes only after the server accepts the post.
                                    finishFragment();
                                }, e -> {
                                    showToast(e.getMessage());
                                    urls.clear();
                                })
                        ;
                    }
                }, e -> {
                    showToast(e.getMessage());
                    removeProgress();
                    // As when the post fails, the next submit uploads every image again.
                    urls.clear();
                });
    }
}
