/*
 * Singleton that keeps the current User in memory and mirrors it as JSON in SharedPreferences,
 * loading it once when the instance is created. setUser and setUserInfo write memory and storage
 * together, and clearUserInfo clears both. The login flag lives under its own key and is read from
 * storage on each call.
 */
package com.branozo.joytogether.data;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 登录状态与用户信息，保存在 SP 中，重启后保留
 */
public class UserRepository {
    private static final String SP_KEY_IS_LOGIN = "SP_KEY_IS_LOGIN";
    private static final String SP_KEY_USER_INFO = "SP_KEY_USER_INFO";
    private static volatile UserRepository instance;
    private User user;

    private UserRepository() {
        // A missing key yields a null string, which Gson turns into a null user, so getUser
        // returns null until a user is stored.
        user = GsonUtils.fromJson(SPUtils.getInstance().getString(SP_KEY_USER_INFO, null), User.class);
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return SPUtils.getInstance().getBoolean(SP_KEY_IS_LOGIN, false);
    }

    public void setLogin(boolean login) {
        SPUtils.getInstance().put(SP_KEY_IS_LOGIN, login);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        SPUtils.getInstance().put(SP_KEY_USER_INFO, GsonUtils.toJson(user));
    }

    /**
     * 修改用户的一项信息并保存，field 为 User 的字段名，如 "gold"
     */
    public void setUserInfo(String field, Object value) {
        // Sets the named field on the in-memory user by reflection, then rewrites the whole JSON;
        // e.g. setUserInfo("gold", 120) stores gold 120. It needs a non-null user and a value that
        // fits the field's type.
        ReflectUtils.reflect(user).field(field, value);
        setUser(user);
    }

    /**
     * The login flag is stored separately and is not reset here.
     */
    public void clearUserInfo() {
        user = null;
        SPUtils.getInstance().remove(SP_KEY_USER_INFO);
    }
}
