/*
 * Fingerprints a byte array with SHA-1 in the dashed upper-case form described below.
 */
package com.drateno.sdk.kit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHAUtils {

    /**
     * SHA-1 of the bytes as upper-case hex pairs joined by "-", or "" for null.
     */
    public static String getSHA(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                // A dash goes only between pairs. Bytes 0A and FF give "0A-FF", and a 20-byte
                // SHA-1 digest gives 40 digits plus 19 dashes, 59 characters in all.
                if (sb.length() > 0) {
                    sb.append('-');
                }
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
