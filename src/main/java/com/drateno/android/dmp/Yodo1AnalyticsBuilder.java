package com.drateno.android.dmp;

public class Yodo1AnalyticsBuilder {

    /**
     * The analytics services; each name keys its adapter in Yodo1AnalyticsAdapterFactory.
     */
    public enum DMPType {
        Appsflyer, Swrve, GameAnalytics, UMeng
    }
}
