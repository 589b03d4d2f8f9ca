/*
 * Exposes the single message text view of an empty member-reference row, stored by the constructor
 * from the view a subclass passes in.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemMemberReferenceEmptyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyMessage;
  public ItemMemberReferenceEmptyBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatTextView tvEmptyMessage) {
    super(0, _root, _bindingComponent);
    this.tvEmptyMessage = tvEmptyMessage;
  }
  public static final int DEFAULT_INDEX = 0;
}
