/*
 * Shows the quotes of one category, chosen by the int "id" extra, in a ListView with
 * pull-to-refresh. onCreate binds the layout to a CategoryViewModel and starts loading from the
 * base URL that QuoteUtils.getBaseUrl gives for that id. It then observes three streams. Item
 * clicks open ProductDetailActivity. Favorite events go back to the view model with the same base
 * URL. Each new list is sorted newest first and shown through a new CategoryAdapter. A banner and
 * an interstitial are built only when the shared preference flags allow them for this category,
 * and the interstitial is shown after opening the detail, favorites or search screens.
 */
package com.alsazo.categorieslist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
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
import com.alsazo.binding.CategoryListLayoutBinding;
import com.alsazo.data.models.CategoryData;
import com.alsazo.favorite.FavoriteActivity;
import com.alsazo.productdetails.ProductDetailActivity;
import com.alsazo.search.SearchActivity;
import com.alsazo.util.QuoteUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.List;

/*
HomeActivity
1- HomeActivity it is to Show the quotes list of one category.

2- This Activity for data binding and handel all the interactions
 */
public class HomeActivity extends AppCompatActivity {
    private CategoryViewModel viewModel;
    private CategoryListLayoutBinding binding;
    /**
     * The banner that setupAds adds to frameLayout; it stays null when ads are disabled.
     */
    private AdView adView;
    /**
     * Read once from the intent in onCreate, then reused for refreshes, favorites and the adapter.
     */
    private int idCategory;
    /**
     * Null unless setupAds has run; every place that shows it first checks for null and isLoaded.
     */
    private InterstitialAd mInterstitialAd;

    static {
        // Runs once when the class loads, letting vector drawables referenced from resources work
        // in this screen's views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns its binding; the view model must exist
        // before it is set as the presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = obtainViewModel(this);
        binding.setPresenter(viewModel);
        // Once a lifecycle owner is set, LiveData-bound expressions in the layout update while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        // setupToolbar
        setupToolbar();

        // this fun will get the baseUrl and provide the quotes list by the idCategory
        loadQuotes(QuoteUtils.getBaseUrl(idCategory = getIntent().getIntExtra("id", 0)));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // A refresh reuses the id stored on the first load; a missing extra leaves it at 0, which
        // getBaseUrl's default maps to the same source as category 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() ->
                loadQuotes(QuoteUtils.getBaseUrl(idCategory))
        );


        // Observers registered with this activity as owner are removed automatically when it is
        // destroyed.
        viewModel.getCategoryClickEvents().observe(this, productData -> {
            if (productData != null) {

                // Navigation to ProductDetailActivity
                Intent intent = new Intent(HomeActivity.this, ProductDetailActivity.class);
                intent.putExtra("link", productData.getLink());
                // Passes this screen's own title on to the detail screen, not the item's title.
                intent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(intent);


                // Shown after startActivity, and only if an ad has finished loading.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // set the favorite for the selected item
        viewModel.getFavoriteEvents().observe(this, categoryData -> {
            if (categoryData != null) {
                // The same base URL used for loading is passed along with the favorite.
                viewModel.setFavorite(categoryData, QuoteUtils.getBaseUrl(idCategory));
            }else {
                // A null favorite event only hides the progress bar.
                binding.progressBar.setVisibility(View.GONE);
            }
        });


        viewModel.getCategories().observe(this, categoryDataList -> {
            // The view model has a new list of categories, update the view
            binding.swipeRefreshLayout.setRefreshing(false);
            // Both spinners stop on every emission, including null or empty ones.
            binding.progressBar.setVisibility(View.GONE);
            // A null or empty list keeps the current adapter. Otherwise the list is sorted in
            // place, newest date first, with missing or unparseable dates last, before it is
            // shown.
            if (categoryDataList != null && !categoryDataList.isEmpty()) {

                // sorting Quote by date desc
                Collections.sort(categoryDataList, new QuoteUtils.DateDescComparator());

                // show data
                showCategories(categoryDataList);
            }
        });
        // The "MyPref" flags default to true, so ads appear unless a flag has been set to false.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        // When "full" is false the ad frame is hidden for every category and no ads are built.
        if (!pref.getBoolean("full", true)) {
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            // Each id from 1 to 11 has its own flag; an id outside that range matches no case, so
            // no ads are built and the frame stays visible but empty.
            switch (idCategory) {
                case 1:
                    if (pref.getBoolean("billy", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (pref.getBoolean("joyce", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (pref.getBoolean("jakes", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (pref.getBoolean("joel", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (pref.getBoolean("lewis", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    if (pref.getBoolean("martin", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    if (pref.getBoolean("mother", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 8:
                    if (pref.getBoolean("spur", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    if (pref.getBoolean("life", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    if (pref.getBoolean("prayer", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:
                    if (pref.getBoolean("love", true)) {
                        setupAds();
                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    // loadQuotes shows the progressBar and asks the ViewModel to load the quotes
    private void loadQuotes(String baseUrl) {
        // Shows the progress bar before the request; the categories observer or a null favorite
        // event hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadCategories(baseUrl);
    }

    /**
     * The banner width in density-independent pixels is the screen width divided by density,
     * truncated; 1080 pixels at density 2.75 gives 392.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * A ViewModelProvider scoped to the activity returns the same CategoryViewModel instance
     * across configuration changes of that activity.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());

        return new ViewModelProvider(activity, factory).get(CategoryViewModel.class);
    }

    // passing data list to CategoryAdapter to show the data on ListView
    private void showCategories(List<CategoryData> categories) {
        // Every load creates a new adapter instead of calling updateCategories.
        binding.listView.setAdapter(new CategoryAdapter(categories, viewModel, false, idCategory));
    }

    //  call setupToolbar for add toolbar to activity
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.home_toolbar);
        setTitle(getIntent().getStringExtra("title"));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        setSupportActionBar(toolbar);
        // getSupportActionBar is checked because it can return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    /**
     * Initializes the ads library, adds a new adaptive banner to frameLayout and starts loading an
     * interstitial; loading runs asynchronously, so the interstitial may not be ready when first
     * checked.
     */
    private void setupAds() {
        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        binding.frameLayout.addView(adView);
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstatial));
        mInterstitialAd.loadAd(interstitialAdRequest);
        // Both callbacks are empty, so closing the interstitial neither reloads it nor changes
        // navigation.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void k() {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Returning super's result keeps the default menu handling and shows the inflated items.
        return super.onCreateOptionsMenu(menu);
    }

    /*
    When user click on item on menuInfo do work depending on the menu icon.
     case R.id.menu_fav_action: they have been clicked open FavoriteActivity
     to  show all the Favorite quotes.
     case R.id.menu_search_action: every click on this icon open  SearchActivity
     case R.id.menu_store_action: through the click on this item open new Intent that redirect user the privacy policy page
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cases that break fall through to super, which decides the return value; only Up returns
        // true directly.
        switch (item.getItemId()) {
            case R.id.menu_fav_action:
                Intent intent = new Intent(this, FavoriteActivity.class);
                // The favorites screen receives the category's base URL as a String under "id",
                // unlike the int "id" that this screen reads.
                intent.putExtra("id", QuoteUtils.getBaseUrl(idCategory));
                startActivity(intent);

                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.menu_search_action:
                Intent intentSearch = new Intent(this, SearchActivity.class);
                startActivity(intentSearch);
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                break;
            case R.id.menu_store_action:
                // ACTION_VIEW with a web URI hands the policy page to whatever app handles links.
                Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                intentWeb.setData(Uri.parse("http://policy.example/privacy-policy"));
                startActivity(intentWeb);
                break;
            case android.R.id.home:
                // Up finishes this screen and returns to the one below it in the back stack.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
