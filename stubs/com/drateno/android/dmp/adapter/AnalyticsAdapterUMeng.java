package com.drateno.android.dmp.adapter;

import android.content.Context;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the UMeng adapter, which can't be reached here: it logs the calls it receives and
 * keeps the super properties in a map.
 */
public class AnalyticsAdapterUMeng extends StandInAdapter {

    private final Map<String, Object> superProperties = new LinkedHashMap<>();

    public AnalyticsAdapterUMeng() {
        super("UMeng");
    }

    @Override
    public void onRegisterSuperProperty(Context context, String key, Object value) {
        log("onRegisterSuperProperty", key, value);
        superProperties.put(key, value);
    }

    @Override
    public void onUnregisterSuperProperty(Context context, String propertyId) {
        log("onUnregisterSuperProperty", propertyId);
        superProperties.remove(propertyId);
    }

    @Override
    public void onClearSuperProperties(Context context) {
        log("onClearSuperProperties");
        superProperties.clear();
    }

    @Override
    public String onGetSuperProperty(Context context, String propertyId) {
        log("onGetSuperProperty", propertyId);
        Object value = superProperties.get(propertyId);
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public String onGetSuperPropertys(Context context) {
        log("onGetSuperPropertys");
        return new JSONObject(superProperties).toString();
    }

    @Override
    public void onTrack(Context context, String key) {
        log("onTrack", key);
    }

    @Override
    public void submitTrack(Context context, String key) {
        log("submitTrack", key);
    }

    @Override
    public void saveTrack(String category, String label, Object object) {
        log("saveTrack", category, label, object);
    }
}
