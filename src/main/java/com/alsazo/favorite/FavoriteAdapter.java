/*
 * Backs a ListView with a private copy of the favorites and builds each row from a data-bound
 * layout, reusing recycled rows.
 */
package com.alsazo.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alsazo.binding.FavoriteItemBinding;
import com.alsazo.data.models.CategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the favorite quotes; a tap on a row goes to the listener.
 */
public class FavoriteAdapter extends BaseAdapter {

    private List<CategoryData> favorites = new ArrayList<>();
    private final FavoriteListener listener;

    public FavoriteAdapter(FavoriteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public CategoryData getItem(int i) {
        return favorites.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not stay stable across setCategories.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FavoriteItemBinding binding;
        if (view == null) {
            binding = FavoriteItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        } else {
            // A recycled row already carries its binding, so it is rebound instead of inflated
            // again.
            binding = DataBindingUtil.getBinding(view);
        }
        // Both values are set on every call because a recycled row may still hold another quote.
        binding.setListener(listener);
        binding.setCategory(favorites.get(i));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void setCategories(List<CategoryData> favorites) {
        // Copies the list, so later changes to the caller's list do not alter the rows; a null
        // argument throws.
        this.favorites = new ArrayList<>(favorites);
        notifyDataSetChanged();
    }
}
