/*
 * Concrete binding for the OTP bottom sheet. Eighteen view IDs, among them six otpChar edit texts
 * and a timer row, fill slots 1 to 18 of a nineteen-slot array whose slot 0 is the root
 * LinearLayout. With no view fields in the parent, the constructor only casts each mapped view to
 * its expected type, tags the root with this binding and requests a first rebind, tracked by dirty
 * bit 0x1 until executeBindings clears it.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public class DialogBottomSheetOtpBindingImpl extends DialogBottomSheetOtpBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor and stay below
        // the array size 19.
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.layoutOtpView, 6);
        // The six otpChar views occupy slots 7 to 12 and are read back in the same order by the
        // constructor.
        sViewsWithIds.put(R.id.otpChar1, 7);
        sViewsWithIds.put(R.id.otpChar2, 8);
        sViewsWithIds.put(R.id.otpChar3, 9);
        sViewsWithIds.put(R.id.otpChar4, 10);
        sViewsWithIds.put(R.id.otpChar5, 11);
        sViewsWithIds.put(R.id.otpChar6, 12);
        sViewsWithIds.put(R.id.layoutOtpTimer, 13);
        sViewsWithIds.put(R.id.textViewOtpTimer, 14);
        sViewsWithIds.put(R.id.textViewOtpTimerFormat, 15);
        sViewsWithIds.put(R.id.ll_action_buttons, 16);
        sViewsWithIds.put(R.id.buttonNegative, 17);
        sViewsWithIds.put(R.id.buttonPositive, 18);
    }
    /**
     * Holds -1 until the constructor body narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = eighteen tagged IDs plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 19, sViewsWithIds));
    }
    private DialogBottomSheetOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Views without a field in the binding are only cast to check their types
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) bindings[1];
        // Any layout view whose type differs from its cast throws ClassCastException while
        // constructing.
        AppCompatButton buttonNegative = (AppCompatButton) bindings[17];
        AppCompatButton buttonPositive = (AppCompatButton) bindings[18];
        // cl_content is cast to LinearLayoutCompat in this layout, whereas the other bottom sheets
        // cast it to ConstraintLayout, so a layout change must keep layout and cast in step.
        LinearLayoutCompat clContent = (LinearLayoutCompat) bindings[4];
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[2];
        ConstraintLayout layoutOtpTimer = (ConstraintLayout) bindings[13];
        ConstraintLayout layoutOtpView = (ConstraintLayout) bindings[6];
        LinearLayout llActionButtons = (LinearLayout) bindings[16];
        AppCompatEditText otpChar1 = (AppCompatEditText) bindings[7];
        AppCompatEditText otpChar2 = (AppCompatEditText) bindings[8];
        AppCompatEditText otpChar3 = (AppCompatEditText) bindings[9];
        AppCompatEditText otpChar4 = (AppCompatEditText) bindings[10];
        AppCompatEditText otpChar5 = (AppCompatEditText) bindings[11];
        AppCompatEditText otpChar6 = (AppCompatEditText) bindings[12];
        AppCompatTextView textViewOtpTimer = (AppCompatTextView) bindings[14];
        AppCompatTextView textViewOtpTimerFormat = (AppCompatTextView) bindings[15];
        AppCompatTextView tvMessage = (AppCompatTextView) bindings[5];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No bound expressions exist, so executing only resets the pending flag.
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
