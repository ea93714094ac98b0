/*
 * Backs the ranking screen. It loads a day or year ranking list into items, and it holds the
 * current user's own day and year rank as display strings. Profile fields are copied from
 * UserRepository on every resume. onLoadData fires three requests on first load. Pull-to-refresh
 * reloads the list of the kind last shown and the own day rank. Each list request ends by calling
 * onRefreshFinish, on success or on error, so the fragment can stop its refresh animation.
 */
package com.branozo.joytogether.ui.ranking;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.RankingEntity;

public class RankingViewModel extends BaseViewModel {

    /**
     * These codes go into the {dayType} segment of the list path. A match with TYPE_DAY_RANKING
     * also picks the label stored in rankingType.
     */
    private static final String TYPE_DAY_RANKING = "1";

    private static final String TYPE_YEAR_RANKING = "2";

    //昵称
    public ObservableField<String> nickname = new ObservableField<>();

    //头像
    public ObservableField<String> avatar = new ObservableField<>();

    //会员等级
    public ObservableField<String> vip = new ObservableField<>();

    //当日排名
    public ObservableField<String> dayRanking = new ObservableField<>();

    //年度排名
    public ObservableField<String> yearRanking = new ObservableField<>();

    //积分
    public ObservableInt integral = new ObservableInt();

    //排行榜类型
    public ObservableField<String> rankingType = new ObservableField<>();

    /**
     * Fired with no payload; RankingFgt observes these to end the refresh and load-more
     * animations.
     */
    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();

    //ListView数据源
    public ObservableList<RankingItemViewModel> items = new ObservableArrayList<>();

    //ListView条目加载项
    public ItemBinding<RankingItemViewModel> itemBinding = ItemBinding.of(BR.rankingItemViewModel, R.layout.item_ranking);

    //今日排行榜
    public BindingCommand onDayRankingClick = new BindingCommand(() -> {
        getRankingList(TYPE_DAY_RANKING, true);
    });

    //本年排行榜
    public BindingCommand onYearRankingClick = new BindingCommand(() -> {
        getRankingList(TYPE_YEAR_RANKING, true);
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // The kind to reload is read back from the label set by the last successful list load.
        // Only a stored "年度排行" selects the year list; any other value, including null before the
        // first success, gives the day list. Only the own day rank is requested again here.
        getRankingList(StringUtils.equals(rankingType.get(), "年度排行") ? TYPE_YEAR_RANKING : TYPE_DAY_RANKING, false);
        getOwnDay();
    });

    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Load-more fetches nothing and only ends the animation.
        onLoadMoreFinish.call();
    });

    public RankingViewModel(@NonNull Application application) {
        super(application);
        // getRankingList's onFinally removes this indicator once a list request finishes.
        showProgress();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // The repository is read again on each resume, so the header follows its current values.
        // The level code gets a "VIP" prefix, so 3 becomes "VIP3".
        nickname.set(UserRepository.getInstance().getUser().nickname);
        avatar.set(UserRepository.getInstance().getUser().avatar);
        vip.set("VIP" + UserRepository.getInstance().getUser().levelCode);
        integral.set(UserRepository.getInstance().getUser().integral);
    }

    @Override
    public void onLoadData() {
        getRankingList(TYPE_DAY_RANKING, false);
        getOwnDay();
        getOwnYear();
    }

    private void getRankingList(String type, boolean isShowLoading) {
        // The {type} segment is always "1" and {dayType} carries the chosen code, so the year list
        // requests "user/rank/getRankList/1/2".
        ApiTool.get("user/rank/getRankList/{type}/{dayType}".replace("{type}", "1").replace("{dayType}", type))
                .asBranoZoResponseList(RankingEntity.class)
                .onFinally(this::removeProgress)
                .withViewModel(this)
                .showLoading(isShowLoading)
                .request(list -> {
                    rankingType.set(type.equals(TYPE_DAY_RANKING) ? "今日排行" : "年度排行");
                    // The list is replaced rather than appended, so repeated refreshes do not
                    // duplicate rows. One RankingItemViewModel is built per entity, in response
                    // order.
                    items.clear();
                    CollectionUtils.forAllDo(list, (index, item) -> items.add(new RankingItemViewModel(this, item)));
                    onRefreshFinish.call();
                }, e -> {
                    showToast(e.getMessage());
                    onRefreshFinish.call();
                });
    }

    private void getOwnDay() {
        ApiTool.get("user/rank/own/day")
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .showLoading(false)
                .request(success -> {
                    // The response string is read as JSON for its "ranking" int. -1 is shown as
                    // "暂无" and any other value as its number, so 15 becomes "15". Only success is
                    // handled, so a failed request leaves the previous text.
                    int ranking = JsonUtils.getInt(success, "ranking");
                    dayRanking.set(ranking == -1 ? "暂无" : String.valueOf(ranking));
                });
    }

    private void getOwnYear() {
        ApiTool.get("user/rank/own/year")
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .showLoading(false)
                .request(success -> {
                    // Same mapping as the day rank, but written into yearRanking.
                    int ranking = JsonUtils.getInt(success, "ranking");
                    yearRanking.set(ranking == -1 ? "暂无" : String.valueOf(ranking));
                });
    }
}
