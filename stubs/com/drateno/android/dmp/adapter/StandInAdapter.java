package com.drateno.android.dmp.adapter;

import android.app.Activity;
import android.content.Context;

import com.drateno.android.dmp.AdapterAnalyzeBase;
import com.drateno.android.dmp.Yodo1DMPAccount;
import com.drateno.android.dmp.Yodo1DMPPay;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1Privacy;

import java.util.HashMap;

/**
 * Stand-in base shared by the stand-in adapters of stubs/: the real analytics services can't be
 * reached here, so each call it receives is written as one YLog line naming the adapter's type, the
 * method and the values it got.
 */
public abstract class StandInAdapter extends AdapterAnalyzeBase {

    private final String type;

    protected StandInAdapter(String type) {
        this.type = type;
    }

    protected void log(String method, Object... values) {
        StringBuilder sb = new StringBuilder("[AnalyticsAdapter" + type + "] " + method);
        for (Object value : values) {
            sb.append(' ').append(value);
        }
        YLog.i(sb.toString());
    }

    private static String pay(Yodo1DMPPay pay) {
        return "orderId=" + pay.getOrderId() + " productName=" + pay.getProductName() + " productPrice=" + pay.getProductPrice()
                + " currencyType=" + pay.getCurrencyType() + " coin=" + pay.getCoin() + " payChannel=" + pay.getPayChannel();
    }

    private static String account(Yodo1DMPAccount account) {
        return "accountId=" + account.getAccountId() + " accountName=" + account.getAccountName();
    }

    @Override
    public void onCreate(Activity activity) {
        log("onCreate", activity.getClass().getName());
    }

    @Override
    public void onChargeRequest(Yodo1DMPPay pay) {
        log("onChargeRequest", pay(pay));
    }

    @Override
    public void onChargeSuccess(Yodo1DMPPay pay) {
        log("onChargeSuccess", pay(pay));
    }

    @Override
    public void onChargeFail(Yodo1DMPPay pay) {
        log("onChargeFail", pay(pay));
    }

    @Override
    public void missionBegin(String missionId) {
        log("missionBegin", missionId);
    }

    @Override
    public void missionCompleted(String missionId) {
        log("missionCompleted", missionId);
    }

    @Override
    public void missionFailed(String missionId, String reason) {
        log("missionFailed", missionId, reason);
    }

    @Override
    public void setPlayerLevel(int level) {
        log("setPlayerLevel", level);
    }

    @Override
    public void setAccount(Yodo1DMPAccount account) {
        log("setAccount", account(account));
    }

    @Override
    public void login(Yodo1DMPAccount account) {
        log("login", account(account));
    }

    @Override
    public void logout() {
        log("logout");
    }

    @Override
    public void onPurchanse(String orderId, int count, double price) {
        log("onPurchanse", orderId, count, price);
    }

    @Override
    public void onUse(String item, int amount, double price) {
        log("onUse", item, amount, price);
    }

    @Override
    public void onReward(double coin, int currencyAmount, String currencyType) {
        log("onReward", coin, currencyAmount, currencyType);
    }

    @Override
    public void createRole(String role) {
        log("createRole", role);
    }

    @Override
    public void onEvent(Context context, String eventName, HashMap<String, Object> param) {
        log("onEvent", eventName, param);
    }

    @Override
    public void setPrivacy(Yodo1Privacy privacy, Context context) {
        log("setPrivacy", "hasUserConsent=" + privacy.isHasUserConsent() + " ageRestrictedUser=" + privacy.isAgeRestrictedUser()
                + " doNotSell=" + privacy.isDoNotSell());
    }

    @Override
    public void onValidateInAppPurchase(Context context, String billingService, String transactionId, String productId,
                                        String regionCode, String countryCode, HashMap<String, String> transactionDetails) {
        log("onValidateInAppPurchase", billingService, transactionId, productId, regionCode, countryCode, transactionDetails);
    }
}
