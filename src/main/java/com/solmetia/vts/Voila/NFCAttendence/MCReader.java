package com.solmetia.vts.Voila.NFCAttendence;

import android.nfc.Tag;

/**
 * Reader side of the NFC attendance punch.
 */
public class MCReader {

    /**
     * Returns the tag to read the punch from. The punch uses only the tag id, which every
     * technology reports the same way, so the tag is returned as it came.
     */
    public static Tag patchTag(Tag tag) {
        return tag;
    }
}
