/*
 * Holds its own copy of the items and serves them to RecyclerView. The constructor and the add,
 * replace and clear methods change that list, and each sends the matching change notification.
 * Binding looks up each item by the holder's position. Subclasses only build holders; the click
 * listener is attached once, when a holder is created.
 */
package com.ixrora.widget.recyclerview.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated(since = "Kotlin extension deprecated")
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    @NonNull
    public final ArrayList<T> items;
    @Nullable
    public OnItemClickListener itemClickListener;

    @NonNull
    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    /**
     * The elements are copied into a new list, so later changes to the caller's list are not seen
     * here. Null or empty input leaves the adapter empty.
     */
    public BaseRecyclerViewAdapter(@Nullable List<T> items) {
        this.items = new ArrayList<>();
        if (!CollectionUtil.isNullOrEmpty(items)) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtil.isNullOrEmpty(items) ? 0 : items.size();
    }

    /**
     * Returns null for any position outside 0 to size minus 1, including -1.
     */
    @Nullable
    public T getItem(int position) {
        boolean isPositionInBound = false;
        if (position >= 0 && position < (CollectionUtil.isNullOrEmpty(items) ? 0 : items.size())) {
            isPositionInBound = true;
        }

        if (isPositionInBound) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Reports only the appended range. With 5 existing items and 3 new ones, this reports 3 items
     * inserted at index 5.
     */
    public void addItems(List<T> items) {
        int startIndex = this.items.size();
        this.items.addAll(items);

        notifyItemRangeInserted(startIndex, items.size());
    }

    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the passed one. When that
        // position is -1, the holder is bound with null.
        holder.bind(getItem(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = createItemViewHolder(parent, viewType);
        // Only holders created while a listener is set receive it; holders made earlier keep none.
        if (itemClickListener != null) {
            holder.onItemClickListener = itemClickListener;
            holder.itemView.setOnClickListener(holder);
        }

        return holder;
    }
}
