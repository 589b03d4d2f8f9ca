/*
 * Concrete binding for the email-verification bottom sheet. Nine view IDs map to slots 1 to 9 of a
 * ten-slot array, with slot 0 being the root LinearLayout. Because the parent declares no view
 * fields, the constructor only casts each mapped view to its expected type, then tags the root
 * with this binding and requests an initial rebind flagged by dirty bit 0x1.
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
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogBottomSheetEmailVerifyBindingImpl extends DialogBottomSheetEmailVerifyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indices the private constructor reads; adding a view means
        // extending this table, the array size and the casts together.
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.ll_input_layouts, 5);
        sViewsWithIds.put(R.id.inputLayoutEmail, 6);
        sViewsWithIds.put(R.id.editTextEmail, 7);
        sViewsWithIds.put(R.id.ll_action_buttons, 8);
        sViewsWithIds.put(R.id.buttonPositive, 9);
    }
    /**
     * Holds -1 until the constructor body sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetEmailVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine tagged IDs plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
    }
    private DialogBottomSheetEmailVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Views without a field in the binding are only cast to check their types
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) bindings[1];
        // If a view in the layout changes type, these casts throw ClassCastException during
        // construction.
        AppCompatButton buttonPositive = (AppCompatButton) bindings[9];
        ConstraintLayout clContent = (ConstraintLayout) bindings[3];
        TextInputEditText editTextEmail = (TextInputEditText) bindings[7];
        TextInputLayout inputLayoutEmail = (TextInputLayout) bindings[6];
        LinearLayout llActionButtons = (LinearLayout) bindings[8];
        LinearLayout llInputLayouts = (LinearLayout) bindings[5];
        AppCompatTextView tvMessage = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial-bind flag, cleared by executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resets the flag only; no view is updated from data here.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
