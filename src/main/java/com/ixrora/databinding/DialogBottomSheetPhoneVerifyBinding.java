/*
 * Abstract data-binding base for the phone-verification bottom sheet; it declares no view fields
 * or bound variables.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetPhoneVerifyBinding extends ViewDataBinding {
  public DialogBottomSheetPhoneVerifyBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
