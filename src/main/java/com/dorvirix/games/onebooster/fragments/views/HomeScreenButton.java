/*
 * Wraps views found in Home's centre layout and drives two endless one-second animators: a ring
 * that scales from 1 to 1.06 and back, and a scan image that turns a full circle. The scan image
 * is visible only while its animator runs. release cancels both animators, and the colour methods
 * tint the button background with a colour filter.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorvirix.games.onebooster.R;

/**
 * Animates Home's centre: a pulsing ring, a rotating scan image, a red (junk) or green button.
 */
public class HomeScreenButton {
    private final ImageView buttonBg;
    private final View scanImage;
    private final ObjectAnimator rippleAnim;
    private final ObjectAnimator scanAnim;

    public HomeScreenButton(ConstraintLayout centerLayout) {
        buttonBg = centerLayout.findViewById(R.id.button_bg);
        scanImage = centerLayout.findViewById(R.id.scan_anim_image);
        // Both axes scale together, so the ring grows evenly by 6%.
        rippleAnim = ObjectAnimator.ofPropertyValuesHolder(centerLayout.findViewById(R.id.start_circle_view1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f));
        // REVERSE with infinite repeats makes the ring grow for one second and shrink for the
        // next, a two-second pulse.
        rippleAnim.setRepeatMode(ValueAnimator.REVERSE);
        // The default RESTART mode sends each cycle back to 0 degrees, which looks continuous
        // because 360 degrees matches 0.
        scanAnim = ObjectAnimator.ofFloat(scanImage, View.ROTATION, 0f, 360f);
        for (ObjectAnimator animator : new ObjectAnimator[]{rippleAnim, scanAnim}) {
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Home makes a new instance on each rebuild: starting cancels the older one's animation.
            animator.setAutoCancel(true);
        }
    }

    public void startRippleAnim() {
        rippleAnim.start();
    }

    public void startScanAnim() {
        scanImage.setVisibility(View.VISIBLE);
        scanAnim.start();
    }

    public void stopScanAnim() {
        // cancel leaves the image at its current angle, and the next start begins again from 0.
        scanAnim.cancel();
        scanImage.setVisibility(View.INVISIBLE);
    }

    public void setGreenColor() {
        setColor(R.color.green);
    }

    public void setRedColor() {
        setColor(R.color.red);
    }

    private void setColor(int color) {
        // The resource id is first resolved to a colour int; setColorFilter with an int tints in
        // SRC_ATOP mode.
        buttonBg.setColorFilter(ContextCompat.getColor(buttonBg.getContext(), color));
    }

    public void release() {
        // Both animators repeat forever, so they keep running until cancelled here or by
        // autoCancel on a newer instance.
        rippleAnim.cancel();
        scanAnim.cancel();
    }
}
