/*
 * Declares typed views for the throwback-coupon dialog: the capture and action layouts, the
 * buttons, the empty-state views, a RecyclerView and a ProgressView. Subclasses must implement
 * bindListeners. The static inflate always inflates R.layout.fragment_dialog_throwback_coupon with
 * no parent, so the caller has to attach the returned root itself.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.widget.ProgressView;

public abstract class FragmentDialogThrowbackCouponBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ConstraintLayout captureLayout;
    @NonNull
    public final TextView chanceTodayView;
    @NonNull
    public final AppCompatImageView dismissButton;
    @NonNull
    public final AppCompatTextView emptyMessageView;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final AppCompatButton playNowButton;
    @NonNull
    public final AppCompatTextView previousYearsDayView;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView shareMediaButton;
    @NonNull
    public final AppCompatButton winAgainButton;
    /**
     * Twelve views arrive in a fixed parameter order that differs from field declaration order.
     * The subclass's casts must match this order, or fields would hold the wrong views or fail
     * with ClassCastException.
     */
    public FragmentDialogThrowbackCouponBinding(Object bindingComponent, View root, AppCompatImageView dismissButton, AppCompatButton playNowButton, AppCompatTextView shareMediaButton, AppCompatButton winAgainButton, ConstraintLayout captureLayout, ProgressView progressView, RecyclerView recyclerView, TextView chanceTodayView, AppCompatTextView emptyMessageView, AppCompatTextView previousYearsDayView, ConstraintLayout actionLayout, LinearLayout emptyStateLayout) {
        super(unsetId, root, bindingComponent);
        this.dismissButton = dismissButton;
        this.playNowButton = playNowButton;
        this.shareMediaButton = shareMediaButton;
        this.winAgainButton = winAgainButton;
        this.captureLayout = captureLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.chanceTodayView = chanceTodayView;
        this.emptyMessageView = emptyMessageView;
        this.previousYearsDayView = previousYearsDayView;
        this.actionLayout = actionLayout;
        this.emptyStateLayout = emptyStateLayout;
    }
    /**
     * Subclasses decide what listeners to attach. Callers invoke it after construction.
     */
    public abstract void bindListeners();
    /**
     * Passed as the first argument to the ViewDataBinding constructor.
     */
    public static final int unsetId = 0;
  @NonNull
  public static FragmentDialogThrowbackCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied by
    // the inflater.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.fragment_dialog_throwback_coupon, null, false);
  }
}
