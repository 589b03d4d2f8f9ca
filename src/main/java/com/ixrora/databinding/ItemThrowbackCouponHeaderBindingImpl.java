/*
 * Concrete binding for the coupon header. Only R.id.textViewCouponDate is in the id table, at slot
 * 1, while mapBindings puts the root at slot 0. The constructor hands both views to the base
 * class, where the root becomes headerLayout. No variables are bound, so dirtyFlags only tracks
 * the single pass scheduled in the constructor and cleared by executeBindings.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;

public class ItemThrowbackCouponHeaderBindingImpl extends ItemThrowbackCouponHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.textViewCouponDate, 1);
    }

    public ItemThrowbackCouponHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 2, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private ItemThrowbackCouponHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // headerLayout is the root view here, so this clears the root's layout tag before the root
        // is tagged with this binding.
        this.headerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
