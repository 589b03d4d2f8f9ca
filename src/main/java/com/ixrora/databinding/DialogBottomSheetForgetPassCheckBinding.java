/*
 * Abstract data-binding base for the ForgetPassCheck bottom sheet, with no view fields and no
 * bound variables.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetForgetPassCheckBinding extends ViewDataBinding {
  public DialogBottomSheetForgetPassCheckBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
