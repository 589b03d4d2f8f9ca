/*
 * Concrete binding for item_share. The static table maps the icon and name ids to slots 1 and 2,
 * and mapBindings fills a three-slot array with the root ConstraintLayout at slot 0. The private
 * constructor passes the two views to ItemShareBinding in icon-then-name order. No variables are
 * bound, so dirtyFlags only marks the initial pass: it is set to 1 before requestRebind, cleared
 * by executeBindings, and read by hasPendingBindings.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;

public class ItemShareBindingImpl extends ItemShareBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imageViewShareIcon, 1);
        sparseIntArray.put(R.id.textViewShareItemName, 2);
    }

    public ItemShareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count: the root at 0 plus the two mapped views. It must exceed the highest
        // index in viewIdIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 3, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private ItemShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
