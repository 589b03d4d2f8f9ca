/*
 * Binding base with no view fields; it only forwards root and component to ViewDataBinding.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVerifyUserInfoBinding extends ViewDataBinding {
    public DialogVerifyUserInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
