/*
 * Turns a string into its MD5 digest, hashing the string's UTF-8 bytes; a null string fails with
 * NullPointerException at getBytes.
 */
package com.drateno.sdk.kit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5EncodeUtil {

    /**
     * Lower-case 32-digit hex MD5 of the string's UTF-8 bytes.
     */
    public static String MD5Encode(String origin) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8))) {
                // Masking and %02x give exactly two digits per byte, with a leading zero where
                // needed, so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
