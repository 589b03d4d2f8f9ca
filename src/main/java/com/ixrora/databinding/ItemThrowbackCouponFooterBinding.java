/*
 * Gives callers typed access to the six views of the throwback coupon footer: its layout and five
 * text views. inflate is the way to get an instance, and the constructor stores each view once in
 * a final field marked non-null.
 */
package com.ixrora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

// The binding of item_throwback_coupon_footer.xml, whose generated base class is not in the tree: the views its Impl hands in, and inflate.
public abstract class ItemThrowbackCouponFooterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  /**
   * All five texts are AppCompatTextView, so AppCompat text methods work on them without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewCouponCost;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewCouponCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewMatchCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewMaxWinning;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTotalOdd;

  /**
   * Parameters and fields match one to one, so adding a view to the layout means changing both
   * lists and the assignments together.
   */
  protected ItemThrowbackCouponFooterBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      androidx.appcompat.widget.AppCompatTextView textViewCouponCost,
      androidx.appcompat.widget.AppCompatTextView textViewCouponCount,
      androidx.appcompat.widget.AppCompatTextView textViewMatchCount,
      androidx.appcompat.widget.AppCompatTextView textViewMaxWinning,
      androidx.appcompat.widget.AppCompatTextView textViewTotalOdd) {
    super(0, _root, _bindingComponent);
    this.footerLayout = footerLayout;
    this.textViewCouponCost = textViewCouponCost;
    this.textViewCouponCount = textViewCouponCount;
    this.textViewMatchCount = textViewMatchCount;
    this.textViewMaxWinning = textViewMaxWinning;
    this.textViewTotalOdd = textViewTotalOdd;
  }

  /**
   * Pass attachToRoot false when an adapter adds the view itself, and true only to add it to root
   * at once; the returned binding is typed by the caller.
   */
  @NonNull
  public static ItemThrowbackCouponFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_throwback_coupon_footer, root, attachToRoot);
  }
}
