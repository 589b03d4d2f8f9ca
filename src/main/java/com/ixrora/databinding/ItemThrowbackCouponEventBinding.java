/*
 * Base binding for one event row of a throwback coupon, exposing the bet button and the event-name
 * and market-name text views. inflate creates it from item_throwback_coupon_event via
 * DataBindingUtil, which returns the layout's generated subclass.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixrora.widget.odds.HorizontalBetButton;

public abstract class ItemThrowbackCouponEventBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final HorizontalBetButton betButton;

    @NonNull
    public final TextView textViewEventName;

    @NonNull
    public final TextView textViewMarketName;

    /**
     * Argument order matters: the first TextView becomes textViewEventName and the second becomes
     * textViewMarketName, so callers must pass them in that order.
     */
    public ItemThrowbackCouponEventBinding(Object obj, View view, HorizontalBetButton horizontalBetButton, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.betButton = horizontalBetButton;
        this.textViewEventName = textView;
        this.textViewMarketName = textView2;
    }
  @NonNull
  public static ItemThrowbackCouponEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_throwback_coupon_event, root, attachToRoot);
  }
}
