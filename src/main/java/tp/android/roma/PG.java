package tp.android.roma;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.logging.LogHub;

import com.google.firebase.analytics.FirebaseAnalytics;

import tp.xoroma.game.MainActivity;
import tp.xoroma.game.R;

/**
 * Full-screen WebView that runs the game page from the bundled assets.
 */
public class PG extends b.b.c.j {
    public FirebaseAnalytics analytics;

    /**
     * Exposed to page scripts as "Android", but it has no methods.
     */
    public static class JsBridge {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg);

        this.analytics = FirebaseAnalytics.getInstance(this);

        String url = "file:///" + getResources().getString(R.string.assets);
        // tag the next log message on every registered logger
        for (LogHub.Logger logger : LogHub.loggers) {
            logger.tag.set("BasketBall");
        }
        LogHub.instance.log("iniGame: %s", url);
        WebView mwebView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = mwebView.getSettings();
        // Keeps the local page's scripts from other files and other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        mwebView.setWebViewClient(new WebViewClient());
        mwebView.getSettings().setJavaScriptEnabled(true);
        mwebView.addJavascriptInterface(new JsBridge(), "Android");
        mwebView.loadUrl(url);
        this.analytics.a("playHTML5Game", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the action bar. The flags below then hide the system bars for an immersive view.
        b.b.c.a_2 ab = y();
        if (ab != null) {
            ab.c();
        }
        // immersive full screen: hide navigation and status bars
        findViewById(R.id.full).setSystemUiVisibility(MainActivity.IMMERSIVE_FLAGS);
    }
}
