package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowPopularSportTitleBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    @NonNull
    public final AppCompatTextView textViewTitle;

    public RowPopularSportTitleBinding(Object objectListener, View root, AppCompatTextView textViewTitle) {
        super(0, root, objectListener);
        this.textViewTitle = textViewTitle;
    }
}
