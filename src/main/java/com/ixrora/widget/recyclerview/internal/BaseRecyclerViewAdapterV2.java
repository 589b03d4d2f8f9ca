/*
 * Variant list adapter whose final item list is swapped wholesale by replaceItems. Holders come
 * only from the subclass factory, and each is bound to the item at its binding adapter position.
 * Unlike the base-package adapter, it attaches no click listener, and subclasses cannot override
 * its bind step.
 */
package com.ixrora.widget.recyclerview.internal;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapterV2<T> extends RecyclerView.Adapter {
    @NonNull
    public abstract BaseViewHolderV2 createItemViewHolder(ViewGroup parent, int viewType);

    @NonNull
    public final ArrayList<T> items = new ArrayList<T>();

    public BaseRecyclerViewAdapterV2() {
        if (!CollectionUtil.isNullOrEmpty(null)) {
            items.addAll(null);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtil.isNullOrEmpty(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public BaseViewHolderV2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolderV2 tempHolder = (BaseViewHolderV2) holder;
        int bindingAdapterPosition = tempHolder.getBindingAdapterPosition();
        // Any position outside the list, such as -1 for a holder that is no longer bound, yields
        // null instead of an index exception.
        tempHolder.bind(bindingAdapterPosition >= 0
                && bindingAdapterPosition < (CollectionUtil.isNullOrEmpty(items) ? 0 : items.size())
                ? items.get(bindingAdapterPosition) : null);
    }
}
