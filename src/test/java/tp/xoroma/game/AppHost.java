package tp.xoroma.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.chrome.CustomTabsServiceStandIn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's part, as Android does it: the device, the browser, and the activities that the app starts. */
public final class AppHost {
    /**
     * Replaced on each device() call, and null when the browser is absent.
     */
    public static CustomTabsServiceStandIn browser;

    /** Sets the SIM and network country, and whether the browser's custom-tabs service answers a bind. */
    public static void device(String sim, String network, boolean browserPresent) {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimCountryIso(sim);
        shadowOf(telephony).setNetworkCountryIso(network);
        Intent bind = new Intent(b.d.a.g_2.ACTION).setPackage(CustomTabsServiceStandIn.PACKAGE);
        if (browserPresent) {
            browser = new CustomTabsServiceStandIn();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName(CustomTabsServiceStandIn.PACKAGE, "CustomTabsService"), browser);
        } else {
            browser = null;
            // Makes a bind for this action fail, as it would on a device with no browser.
            shadowOf(app).declareActionUnbindable(b.d.a.g_2.ACTION);
        }
    }

    /** The sample data of the Firestore stand-in. */
    public static JSONObject sample() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(FirebaseFirestore.SAMPLE)), "UTF-8"));
    }

    /** Points the Firestore stand-in at a new data file that holds the data. */
    public static void data(JSONObject data) throws Exception {
        // Each call makes a new file, so an earlier file keeps the data it was given.
        File file = File.createTempFile("firestore", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        // The property outlives the test, so test classes clear it in @After.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
    }

    /** Launches the launcher activity and lets the main looper run. */
    public static Activity launch() {
        // setup() runs create, start and resume; idle() then runs the work that these posted.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper, delayed work included, for three seconds of the clock. */
    public static void idle() {
        // Work posted with a longer delay than three seconds is still pending afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The next activity that the app started, or null. */
    public static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        // This takes the intent off Robolectric's queue, so a second call gives the one after it.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the app's activity that the intent names, as Android would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here: an intent with no component throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The analytics events logged so far. */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        // This is the whole log so far. Callers that want only new events keep their own count, as
        // AppStart does.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FirebaseAnalytics.TAG)) {
            events.add(item.msg);
        }
        return events;
    }
}
