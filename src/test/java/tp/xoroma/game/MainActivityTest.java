package tp.xoroma.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

import c.d.l3;
import tp.android.roma.MemberRegister;
import tp.android.roma.PG;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void reset() {
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
    }

    @Test
    public void startCountsLaunchStartsPushAndReadsSettings() {
        // appId is static and outlives a test, so it is cleared to prove that this launch sets it.
        l3.appId = null;
        AppHost.device("th", "th", true);
        Activity main = AppHost.launch();

        // The first launch stores 1 under count in ROMAA; MemberRegisterTest seeds this count to
        // decide whether the rating dialog shows.
        assertEquals(1, main.getSharedPreferences("ROMAA", 0).getInt("count", 0));
        assertNull(main.findViewById(R.id.inflate));
        // These static values come from the sample data that is read during launch.
        assertEquals("YOUR_ONESIGNAL_APP_ID", l3.appId);
        assertEquals("https://line.me/R/ti/p/@xoroma", MainActivity.lineUrl);
        assertEquals("https://member.example.com/register", MainActivity.chromeUrl);
        assertEquals("images/line.png", MainActivity.imagePath);
        // "martyn" splits into trimmed head, middle and tail after "zeroth".
        assertArrayEquals(new String[]{"images/rating.png", "Enjoying the game?", "Rate us", "Thank you for playing!"},
                MainActivity.ratingTexts);
        assertArrayEquals(new String[]{"Welcome", "Sign up to play for prizes.", "images/logo.png"},
                MainActivity.registerInfo);
        // A feature with no type counts as one; one with no title is skipped; "register" is no feature.
        String[] titles = new String[MainActivity.features.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = MainActivity.features.get(i).title;
        }
        assertArrayEquals(new String[]{"Play anywhere", "Daily prizes", "Join the club"}, titles);
    }

    @Test
    public void deviceOutsideThailandOpensTheGame() {
        AppHost.device("us", "us", true);
        Activity main = AppHost.launch();

        // Outside Thailand the launcher finishes itself at once and leaves an intent for PG.
        assertTrue(main.isFinishing());
        assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
        // The event text carries the network country, the SIM country and the default locale list.
        assertTrue(AppHost.events().contains("LottoThai data=NO,NET:us,SIM:us,[en_US]"));
    }

    @Test
    public void routingRules() throws Exception {
        JSONObject data = AppHost.sample();
        // With dearth set to false in the settings, even a fully Thai device opens PG and logs no
        // events.
        data.getJSONObject("nigh").getJSONObject("ranch").put("dearth", false);
        AppHost.data(data);
        AppHost.device("th", "th", true);
        AppHost.launch();
        assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
        assertTrue(AppHost.events().isEmpty());
        // Called by hand to drop the edited file before the cases below.
        reset();

        // A Thai SIM needs a Thai network or locale; a Thai network and locale need a Thai SIM.
        AppHost.device("th", "us", true);
        AppHost.launch();
        // A Thai SIM with a US network and the default locale still opens PG.
        assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
        Locale before = Locale.getDefault();
        // With a Thai default locale, the same Thai SIM and US network stay on MainActivity: it
        // doesn't finish and nothing is started.
        Locale.setDefault(new Locale("th", "TH"));
        try {
            assertFalse(AppHost.launch().isFinishing());
            assertNull(AppHost.started());
            // A Thai network and a Thai locale with a US SIM open PG.
            AppHost.device("us", "th", true);
            AppHost.launch();
            assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
        } finally {
            // The JVM default locale outlives this test, so it is restored even when an assertion
            // fails.
            Locale.setDefault(before);
        }

        // A Thai device with no features goes to MemberRegister at once.
        data = AppHost.sample();
        // Keeps only the reg entry of feature, so no feature page remains.
        data.put("feature", new JSONObject().put("reg", data.getJSONObject("feature").get("reg")));
        AppHost.data(data);
        AppHost.device("th", "th", true);
        assertTrue(AppHost.launch().isFinishing());
        assertEquals(MemberRegister.class.getName(), AppHost.started().getComponent().getClassName());
        // This path logs AdmobFeature5, the same event that the last feature page's button logs.
        assertTrue(AppHost.events().contains("AdmobFeature5"));

        // When the settings can't be read, or the features can't in a fresh process, the game opens.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, "missing.json");
        // A data file that doesn't exist counts as settings that can't be read.
        assertTrue(AppHost.launch().isFinishing());
        assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
        AppHost.data(AppHost.sample().put("feature", new JSONObject().put("broken", 1)));
        // features is static and would still hold a list from an earlier launch, so it is nulled
        // to act like a fresh process.
        MainActivity.features = null;
        assertTrue(AppHost.launch().isFinishing());
        assertEquals(PG.class.getName(), AppHost.started().getComponent().getClassName());
    }

    @Test
    public void featurePagesLeadToMemberRegister() {
        AppHost.device("th", "th", true);
        Activity main = AppHost.launch();
        // A Thai device with the sample data stays on MainActivity with the feature panel visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.featurePanel).getVisibility());
        ViewPager pager = main.findViewById(R.id.view_pager);
        Button next = main.findViewById(R.id.btn_next);
        LinearLayout dots = main.findViewById(R.id.layoutDots);
        assertPage(pager, "Play anywhere", "The game runs on your phone.");
        assertEquals("ตกลง", next.getText().toString());
        // There is one dot per feature page; three titles survive from the sample.
        assertEquals(3, dots.getChildCount());

        // Two clicks move from page 0 to page 2, the last one; idle lets posted work run before
        // the checks.
        next.performClick();
        next.performClick();
        AppHost.idle();
        assertPage(pager, "Join the club", "Members get more.");
        assertEquals("สมัครเลย", next.getText().toString());
        // On the last page the button takes the accent color, and dot 2 is tinted #916E49 in
        // SRC_IN mode.
        assertEquals(main.getColor(R.color.color_accent), ((ColorDrawable) next.getBackground()).getColor());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#916E49"), PorterDuff.Mode.SRC_IN),
                ((ImageView) dots.getChildAt(2)).getColorFilter());
        assertFalse(main.isFinishing());

        // A click on the last page logs all five feature events, starts MemberRegister and
        // finishes MainActivity.
        next.performClick();
        assertTrue(AppHost.events().containsAll(Arrays.asList(
                "AdmobFeature1", "AdmobFeature2", "AdmobFeature3", "AdmobFeature4", "AdmobFeature5")));
        assertEquals(MemberRegister.class.getName(), AppHost.started().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void closeButtonFinishesTheFeaturePages() {
        AppHost.device("th", "th", true);
        Activity main = AppHost.launch();
        main.findViewById(R.id.bt_close).performClick();
        assertTrue(main.isFinishing());
        // Close finishes the activity without starting another one.
        assertNull(AppHost.started());
    }

    @Test
    public void gameShowsTheBundledPage() throws Exception {
        AppHost.device("us", "us", true);
        AppHost.launch();
        // The game is reached by starting the intent that MainActivity left for PG.
        Activity game = AppHost.start(AppHost.started());

        WebView web = game.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // JavaScript is on, but pages loaded from file URLs may not read other files or other
        // origins.
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        // A JsBridge object is exposed to the page's scripts under the name Android.
        assertTrue(shadowOf(web).getJavascriptInterface("Android") instanceof PG.JsBridge);
        assertTrue(AppHost.events().contains("playHTML5Game"));
        assertFalse(game.getActionBar().isShowing());
        // The full view's system UI flags are compared as one number, so any extra or missing flag
        // fails.
        assertEquals(4871, game.findViewById(R.id.full).getSystemUiVisibility());
    }

    private static void assertPage(ViewPager pager, String title, String detail) {
        // The visible child is the current page; if none is visible, page stays null and the
        // lookups below throw.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                page = pager.getChildAt(i);
            }
        }
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(detail, ((TextView) page.findViewById(R.id.detail)).getText().toString());
        // The picture must hold a bitmap, not be empty.
        assertTrue(((ImageView) page.findViewById(R.id.picture)).getDrawable() instanceof BitmapDrawable);
    }
}
