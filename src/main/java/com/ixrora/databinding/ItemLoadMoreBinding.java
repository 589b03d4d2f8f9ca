package com.ixrora.databinding;

import android.view.View;

public abstract class ItemLoadMoreBinding extends androidx.databinding.ViewDataBinding {
  public ItemLoadMoreBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
  public static final int DEFAULT_INDEX = 0;
}
