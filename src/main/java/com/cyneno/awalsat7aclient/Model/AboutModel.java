package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The about and join texts; each reply fills one of them.
 */
public class AboutModel {

    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("join")
    @Expose
    private String join;

    public String getAbout() {
        return about;
    }

    public String getJoin() {
        return join;
    }

}
