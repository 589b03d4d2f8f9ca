/*
 * Binds the empty-row layout from a two-slot array: the root ConstraintLayout and the message text
 * view in slot 1. It keeps one dirty bit, set to 0x1 at construction, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no view.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class ItemMemberReferenceEmptyBindingImpl extends ItemMemberReferenceEmptyBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    sViewsWithIds.put(R.id.tvEmptyMessage, 1);
  }

  public ItemMemberReferenceEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 2, sViewsWithIds));
  }
  private ItemMemberReferenceEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the binding on the root so the library can look it up from the view later.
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
