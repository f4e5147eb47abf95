/*
 * Opens one quote page in a WebView, shows a progress bar until loading finishes, and closes on
 * the toolbar's back arrow.
 */
package com.alsazo.productdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.christianquotes.R;
import com.alsazo.binding.ProductDetailBinding;

/**
 * Shows the page of one quote: the "link" extra in the WebView, the "title" extra in the toolbar.
 */
public class ProductDetailActivity extends AppCompatActivity {

    private ProductDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);

        // Set before setSupportActionBar so the toolbar picks up this title when it becomes the
        // action bar.
        setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }

        // The progress bar shows until the page has loaded.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Can run more than once, for example after a redirect; hiding the bar again has
                // no effect.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back arrow closes this screen and returns to the one that opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
