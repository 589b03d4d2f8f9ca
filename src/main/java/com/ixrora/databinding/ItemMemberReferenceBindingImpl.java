/*
 * Binds one member-reference row. mapBindings fills a five-slot array with the root and four views
 * found by id, and the private constructor passes them to the superclass. The dirty flag starts at
 * bit 0x1, and requestRebind schedules the pass that clears it.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class ItemMemberReferenceBindingImpl extends ItemMemberReferenceBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    sViewsWithIds.put(R.id.tvReferenceDate, 1);
    sViewsWithIds.put(R.id.tvReferenceName, 2);
    sViewsWithIds.put(R.id.tvReferencePointDesc, 3);
    sViewsWithIds.put(R.id.ivStatus, 4);
  }

  public ItemMemberReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 5, sViewsWithIds));
  }
  private ItemMemberReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout receives bindings[0], the root itself, so the field and root refer to the same
    // view. The text views come from slots 1 to 3 in date, name, description order.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the root's tag through the rootLayout field, which works because that field holds the
    // root.
    this.rootLayout.setTag(null);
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
