/*
 * Binds a NotificationItem's name into the switch row's title. The setter stores the item, sets
 * dirty bit 0 and requests a rebind, while the constructor's bit 1 forces the first pass.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, writes the
 * name to the title view. The switch is mapped by id, but its checked state is not bound here.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrora.app.R;
import com.ixrora.domain.usecase.user.model.NotificationItem;

public class RecyclerItemNotificationSwitchBindingImpl extends RecyclerItemNotificationSwitchBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Only the switch has an id entry. The title in slot 1 is not in this table and, like the
        // root, has its tag cleared once mapped.
        sparseIntArray.put(R.id.switchNotificationButton, 2);
    }

    public RecyclerItemNotificationSwitchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 3, viewIdIndexes));
    }

    // Receives the views mapped once from the layout
    private RecyclerItemNotificationSwitchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SwitchCompat) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewNotificationTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 is the initial-pass bit, kept apart from bit 0 so the first executeBindings
            // writes the title even before an item is set.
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

    @Override // com.ixrora.databinding.RecyclerItemNotificationSwitchBinding
    public final void setNotificationItem(@Nullable NotificationItem notificationItem) {
        this.notificationItem = notificationItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationItem notificationItem = this.notificationItem;
        String name = null;
        long changedFlags = flags & 3;
        // With a null item, name stays null and the title text is cleared, so a recycled row bound
        // to null loses its previous title.
        if (changedFlags != 0 && notificationItem != null) {
            name = notificationItem.getName();
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewNotificationTitle, name);
        }
    }
}
