/*
 * Feeds a list of ads into a ListView through data-bound item views. Each row binds its ad, sets a
 * position-based icon and the title, shows a price only for some ads, and routes taps to the view
 * model's one-shot click event.
 */
package com.alsazo.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.christianquotes.R;
import com.alsazo.binding.PurchaseItemBinding;
import com.alsazo.data.models.AdModel;

import java.util.List;

public class PurchaseAdapter extends BaseAdapter {

    private PurchaseViewModel viewModel;
    private List<AdModel> ads;


    public PurchaseAdapter(List<AdModel> list,PurchaseViewModel viewModel) {
        this.ads = list;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return ads == null ? 0 : ads.size();
    }

    @Override
    public AdModel getItem(int i) {
        return ads.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        PurchaseItemBinding binding;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            // Inflate
            binding = PurchaseItemBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            // Recycling view
            binding = DataBindingUtil.getBinding(view);
        }

        // The tapped ad is passed in by the binding and pushed as a one-shot event for an observer
        // to handle.
        binding.setListener(ad -> viewModel.getAdClickEvents().setValue(ad));
        binding.setAd(ads.get(i));
        // Bindings run now, before the manual setters below, so those direct writes win over any
        // layout expressions on the same views.
        binding.executePendingBindings();

        binding.icon.setImageResource(imageResourceFor(i));
        binding.titleText.setText(ads.get(i).getTitle());

        // The price is shown only when isHide() is true; otherwise the view is set to GONE
        // explicitly, since a recycled row may still show it.
        if (ads.get(i).isHide()) {
            binding.buyText.setText(ads.get(i).getPrice());
            binding.buyText.setVisibility(View.VISIBLE);
        } else {
            binding.buyText.setVisibility(View.GONE);
        }

        return binding.getRoot();

    }

    /**
     * Positions 0 to 10 get fixed drawables; any other position, e.g. 11, falls back to the
     * launcher icon.
     */
    private int imageResourceFor(int position) {
        switch (position) {
            case 0:
                return R.drawable.billy;
            case 1:
                return R.drawable.joyce;
            case 2:
                return R.drawable.td;
            case 3:
                return R.drawable.joel;
            case 4:
                return R.drawable.lewis;
            case 5:
                return R.drawable.martin;
            case 6:
                return R.drawable.mother;
            case 7:
                return R.drawable.spurgeon;
            case 8:
                return R.drawable.life;
            case 9:
                return R.drawable.prayer;
            case 10:
                return R.drawable.christian;
            default:
                return R.mipmap.ic_launcher;
        }
    }
}
