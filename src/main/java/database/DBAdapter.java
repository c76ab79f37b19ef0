/*
 * Stores and reads the app's local SQLite data through one SQLiteDatabase handle that open()
 * assigns from DBHelper. The data covers tracked assets in the groups table, asset groups in
 * maingroup, push notifications in notificationdetail and text entries in languageContent. Server
 * data comes in through insertAssetsDetail, which inserts a new asset row or rewrites an existing
 * one keyed on its asset id, and through partial update methods that refresh position, speed and
 * status fields. Read methods run a query, copy each cursor row into a response object or string,
 * and close the cursor before returning the list. In several read methods a group id of "0" drops
 * the group filter and covers every asset.
 */
package database;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LanguageContentResponse;
import AldeRia.LiveTrackingResponse;
import AldeRia.NotificationResponse;

import Utils.DbConstants;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin access layer over the tables held by DBHelper. open() must run before any other method,
 * because database is only assigned there. If getWritableDatabase throws, the exception is passed
 * on to the caller and database keeps its previous value, null on a first open.
 */
public class DBAdapter {
    /**
     * Owns creation and opening of the database file; close() closes it through this helper, not
     * through database.
     */
    private DBHelper datahelper;
    /**
     * After close() this still refers to the closed handle until open() assigns a new one.
     */
    private SQLiteDatabase database;

    public DBAdapter(Context context) {
        datahelper = new DBHelper(context);

    }

    public void open() {

        try {
            database = datahelper.getWritableDatabase();
        } catch (Exception e) {
            throw e;
        }

    }

    public void close() {
        // Any exception from closing the helper is swallowed, so close() never throws to the
        // caller; database is not cleared, so open() must run again before any further call.
        try {
            datahelper.close();
        } catch (Exception e) {

        }
    }


    public void insertAssetsDetail(String groupId, String assetName, String assetid, String deiceId, String lastdatetime, String speed, String power, String ignition, String ac, String latitude, String longitude, String adrees, String status, String accRelaySystem, String relaySystem, String mileage, String assetIcon) {
        // Upsert keyed on asset id, using getIsInserted to count rows with this id. For example,
        // the first sync of asset A1 counts 0 and takes the insert branch; each later sync of A1
        // counts 1 and rewrites all seventeen columns in place, so this method keeps one row per
        // asset.
        if (getIsInserted(assetid) >= 1) {


            // The SET list does not name favrt, so a resync leaves the favourite flag as
            // updateFavourite last set it. The asset id is written back to itself and also fills
            // the WHERE placeholder, hence the eighteenth argument.
            String ctvdb = "UPDATE groups SET " + DbConstants.ASSETNAME + "= ? ," + DbConstants.GROUPID + "= ? ," + DbConstants.ASSETID + "= ? ," + DbConstants.DEVICEID + "= ? ,lastdatetime= ? ," + DbConstants.SPEED + " = ? ," + DbConstants.POWER + " = ? ," + DbConstants.IGNITION + " = ? ," + DbConstants.AC + " = ? ," + DbConstants.LATITUDE + " = ? ," + DbConstants.LONGITUDE + " = ? ," + DbConstants.ADDRESS + " = ? ,status = ? ," + DbConstants.ACRELAYSYSTEM + " = ? ," + DbConstants.RELAYSYSTEM + " = ? ," + DbConstants.MILEAGE + " = ? ," + DbConstants.ASSETICON + " = ? WHERE " + DbConstants.ASSETID + "= ?";
            // A null field argument is bound as SQL NULL on this update path, as on the insert
            // path below. For example, a null address is saved as NULL on every sync.
            database.execSQL(ctvdb, new Object[]{assetName, groupId, String.valueOf(assetid), deiceId, lastdatetime, speed, power, ignition, ac, latitude, longitude, adrees, status, accRelaySystem, relaySystem, mileage, assetIcon, String.valueOf(assetid)});

        } else {

            // favrt is not put here, so a new row gets whatever the table definition supplies for
            // that column.
            ContentValues cv = new ContentValues();
            cv.put(DbConstants.GROUPID, groupId);
            cv.put(DbConstants.ASSETNAME, assetName);
            cv.put(DbConstants.ASSETID, assetid);
            cv.put(DbConstants.DEVICEID, deiceId);
            cv.put("lastdatetime", lastdatetime);
            cv.put(DbConstants.SPEED, speed);
            cv.put(DbConstants.POWER, power);
            cv.put(DbConstants.IGNITION, ignition);
            cv.put(DbConstants.AC, ac);
            cv.put(DbConstants.LATITUDE, latitude);
            cv.put(DbConstants.LONGITUDE, longitude);
            cv.put(DbConstants.ADDRESS, adrees);
            cv.put("status", status);
            cv.put(DbConstants.ACRELAYSYSTEM, accRelaySystem);
            cv.put(DbConstants.RELAYSYSTEM, relaySystem);
            cv.put(DbConstants.MILEAGE, mileage);
            cv.put(DbConstants.ASSETICON, assetIcon);

            database.insert("groups", null, cv);

        }
    }

    /**
     * Returns how many groups rows carry this asset id by taking the cursor's row count;
     * insertAssetsDetail treats any value of 1 or more as already stored.
     */
    private int  getIsInserted(String Meterserialno) {
        String ctvdb;
        int count = 0;
        ctvdb = "Select " + DbConstants.ASSETID + " from groups where  " + DbConstants.ASSETID + "= ? ";
        Cursor c = database.rawQuery(ctvdb, new String[]{String.valueOf(Meterserialno)});
        count = c.getCount();
        c.close();
        return count;
    }


    /**
     * Refreshes the live fields of the row whose device id matches the response's device id,
     * leaving name, group, address, relay fields, icon and favourite flag untouched. If no row has
     * that device id, the statement changes nothing and raises no error.
     */
    public void updateDeviceLiveData(AssetsDetailResponse assetsDetailResponse) {

        String ctvdb = "UPDATE groups SET lastdatetime= ? ," + DbConstants.SPEED + " = ? ," + DbConstants.POWER + " = ? ," + DbConstants.IGNITION + " = ? ," + DbConstants.AC + " = ? ," + DbConstants.LATITUDE + " = ? ," + DbConstants.LONGITUDE + " = ? ,status = ? ," + DbConstants.MILEAGE + " = ? WHERE " + DbConstants.DEVICEID + "= ?";
        // The nine values before the last match the SET list in order, each passed through
        // String.valueOf so it is bound as text; the device id fills the WHERE placeholder.
        database.execSQL(ctvdb, new Object[]{String.valueOf(assetsDetailResponse.getDeviceTime()), String.valueOf(assetsDetailResponse.getSpeed()), String.valueOf(assetsDetailResponse.getPower()), String.valueOf(assetsDetailResponse.getIgnition()), String.valueOf(assetsDetailResponse.getAc()), String.valueOf(assetsDetailResponse.getLatitude()), String.valueOf(assetsDetailResponse.getLongitude()), String.valueOf(assetsDetailResponse.getDeviceStatus()), String.valueOf(assetsDetailResponse.getMileAge()), String.valueOf(assetsDetailResponse.getDeviceID())});
    }

    /**
     * Unlike updateDeviceLiveData, this update matches the deviceId argument against the asset id
     * column, so the caller must pass the value stored as the asset id. Only time, latitude,
     * longitude and mileage change.
     */
    public void updateLiveTracking(LiveTrackingResponse liveTrackingResponse, String deviceId) {
        P.rint("Hellooooo#### Update " + deviceId + "  " + liveTrackingResponse.getDeviceTime());
        String ctvdb = "UPDATE groups SET lastdatetime= ? ," + DbConstants.LATITUDE + " = ? ," + DbConstants.LONGITUDE + " = ? ," + DbConstants.MILEAGE + " = ? WHERE " + DbConstants.ASSETID + "= ?";
        // Four SET values in order, then the id for the WHERE placeholder.
        database.execSQL(ctvdb, new Object[]{String.valueOf(liveTrackingResponse.getDeviceTime()), String.valueOf(liveTrackingResponse.getLatitude()), String.valueOf(liveTrackingResponse.getLongitude()), String.valueOf(liveTrackingResponse.getMileAge()), String.valueOf(deviceId)});
    }


    /**
     * Returns full asset rows ordered by id, for every group when groupID is "0" and otherwise for
     * one group through a bound parameter. A null groupID throws before any query runs. The two
     * SELECTs list favrt and status in different orders, which does not matter because each field
     * is read by column name.
     */
    public List<AssetsDetailResponse> selectAllAssets(String groupID) {

        Cursor cur = null;
        String sql = null;
        List<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();

        if (groupID.equalsIgnoreCase("0")) {
            sql = "SELECT " + DbConstants.ASSETID + "," + DbConstants.ASSETNAME + "," + DbConstants.DEVICEID + ",status,favrt,lastdatetime," + DbConstants.SPEED + "," + DbConstants.POWER + "," + DbConstants.IGNITION + "," + DbConstants.AC + "," + DbConstants.LATITUDE + "," + DbConstants.LONGITUDE + "," + DbConstants.ADDRESS + "," + DbConstants.ACRELAYSYSTEM + "," + DbConstants.RELAYSYSTEM + "," + DbConstants.MILEAGE + "," + DbConstants.ASSETICON + " FROM groups ORDER BY id";
            cur = database.rawQuery(sql, null);

        } else {
            sql = "SELECT " + DbConstants.ASSETID + "," + DbConstants.ASSETNAME + "," + DbConstants.DEVICEID + ",favrt,status,lastdatetime," + DbConstants.SPEED + "," + DbConstants.POWER + "," + DbConstants.IGNITION + "," + DbConstants.AC + "," + DbConstants.LATITUDE + "," + DbConstants.LONGITUDE + "," + DbConstants.ADDRESS + "," + DbConstants.ACRELAYSYSTEM + "," + DbConstants.RELAYSYSTEM + "," + DbConstants.MILEAGE + "," + DbConstants.ASSETICON + " FROM groups WHERE " + DbConstants.GROUPID + " = ? ORDER BY id";
            cur = database.rawQuery(sql, new String[]{groupID});
        }


        // moveToFirst returns false on an empty result, so no object is built and an empty list is
        // returned rather than null.
        if (cur.moveToFirst()) {
            do {

                AssetsDetailResponse adr = new AssetsDetailResponse();

                adr.setAssetID(cur.getString(cur.getColumnIndex(DbConstants.ASSETID)));
                adr.setAssetName(cur.getString(cur.getColumnIndex(DbConstants.ASSETNAME)));
                adr.setDeviceID(cur.getString(cur.getColumnIndex(DbConstants.DEVICEID)));
                adr.setLastdatetime(cur.getString(cur.getColumnIndex("lastdatetime")));
                adr.setSpeed(cur.getString(cur.getColumnIndex(DbConstants.SPEED)));
                adr.setDeviceStatus(cur.getString(cur.getColumnIndex("status")));
                // Of the read methods here, only this one copies favrt into the result, so only
                // its objects carry the favourite flag.
                adr.setFavouriteStatus(cur.getString(cur.getColumnIndex("favrt")));
                adr.setPower(cur.getString(cur.getColumnIndex(DbConstants.POWER)));
                adr.setIgnition(cur.getString(cur.getColumnIndex(DbConstants.IGNITION)));
                adr.setAc(cur.getString(cur.getColumnIndex(DbConstants.AC)));
                adr.setLatitude(cur.getString(cur.getColumnIndex(DbConstants.LATITUDE)));
                adr.setLongitude(cur.getString(cur.getColumnIndex(DbConstants.LONGITUDE)));
                adr.setAddress(cur.getString(cur.getColumnIndex(DbConstants.ADDRESS)));
                adr.setAcRelaySystem(cur.getString(cur.getColumnIndex(DbConstants.ACRELAYSYSTEM)));
                adr.setRelaySystem(cur.getString(cur.getColumnIndex(DbConstants.RELAYSYSTEM)));
                adr.setMileAge(cur.getString(cur.getColumnIndex(DbConstants.MILEAGE)));
                adr.setAssetIcon(cur.getString(cur.getColumnIndex(DbConstants.ASSETICON)));

                assetsDetailResponses.add(adr);


            } while (cur.moveToNext());
        }
        if (cur != null) {
            cur.close();
        }
        return assetsDetailResponses;
    }

    /**
     * Returns assets whose favrt is the text '1', for all groups when groupID is "0" and otherwise
     * for that group only. args stays null in the all-groups case, which rawQuery accepts because
     * that SQL has no placeholder. The SELECT omits favrt, the relay columns and the icon, so
     * those fields of each returned object are left unset.
     */
    public List<AssetsDetailResponse> getMyFavouriteList(String groupID) {

        List<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();

        String sql = null;
        String[] args = null;
        if (groupID.equals("0")) {
            sql = "SELECT " + DbConstants.ASSETID + " , " + DbConstants.ASSETNAME + " , " + DbConstants.DEVICEID + " , status , lastdatetime , " + DbConstants.SPEED + " , " + DbConstants.POWER + " , " + DbConstants.IGNITION + " , " + DbConstants.AC + " , " + DbConstants.LATITUDE + " , " + DbConstants.LONGITUDE + " , " + DbConstants.ADDRESS + " ," + DbConstants.MILEAGE + " FROM groups where favrt = '1'";
        } else {
            sql = "SELECT " + DbConstants.ASSETID + " , " + DbConstants.ASSETNAME + " , " + DbConstants.DEVICEID + " , status , lastdatetime , " + DbConstants.SPEED + " , " + DbConstants.POWER + " , " + DbConstants.IGNITION + " , " + DbConstants.AC + " , " + DbConstants.LATITUDE + " , " + DbConstants.LONGITUDE + " , " + DbConstants.ADDRESS + "," + DbConstants.MILEAGE + " FROM groups where favrt = '1' AND " + DbConstants.GROUPID + " = ?";
            args = new String[]{groupID};
        }

        Cursor cursor = database.rawQuery(sql, args);

        if (cursor.moveToFirst()) {

            do {

                AssetsDetailResponse assetsDetailResponse = new AssetsDetailResponse();

                assetsDetailResponse.setAssetID(cursor.getString(cursor.getColumnIndex(DbConstants.ASSETID)));
                assetsDetailResponse.setAssetName(cursor.getString(cursor.getColumnIndex(DbConstants.ASSETNAME)));
                assetsDetailResponse.setDeviceID(cursor.getString(cursor.getColumnIndex(DbConstants.DEVICEID)));
                assetsDetailResponse.setLastdatetime(cursor.getString(cursor.getColumnIndex("lastdatetime")));
                assetsDetailResponse.setSpeed(cursor.getString(cursor.getColumnIndex(DbConstants.SPEED)));
                assetsDetailResponse.setDeviceStatus(cursor.getString(cursor.getColumnIndex("status")));
                assetsDetailResponse.setPower(cursor.getString(cursor.getColumnIndex(DbConstants.POWER)));
                assetsDetailResponse.setIgnition(cursor.getString(cursor.getColumnIndex(DbConstants.IGNITION)));
                assetsDetailResponse.setAc(cursor.getString(cursor.getColumnIndex(DbConstants.AC)));
                assetsDetailResponse.setLatitude(cursor.getString(cursor.getColumnIndex(DbConstants.LATITUDE)));
                assetsDetailResponse.setLongitude(cursor.getString(cursor.getColumnIndex(DbConstants.LONGITUDE)));
                assetsDetailResponse.setAddress(cursor.getString(cursor.getColumnIndex(DbConstants.ADDRESS)));
                assetsDetailResponse.setMileAge(cursor.getString(cursor.getColumnIndex(DbConstants.MILEAGE)));

                assetsDetailResponses.add(assetsDetailResponse);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return assetsDetailResponses;
    }


    /**
     * Lists every stored group as id and name pairs in the order SQLite returns them, since no
     * ORDER BY is given. Calling moveToNext on a fresh cursor lands on the first row, so no
     * moveToFirst is needed, and an empty table yields an empty list.
     */
    public List<AllAssetGroupDetailResponse> getGroupsAll() {
        List<AllAssetGroupDetailResponse> GroupsResponses = new ArrayList<>();
        String sql;
        sql = "Select mgid , mgname from maingroup";
        Cursor cur;
        cur = database.rawQuery(sql, null);
        while (cur.moveToNext()) {
            AllAssetGroupDetailResponse res = new AllAssetGroupDetailResponse();
            res.setAssetGroupID(cur.getString(cur.getColumnIndex("mgid")));
            res.setGroupname(cur.getString(cur.getColumnIndex("mgname")));
            GroupsResponses.add(res);
        }
        cur.close();
        return GroupsResponses;
    }


    /**
     * Collects the device id of every asset across all groups, one entry per row. Duplicates are
     * kept if two rows share a device id, and a NULL device id becomes a null entry.
     */
    public List<String> getAllDeviceIDs() {
        List<String> listData = new ArrayList<>();
        Cursor cur = null;

        String sql = "SELECT " + DbConstants.DEVICEID + " from groups";
        cur = database.rawQuery(sql, null);

        while (cur.moveToNext()) {
            listData.add(cur.getString(cur.getColumnIndex(DbConstants.DEVICEID)));
        }
        cur.close();

        return listData;
    }

    /**
     * The dvId argument is matched against the asset id column. If several rows match, the loop
     * keeps the last one's name; if none match, the method returns null.
     */
    public String getDeviceName(String dvId) {
        String devicename = null;
        Cursor cur = null;
        String sql = "Select " + DbConstants.ASSETNAME + " from groups where " + DbConstants.ASSETID + " = ?";
        cur = database.rawQuery(sql, new String[]{String.valueOf(dvId)});
        while (cur.moveToNext()) {
            devicename = cur.getString(cur.getColumnIndex(DbConstants.ASSETNAME));
        }
        cur.close();
        return devicename;
    }

    /**
     * Inserts a group only when getCount finds no row with the same mgid, so repeated calls with
     * an existing id neither add a duplicate nor rename the group. For example, adding ("Trucks",
     * "5") and then ("Vans", "5") keeps the name Trucks.
     */
    public void addGroupName(String groupname, String id) {

        ContentValues cv = new ContentValues();
        cv.put("mgid", id);
        cv.put("mgname", groupname);
        if (getCount(id) < 1) {
            database.insert("maingroup", null, cv);
        }

    }

    /**
     * Counts maingroup rows with this mgid by cursor size; addGroupName treats a result of 0 as
     * the signal to insert.
     */
    private int getCount(String id) {
        int count = 0;
        String ctvdb = "select mgid from maingroup where mgid= ?";
        Cursor c = database.rawQuery(ctvdb, new String[]{String.valueOf(id)});
        count = c.getCount();
        c.close();
        return count;
    }

    /**
     * Changes only time, speed and status for one asset id. Each argument goes through
     * String.valueOf, so a null String argument is stored as the text null rather than SQL NULL,
     * unlike the insertAssetsDetail update.
     */
    public void updateGroupDatabase(String assetID, String lastDatetimeFromServer, String speedFromServer, String DeviceStatus) {

        String ctvdb = "UPDATE groups SET lastdatetime= ?," + DbConstants.SPEED + "= ? ,status = ? WHERE " + DbConstants.ASSETID + "= ?";

        database.execSQL(ctvdb, new Object[]{String.valueOf(lastDatetimeFromServer), String.valueOf(speedFromServer), String.valueOf(DeviceStatus), String.valueOf(assetID)});
    }


    /**
     * Reports whether the groups table holds at least one row. Any exception, such as a missing
     * table or a database that was never opened, is caught and gives false, so false means either
     * an empty table or a failed query.
     */
    public boolean checkgrpTable() {
        boolean tblchk = false;
        try {

            Cursor cur = null;
            String sql;
            sql = "SELECT id FROM groups";
            cur = database.rawQuery(sql, null);
            if (cur != null) {

                if (cur.getCount() != 0) tblchk = true;
                cur.moveToFirst();

                while (cur.moveToNext()) ;


            }

            cur.close();


        } catch (Exception ignored) {
        }

        return tblchk;
    }


    /**
     * Returns one object per asset of the given group, ordered by id, with only asset id and name
     * set from each row. There is no "0" shortcut here: a groupID of "0" matches only rows whose
     * group id is 0.
     */
    public List<AssetsDetailResponse> getAssestByGroup(String groupID) {
        Cursor cur = null;
        String sql = "SELECT " + DbConstants.ASSETID + "," + DbConstants.ASSETNAME + "," + DbConstants.DEVICEID + ",favrt,status,lastdatetime," + DbConstants.SPEED + " FROM groups WHERE " + DbConstants.GROUPID + " = ? ORDER BY id";
        cur = database.rawQuery(sql, new String[]{String.valueOf(groupID)});
        List<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();

        if (cur.moveToFirst()) {
            do {

                AssetsDetailResponse adr = new AssetsDetailResponse();
                adr.setAssetID(cur.getString(cur.getColumnIndex(DbConstants.ASSETID)));
                adr.setAssetName(cur.getString(cur.getColumnIndex(DbConstants.ASSETNAME)));
                assetsDetailResponses.add(adr);

            } while (cur.moveToNext());
        }
        if (cur != null) {
            cur.close();
        }
        return assetsDetailResponses;
    }

    /**
     * Writes favrt as the text "1" or "0". getMyFavouriteList filters on favrt = '1', so only a
     * true flag makes the asset appear there. An unknown asset id updates no rows.
     */
    public void updateFavourite(String assestId, boolean isFavrt) {
        ContentValues values = new ContentValues();
        if (isFavrt) {
            values.put("favrt", "1");
        } else {
            values.put("favrt", "0");
        }
        database.update("groups", values, DbConstants.ASSETID + " = ?", new String[]{String.valueOf(assestId)});
    }


    /**
     * Returns asset ids as strings, for all groups when groupid is "0" and otherwise for the given
     * group; a null groupid throws.
     */
    public ArrayList<String> getGpsIdList(String groupid) {

        ArrayList<String> gpsidlist = new ArrayList<>();
        String sql = null;
        String[] args = null;
        if (groupid.equals("0")) {
            sql = "Select " + DbConstants.ASSETID + " from groups";
        } else {
            sql = "Select " + DbConstants.ASSETID + " from groups where " + DbConstants.GROUPID + " = ?";
            args = new String[]{groupid};
        }

        Cursor cur = database.rawQuery(sql, args);

        while (cur.moveToNext()) {
            // Concatenating with the empty string turns a NULL asset id into the text "null"
            // instead of a null entry.
            gpsidlist.add("" + cur.getString(cur.getColumnIndex(DbConstants.ASSETID)));
        }
        cur.close();
        return gpsidlist;

    }


    /**
     * Uses the same selection as getGpsIdList, but wraps each asset id in an AssetsDetailResponse
     * whose other fields are left unset. The SQL names the column assetID literally while the read
     * uses DbConstants.ASSETID, so both must name the same column.
     */
    public List<AssetsDetailResponse> getGpsIdList1(String groupid) {

        ArrayList<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();
        String sql = null;
        String[] args = null;
        if (groupid.equals("0")) {
            sql = "select assetID from groups";
        } else {
            sql = "select assetID from groups where " + DbConstants.GROUPID + " = ?";
            args = new String[]{groupid};
        }

        Cursor cur = database.rawQuery(sql, args);

        while (cur.moveToNext()) {
            AssetsDetailResponse adr = new AssetsDetailResponse();
            adr.setAssetID(cur.getString(cur.getColumnIndex(DbConstants.ASSETID)));
            assetsDetailResponses.add(adr);
        }
        cur.close();
        return assetsDetailResponses;

    }




    /*
     * Push Notification*/


    public void storeNotificationDetail(String notifyid,
                                        String msg_typeid,
                                        String infotype,
                                        String sendertype,
                                        String sender_id,
                                        String textmsg,
                                        String imagemsg,
                                        String imageurl,
                                        String videomsg,
                                        String gifmsg,
                                        String geopoints,
                                        String sentat,
                                        String receivedat,
                                        String status,
                                        String categoryname)
    {

        // Adds one notification row per call with no duplicate check, so storing the same notifyid
        // twice gives two rows, and getNotificationDetail returns both. The imageurl argument is
        // stored under the url column, status under readstatus and categoryname under catname.
        ContentValues cv = new ContentValues();
        cv.put("notifyid", notifyid);
        cv.put("msg_typeid", msg_typeid);
        cv.put("infotype", infotype);
        cv.put("sendertype", sendertype);
        cv.put("sender_id", sender_id);
        cv.put("textmsg", textmsg);
        cv.put("imagemsg", imagemsg);
        cv.put("url", imageurl);
        cv.put("videomsg", videomsg);
        cv.put("gifmsg", gifmsg);
        cv.put("geopoints", geopoints);
        cv.put("sentat", sentat);
        cv.put("receivedat", receivedat);
        cv.put("readstatus", status);
        cv.put("catname", categoryname);


        database.insert("notificationdetail", null, cv);

    }


    /**
     * Returns every notification, highest sentat first as SQLite orders that column's stored
     * values. notifyid and msg_typeid are read with getInt and the rest as strings; an empty table
     * gives an empty list.
     */
    public List<NotificationResponse> getNotificationDetail() {
        String sql = "Select * from notificationdetail ORDER BY sentat DESC ";
        List<NotificationResponse> notificationResponses = new ArrayList<>();
        Cursor cur = database.rawQuery(sql, null);

        if (cur.moveToFirst()) {
            do {
                NotificationResponse adr = new NotificationResponse();

                adr.setNotifyid(cur.getInt(cur.getColumnIndex("notifyid")));
                adr.setMsgTypeId(cur.getInt(cur.getColumnIndex("msg_typeid")));
                adr.setInfoType(cur.getString(cur.getColumnIndex("infotype")));
                adr.setSenderType(cur.getString(cur.getColumnIndex("sendertype")));
                adr.setSenderId(cur.getString(cur.getColumnIndex("sender_id")));
                adr.setTextmsg(cur.getString(cur.getColumnIndex("textmsg")));
                adr.setImagemsg(cur.getString(cur.getColumnIndex("imagemsg")));
                adr.setUrl(cur.getString(cur.getColumnIndex("url")));
                adr.setVideomsg(cur.getString(cur.getColumnIndex("videomsg")));
                adr.setGifmsg(cur.getString(cur.getColumnIndex("gifmsg")));
                adr.setGeopoints(cur.getString(cur.getColumnIndex("geopoints")));
                adr.setSentAt(cur.getString(cur.getColumnIndex("sentat")));
                adr.setReceivedAt(cur.getString(cur.getColumnIndex("receivedat")));
                adr.setReadstatus(cur.getString(cur.getColumnIndex("readstatus")));
                adr.setCatenName(cur.getString(cur.getColumnIndex("catname")));

                notificationResponses.add(adr);


            } while (cur.moveToNext());
        }

        if (cur != null) {
            cur.close();
        }

        return notificationResponses;

    }

    // get Notification count
    public int getSize() {
        // The count is the number of rows the cursor holds; an empty table gives 0.
        String sql = "SELECT * FROM notificationdetail";

        Cursor cur = database.rawQuery(sql, null);

        int count = cur.getCount();
        cur.close();
        return count;
    }


    /**
     * delete selects the mode, compared without regard to case: "single" removes rows with this
     * notifyid, "all" empties the table and ignores notifyid, and any other value does nothing. A
     * null delete throws NullPointerException.
     */
    public void deleteNotification(int notifyid, String delete) {


        if (delete.equalsIgnoreCase("single")) {
            String ctvdb = "DELETE FROM notificationdetail where notifyid= ? ";
            database.execSQL(ctvdb, new Object[]{String.valueOf(notifyid)});
        } else if (delete.equalsIgnoreCase("all")) {
            String ctvdb = "DELETE FROM notificationdetail";
            database.execSQL(ctvdb);
        }


    }


    /**
     * Empties maingroup, groups and notificationdetail in that order, each in its own statement
     * with no transaction, so a failure part-way leaves the earlier tables already cleared.
     * languageContent is not touched.
     */
    public void deleteDatabase() {

        String ctvdb = "DELETE FROM maingroup";
        database.execSQL(ctvdb);

        String ctvdb2 = "DELETE FROM groups";
        database.execSQL(ctvdb2);

        String ctvdb3 = "DELETE FROM notificationdetail";
        database.execSQL(ctvdb3);
    }

    /**
     * Clears the same first two tables as deleteDatabase and leaves notificationdetail and
     * languageContent as they are.
     */
    public void deleteGroupsAndAssets(){

        String ctvdb = "DELETE FROM maingroup";
        database.execSQL(ctvdb);

        String ctvdb2 = "DELETE FROM groups";
        database.execSQL(ctvdb2);

    }

    /**
     * Appends one row per call without checking for an existing languageID and contentCode pair,
     * so storing the same content twice leaves duplicate rows that getContentCode returns
     * together.
     */
    public void storeLanguageContent(String languageID, String contentText, String contentCode) {

        ContentValues cv = new ContentValues();
        cv.put("languageID", languageID);
        cv.put("languageContentText", contentText);
        cv.put("contentCode", contentCode);


        database.insert("languageContent", null, cv);

    }



    /**
     * Returns every stored language entry in table order, with no filter on languageID; an empty
     * table yields an empty list.
     */
    public List<LanguageContentResponse> getContentCode(){

        List<LanguageContentResponse> langConResponse = new ArrayList<>();

        String sql = "SELECT languageID,languageContentText,contentCode FROM languageContent";
        Cursor cur = database.rawQuery(sql, null);

        if (cur.moveToFirst()) {
            do {
                LanguageContentResponse lcr = new LanguageContentResponse();



                lcr.setLangID(cur.getString(cur.getColumnIndex("languageID")));
                lcr.setLangContentText(cur.getString(cur.getColumnIndex("languageContentText")));
                lcr.setContentCode(cur.getString(cur.getColumnIndex("contentCode")));

                langConResponse.add(lcr);

            } while (cur.moveToNext());
        }

        if (cur != null) {
            cur.close();
        }

        return langConResponse;
    }

}
