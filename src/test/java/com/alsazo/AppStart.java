/*
 * A manual launch run under Robolectric. It brings up the stub quotes server, creates the
 * launcher, and builds the screen named by the intent the launcher starts. It then walks that
 * screen's view tree from the decor view and prints every visible non-empty text. Nothing is
 * asserted, so the output is meant to be read by hand.
 */
package com.alsazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsazo.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the README says: the stub quotes server up, then the launcher activity, and
 * prints the screen it lands on. Run by name only (-Dtest=AppStart); it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Stub quotes server on port " + StubSources.start().getPort());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is replayed by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is resolved by name from the intent, so this follows wherever the launcher
        // points; passing the intent on lets its extras reach the screen.
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(AppCompatActivity.class), next).setup().get();
        System.out.println("Landed on " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first walk that returns at any view that isn't VISIBLE, so nothing inside hidden or
     * gone containers is printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
