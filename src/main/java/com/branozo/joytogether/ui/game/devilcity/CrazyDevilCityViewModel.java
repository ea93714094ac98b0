/*
 * Drives the devil-city game screen over a per-room WebSocket. It turns button presses into JSON
 * command messages and maps server replies onto the observable seat avatars, seat states, coin
 * count and playing flag that the layout binds to. Every outgoing command goes through sendCmd,
 * which reuses one command entity and one data entity, so the seat number and key set by earlier
 * clicks ride along in later messages. On connect it requests room and coin state and starts a
 * 15-second ping. onDestroy sends command 3002, stops the ping and drops the connection, while
 * dialogs are raised through one-shot events that the hosting fragment observes.
 */
package com.branozo.joytogether.ui.game.devilcity;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.CrazyCmdSocketEntity;
import com.branozo.joytogether.data.entity.CrazyPingSocketEntity;
import com.branozo.joytogether.data.entity.CrazyResponseSocketEntity;
import com.branozo.joytogether.data.entity.RechargeEntity;
import com.branozo.joytogether.websocket.SocketListener;
import com.branozo.joytogether.websocket.WebSocketHandler;
import com.branozo.joytogether.websocket.WebSocketManager;
import com.branozo.joytogether.websocket.WebSocketSetting;
import com.branozo.joytogether.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.java_websocket.framing.Framedata;

public class CrazyDevilCityViewModel extends BaseViewModel implements SocketListener {
    public  int                                   roomId;
    /**
     * Four slots each for avatars and seat states, filled by position in the server's seat list.
     * The elements stay null until the constructor loop creates them.
     */
    public  ObservableField<String>[]             avatars      = new ObservableField[4];
    public  ObservableInt                         coins        = new ObservableInt();
    public  ObservableInt[]                       statuses     = new ObservableInt[4];
    public  ObservableBoolean                     isShowSeat   = new ObservableBoolean(true);
    public  ObservableBoolean                     isShowMenu   = new ObservableBoolean();
    public  ObservableBoolean                     isPlaying    = new ObservableBoolean();
    public  ObservableBoolean                     isSoundOn    = new ObservableBoolean(AppSettings.isVolumeSwitch());
    /**
     * Carries the new sound state after each toggle, so observers receive true or false rather
     * than just a signal.
     */
    public  SingleLiveEvent<Boolean>              soundEvent   = new SingleLiveEvent<>();
    public  SingleLiveEvent<Void>                 showRepairEvent   = new SingleLiveEvent<>();
    public  SingleLiveEvent<Void>                 showRechargeDialog= new SingleLiveEvent<>();
    /**
     * Fed by the Messenger subscription in the constructor with the recharge spec chosen
     * elsewhere.
     */
    public  SingleLiveEvent<RechargeEntity.RecordsEntity> showPayDialog = new SingleLiveEvent<>();
    public  String                                liveUrl;
    /**
     * Shared, mutable payload for all outgoing commands; sendCmd overwrites module and cmd and
     * re-attaches cmdDataEntity before serializing.
     */
    public  CrazyCmdSocketEntity                  crazyCmdSocketEntity = new CrazyCmdSocketEntity();
    public  CrazyCmdSocketEntity.DataEntity       cmdDataEntity = new CrazyCmdSocketEntity.DataEntity();
    public  CrazyPingSocketEntity                 crazyPingSocketEntity = new CrazyPingSocketEntity();
    public  CrazyPingSocketEntity.DataEntity      pingDataEntity = new CrazyPingSocketEntity.DataEntity();
    /**
     * Assigned in createLink during construction; sendCmd and onDestroy assume it is set.
     */
    public  WebSocketManager                manager;
    public  BindingCommand                  onRechargeClick   = new BindingCommand<>(() -> showRechargeDialog.call());
    public  BindingCommand                  onSeatClick       = new BindingCommand<>(() -> isShowSeat.set(!isShowSeat.get()));
    public  BindingCommand                  onMenuClick       = new BindingCommand<>(() -> isShowMenu.set(!isShowMenu.get()));
    public  BindingCommand                  onExitClick       = new BindingCommand<>(this::finishFragment);
    /**
     * Flips sound, publishes the new value and closes the menu in one tap.
     */
    public  BindingCommand                  onSoundClick      = new BindingCommand<>(() -> {
        isSoundOn.set(!isSoundOn.get());
        soundEvent.postValue(isSoundOn.get());
        isShowMenu.set(false);
    });
    public  BindingCommand                  onRepairClick     = new BindingCommand<>(() -> {
        showRepairEvent.call();
        isShowMenu.set(false);
    });
    /**
     * Seat buttons store seats 1 to 4 in the shared data entity and request module 1003 cmd 3003.
     * The value stays set, so a later 3001 reply resends the request for the same seat.
     */
    public  BindingCommand                  on1PPlayClick     = new BindingCommand<>(() -> {
        cmdDataEntity.seatNumber = 1;
        sendCmd(1003, 3003);
    });
    public  BindingCommand                  on2PPlayClick     = new BindingCommand<>(() -> {
        cmdDataEntity.seatNumber = 2;
        sendCmd(1003, 3003);
    });
    public  BindingCommand                  on3PPlayClick     = new BindingCommand<>(() -> {
        cmdDataEntity.seatNumber = 3;
        sendCmd(1003, 3003);
    });
    public  BindingCommand                  on4PPlayClick     = new BindingCommand<>(() -> {
        cmdDataEntity.seatNumber = 4;
        sendCmd(1003, 3003);
    });
    /**
     * Direction keys send cmd 2001 with key 3, 4 or 2. The key remains in cmdDataEntity until
     * another button overwrites it.
     */
    public  BindingCommand                  onLeftClick       = new BindingCommand<>(() -> {
        cmdDataEntity.key = 3;
        sendCmd(1002, 2001);
    });
    public  BindingCommand                  onUpClick         = new BindingCommand<>(() -> {
    });
    public  BindingCommand                  onRightClick      = new BindingCommand<>(() -> {
        cmdDataEntity.key = 4;
        sendCmd(1002, 2001);
    });
    public  BindingCommand                  onDownClick       = new BindingCommand<>(() -> {
        cmdDataEntity.key = 2;
        sendCmd(1002, 2001);
    });
    /**
     * Action keys use cmd 2002; onMessage reads the 2002 replies for coin updates or status -2007.
     */
    public  BindingCommand                  onThrowCoinsClick = new BindingCommand<>(() -> {
        cmdDataEntity.key = 7;
        sendCmd(1002, 2002);
    });
    public  BindingCommand                  onAddAttackClick  = new BindingCommand<>(() -> {
        cmdDataEntity.key = 6;
        sendCmd(1002, 2002);
    });
    public  BindingCommand                  onLaunchClick     = new BindingCommand<>(() -> {
        cmdDataEntity.key = 5;
        sendCmd(1002, 2002);
    });

    /**
     * The arguments bundle must hold the room id and live URL; a null bundle fails on the first
     * getInt.
     */
    public CrazyDevilCityViewModel(Application application, Bundle arguments) {
        super(application);
        // Creates the observables before anything can bind to or write into the arrays.
        for (int i = 0; i < avatars.length; i++) {
            avatars[i] = new ObservableField<>();
            statuses[i] = new ObservableInt();
        }
        roomId = arguments.getInt("BUNDLE_KEY_ROOM_ID");
        // Copied into the shared data entity so every command carries the room id.
        cmdDataEntity.roomId = roomId;
        liveUrl = arguments.getString("BUNDLE_KEY_ROOM_LIVE_URL");
        // Runs after roomId is set because the socket manager is keyed by it.
        createLink();
        // postValue lets the subscription deliver from any thread.
        Messenger.getDefault().register(this,
                                        "MESSENGER_KEY_RECHARGE_SPEC",
                                        RechargeEntity.RecordsEntity.class,
                                        recordsEntity -> showPayDialog.postValue(recordsEntity));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Sent before removeListener and disConnect so the command still has an open link to go
        // out on.
        sendCmd(1003, 3002);
        // Cancelling first keeps a pending ping from sending through a manager that is being
        // disconnected.
        ThreadUtils.cancel(pingTask);
        manager.removeListener(this);
        manager.disConnect();
    }

    private void createLink() {
        WebSocketSetting setting = new WebSocketSetting();
        // the stored token carries a prefix; only the part after the space goes into the URL
        setting.setConnectUrl(
                "ws://game.example:6870/websocket/crazy/" + SPUtils.getInstance().getString("SP_KEY_USER_TOKEN").split(" ")[1]);
        // Connect timeout in milliseconds: 15 * 1000 = 15000.
        setting.setConnectTimeout(15 * 1000);
        setting.setReconnectFrequency(9999);
        setting.setConnectionLostTimeout(-1);
        setting.setReconnectWithNetworkChanged(true);
        // The manager is registered under the room id as a string, for example room 42 gives "42".
        manager = WebSocketHandler.initGeneralWebSocket(String.valueOf(roomId), setting);
        // Only starts a connection if the returned manager is not already connected.
        if (!manager.isConnect()) {
            manager.reconnect();
        }
        manager.addListener(this);
    }

    /**
     * Serializes the whole shared entity. For example, after the 2P button and then Left, the
     * message has module 1002, cmd 2001, seatNumber 2, key 3 and the room id.
     */
    public void sendCmd(int module, int cmd) {
        crazyCmdSocketEntity.module = module;
        crazyCmdSocketEntity.cmd = cmd;
        crazyCmdSocketEntity.data = cmdDataEntity;
        manager.send(GsonUtils.toJson(crazyCmdSocketEntity));
    }

    /**
     * Requests module 1003 cmd 3001 and module 1004 cmd 4001, whose replies fill seats and coins,
     * then schedules the ping.
     */
    @Override
    public void onConnected() {
        sendCmd(1003, 3001);
        sendCmd(1004, 4001);
        // First ping 15 seconds after connecting, then every 15 seconds.
        ThreadUtils.executeBySingleAtFixRate(pingTask, 15, 15, TimeUnit.SECONDS);
    }

    @Override
    public void onConnectFailed(Throwable e) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public <T> void onMessage(String text, T o) {
        try {
            // Any parse or handling failure below is caught and printed, so a bad message leaves
            // the state as it was.
            CrazyResponseSocketEntity responseSocketEntity = GsonUtils.fromJson(text, CrazyResponseSocketEntity.class);
            switch (responseSocketEntity.module) {
                case 1002:
                    switch (responseSocketEntity.cmd) {
                        case 2002:
                            // Status -2007 opens a dialog whose right-hand button raises
                            // showRechargeDialog, and both buttons dismiss it.
                            if (responseSocketEntity.status == -2007) {
                                showDialog("提示",
                                           "您的余额不足，请先充值",
                                           "取消",
                                           (dialog, which) -> dialog.dismiss(),
                                           "充值",
                                           (dialog, which) -> {
                                               showRechargeDialog.call();
                                               dialog.dismiss();
                                           });
                            } else if (responseSocketEntity.data != null && responseSocketEntity.data.coins > 0) {
                                coins.set(responseSocketEntity.data.coins);
                            }
                            break;
                    }
                    break;
                case 1003:
                    // Runs for every module 1003 reply before the cmd switch. The list index picks
                    // the slot, so entry 0 updates avatars[0] and statuses[0].
                    CollectionUtils.forAllDo(responseSocketEntity.data.seatInfoes, (index, seat) -> {
                        avatars[index].set(seat.avatar);
                        statuses[index].set(seat.occupied);
                    });
                    switch (responseSocketEntity.cmd) {
                        case 3001:
                            // A seat number of zero means no seat button has been pressed, so
                            // nothing is re-requested.
                            if (cmdDataEntity.seatNumber != 0) {
                                sendCmd(1003, 3003);
                            }
                            break;
                        case 3003:
                            // Looks for an entry whose uid equals the logged-in user's uid;
                            // finding one marks the player as playing.
                            CrazyResponseSocketEntity.DataEntity.SeatInfoesEntity ownSeat = CollectionUtils.find(
                                    responseSocketEntity.data.seatInfoes,
                                    seatInfoesEntity -> seatInfoesEntity.uid == UserRepository.getInstance().getUser().uid);
                            if (ownSeat != null) {
                                isPlaying.set(true);
                            }
                            break;
                        case -3003:
                            // A -3003 reply repeats the seat request with the same seat number.
                            sendCmd(1003, 3003);
                            break;
                    }
                    break;
                case 1004:
                    switch (responseSocketEntity.cmd) {
                        case 4001:
                            // Unlike the 2002 path, this sets coins even when the value is zero.
                            coins.set(responseSocketEntity.data.coins);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> void onMessage(ByteBuffer bytes, T o) {
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {

    }

    @Override
    public void onPing(Framedata pingFrame) {
    }

    @Override
    public void onPong(Framedata pongFrame) {
    }

    /**
     * The background step is empty; the ping message is built and sent in onSuccess on each
     * scheduled run.
     */
    private ThreadUtils.SimpleTask<Void> pingTask = new ThreadUtils.SimpleTask<Void>() {

        @Override
        public Void doInBackground() {
            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // Module, cmd and status code are reassigned on every tick before the ping entity is
            // serialized.
            crazyPingSocketEntity.module = 1001;
            crazyPingSocketEntity.cmd = 1001;
            pingDataEntity.codeStatus = 101;
            crazyPingSocketEntity.data = pingDataEntity;
            manager.send(GsonUtils.toJson(crazyPingSocketEntity));
        }
    };
}
