/*
 * Binds the verify-user-info dialog layout, whose root is a LinearLayout, without storing any
 * view. mapBindings fills an 8-slot array from seven ids, the constructor casts slots 1 to 7 to
 * check their types, and then it tags the root and marks itself dirty. requestRebind leads to
 * executeBindings, which clears the dirty flag, after which hasPendingBindings returns false.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public class DialogVerifyUserInfoBindingImpl extends DialogVerifyUserInfoBinding {

    /**
     * Seven ids to slots 1 to 7, with slot 0 kept for the root. For example, buttonPositive goes
     * to slot 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.ll_action_buttons, 5);
        sViewsWithIds.put(R.id.buttonNegative, 6);
        sViewsWithIds.put(R.id.buttonPositive, 7);
    }

    /**
     * Guarded by this binding's monitor. Non-zero means pending.
     */
    public long mDirtyFlags = -1L;

    public DialogVerifyUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots = seven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    private DialogVerifyUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are still cast, which checks the layout's view types
        final BottomSheetDragHandleView bindingImpl1 = (BottomSheetDragHandleView) bindings[1];
        // Both buttons are only cast, so any handle to them must come from elsewhere, since no
        // field keeps them.
        final AppCompatButton bindingImpl6 = (AppCompatButton) bindings[6];
        final AppCompatButton bindingImpl7 = (AppCompatButton) bindings[7];
        final ConstraintLayout bindingImpl3 = (ConstraintLayout) bindings[3];
        final LinearLayout bindingImpl5 = (LinearLayout) bindings[5];
        final AppCompatTextView bindingImpl4 = (AppCompatTextView) bindings[4];
        final AppCompatTextView bindingImpl2 = (AppCompatTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag is cleared before this binding is stored on it under
        // R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Set to 1 before requestRebind so the pending state is visible at once.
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
