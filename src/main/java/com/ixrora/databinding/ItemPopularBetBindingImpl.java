/*
 * Binds the popular-bet item layout, which has no data variables. The static table maps three view
 * ids to slots 1–3, and mapBindings fills a four-slot array with the root ConstraintLayout at slot
 * 0. The private constructor passes the text view and both bet buttons to ItemPopularBetBinding.
 * The dirty flag only tracks the single initial pass: the constructor sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.ixrora.widget.odds.HorizontalBetButton;

public class ItemPopularBetBindingImpl extends ItemPopularBetBinding {

    /**
     * Id-to-slot table read by mapBindings. Each slot must match the casts in the private
     * constructor; for example, R.id.horizontalBetButtonLimit lands in bindings[3] and is passed
     * as the second bet button.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.textViewMbc, 1);
        sparseIntArray.put(R.id.horizontalBetButton, 2);
        sparseIntArray.put(R.id.horizontalBetButtonLimit, 3);
    }

    public ItemPopularBetBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private ItemPopularBetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (HorizontalBetButton) bindings[2], (HorizontalBetButton) bindings[3], (TextView) bindings[1]);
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
