// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A banner. Nothing is fetched: it stays hidden until loadAd, then shows as a solid box 50dp high
 * with the word "Ad" in the frame the screen added it to.
 */
public class AdView extends TextView {

    private static final int HEIGHT_DP = 50;

    public AdView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * There is no check that a size and an ad unit id were set, unlike the library's loadAd, which
     * throws IllegalStateException without them.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP,
                getResources().getDisplayMetrics()));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
