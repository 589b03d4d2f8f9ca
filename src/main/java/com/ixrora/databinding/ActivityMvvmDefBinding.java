/*
 * Abstract data-binding base for the activity_mvvm_def layout, exposing its FrameLayout content
 * container and a nullable DefMVVMViewModel variable. Subclasses store the model in mVm and
 * schedule rebinding from setVm, while inflate builds an instance through DataBindingUtil without
 * attaching it to a parent.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMvvmDefBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final FrameLayout frameContent;

  static {
    ZERO = 0;
  }

  public ActivityMvvmDefBinding(Object _bindingComponent, View _root, FrameLayout frameContent) {
    // Passes zero as the count of tracked observable fields, so no field listeners are registered
    // for this layout.
    super(0, _root, _bindingComponent);
    this.frameContent = frameContent;
  }

  public abstract void bindOptionalViews();
  @androidx.annotation.Nullable
  protected com.ixrora.ui.internal.def.DefMVVMViewModel mVm;
  public abstract void setVm(@androidx.annotation.Nullable com.ixrora.ui.internal.def.DefMVVMViewModel vm);
  @androidx.annotation.Nullable
  public com.ixrora.ui.internal.def.DefMVVMViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ActivityMvvmDefBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.activity_mvvm_def, null, false);
  }
}
