/*
 * Base binding for a real-matches list item that exposes one info image view. inflate builds
 * recycler_item_duello_real_matches through DataBindingUtil, which returns the layout's generated
 * subclass.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemDuelloRealMatchesBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView imageViewInfo;

    public RecyclerItemDuelloRealMatchesBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(0, view, obj);
        this.imageViewInfo = appCompatImageView;
    }
  /**
   * With a non-null root and attachToRoot false, the item gets root's layout params without being
   * added to it.
   */
  @NonNull
  public static RecyclerItemDuelloRealMatchesBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.recycler_item_duello_real_matches, root, attachToRoot);
  }
}
