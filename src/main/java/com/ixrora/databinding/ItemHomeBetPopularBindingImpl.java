/*
 * Connects a popular-bet list item layout to ItemHomeBetPopularBinding. mapBindings fills a
 * 13-slot array with the root and twelve views found by id, and the private constructor passes ten
 * of them to the superclass. A single dirty bit records that a rebind is pending until
 * executeBindings clears it. This class has no setter, so within it only construction raises the
 * flag.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class ItemHomeBetPopularBindingImpl extends ItemHomeBetPopularBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    sViewsWithIds.put(R.id.competitorsLayout, 1);
    sViewsWithIds.put(R.id.appCompatImageViewSportType, 2);
    sViewsWithIds.put(R.id.textViewEventName, 3);
    sViewsWithIds.put(R.id.playCountLayout, 4);
    sViewsWithIds.put(R.id.textViewPlayCount, 5);
    sViewsWithIds.put(R.id.textViewPlayCountSuffix, 6);
    sViewsWithIds.put(R.id.marketLayout, 7);
    sViewsWithIds.put(R.id.textViewMarketName, 8);
    sViewsWithIds.put(R.id.textViewMbc, 9);
    sViewsWithIds.put(R.id.horizontalBetButton, 10);
    sViewsWithIds.put(R.id.horizontalBetButtonLimit, 11);
    sViewsWithIds.put(R.id.textViewEventDate, 12);
  }

  public ItemHomeBetPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 13, sViewsWithIds));
  }
  private ItemHomeBetPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order: the superclass first gets the sport-type image from slot 2,
    // then the competitors layout from slot 1. The two HorizontalBetButtons come from slots 10 and
    // 11, so swapping those ids in sViewsWithIds would swap the buttons without any cast failing.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.ixrora.widget.odds.HorizontalBetButton) bindings[10]
      , (com.ixrora.widget.odds.HorizontalBetButton) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // views without a field of their own are only type-checked
    androidx.constraintlayout.widget.ConstraintLayout marketLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    android.widget.LinearLayout playCountLayout = (android.widget.LinearLayout) bindings[4];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // With no variables, bit 0x1 is the only flag this class uses, unlike the view-model
        // bindings, where 0x1 belongs to the setter.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True from construction until the first executeBindings runs.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
