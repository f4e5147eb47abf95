package com.alsazo.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.f_2;

import com.alsazo.binding.FavoriteItemBinding;
import com.alsazo.data.models.CategoryData;
import com.alsazo.favorite.OnCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows search results with the favorite-row layout. Taps are forwarded to the view model's click
 * event.
 */
public class SearchAdapter extends BaseAdapter {

    private List<CategoryData> categories;
    private final SearchViewModel viewModel;

    /**
     * Stores the list reference as given, without copying it.
     */
    public SearchAdapter(List<CategoryData> categories, SearchViewModel viewModel) {
        this.categories = categories;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView would throw on it.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CategoryData getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        FavoriteItemBinding binding;
        if (view == null) {
            // Inflate
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Inflate
            binding = FavoriteItemBinding.inflate(inflater, viewGroup, false);
        } else {
            // Recycling view
            binding = (FavoriteItemBinding) f_2.d(view);
        }

        // The listener is reassigned on every bind so that a recycled row reports its current
        // category.
        binding.setListener(new OnCategoryClickListener() {
            @Override
            public void onCategoryClick(CategoryData category) {
                viewModel.getCategoryClicks().j(category);
            }
        });

        CategoryData category = categories.get(i);

        binding.setCategory(category);
        binding.m();

        return binding.q();
    }

    public void setCategories(List<CategoryData> categories) {
        // Copies the list, so later changes to the caller's list do not reach the adapter. A null
        // argument throws here.
        this.categories = new ArrayList<>(categories);
        notifyDataSetChanged();
    }
}
