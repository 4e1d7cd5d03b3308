package com.drateno.sdk.kit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Yodo1CommonUtils {

    /**
     * Reads a boolean entry of the application's manifest meta-data, given as a Boolean or as the
     * text "true"/"false". Returns defValue when the entry is absent.
     */
    public static boolean getMetedataStr(Context context, String key, boolean defValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return defValue;
            }
            return Boolean.parseBoolean(String.valueOf(metaData.get(key)));
        } catch (PackageManager.NameNotFoundException e) {
            YLog.e("[Yodo1CommonUtils] package not found: " + e.getMessage());
            return defValue;
        }
    }
}
