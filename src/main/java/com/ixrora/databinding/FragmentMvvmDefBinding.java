/*
 * Declares two button fields and a DefMvvmFViewModel slot for a layout. The subclass supplies the
 * views and implements setVm and bindListeners. inflate builds the layout detached from any
 * parent, so the caller must attach the returned root.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMvvmDefBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonBack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonSession;
  /**
   * The two buttons share a type, so passing them swapped would compile yet bind the back field to
   * the session button and vice versa.
   */
  public FragmentMvvmDefBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatButton buttonBack,
      androidx.appcompat.widget.AppCompatButton buttonSession) {
    super(0, _root, _bindingComponent);
    this.buttonBack = buttonBack;
    this.buttonSession = buttonSession;
  }
  public abstract void bindListeners();
  @androidx.annotation.Nullable
  protected com.ixrora.ui.internal.def.DefMvvmFViewModel mVm;
  public abstract void setVm(@androidx.annotation.Nullable com.ixrora.ui.internal.def.DefMvvmFViewModel vm);
  @androidx.annotation.Nullable
  public com.ixrora.ui.internal.def.DefMvvmFViewModel getVm() {
    return mVm;
  }
  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public static FragmentMvvmDefBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.fragment_mvvm_def, null, false);
  }
}
