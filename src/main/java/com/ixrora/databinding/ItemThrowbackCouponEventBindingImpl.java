/*
 * Concrete binding for the throwback coupon event row. The static table assigns eleven view ids to
 * slots 1–11, and mapBindings fills a twelve-slot array with the root ConstraintLayout at slot 0.
 * The private constructor forwards only the bet button, the event name and the market name to the
 * base class. No variables are bound, so dirtyFlags only marks the first pass, which the
 * constructor requests and executeBindings clears.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;
import com.ixrora.widget.odds.HorizontalBetButton;

public class ItemThrowbackCouponEventBindingImpl extends ItemThrowbackCouponEventBinding {

    /**
     * Slot numbers here must match the indexes cast in the private constructor. For example,
     * R.id.betButton at 9 becomes betButton, and R.id.textViewMarketName at 5 becomes
     * textViewMarketName.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.eventNameLayout, 1);
        sparseIntArray.put(R.id.imageViewSportIcon, 2);
        sparseIntArray.put(R.id.textViewEventName, 3);
        sparseIntArray.put(R.id.imageViewMarketResult, 4);
        sparseIntArray.put(R.id.textViewMarketName, 5);
        sparseIntArray.put(R.id.barrier, 6);
        sparseIntArray.put(R.id.oddsParentLayout, 7);
        sparseIntArray.put(R.id.oddsLayout, 8);
        sparseIntArray.put(R.id.betButton, 9);
        sparseIntArray.put(R.id.betButtonLimit, 10);
        sparseIntArray.put(R.id.buttonBanker, 11);
    }

    public ItemThrowbackCouponEventBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 slots: the root at 0 plus the eleven ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 12, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private ItemThrowbackCouponEventBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (HorizontalBetButton) bindings[9], (TextView) bindings[3], (TextView) bindings[5]);
        // Remaining views are only type-checked
        Barrier barrier = (Barrier) bindings[6];
        HorizontalBetButton betButtonLimit = (HorizontalBetButton) bindings[10];
        // The view with id buttonBanker must be a ToggleButton in the layout. Any other widget
        // type under this id makes the cast throw ClassCastException while the binding is being
        // built.
        ToggleButton buttonBanker = (ToggleButton) bindings[11];
        LinearLayout eventNameLayout = (LinearLayout) bindings[1];
        AppCompatImageButton imageViewMarketResult = (AppCompatImageButton) bindings[4];
        ImageView imageViewSportIcon = (ImageView) bindings[2];
        LinearLayout oddsLayout = (LinearLayout) bindings[8];
        LinearLayout oddsParentLayout = (LinearLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the root view is tagged with this binding under
        // R.id.dataBinding so the binding can be looked up from the view.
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
