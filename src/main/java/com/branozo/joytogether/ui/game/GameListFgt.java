/*
 * Shows the room list for one game named in the arguments, and sets the top bar title to that game
 * name once the fragment is created.
 */
package com.branozo.joytogether.ui.game;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtGameListBinding;

public class GameListFgt extends BaseFgt<FgtGameListBinding, GameListViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle(viewModel.gameName);
    }

    @Override
    protected GameListViewModel getViewModel() {
        // The view model reads the game name from these arguments, and the title depends on it.
        return new GameListViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_game_list;
    }

    @Override
    public int getVariableId() {
        return BR.gameListViewModel;
    }

    @Override
    protected void viewObserver() {

    }

}
