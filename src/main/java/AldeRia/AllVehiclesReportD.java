/*
 * Gson model for one device's row in a vehicle report. It carries start and end dates and times,
 * odometer readings, distance, counts of parks, overspeeds and idles, and time spent moving,
 * parked and idle, plus start, end and current positions. Each field maps from the JSON key in its
 * @SerializedName and is read and written only through the plain accessors below, with no
 * conversion between them. Every value is kept as a string except speedKPH, so any arithmetic on
 * counts or readings must parse them first.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllVehiclesReportD {

    @SerializedName("deviceID")
    @Expose
    private String deviceID;

    @SerializedName("assetName")
    @Expose
    private String assetName;

    @SerializedName("sdate")
    @Expose
    private String sdate;

    /**
     * sdate/stime and edate/etime keep the date and time of the start and end as separate strings;
     * starttime and endtime below come from their own keys and are not derived from these.
     */
    @SerializedName("stime")
    @Expose
    private String stime;

    @SerializedName("edate")
    @Expose
    private String edate;

    @SerializedName("etime")
    @Expose
    private String etime;

    @SerializedName("maxspeedDate")
    @Expose
    private String maxspeedDate;

    @SerializedName("maxspeedTime")
    @Expose
    private String maxspeedTime;

    @SerializedName("parkCount")
    @Expose
    private String parkCount;

    @SerializedName("overspeedCount")
    @Expose
    private String overspeedCount;

    /**
     * Odometer start and end readings arrive as strings, and nothing here computes distance from
     * them, because distance has its own key.
     */
    @SerializedName("odoStartReading")
    @Expose
    private String odoStartReading;

    @SerializedName("odoEndReading")
    @Expose
    private String odoEndReading;

    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("movedTime")
    @Expose
    private String movedTime;

    @SerializedName("parkedTime")
    @Expose
    private String parkedTime;

    @SerializedName("idleCount")
    @Expose
    private String idleCount;

    @SerializedName("idleTime")
    @Expose
    private String idleTime;

    /**
     * This is the only numeric field. A key missing from the JSON leaves it at 0, and Gson also
     * accepts a quoted number such as "42" here, while other non-numeric text makes parsing fail.
     */
    @SerializedName("speedKPH")
    @Expose
    private int speedKPH;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    /**
     * maxSpeedTime, with a capital S, maps the key maxSpeedTime and is separate from maxspeedTime
     * above; a response that sends only one of them fills only that field, and the other getter
     * returns null.
     */
    @SerializedName("maxSpeedTime")
    @Expose
    private String maxSpeedTime;

    /**
     * Coordinates are kept as strings, so converting them to double needs Double.parseDouble,
     * which throws on null or empty text.
     */
    @SerializedName("startlat")
    @Expose
    private String startlat;

    @SerializedName("startlong")
    @Expose
    private String startlong;

    @SerializedName("endlat")
    @Expose
    private String endlat;

    @SerializedName("endlong")
    @Expose
    private String endlong;

    @SerializedName("starttime")
    @Expose
    private String starttime;

    @SerializedName("endtime")
    @Expose
    private String endtime;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Returns 0 rather than null when the key was absent, so 0 cannot be told apart from a missing
     * speed.
     */
    public int getSpeedKPH() {
        return speedKPH;
    }

    public void setSpeedKPH(int speedKPH) {
        this.speedKPH = speedKPH;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public String getMaxSpeedTime() {
        return maxSpeedTime;
    }

    public void setMaxSpeedTime(String maxSpeedTime) {
        this.maxSpeedTime = maxSpeedTime;
    }


    public String getStartlong() {
        return startlong;
    }

    public void setStartlong(String startlong) {
        this.startlong = startlong;
    }

    public String getStartlat() {
        return startlat;
    }

    public void setStartlat(String startlat) {
        this.startlat = startlat;
    }

    public String getEndlong() {
        return endlong;
    }

    public void setEndlong(String endlong) {
        this.endlong = endlong;
    }

    public String getEndlat() {
        return endlat;
    }

    public void setEndlat(String endlat) {
        this.endlat = endlat;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Returns the raw string from the key distance, with no unit conversion.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getMaxspeedDate() {
        return maxspeedDate;
    }

    public void setMaxspeedDate(String maxspeedDate) {
        this.maxspeedDate = maxspeedDate;
    }

    /**
     * Reads the lowercase-s field from the key maxspeedTime, not the one getMaxSpeedTime returns.
     */
    public String getMaxspeedTime() {
        return maxspeedTime;
    }

    public void setMaxspeedTime(String maxspeedTime) {
        this.maxspeedTime = maxspeedTime;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public void setOverspeedCount(String overspeedCount) {
        this.overspeedCount = overspeedCount;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public void setOdoStartReading(String odoStartReading) {
        this.odoStartReading = odoStartReading;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public void setOdoEndReading(String odoEndReading) {
        this.odoEndReading = odoEndReading;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public void setMovedTime(String movedTime) {
        this.movedTime = movedTime;
    }

    public String getParkedTime() {
        return parkedTime;
    }

    public void setParkedTime(String parkedTime) {
        this.parkedTime = parkedTime;
    }

    public String getIdleCount() {
        return idleCount;
    }

    public void setIdleCount(String idleCount) {
        this.idleCount = idleCount;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
}
