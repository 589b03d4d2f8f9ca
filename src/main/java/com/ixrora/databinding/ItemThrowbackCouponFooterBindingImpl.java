/*
 * Concrete binding for the throwback coupon footer, which has no data variables. Eleven view ids
 * map to slots 1–11, and mapBindings fills a twelve-slot array with the root at slot 0. The
 * private constructor passes the root ConstraintLayout and five text views to
 * ItemThrowbackCouponFooterBinding. dirtyFlags only covers the first pass that the constructor
 * schedules and executeBindings clears.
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
import com.ixrora.widget.textview.RibbonTextView;

public class ItemThrowbackCouponFooterBindingImpl extends ItemThrowbackCouponFooterBinding {

    /**
     * Maps footer ids to slots. For example, R.id.textViewCouponCost is 6, so bindings[6] becomes
     * the second view argument to the super constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.layoutSummary, 1);
        sparseIntArray.put(R.id.textViewMatchCount, 2);
        sparseIntArray.put(R.id.textViewTotalOdd, 3);
        sparseIntArray.put(R.id.textViewOddText, 4);
        sparseIntArray.put(R.id.textViewCouponType, 5);
        sparseIntArray.put(R.id.textViewCouponCost, 6);
        sparseIntArray.put(R.id.textViewCouponCostLabel, 7);
        sparseIntArray.put(R.id.textViewCouponCount, 8);
        sparseIntArray.put(R.id.textViewMaxWinning, 9);
        sparseIntArray.put(R.id.textViewMaxWinningLabel, 10);
        sparseIntArray.put(R.id.view, 11);
    }

    public ItemThrowbackCouponFooterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 12, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private ItemThrowbackCouponFooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The views go up in this order: root, then the views with ids textViewCouponCost,
        // textViewCouponCount, textViewMatchCount, textViewMaxWinning and textViewTotalOdd. This
        // order must match the base constructor's parameters.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // Remaining views are only type-checked
        ConstraintLayout layoutSummary = (ConstraintLayout) bindings[1];
        AppCompatTextView textViewCouponCostLabel = (AppCompatTextView) bindings[7];
        // The view with id textViewCouponType must be a RibbonTextView in the layout, or the cast
        // fails while the binding is built.
        RibbonTextView textViewCouponType = (RibbonTextView) bindings[5];
        AppCompatTextView textViewMaxWinningLabel = (AppCompatTextView) bindings[10];
        AppCompatTextView textViewOddText = (AppCompatTextView) bindings[4];
        View plainView = (View) bindings[11];
        // footerLayout's tag is cleared before the root view is tagged with this binding under
        // R.id.dataBinding.
        this.footerLayout.setTag(null);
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
