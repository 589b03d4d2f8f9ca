/*
 * Binds the phone-verification bottom-sheet layout without keeping any view in a field. The static
 * table sends thirteen view ids to slots 1 to 13, and the constructor has mapBindings fill a
 * 14-slot array from the inflated tree. The constructor then casts each slot to check its view
 * type, tags the root with this binding and marks it dirty. requestRebind leads to
 * executeBindings, which only resets the dirty flags, so hasPendingBindings turns false after the
 * first pass.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.ixrora.widget.floatinghintmaterial.IxroraMaterialMaskedEditText;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputLayout;

public class DialogBottomSheetPhoneVerifyBindingImpl extends DialogBottomSheetPhoneVerifyBinding {

    /**
     * Id-to-slot table read by mapBindings, and static, so it is shared by every instance. Values
     * run from 1 to 13, which leaves slot 0 for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.ll_input_layouts, 6);
        sViewsWithIds.put(R.id.inputLayoutPhone, 7);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 8);
        sViewsWithIds.put(R.id.textViewHint, 9);
        sViewsWithIds.put(R.id.editTextPhoneNumberTwo, 10);
        sViewsWithIds.put(R.id.textViewErrorHint, 11);
        sViewsWithIds.put(R.id.ll_action_buttons, 12);
        sViewsWithIds.put(R.id.buttonPositive, 13);
    }

    /**
     * Dirty bits guarded by this binding's monitor, where any non-zero value means a rebind is
     * pending. The field starts at -1 (all bits set) and the constructor overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomSheetPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 mapped ids plus slot 0 for the root. For example,
        // R.id.buttonPositive lands in bindings[13].
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, sViewsWithIds));
    }

    private DialogBottomSheetPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are still cast, which checks the layout's view types
        final BottomSheetDragHandleView bindingImpl1 = (BottomSheetDragHandleView) bindings[1];
        final AppCompatButton bindingImpl13 = (AppCompatButton) bindings[13];
        final ConstraintLayout bindingImpl4 = (ConstraintLayout) bindings[4];
        final IxroraMaterialMaskedEditText bindingImpl8 = (IxroraMaterialMaskedEditText) bindings[8];
        final IxroraMaterialMaskedEditText bindingImpl10 = (IxroraMaterialMaskedEditText) bindings[10];
        final TextInputLayout bindingImpl7 = (TextInputLayout) bindings[7];
        final AppCompatImageView bindingImpl2 = (AppCompatImageView) bindings[2];
        final LinearLayout bindingImpl12 = (LinearLayout) bindings[12];
        final LinearLayout bindingImpl6 = (LinearLayout) bindings[6];
        final AppCompatTextView bindingImpl11 = (AppCompatTextView) bindings[11];
        final AppCompatTextView bindingImpl9 = (AppCompatTextView) bindings[9];
        final AppCompatTextView bindingImpl5 = (AppCompatTextView) bindings[5];
        final AppCompatTextView bindingImpl3 = (AppCompatTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // After slot 0, the root LinearLayout, has its tag cleared, the binding is stored on root
        // under R.id.dataBinding so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Set under the lock, before requestRebind, so hasPendingBindings reports true
                // from the moment a rebind is asked for.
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
