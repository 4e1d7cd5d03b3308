package com.drateno.android.dmp.adapter;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the AppsFlyer adapter, which can't be reached here: it logs the calls it receives.
 */
public class AnalyticsAdapterAppsflyer extends StandInAdapter {

    public AnalyticsAdapterAppsflyer() {
        super("Appsflyer");
    }

    @Override
    public void onEventAppsflyer(Context context, String eventName, HashMap<String, Object> param) {
        log("onEventAppsflyer", eventName, param);
    }
}
