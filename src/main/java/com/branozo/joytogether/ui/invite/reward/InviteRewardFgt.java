/*
 * Invite reward screen: it binds its view model, titles the top bar and adds a right-side text
 * button that opens the invitation detail screen. There is nothing to observe.
 */
package com.branozo.joytogether.ui.invite.reward;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtInviteRewardBinding;
import com.branozo.joytogether.ui.invite.detail.InviteDetailFgt;

public class InviteRewardFgt extends BaseFgt<FgtInviteRewardBinding, InviteRewardViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_invite_reward;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("邀请奖励");
        // The button's click pushes InviteDetailFgt onto this fragment's stack.
        topBar.addRightTextButton("明细", 1).setOnClickListener((view) ->
                startFragment(InviteDetailFgt.class));
    }

    @Override
    protected void viewObserver() {
    }

    @Override
    public int getVariableId() {
        return BR.inviteRewardViewModel;
    }
}
