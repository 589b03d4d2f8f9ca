/*
 * Base binding for the throwback coupon header, holding the header's root ConstraintLayout and the
 * coupon date text view. inflate builds item_throwback_coupon_header through DataBindingUtil,
 * which returns the layout's generated subclass.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThrowbackCouponHeaderBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView textViewCouponDate;

    /**
     * The ConstraintLayout argument is stored as headerLayout; the generated subclass passes
     * mapped slot 0, the layout's root, here.
     */
    public ItemThrowbackCouponHeaderBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.headerLayout = constraintLayout;
        this.textViewCouponDate = appCompatTextView;
    }
  @NonNull
  public static ItemThrowbackCouponHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_throwback_coupon_header, root, attachToRoot);
  }
}
