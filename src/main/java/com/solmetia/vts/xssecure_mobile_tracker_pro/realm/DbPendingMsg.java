package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A message id whose delivery report is still to be sent.
 */
@Entity(tableName = "pending_msg")
public class DbPendingMsg {
    @PrimaryKey
    @NonNull
    public String mId = "";
    public String msg_id;
    public String status;
}
