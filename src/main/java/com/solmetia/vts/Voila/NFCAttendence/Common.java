package com.solmetia.vts.Voila.NFCAttendence;

/**
 * Helpers for the NFC attendance punch.
 */
public class Common {

    /**
     * Upper-case hex, two digits per byte: {0x04, 0xA1} gives "04A1". A null array gives "".
     */
    public static String byte2HexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                ret.append(String.format("%02X", b & 0xFF));
            }
        }
        return ret.toString();
    }
}
