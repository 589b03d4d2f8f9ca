/*
 * Base binding for a layout holding one selection check box, exposed as cbSelection. The generated
 * subclass supplies that view from the mapped layout.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionCbBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatCheckBox cbSelection;

    public ItemSelectionCbBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox) {
        super(0, view, obj);
        this.cbSelection = appCompatCheckBox;
    }
}
