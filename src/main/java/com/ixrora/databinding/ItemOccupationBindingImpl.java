/*
 * Binds an occupation list item from a four-slot array: the root ConstraintLayout, the approve
 * icon, the title and a divider view. Only the icon and the title reach the superclass. A single
 * dirty bit set during construction marks a pending rebind, which executeBindings clears without
 * updating any view.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class ItemOccupationBindingImpl extends ItemOccupationBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    sViewsWithIds.put(R.id.approve, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.viewHorizontalDivider, 3);
  }

  public ItemOccupationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 4, sViewsWithIds));
  }
  private ItemOccupationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes approve and slot 2 becomes title, matching the ids placed in sViewsWithIds.
    // Swapping them would throw a ClassCastException at runtime, since one view is an image view
    // and the other a text view.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // views without a field of their own are only type-checked
    View viewHorizontalDivider = (View) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
