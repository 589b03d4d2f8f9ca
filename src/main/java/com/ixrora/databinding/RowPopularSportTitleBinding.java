/*
 * Abstract binding for the popular sport title row, holding its single title text view. inflate
 * delegates to DataBindingUtil, which creates the concrete binding for the row_popular_sport_title
 * layout.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowPopularSportTitleBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * The title view is kept as a final field, so it is fixed for the life of the binding.
     */
    public RowPopularSportTitleBinding(Object objectListener, View root, AppCompatTextView textViewTitle) {
        super(0, root, objectListener);
        this.textViewTitle = textViewTitle;
    }
  @NonNull
  public static RowPopularSportTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.row_popular_sport_title, root, attachToRoot);
  }
}
