/*
 * Loads one agreement article for the cate type given in the bundle and exposes its title and
 * content to the bound layout.
 */
package com.branozo.joytogether.ui.mine.settings.agreement;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.entity.ArticleEntity;

public class AgreementViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public int cateType;
    public String title;

    public AgreementViewModel(Application app, Bundle bundle
    ) {
        super(app);
        showProgress();
        cateType = bundle.getInt("BUNDLE_KEY_CATE_TYPE");
        // 2 gives the user agreement and 3 the privacy policy; any other value leaves title null.
        switch (cateType) {
            case 2:
                title = "用户协议";
                break;
            case 3:
                title = "隐私政策";
                break;
        }
    }

    @Override
    public void onLoadData() {
        // Requests the first page of up to 10 articles of this cate type and shows only the
        // content of the first record.
        ApiTool.get("article/message/type/list")
                .add("pageNum", 1)
                .add("pageSize", 10)
                .add("cateType", cateType)
                .asBranoZoResponse(ArticleEntity.class)
                .withViewModel(this)
                .request(articleEntity -> {
                    content.set(articleEntity.records.get(0).content);
                });
    }
}
