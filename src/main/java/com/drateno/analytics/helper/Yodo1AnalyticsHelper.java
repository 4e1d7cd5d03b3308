/*
 * Fans out analytics calls from the game to the analytics adapters held in the adapter factory's
 * map, which is keyed by DMPType name. One lazily created instance is shared. init stores the
 * context in a static field, records that context's class name, and calls onCreate on each
 * adapter; later calls hand that stored context on to the adapters. Most tracking methods first
 * run verifySignature, which throws SignatureVerificationException unless checking is switched off
 * in metadata or the app signature fingerprint matches a configured value, so init must run before
 * them. Some methods skip the check and address one adapter by name.
 */
package com.drateno.analytics.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.drateno.analytics.exception.SignatureVerificationException;
import com.drateno.android.dmp.AdapterAnalyzeBase;
import com.drateno.android.dmp.Yodo1AnalyticsAdapterFactory;
import com.drateno.android.dmp.Yodo1AnalyticsBuilder;
import com.drateno.android.dmp.Yodo1DMPAccount;
import com.drateno.android.dmp.Yodo1DMPPay;
import com.drateno.sdk.kit.MD5EncodeUtil;
import com.drateno.sdk.kit.SHAUtils;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1CommonUtils;
import com.drateno.sdk.kit.Yodo1Privacy;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;
import com.drateno.sdk.kit.Yodo1SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class Yodo1AnalyticsHelper {

    private static Yodo1AnalyticsHelper instance;
    /**
     * Static, so its value does not depend on which instance set it. It stays null until init
     * runs; while it is null, verifySignature throws and setPrivacy2 and the event methods pass
     * null to adapters.
     */
    private static Context context;
    /**
     * Set once by init and never cleared, so a second init call does nothing.
     */
    private boolean initialized;

    /**
     * 验证签名
     */
    private void verifySignature() throws SignatureVerificationException {
        // With no stored context, which is the case before init, the method goes straight to the
        // error log and throws.
        if (context != null) {
            // When the metadata flag reads false the whole check is bypassed and the caller
            // proceeds.
            if (!Yodo1CommonUtils.getMetedataStr(context, "DRATENO_CHECK_SIGNATURE_ENABLED", false)) {
                return;
            }
            // The local fingerprint is the SHA of the package signature with every dash removed,
            // then MD5-encoded. A configured entry must equal this exact string to pass.
            String localSign = MD5EncodeUtil.MD5Encode(SHAUtils.getSHA(SysUtils.getSignature(context)).replace("-", ""));
            // check_sign holds one or more accepted fingerprints separated by commas.
            String check_sign = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("check_sign");
            // An empty or missing value leaves nothing to match, so execution falls through to the
            // failure below.
            if (!TextUtils.isEmpty(check_sign)) {
                String[] signArray = check_sign.split(",");
                for (String sign : signArray) {
                    // Each entry is trimmed first, so a value such as "x, y" accepts both "x" and
                    // "y" despite the space after the comma.
                    if (localSign.equals(sign.trim())) {
                        return;
                    }
                }
            }
        }
        // Reached when the context is null or no configured entry matched.
        YLog.e("[Yodo1AnalyticsHelper] 验证签名失败! 将导致统计全部失效, 请检查你的包签名");
        throw new SignatureVerificationException();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; after the first
     * call the same object is returned each time.
     */
    public static synchronized Yodo1AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new Yodo1AnalyticsHelper();
        }
        return instance;
    }

    /**
     * The context is cast to Activity for the adapters' onCreate, so a non-Activity context throws
     * ClassCastException there. The flag is set before that loop, so a later call returns at once
     * even if this one threw.
     */
    public void init(Context context) {
        if (initialized) return;
        initialized = true;
        // Stored before anything else so later methods can pass it to adapters and so
        // verifySignature can read metadata and the package signature.
        Yodo1AnalyticsHelper.context = context;
        // Records the class name of the passed context under DRATENO_MAIN_CLASS in shared
        // preferences.
        Yodo1SharedPreferences.put(context, "DRATENO_MAIN_CLASS", context.getClass().getName());
        // Each non-null adapter gets onCreate with the same context; null map values are skipped
        // here and in every loop below.
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onCreate((Activity)context);
            }
        }
    }

    /**
     * Packs all six arguments into one Yodo1DMPPay and passes that same instance to every adapter.
     */
    public void onChargeRequest2(String orderId, String productName, double productPrice, String currencyType, double coin, int payChannel)
            throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onChargeRequest call ...");
        verifySignature();
        Yodo1DMPPay pay = new Yodo1DMPPay();
        pay.setOrderId(orderId);
        pay.setPayChannel(payChannel);
        pay.setProductName(productName);
        pay.setProductPrice(productPrice);
        pay.setCoin(coin);
        pay.setCurrencyType(currencyType);
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onChargeRequest(pay);
            }
        }
    }

    /**
     * Only the order id is set on the new Yodo1DMPPay; the price, currency and channel given to
     * onChargeRequest2 are not carried over by this class.
     */
    public void onChargeSuccess2(String orderId) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onChargeSuccess call ...");
        verifySignature();
        Yodo1DMPPay pay = new Yodo1DMPPay();
        pay.setOrderId(orderId);
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onChargeSuccess(pay);
            }
        }
    }

    /**
     * Like onChargeSuccess2, the Yodo1DMPPay carries only the order id; each adapter receives it
     * through onChargeFail.
     */
    public void onChargeFail2(String orderId) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onChargeFail call ...");
        verifySignature();
        Yodo1DMPPay pay = new Yodo1DMPPay();
        pay.setOrderId(orderId);
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onChargeFail(pay);
            }
        }
    }

    /**
     * Verifies the signature, then forwards the mission id unchanged to each adapter's
     * missionBegin.
     */
    public void missionBegin2(String missionId) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] missionBegin call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().missionBegin(missionId);
            }
        }
    }

    /**
     * Same path as missionBegin2, ending in each adapter's missionCompleted.
     */
    public void missionCompleted2(String missionId) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] missionCompleted call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().missionCompleted(missionId);
            }
        }
    }

    /**
     * The reason string is passed through untouched alongside the mission id, including when it is
     * null.
     */
    public void missionFailed2(String missionId, String reason) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] missionFailed call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().missionFailed(missionId, reason);
            }
        }
    }

    /**
     * The level is forwarded as given; this class applies no range check.
     */
    public void setPlayerLevel2(int level) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] setPlayerLevel call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setPlayerLevel(level);
            }
        }
    }

    /**
     * The same account object goes to every adapter's setAccount.
     */
    public void setAccount2(Yodo1DMPAccount account) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] setAccount call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setAccount(account);
            }
        }
    }

    /**
     * Same flow as setAccount2 but calls each adapter's login.
     */
    public void login2(Yodo1DMPAccount account) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] login call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().login(account);
            }
        }
    }

    /**
     * Takes no data; after verification each adapter's logout is called.
     */
    public void logout2() throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] logout call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().logout();
            }
        }
    }

    /**
     * Forwards to each adapter's method spelled onPurchanse, with count and price unchanged.
     */
    public void onPurchase(String orderId, int count, double price) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onPurchanse call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onPurchanse(orderId, count, price);
            }
        }
    }

    /**
     * The item, amount and price are forwarded as given to each adapter's onUse.
     */
    public void onUse(String item, int amount, double price) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onUse call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onUse(item, amount, price);
            }
        }
    }

    /**
     * Passes the coin value, currency amount and currency type through to each adapter's onReward.
     */
    public void onReward(double coin, int currencyAmount, String currencyType) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onReward call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onReward(coin, currencyAmount, currencyType);
            }
        }
    }

    /**
     * Verifies the signature, then hands the role string to each adapter's createRole.
     */
    public void createRole(String role) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] createRole call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().createRole(role);
            }
        }
    }

    /**
     * param is cast to the raw HashMap type, so the caller must pass a HashMap or null; any other
     * Map implementation throws ClassCastException inside the loop. The stored static context goes
     * with it.
     */
    public void onEvent2(String eventName, Map<String, Object> param) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] event call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onEvent(context, eventName, (HashMap)param);
            }
        }
    }

    /**
     * Looks up only the adapter registered under the Appsflyer name. If none is present the call
     * does nothing, but the signature is still verified first and can still throw.
     */
    public void onEventAppsflyer(String eventName, Map<String, Object> param) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onEventAppsflyer call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.Appsflyer.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onEventAppsflyer(context, eventName, (HashMap)param);
        }
    }

    /**
     * Same single-adapter lookup as onEventAppsflyer, keyed by the Swrve name; param must also be
     * a HashMap or null.
     */
    public void onEventSwrve(String eventName, Map<String, Object> param) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onEventSwrve call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.Swrve.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onEventSwrve(context, eventName, (HashMap)param);
        }
    }

    /**
     * Uses the Swrve adapter only and passes no context; an absent adapter makes this a no-op
     * after verification.
     */
    public void onUserUpdateSwrve(Map<String, Object> param) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onUserUpdateSwrve call ...");
        verifySignature();
        Map<String,AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.Swrve.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onUserUpdateSwrve((HashMap)param);
        }
    }

    /**
     * Unlike the tracking methods, this skips verifySignature, so it works before init. It reaches
     * only the GameAnalytics adapter.
     */
    @Deprecated
    public void setCustomDimension01(String value) {
        YLog.i("[Yodo1AnalyticsHelper] setCustomDimension01 call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.GameAnalytics.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.setCustomDimension01(value);
        }
    }

    /**
     * Same as setCustomDimension01, targeting the second dimension on the GameAnalytics adapter.
     */
    @Deprecated
    public void setCustomDimension02(String value) {
        YLog.i("[Yodo1AnalyticsHelper] setCustomDimension02 call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.GameAnalytics.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.setCustomDimension02(value);
        }
    }

    /**
     * Same as setCustomDimension01, targeting the third dimension on the GameAnalytics adapter.
     */
    @Deprecated
    public void setCustomDimension03(String value) {
        YLog.i("[Yodo1AnalyticsHelper] setCustomDimension03 call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.GameAnalytics.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.setCustomDimension03(value);
        }
    }

    /**
     * Not guarded by verifySignature. It passes the static context, so calling it before init
     * gives each adapter a null context.
     */
    public void setPrivacy2(Yodo1Privacy privacy) {
        YLog.i("[Yodo1AnalyticsHelper]  setPrivacy call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setPrivacy(privacy, context);
            }
        }
    }

    /**
     * Uses the context parameter, which shadows the static field, and asks only the UMeng adapter;
     * returns null when that adapter is absent.
     */
    @Deprecated
    public String getSuperProperty(Context context, String propertyId) {
        YLog.i("[Yodo1AnalyticsHelper] onGetSuperProperty call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            return adapterAnalyzeBase.onGetSuperProperty(context, propertyId);
        } else {
            return null;
        }
    }

    /**
     * Like getSuperProperty, but returns whatever the UMeng adapter's onGetSuperPropertys gives,
     * or null without that adapter.
     */
    @Deprecated
    public String getSuperProperties(Context context) {
        YLog.i("[Yodo1AnalyticsHelper] onGetSuperPropertys call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            return adapterAnalyzeBase.onGetSuperPropertys(context);
        } else {
            return null;
        }
    }

    /**
     * Registers one key/value pair on the UMeng adapter using the caller's context; no signature
     * check is done.
     */
    @Deprecated
    public void registerSuperProperty(Context context, String key, Object value) {
        YLog.i("[Yodo1AnalyticsHelper] onRegisterSuperProperty call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onRegisterSuperProperty(context, key, value);
        }
    }

    /**
     * Removes one property by id through the UMeng adapter; a no-op when that adapter is absent.
     */
    @Deprecated
    public void unregisterSuperProperty(Context context, String propertyId) {
        YLog.i("[Yodo1AnalyticsHelper] onUnregisterSuperProperty call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onUnregisterSuperProperty(context, propertyId);
        }
    }

    /**
     * Clears all properties on the UMeng adapter with the caller's context.
     */
    @Deprecated
    public void clearSuperProperties(Context context) {
        YLog.i("[Yodo1AnalyticsHelper] onClearSuperProperties call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onClearSuperProperties(context);
        }
    }

    /**
     * Passes the key and the caller's context to the UMeng adapter's onTrack only.
     */
    @Deprecated
    public void onTrack(Context context, String key) {
        YLog.i("[Yodo1AnalyticsHelper] onTrack call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.onTrack(context, key);
        }
    }

    /**
     * Same lookup as onTrack but calls submitTrack on the UMeng adapter.
     */
    @Deprecated
    public void submitTrack(Context context, String key) {
        YLog.i("[Yodo1AnalyticsHelper] submitTrack call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.submitTrack(context, key);
        }
    }

    /**
     * The only UMeng method here that takes no context; category, label and object are forwarded
     * unchanged.
     */
    @Deprecated
    public void saveTrack(String category, String label, Object object) {
        YLog.i("[Yodo1AnalyticsHelper] saveTrack call ...");
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        AdapterAnalyzeBase adapterAnalyzeBase = map.get(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        if (adapterAnalyzeBase != null) {
            adapterAnalyzeBase.saveTrack(category, label, object);
        }
    }

    /**
     * transactionDetails is already typed as HashMap, so no cast is needed. The static context and
     * all identifiers go to every adapter after verification.
     */
    public void onValidateInAppPurchase2(String billingService, String transactionId, String productId, String regionCode, String countryCode, HashMap<String, String> transactionDetails) throws SignatureVerificationException {
        YLog.i("[Yodo1AnalyticsHelper] onValidateInAppPurchase call ...");
        verifySignature();
        Map<String, AdapterAnalyzeBase> map = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        for (Map.Entry<String, AdapterAnalyzeBase> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onValidateInAppPurchase(context, billingService, transactionId, productId, regionCode, countryCode, transactionDetails);
            }
        }
    }
}
