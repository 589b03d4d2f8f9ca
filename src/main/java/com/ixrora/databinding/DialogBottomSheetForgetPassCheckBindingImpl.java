/*
 * Concrete binding for the ForgetPassCheck bottom sheet. Twelve view IDs, including two check
 * boxes and three footer text views, map to slots 1 to 12 of a thirteen-slot array whose slot 0 is
 * the root LinearLayout. The parent holds no view fields, so the constructor casts each mapped
 * view only to confirm its type, then tags the root with this binding and requests a first rebind.
 * That rebind is tracked by dirty bit 0x1, which executeBindings clears without touching any view.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public class DialogBottomSheetForgetPassCheckBindingImpl extends DialogBottomSheetForgetPassCheckBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match an index read in the private constructor and stay below
        // the array size 13.
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.ll_input_layouts, 5);
        sViewsWithIds.put(R.id.checkBoxSms, 6);
        sViewsWithIds.put(R.id.checkBoxEmail, 7);
        sViewsWithIds.put(R.id.textViewFooterMessage, 8);
        sViewsWithIds.put(R.id.textViewFooterMessageSecond, 9);
        sViewsWithIds.put(R.id.textViewFooterMessageReference, 10);
        sViewsWithIds.put(R.id.ll_action_buttons, 11);
        sViewsWithIds.put(R.id.buttonPositive, 12);
    }
    /**
     * Holds -1 until the constructor body sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetForgetPassCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = twelve tagged IDs plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }
    private DialogBottomSheetForgetPassCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Views without a field in the binding are only cast to check their types
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) bindings[1];
        // A view whose type in the layout differs from its cast throws ClassCastException here, at
        // construction time.
        AppCompatButton buttonPositive = (AppCompatButton) bindings[12];
        AppCompatCheckBox checkBoxEmail = (AppCompatCheckBox) bindings[7];
        AppCompatCheckBox checkBoxSms = (AppCompatCheckBox) bindings[6];
        ConstraintLayout clContent = (ConstraintLayout) bindings[3];
        LinearLayout llActionButtons = (LinearLayout) bindings[11];
        LinearLayout llInputLayouts = (LinearLayout) bindings[5];
        AppCompatTextView textViewFooterMessage = (AppCompatTextView) bindings[8];
        AppCompatTextView textViewFooterMessageReference = (AppCompatTextView) bindings[10];
        AppCompatTextView textViewFooterMessageSecond = (AppCompatTextView) bindings[9];
        AppCompatTextView tvMessage = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only clears the pending flag; nothing is bound from data.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
