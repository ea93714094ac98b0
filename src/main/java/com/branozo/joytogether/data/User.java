/*
 * Plain data filled by field name from the login and user-info JSON. The field names are also the
 * names setUserInfo accepts. With convertRate 100, 500 integral convert to 5 gold.
 */
package com.branozo.joytogether.data;

/**
 * 登录用户，登录（appUser/userLogin）和用户信息（userInfo/show）返回
 */
public class User {
    /**
     * 登录令牌，形如 "Bearer xxx"，只有登录时返回
     */
    public String access_token;
    public int uid;
    public String mobile;
    public String nickname;
    public String avatar;
    public int levelCode;
    /**
     * 金币
     */
    public int gold;
    /**
     * 积分
     */
    public int integral;
    /**
     * 连续签到天数
     */
    public int signDays;
    public String inviteCode;
    /**
     * 积分兑换金币的比例：多少积分换 1 金币
     */
    public int convertRate;
}
