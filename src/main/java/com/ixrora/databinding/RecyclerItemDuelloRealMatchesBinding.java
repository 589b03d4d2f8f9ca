package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemDuelloRealMatchesBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView imageViewInfo;

    public RecyclerItemDuelloRealMatchesBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(0, view, obj);
        this.imageViewInfo = appCompatImageView;
    }
}
