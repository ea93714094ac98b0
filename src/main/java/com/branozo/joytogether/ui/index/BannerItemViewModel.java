/*
 * Supplies the banner row of the index list: one banner entry with an empty image URL and a local
 * placeholder image, tagged with the banner type so the index list binds it to the banner layout.
 */
package com.branozo.joytogether.ui.index;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branozo.base.base.MultiItemViewModel;
import com.branozo.base.widget.banner.BannerItem;
import com.branozo.joytogether.R;

public class BannerItemViewModel extends MultiItemViewModel<IndexViewModel> {

    public ObservableList<BannerItem> bannerItems = new ObservableArrayList<>();

    public BannerItemViewModel(@NonNull IndexViewModel viewModel) {
        super(viewModel);

        // With an empty URL only the placeholder can be shown, and after construction the list
        // holds exactly this one entry.
        BannerItem bannerItem = new BannerItem();
        bannerItem.setImgUrl("");
        bannerItem.setPlaceholder(R.mipmap.ic_banner_placeholder);
        bannerItems.add(bannerItem);
    }

    @Override
    public String getItemType() {
        return IndexViewModel.TYPE_BANNER;
    }
}
