/*
 * Integer ids that bind a view model object to a layout variable, one constant per variable name.
 * BaseDialogFragment passes one of these ids from getVariableId() to binding.setVariable, so the
 * number chosen picks which layout variable receives the view model.
 */
package com.branozo.base;

/**
 * Ids are unique, count up by one from 1 to 48, and follow the alphabetical order of the names;
 * _all takes 0.
 */
public class BR {
  /**
   * Zero is kept apart from the named variables, so no view model entry may reuse it.
   */
  public static final int _all = 0;

  public static final int agreementViewModel = 1;

  public static final int bannerItemViewModel = 2;

  public static final int bindInviteCodeViewModel = 3;

  public static final int coinPusherViewModel = 4;

  public static final int coinsRecordItemViewModel = 5;

  public static final int coinsRecordViewModel = 6;

  public static final int crazyDevilCityRepairViewModel = 7;

  public static final int crazyDevilCityViewModel = 8;

  public static final int dailySignInItemViewModel = 9;

  public static final int dailySignInViewModel = 10;

  public static final int editorInfoViewModel = 11;

  public static final int feedbackViewModel = 12;

  public static final int gameItemViewModel = 13;

  public static final int gameListItemViewModel = 14;

  public static final int gameListViewModel = 15;

  public static final int gameRecordItemViewModel = 16;

  public static final int gameRecordViewModel = 17;

  public static final int indexViewModel = 18;

  public static final int integralExchangeItemViewModel = 19;

  public static final int integralExchangeViewModel = 20;

  public static final int inviteDetailItemViewModel = 21;

  public static final int inviteDetailViewModel = 22;

  public static final int inviteRewardViewModel = 23;

  public static final int logOffAccountViewModel = 24;

  public static final int logOffVerifyViewModel = 25;

  public static final int loginViewModel = 26;

  public static final int messageDetailViewModel = 27;

  public static final int messageItemViewModel = 28;

  public static final int messageListItemViewModel = 29;

  public static final int messageListViewModel = 30;

  public static final int mineBillViewModel = 31;

  public static final int mineViewModel = 32;

  public static final int navigationItemViewModel = 33;

  public static final int payViewModel = 34;

  public static final int rankingItemViewModel = 35;

  public static final int rankingViewModel = 36;

  public static final int rechargeDialogItemViewModel = 37;

  public static final int rechargeDialogViewModel = 38;

  public static final int rechargeItemViewModel = 39;

  public static final int rechargeViewModel = 40;

  public static final int roomRepairItemViewModel = 41;

  public static final int roomRepairViewModel = 42;

  public static final int roomSettingsViewModel = 43;

  public static final int settingsViewModel = 44;

  public static final int signInViewModel = 45;

  public static final int taskPagerItemViewModel = 46;

  public static final int taskPagerViewModel = 47;

  /**
   * Highest id in use; a new entry placed after it would take 49.
   */
  public static final int taskViewModel = 48;
}
