/*
 * Shows a list of twelve one-time items and runs one f_2 client per item, saving each completed
 * item as a false flag in the "MyPref" SharedPreferences. onCreate wires data binding, the
 * toolbar, a banner AdView that is loaded only while the "full" flag is true, and the twelve
 * clients, then builds the list from the stored flags three seconds later. A tap reaches the
 * activity as an AdModel through the view model's ad-click events, and its id chooses which
 * client's a() is called. Each inner callback class writes its flag through the shared
 * prefsEditor, replaces its own row in adModels and refreshes the adapter.
 */
package com.alsazo.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.christianquotes.R;
import com.alsazo.ViewModelFactory;
import com.alsazo.binding.ProgressListLayoutBinding;
import com.alsazo.data.models.AdModel;
import com.alsazo.enter.PurchaseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import f.a.a.a.f_2;
import f.a.a.a.g_2;
import f.a.a.a.k_2;

/**
 * Owns every f_2 client and all shared screen state; the inner callback classes read and write
 * prefs, prefsEditor, adModels, adapter and binding directly, so those fields must be assigned
 * before a callback touches them.
 */
public class PurchaseActivity extends AppCompatActivity {

    /**
     * Used for id 12 and for any id the click switch does not list; its callback clears the "full"
     * flag, which also decides whether the banner is shown.
     */
    private f_2 allAdsClient;
    /**
     * The eleven single-item clients map one-to-one to ids 1 to 11 in the click switch, to the
     * strings "removeadquote1" to "removeadquote11", and to list indexes 0 to 10; the field order
     * here does not follow that numbering, e.g. spurgeonClient is id 8.
     */
    private f_2 lifeClient;
    private f_2 spurgeonClient;
    private f_2 billyClient;
    private f_2 joyceClient;
    private f_2 jakesClient;
    private f_2 joelClient;
    private f_2 lewisClient;
    private f_2 martinClient;
    private f_2 motherClient;
    private f_2 prayerClient;
    private f_2 loveClient;
    private ProgressListLayoutBinding binding;
    /**
     * Passed to the adapter as well; its ad-click LiveData carries the tapped AdModel back to the
     * observer registered in onCreate.
     */
    private PurchaseViewModel viewModel;
    static {
        // Lets AppCompat inflate vector drawables from resources on older platform versions; it
        // runs once, when the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private SharedPreferences prefs;
    /**
     * One editor shared by onCreate, the click observer and every callback, so an apply() in any
     * callback also writes whatever "purchase" counter value is still pending in it.
     */
    SharedPreferences.Editor prefsEditor;
    private PurchaseAdapter adapter;
    /**
     * Null until loadAdModels runs about three seconds after onCreate; every callback checks for
     * null and for exactly 12 rows before replacing an entry.
     */
    private List<AdModel> adModels;
    /**
     * Built in code, added to binding.frameLayout and hidden with that container when ads are off.
     */
    private AdView bannerView;

    /**
     * Converts the screen width from pixels to density-independent units for an anchored adaptive
     * banner; e.g. 1080 px at density 2.625 gives 411.43, and the int cast truncates it to 411.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_purchase and returns its binding, which gives access to frameLayout,
        // listView and progressBar used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        viewModel = obtainViewModel(this);
        // Lets LiveData expressions in the layout follow this activity's lifecycle;
        // executePendingBindings then applies them at once instead of on the next frame.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setupToolbar();

        // All flags and the visit counter live in this private file; a missing key reads as the
        // default passed to each getter.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Only stored once a later apply() on prefsEditor runs
        int purchaseScreenCount = prefs.getInt("purchase", 0) + 1;
        prefsEditor.putInt("purchase", purchaseScreenCount);

        // Starts the Mobile Ads SDK; the completion listener is empty, so nothing below waits for
        // it.
        MobileAds.initialize(this, initializationStatus -> {
        });

        // The ad unit id and the size are both set before loadAd in the "full" branch, as AdView
        // requires for a request.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.banner_id));
        binding.frameLayout.addView(bannerView);
        AdSize adSize = createAdSize();
        bannerView.setAdSize(adSize);

        // Registered before setupPurchaseClients runs, which works because LiveData delivers only
        // once the activity is started, after onCreate has returned and the clients exist.
        viewModel.getAdClickEvents().observe(this, adModel -> {
            // Reads the stored, applied counter, so two taps before any apply() both put the same
            // value, e.g. stored 0 puts 1 twice.
            int purchaseScreenCounts = prefs.getInt("purchase", 0) + 1;
            prefsEditor.putInt("purchase", purchaseScreenCounts);
            // Ids 1 to 11 select the matching single-item client; 12, the combo row, and any other
            // id fall to default and use allAdsClient; every client's a() receives this activity.
            switch (adModel.getId()) {
                case 1:
                    billyClient.a(PurchaseActivity.this);
                    break;

                case 2:
                    joyceClient.a(PurchaseActivity.this);
                    break;

                case 3:
                    jakesClient.a(PurchaseActivity.this);
                    break;

                case 4:
                    joelClient.a(PurchaseActivity.this);
                    break;

                case 5:
                    lewisClient.a(PurchaseActivity.this);
                    break;

                case 6:
                    martinClient.a(PurchaseActivity.this);
                    break;

                case 7:
                    motherClient.a(PurchaseActivity.this);
                    break;

                case 8:
                    spurgeonClient.a(PurchaseActivity.this);
                    break;

                case 9:
                    lifeClient.a(PurchaseActivity.this);
                    break;

                case 10:
                    prayerClient.a(PurchaseActivity.this);
                    break;

                case 11:
                    loveClient.a(PurchaseActivity.this);
                    break;

                default:
                    allAdsClient.a(PurchaseActivity.this);
            }
        });

        // "full" defaults to true, so a first visit loads and shows the banner; once
        // AllAdsCallback stores false, later visits make no request and keep the container GONE.
        boolean adsEnabled = prefs.getBoolean("full", true);
        if (adsEnabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerView.loadAd(adRequest);
            binding.frameLayout.setVisibility(View.VISIBLE);
        }else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        // Clients are created after the observer is registered and before the delayed list build,
        // so a callback can arrive while adModels is still null.
        setupPurchaseClients();
       // Builds the list after 3000 ms on a Handler bound to the main thread's looper; until then
       // the progress bar stays visible, and any flag a callback stores meanwhile is picked up by
       // loadAdModels.
       new Handler().postDelayed(this::loadAdModels, 3000);
    }

    /**
     * Scopes the view model to the given activity, so the same PurchaseViewModel is returned
     * across configuration changes while that activity lives.
     */
    public static PurchaseViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(PurchaseViewModel.class);
    }

    /**
     * Each client is made by chaining g_2.d(this) with the item string, its callback and a(), then
     * b() is called on it. The string passed to b must equal the one that callback's k compares,
     * and the client must match the same item's switch id and list index, e.g. "removeadquote8"
     * goes with spurgeonClient, id 8 and index 7.
     */
    private void setupPurchaseClients() {
        billyClient = g_2.d(this).b("removeadquote1")
                .c(new BillyGrahamCallback()).a();
        billyClient.b();

        joyceClient = g_2.d(this).b("removeadquote2")
                .c(new JoyceMeyerCallback()).a();
        joyceClient.b();

        jakesClient = g_2.d(this).b("removeadquote3")
                .c(new TdJakesCallback()).a();
        jakesClient.b();

        joelClient = g_2.d(this).b("removeadquote4")
                .c(new JoelOsteenCallback()).a();
        joelClient.b();

        lewisClient = g_2.d(this).b("removeadquote5")
                .c(new LewisCallback()).a();
        lewisClient.b();

        martinClient = g_2.d(this).b("removeadquote6")
                .c(new MartinLutherKingCallback()).a();
        martinClient.b();

        motherClient = g_2.d(this).b("removeadquote7")
                .c(new MotherTeresaCallback()).a();
        motherClient.b();

        spurgeonClient = g_2.d(this).b("removeadquote8")
                .c(new SpurgeonCallback()).a();
        spurgeonClient.b();

        lifeClient = g_2.d(this).b("removeadquote9")
                .c(new LifeCallback()).a();
        lifeClient.b();

        prayerClient = g_2.d(this).b("removeadquote10")
                .c(new PrayerCallback()).a();
        prayerClient.b();

        loveClient = g_2.d(this).b("removeadquote11")
                .c(new LoveCallback()).a();
        loveClient.b();

        // Paired with AllAdsCallback, whose k matches only "removeadsallquotes".
        allAdsClient = g_2.d(this).b("removeadsallquotes")
                .c(new AllAdsCallback()).a();
        allAdsClient.b();
    }

    /**
     * Rebuilds all twelve rows from the stored flags, each reading true when its key is missing.
     * Ids 1 to 12 sit at indexes 0 to 11, which the callbacks rely on when they set index id minus
     * one, and their size check of 12 stops them from replacing rows if an item is added or
     * removed here.
     */
    private void loadAdModels() {
        adModels = new ArrayList<>();

        adModels.add(new AdModel("Billy Graham Quotes", "$1.99", 1,
                prefs.getBoolean("billy", true)));

        adModels.add(new AdModel("Joyce Meyer Quotes", "$1.99", 2,
                prefs.getBoolean("joyce", true)));

        adModels.add(new AdModel("TD Jakes Quotes", "$1.99", 3,
                prefs.getBoolean("jakes", true)));

        adModels.add(new AdModel("Joel Osteen Quotes", "$1.99", 4,
                prefs.getBoolean("joel", true)));

        adModels.add(new AdModel("CS Lewis Quotes", "$1.99", 5,
                prefs.getBoolean("lewis", true)));

        adModels.add(new AdModel("Martin Luther King Quotes", "$1.99", 6,
                prefs.getBoolean("martin", true)));

        adModels.add(new AdModel("Mother Teresa Quotes", "$1.99", 7,
                prefs.getBoolean("mother", true)));

        adModels.add(new AdModel("CH Spurgeon Quotes", "$1.99", 8,
                prefs.getBoolean("spur", true)));

        // The ninth row, id 9 at index 8, reads the "life" key that LifeCallback writes.
        adModels.add(new AdModel("Life Quotes", "$1.99", 9,
                prefs.getBoolean("life", true)));

        adModels.add(new AdModel("Prayer Quotes", "$1.99", 10,
                prefs.getBoolean("prayer", true)));

        adModels.add(new AdModel("Christian Love Quotes", "$1.99", 11,
                prefs.getBoolean("love", true)));

        // The combo row reads "full", the same flag onCreate uses to decide whether the banner is
        // loaded.
        adModels.add(new AdModel("Combo Pack Remove all Ads" +
                "(Fully ads free app)", "$11.99", 12,
                prefs.getBoolean("full", true)));

        // The adapter is assigned right after the list is complete; callbacks check only adModels
        // before calling adapter, relying on both being set in this one call.
        setupAdapter(adModels);
        // Hides the progress bar only after the adapter is attached, so the spinner covers the
        // three-second wait.
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setupAdapter(List<AdModel> models) {

        // The list handed over is the same adModels object the callbacks change before calling
        // notifyDataSetChanged.
        adapter = new PurchaseAdapter(models, viewModel);
        binding.listView.setAdapter(adapter);
    }

    private void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.purchase_toolbar);
        // The title is set before setSupportActionBar so the toolbar shows the "remove" string
        // once it becomes the action bar.
        setTitle(getString(R.string.remove));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        setSupportActionBar(toolbar);

        // Guards against a null action bar before enabling the up arrow with back_image, whose
        // taps arrive in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        // The up arrow closes this screen; every other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Offers the result to each client's c in field order; && stops at the first one that
        // returns false, and only then does super.onActivityResult run, while a true from all
        // twelve skips super.
        if (!(billyClient.c(requestCode, resultCode, data) && joyceClient.c(requestCode, resultCode, data) &&
                jakesClient.c(requestCode, resultCode, data)&&
                joelClient.c(requestCode, resultCode, data)
                && lewisClient.c(requestCode, resultCode, data) &&
                martinClient.c(requestCode, resultCode, data)
                && motherClient.c(requestCode, resultCode, data)&&
        spurgeonClient.c(requestCode, resultCode, data)
        && lifeClient.c(requestCode, resultCode, data)
        && prayerClient.c(requestCode, resultCode, data)&&
                loveClient.c(requestCode, resultCode, data)&&
                allAdsClient.c(requestCode, resultCode, data)))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles id 1, key "billy", row index 0. a() and a matching k() always store false and
     * replace the row, while c() does so only while the stored "purchase" count is 0 or 1.
     */
    class BillyGrahamCallback extends PurchaseListener {

        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("billy", false);
            // apply() updates the in-memory prefs at once and writes to disk in the background; it
            // also commits any counter still pending in the shared editor.
            prefsEditor.apply();
            // The row is rebuilt with the same title, price and id but false as the flag, matching
            // what loadAdModels would build from the stored value.
            AdModel model = new AdModel("Billy Graham Quotes", "$1.99", 1, false);
            // Skipped during the first three seconds, when the list is not built yet; loadAdModels
            // then reads the stored false instead.
            if (adModels != null && adModels.size() == 12) {
                adModels.set(0, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Acts only when purchaseInfo.c() equals this item's string, so a k for another item
            // leaves this row and flag alone.
            if (purchaseInfo.c().equals("removeadquote1")) {
                prefsEditor.putBoolean("billy", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Billy Graham Quotes", "$1.99", 1, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(0, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void c() {
            super.c();
            // getInt sees only applied values, so a counter put in prefsEditor but not applied yet
            // does not count; e.g. stored 1 passes, stored 2 does not.
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("billy", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Billy Graham Quotes", "$1.99", 1, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(0, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 2, key "joyce", row index 1, with the same three paths as the first callback.
     */
    class JoyceMeyerCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("joyce", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Joyce Meyer Quotes", "$1.99", 2, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(1, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote2", the string this callback's client was built with.
            if (purchaseInfo.c().equals("removeadquote2")) {
                prefsEditor.putBoolean("joyce", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Joyce Meyer Quotes", "$1.99", 2, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(1, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void c() {
            super.c();
            // Same counter rule: the write happens only while the stored "purchase" value is 0 or
            // 1.
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("joyce", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Joyce Meyer Quotes", "$1.99", 2, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(1, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 3, key "jakes", row index 2; its c() is declared before k(), which has no effect
     * on behaviour.
     */
    class TdJakesCallback extends PurchaseListener {

        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("jakes", false);
            prefsEditor.apply();
            AdModel model = new AdModel("TD Jakes Quotes", "$1.99", 3, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(2, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("jakes", false);
                prefsEditor.apply();
                AdModel model = new AdModel("TD Jakes Quotes", "$1.99", 3, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(2, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote3".
            if (purchaseInfo.c().equals("removeadquote3")) {
                prefsEditor.putBoolean("jakes", false);
                prefsEditor.apply();
                AdModel model = new AdModel("TD Jakes Quotes", "$1.99", 3, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(2, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 4, key "joel", row index 3.
     */
    class JoelOsteenCallback extends PurchaseListener {

        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("joel", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Joel Osteen Quotes", "$1.99", 4, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(3, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            // Stored counter 0 or 1 lets the flag be cleared here; higher values leave it
            // unchanged.
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("joel", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Joel Osteen Quotes", "$1.99", 4, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(3, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote4".
            if (purchaseInfo.c().equals("removeadquote4")) {
                prefsEditor.putBoolean("joel", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Joel Osteen Quotes", "$1.99", 4, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(3, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 5, key "lewis", row index 4.
     */
    class LewisCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("lewis", false);
            prefsEditor.apply();
            AdModel model = new AdModel("CS Lewis Quotes", "$1.99", 5, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(4, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("lewis", false);
                prefsEditor.apply();
                AdModel model = new AdModel("CS Lewis Quotes", "$1.99", 5, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(4, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote5".
            if (purchaseInfo.c().equals("removeadquote5")) {
                prefsEditor.putBoolean("lewis", false);
                prefsEditor.apply();
                AdModel model = new AdModel("CS Lewis Quotes", "$1.99", 5, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(4, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 6, key "martin", row index 5.
     */
    class MartinLutherKingCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("martin", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Martin Luther King Quotes", "$1.99", 6, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(5, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("martin", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Martin Luther King Quotes", "$1.99", 6, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(5, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote6".
            if (purchaseInfo.c().equals("removeadquote6")) {
                prefsEditor.putBoolean("martin", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Martin Luther King Quotes", "$1.99", 6, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(5, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 7, key "mother", row index 6.
     */
    class MotherTeresaCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("mother", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Mother Teresa Quotes", "$1.99", 7, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(6, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("mother", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Mother Teresa Quotes", "$1.99", 7, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(6, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote7".
            if (purchaseInfo.c().equals("removeadquote7")) {
                prefsEditor.putBoolean("mother", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Mother Teresa Quotes", "$1.99", 7, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(6, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 8, key "spur", row index 7; the key is shorter than the field name, so it must
     * match the "spur" read in loadAdModels.
     */
    class SpurgeonCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("spur", false);
            prefsEditor.apply();
            AdModel model = new AdModel("CH Spurgeon Quotes", "$1.99", 8, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(7, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("spur", false);
                prefsEditor.apply();
                AdModel model = new AdModel("CH Spurgeon Quotes", "$1.99", 8, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(7, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote8".
            if (purchaseInfo.c().equals("removeadquote8")) {
                prefsEditor.putBoolean("spur", false);
                prefsEditor.apply();
                AdModel model = new AdModel("CH Spurgeon Quotes", "$1.99", 8, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(7, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 9, key "life", row index 8.
     */
    class LifeCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("life", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Life Quotes", "$1.99", 9, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(8, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("life", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Life Quotes", "$1.99", 9, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(8, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote9".
            if (purchaseInfo.c().equals("removeadquote9")) {
                prefsEditor.putBoolean("life", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Life Quotes", "$1.99", 9, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(8, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 10, key "prayer", row index 9.
     */
    class PrayerCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("prayer", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Prayer Quotes", "$1.99", 10, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(9, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("prayer", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Prayer Quotes", "$1.99", 10, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(9, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote10".
            if (purchaseInfo.c().equals("removeadquote10")) {
                prefsEditor.putBoolean("prayer", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Prayer Quotes", "$1.99", 10, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(9, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 11, key "love", row index 10, the last single-item row.
     */
    class LoveCallback extends PurchaseListener {
        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("love", false);
            prefsEditor.apply();
            AdModel model = new AdModel("Christian Love Quotes", "$1.99", 11, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(10, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("love", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Christian Love Quotes", "$1.99", 11, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(10, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadquote11".
            if (purchaseInfo.c().equals("removeadquote11")) {
                prefsEditor.putBoolean("love", false);
                prefsEditor.apply();
                AdModel model = new AdModel("Christian Love Quotes", "$1.99", 11, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(10, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles id 12, key "full", row index 11; unlike the single-item callbacks it also hides the
     * banner container at once.
     */
    class AllAdsCallback extends PurchaseListener {

        @Override
        public void a() {
            super.a();
            prefsEditor.putBoolean("full", false);
            prefsEditor.apply();
            // Hides the banner on the current screen; onCreate reads the stored false on later
            // visits and skips loading it.
            binding.frameLayout.setVisibility(View.GONE);
            AdModel model = new AdModel("Combo Pack Remove all Ads" +
                    "(Fully ads free app)", "$11.99", 12, false);
            if (adModels != null && adModels.size() == 12) {
                adModels.set(11, model);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void c() {
            super.c();
            // Same stored-counter rule as the other callbacks, here also deciding whether the
            // banner is hidden.
            if (prefs.getInt("purchase", 0) <= 1) {
                prefsEditor.putBoolean("full", false);
                prefsEditor.apply();
                binding.frameLayout.setVisibility(View.GONE);
                AdModel model = new AdModel("Combo Pack Remove all Ads" +
                        "(Fully ads free app)", "$11.99", 12, false);
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(11, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void k(k_2 purchaseInfo) {
            // Matches only "removeadsallquotes", the string allAdsClient was built with.
            if (purchaseInfo.c().equals("removeadsallquotes")) {
                prefsEditor.putBoolean("full", false);
                prefsEditor.apply();
                binding.frameLayout.setVisibility(View.GONE);
                AdModel model = new AdModel("Combo Pack Remove all Ads" +
                        "(Fully ads free app)", "$11.99", 12, false);
                // Index 11 is the combo row, the last of the twelve that loadAdModels adds.
                if (adModels != null && adModels.size() == 12) {
                    adModels.set(11, model);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
