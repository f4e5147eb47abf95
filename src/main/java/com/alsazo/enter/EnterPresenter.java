/*
 * Holds the activity so that a click bound in the layout can start the category list from it.
 */
package com.alsazo.enter;

import android.app.Activity;
import android.content.Intent;

import com.alsazo.categorieslist.StaticSubCategoryActivity;

/**
 * Handles the main screen's action button: it opens the category list.
 */
public class EnterPresenter {

    private final Activity activity;

    public EnterPresenter(Activity activity) {
        this.activity = activity;
    }

    public void onActionClick() {
        // Started from the stored activity; no extras are sent.
        activity.startActivity(new Intent(activity, StaticSubCategoryActivity.class));
    }
}
