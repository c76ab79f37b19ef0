package com.solmetia.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One planned route; Parcelable, as callers pass it in an Intent.
 */
public class PDGetRoute implements Parcelable {

    @Expose
    @SerializedName("routePlanID")
    public String routePlanID;
    @Expose
    @SerializedName("routeID")
    public String routeID;
    @Expose
    @SerializedName("sourceAddress")
    private String sourceAddress;
    @Expose
    @SerializedName("destinationAddress")
    public String destinationAddress;
    @Expose
    @SerializedName("sLatitude")
    private String sLatitude;
    @Expose
    @SerializedName("sLongitude")
    private String sLongitude;
    @Expose
    @SerializedName("dLatitude")
    private String dLatitude;
    @Expose
    @SerializedName("dLongitude")
    private String dLongitude;

    protected PDGetRoute(Parcel in) {
        routePlanID = in.readString();
        routeID = in.readString();
        sourceAddress = in.readString();
        destinationAddress = in.readString();
        sLatitude = in.readString();
        sLongitude = in.readString();
        dLatitude = in.readString();
        dLongitude = in.readString();
    }

    public static final Creator<PDGetRoute> CREATOR = new Creator<PDGetRoute>() {
        @Override
        public PDGetRoute createFromParcel(Parcel in) {
            return new PDGetRoute(in);
        }

        @Override
        public PDGetRoute[] newArray(int size) {
            return new PDGetRoute[size];
        }
    };

    public String getRoutePlanID() {
        return routePlanID;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routePlanID);
        dest.writeString(routeID);
        dest.writeString(sourceAddress);
        dest.writeString(destinationAddress);
        dest.writeString(sLatitude);
        dest.writeString(sLongitude);
        dest.writeString(dLatitude);
        dest.writeString(dLongitude);
    }
}
