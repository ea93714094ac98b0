/*
 * Represents one game tile on the index screen. The constructor fills the observable name and
 * turns the drawable resource into the image. Clicking the tile opens the game list fragment with
 * the tile's name passed in the bundle.
 */
package com.branozo.joytogether.ui.index;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ResourceUtils;
import com.branozo.base.base.MultiItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.ui.game.GameListFgt;

public class GameItemViewModel extends MultiItemViewModel<IndexViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Drawable> image = new ObservableField<>();

    /**
     * Reads the name at click time, so the opened fragment gets whatever the name field holds at
     * that moment.
     */
    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_GAME_NAME", name.get());
        viewModel.startFragment(GameListFgt.class, bundle);
    });

    public GameItemViewModel(@NonNull IndexViewModel viewModel, String name, @DrawableRes int imgId) {
        super(viewModel);

        this.name.set(name);
        image.set(ResourceUtils.getDrawable(imgId));
    }

    @Override
    public String getItemType() {
        return IndexViewModel.TYPE_GAME;
    }
}
