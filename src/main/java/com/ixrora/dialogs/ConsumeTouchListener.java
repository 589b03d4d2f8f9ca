package com.ixrora.dialogs;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 swallows every touch event, any other mode lets it through.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
