/*
 * Keeps the logged-in user's data and a notification token in a private SharedPreferences file
 * named by Constant.SharedPrefName. Every Cache instance opens the same file, so separate
 * instances see each other's writes. SetUserData copies a login response field by field, and each
 * setter commits synchronously on its own. Getters return "NoValue" for missing strings and 0 for
 * missing ints. LoginState checks only whether a user id is stored, and LogOut removes the user
 * fields but keeps the notification token.
 */
package com.cyneno.awalsat7aclient.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyneno.awalsat7aclient.Model.UserModel;

public class Cache {


    SharedPreferences prefs;
    /**
     * A single editor is created in the constructor and reused; each setter puts one value and
     * then calls commit, which writes to disk before returning.
     */
    SharedPreferences.Editor PrefsEditor;
    Context context;
    private String Value = "value";
    private String KEY = "key";
    private String USER_ID = "user_id";
    private String Token = "token";
    private String Mobile_Active_Code = "mobile_active_code";
    private String Type = "type";
    private String Email = "email";
    private String Username = "username";
    private String Active = "active";
    private String Mobile = "mobile";
    private String Notification_Token = "notification_token";


    public Cache(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(Constant.SharedPrefName, context.MODE_PRIVATE);
        PrefsEditor = prefs.edit();
    }


    /**
     * This makes ten separate commits, so a failure partway leaves the earlier keys written. The
     * notification token is not touched here, so it has to be stored with setNotToken.
     */
    public void SetUserData(UserModel model) {
        setValue(model.getValue());
        setKEY(model.getKey());
        setUSER_ID(model.getUserId());
        setToken(model.getToken());
        setMobile_Active_Code(model.getMobileActiveCode());
        setType(model.getType());
        setEmail(model.getEmail());
        setUsername(model.getUsername());
        setActive(model.getActive());
        setMobile(model.getMobile());

    }

    public void setNotToken(String value) {
        PrefsEditor.putString(Notification_Token, value);
        PrefsEditor.commit();
    }

    public String getNotToken() {
        return prefs.getString(Notification_Token, "NoValue");
    }

    /**
     * Stored with putInt, so reading this key with getString would throw ClassCastException.
     */
    public void setValue(int value) {
        PrefsEditor.putInt(Value, value);
        PrefsEditor.commit();
    }

    // the value is stored as an int by setValue
    public String getValue() {
        return prefs.contains(Value) ? String.valueOf(prefs.getInt(Value, 0)) : "NoValue";
    }

    public String getKEY() {
        return prefs.getString(KEY, "NoValue");
    }

    public void setKEY(String key) {
        PrefsEditor.putString(KEY, key);
        PrefsEditor.commit();
    }

    /**
     * Returns 0 when no user is stored; use LoginState to tell "absent" apart from a stored 0.
     */
    public int getUSER_ID() {
        return prefs.getInt(USER_ID, 0);
    }

    public void setUSER_ID(int user_id) {
        PrefsEditor.putInt(USER_ID, user_id);
        PrefsEditor.commit();
    }

    public String getToken() {
        return prefs.getString(Token, "NoValue");
    }

    public void setToken(String token) {
        PrefsEditor.putString(Token, token);
        PrefsEditor.commit();
    }

    public String getMobile_Active_Code() {
        return prefs.getString(Mobile_Active_Code, "NoValue");
    }

    public void setMobile_Active_Code(String mobile_Active_Code) {
        PrefsEditor.putString(Mobile_Active_Code, mobile_Active_Code);
        PrefsEditor.commit();
    }

    public String getType() {
        return prefs.getString(Type, "NoValue");
    }

    public void setType(String type) {
        PrefsEditor.putString(Type, type);
        PrefsEditor.commit();
    }

    public String getEmail() {
        return prefs.getString(Email, "NoValue");
    }

    public void setEmail(String email) {
        PrefsEditor.putString(Email, email);
        PrefsEditor.commit();
    }

    public String getUsername() {
        return prefs.getString(Username, "NoValue");
    }

    public void setUsername(String username) {
        PrefsEditor.putString(Username, username);
        PrefsEditor.commit();
    }

    /**
     * Missing returns 0, which IfActive treats as inactive.
     */
    public int getActive() {
        return prefs.getInt(Active, 0);
    }

    public void setActive(int active) {
        PrefsEditor.putInt(Active, active);
        PrefsEditor.commit();
    }

    public String getMobile() {
        return prefs.getString(Mobile, "NoValue");
    }

    public void setMobile(String mobile) {
        PrefsEditor.putString(Mobile, mobile);
        PrefsEditor.commit();
    }

    /**
     * This is true as soon as the key exists, even if the stored id is 0, and false after LogOut
     * removes it.
     */
    public boolean LoginState() {
        return prefs.contains(USER_ID);
    }

    /**
     * Any nonzero value, such as 1 or 2, counts as active.
     */
    public boolean IfActive() {
        if (getActive() == 0)
            return false;
        else
            return true;
    }

    /**
     * All removals are batched into one commit. Notification_Token is not removed, so it survives
     * logout.
     */
    public void LogOut() {
        PrefsEditor.remove(Value);
        PrefsEditor.remove(KEY);
        PrefsEditor.remove(USER_ID);
        PrefsEditor.remove(Token);
        PrefsEditor.remove(Mobile_Active_Code);
        PrefsEditor.remove(Type);
        PrefsEditor.remove(Email);
        PrefsEditor.remove(Username);
        PrefsEditor.remove(Active);
        PrefsEditor.remove(Mobile);
        PrefsEditor.commit();
    }


}
