/*
 * Holds the one-shot event that carries ad taps from the purchase list to whoever observes it.
 */
package com.alsazo.purchase;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.alsazo.core.SingleLiveEvent;
import com.alsazo.data.models.AdModel;
import com.alsazo.data.source.AppRepository;

public class PurchaseViewModel extends AndroidViewModel {

    /**
     * Each tapped ad is delivered to observers once and is not replayed after re-subscription.
     */
    private final SingleLiveEvent<AdModel> adClickEvents = new SingleLiveEvent<>();

    public PurchaseViewModel(Application application, AppRepository repository) {
        super(application);
    }


    /**
     * PurchaseAdapter pushes each tapped ad here through setValue.
     */
    public SingleLiveEvent<AdModel> getAdClickEvents() {
        return adClickEvents;
    }


}
