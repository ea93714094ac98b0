/*
 * Loads and shows the rewards for one task type. The type comes from the fragment arguments, and
 * onLoadData fetches that type's list. It stores the description in statistics and wraps each
 * entry in a TaskPagerItemViewModel, which itemBinding binds to the row layout. The refresh and
 * load-more commands only signal the fragment to end its animations.
 */
package com.branozo.joytogether.ui.task;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.TaskEntity;

public class TaskPagerViewModel extends BaseViewModel {

    public static final String BUNDLE_KEY_TASK_TYPE = "BUNDLE_KEY_TASK_TYPE";

    public ObservableField<String> statistics = new ObservableField<>();
    public ObservableInt type = new ObservableInt();

    /**
     * Each item keeps this view model as its parent, which it uses for toasts and request
     * handling.
     */
    public ObservableList<TaskPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TaskPagerItemViewModel> itemBinding = ItemBinding.of(BR.taskPagerItemViewModel, R.layout.item_task_pager);

    public TaskPagerViewModel(Application application, Bundle bundle) {
        super(application);
        // The bundle must not be null, or getInt throws. A missing key yields 0.
        type.set(bundle.getInt(BUNDLE_KEY_TASK_TYPE));
    }

    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();

    /**
     * No data is fetched here; the command only ends the refresh at once.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        onRefreshFinish.call();
    });

    /**
     * The same applies to load more: nothing is fetched, and it just signals the end.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        onLoadMoreFinish.call();
    });

    @Override
    public void onLoadData() {
        // The type is placed into the path; for example, type 3 gives
        // "joytogether/rewards/user/3".
        ApiTool.get("joytogether/rewards/user/{type}".replace("{type}", String.valueOf(type.get())))
                .asBranoZoResponse(TaskEntity.class)
                .withViewModel(this)
                .request(entity -> {
                    statistics.set(entity.desc);
                    // Rows are appended to items, and any rows already present stay.
                    CollectionUtils.forAllDo(entity.rewardsStatusList, (index, value) -> items.add(new TaskPagerItemViewModel(this, value)));
                });
    }

}
