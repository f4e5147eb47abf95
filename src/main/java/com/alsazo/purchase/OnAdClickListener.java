/*
 * Callback that receives the ad a user tapped in the purchase list.
 */
package com.alsazo.purchase;

import com.alsazo.data.models.AdModel;

public interface OnAdClickListener {
    void onAdClick(AdModel ad);
}
