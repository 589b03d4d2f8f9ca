/*
 * Binds the layout behind DialogIxriVoBinding, whose root is a ConstraintLayout. mapBindings fills
 * a 9-slot array from eight mapped ids, and the constructor passes five of them to the parent and
 * casts the other three only to check their types. After tagging the root and setting the dirty
 * flag it requests a rebind, and executeBindings then clears the flag without writing any view.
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

import nl.dionsegijn.konfetti.xml.KonfettiView;

public class DialogIxriVoBindingImpl extends DialogIxriVoBinding {

    /**
     * Eight ids to slots 1 to 8. konfettiView takes slot 1 and button_positive takes slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.konfettiView, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.ll_action_buttons, 6);
        sViewsWithIds.put(R.id.button_negative, 7);
        sViewsWithIds.put(R.id.button_positive, 8);
    }

    /**
     * Starts at -1, is set to 1 in the constructor and returns to 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogIxriVoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = eight ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }

    private DialogIxriVoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 (button_negative, button_positive) become negativeButton and
        // positiveButton. Slot 1 becomes confettiView, and slots 5 and 4 become messageView and
        // titleView.
        super(bindingComponent, root, ((AppCompatButton) bindings[7]), ((AppCompatButton) bindings[8]), ((KonfettiView) bindings[1]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[4]));
        // Views without a field are still cast, which checks the layout's view types
        final BottomSheetDragHandleView bindingImpl3 = (BottomSheetDragHandleView) bindings[3];
        final LinearLayout bindingImpl2 = (LinearLayout) bindings[2];
        final LinearLayout bindingImpl6 = (LinearLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Marks the binding pending before requestRebind schedules executeBindings.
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
