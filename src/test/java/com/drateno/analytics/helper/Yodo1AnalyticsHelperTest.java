/*
 * Exercises Yodo1AnalyticsHelper against the four adapters the factory loads. It checks which
 * adapters received each call by matching the exact log lines they write, as captured by
 * Robolectric's ShadowLog. setUp clears the helper's static fields and the log, but the adapter
 * factory and its adapters survive between tests, so state held by an adapter carries over. Calls
 * declared to throw SignatureVerificationException are expected to fail before init or with a
 * refused signing certificate, while the other calls are expected to go through either way.
 */
package com.drateno.analytics.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.drateno.analytics.exception.SignatureVerificationException;
import com.drateno.android.dmp.AdapterAnalyzeBase;
import com.drateno.android.dmp.Yodo1AnalyticsAdapterFactory;
import com.drateno.android.dmp.Yodo1AnalyticsBuilder;
import com.drateno.android.dmp.Yodo1DMPAccount;
import com.drateno.sdk.kit.Yodo1Privacy;
import com.drateno.sdk.kit.Yodo1SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Yodo1AnalyticsHelperTest {

    /**
     * Must list every DMPType name. assertReached checks only the types named here, so a new type
     * left out of this list would go unchecked.
     */
    private static final String[] ALL = {"Appsflyer", "Swrve", "GameAnalytics", "UMeng"};

    private Activity activity;
    private Yodo1AnalyticsHelper helper;

    @Before
    public void setUp() throws Exception {
        // The helper is a static singleton that Robolectric keeps between tests: start each one fresh.
        for (String name : new String[]{"instance", "context"}) {
            // getDeclaredField throws NoSuchFieldException if either static field of the helper is
            // renamed, which fails every test here.
            Field field = Yodo1AnalyticsHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            // A null receiver is what Field.set takes for a static field.
            field.set(null, null);
        }
        // setup() takes the activity through create, start and resume, so the helper gets a live
        // Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = Yodo1AnalyticsHelper.getInstance();
        // Cleared after getInstance so that only lines written by the test body are matched;
        // otherwise earlier tests' lines could satisfy or break assertReached.
        ShadowLog.reset();
    }

    /** Asserts that exactly the adapters of the given types logged the line. */
    private static void assertReached(String line, String... types) {
        List<String> expected = Arrays.asList(types);
        for (String type : ALL) {
            // Whole messages must match exactly: for UMeng, the line "logout" needs the message
            // "[AnalyticsAdapterUMeng] logout", and a prefix or an extra value does not count.
            boolean logged = ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals("[AnalyticsAdapter" + type + "] " + line));
            // Fails both ways: when a named type didn't log the line, or when an unnamed type did.
            // With no types given, it asserts that no adapter logged the line.
            assertEquals(type + ": " + line, expected.contains(type), logged);
        }
    }

    private void checkSignature(Object enabled, String signatureHex) {
        // Edits Robolectric's package record for the activity's own package in place, so this must
        // run before init reads that record.
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        Bundle metaData = new Bundle();
        // The flag goes in either as a Boolean or as text, so both forms a manifest entry can take
        // are covered.
        if (enabled instanceof Boolean) {
            metaData.putBoolean("DRATENO_CHECK_SIGNATURE_ENABLED", (Boolean) enabled);
        } else {
            metaData.putString("DRATENO_CHECK_SIGNATURE_ENABLED", (String) enabled);
        }
        // Replaces the whole meta-data bundle, so any other entries are dropped.
        info.applicationInfo.metaData = metaData;
        // Signature(String) takes the certificate as hex text; this certificate becomes the
        // package's only signer.
        info.signatures = new Signature[]{new Signature(signatureHex)};
    }

    @Test
    public void initStoresMainClassAndCreatesAdaptersOnce() {
        helper.init(activity);
        // A second activity, never set up. The log count below shows that this call causes no
        // second round of onCreate.
        helper.init(Robolectric.buildActivity(Activity.class).get());
        assertEquals(Activity.class.getName(), activity.getSharedPreferences(Yodo1SharedPreferences.NAME, Context.MODE_PRIVATE)
                .getString("DRATENO_MAIN_CLASS", null));
        assertReached("onCreate android.app.Activity", ALL);
        // Four lines means one onCreate per adapter across both init calls.
        assertEquals(4, ShadowLog.getLogs().stream().filter(item -> item.msg.endsWith("] onCreate android.app.Activity")).count());
    }

    @Test
    public void paymentsReachEveryAdapter() throws Exception {
        helper.init(activity);
        helper.onChargeRequest2("o1", "Gems", 4.99, "USD", 500, 2);
        helper.onChargeSuccess2("o2");
        helper.onChargeFail2("o3");
        // coin goes in as 500 and prints as 500.0 because Yodo1DMPPay holds it as a double.
        assertReached("onChargeRequest orderId=o1 productName=Gems productPrice=4.99 currencyType=USD coin=500.0 payChannel=2", ALL);
        // Only the order id is passed, so the other fields keep Yodo1DMPPay's defaults: null, 0.0
        // and 0.
        assertReached("onChargeSuccess orderId=o2 productName=null productPrice=0.0 currencyType=null coin=0.0 payChannel=0", ALL);
        assertReached("onChargeFail orderId=o3 productName=null productPrice=0.0 currencyType=null coin=0.0 payChannel=0", ALL);
    }

    @Test
    public void missionsReachEveryAdapter() throws Exception {
        helper.init(activity);
        helper.missionBegin2("m1");
        helper.missionCompleted2("m2");
        helper.missionFailed2("m3", "timeout");
        assertReached("missionBegin m1", ALL);
        assertReached("missionCompleted m2", ALL);
        assertReached("missionFailed m3 timeout", ALL);
    }

    @Test
    public void playerLevelAndRoleReachEveryAdapter() throws Exception {
        helper.init(activity);
        helper.setPlayerLevel2(7);
        helper.createRole("mage");
        assertReached("setPlayerLevel 7", ALL);
        assertReached("createRole mage", ALL);
    }

    @Test
    public void accountCallsReachEveryAdapter() throws Exception {
        helper.init(activity);
        Yodo1DMPAccount account = new Yodo1DMPAccount();
        account.setAccountId("a1");
        account.setAccountName("Ann");
        helper.setAccount2(account);
        helper.login2(account);
        helper.logout2();
        assertReached("setAccount accountId=a1 accountName=Ann", ALL);
        assertReached("login accountId=a1 accountName=Ann", ALL);
        assertReached("logout", ALL);
    }

    @Test
    public void economyCallsReachEveryAdapter() throws Exception {
        helper.init(activity);
        // The helper's onPurchase is expected to arrive at the adapters as onPurchanse.
        helper.onPurchase("sword", 2, 1.5);
        helper.onUse("potion", 3, 0.5);
        helper.onReward(10, 4, "gold");
        assertReached("onPurchanse sword 2 1.5", ALL);
        assertReached("onUse potion 3 0.5", ALL);
        // 10 prints as 10.0 because onReward takes the coin as a double.
        assertReached("onReward 10.0 4 gold", ALL);
    }

    @Test
    public void customEventReachesEveryAdapter() throws Exception {
        helper.init(activity);
        HashMap<String, Object> param = new HashMap<>();
        param.put("k", "v");
        helper.onEvent2("boss", param);
        assertReached("onEvent boss {k=v}", ALL);
    }

    @Test
    public void vendorEventsReachOnlyTheirAdapter() throws Exception {
        helper.init(activity);
        HashMap<String, Object> param = new HashMap<>();
        param.put("k", 1);
        helper.onEventAppsflyer("af", param);
        helper.onEventSwrve("sw", param);
        helper.onUserUpdateSwrve(param);
        // Each vendor call is also checked to be absent from the other three adapters' logs.
        assertReached("onEventAppsflyer af {k=1}", "Appsflyer");
        assertReached("onEventSwrve sw {k=1}", "Swrve");
        assertReached("onUserUpdateSwrve {k=1}", "Swrve");
    }

    @Test
    public void customDimensionsReachOnlyGameAnalytics() {
        helper.init(activity);
        helper.setCustomDimension01("d1");
        helper.setCustomDimension02("d2");
        helper.setCustomDimension03("d3");
        assertReached("setCustomDimension01 d1", "GameAnalytics");
        assertReached("setCustomDimension02 d2", "GameAnalytics");
        assertReached("setCustomDimension03 d3", "GameAnalytics");
    }

    @Test
    public void privacyReachesEveryAdapter() {
        helper.init(activity);
        Yodo1Privacy privacy = new Yodo1Privacy();
        privacy.setHasUserConsent(true);
        privacy.setDoNotSell(true);
        helper.setPrivacy2(privacy);
        assertReached("setPrivacy hasUserConsent=true ageRestrictedUser=false doNotSell=true", ALL);
    }

    @Test
    public void superPropertiesAreKeptByUMeng() {
        helper.init(activity);
        // Cleared first because the factory, and with it UMeng's stored properties, outlives
        // setUp, so earlier tests may have left values behind.
        helper.clearSuperProperties(activity);
        helper.registerSuperProperty(activity, "vip", 2);
        helper.registerSuperProperty(activity, "channel", "store");
        // The stored int is expected back as the text "2".
        assertEquals("2", helper.getSuperProperty(activity, "vip"));
        // The properties are expected back as JSON, in the order they were registered.
        assertEquals("{\"vip\":2,\"channel\":\"store\"}", helper.getSuperProperties(activity));
        helper.unregisterSuperProperty(activity, "vip");
        // Once unregistered, the key reads as null.
        assertNull(helper.getSuperProperty(activity, "vip"));
        helper.clearSuperProperties(activity);
        assertEquals("{}", helper.getSuperProperties(activity));
        assertReached("onRegisterSuperProperty channel store", "UMeng");

        Map<String, AdapterAnalyzeBase> adapters = Yodo1AnalyticsAdapterFactory.getInstance().getAdapters();
        // Removing UMeng from the factory's own map takes it away from the helper too; with it
        // gone, both getters are expected to give null.
        AdapterAnalyzeBase umeng = adapters.remove(Yodo1AnalyticsBuilder.DMPType.UMeng.name());
        try {
            assertNull(helper.getSuperProperty(activity, "channel"));
            assertNull(helper.getSuperProperties(activity));
        } finally {
            // Put back in finally so that later tests, which share the factory, still have UMeng
            // even if an assertion fails. Re-inserting it keeps it last, matching DMPType order.
            adapters.put(Yodo1AnalyticsBuilder.DMPType.UMeng.name(), umeng);
        }
    }

    @Test
    public void tracksReachOnlyUMeng() {
        helper.init(activity);
        helper.onTrack(activity, "t1");
        helper.submitTrack(activity, "t2");
        helper.saveTrack("cat", "label", 3);
        assertReached("onTrack t1", "UMeng");
        assertReached("submitTrack t2", "UMeng");
        assertReached("saveTrack cat label 3", "UMeng");
    }

    @Test
    public void purchaseValidationReachesEveryAdapter() throws Exception {
        helper.init(activity);
        HashMap<String, String> details = new HashMap<>();
        details.put("receipt", "r1");
        // Region "US" and country "us" differ, so a swapped pair would show in the log line.
        helper.onValidateInAppPurchase2("google", "tx1", "p1", "US", "us", details);
        assertReached("onValidateInAppPurchase google tx1 p1 US us {receipt=r1}", ALL);
    }

    @Test
    public void signatureCheckPassesWhenLocalDigestIsListed() throws Exception {
        // Called before init so that the helper sees the flag and this certificate; the test
        // expects this certificate to be accepted.
        checkSignature(true, "30820102a003020102");
        helper.init(activity);
        helper.missionBegin2("signed");
        assertReached("missionBegin signed", ALL);
    }

    @Test
    public void signatureCheckRefusesUnlistedDigest() {
        // Here the flag is given as text and the certificate is a different one, so checked calls
        // are expected to be refused after init.
        checkSignature("true", "30820102a0030201ff");
        helper.init(activity);
        try {
            helper.missionBegin2("unsigned");
            fail("expected SignatureVerificationException");
        } catch (SignatureVerificationException expected) {
            // No type is named, so this asserts that the refused call reached none of the
            // adapters.
            assertReached("missionBegin unsigned");
        }
    }

    @Test
    public void beforeInitCheckedCallsThrowWhileUncheckedGoThrough() {
        try {
            // Without init, a checked call is expected to be refused.
            helper.setPlayerLevel2(1);
            fail("expected SignatureVerificationException");
        } catch (SignatureVerificationException expected) {
            assertReached("setPlayerLevel 1");
        }
        // Unchecked calls are expected to reach the adapters even before init.
        helper.setPrivacy2(new Yodo1Privacy());
        helper.setCustomDimension01("early");
        assertReached("setPrivacy hasUserConsent=false ageRestrictedUser=false doNotSell=false", ALL);
        assertReached("setCustomDimension01 early", "GameAnalytics");
    }
}
