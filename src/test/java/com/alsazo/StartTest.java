/*
 * One Robolectric walk along the start path. The launcher's next intent must target EnterActivity,
 * and that intent builds the main screen. Each of the screen's three buttons must then start its
 * own screen. Started activities are queued rather than launched, and getNextStartedActivity
 * consumes that queue in order, which is why each check directly follows its click.
 */
package com.alsazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.alsazo.alarm.AlarmListActivity;
import com.alsazo.binding.EnterActivityBinding;
import com.alsazo.categorieslist.StaticSubCategoryActivity;
import com.alsazo.enter.EnterActivity;
import com.alsazo.purchase.PurchaseActivity;
import com.alsazo.splash.SplashActivity;
import com.christianquotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLandsOnTheMainScreenWhoseButtonsOpenTheirScreens() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), main.getComponent().getClassName());

        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, main).setup().get();
        // The binding is recovered from a view inside the layout; actionButton is reached through
        // it, while the other two buttons are found by id.
        EnterActivityBinding binding = DataBindingUtil.findBinding(enter.findViewById(R.id.enter_toolbar));
        binding.actionButton.performClick();
        assertEquals(StaticSubCategoryActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        enter.findViewById(R.id.btn_add_alarm).performClick();
        assertEquals(AlarmListActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        enter.findViewById(R.id.remove_ads).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }
}
