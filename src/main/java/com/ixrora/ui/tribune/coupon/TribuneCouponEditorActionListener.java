package com.ixrora.ui.tribune.coupon;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TribuneCouponEditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Handled on a key-down event or when the id equals 66 (KEYCODE_ENTER)
        return (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) || actionId == 66;
    }
}
