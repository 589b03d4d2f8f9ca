/*
 * Links the dismiss action that accessibility services offer on the host view to the picker
 * dialog's cancelable flag: the node lists dismiss only while the flag is set, and carrying it out
 * cancels the dialog. Both methods read the flag at call time, so a change to it takes effect the
 * next time the node is built or an action arrives.
 */
package com.ixrora.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class PickerBottomSheetDialogAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final PickerBottomSheetDialog dialog;

    public PickerBottomSheetDialogAccessibilityDelegate(PickerBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    // Offers the dismiss action only while the dialog is cancelable.
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);

            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Any other action, and dismiss while the dialog is not cancelable, goes to the default
        // handling, which reports whether it handled it.
        if (action != AccessibilityNodeInfo.ACTION_DISMISS || !dialog.cancelable) {
            return super.performAccessibilityAction(host, action, args);
        }

        // Returning true tells the service that the dismiss was handled.
        dialog.cancel();

        return true;
    }
}
