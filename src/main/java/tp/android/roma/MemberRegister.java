/*
 * Either shows an animated register and login page or sends the user straight to chromeUrl in a
 * browser tab, depending on webMode. onCreate copies settings from MainActivity into static fields
 * that the listener classes also read, may show a rating dialog, and then binds to the browser
 * service. When that service connects, or the bind fails, showContent is called; it builds the
 * page or calls openCustomTab. openCustomTab posts FinishRedirect, which opens the tab and
 * finishes this activity.
 */
package tp.android.roma;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.c.g_2;
import b.b.c.j;
import b.d.a.h_2;
import b.d.a.i_2;

import c.c.c.f0.f_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import tp.xoroma.game.MainActivity;
import tp.xoroma.game.R;

import tp.android.roma.listeners.BackgroundLoadCallback;
import tp.android.roma.listeners.DismissDialogListener;
import tp.android.roma.listeners.FinishRedirect;
import tp.android.roma.listeners.ImageLoadCallback;
import tp.android.roma.listeners.LogoLoadCallback;
import tp.android.roma.listeners.MarketOpenListener;

public class MemberRegister extends j implements View.OnClickListener {

    /**
     * Static so the listener classes can read it; onCreate sets it to "ROMAA", and
     * MarketOpenListener uses it as the shared-preferences file name.
     */
    public static String logTag = "";
    public static String themeColor = "";
    /**
     * onCreate replaces this with MainActivity's array, and showContent then reads entries 0 to 2.
     */
    public static String[] registerInfo = new String[3];
    public String imagePath;
    public static String chromeUrl = "";
    public static String lineUrl = "";
    /**
     * True shows the in-app page; false skips the page and opens the browser tab.
     * DismissDialogListener and MarketOpenListener also read it.
     */
    public static Boolean webMode = true;
    /**
     * Needs at least four entries: 0 is the dialog image path, 1 and 3 are the dialog texts, and 2
     * is the button label.
     */
    public String[] ratingTexts;
    public h_2.a_2 tabsBuilder;
    /**
     * Session from the connected browser service; it stays null until the service connects, and
     * for good if binding fails.
     */
    public b.d.a.j tabSession;
    public i_2 serviceConnection;
    public LinearLayout contentLayout;
    public RelativeLayout preloadLayout;
    public Context context;
    public FirebaseAnalytics analytics;
    /**
     * Created on first use in onCreate or showContent, then reused.
     */
    public f_2 storage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_register);
        logTag = "ROMAA";
        lineUrl = MainActivity.lineUrl;
        chromeUrl = MainActivity.chromeUrl;
        webMode = MainActivity.webMode;
        registerInfo = MainActivity.registerInfo;
        themeColor = "#916E49";
        imagePath = MainActivity.imagePath;
        ratingTexts = MainActivity.ratingTexts;
        context = this;

        analytics = FirebaseAnalytics.getInstance(this);

        contentLayout = (LinearLayout) findViewById(R.id.content);
        // The content stays hidden behind the preload layout until showContent runs.
        contentLayout.setVisibility(View.GONE);
        preloadLayout = (RelativeLayout) findViewById(R.id.preload);
        preloadLayout.setVisibility(View.VISIBLE);
        // From the second launch on, a rating dialog is shown first.
        if (MainActivity.launchCount > 1) {
            g_2.a_2 builder = new g_2.a_2(context);
            builder.a.l = R.layout.activity_rating;
            builder.a.h = false;
            builder.a.f = builder.a.a.getText(android.R.string.ok);
            builder.a.g = null;
            final g_2 dialog = builder.a();
            dialog.show();
            ((TextView) dialog.findViewById(R.id.tv1)).setText(ratingTexts[1]);
            TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
            tv2.setText(ratingTexts[3]);

            Button button = (Button) dialog.findViewById(R.id.button);
            button.setText(ratingTexts[2]);
            button.setOnClickListener(new MarketOpenListener(this, dialog));

            dialog.findViewById(R.id.close).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.n.o.setVisibility(View.GONE);
            if (this.storage == null) {
                this.storage = c.c.c.f0.b_2.a().c();
            }
            // Looks up ratingTexts[0]; ImageLoadCallback then loads the result into the dialog's
            // image view.
            this.storage.f(ratingTexts[0]).g().d(c.c.a.b.l.j.a, new ImageLoadCallback(this, dialog));

            // When webMode is false, binding waits until the dialog's button or close listener
            // calls bindChromeService, so the redirect cannot start behind the dialog. When
            // webMode is true, binding starts now while the dialog is still open.
            if (!webMode) {
                return;
            }
        }
        // Reached on a first launch, or when webMode is true.
        bindChromeService();
    }

    @Override
    public void onResume() {
        super.onResume();
        b.b.c.a_2 ab = y();
        if (ab != null) {
            ab.c();
        }
        // immersive full screen: hide navigation and status bars
        findViewById(R.id.wrap).setSystemUiVisibility(MainActivity.IMMERSIVE_FLAGS);
    }

    /**
     * Pairs a fade from transparent to opaque with a slide from an offset of (xFrom, yFrom) pixels
     * back to the view's own place. Both start after delay ms and last 600 ms, and
     * AnimationSet(false) lets each keep its own interpolator. For example, buildFadeSlide(400, 0,
     * -80) makes a view appear between 400 and 1000 ms while it moves down 80 px into place.
     */
    public final Animation buildFadeSlide(int delay, int xFrom, int yFrom) {
        Animation fader = new AlphaAnimation(0.0f, 1.0f);
        fader.setInterpolator(new AccelerateDecelerateInterpolator());
        fader.setStartOffset(delay);
        fader.setDuration(600);
        Animation slide = new TranslateAnimation(xFrom, 0, yFrom, 0);
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        slide.setStartOffset(delay);
        slide.setDuration(600);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(fader);
        set.addAnimation(slide);
        return set;
    }

    /**
     * Runs once the browser service connects or fails to bind.
     */
    public final void showContent() {
        if (webMode) {
            contentLayout.setVisibility(View.VISIBLE);
            preloadLayout.setVisibility(View.INVISIBLE);

            if (this.storage == null) {
                this.storage = c.c.c.f0.b_2.a().c();
            }
            // registerInfo needs three entries: 0 and 1 are texts, and 2 is the logo path.
            this.storage.f(registerInfo[2]).g().d(c.c.a.b.l.j.a, new LogoLoadCallback(this));
            // BackgroundLoadCallback and ButtonDrawableTarget turn the image at imagePath into
            // buttonLine's left icon.
            this.storage.f(imagePath).g().d(c.c.a.b.l.j.a, new BackgroundLoadCallback(this));

            Button buttonRegister = (Button) findViewById(R.id.buttonRegister);
            Button buttonLogin = (Button) findViewById(R.id.buttonLogin);
            Button buttonLine = (Button) findViewById(R.id.buttonLine);
            TextView tv1 = (TextView) findViewById(R.id.tv1);
            TextView tv2 = (TextView) findViewById(R.id.tv2);

            // The start offsets stagger the reveal: logo at 400 ms, tv1 at 600, tv2 at 800,
            // register at 835, login at 870, tv3 at 1000, tv4 at 1200 and the Line button at 1400.
            // Register slides in from the left and login from the right.
            findViewById(R.id.logo).setAnimation(buildFadeSlide(400, 0, -80));
            findViewById(R.id.tv1).setAnimation(buildFadeSlide(600, 0, -50));
            findViewById(R.id.tv2).setAnimation(buildFadeSlide(800, 0, -20));
            findViewById(R.id.tv3).setAnimation(buildFadeSlide(1000, 0, 20));
            findViewById(R.id.tv4).setAnimation(buildFadeSlide(1200, 0, 50));
            tv1.setText(registerInfo[0]);
            tv2.setText(registerInfo[1]);
            buttonRegister.setAnimation(buildFadeSlide(835, -30, 0));
            buttonLogin.setAnimation(buildFadeSlide(870, 30, 0));
            buttonLine.setAnimation(buildFadeSlide(1400, 0, 80));

            buttonRegister.setOnClickListener(this);
            buttonLogin.setOnClickListener(this);
            buttonLine.setOnClickListener(this);
        } else {
            // When webMode is false, the page is never shown.
            openCustomTab();
        }
    }

    public final void openCustomTab() {
        // make the window touchable again
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The preload layout covers the screen for the 500 ms before the tab opens.
        this.preloadLayout.setVisibility(View.VISIBLE);

        // tabSession is still null here if binding failed.
        this.tabsBuilder = new h_2.a_2(this.tabSession);
        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        int color = Color.parseColor(themeColor);
        this.tabsBuilder.a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        this.tabsBuilder.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        this.tabsBuilder.a.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        // After 500 ms, FinishRedirect opens chromeUrl with this builder's intent and finishes the
        // activity.
        new Handler().postDelayed(new FinishRedirect(this), 500);
    }

    @Override
    public void onClick(View v) {
        String eventName;
        // Only login and register reach the shared event log and openCustomTab below; the Line
        // button and any other view return early.
        switch (v.getId()) {
            case R.id.buttonLine:
                this.analytics.a("LottoAddLine", null);
                // If lineUrl is empty, the Line button only records the event.
                if (!lineUrl.equals("")) {
                    Intent callIntent = new Intent("android.intent.action.VIEW", Uri.parse(lineUrl));
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The named package is tried first. If no activity matches, the package is
                    // cleared so that any app that handles the URL can open it.
                    callIntent.setPackage("jp.naver.line.android");
                    try {
                        this.context.startActivity(callIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        callIntent.setPackage(null);
                        this.context.startActivity(callIntent);
                        return;
                    }
                } else {
                    return;
                }
            case R.id.buttonLogin:
                eventName = "LottoLogin";
                break;
            case R.id.buttonRegister:
                // Register records three events in order; the third goes through the shared call
                // below.
                this.analytics.a("LottoRegister", null);
                this.analytics.a("LottoRegister2", null);
                eventName = "LottoRegister3";
                break;
            default:
                return;
        }
        this.analytics.a(eventName, null);
        openCustomTab();
    }

    public final void bindChromeService() {
        this.serviceConnection = new i_2() {
            @Override
            public void a(ComponentName componentName, b.d.a.g_2 client) {
                // warm up the browser and pre-load the target page
                try {
                    client.a.a0(0L);
                } catch (RemoteException e) {
                }
                // The session is created even if the warm-up call threw RemoteException.
                MemberRegister.this.tabSession = client.b(new b.d.a.a_2());
                b.d.a.j session = MemberRegister.this.tabSession;
                // The URL can only be announced in advance when a session exists.
                if (session != null) {
                    Uri url = Uri.parse(MemberRegister.chromeUrl);
                    try {
                        session.a.F(session.b, url, null, null);
                    } catch (RemoteException e) {
                    }
                }
                // Content is shown, or the redirect starts, even when warm-up or preloading
                // failed.
                MemberRegister.this.showContent();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        // If the bind returns false, the callback never runs, so showContent is called directly
        // and tabSession stays null.
        boolean ok = b.d.a.g_2.a(this, "com.android.chrome", this.serviceConnection);
        if (!ok) {
            showContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // serviceConnection is assigned before the bind is attempted, so it is non-null after any
        // call to bindChromeService.
        i_2 connection = this.serviceConnection;
        if (connection != null) {
            unbindService(connection);
        }
    }

}
