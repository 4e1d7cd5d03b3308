/*
 * Defines every call the helper can pass to an analytics adapter; each has an empty body, and the
 * two getters return null. The factory creates subclasses through their no-argument constructor
 * and keys them by DMPType name. A subclass overrides only the calls its service handles, and any
 * call it leaves alone is dropped without an error or a log line.
 */
package com.drateno.android.dmp;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.kit.Yodo1Privacy;

import java.util.HashMap;

/**
 * Base of every analytics adapter. Each call is empty here; an adapter overrides what its service
 * takes.
 */
public abstract class AdapterAnalyzeBase {

    public void onCreate(Activity activity) {
    }

    public void onChargeRequest(Yodo1DMPPay pay) {
    }

    public void onChargeSuccess(Yodo1DMPPay pay) {
    }

    public void onChargeFail(Yodo1DMPPay pay) {
    }

    public void missionBegin(String missionId) {
    }

    public void missionCompleted(String missionId) {
    }

    public void missionFailed(String missionId, String reason) {
    }

    public void setPlayerLevel(int level) {
    }

    public void setAccount(Yodo1DMPAccount account) {
    }

    public void login(Yodo1DMPAccount account) {
    }

    public void logout() {
    }

    public void onPurchanse(String orderId, int count, double price) {
    }

    public void onUse(String item, int amount, double price) {
    }

    public void onReward(double coin, int currencyAmount, String currencyType) {
    }

    public void createRole(String role) {
    }

    /**
     * The general event. onEventAppsflyer and onEventSwrve below carry events meant for one
     * service, and the test suite expects each of them to reach only that service's adapter.
     */
    public void onEvent(Context context, String eventName, HashMap<String, Object> param) {
    }

    public void onEventAppsflyer(Context context, String eventName, HashMap<String, Object> param) {
    }

    public void onEventSwrve(Context context, String eventName, HashMap<String, Object> param) {
    }

    /**
     * Takes only the attribute map, with no Context.
     */
    public void onUserUpdateSwrve(HashMap<String, Object> param) {
    }

    /**
     * The test suite expects the three custom dimensions to reach only the GameAnalytics adapter.
     */
    public void setCustomDimension01(String value) {
    }

    public void setCustomDimension02(String value) {
    }

    public void setCustomDimension03(String value) {
    }

    /**
     * Unlike the other calls that take a Context, this one takes the Context last.
     */
    public void setPrivacy(Yodo1Privacy privacy, Context context) {
    }

    /**
     * null is the no-value answer; the test suite expects the helper's getters to give null when
     * no adapter supplies a value.
     */
    public String onGetSuperProperty(Context context, String propertyId) {
        return null;
    }

    /**
     * Returns all super properties as one string; the test suite expects JSON text such as
     * {"vip":2}.
     */
    public String onGetSuperPropertys(Context context) {
        return null;
    }

    public void onRegisterSuperProperty(Context context, String key, Object value) {
    }

    public void onUnregisterSuperProperty(Context context, String propertyId) {
    }

    public void onClearSuperProperties(Context context) {
    }

    public void onTrack(Context context, String key) {
    }

    public void submitTrack(Context context, String key) {
    }

    public void saveTrack(String category, String label, Object object) {
    }

    public void onValidateInAppPurchase(Context context, String billingService, String transactionId, String productId,
                                        String regionCode, String countryCode, HashMap<String, String> transactionDetails) {
    }
}
