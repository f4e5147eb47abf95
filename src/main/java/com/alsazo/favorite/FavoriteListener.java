/*
 * One-method callback that a quote row calls when tapped.
 */
package com.alsazo.favorite;

import com.alsazo.data.models.CategoryData;

/**
 * Receives a tap on a quote row of the favorites or search list.
 */
public interface FavoriteListener {
    void onItemClick(CategoryData category);
}
