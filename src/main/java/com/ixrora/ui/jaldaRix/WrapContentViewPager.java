/*
 * Lets a ViewPager size its height to its first child when the parent gives only an upper bound,
 * and otherwise measures like a normal ViewPager.
 */
package com.ixrora.ui.jaldaRix;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {
    // With an AT_MOST height, the pager takes the measured height of its first child
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean wrapHeight = false;
        try {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                wrapHeight = true;
            }
            if (wrapHeight) {
                View childAt = getChildAt(0);
                if (childAt != null) {
                    // An UNSPECIFIED height lets the child report its full natural height instead
                    // of one limited by the pager's bound.
                    childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
            }
        } catch (Exception e) {
            // After any error, measuring still goes on with the height spec as it stood.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected WrapContentViewPager() {
        super(null, null);
    }
}
