/*
 * Exposes two HorizontalBetButtons and a label for a popular-bet item, each set once by the
 * constructor from views a subclass passes in. inflate hands the parent and attachToRoot to
 * DataBindingUtil for the item_popular_bet layout, so the caller controls whether the item is
 * attached.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemPopularBetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixrora.widget.odds.HorizontalBetButton firstBetButton;
  @NonNull
  public final com.ixrora.widget.odds.HorizontalBetButton secondBetButton;
  @NonNull
  public final android.widget.TextView labelText;
  /**
   * firstBetButton and secondBetButton share a type, so their order here decides which view each
   * field names.
   */
  public ItemPopularBetBinding(Object _bindingComponent, View _root,
      com.ixrora.widget.odds.HorizontalBetButton firstBetButton,
      com.ixrora.widget.odds.HorizontalBetButton secondBetButton, android.widget.TextView labelText) {
    super(0, _root, _bindingComponent);
    this.firstBetButton = firstBetButton;
    this.secondBetButton = secondBetButton;
    this.labelText = labelText;
  }
  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public static ItemPopularBetBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_popular_bet, root, attachToRoot);
  }
}
