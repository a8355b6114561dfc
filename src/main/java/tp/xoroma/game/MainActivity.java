package tp.xoroma.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import c.c.c.f0.f_2;
import c.c.c.h_2;
import c.c.c.x.g_2;
import c.c.c.x.l;
import c.c.c.x.p;
import c.c.c.x.q;
import c.d.l3;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tp.android.roma.MemberRegister;
import tp.android.roma.PG;
import tp.xoroma.game.images.LoadedImageListener;
import tp.xoroma.game.images.MainActivityRef;

public class MainActivity extends j {

    public static f_2 storage;
    public  Context appContext;
    public final Class<?> targetActivity = PG.class;
    public static Boolean isThai = false;
    public static Boolean webMode = true;
    public static String chromeUrl = "";
    public static String lineUrl = "";
    public static String imagePath = "";
    /**
     * Entry 0 comes from fieldKeys[6]; entries 1 to 3 are the head, middle and tail of the rating
     * text.
     */
    public static String[] ratingTexts = new String[4];
    /**
     * Title, detail and picture of the "register" document, in that order.
     */
    public static String[] registerInfo = new String[3];
    public static ArrayList<FeatureItem> features;
    public FirebaseAnalytics analytics;
    public static int launchCount = 0;
    /** Immersive full screen: hides the status and navigation bars. */
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * Order matters because the code reads these by index: 0 isThai, 1 lineUrl, 2 chromeUrl, 3
     * webMode, 4 imagePath, 5 rating text, 6 first entry of ratingTexts.
     */
    public final static String[] fieldKeys = {"dearth", "xorg", "adrian", "rhythm", "drab", "martyn", "zeroth"};
    public static class FeatureItem {
        public final String title;
        public final String detail;
        public final String picture;

        public FeatureItem(String title, String detail, String picture) {
            this.title = title;
            this.detail = detail;
            this.picture = picture;
        }
    }

    public class FeaturePanel {
        public final Bitmap dotBitmap;
        public final ViewPager pager ;
        public final Button nextButton;

        public FeaturePanel() {
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            int diameter = 48;

            dotBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dotBitmap);
            // A radius of diameter / 2 (24) centred at (24, 24) fills the 48x48 bitmap with a
            // circle. The dots draw it at 24x24.
            canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);

            final ShapeDrawable activeDrawable = new ShapeDrawable(new OvalShape());
            activeDrawable.getPaint().setColor(Color.parseColor("#916E49"));
            Log.d("ROMAA", "Features: ");
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(400);
            // Hides the preload view and fades the panel in over 400 ms.
            LinearLayout panel = findViewById(R.id.featurePanel);
            MainActivity.this.findViewById(R.id.preload).setVisibility(View.GONE);
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(alphaAnimation);
            pager = findViewById(R.id.view_pager);
            nextButton = findViewById(R.id.btn_next);
            nextButton.setText("ตกลง");
            nextButton.setBackgroundColor(Color.parseColor("#916E49"));

            // Called before the adapter is set so the first dot is highlighted before any
            // page-change callback arrives.
            updateDots(0);

            pager.setAdapter(new FeaturePagerAdapter());
            ViewPager.h_2 listener = new ViewPager.h_2() {
                @Override
                public void a(int position, float positionOffset, int pixelOffset) {

                }

                @Override
                public void c(int position) {
                    updateDots(position);

                    // On the last page the button changes text and colour, and a click there opens
                    // registration instead of paging.
                    if (position == features.size() - 1) {
                        // Last page of the ViewPager
                        nextButton.setText("สมัครเลย");
                        Log.d("ROMAA", "onPageSelected: 2131034162");
                        nextButton.setBackgroundColor(outerActivity().getResources().getColor(R.color.color_accent));
                    } else {
                        // Not last page of the ViewPager
                        nextButton.setText("ตกลง");
                        nextButton.setBackgroundColor(Color.parseColor("#916E49"));
                    }
                }

                @Override
                public void b(int state) {

                }
            };
            // The listener list can be null until the first listener is added, so it is created
            // here.
            if (pager.j0 == null) {
                pager.j0 = new ArrayList<>();
            }
            pager.j0.add(listener);

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Past the last page this goes to launchRegister, which finishes this
                    // activity.
                    int nextItem = pager.getCurrentItem() + 1;
                    if (nextItem < features.size()) {
                        pager.setCurrentItem(nextItem);
                    } else {
                        launchRegister(MainActivity.this);
                    }
                }
            });

            findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        }

        /**
         * Rebuilds every dot on each call. pos must be in [0, features.size()), so an empty list
         * throws at dots[pos].
         */
        public final void updateDots(int pos) {
            Log.d("ROMAA", "bottomProgressDots: " + pos);
            LinearLayout dotsLayout = findViewById(R.id.layoutDots);
            int total = features.size();
            ImageView[] dots = new ImageView[total];
            dotsLayout.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new ImageView(appContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(24, 24));
                params.setMargins(12, 6, 12, 6);
                dots[i].setLayoutParams(params);
                dots[i].setImageBitmap(dotBitmap);
                // SRC_IN keeps the circle's shape and replaces its colour, so a single bitmap
                // serves both inactive and active dots.
                dots[i].setColorFilter(Color.parseColor("#28785252"), PorterDuff.Mode.SRC_IN);
                dotsLayout.addView(dots[i]);
            }
            dots[pos].setImageBitmap(dotBitmap);
            dots[pos].setColorFilter(Color.parseColor("#916E49"), PorterDuff.Mode.SRC_IN);
        }

        public class FeaturePagerAdapter extends b.a0.a.a_2 {
            @Override
            public int a() {
                return features.size();
            }

            @Override
            public Object d(ViewGroup container, int position) {
                FeatureItem item = features.get(position);
                View page = getLayoutInflater().inflate(R.layout.feature_page, container, false);
                ((TextView) page.findViewById(R.id.title)).setText(item.title);
                ((TextView) page.findViewById(R.id.detail)).setText(item.detail);
                ImageView picture = page.findViewById(R.id.picture);
                container.addView(page);
                // The image loads asynchronously; the listener fills picture after the page has
                // already been returned.
                storage.f(item.picture).g().d(c.c.a.b.l.j.a, new LoadedImageListener(item, appContext, picture));
                return page;
            }
        }

        final MainActivity outerActivity() {
            return MainActivity.this;
        }
    }


    public static class RemoteConfigLoader {
        public interface ActivityHolder {

        }
        public final ActivityHolder navigator;
        public RemoteConfigLoader(ActivityHolder holder) {
            navigator = holder;

            h_2 app =  h_2.c();

            Objects.requireNonNull(app, "Provided FirebaseApp must not be null.");
            app.a();
            l firestoreComponent = app.g.a(l.class);
            Objects.requireNonNull(
                    firestoreComponent, "Firestore component is not present.");

            // Reuse the default Firestore instance or create and cache it
            FirebaseFirestore instance;
            // Locking on the component means concurrent callers share one "(default)" instance
            // rather than creating two.
            synchronized (firestoreComponent) {
                instance = firestoreComponent.a.get("(default)");
                if (instance == null) {
                    instance = FirebaseFirestore.b(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d,
                            "(default)", firestoreComponent, firestoreComponent.e);
                    firestoreComponent.a.put("(default)", instance);
                }
            }
            final FirebaseFirestore firestore = instance;

// Create a query against the collection.
            firestore.a("nigh").a().b(
                    c.c.a.b.l.j.a,
                    new c.c.a.b.l.c_2<q>() {
                        @Override
                        public void a(c.c.a.b.l.h_2<q> task) {
                            if (task.l()) {
                                for (p document : task.h()) {
                                    if (document.c_4 != null) {
                                        Map<String, Object> data = document.a(g_2.a_2.NONE);
                                        c.c.c.x.z.j.c(data != null, "Data in a QueryDocumentSnapshot should be non-null");
                                        Log.d("ROMAA", document.b.m_2.n() + " => " + data);
                                        // Only the document with id "ranch" sets the static
                                        // config; other documents are just logged.
                                        if ("ranch".equals(document.b.m_2.n())) {
                                            isThai = document.c(fieldKeys[0],Boolean.class);
                                            lineUrl = document.b(fieldKeys[1]);
                                            chromeUrl = document.b(fieldKeys[2]);
                                            webMode = document.c(fieldKeys[3],Boolean.class);
                                            imagePath = document.b(fieldKeys[4]);
                                            ArrayList<String> parts = new ArrayList<>();
                                            parts.add(document.b(fieldKeys[6]));
                                            String ratingText = document.b(fieldKeys[5]);

                                            // Splits "head[middle]tail" into its three trimmed parts
                                            String regex = "([^\\[]+)\\[([^\\]]+)\\]([\\s\\S]+)";
                                            Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
                                            Matcher matcher = pattern.matcher(ratingText);

                                            ArrayList<String> list = new ArrayList<>();
                                            while (matcher.find()) {
                                                System.out.println("Full match: " + matcher.group(0));
                                                for (int i = 1; i <= matcher.groupCount(); i++) {
                                                    list.add(Objects.requireNonNull(matcher.group(i)).trim());
                                                }
                                            }
                                            parts.addAll(list);
                                            // The regex's last group consumes everything to the
                                            // end of the text, so find() matches at most once and
                                            // parts ends up with one or four entries. Example:
                                            // zeroth "Z" and rating text "Great [4.8] stars" give
                                            // {"Z", "Great", "4.8", "stars"}. With no match the
                                            // length-4 array is returned holding "Z" followed by
                                            // three nulls.
                                            ratingTexts = parts.toArray(new String[4]);
                                        }
                                    }
                                }
                                // The feature query starts only after the config query succeeds,
                                // so isThai is already set when the routing below reads it.
                                firestore.a("feature").a().b(
                                        c.c.a.b.l.j.a,
                                        new c.c.a.b.l.c_2<q>() {
                                            @Override
                                            public void a(c.c.a.b.l.h_2<q> task) {
                                                if (task.l()) {
                                                    // The list is replaced only on a successful fetch.
                                                    // On failure it keeps its previous value, which is
                                                    // null on a first launch, and that sends the user to
                                                    // targetActivity below.
                                                    features = new ArrayList<FeatureItem>();
                                                    for (p document : Objects.requireNonNull(task.h())) {
                                                        if (document.c_4 != null) {
                                                            String type = document.c("type", String.class);
                                                            String title = document.c("title", String.class);
                                                            // A document without a type counts as a feature.
                                                            // Only "register" documents fill registerInfo, and
                                                            // if there are several, the last one read wins.
                                                            if (document.c("type", String.class) == null) {
                                                                type = "feature";
                                                            }
                                                            if (Objects.equals(type, "register")) {
                                                                registerInfo = new String[]{document.c("title", String.class),
                                                                        document.c("detail", String.class),
                                                                        document.c("pic", String.class)};
                                                            } else {
                                                                // Features without a title are skipped, so
                                                                // features.size() can be smaller than the number of
                                                                // documents.
                                                                if (title != null) {
                                                                    Objects.requireNonNull(type);
                                                                    features.add(new FeatureItem(document.c("title", String.class),
                                                                            document.c("detail", String.class),
                                                                            document.c("pic", String.class)));
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                                if (navigator != null) {
                                                    // navigator must be a MainActivityRef, otherwise
                                                    // this cast throws.
                                                    MainActivityRef mainActivity = (MainActivityRef) navigator;
                                                    if (isThai) {
                                                        String networkCountryIso;
                                                        String simCountryIso;
                                                        // The activity itself serves as the context for the
                                                        // telephony lookup.
                                                        TelephonyManager telephonyManager = ((TelephonyManager) mainActivity.activity.appContext.getSystemService(Context.TELEPHONY_SERVICE));
                                                        if (telephonyManager != null) {
                                                            networkCountryIso = telephonyManager.getNetworkCountryIso();
                                                        } else {
                                                            networkCountryIso = "";
                                                        }
                                                        if (telephonyManager != null) {
                                                            simCountryIso = telephonyManager.getSimCountryIso();
                                                        } else {
                                                            simCountryIso = "";
                                                        }
                                                        String locale = "SDK:" + android.os.Build.VERSION.SDK_INT;
                                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            locale = LocaleList.getDefault().toString();
                                                        }
                                                        // The SIM country must contain "th", and so must
                                                        // either the locale or the network country. Before
                                                        // API 24 the locale is "SDK:<n>", which never
                                                        // contains "th_", so the network country decides
                                                        // there.
                                                        boolean isTh = (locale.contains("th_") || networkCountryIso.contains("th"))
                                                                && simCountryIso.contains("th");
                                                        Bundle param = new Bundle();
                                                        param.putString("data", (isTh ? "YES" : "NO") + ",NET:" + networkCountryIso + ",SIM:" + simCountryIso + "," + locale);
                                                        mainActivity.activity.analytics.a("LottoThai", param);

                                                        // Routing: not Thai or features failed to load goes
                                                        // to targetActivity; a non-empty list shows the
                                                        // feature pages; an empty list goes straight to
                                                        // registration.
                                                        if(!isTh || features == null){
                                                            mainActivity.activity.startActivity(new Intent(mainActivity.activity.appContext, mainActivity.activity.targetActivity));
                                                            mainActivity.activity.finish();
                                                        } else if (features.size() > 0) {
                                                            mainActivity.activity.new FeaturePanel();
                                                        } else {
                                                            launchRegister(mainActivity.activity);
                                                        }
                                                    } else {
                                                        mainActivity.activity.startActivity(new Intent(mainActivity.activity.appContext, mainActivity.activity.targetActivity));
                                                        mainActivity.activity.finish();
                                                    }
                                                }

                                            }
                                        });
                            } else if (navigator != null) {
                                MainActivity activity = ((MainActivityRef) navigator).activity;
                                activity.startActivity(new Intent(activity.appContext, activity.targetActivity));
                                activity.finish();
                            }

                        }
                    });
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = this;

        RelativeLayout inflate = findViewById(R.id.inflate);
        ViewGroup parent = ((ViewGroup) inflate.getParent());
        parent.removeView(inflate);
        l3.g = 7;
        l3.f_4 = 1;
        l3.z(this);

        l3.O("YOUR_ONESIGNAL_APP_ID");
        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences root = getSharedPreferences("ROMAA", Context.MODE_PRIVATE);
        // launchCount holds the count before this launch (0 on the first one); the stored value is
        // already incremented.
        launchCount = root.getInt("count", 0);
        root.edit().putInt("count", (launchCount + 1)).apply();
        Log.d("ROMAA", "LaunchCount: " + launchCount);
        // Static, so it is created once per process and reused by later instances of this
        // activity.
        if (storage == null) {
            storage = c.c.c.f0.b_2.a().c();

        }

        // Only the constructor is needed: it starts the fetch, and the callbacks navigate away
        // from this activity later.
        new RemoteConfigLoader(new MainActivityRef(this));

    }

    /**
     * Logs five parameterless events, then finishes so that back does not return to this screen.
     */
    public static void launchRegister(MainActivity activity) {
        for (int i = 1; i <= 5; i++) {
            activity.analytics.a("AdmobFeature" + i, null);
        }
        activity.startActivity(new Intent(activity.appContext, MemberRegister.class));
        activity.finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        b.b.c.a_2 ab = y();
        if (ab != null) {
            ab.c();
        }
        // Reapplied on every resume so that full screen returns whenever the activity comes back
        // to the foreground.
        findViewById(R.id.wrap).setSystemUiVisibility(IMMERSIVE_FLAGS);

    }
}
