/*
 * Holds a single key string that Gson fills from the "key" field of a reply.
 */
package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsModel {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

}
