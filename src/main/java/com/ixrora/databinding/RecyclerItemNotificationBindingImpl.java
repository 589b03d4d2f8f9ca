/*
 * Binds a NotificationListItem to the notification row. setNotificationListItem stores the item,
 * sets dirty bit 0 and requests a rebind, while the constructor starts with bit 1 set so the first
 * pass always runs. executeBindings takes and clears the flags under the lock. If either bit is
 * set, it reads the name and description, writes both into their text views, and hides the
 * description when it is empty.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.app.R;
import com.ixrora.domain.usecase.user.model.NotificationListItem;

public class RecyclerItemNotificationBindingImpl extends RecyclerItemNotificationBinding {

    /**
     * Slots 1 and 2, the title and description, have no id entry here. Like the root, their tags
     * are cleared after mapping. The numbers that are listed must match the casts in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tribuneWatcherCountDivider, 3);
        sparseIntArray.put(R.id.recyclerViewNotification, 4);
        sparseIntArray.put(R.id.tribuneWatchers, 5);
        sparseIntArray.put(R.id.textViewStaticPrefTitle, 6);
        sparseIntArray.put(R.id.textViewStaticPrefCount, 7);
        sparseIntArray.put(R.id.imageViewStaticPrefCount, 8);
    }

    public RecyclerItemNotificationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 9, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private RecyclerItemNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[5]);
        // Remaining views are only type-checked
        ImageView imageViewStaticPrefCount = (ImageView) bindings[8];
        AppCompatTextView textViewStaticPrefTitle = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewNotificationDescription.setTag(null);
        this.textViewNotificationTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (value 2) marks the initial full rebind, separate from bit 0, so the first
            // executeBindings runs even before an item is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // com.ixrora.databinding.RecyclerItemNotificationBinding
    public final void setNotificationListItem(@Nullable NotificationListItem notificationListItem) {
        this.notificationListItem = notificationListItem;
        synchronized (this) {
            // OR-ing keeps any pending initial-rebind bit, so setting an item before the first
            // frame still yields one pass covering both.
            this.dirtyFlags |= 1;
        }
        // notifyChange tells registered property listeners that every bindable property may have
        // changed; requestRebind schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean hasDescription;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets another rebind rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationListItem notificationListItem = this.notificationListItem;
        String name = null;
        String description = null;
        // Bit 0: item changed, bit 1: full rebind
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (notificationListItem != null) {
                name = notificationListItem.getName();
                description = notificationListItem.getDescription();
            }
            // A null or empty description counts as absent: "" has length 0 and null is treated as
            // 0, so hasDescription is false; "New" has length 3, which gives true.
            hasDescription = (description != null ? description.length() : 0) > 0;
            if (changedFlags != 0) {
                flags |= hasDescription ? 8L : 4L;
            }
        } else {
            hasDescription = false;
        }
        int descriptionVisibility = 0;
        if ((flags & 3) != 0) {
            // A null item leaves name and description null, so both text views are cleared instead
            // of keeping a recycled row's old text.
            TextViewBindingAdapter.setText(this.textViewNotificationDescription, description);
            if (!hasDescription) {
                // 8 is View.GONE, so an empty description takes no space; otherwise the value
                // stays 0, View.VISIBLE.
                descriptionVisibility = 8;
            }
            this.textViewNotificationDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.textViewNotificationTitle, name);
        }
    }
}
