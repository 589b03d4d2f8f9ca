/*
 * Concrete binding for the activity_mvvm_def layout. The constructor maps the inflated view tree
 * into a two-slot array, takes the frame container from slot 1, tags the root with itself and
 * requests a first rebind. mDirtyFlags records pending work as bits, 0x2 set by construction and
 * 0x1 set by setVm; executeBindings only clears them, and hasPendingBindings reports whether any
 * bit is still set.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;

public class ActivityMvvmDefBindingImpl extends ActivityMvvmDefBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame container lands at index 1 of the mapped array, and index 0 holds the root
        // layout.
        sViewsWithIds.put(R.id.frame_content_id, 1);
    }
    public long mDirtyFlags = -1L;

    public ActivityMvvmDefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }
    private ActivityMvvmDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets the initial-bind bit so hasPendingBindings stays true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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

    @Override
    public final void bindOptionalViews() {
    }

    @Override
    public void setVm(@Nullable com.ixrora.ui.internal.def.DefMVVMViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

}
