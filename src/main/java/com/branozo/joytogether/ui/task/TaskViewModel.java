/*
 * Fetches the list of task types when loading and hands it to TaskFgt through the single-shot
 * taskTypeEvent. A progress indicator is requested as soon as the view model is built.
 */
package com.branozo.joytogether.ui.task;

import android.app.Application;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.entity.TaskTypeEntity;

import java.util.List;

public class TaskViewModel extends BaseViewModel {

    public SingleLiveEvent<List<TaskTypeEntity>> taskTypeEvent = new SingleLiveEvent<>();

    public TaskViewModel(Application application) {
        super(application);
        showProgress();
    }

    @Override
    public void onLoadData() {
        ApiTool.get("joytogether/rewards/types")
                .asBranoZoResponseList(TaskTypeEntity.class)
                .withViewModel(this)
                .request(entities -> taskTypeEvent.postValue(entities));
    }
}
