/*
 * Builds the fixed navigation row of the index screen from five entries, each with a target rule,
 * a layer drawable placeholder and a label. The order is task welfare, invitation reward, daily
 * sign-in, message centre and bind invitation code. The click listener switches on the clicked
 * entry's target rule and opens the matching fragment through the parent view model.
 */
package com.branozo.joytogether.ui.index;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branozo.base.base.MultiItemViewModel;
import com.branozo.base.widget.navigation.FlipNavigationView;
import com.branozo.base.widget.navigation.NavigationItem;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.invite.bind.BindInviteCodeFgt;
import com.branozo.joytogether.ui.invite.reward.InviteRewardFgt;
import com.branozo.joytogether.ui.message.list.MessageListFgt;
import com.branozo.joytogether.ui.sign.DailySignInFgt;
import com.branozo.joytogether.ui.task.TaskFgt;

public class NavigationItemViewModel extends MultiItemViewModel<IndexViewModel> {

    /**
     * Each key is used both when building an entry and in the listener's switch, so a new entry
     * needs a key here, an item in the constructor and a case in the listener.
     */
    private static final String NAVIGATION_TARGET_RULE_TASK_WELFARE = "task_welfare";
    private static final String NAVIGATION_TARGET_RULE_INVITATION_REWARD = "invitation_reward";
    private static final String NAVIGATION_TARGET_RULE_SIGN_IN = "sign_in";
    private static final String NAVIGATION_TARGET_RULE_MESSAGE = "message";
    private static final String NAVIGATION_TARGET_RULE_BIND_INVITATION_CODE = "bind_invitation_code";

    public ObservableList<NavigationItem> items = new ObservableArrayList<>();
    /**
     * A rule that matches no case does nothing on click, while a null rule would throw
     * NullPointerException from the string switch.
     */
    public FlipNavigationView.OnItemClickListener listener = item -> {
        switch (item.target_rule) {
            case NAVIGATION_TARGET_RULE_TASK_WELFARE:
                viewModel.startFragment(TaskFgt.class);
                break;
            case NAVIGATION_TARGET_RULE_INVITATION_REWARD:
                viewModel.startFragment(InviteRewardFgt.class);
                break;
            case NAVIGATION_TARGET_RULE_SIGN_IN:
                viewModel.startFragment(DailySignInFgt.class);
                break;
            case NAVIGATION_TARGET_RULE_MESSAGE:
                viewModel.startFragment(MessageListFgt.class);
                break;
            case NAVIGATION_TARGET_RULE_BIND_INVITATION_CODE:
                viewModel.startFragment(BindInviteCodeFgt.class);
                break;
        }
    };

    /**
     * The list is filled once here and this class never changes it afterwards, so the row shows
     * these five entries.
     */
    public NavigationItemViewModel(@NonNull IndexViewModel viewModel) {
        super(viewModel);

        // The order of adding sets the order of items in the list handed to the view.
        NavigationItem taskWelfare = new NavigationItem();
        taskWelfare.target_rule = NAVIGATION_TARGET_RULE_TASK_WELFARE;
        taskWelfare.placeholder = R.drawable.layer_navigation_task_welfare;
        taskWelfare.name = "任务福利";
        items.add(taskWelfare);

        NavigationItem invitationReward = new NavigationItem();
        invitationReward.target_rule = NAVIGATION_TARGET_RULE_INVITATION_REWARD;
        invitationReward.placeholder = R.drawable.layer_navigation_invitation_reward;
        invitationReward.name = "邀请奖励";
        items.add(invitationReward);

        NavigationItem dailySignIn = new NavigationItem();
        dailySignIn.target_rule = NAVIGATION_TARGET_RULE_SIGN_IN;
        dailySignIn.placeholder = R.drawable.layer_navigation_sign_in;
        dailySignIn.name = "每日签到";
        items.add(dailySignIn);

        NavigationItem message = new NavigationItem();
        message.target_rule = NAVIGATION_TARGET_RULE_MESSAGE;
        message.placeholder = R.drawable.layer_navigation_message;
        message.name = "消息中心";
        items.add(message);

        NavigationItem bindInvitationCode = new NavigationItem();
        bindInvitationCode.target_rule = NAVIGATION_TARGET_RULE_BIND_INVITATION_CODE;
        bindInvitationCode.placeholder = R.drawable.layer_navigation_bind_invitation_code;
        bindInvitationCode.name = "绑定邀请码";
        items.add(bindInvitationCode);

    }

    /**
     * Returns the navigation tag, so IndexViewModel's itemBinding binds this row to the navigation
     * layout under navigationItemViewModel.
     */
    @Override
    public String getItemType() {
        return IndexViewModel.TYPE_NAVIGATION;
    }
}
