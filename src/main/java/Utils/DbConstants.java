package Utils;

/**
 * Column names of the old SQLite cache (database.DBHelper / DBAdapter).
 */
public class DbConstants {
    public static final String GROUPID = "groupid";
    public static final String GROUPNAME = "groupname";
    public static final String ASSETNAME = "assetname";
    public static final String ASSETID = "assetid";
    public static final String DEVICEID = "deviceid";
    public static final String SPEED = "speed";
    public static final String POWER = "power";
    public static final String IGNITION = "ignition";
    public static final String AC = "ac";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String ACRELAYSYSTEM = "acrelaysystem";
    public static final String MILEAGE = "mileage";
    public static final String ASSETICON = "asseticon";
    public static final String RELAYSYSTEM = "relaysystem";
}
