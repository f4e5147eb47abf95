/*
 * Inflates the main screen through data binding, wires its buttons to other screens, and decides
 * once in onCreate whether to load an adaptive banner.
 */
package com.alsazo.enter;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.christianquotes.R;
import com.alsazo.alarm.AlarmListActivity;
import com.alsazo.binding.EnterActivityBinding;
import com.alsazo.purchase.PurchaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * The main screen: its buttons open the category list, the reminders and the remove-ads screen.
 * The banner shows unless "MyPref"/"full" is false.
 */
public class EnterActivity extends AppCompatActivity {

    private EnterActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter);
        binding.setPresenter(new EnterPresenter(this));
        binding.setLifecycleOwner(this);
        // Applies the presenter to the views at once instead of waiting for the next frame.
        binding.executePendingBindings();

        // Clears the activity title before the toolbar becomes the action bar, so the toolbar
        // shows no title text.
        setTitle(null);
        setSupportActionBar(binding.toolbar);

        binding.addAlarmButton.setOnClickListener(v -> startActivity(new Intent(this, AlarmListActivity.class)));
        binding.removeAdsButton.setOnClickListener(v -> startActivity(new Intent(this, PurchaseActivity.class)));

        // The default true means the banner also shows when the preference was never written.
        if (getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("full", true)) {
            setupAds();
        } else {
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    private void setupAds() {
        // The completion callback is empty; the ad request below is made without waiting for it.
        MobileAds.initialize(this, initializationStatus -> {
        });
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        binding.adFrame.addView(adView);
        // Width in dp is pixels divided by density: 1080 px at density 3.0 gives a 360 dp banner.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
