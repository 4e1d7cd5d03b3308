/*
 * Reads the signing certificate bytes of the context's own package through PackageManager. When
 * the package can't be found, it logs the error and returns null.
 */
package com.drateno.sdk.kit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SysUtils {

    /**
     * The first signing certificate of the context's package, or null when it has none.
     */
    public static byte[] getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            // Only the first certificate is returned; any further signers are ignored.
            return info.signatures[0].toByteArray();
        } catch (PackageManager.NameNotFoundException e) {
            YLog.e("[SysUtils] package not found: " + e.getMessage());
            return null;
        }
    }
}
