/*
 * Base binding for a notification list row. It holds a bindable NotificationListItem whose name
 * and description fill the title and description text views, plus a nested RecyclerView and a
 * watcher-count section. The generated subclass implements setNotificationListItem, and inflate
 * builds recycler_item_notification through DataBindingUtil, which returns that subclass.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.domain.usecase.user.model.NotificationListItem;

public abstract class RecyclerItemNotificationBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    /**
     * Read by the subclass on each executeBindings. Set it through setNotificationListItem rather
     * than directly, or no rebind is scheduled.
     */
    @Bindable
    public NotificationListItem notificationListItem;

    @NonNull
    public final RecyclerView recyclerViewNotification;

    @NonNull
    public final AppCompatTextView textViewNotificationDescription;

    @NonNull
    public final AppCompatTextView textViewNotificationTitle;

    @NonNull
    public final AppCompatTextView textViewStaticPrefCount;

    @NonNull
    public final View tribuneWatcherCountDivider;

    @NonNull
    public final ConstraintLayout tribuneWatchers;

    /**
     * The three AppCompatTextView arguments are assigned out of field order: description, then
     * static pref count, then title. The subclass passes slots 2, 7 and 1 to match.
     */
    public RecyclerItemNotificationBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.recyclerViewNotification = recyclerView;
        this.textViewNotificationDescription = appCompatTextView;
        this.textViewStaticPrefCount = appCompatTextView2;
        this.textViewNotificationTitle = appCompatTextView3;
        this.tribuneWatcherCountDivider = view2;
        this.tribuneWatchers = constraintLayout;
    }

    public abstract void setNotificationListItem(@Nullable NotificationListItem notificationListItem);
  @NonNull
  public static RecyclerItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.recycler_item_notification, root, attachToRoot);
  }
}
