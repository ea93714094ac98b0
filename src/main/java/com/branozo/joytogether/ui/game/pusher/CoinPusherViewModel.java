/*
 * Drives the coin pusher game screen: it reads the room id and stream URL from the arguments,
 * opens a websocket for the room, and keeps the bound observable fields in step with server
 * messages. Each user action (start, throw 1/3/5 coins, leave, refresh after recharge) sets a type
 * on one shared PusherSocketEntity and sends it as JSON. Replies arrive in onMessage, which
 * switches on the reply type to update device status, coin balance, points, countdown and prize
 * counters. A one-second timer counts remainingTime down only while isRunning is true, and server
 * replies set or pause that flag. Prize counters are persisted with SPUtils so they survive
 * re-entry, and onDestroy cancels the timer and drops the connection.
 */
package com.branozo.joytogether.ui.game.pusher;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.joytogether.R;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.PusherSocketEntity;
import com.branozo.joytogether.data.entity.RechargeEntity;
import com.branozo.joytogether.websocket.SocketListener;
import com.branozo.joytogether.websocket.WebSocketHandler;
import com.branozo.joytogether.websocket.WebSocketManager;
import com.branozo.joytogether.websocket.WebSocketSetting;
import com.branozo.joytogether.websocket.response.ErrorResponse;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.branozo.joytogether.widget.mediaplayer.EffectMediaPlayerHolder;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.java_websocket.framing.Framedata;

/**
 * 推币机 ViewModel
 */

public class CoinPusherViewModel extends BaseViewModel<CoinPusherModel> implements SocketListener {
    /*房间 id*/
    public int roomId;
    /*视频播放地址*/
    public String liveUrl;
    /*按钮文本*/
    public final String[] BUTTON_TEXT = new String[]{"开始游戏", "使用中", "维护中", ""};
    /*设备状态文本*/
    public final String[] STATUS_TEXT = new String[]{"空闲", "使用中", "维护中", "游戏中"};
    /*房间标题*/
    public ObservableField<String> roomTitle = new ObservableField<>();
    /*当前日期*/
    public ObservableField<String> date = new ObservableField<>();
    /*公告*/
    public ObservableField<String> notice = new ObservableField<>();
    /*箭头*/
    public ObservableField<Drawable> arrow = new ObservableField<>(ResourceUtils.getDrawable(R.mipmap.flag_arrow_down));
    /*设备状态：0，空闲，1，使用中。2，维护中，3，游戏中*/
    public ObservableInt deviceStatus = new ObservableInt();
    /*房间游戏单价*/
    public ObservableInt multiple = new ObservableInt();
    /*用户硬币数量*/
    public ObservableInt coinNumber = new ObservableInt();
    /*中奖数量/积分*/
    public ObservableInt winIntegral = new ObservableInt();
    /*累计获得积分*/
    public ObservableInt totalIntegral = new ObservableInt();
    /*本次游戏倒计时*/
    public ObservableInt remainingTime = new ObservableInt(60);
    /*聊天室是否可视*/
    public ObservableBoolean isChatVisible = new ObservableBoolean();
    /*是否已开始游戏*/
    public ObservableBoolean isStartedGame = new ObservableBoolean();
    /*计数：满推*/
    public ObservableInt pile = new ObservableInt();
    /*计数：中间开门*/
    public ObservableInt mary = new ObservableInt();
    /*计数：Jp1*/
    public ObservableInt jp_1 = new ObservableInt();
    /*计数：Jp2*/
    public ObservableInt jp_2 = new ObservableInt();
    /*计数：Jp3*/
    public ObservableInt jp_3 = new ObservableInt();
    /*计数：大奖*/
    public ObservableInt jp_all = new ObservableInt();
    /*弹出设置对话框*/
    public SingleLiveEvent<Void> showSettingsDialog = new SingleLiveEvent<>();
    /*弹出报修对话框*/
    public SingleLiveEvent<Void> showRepairDialog = new SingleLiveEvent<>();
    /*弹出充值对话框*/
    public SingleLiveEvent<Void> showRechargeDialog = new SingleLiveEvent<>();
    /*弹出支付对话框*/
    public SingleLiveEvent<RechargeEntity.RecordsEntity> showPayDialog = new SingleLiveEvent<>();
    /*倒计时是否在运行*/
    private boolean isRunning;
    /*使用设备的用户 id*/
    private int play_uid;
    /*顶层 websocket 管理对象*/
    private WebSocketManager manager;
    /*发送的消息实体*/
    private PusherSocketEntity sendSocketMessage = new PusherSocketEntity();

    /**
     * Expects arguments holding the room id and live URL keys, and a user already loaded in
     * UserRepository, since gold and uid are read from it here. Field initializers, including
     * count_down declared further down, run before this body, so the timer scheduled below uses an
     * already built task.
     */
    public CoinPusherViewModel(Application application, CoinPusherModel model, Bundle arguments) {
        super(application, model);
        roomId = arguments.getInt("BUNDLE_KEY_ROOM_ID");
        liveUrl = arguments.getString("BUNDLE_KEY_ROOM_LIVE_URL");
        coinNumber.set(UserRepository.getInstance().getUser().gold);//初始化用户硬币数量
        sendSocketMessage.uid = UserRepository.getInstance().getUser().uid;//初始化发送消息实体数据（uid）
        sendSocketMessage.room_id = roomId;//初始化发送消息实体数据（房间Id）
        date.set(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd")));//当前日期
        //SOCKET 配置项 开始
        WebSocketSetting setting = new WebSocketSetting();
        // The connect URL carries the room id and the user's uid, separated by a slash, in its
        // query part.
        setting.setConnectUrl("ws://pusher.example:8600/ws/msg?" + roomId + '/' + UserRepository.getInstance().getUser().uid);
        setting.setConnectTimeout(15000);//连接超时时间
        setting.setConnectionLostTimeout(15);//心跳间隔时间
        setting.setReconnectFrequency(9999);//设置重连次数
        setting.setReconnectWithNetworkChanged(true);//网络状态恢复时是否重新连接
        //SOCKET 配置项 结束
        manager = WebSocketHandler.initGeneralWebSocket(String.valueOf(roomId), setting);
        if (!manager.isConnect())
            manager.reconnect();//socket 重连
        manager.addListener(this);//添加监听
        //启动或重新执行线程定时器任务
        ThreadUtils.executeBySingleAtFixRate(count_down, 0, 1, TimeUnit.SECONDS);
        //检索设备公告列表
        model.getNotice(this, response -> {
            // Only the first notice record is shown, after HTML entity decoding; an empty list
            // leaves notice unchanged.
            if (!response.records.isEmpty()) notice.set(EncodeUtils.htmlDecode(response.records.get(0).content).toString());
        });
        //查看指定房间信息（修改 title、multiple）
        model.getRoomDetail(this, roomId, response -> {
            roomTitle.set(response.title);
            // multiple is the per-game price that onButtonClick compares with coinNumber before
            // starting.
            multiple.set(response.multiple);
        });
        //注册游戏内背景音乐开关消息多播事件
        Messenger.getDefault().register(this, "MESSENGER_KEY_ROOM_AUDIO", Boolean.class, AppSettings::setVolumeSwitch);
        //注册支付对话框展示消息多播事件
        Messenger.getDefault().register(this, "MESSENGER_KEY_RECHARGE_SPEC", RechargeEntity.RecordsEntity.class, recordsEntity -> showPayDialog.postValue(recordsEntity));
        //充值成功后更新本地数据：硬币数量
        Messenger.getDefault().register(this, "MESSENGER_KEY_UPDATE_COINS", () -> {
            // After a recharge the new gold is read back from UserRepository and a type 8 message
            // is sent; the shared entity still carries whatever coins value the last throw set.
            coinNumber.set(UserRepository.getInstance().getUser().gold);
            sendSocketMessage.type = 8;
            manager.send(GsonUtils.toJson(sendSocketMessage));
        });
    }
    /*线程定时器任务*/
    private final ThreadUtils.SimpleTask<Integer> count_down = new ThreadUtils.SimpleTask<Integer>() {
        @Override
        public Integer doInBackground() {
            // Returns 1 while the countdown should run and 0 while paused, so a paused tick
            // subtracts nothing.
            return isRunning ? 1 : 0;
        }

        @Override
        public void onSuccess(Integer result) {
            // the tick is taken from the time as it is now, so a reset from the server in the meantime stays
            remainingTime.set(remainingTime.get() - result);
            // Example: with remainingTime at 1 and isRunning true the tick gives 0, which sends
            // type 6 and closes the page; the <= test also ends the game when a value at or below
            // zero is already present.
            if (remainingTime.get() <= 0) {
                sendSocketMessage.type = 6;
                manager.send(GsonUtils.toJson(sendSocketMessage));
                finishFragment();
            }
        }
    };

    /*当前页面销毁*/
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // The timer is cancelled and the listener removed before disconnecting, so no tick or
        // callback reaches this view model while the connection is torn down.
        ThreadUtils.cancel(count_down);
        manager.removeListener(this);
        manager.disConnect();
    }

    /*游戏开始*/
    public BindingCommand onButtonClick = new BindingCommand<>(() -> {
        // Acts on status 0 idle, 1 in use and 2 maintenance; status 3 (in game) matches no case
        // and does nothing. Example: with coinNumber 5 and multiple 10 the recharge prompt shows
        // instead of sending type 2.
        switch (deviceStatus.get()) {
            case 0: {
                if (coinNumber.get() < multiple.get()) {
                    showRechargeDialog();
                } else {
                    sendSocketMessage.type = 2;
                    manager.send(GsonUtils.toJson(sendSocketMessage));
                    //在游戏未开始之前的背景音乐
                    BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_throw_music);
                }
                break;
            }
            case 1: {
                showToast("房间正在被占用中，请耐心等待");
                break;
            }
            case 2: {
                showToast("设备正在维修中，请稍后再试");
                break;
            }
        }
    });
    /*投币**/
    public BindingCommand throwCoins1 = new BindingCommand<>(() -> {
        // Both sounds are requested before throwCoins checks the balance, so they play even when
        // the throw is refused.
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_click_throw_coin);
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_throw_coin);
        throwCoins(1);
    });
    public BindingCommand throwCoins3 = new BindingCommand<>(() -> {
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_click_throw_coin);
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_throw_coin);
        throwCoins(3);
    });
    public BindingCommand throwCoins5 = new BindingCommand<>(() -> {
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_click_throw_coin);
        EffectMediaPlayerHolder.instance().loadMedia(R.raw.effect_throw_coin);
        throwCoins(5);
    });

    /**
     * 执行投币
     *
     * @param coins 投币数量
     */
    private void throwCoins(int coins) {
        // The balance is not lowered here; coinNumber changes only when the server replies with
        // type 3 and the new gold. Example: with 3 coins, throwCoins(5) opens the recharge prompt
        // while throwCoins(3) sends type 4 with coins 3.
        if (coins > coinNumber.get()) {
            showRechargeDialog();
        } else {
            sendSocketMessage.type = 4;
            sendSocketMessage.coins = coins;
            manager.send(GsonUtils.toJson(sendSocketMessage));
        }
    }

    //监听返回按钮点击事件
    public BindingCommand back = new BindingCommand<>(() -> {
        // Only the player holding the machine is asked to settle; choosing to settle sends type 6
        // before closing, while anyone else leaves at once without a message.
        if (isOwnPlaying()) {
            showDialog("提示", "确定要结算下机吗?", "不结算", (dialog, which) -> {
                dialog.dismiss();
            }, "结算", (dialog, which) -> {
                sendSocketMessage.type = 6;
                manager.send(GsonUtils.toJson(sendSocketMessage));
                dialog.dismiss();
                finishFragment();
            });
        } else finishFragment();
    });
    //"设置"
    public BindingCommand onSettingsClick = new BindingCommand<>(() -> showSettingsDialog.call());
    //"故障报修"
    public BindingCommand onRepairClick = new BindingCommand<>(() -> showRepairDialog.call());
    //"聊天室切换"
    public BindingCommand onChatClick = new BindingCommand<>(() -> {
        // The arrow follows the new visibility: a shown chat gets the up arrow, a hidden chat the
        // down arrow.
        isChatVisible.set(!isChatVisible.get());
        arrow.set(ResourceUtils.getDrawable(isChatVisible.get() ? R.mipmap.flag_arrow_up : R.mipmap.flag_arrow_down));
    });
    //判断投币，显示充值对话框
    private void showRechargeDialog() {
        // Confirming only fires showRechargeDialog for the view to open the recharge screen; the
        // balance is refreshed later through the update coins message.
        showDialog("提示", "您的余额不足，请先充值", "取消", (dialog, which) -> {
            dialog.dismiss();
        }, "充值", (dialog, which) -> {
            showRechargeDialog.call();
            dialog.dismiss();
        });
    }

    //判断房间使用者是否为自己
    private boolean isOwnPlaying() {
        // play_uid is set from server message types 1 and 2; before either arrives it holds the
        // int default of 0.
        return play_uid == UserRepository.getInstance().getUser().uid;
    }

    @Override
    public void onConnected() {
        // Sent on every successful connection, reconnects included, so the join message with the
        // uid and room id set in the constructor repeats after each reconnect.
        sendSocketMessage.type = 1;
        manager.send(GsonUtils.toJson(sendSocketMessage));
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onConnectFailed(Throwable cause) {
        // Connection failures are only printed; nothing is retried from here.
        cause.printStackTrace();
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {

    }

    @Override
    public <T> void onMessage(String text, T data) {
        try {
            // The whole handler sits in a try block, so a reply that fails to parse or throws in
            // any case is dropped silently and the state stays as it was.
            PusherSocketEntity result = GsonUtils.fromJson(text, PusherSocketEntity.class);
            switch (result.type) {
                case 1://进入房间
                    // Entering a game clears the persisted prize counters, while the on-screen
                    // counters are not reset here.
                    SPUtils.getInstance().remove("SP_CACHE_MARY");
                    SPUtils.getInstance().remove("SP_CACHE_PILE");
                    SPUtils.getInstance().remove("SP_CACHE_JP_1");
                    SPUtils.getInstance().remove("SP_CACHE_JP_2");
                    SPUtils.getInstance().remove("SP_CACHE_JP_3");
                    SPUtils.getInstance().remove("SP_CACHE_JP_ALL");
                    play_uid = result.uid;
                    deviceStatus.set(3);
                    isStartedGame.set(true);
                    winIntegral.set(result.integral_win);
                    totalIntegral.set(result.integral_total);
                    remainingTime.set(result.countDown);
                    // The countdown starts from the server's countDown and the timer lowers it
                    // from the next tick.
                    isRunning = true;
                    break;
                case 2://分配设备
                    play_uid = result.gameUid;
                    // occupiedRoom true maps to status 0 (idle) and false to 1 (in use).
                    deviceStatus.set(result.occupiedRoom ? 0 : 1);
                    // Only the assigned player starts the timer and reloads the prize counts
                    // cached under the SP_CACHE keys, each defaulting to 0.
                    if (result.gameUid == UserRepository.getInstance().getUser().uid) {
                        isStartedGame.set(true);
                        remainingTime.set(result.countDown);
                        isRunning = true;
                        //进入房间后获取中奖次数缓存数据
                        pile.set(SPUtils.getInstance().getInt("SP_CACHE_PILE", 0));
                        mary.set(SPUtils.getInstance().getInt("SP_CACHE_MARY", 0));
                        jp_1.set(SPUtils.getInstance().getInt("SP_CACHE_JP_1", 0));
                        jp_2.set(SPUtils.getInstance().getInt("SP_CACHE_JP_2", 0));
                        jp_3.set(SPUtils.getInstance().getInt("SP_CACHE_JP_3", 0));
                        jp_all.set(SPUtils.getInstance().getInt("SP_CACHE_JP_ALL", 0));
                    }
                    break;
                case 3://发币成功
                    // The gold sent by the server overwrites both the cached user object and the
                    // bound coin count, and the timer runs again.
                    UserRepository.getInstance().getUser().gold = result.gold;//根据服务器返回的硬币数量更新本地用户数据
                    coinNumber.set(result.gold);
                    totalIntegral.set(result.integral_total);
                    winIntegral.set(result.integral_win);
                    remainingTime.set(result.countDown);
                    isRunning = true;
                    break;
                case 4://暂停倒计时
                    // Types 4 and 5 both take the server's remaining time and pause the timer
                    // until a type 7 resumes it.
                    remainingTime.set(result.countDown);
                    isRunning = false;
                    break;
                case 5://中奖
                    remainingTime.set(result.countDown);
                    isRunning = false;
                    // A line prize plays only an effect sound and counts nothing; each other prize
                    // name swaps the background track, adds one to its counter and writes it back.
                    // Example: pile at 2 and smallPrizes pile gives 3, stored under SP_CACHE_PILE.
                    if (StringUtils.equals(result.smallPrizes, "line")) {
                        EffectMediaPlayerHolder.instance().loadMedia(R.raw.bg_line_music);
                    } else if (StringUtils.equals(result.smallPrizes, "pile")) {
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_pile);
                        pile.set(pile.get() + 1);
                        //满推中奖数量
                        SPUtils.getInstance().put("SP_CACHE_PILE", pile.get());
                    } else if (StringUtils.equals(result.smallPrizes, "mary")) {
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_mary);
                        mary.set(mary.get() + 1);
                        //Mary 中奖数量
                        SPUtils.getInstance().put("SP_CACHE_MARY", mary.get());
                    } else if (StringUtils.equals(result.smallPrizes, "jp1")) {
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_jp_music);
                        jp_1.set(jp_1.get() + 1);
                        //JP 1 中奖数量
                        SPUtils.getInstance().put("SP_CACHE_JP_1", jp_1.get());
                    } else if (StringUtils.equals(result.smallPrizes, "jp2")) {
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_jp_music);
                        jp_2.set(jp_2.get() + 1);
                        //JP 2 中奖数量
                        SPUtils.getInstance().put("SP_CACHE_JP_2", jp_2.get());
                    } else if (StringUtils.equals(result.smallPrizes, "jp3")) {
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_jp_music);
                        jp_3.set(jp_3.get() + 1);
                        //JP 3 中奖数量
                        SPUtils.getInstance().put("SP_CACHE_JP_3", jp_3.get());
                    } else if (StringUtils.equals(result.smallPrizes, "jp4")) {
                        // The jp4 name is counted in jp_all.
                        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_all_music);
                        jp_all.set(jp_all.get() + 1);
                        //JP 大奖 中奖数量
                        SPUtils.getInstance().put("SP_CACHE_JP_ALL", jp_all.get());
                    }
                    break;
                case 6://设备故障，进入维护中
                    // Maintenance ends the game state for every viewer; only the current player
                    // gets a dialog whose single action settles with type 6 and leaves.
                    isStartedGame.set(false);
                    deviceStatus.set(2);
                    if (isOwnPlaying()) {
                        showSingleActionDialog("提示", "糟糕，机器出了小问题啦~", "结算", (dialog, which) -> {
                            sendSocketMessage.type = 6;
                            manager.send(GsonUtils.toJson(sendSocketMessage));
                            dialog.dismiss();
                            finishFragment();
                        });
                    }
                    break;
                case 7://恢复倒计时
                    // Resuming keeps the current remainingTime; unless the prize was a line, the
                    // throw track is loaded, skipped when isIdenticalMusic reports it already
                    // current.
                    isRunning = true;
                    if (!StringUtils.equals(result.smallPrizes, "line")) {
                        //当前背景音乐非 bg_throw_music 则进行加载
                        if (!BackGroundMediaPlayerHolder.instance().isIdenticalMusic(R.raw.bg_throw_music)) {
                            BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_throw_music);
                        }
                    }
                    break;
                case 8://设备恢复空闲
                    // Type 8 only marks the device idle; isStartedGame and the timer flag are left
                    // as they were.
                    deviceStatus.set(0);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Binary frames, pings and pongs are received but not used by this screen.
     */
    @Override
    public <T> void onMessage(ByteBuffer bytes, T data) {
    }

    @Override
    public void onPing(Framedata framedata) {
    }

    @Override
    public void onPong(Framedata framedata) {
    }

}
