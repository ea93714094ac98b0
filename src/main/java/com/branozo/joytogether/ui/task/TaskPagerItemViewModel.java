/*
 * Backs one task row in the list. Its constructor copies the reward entry into observable fields
 * for the layout. A receive click posts a claim for this entry's type and id, and on success marks
 * the row with status 2 and refetches the current user.
 */
package com.branozo.joytogether.ui.task;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.TaskEntity;

public class TaskPagerItemViewModel extends ItemViewModel<TaskPagerViewModel> {

    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt reward = new ObservableInt();
    public ObservableField<String> progress = new ObservableField<>();
    public ObservableInt status = new ObservableInt();

    /**
     * The id and type identify this entry in the claim request.
     */
    public int id;
    public String type;

    public TaskPagerItemViewModel(TaskPagerViewModel viewModel, TaskEntity.RewardsStatusListEntity entity) {
        super(viewModel);
        this.id = entity.id;
        this.type = entity.type;

        image.set(entity.image);
        title.set(entity.name);
        reward.set(entity.amount);
        // For example, extended 3 and standards 5 give "(3/5)".
        progress.set("(" + entity.extended + "/" + entity.standards + ")");
        status.set(entity.status);
    }

    public BindingCommand onReceiveClick = new BindingCommand<>(() -> ApiTool.postJson("joytogether/rewards/user/claims")
            .add("type", type)
            .add("id", id)
            .asBranoZoResponse(String.class)
            .withViewModel(viewModel)
            .request(result -> {
                viewModel.showToast("领取成功");
                // The status is updated in place rather than by reloading the list, so the bound
                // row changes at once.
                status.set(2);

                // A separate request refetches the user and stores it in UserRepository, so
                // screens that read the repository see the state after the claim.
                ApiTool.get("userInfo/show")
                        .asBranoZoResponse(User.class)
                        .request(user -> UserRepository.getInstance().setUser(user));
            }));
}
