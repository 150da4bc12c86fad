package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the activation request: value 0 means a wrong code.
 */
public class ActiveCodeModel {

    @SerializedName("value")
    @Expose
    private Integer value;

    public Integer getValue() {
        return value;
    }

}
