/*
 * Opens the app's SQLite database and builds its four tables: asset groups, liked assets, main
 * groups and notification details. Most asset column names come from DbConstants. When the schema
 * version goes up, onUpgrade drops every table and rebuilds them all empty, so no stored rows
 * carry over.
 */
package database;

import Utils.DbConstants;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "xsgts.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which deletes
     * all local data rather than migrating it.
     */
    private static final int DATABASE_VERSION = 9;
    private Context context;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_ASSETgroups = "CREATE TABLE groups (id INTEGER PRIMARY KEY AUTOINCREMENT ,"+ DbConstants.GROUPID+" TEXT ," + DbConstants.GROUPNAME + " TEXT ," + DbConstants.ASSETNAME + " TEXT ," + DbConstants.ASSETID + " TEXT ,"+DbConstants.DEVICEID+" TEXT ,"+"lastdatetime datetime ,"+DbConstants.SPEED+" TEXT ,"+DbConstants.POWER+" TEXT ,"+DbConstants.IGNITION+" TEXT ,"+DbConstants.AC+" TEXT ,"+DbConstants.LATITUDE+" TEXT ,"+DbConstants.LONGITUDE+" TEXT ,"+DbConstants.ADDRESS+" TEXT ,"+"status TEXT ,"+"favrt TEXT ,"+DbConstants.ACRELAYSYSTEM+" TEXT ,"+DbConstants.MILEAGE+" TEXT ,"+DbConstants.ASSETICON+" TEXT ,"+DbConstants.RELAYSYSTEM+" TEXT )";
        String CREATE_ASSETLIKE_LIST = "CREATE TABLE likeassetlist (id INTEGER PRIMARY KEY AUTOINCREMENT ," + DbConstants.ASSETID + " TEXT ,"+DbConstants.ASSETNAME+" TEXT ,"+DbConstants.DEVICEID+" TEXT  )";
        db.execSQL(CREATE_ASSETgroups);
        db.execSQL(CREATE_ASSETLIKE_LIST);
        String CREATE_MAIN_GROUP = "CREATE TABLE maingroup(gid INTEGER PRIMARY KEY AUTOINCREMENT ,mgid TEXT ,mgname TEXT )";
        db.execSQL(CREATE_MAIN_GROUP);
        String CREATE_NOTIFICATION_DETAIL = "CREATE TABLE notificationdetail(notifyid INTEGER PRIMARY KEY AUTOINCREMENT ,msg_typeid TEXT ,infotype TEXT ,sendertype TEXT ,sender_id TEXT ,textmsg TEXT ,imagemsg TEXT ,url TEXT ,videomsg TEXT ,gifmsg TEXT ,geopoints TEXT ,sentat datetime ,receivedat datetime ,readstatus TEXT ,catname TEXT )";
        db.execSQL(CREATE_NOTIFICATION_DETAIL);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // Tables are dropped before onCreate runs because its plain CREATE TABLE statements
            // fail if the table already exists.
            db.execSQL("DROP TABLE IF EXISTS groups");
            db.execSQL("DROP TABLE IF EXISTS likeassetlist");
            db.execSQL("DROP TABLE IF EXISTS maingroup");
            db.execSQL("DROP TABLE IF EXISTS notificationdetail");
            // languageContent is not created in onCreate; IF EXISTS makes this drop a no-op when
            // the table is absent.
            db.execSQL("DROP TABLE IF EXISTS languageContent");

        }
        // Runs after the drops, so the database ends up with the current schema and no rows.
        onCreate(db);
    }
}
