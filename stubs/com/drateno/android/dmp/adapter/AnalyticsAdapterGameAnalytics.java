package com.drateno.android.dmp.adapter;

/**
 * Stand-in for the GameAnalytics adapter, which can't be reached here: it logs the calls it receives.
 */
public class AnalyticsAdapterGameAnalytics extends StandInAdapter {

    public AnalyticsAdapterGameAnalytics() {
        super("GameAnalytics");
    }

    @Override
    public void setCustomDimension01(String value) {
        log("setCustomDimension01", value);
    }

    @Override
    public void setCustomDimension02(String value) {
        log("setCustomDimension02", value);
    }

    @Override
    public void setCustomDimension03(String value) {
        log("setCustomDimension03", value);
    }
}
