/*
 * Runs the helper once the way a game would. A Robolectric activity is built and passed to init.
 * Then a charge request, a mission start, a custom event with one parameter and a super property
 * are sent, and the stored property is read back and printed.
 */
import android.app.Activity;

import com.drateno.analytics.helper.Yodo1AnalyticsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/**
 * The game's part: init with its Activity, then a few tracking calls. The stand-in adapters of
 * stubs/ print what they receive.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Set before any call, so every log line written from init onward is also printed to
        // standard output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Yodo1AnalyticsHelper helper = Yodo1AnalyticsHelper.getInstance();
        helper.init(activity);
        helper.onChargeRequest2("order-1", "Gem pack", 4.99, "USD", 500, 1);
        helper.missionBegin2("level-3");
        HashMap<String, Object> param = new HashMap<>();
        param.put("weapon", "bow");
        helper.onEvent2("boss_killed", param);
        helper.registerSuperProperty(activity, "vip", 2);
        System.out.println("getSuperProperty(vip) returned " + helper.getSuperProperty(activity, "vip"));
    }
}
