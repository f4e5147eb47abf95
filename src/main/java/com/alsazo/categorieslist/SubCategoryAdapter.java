/*
 * ListView adapter that renders each SubCategoryData through a StaticSubCategoryRowBinding and
 * posts row taps to the view model's subcategory click events. getView reuses a recycled row's
 * binding, binds the item and flushes the binding, then sets an icon chosen from the item's id.
 */
package com.alsazo.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.christianquotes.R;
import com.alsazo.binding.StaticSubCategoryRowBinding;
import com.alsazo.data.models.SubCategoryData;

import java.util.List;

public class SubCategoryAdapter extends BaseAdapter {

    private final CategoryViewModel viewModel;
    private List<SubCategoryData> subCategories;

    public SubCategoryAdapter(List<SubCategoryData> subCategories, CategoryViewModel viewModel) {
        this.subCategories = subCategories;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView still need a non-null list.
        return subCategories == null  ? 0 : subCategories.size();
    }

    @Override
    public SubCategoryData getItem(int i) {
        return subCategories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        StaticSubCategoryRowBinding binding;

        if (view == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            binding = StaticSubCategoryRowBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            // A recycled view came from this adapter, so it already carries its binding.
            binding = DataBindingUtil.getBinding(view);
        }

        // A new listener is made on each call; it only posts the tapped item with setValue, since
        // taps arrive on the main thread.
        binding.setListener(new SubCategoryClickListener() {
            @Override
            public void onSubCategoryClick(SubCategoryData subCategory) {
                viewModel.getSubCategoryClickEvents().setValue(subCategory);
            }
        });

        binding.setSubCategory(subCategories.get(i));
        // Flushes the binding at once, so the row is complete before the icon is set and the row
        // is returned.
        binding.executePendingBindings();

        // Unlike CategoryAdapter, the icon comes from each item's id, so rows can show different
        // icons.
        binding.iconView.setImageResource(getCategoryImage(subCategories.get(i).getId()));

        return binding.getRoot();
    }

    private int getCategoryImage(int index) {

        // Ids 2 to 11 each pick their own drawable, and any other id, such as 1 or 12, gets billy.
        switch (index) {
            case 2 : return R.drawable.joyce;
            case 3 : return R.drawable.td;
            case 4 : return R.drawable.joel;
            case 5 : return R.drawable.lewis;
            case 6 : return R.drawable.martin;
            case 7 : return R.drawable.mother;
            case 8 : return R.drawable.spurgeon;
            case 9 : return R.drawable.life;
            case 10 : return R.drawable.prayer;
            case 11 : return R.drawable.christian ;
            default: return R.drawable.billy;
        }
    }
}
