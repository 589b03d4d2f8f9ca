/*
 * Binds the throwback-coupon layout, whose root is a ConstraintLayout, with mapBindings filling a
 * 16-slot array from fifteen ids. The constructor passes twelve slots to the parent in the
 * parent's parameter order, and it casts slots 2, 3 and 13 only to check their types. It then tags
 * the root and marks itself dirty, and requestRebind later calls executeBindings, which clears the
 * flag. bindListeners is implemented with an empty body.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.app.R;
import com.ixrora.widget.ProgressView;

public class FragmentDialogThrowbackCouponBindingImpl extends FragmentDialogThrowbackCouponBinding {

    /**
     * Fifteen ids to slots 1 to 15. For example, buttonDismiss goes to slot 10 and progressView
     * goes to slot 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captureThrowbackCouponLayout, 1);
        sViewsWithIds.put(R.id.imageViewIxrora, 2);
        sViewsWithIds.put(R.id.imageViewThrowbackCouponHeader, 3);
        sViewsWithIds.put(R.id.textViewThrowbackCouponPreviousYearsDay, 4);
        sViewsWithIds.put(R.id.textViewChanceToday, 5);
        sViewsWithIds.put(R.id.throwbackCouponEmptyStateLayout, 6);
        sViewsWithIds.put(R.id.textViewThrowbackCouponEmptyMessage, 7);
        sViewsWithIds.put(R.id.buttonPlayNow, 8);
        sViewsWithIds.put(R.id.recyclerViewThrowbackCoupon, 9);
        sViewsWithIds.put(R.id.buttonDismiss, 10);
        sViewsWithIds.put(R.id.throwbackCouponActionLayout, 11);
        sViewsWithIds.put(R.id.buttonThrowbackCouponWinAgain, 12);
        sViewsWithIds.put(R.id.shareMediaButtonLayout, 13);
        sViewsWithIds.put(R.id.buttonShareMedia, 14);
        sViewsWithIds.put(R.id.progressView, 15);
    }

    /**
     * Set to 2 in the constructor and back to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentDialogThrowbackCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = fifteen ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, sViewsWithIds));
    }

    private FragmentDialogThrowbackCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (buttonDismiss) becomes dismissButton and slot 14 (buttonShareMedia) becomes
        // shareMediaButton. Slot 1 (captureThrowbackCouponLayout) becomes captureLayout and slot 6
        // becomes emptyStateLayout.
        super(bindingComponent, root, (AppCompatImageView) bindings[10], (AppCompatButton) bindings[8], (AppCompatTextView) bindings[14], (AppCompatButton) bindings[12], (ConstraintLayout) bindings[1], (ProgressView) bindings[15], (RecyclerView) bindings[9], (TextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[11], (LinearLayout) bindings[6]);
        // Views without a field are still cast, which checks the layout's view types
        final AppCompatImageView bindingImpl2 = (AppCompatImageView) bindings[2];
        final AppCompatImageView bindingImpl3 = (AppCompatImageView) bindings[3];
        final ConstraintLayout bindingImpl13 = (ConstraintLayout) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before this binding is stored under R.id.dataBinding for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // The value is 2, not 1; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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

    @Override
    public final void bindListeners() {}
}
