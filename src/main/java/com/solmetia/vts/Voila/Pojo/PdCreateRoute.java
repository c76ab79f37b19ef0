package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A created route's id.
 */
public class PdCreateRoute {

    @Expose
    @SerializedName("routeID")
    private String routeID;

    public String getRouteID() {
        return routeID;
    }
}
