/*
 * Gets FavoritePresenter from the shared factory, binds it to the layout and asks it for one
 * source's favorites. The rows reach FavoriteAdapter through the binding. Taps come back here
 * through FavoriteListener and open ProductDetailActivity.
 */
package com.alsazo.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.christianquotes.R;
import com.alsazo.ViewModelFactory;
import com.alsazo.binding.FavoriteListBinding;
import com.alsazo.data.models.CategoryData;
import com.alsazo.productdetails.ProductDetailActivity;

/**
 * Lists the favorite quotes of the source whose URL comes in the "id" extra; a tap opens the
 * quote.
 */
public class FavoriteActivity extends AppCompatActivity implements FavoriteListener {

    private FavoriteListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        // Scoped to this activity, so a rotation reuses the same presenter and its last favorites.
        FavoritePresenter presenter = new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication())).get(FavoritePresenter.class);
        // Set before the presenter so FavoriteBindingAdapter finds a FavoriteAdapter when
        // favorites arrive; it ignores lists until then.
        binding.listView.setAdapter(new FavoriteAdapter(this));
        binding.setPresenter(presenter);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }

        // The rows come through the binding; a result, even an empty one, ends the spinner.
        presenter.favorites.observe(this, favorites -> binding.progressBar.setVisibility(View.GONE));
        // The load starts only after the observer is in place; a null extra is passed on as is.
        presenter.loadFavorites(getIntent().getStringExtra("id"));
    }

    @Override
    public void onItemClick(CategoryData category) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // Only the link is sent, so the detail screen's title extra is null.
        intent.putExtra("link", category.getLink());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
