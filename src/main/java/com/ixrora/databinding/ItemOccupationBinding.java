/*
 * Exposes an approval icon and a title text view for an occupation list item. inflate forwards the
 * parent and attachToRoot to DataBindingUtil. Passing a parent with false keeps the item detached
 * while the inflater still reads its layout parameters against that parent.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemOccupationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView approve;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;
  public ItemOccupationBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView approve,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(0, _root, _bindingComponent);
    this.approve = approve;
    this.title = title;
  }
  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public static ItemOccupationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_occupation, root, attachToRoot);
  }
}
