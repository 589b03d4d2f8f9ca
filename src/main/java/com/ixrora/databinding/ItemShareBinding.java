/*
 * Base binding for the share list item, holding its icon image and its item-name text view.
 * inflate builds the item_share layout through DataBindingUtil, which returns the generated
 * subclass for that layout.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView imageViewShareIcon;

    @NonNull
    public final AppCompatTextView textViewShareItemName;

    public ItemShareBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.imageViewShareIcon = appCompatImageView;
        this.textViewShareItemName = appCompatTextView;
    }
  /**
   * root may be null. When attachToRoot is true, the inflated item is added to root; when it is
   * false, root only supplies layout params.
   */
  @NonNull
  public static ItemShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_share, root, attachToRoot);
  }
}
