/*
 * Base binding for a notification row with an on/off switch. It carries a bindable
 * NotificationItem whose name the generated subclass writes into the title view. inflate builds
 * recycler_item_notification_switch through DataBindingUtil.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixrora.domain.usecase.user.model.NotificationItem;

public abstract class RecyclerItemNotificationSwitchBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    /**
     * Set it through setNotificationItem; assigning the field directly schedules no rebind.
     */
    @Bindable
    public NotificationItem notificationItem;

    @NonNull
    public final SwitchCompat switchNotificationButton;

    @NonNull
    public final AppCompatTextView textViewNotificationTitle;

    public RecyclerItemNotificationSwitchBinding(Object obj, View view, SwitchCompat switchCompat, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.switchNotificationButton = switchCompat;
        this.textViewNotificationTitle = appCompatTextView;
    }

    /**
     * Implemented by the generated subclass. Passing null clears the title on the next pass.
     */
    public abstract void setNotificationItem(@Nullable NotificationItem notificationItem);
  @NonNull
  public static RecyclerItemNotificationSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.recycler_item_notification_switch, root, attachToRoot);
  }
}
