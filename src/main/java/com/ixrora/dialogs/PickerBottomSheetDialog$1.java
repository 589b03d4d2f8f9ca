package com.ixrora.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class PickerBottomSheetDialog$1 extends AccessibilityDelegateCompat {
    public final PickerBottomSheetDialog dialog;

    public PickerBottomSheetDialog$1(PickerBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    // Offers the dismiss action only while the dialog is cancelable.
    @Override
    public final void d(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo unwrapped = info.a;

        a.onInitializeAccessibilityNodeInfo(host, unwrapped);

        if (dialog.cancelable) {
            info.a(AccessibilityNodeInfo.ACTION_DISMISS);

            info.l(true);
        } else {
            info.l(false);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        if (action != AccessibilityNodeInfo.ACTION_DISMISS || !dialog.cancelable) {
            return super.g(host, action, args);
        }

        dialog.cancel();

        return true;
    }
}
