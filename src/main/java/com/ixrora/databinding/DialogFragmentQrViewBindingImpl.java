/*
 * Binds the QR dialog layout, whose root is a ConstraintLayout, by having mapBindings fill a
 * 7-slot array. The constructor hands slots 6, 5, 4 and 3 to the parent as the close button, QR
 * image, message and title, and casts slots 1 and 2 only to check their types. It then tags the
 * root, sets the dirty flag and requests a rebind, and executeBindings just clears that flag
 * again.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public class DialogFragmentQrViewBindingImpl extends DialogFragmentQrViewBinding {

    /**
     * Six ids map to slots 1 to 6. For example, ivQR goes to slot 5, which becomes the parent's
     * qrImage.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ivQR, 5);
        sViewsWithIds.put(R.id.buttonClose, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogFragmentQrViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    private DialogFragmentQrViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 6 (buttonClose)
        // becomes closeButton and slot 3 (tvTitle) becomes titleView.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (ImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Views without a field are still cast, which checks the layout's view types
        final BottomSheetDragHandleView bindingImpl2 = (BottomSheetDragHandleView) bindings[2];
        final LinearLayout bindingImpl1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Non-zero before requestRebind, so the binding counts as pending until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
