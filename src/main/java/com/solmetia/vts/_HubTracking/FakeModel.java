package com.solmetia.vts._HubTracking;

/**
 * One entry of a pick list: its id, title and subtitle.
 */
public class FakeModel {

    public String id;
    public String title;
    public String subTitle;
}
