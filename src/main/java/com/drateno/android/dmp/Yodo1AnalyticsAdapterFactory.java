/*
 * Builds the adapter map the first time getInstance runs. For each DMPType, in enum order, it
 * loads the class named by the prefix plus the type name and calls that class's no-argument
 * constructor. A missing class is logged as info and skipped, and any other reflective failure is
 * logged as an error and skipped, so the map holds only adapters that were created. Later calls
 * reuse the same map.
 */
package com.drateno.android.dmp;

import com.drateno.sdk.kit.YLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates, once, one adapter per DMPType whose class is on the class path, keyed by the type's name.
 */
public class Yodo1AnalyticsAdapterFactory {

    /** An adapter's class name is this prefix followed by its DMPType's name. */
    public static final String ADAPTER_CLASS_PREFIX = "com.drateno.android.dmp.adapter.AnalyticsAdapter";

    private static Yodo1AnalyticsAdapterFactory instance;
    private final Map<String, AdapterAnalyzeBase> adapters = new LinkedHashMap<>();

    private Yodo1AnalyticsAdapterFactory() {
        for (Yodo1AnalyticsBuilder.DMPType type : Yodo1AnalyticsBuilder.DMPType.values()) {
            // For UMeng this gives com.drateno.android.dmp.adapter.AnalyticsAdapterUMeng.
            String className = ADAPTER_CLASS_PREFIX + type.name();
            try {
                // The cast throws ClassCastException, which neither catch takes, if the loaded
                // class doesn't extend AdapterAnalyzeBase.
                adapters.put(type.name(), (AdapterAnalyzeBase) Class.forName(className).getDeclaredConstructor().newInstance());
                YLog.i("[Yodo1AnalyticsAdapterFactory] adapter loaded: " + className);
            } catch (ClassNotFoundException e) {
                YLog.i("[Yodo1AnalyticsAdapterFactory] no adapter for " + type.name() + ": " + className + " not found");
            } catch (ReflectiveOperationException e) {
                YLog.e("[Yodo1AnalyticsAdapterFactory] adapter " + className + " could not be created: " + e);
            }
        }
    }

    public static synchronized Yodo1AnalyticsAdapterFactory getInstance() {
        if (instance == null) {
            instance = new Yodo1AnalyticsAdapterFactory();
        }
        return instance;
    }

    /**
     * Returns the live map, not a copy; the test suite removes and re-adds an adapter through it.
     */
    public Map<String, AdapterAnalyzeBase> getAdapters() {
        return adapters;
    }
}
