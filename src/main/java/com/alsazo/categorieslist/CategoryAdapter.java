/*
 * ListView adapter that renders each CategoryData through a RowCategoriesListBinding and turns row
 * and favorite taps into events on the CategoryViewModel. When the list recycles a view, getView
 * reuses that row's existing binding. It binds the category, then sets the star image, the star
 * visibility and one icon chosen by the index given at construction. updateCategories swaps in a
 * copy of a new list and tells the list to redraw.
 */
package com.alsazo.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.christianquotes.R;
import com.alsazo.binding.RowCategoriesListBinding;
import com.alsazo.data.models.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    private final CategoryViewModel viewModel;
    private List<CategoryData> categories;
    /**
     * When true, the star is hidden on every row.
     */
    private boolean hideStar;
    /**
     * Set once per adapter, so every row shows the same icon, picked by getCategoryImage.
     */
    private int imageIndex;

    public CategoryAdapter(List<CategoryData> categories, CategoryViewModel viewModel, boolean hideStar, int index) {
        this.categories = categories;
        this.viewModel = viewModel;
        this.hideStar = hideStar;
        imageIndex = index;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before data arrives; getItem and getView
        // still need a non-null list.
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
        RowCategoriesListBinding binding;

        if (view == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            binding = RowCategoriesListBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            // A recycled view was inflated by this adapter, so it already carries its binding.
            binding = DataBindingUtil.getBinding(view);
        }

        // Each call makes a new listener whose methods post the tapped category into the view
        // model's single-use events; setValue is used because taps arrive on the main thread.
        binding.setListener(new CategoryClickListener() {
            @Override
            public void onCategoryClick(CategoryData category) {
                viewModel.getCategoryClickEvents().setValue(category);
            }

            @Override
            public void onFavoriteClick(CategoryData category) {
                viewModel.getFavoriteEvents().setValue(category);
            }
        });

        binding.setCategory(categories.get(i));
        // Applies the new category at once, before the manual view changes below and before the
        // row is returned, so a recycled row does not keep showing its previous item.
        binding.executePendingBindings();

        // The star image is set by hand from isFavorite on every call, which overwrites whatever a
        // recycled row showed before.
        if (categories.get(i).isFavorite()) {
            binding.starButton.setImageResource(android.R.drawable.star_on);
        } else {
            binding.starButton.setImageResource(android.R.drawable.star_off);
        }

        if (hideStar) {
            binding.starButton.setVisibility(View.GONE);
        } else {
            binding.starButton.setVisibility(View.VISIBLE);
        }

        binding.iconView.setImageResource(getCategoryImage(imageIndex));

        return binding.getRoot();
    }

    public void updateCategories(List<CategoryData> categoryData) {
        // Copies the list so later changes to the caller's list do not alter the adapter's data; a
        // null argument makes the ArrayList constructor throw.
        categories = new ArrayList<>(categoryData);
        notifyDataSetChanged();
    }

    private int getCategoryImage(int index) {

        // Indexes 2 to 11 each map to their own drawable, and any other value, including 0, 1 or a
        // negative, falls to the default. For example, 7 gives mother and 12 gives billy.
        switch (index) {
            case 2:
                return R.drawable.joyce;
            case 3:
                return R.drawable.td;
            case 4:
                return R.drawable.joel;
            case 5:
                return R.drawable.lewis;
            case 6:
                return R.drawable.martin;
            case 7:
                return R.drawable.mother;
            case 8:
                return R.drawable.spurgeon;
            case 9:
                return R.drawable.life;
            case 10:
                return R.drawable.prayer;
            case 11:
                return R.drawable.christian;
            default:
                return R.drawable.billy;
        }
    }
}
