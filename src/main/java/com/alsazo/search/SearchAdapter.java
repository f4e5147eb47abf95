/*
 * Shows search results in a ListView using the favorite-item layout, with each row's tap sent to
 * the search view model as a one-shot click event.
 */
package com.alsazo.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alsazo.binding.FavoriteItemBinding;
import com.alsazo.data.models.CategoryData;
import com.alsazo.favorite.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter {

    private List<CategoryData> categories;
    private final SearchViewModel viewModel;

    public SearchAdapter(List<CategoryData> categories, SearchViewModel viewModel) {
        this.categories = categories;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // Null counts as zero rows, so getView is never called for a null list.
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
        // A first-time row is inflated; a recycled one reuses the binding stored on its view, so
        // the same listener and category setters cover both.
        if (view == null) {
            // Inflate
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Inflate
            binding = FavoriteItemBinding.inflate(inflater, viewGroup, false);
        } else {
            // Recycling view
            binding = DataBindingUtil.getBinding(view);
        }

        binding.setListener(new FavoriteListener() {
            @Override
            public void onItemClick(CategoryData category) {
                viewModel.getCategoryClicks().setValue(category);
            }
        });

        CategoryData category = categories.get(i);

        binding.setCategory(category);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    public void setCategories(List<CategoryData> categories) {
        // Copies the given list so later changes to the caller's list do not alter the rows, then
        // asks the view to redraw.
        this.categories = new ArrayList<>(categories);
        notifyDataSetChanged();
    }
}
