package com.solmetia.vts._HubTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the hub's pick lists (FakeAdapter): the id is passed on when the row is picked, the
 * title and sub-title are shown.
 */
public class FakeModel {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("subTitle")
    @Expose
    public String subTitle;
}
