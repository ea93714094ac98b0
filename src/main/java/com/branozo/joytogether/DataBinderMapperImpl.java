/*
 * Maps Android layout resources to their data-binding classes so the data-binding library can
 * build a binding object for an inflated view. A layout resource id is first turned into a small
 * local number through a static table, then a switch checks the root view's tag string and
 * constructs the matching binding class, throwing when the tag is absent or differs. Two nested
 * tables answer the reverse questions: which layout resource a tag string names, and which
 * variable name a numeric binding id stands for. The mapper also returns three further mappers for
 * the library to consult. All state is static and filled once when the classes load, so no setup
 * calls are needed before a lookup.
 */
package com.branozo.joytogether;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.databinding.DialogCdcRepairBindingImpl;
import com.branozo.joytogether.databinding.DialogPayBindingImpl;
import com.branozo.joytogether.databinding.DialogRechargeBindingImpl;
import com.branozo.joytogether.databinding.DialogRoomRepairBindingImpl;
import com.branozo.joytogether.databinding.DialogRoomSettingsBindingImpl;
import com.branozo.joytogether.databinding.DialogSignInBindingImpl;
import com.branozo.joytogether.databinding.FgtAgreementBindingImpl;
import com.branozo.joytogether.databinding.FgtBindInviteCodeBindingImpl;
import com.branozo.joytogether.databinding.FgtCoinPusherBindingImpl;
import com.branozo.joytogether.databinding.FgtCoinsRecordBindingImpl;
import com.branozo.joytogether.databinding.FgtCrazyDevilCityBindingImpl;
import com.branozo.joytogether.databinding.FgtDailySignBindingImpl;
import com.branozo.joytogether.databinding.FgtEditorInfoBindingImpl;
import com.branozo.joytogether.databinding.FgtFeedbackBindingImpl;
import com.branozo.joytogether.databinding.FgtGameListBindingImpl;
import com.branozo.joytogether.databinding.FgtGameRecordBindingImpl;
import com.branozo.joytogether.databinding.FgtIndexBindingImpl;
import com.branozo.joytogether.databinding.FgtIntegralExchangeBindingImpl;
import com.branozo.joytogether.databinding.FgtInviteDetailBindingImpl;
import com.branozo.joytogether.databinding.FgtInviteRewardBindingImpl;
import com.branozo.joytogether.databinding.FgtLogOffAccountBindingImpl;
import com.branozo.joytogether.databinding.FgtLoginBindingImpl;
import com.branozo.joytogether.databinding.FgtLogoffVerifyBindingImpl;
import com.branozo.joytogether.databinding.FgtMessageDetailBindingImpl;
import com.branozo.joytogether.databinding.FgtMessageListBindingImpl;
import com.branozo.joytogether.databinding.FgtMineBillBindingImpl;
import com.branozo.joytogether.databinding.FgtMineBindingImpl;
import com.branozo.joytogether.databinding.FgtRankingBindingImpl;
import com.branozo.joytogether.databinding.FgtRechargeBindingImpl;
import com.branozo.joytogether.databinding.FgtSettingsBindingImpl;
import com.branozo.joytogether.databinding.FgtTaskBindingImpl;
import com.branozo.joytogether.databinding.FgtTaskPagerBindingImpl;
import com.branozo.joytogether.databinding.ItemCoinsRecordBindingImpl;
import com.branozo.joytogether.databinding.ItemDailySignBindingImpl;
import com.branozo.joytogether.databinding.ItemDialogRechargeBindingImpl;
import com.branozo.joytogether.databinding.ItemGameListBindingImpl;
import com.branozo.joytogether.databinding.ItemGameRecordBindingImpl;
import com.branozo.joytogether.databinding.ItemIndexBannerBindingImpl;
import com.branozo.joytogether.databinding.ItemIndexGameBindingImpl;
import com.branozo.joytogether.databinding.ItemIndexMessageBindingImpl;
import com.branozo.joytogether.databinding.ItemIndexNavigationBindingImpl;
import com.branozo.joytogether.databinding.ItemIntegralExchangeBindingImpl;
import com.branozo.joytogether.databinding.ItemInviteDetailBindingImpl;
import com.branozo.joytogether.databinding.ItemMessageListBindingImpl;
import com.branozo.joytogether.databinding.ItemRankingBindingImpl;
import com.branozo.joytogether.databinding.ItemRechargeBindingImpl;
import com.branozo.joytogether.databinding.ItemRoomRepairBindingImpl;
import com.branozo.joytogether.databinding.ItemTaskPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps five views of the same 48 layouts in step: a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string and binding class, and an entry in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout means touching all of them, because a
 * layout present in one table but not another either returns null or throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of this mapper's layouts", so a layout given 0 could never
   * be bound.
   */
  private static final int LAYOUT_DIALOGCDCREPAIR = 1;

  private static final int LAYOUT_DIALOGPAY = 2;

  private static final int LAYOUT_DIALOGRECHARGE = 3;

  private static final int LAYOUT_DIALOGROOMREPAIR = 4;

  private static final int LAYOUT_DIALOGROOMSETTINGS = 5;

  private static final int LAYOUT_DIALOGSIGNIN = 6;

  private static final int LAYOUT_FGTAGREEMENT = 7;

  private static final int LAYOUT_FGTBINDINVITECODE = 8;

  private static final int LAYOUT_FGTCOINPUSHER = 9;

  private static final int LAYOUT_FGTCOINSRECORD = 10;

  private static final int LAYOUT_FGTCRAZYDEVILCITY = 11;

  private static final int LAYOUT_FGTDAILYSIGN = 12;

  private static final int LAYOUT_FGTEDITORINFO = 13;

  private static final int LAYOUT_FGTFEEDBACK = 14;

  private static final int LAYOUT_FGTGAMELIST = 15;

  private static final int LAYOUT_FGTGAMERECORD = 16;

  private static final int LAYOUT_FGTINDEX = 17;

  private static final int LAYOUT_FGTINTEGRALEXCHANGE = 18;

  private static final int LAYOUT_FGTINVITEDETAIL = 19;

  private static final int LAYOUT_FGTINVITEREWARD = 20;

  private static final int LAYOUT_FGTLOGOFFACCOUNT = 21;

  private static final int LAYOUT_FGTLOGIN = 22;

  private static final int LAYOUT_FGTLOGOFFVERIFY = 23;

  private static final int LAYOUT_FGTMESSAGEDETAIL = 24;

  private static final int LAYOUT_FGTMESSAGELIST = 25;

  private static final int LAYOUT_FGTMINE = 26;

  private static final int LAYOUT_FGTMINEBILL = 27;

  private static final int LAYOUT_FGTRANKING = 28;

  private static final int LAYOUT_FGTRECHARGE = 29;

  private static final int LAYOUT_FGTSETTINGS = 30;

  private static final int LAYOUT_FGTTASK = 31;

  /**
   * The fragment-style layouts end here at 32; the list-item layouts that follow continue the same
   * dense sequence instead of restarting, so every local id in this class is unique.
   */
  private static final int LAYOUT_FGTTASKPAGER = 32;

  private static final int LAYOUT_ITEMCOINSRECORD = 33;

  private static final int LAYOUT_ITEMDAILYSIGN = 34;

  private static final int LAYOUT_ITEMDIALOGRECHARGE = 35;

  private static final int LAYOUT_ITEMGAMELIST = 36;

  private static final int LAYOUT_ITEMGAMERECORD = 37;

  private static final int LAYOUT_ITEMINDEXBANNER = 38;

  private static final int LAYOUT_ITEMINDEXGAME = 39;

  private static final int LAYOUT_ITEMINDEXMESSAGE = 40;

  private static final int LAYOUT_ITEMINDEXNAVIGATION = 41;

  private static final int LAYOUT_ITEMINTEGRALEXCHANGE = 42;

  private static final int LAYOUT_ITEMINVITEDETAIL = 43;

  private static final int LAYOUT_ITEMMESSAGELIST = 44;

  private static final int LAYOUT_ITEMRANKING = 45;

  private static final int LAYOUT_ITEMRECHARGE = 46;

  private static final int LAYOUT_ITEMROOMREPAIR = 47;

  /**
   * The ids run without gaps from 1 to 48, which is why 48 is used as the initial capacity of the
   * lookup table below and why every value it can return has a matching switch case.
   */
  private static final int LAYOUT_ITEMTASKPAGER = 48;

  /**
   * Translates an R.layout resource id, which is a large number, into one of the local ids 1 to 48
   * above, so the switch in getDataBinder can branch on small constants. The capacity of 48 only
   * sizes the backing arrays up front; the array still grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is loaded. Each R.layout value is a distinct resource id, so no put
    // here replaces an earlier one; if two entries ever shared a key, the later put would silently
    // win and the earlier layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdc_repair, LAYOUT_DIALOGCDCREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_repair, LAYOUT_DIALOGROOMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_settings, LAYOUT_DIALOGROOMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_agreement, LAYOUT_FGTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_bind_invite_code, LAYOUT_FGTBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_coin_pusher, LAYOUT_FGTCOINPUSHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_coins_record, LAYOUT_FGTCOINSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_crazy_devil_city, LAYOUT_FGTCRAZYDEVILCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_daily_sign, LAYOUT_FGTDAILYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_editor_info, LAYOUT_FGTEDITORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_feedback, LAYOUT_FGTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_game_list, LAYOUT_FGTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_game_record, LAYOUT_FGTGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_index, LAYOUT_FGTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_integral_exchange, LAYOUT_FGTINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_invite_detail, LAYOUT_FGTINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_invite_reward, LAYOUT_FGTINVITEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_log_off_account, LAYOUT_FGTLOGOFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_login, LAYOUT_FGTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_logoff_verify, LAYOUT_FGTLOGOFFVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_message_detail, LAYOUT_FGTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_message_list, LAYOUT_FGTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_mine, LAYOUT_FGTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_mine_bill, LAYOUT_FGTMINEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_ranking, LAYOUT_FGTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_recharge, LAYOUT_FGTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_settings, LAYOUT_FGTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_task, LAYOUT_FGTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_task_pager, LAYOUT_FGTTASKPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coins_record, LAYOUT_ITEMCOINSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_sign, LAYOUT_ITEMDAILYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_recharge, LAYOUT_ITEMDIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list, LAYOUT_ITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_record, LAYOUT_ITEMGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_banner, LAYOUT_ITEMINDEXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_game, LAYOUT_ITEMINDEXGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_message, LAYOUT_ITEMINDEXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_navigation, LAYOUT_ITEMINDEXNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_exchange, LAYOUT_ITEMINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_detail, LAYOUT_ITEMINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_repair, LAYOUT_ITEMROOMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_pager, LAYOUT_ITEMTASKPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.fgt_login the table yields 22 (LAYOUT_FGTLOGIN); for a resource
    // id never put in the table, get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper; 0 skips the whole block and the method ends
    // with null, leaving the layout to any other mapper that knows it.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from a child, and is compared as a plain
      // string in each case below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here, before the switch, so no binding
      // class is ever built for an untagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws; there is no fall-through and no default,
      // and since the lookup only yields the 48 values handled here, a positive local id always
      // reaches one of the cases.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCDCREPAIR: {
          // The literal comes first in equals, so a tag of any type is compared without a cast; a
          // tag that is not a String, or a string that differs by even one character, fails this
          // test and reaches the throw below.
          if ("layout/dialog_cdc_repair_0".equals(tag)) {
            return new DialogCdcRepairBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which makes a mismatch
          // between the layout and its expected tag string visible in the stack trace.
          throw new IllegalArgumentException("The tag for dialog_cdc_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMREPAIR: {
          if ("layout/dialog_room_repair_0".equals(tag)) {
            return new DialogRoomRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMSETTINGS: {
          if ("layout/dialog_room_settings_0".equals(tag)) {
            return new DialogRoomSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new DialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        // Worked example for the first fragment-style case: R.layout.fgt_agreement maps to 7, the
        // root's tag must be exactly "layout/fgt_agreement_0", and only then is
        // FgtAgreementBindingImpl constructed with the same component and view.
        case  LAYOUT_FGTAGREEMENT: {
          if ("layout/fgt_agreement_0".equals(tag)) {
            return new FgtAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTBINDINVITECODE: {
          if ("layout/fgt_bind_invite_code_0".equals(tag)) {
            return new FgtBindInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_bind_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTCOINPUSHER: {
          if ("layout/fgt_coin_pusher_0".equals(tag)) {
            return new FgtCoinPusherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_coin_pusher is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTCOINSRECORD: {
          if ("layout/fgt_coins_record_0".equals(tag)) {
            return new FgtCoinsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_coins_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTCRAZYDEVILCITY: {
          if ("layout/fgt_crazy_devil_city_0".equals(tag)) {
            return new FgtCrazyDevilCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_crazy_devil_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTDAILYSIGN: {
          if ("layout/fgt_daily_sign_0".equals(tag)) {
            return new FgtDailySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_daily_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTEDITORINFO: {
          if ("layout/fgt_editor_info_0".equals(tag)) {
            return new FgtEditorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_editor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTFEEDBACK: {
          if ("layout/fgt_feedback_0".equals(tag)) {
            return new FgtFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTGAMELIST: {
          if ("layout/fgt_game_list_0".equals(tag)) {
            return new FgtGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTGAMERECORD: {
          if ("layout/fgt_game_record_0".equals(tag)) {
            return new FgtGameRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_game_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTINDEX: {
          if ("layout/fgt_index_0".equals(tag)) {
            return new FgtIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTINTEGRALEXCHANGE: {
          if ("layout/fgt_integral_exchange_0".equals(tag)) {
            return new FgtIntegralExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTINVITEDETAIL: {
          if ("layout/fgt_invite_detail_0".equals(tag)) {
            return new FgtInviteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTINVITEREWARD: {
          if ("layout/fgt_invite_reward_0".equals(tag)) {
            return new FgtInviteRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_invite_reward is invalid. Received: " + tag);
        }
        // The tag here spells the layout as fgt_log_off_account while the case two below uses
        // fgt_logoff_verify; each string must match its own layout name exactly, so the two
        // spellings cannot be unified in one place only.
        case  LAYOUT_FGTLOGOFFACCOUNT: {
          if ("layout/fgt_log_off_account_0".equals(tag)) {
            return new FgtLogOffAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_log_off_account is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.fgt_login gives local id 22, tag "layout/fgt_login_0"
        // passes the equals test, and a new FgtLoginBindingImpl is returned; any other tag on that
        // root throws the exception two lines below.
        case  LAYOUT_FGTLOGIN: {
          if ("layout/fgt_login_0".equals(tag)) {
            return new FgtLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTLOGOFFVERIFY: {
          if ("layout/fgt_logoff_verify_0".equals(tag)) {
            return new FgtLogoffVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_logoff_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTMESSAGEDETAIL: {
          if ("layout/fgt_message_detail_0".equals(tag)) {
            return new FgtMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTMESSAGELIST: {
          if ("layout/fgt_message_list_0".equals(tag)) {
            return new FgtMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_message_list is invalid. Received: " + tag);
        }
        // fgt_mine and fgt_mine_bill are separate layouts with separate tags and binding classes;
        // the order of the import list differs from the order of these constants, which has no
        // effect since each case is chosen by value.
        case  LAYOUT_FGTMINE: {
          if ("layout/fgt_mine_0".equals(tag)) {
            return new FgtMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTMINEBILL: {
          if ("layout/fgt_mine_bill_0".equals(tag)) {
            return new FgtMineBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_mine_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTRANKING: {
          if ("layout/fgt_ranking_0".equals(tag)) {
            return new FgtRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTRECHARGE: {
          if ("layout/fgt_recharge_0".equals(tag)) {
            return new FgtRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTSETTINGS: {
          if ("layout/fgt_settings_0".equals(tag)) {
            return new FgtSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTTASK: {
          if ("layout/fgt_task_0".equals(tag)) {
            return new FgtTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTTASKPAGER: {
          if ("layout/fgt_task_pager_0".equals(tag)) {
            return new FgtTaskPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fgt_task_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSRECORD: {
          if ("layout/item_coins_record_0".equals(tag)) {
            return new ItemCoinsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coins_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYSIGN: {
          if ("layout/item_daily_sign_0".equals(tag)) {
            return new ItemDailySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_sign is invalid. Received: " + tag);
        }
        // item_dialog_recharge is a different layout from dialog_recharge handled near the top of
        // the switch; each has its own local id, tag string and binding class.
        case  LAYOUT_ITEMDIALOGRECHARGE: {
          if ("layout/item_dialog_recharge_0".equals(tag)) {
            return new ItemDialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELIST: {
          if ("layout/item_game_list_0".equals(tag)) {
            return new ItemGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMERECORD: {
          if ("layout/item_game_record_0".equals(tag)) {
            return new ItemGameRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXBANNER: {
          if ("layout/item_index_banner_0".equals(tag)) {
            return new ItemIndexBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXGAME: {
          if ("layout/item_index_game_0".equals(tag)) {
            return new ItemIndexGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXMESSAGE: {
          if ("layout/item_index_message_0".equals(tag)) {
            return new ItemIndexMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXNAVIGATION: {
          if ("layout/item_index_navigation_0".equals(tag)) {
            return new ItemIndexNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALEXCHANGE: {
          if ("layout/item_integral_exchange_0".equals(tag)) {
            return new ItemIntegralExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEDETAIL: {
          if ("layout/item_invite_detail_0".equals(tag)) {
            return new ItemInviteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMREPAIR: {
          if ("layout/item_room_repair_0".equals(tag)) {
            return new ItemRoomRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_repair is invalid. Received: " + tag);
        }
        // The last of the 48 cases; any layout added after it needs a new constant, a new lookup
        // entry and a new case here, or its local id would reach no case and the method would
        // return null.
        case  LAYOUT_ITEMTASKPAGER: {
          if ("layout/item_task_pager_0".equals(tag)) {
            return new ItemTaskPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_pager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table, since every matched case returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is never read out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 for an unknown resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag on its first root throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, including every known layout with a tagged
    // first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag yield 0 here,
    // rather than whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    // The first call to this method is what loads InnerLayoutIdLookup, because a nested class runs
    // its static block only on first use; callers that never ask for a layout id never fill that
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, so an unknown tag yields 0 rather
    // than a NullPointerException; 0 is the same "not found" value used for layout ids elsewhere
    // in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A fresh instance of each mapper is created per call; nothing is cached here, so repeated
    // calls allocate new mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branozo.base.DataBinderMapperImpl());
    result.add(new com.branozo.base.expand.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables keyed by their numeric ids 0 to 48, which is 49
   * entries and the reason for the capacity 49. As a nested class it is loaded only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is reserved for the name "_all"; the variable names proper begin at 1.
      sKeys.put(0, "_all");
      // From here the names run in alphabetical order with one id each, so a new variable inserted
      // in the middle of the order would shift every id after it; the numbers in this table must
      // match those used by the binding classes.
      sKeys.put(1, "agreementViewModel");
      sKeys.put(2, "bannerItemViewModel");
      sKeys.put(3, "bindInviteCodeViewModel");
      sKeys.put(4, "coinPusherViewModel");
      sKeys.put(5, "coinsRecordItemViewModel");
      sKeys.put(6, "coinsRecordViewModel");
      sKeys.put(7, "crazyDevilCityRepairViewModel");
      sKeys.put(8, "crazyDevilCityViewModel");
      sKeys.put(9, "dailySignInItemViewModel");
      sKeys.put(10, "dailySignInViewModel");
      sKeys.put(11, "editorInfoViewModel");
      sKeys.put(12, "feedbackViewModel");
      sKeys.put(13, "gameItemViewModel");
      sKeys.put(14, "gameListItemViewModel");
      sKeys.put(15, "gameListViewModel");
      sKeys.put(16, "gameRecordItemViewModel");
      sKeys.put(17, "gameRecordViewModel");
      sKeys.put(18, "indexViewModel");
      sKeys.put(19, "integralExchangeItemViewModel");
      sKeys.put(20, "integralExchangeViewModel");
      sKeys.put(21, "inviteDetailItemViewModel");
      sKeys.put(22, "inviteDetailViewModel");
      sKeys.put(23, "inviteRewardViewModel");
      sKeys.put(24, "logOffAccountViewModel");
      // The spelling logOffVerifyViewModel differs from the layout name fgt_logoff_verify;
      // variable names and layout names are independent strings, and each is matched only against
      // its own table.
      sKeys.put(25, "logOffVerifyViewModel");
      sKeys.put(26, "loginViewModel");
      sKeys.put(27, "messageDetailViewModel");
      sKeys.put(28, "messageItemViewModel");
      sKeys.put(29, "messageListItemViewModel");
      sKeys.put(30, "messageListViewModel");
      sKeys.put(31, "mineBillViewModel");
      sKeys.put(32, "mineViewModel");
      sKeys.put(33, "navigationItemViewModel");
      sKeys.put(34, "payViewModel");
      sKeys.put(35, "rankingItemViewModel");
      sKeys.put(36, "rankingViewModel");
      sKeys.put(37, "rechargeDialogItemViewModel");
      sKeys.put(38, "rechargeDialogViewModel");
      sKeys.put(39, "rechargeItemViewModel");
      sKeys.put(40, "rechargeViewModel");
      sKeys.put(41, "roomRepairItemViewModel");
      sKeys.put(42, "roomRepairViewModel");
      sKeys.put(43, "roomSettingsViewModel");
      sKeys.put(44, "settingsViewModel");
      sKeys.put(45, "signInViewModel");
      sKeys.put(46, "taskPagerItemViewModel");
      sKeys.put(47, "taskPagerViewModel");
      // The last id, 48, is also the highest key, so valid input to convertBrIdToString is exactly
      // 0 to 48 inclusive.
      sKeys.put(48, "taskViewModel");
    }
  }

  /**
   * The inverse of the layout part of the switch: tag string to R.layout id, with 48 entries, one
   * per layout. It is loaded lazily on the first getLayoutId call and is never written to after
   * its static block.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key here must be the same string the matching switch case in getDataBinder compares
      // against; if the two drifted apart, getLayoutId would resolve a tag that getDataBinder then
      // rejects, or the reverse.
      sKeys.put("layout/dialog_cdc_repair_0", R.layout.dialog_cdc_repair);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_room_repair_0", R.layout.dialog_room_repair);
      sKeys.put("layout/dialog_room_settings_0", R.layout.dialog_room_settings);
      // Worked example: getLayoutId("layout/dialog_sign_in_0") returns R.layout.dialog_sign_in,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 6, and a root tagged with that same
      // string builds DialogSignInBindingImpl.
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/fgt_agreement_0", R.layout.fgt_agreement);
      sKeys.put("layout/fgt_bind_invite_code_0", R.layout.fgt_bind_invite_code);
      sKeys.put("layout/fgt_coin_pusher_0", R.layout.fgt_coin_pusher);
      sKeys.put("layout/fgt_coins_record_0", R.layout.fgt_coins_record);
      sKeys.put("layout/fgt_crazy_devil_city_0", R.layout.fgt_crazy_devil_city);
      sKeys.put("layout/fgt_daily_sign_0", R.layout.fgt_daily_sign);
      sKeys.put("layout/fgt_editor_info_0", R.layout.fgt_editor_info);
      sKeys.put("layout/fgt_feedback_0", R.layout.fgt_feedback);
      sKeys.put("layout/fgt_game_list_0", R.layout.fgt_game_list);
      sKeys.put("layout/fgt_game_record_0", R.layout.fgt_game_record);
      sKeys.put("layout/fgt_index_0", R.layout.fgt_index);
      sKeys.put("layout/fgt_integral_exchange_0", R.layout.fgt_integral_exchange);
      sKeys.put("layout/fgt_invite_detail_0", R.layout.fgt_invite_detail);
      sKeys.put("layout/fgt_invite_reward_0", R.layout.fgt_invite_reward);
      sKeys.put("layout/fgt_log_off_account_0", R.layout.fgt_log_off_account);
      sKeys.put("layout/fgt_login_0", R.layout.fgt_login);
      sKeys.put("layout/fgt_logoff_verify_0", R.layout.fgt_logoff_verify);
      sKeys.put("layout/fgt_message_detail_0", R.layout.fgt_message_detail);
      sKeys.put("layout/fgt_message_list_0", R.layout.fgt_message_list);
      sKeys.put("layout/fgt_mine_0", R.layout.fgt_mine);
      sKeys.put("layout/fgt_mine_bill_0", R.layout.fgt_mine_bill);
      sKeys.put("layout/fgt_ranking_0", R.layout.fgt_ranking);
      sKeys.put("layout/fgt_recharge_0", R.layout.fgt_recharge);
      sKeys.put("layout/fgt_settings_0", R.layout.fgt_settings);
      sKeys.put("layout/fgt_task_0", R.layout.fgt_task);
      sKeys.put("layout/fgt_task_pager_0", R.layout.fgt_task_pager);
      sKeys.put("layout/item_coins_record_0", R.layout.item_coins_record);
      sKeys.put("layout/item_daily_sign_0", R.layout.item_daily_sign);
      sKeys.put("layout/item_dialog_recharge_0", R.layout.item_dialog_recharge);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_game_record_0", R.layout.item_game_record);
      sKeys.put("layout/item_index_banner_0", R.layout.item_index_banner);
      sKeys.put("layout/item_index_game_0", R.layout.item_index_game);
      sKeys.put("layout/item_index_message_0", R.layout.item_index_message);
      sKeys.put("layout/item_index_navigation_0", R.layout.item_index_navigation);
      sKeys.put("layout/item_integral_exchange_0", R.layout.item_integral_exchange);
      sKeys.put("layout/item_invite_detail_0", R.layout.item_invite_detail);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_room_repair_0", R.layout.item_room_repair);
      // The last of the 48 entries, in the same order as the lookup table and the switch; order
      // does not matter to the HashMap, but keeping it aligned makes a missing entry easier to
      // spot.
      sKeys.put("layout/item_task_pager_0", R.layout.item_task_pager);
    }
  }
}
