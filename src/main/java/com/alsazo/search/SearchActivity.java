/*
 * Screen where the user types a query, sees matching categories and opens one in a detail screen.
 * The search field's IME search action asks the view model to search; results arrive through an
 * observed LiveData list that builds a fresh adapter, and row taps arrive as one-shot events that
 * start the detail screen. Banner and interstitial ads are created and loaded in onResume only
 * when the stored "full" flag is true or absent; otherwise the ad frame is hidden.
 */
package com.alsazo.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.christianquotes.R;
import com.alsazo.ViewModelFactory;
import com.alsazo.binding.SearchBinding;
import com.alsazo.data.models.CategoryData;
import com.alsazo.productdetails.ProductDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class SearchActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads and enables vector drawables from resources for the whole
        // app process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private SearchViewModel viewModel;
    private SearchBinding binding;
    private SearchAdapter adapter;
    /**
     * Created anew in each onResume that loads ads and stays null while ads are off, so the click
     * handler checks for null first.
     */
    private InterstitialAd interstitialAd;

    private AdView bannerAd;

    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // Converts the screen width to density-independent pixels, e.g. 1080 px at density 2.625
        // gives 411 dp; the cast drops the fraction.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public static SearchViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // The provider returns the same view model for this activity across configuration changes,
        // built by the shared factory.
        return new ViewModelProvider(activity, factory).get(SearchViewModel.class);
    }

    private void showCategories(List<CategoryData> categoryData) {
        // A new adapter is made for each result list, which also replaces any earlier results.
        adapter = new SearchAdapter(categoryData, viewModel);
        binding.listView.setAdapter(adapter);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = obtainViewModel(this);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setupToolbar();
        // Hidden at start; it appears only while a search is running.
        binding.progressBar.setVisibility(View.GONE);

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean stops = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text starts no search, but the action is still consumed by returning
                    // true below.
                    if (!TextUtils.isEmpty(binding.searchText.getText().toString())) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        viewModel.search(binding.searchText.getText().toString());
                        binding.searchText.clearFocus();

                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
                    }
                    // True tells the system the search key was handled; other actions return false
                    // and keep their default behavior.
                    stops = true;
                }
                return stops;
            }
        });

        viewModel.getCategoryClicks().observe(SearchActivity.this, new Observer<CategoryData>() {
            @Override
            public void onChanged(CategoryData categoryData) {
                // The detail screen gets the category's link under the "link" key; the
                // interstitial then shows over it only if one has finished loading.
                if (null != categoryData) {
                    Intent intent = new Intent(SearchActivity.this, ProductDetailActivity.class);
                    intent.putExtra("link", categoryData.getLink());
                    startActivity(intent);

                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        });

        viewModel.getCategories().observe(SearchActivity.this, new Observer<List<CategoryData>>() {
            @Override
            public void onChanged(List<CategoryData> categories) {
                // A null or empty result only hides the progress bar, so the previous results stay
                // on screen.
                if (null != categories && !categories.isEmpty()) {
                    showCategories(categories);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {});

        // The banner view is added and sized here, but loads an ad only in onResume.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        binding.adFrame.addView(bannerAd);
        AdSize adSize = createAdSize();
        bannerAd.setAdSize(adSize);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(
                R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The up arrow closes this screen, returning to whatever started it.
                finish();
                return true;
            case R.id.menu_share_action:
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.christianquotes");
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                // After sharing, control falls through to the superclass handler instead of
                // returning true.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The flag defaults to true, so ads load unless it was stored as false.
        if (preferences.getBoolean("full", true)) {
            // Create a banner ad request.
            // Request a banner ad.
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);

            // Request an interstitial ad
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            // Set the AdListener.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstatial));
            // Each onResume builds a new interstitial and starts its load before the listener is
            // attached.
            interstitialAd.loadAd(interstitialAdRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // onAdClosed loads a fresh request into the same interstitial object.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // After the user closes an interstitial the same object reloads, so another
                    // one can show on the next category tap.
                    interstitialAd.loadAd(adRequest);
                }

                @Override
                public void k() {
                }
            });
        } else {
            // With ads off the whole frame is hidden, leaving the banner view inside it unloaded.
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.search_toolbar);
        TextView title = toolbar.findViewById(R.id.search_toolbar_title);
        title.setText(getString(R.string.search));
        // Clearing the activity title leaves only the custom title view inside the toolbar to show
        // text.
        this.setTitle(null);
        setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so each call is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }
}
