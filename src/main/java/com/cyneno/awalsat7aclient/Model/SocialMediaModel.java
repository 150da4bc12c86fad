/*
 * Holds five social link strings that Gson fills from a JSON reply by the names given in
 * SerializedName, such as google_plus into googlePlus. There are no setters, so only
 * deserialization sets them, and a missing key leaves its field null.
 */
package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Social links; an empty string means there is none.
 */
public class SocialMediaModel {

    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("google_plus")
    @Expose
    private String googlePlus;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;

    public String getFacebook() {
        return facebook;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

}
