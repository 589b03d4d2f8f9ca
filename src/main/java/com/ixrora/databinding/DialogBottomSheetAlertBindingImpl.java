/*
 * Concrete binding for the bottom-sheet alert layout. The static table maps seventeen view IDs to
 * slots 1 to 17; mapBindings fills an 18-slot array whose slot 0 is the root LinearLayout. The
 * constructor hands thirteen of those views to the parent in its parameter order, casts the other
 * four only to check their types, tags the root with this binding and schedules a first rebind.
 * Dirty bit 0x1 marks that initial pass, and executeBindings just clears it because nothing is
 * bound from data.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public class DialogBottomSheetAlertBindingImpl extends DialogBottomSheetAlertBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the array size passed to mapBindings (18), and each must
        // match the index read in the private constructor.
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.scrollViewMessage, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.rv_selections, 7);
        sViewsWithIds.put(R.id.ll_input_layouts, 8);
        sViewsWithIds.put(R.id.input_layout1, 9);
        sViewsWithIds.put(R.id.input_text1, 10);
        sViewsWithIds.put(R.id.input_layout2, 11);
        sViewsWithIds.put(R.id.input_text2, 12);
        sViewsWithIds.put(R.id.ll_action_buttons, 13);
        sViewsWithIds.put(R.id.button_negative, 14);
        sViewsWithIds.put(R.id.button_neutral, 15);
        sViewsWithIds.put(R.id.button_positive, 16);
        sViewsWithIds.put(R.id.tv_footer_message, 17);
    }
    /**
     * Holds -1 until the constructor body narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = seventeen tagged IDs plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, sViewsWithIds));
    }
    private DialogBottomSheetAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views without a field in the binding are only cast to check their types
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) bindings[1];
        ConstraintLayout clContent = (ConstraintLayout) bindings[4];
        NestedScrollView scrollViewMessage = (NestedScrollView) bindings[5];
        AppCompatTextView tvFooterMessage = (AppCompatTextView) bindings[17];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the data binding library
        // can find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No bindable expressions exist, so executing bindings only resets the pending
                // state.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 initial flag, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
