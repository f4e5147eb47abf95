/*
 * Shows a fixed list of eleven quote categories and opens HomeActivity for the one tapped.
 * onCreate binds the layout to a CategoryViewModel, builds the list in populateSubCategories and
 * hands it to a SubCategoryAdapter; taps arrive through the view model's sub-category click
 * events. On each tap, the same preference flags as in HomeActivity decide whether setupAds builds
 * a banner and an interstitial for that category. HomeActivity is then started with the category's
 * id and name. The options menu offers the privacy policy and Up.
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
import com.alsazo.binding.StaticSubCategoryBinding;
import com.alsazo.data.models.SubCategoryData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/*
StaticSubCategoryActivity
1- StaticSubCategoryActivity it is to manually create list of static category
the data is added manually.
2- This Activity for data binding incoming ViewModel and handel all the interactions
 */
public class StaticSubCategoryActivity extends AppCompatActivity {
    private CategoryViewModel viewModel;
    private StaticSubCategoryBinding binding;
    /**
     * Filled by populateSubCategories before showSubCategories reads it at the end of onCreate.
     */
    private List<SubCategoryData> subCategoryDataList;
    private AdView adView;
    /**
     * Assigned in onCreate before the click observer is registered, since the observer reads it on
     * every tap.
     */
    SharedPreferences pref;
    /**
     * Reset to null on each tap, so an interstitial from an earlier tap is never shown; only
     * setupAds sets it again.
     */
    private InterstitialAd mInterstitialAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_sub_category);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        setupToolbar();


        // Builds the list before the adapter is created at the end of onCreate.
        populateSubCategories();
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // When "full" is false the ad frame is hidden from the start; later taps hide it again
        // without building ads.
        if (!pref.getBoolean("full",true)){
            binding.adFrame.setVisibility(View.GONE);
        }
        // Every tap runs the whole sequence in order: the ad decision, then navigation, then the
        // interstitial check.
        viewModel.getSubCategoryClickEvents().observe(this, subCategoryData -> {
            mInterstitialAd =null;
            if (!pref.getBoolean("full",true)){
                binding.adFrame.setVisibility(View.GONE);
            }else {
                // Ids 1 to 11 each map to their own preference flag, which defaults to true; any
                // other id builds no ads.
                switch (subCategoryData.getId()) {
                    case 1:
                        if (pref.getBoolean("billy", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (pref.getBoolean("joyce", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (pref.getBoolean("jakes", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (pref.getBoolean("joel", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (pref.getBoolean("lewis", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 6:
                        if (pref.getBoolean("martin", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 7:
                        if (pref.getBoolean("mother", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                        if (pref.getBoolean("spur", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 9:
                        if (pref.getBoolean("life", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 10:
                        if (pref.getBoolean("prayer", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                    case 11:
                        if (pref.getBoolean("love", true)) {
                            setupAds();
                        } else {
                            binding.adFrame.setVisibility(View.GONE);
                        }
                        break;
                }
            }


            // Navigation to HomeActivity
            Intent intent = new Intent(this, HomeActivity.class);
            // HomeActivity reads these as its int "id" and as its toolbar title.
            intent.putExtra("id", subCategoryData.getId());
            intent.putExtra("title", subCategoryData.getName());
            startActivity(intent);


            // setupAds has only just called loadAd, so the ad shows here only if isLoaded already
            // reports true.
            if (mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

        });

        // passing data list to SubCategoryAdapter to show the data
        showSubCategories(subCategoryDataList);


    }

    /**
     * Same width calculation as in HomeActivity: screen pixels divided by density, truncated to
     * whole dp.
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
     * Same factory and provider as HomeActivity.obtainViewModel, scoped to this activity.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());

        return new ViewModelProvider(activity, factory).get(CategoryViewModel.class);
    }

    // Creation of the static list data
    private void populateSubCategories() {
        // A new list on each call; ids 1 to 11 match the cases in the tap handler and in
        // QuoteUtils.getBaseUrl.
        subCategoryDataList = new ArrayList<>();

        subCategoryDataList.add(new SubCategoryData("Billy Graham Quotes", 1));
        subCategoryDataList.add(new SubCategoryData("Joyce Meyer Quotes", 2));
        subCategoryDataList.add(new SubCategoryData("TD Jakes Quotes", 3));
        subCategoryDataList.add(new SubCategoryData("Joel Osteen Quotes", 4));
        subCategoryDataList.add(new SubCategoryData("CS Lewis Quotes", 5));
        subCategoryDataList.add(new SubCategoryData("Martin Luther King Quotes", 6));
        subCategoryDataList.add(new SubCategoryData("Mother Teresa Quotes", 7));
        subCategoryDataList.add(new SubCategoryData("CH Spurgeon Quotes", 8));
        subCategoryDataList.add(new SubCategoryData("Life Quotes", 9));
        subCategoryDataList.add(new SubCategoryData("Prayer Quotes", 10));
        subCategoryDataList.add(new SubCategoryData("Christian Love Quotes", 11));
    }

    // passing data list to SubCategoryAdapter to show the data
    private void showSubCategories(List<SubCategoryData> subCategories) {
        binding.categoriesList.setAdapter(new SubCategoryAdapter(subCategories, viewModel));
    }

    // call setupToolbar for add toolbar to activity
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.static_sub_category_toolbar);
        // The title comes from a string resource, whereas HomeActivity takes its title from the
        // intent.
        setTitle(getString(R.string.category_title));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    // create the banner Ad and load the interstitial Ad
    private void setupAds() {
        // Each call adds one more AdView to adFrame and replaces mInterstitialAd with a new one
        // that starts loading.
        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));

        binding.adFrame.addView(adView);

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstatial));
        mInterstitialAd.loadAd(interstitialAdRequest);
        // Both callbacks are empty, so closing the interstitial changes nothing here.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.privacy_menu, menu);
        // The inflated menu holds only the privacy item.
        return super.onCreateOptionsMenu(menu);
    }

    /*
   When user click on item on menuInfo do work depending on the menu icon.
    case R.id.menu_store_action: through the click on this item open new Intent that redirect user the privacy policy page
    */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The privacy item opens the policy page in an external viewer. Up finishes this screen
        // and returns true. Anything else goes to super.
        int id = item.getItemId();

        if (id == R.id.menu_store_action) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://policy.example/privacy-policy"));
            startActivity(intent);
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
