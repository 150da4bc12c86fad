/*
 * Gson fills the ten fields of a user reply by their JSON names, mapping snake_case keys such as
 * user_id and mobile_active_code onto camelCase fields. With no setters, only deserialization sets
 * them, and the Expose marks matter only when Gson is built to skip unmarked fields. The numeric
 * fields are Integer rather than int, so a key absent from the reply reads back as null and can be
 * told apart from 0; unboxing such a null into an int throws.
 */
package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the login reply gives it; Cache keeps every field.
 */
public class UserModel {

    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("mobile_active_code")
    @Expose
    private String mobileActiveCode;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("active")
    @Expose
    private Integer active;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public Integer getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getMobileActiveCode() {
        return mobileActiveCode;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public Integer getActive() {
        return active;
    }

    public String getMobile() {
        return mobile;
    }

}
