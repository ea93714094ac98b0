/*
 * Keeps the selected LocalMedia in one observable list and redraws the whole grid from it after
 * every change. Adding calls startSelectMultipleImageAty on the enclosing BaseFragment with the
 * current picks, then replaces the list with the result. Deleting removes a single item. Both
 * paths rebuild the grid and notify the listener. The view must sit inside a BaseFragment, since
 * the picker is reached through FragmentManager.findFragment.
 */
package com.branozo.base.widget.pictureadder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;

import com.branozo.base.R;
import com.branozo.base.base.BaseFragment;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.imageload.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 描述:图片添加控件。以每行 3 格的网格显示已选图片，最后一格为"添加"，点击后用所在页面的多选图片界面选图（最多 9 张，
 * 已选的图片带入重选）；每张图片可删除。所选图片每次变化都把同一个列表交给 OnDataChangeListener
 */
public class PictureAdderView extends LinearLayout {

    private static final int COLUMN_COUNT = 3;
    private static final int MAX_SELECT_NUM = 9;

    /**
     * The only source refresh reads; every cell is rebuilt from it.
     */
    private final ObservableList<LocalMedia> data = new ObservableArrayList<>();
    private BindingConsumer<ObservableList<LocalMedia>> onDataChangeListener;

    public PictureAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Draws the lone add cell so an empty view is usable from the start.
        refresh();
    }

    public void setOnDataChangeListener(BindingConsumer<ObservableList<LocalMedia>> listener) {
        this.onDataChangeListener = listener;
    }

    private void refresh() {
        removeAllViews();
        // Adds one extra cell for adding until the limit is reached. E.g. 4 images give 5 cells in
        // rows of 3 and 2, while 9 images give 9 cells and no add cell.
        int count = data.size() < MAX_SELECT_NUM ? data.size() + 1 : data.size();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMN_COUNT == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMN_COUNT);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.base_item_picture_adder, row, false);
            ImageView image = cell.findViewById(R.id.picture_adder_image);
            View add = cell.findViewById(R.id.picture_adder_add);
            View delete = cell.findViewById(R.id.picture_adder_delete);
            if (i < data.size()) {
                LocalMedia media = data.get(i);
                add.setVisibility(GONE);
                ImageLoader.loadUrl2Image(media.getAvailablePath(), image, 0);
                // media is captured per cell, so delete removes that exact object rather than a
                // position.
                delete.setOnClickListener(v -> {
                    data.remove(media);
                    onDataChanged();
                });
            } else {
                image.setVisibility(GONE);
                delete.setVisibility(GONE);
                add.setOnClickListener(v -> selectPictures());
            }
            row.addView(cell);
        }
    }

    private void selectPictures() {
        // Throws IllegalStateException if this view is not inside a fragment, and the fragment
        // must be a BaseFragment to reach startSelectMultipleImageAty.
        BaseFragment<?, ?> fragment = FragmentManager.findFragment(this);
        // A copy is passed as the preselection; data itself changes only in onResult.
        fragment.startSelectMultipleImageAty(new ArrayList<>(data), MAX_SELECT_NUM, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The result replaces the list outright, so pictures deselected in the picker drop
                // out.
                data.clear();
                data.addAll(result);
                onDataChanged();
            }

            // Cancelling leaves the selection unchanged.
            @Override
            public void onCancel() {
            }
        });
    }

    private void onDataChanged() {
        // Redraws before notifying, so the listener sees the grid already updated.
        refresh();
        if (onDataChangeListener != null) {
            onDataChangeListener.call(data);
        }
    }
}
