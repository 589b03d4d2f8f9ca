/*
 * Base binding for a load-more list item that exposes no view fields. inflate passes the parent
 * and attachToRoot straight to DataBindingUtil, so the caller decides whether the item is added to
 * root.
 */
package com.ixrora.databinding;

import androidx.annotation.NonNull;

import android.view.View;

public abstract class ItemLoadMoreBinding extends androidx.databinding.ViewDataBinding {
  public ItemLoadMoreBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_load_more, root, attachToRoot);
  }
}
