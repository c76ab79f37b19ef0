/*
 * Holds one day's row of a monthly trip report as Gson decodes it, and turns that row into a list
 * of CellModel cells for display. printFields walks the class's declared fields by reflection and
 * skips serialVersionUID and the six coordinate fields. It makes a cell from each remaining
 * non-null value, with formattedDate reformatting times, odometer readings and durations, and then
 * appends three cells holding the start, end and max-speed locations from P.convert. The field
 * cells come in the order getDeclaredFields returns, so adding, removing or reordering fields
 * changes the sequence of cells.
 */
package AldeRia;

import Utils.DateFormate;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.CellModel;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String or an int, so Java serialization can write whole instances.
 */
public class MonthlyReportD implements Serializable {
    @SerializedName("reportDate")
    @Expose
    public String reportDate;
    /**
     * The six coordinate fields are private and are left out of the field cells by name. They
     * reach the output only through the three location cells at the end.
     */
    @SerializedName("startLatitude")
    @Expose
    private String startLatitude;
    @SerializedName("startLongitude")
    @Expose
    private String startLongitude;
    @SerializedName("startDeviceTime")
    @Expose
    public String startDeviceTime;
    @SerializedName("endLatitude")
    @Expose
    private String endLatitude;
    @SerializedName("endLongitude")
    @Expose
    private String endLongitude;
    @SerializedName("endDeviceTime")
    @Expose
    public String endDeviceTime;
    @SerializedName("maxSpeed")
    @Expose
    public String maxSpeed;
    @SerializedName("maxSpeedDateTime")
    @Expose
    public String maxSpeedDateTime;
    @SerializedName("maxSpeedLatitude")
    @Expose
    private String maxSpeedLatitude;
    @SerializedName("maxSpeedLongitude")
    @Expose
    private String maxSpeedLongitude;
    @SerializedName("distance")
    @Expose
    public String distance;
    @SerializedName("parkCount")
    @Expose
    public String parkCount;
    @SerializedName("overspeedCount")
    @Expose
    public String overspeedCount;
    /**
     * The odometer readings are strings of whole numbers, and odoStart and odoEnd turn them into
     * thousands by integer division.
     */
    @SerializedName("odoStartReading")
    @Expose
    public String odoStartReading;
    @SerializedName("odoEndReading")
    @Expose
    public String odoEndReading;
    /**
     * The moved and parked times are strings of whole seconds that formattedDate converts to
     * milliseconds before formatting.
     */
    @SerializedName("movedTime")
    @Expose
    public String movedTime;
    @SerializedName("parkedTime")
    @Expose
    public String parkedTime;
    /**
     * Reflection boxes this int into an Integer, which is never null, so printFields always makes
     * a cell for it, showing 0 when the key is absent.
     */
    @SerializedName("idleCount")
    @Expose
    public int idleCount;
    /**
     * idleTime starts as an empty string, so it still produces a cell when the key is missing,
     * unless the JSON sets it to null.
     */
    @SerializedName("idleTime")
    @Expose
    public String idleTime ="";

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartDeviceTime() {
        return startDeviceTime;
    }

    public void setStartDeviceTime(String startDeviceTime) {
        this.startDeviceTime = startDeviceTime;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndDeviceTime() {
        return endDeviceTime;
    }

    public void setEndDeviceTime(String endDeviceTime) {
        this.endDeviceTime = endDeviceTime;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getMaxSpeedDateTime() {
        return maxSpeedDateTime;
    }

    public void setMaxSpeedDateTime(String maxSpeedDateTime) {
        this.maxSpeedDateTime = maxSpeedDateTime;
    }

    public String getMaxSpeedLatitude() {
        return maxSpeedLatitude;
    }

    public void setMaxSpeedLatitude(String maxSpeedLatitude) {
        this.maxSpeedLatitude = maxSpeedLatitude;
    }

    public String getMaxSpeedLongitude() {
        return maxSpeedLongitude;
    }

    public void setMaxSpeedLongitude(String maxSpeedLongitude) {
        this.maxSpeedLongitude = maxSpeedLongitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public int getIdleCount() {
        return idleCount;
    }

    public void setIdleCount(int idleCount) {
        this.idleCount = idleCount;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * Each location getter builds a new LatLng from its pair of string coordinates on every call.
     */
    public LatLng getStartLocation() {
        return P.convert(startLatitude, startLongitude);
    }

    public LatLng getEndLocation() {
        return P.convert(endLatitude, endLongitude);
    }

    public LatLng getMaxSpeedLocation() {
        return P.convert(maxSpeedLatitude, maxSpeedLongitude);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, for a value with a fractional part
     * such as "12.5", and for a value outside the int range. The division truncates, so "123456"
     * gives 123 and "999" gives 0.
     */
    public int odoStart() {
        return Integer.parseInt(odoStartReading) / 1000;
    }

    public int odoEnd() {
        return Integer.parseInt(odoEndReading) / 1000;
    }

    /**
     * Field values are read from this instance, while the three location cells are built from obj,
     * so calling it as row.printFields(row) takes everything from one row. A null field produces
     * no cell, so the cells after it move up one position.
     */
    public List<CellModel> printFields(MonthlyReportD obj) {
        Field[] allFields = obj.getClass().getDeclaredFields();
        List<CellModel> list = new ArrayList<>();
        for (int i = 0; i < allFields.length; i++) {
            // Any exception while reading or formatting one field is swallowed, and that field's
            // cell keeps its raw value. For example, a non-numeric movedTime is shown as received.
            try {
                // No setAccessible call is needed to read private fields here, because the reading
                // code is in the declaring class. An int field comes back boxed.
                Object msg = allFields[i].get(this);
                if (msg != null) {
                    String name = allFields[i].getName();
                    if (isValidName(name)) {
                        P.rint(allFields[i].getName() + " $$$$$ MSG $$$$$$$$$$$ " + msg.toString());
                        CellModel model = new CellModel();
                        model.value = msg.toString();
                        list.add(model);
                        // The cell is added with its raw text before this reformatting. If
                        // formattedDate throws, the raw value is what stays in the list, because
                        // the list holds this same model object.
                        model.value = formattedDate(name, msg.toString());
                    }
                }
            } catch (Exception e) {

            }
        }
        //////////////////////////////Address ///////////////////////////////////////////////////////////
        list.add(getStartAddress(obj));
        // The location cells always come after all field cells, in the order start, end, then max
        // speed, and they are added even when the coordinates are null.
        list.add(getEndAddress(obj));
        list.add(getMAXSpeedAddress(obj));

        return list;
    }

    /**
     * The label goes in value and the location in start. The end and max-speed cells below also
     * put their location in start, and only their label tells the three apart.
     */
    private CellModel getStartAddress(MonthlyReportD obj) {
        CellModel model = new CellModel();
        model.value = "START";
        model.start = obj.getStartLocation();
        return model;
    }

    private CellModel getEndAddress(MonthlyReportD obj) {
        CellModel model = new CellModel();
        model.value = "END";
        model.start = obj.getEndLocation();
        return model;
    }

    private CellModel getMAXSpeedAddress(MonthlyReportD obj) {
        CellModel model = new CellModel();
        model.value = "SPEED";
        model.start = obj.getMaxSpeedLocation();
        return model;
    }

    /**
     * Only the listed names are excluded, so any field added to the class later appears as a cell
     * automatically.
     */
    private boolean isValidName(String name) {
        switch (name) {
            case "serialVersionUID":
            case "startLatitude":
            case "startLongitude":
            case "endLatitude":
            case "endLongitude":
            case "maxSpeedLatitude":
            case "maxSpeedLongitude":
                return false;
        }
        return true;
    }

    /**
     * Chooses the conversion by field name. The odometer cases ignore msg and parse the field
     * again through odoStart or odoEnd, so "45678" becomes "45". Durations are multiplied by 1000
     * in int arithmetic, so "90" reaches formatMSeconds as 90000, and inputs above 2147483 seconds
     * wrap around before formatting.
     */
    private String formattedDate(String name, String msg) {
        switch (name) {
            //Date Format start
            case "startDeviceTime":
            case "endDeviceTime":
            case "maxSpeedDateTime":
                // The three timestamp fields are formatted through DateFormate.formateServerDate.
                return DateFormate.formateServerDate(msg);

            //ODOMETER
            case "odoStartReading":
                return String.valueOf(odoStart());

            case "odoEndReading":
                return String.valueOf(odoEnd());

            //Time
            case "movedTime":
            case "parkedTime":
                return DateFormate.formatMSeconds(Integer.parseInt(msg) * 1000);
            // Every other field, such as distance, maxSpeed or the counts, passes through
            // unchanged.
            default:
                return msg;

        }
    }
}
