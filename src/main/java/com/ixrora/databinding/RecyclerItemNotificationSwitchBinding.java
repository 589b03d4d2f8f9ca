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

    public abstract void setNotificationItem(@Nullable NotificationItem notificationItem);
}
