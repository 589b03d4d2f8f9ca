/*
 * Data binding implementation for the popular sport row layout: it finds the layout's child views
 * by id, hands them to the base binding, and tracks whether a rebind is pending. The static table
 * maps each view id to a slot in the array that mapBindings fills from the inflated root. The
 * private constructor then casts each slot to its view type, in the order the parent constructor
 * expects. executeBindings binds no variables, so the only state is the dirty flag: the
 * constructor sets it and running the bindings clears it.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;

public class RowPopularSportBindingImpl extends RowPopularSportBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, which has no id entry, so
     * the mapped slots run from 1 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageViewSportType, 7);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.imageViewIxroraTV, 9);
        sViewsWithIds.put(R.id.imageViewCommentAvatar, 10);
        sViewsWithIds.put(R.id.layoutEventDesc, 2);
        sViewsWithIds.put(R.id.layoutScore, 16);
        sViewsWithIds.put(R.id.linearLayoutPopularOdds, 14);
        sViewsWithIds.put(R.id.playCountLayout, 4);
        sViewsWithIds.put(R.id.textViewContinue, 19);
        sViewsWithIds.put(R.id.textViewDecoration, 1);
        sViewsWithIds.put(R.id.textViewEventDate, 15);
        sViewsWithIds.put(R.id.textViewEventName, 8);
        sViewsWithIds.put(R.id.textViewLiveEvent, 11);
        sViewsWithIds.put(R.id.textViewMarketName, 13);
        sViewsWithIds.put(R.id.textViewPlayCount, 5);
        sViewsWithIds.put(R.id.textViewPlayCountSuffix, 6);
        sViewsWithIds.put(R.id.textViewScore, 17);
        sViewsWithIds.put(R.id.textViewShortLeagueName, 12);
        sViewsWithIds.put(R.id.textViewTime, 18);
    }

    public RowPopularSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 id slots from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 20, sViewsWithIds));
    }

    private RowPopularSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot in the inflated layout, or
        // construction throws ClassCastException. The argument order must follow the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating another.
        root.setTag(R.id.dataBinding, this);

        // Setting one dirty bit before requestRebind makes hasPendingBindings report true until
        // the scheduled executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
