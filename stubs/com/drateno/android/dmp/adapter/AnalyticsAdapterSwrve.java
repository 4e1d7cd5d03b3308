package com.drateno.android.dmp.adapter;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the Swrve adapter, which can't be reached here: it logs the calls it receives.
 */
public class AnalyticsAdapterSwrve extends StandInAdapter {

    public AnalyticsAdapterSwrve() {
        super("Swrve");
    }

    @Override
    public void onEventSwrve(Context context, String eventName, HashMap<String, Object> param) {
        log("onEventSwrve", eventName, param);
    }

    @Override
    public void onUserUpdateSwrve(HashMap<String, Object> param) {
        log("onUserUpdateSwrve", param);
    }
}
