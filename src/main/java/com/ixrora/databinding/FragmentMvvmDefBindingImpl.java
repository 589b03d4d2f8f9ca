/*
 * Fills FragmentMvvmDefBinding from a three-slot view array: slot 0 is the root LinearLayout, and
 * slots 1 and 2 are the back and session buttons found by id. Setting the view model with setVm
 * raises dirty bit 0x1 and requests a rebind. executeBindings only clears the flags.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class FragmentMvvmDefBindingImpl extends FragmentMvvmDefBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    sViewsWithIds.put(R.id.button_back, 1);
    sViewsWithIds.put(R.id.button_session, 2);
  }

  public FragmentMvvmDefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 3, sViewsWithIds));
  }
  private FragmentMvvmDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] becomes buttonBack and bindings[2] becomes buttonSession, the slots assigned to
    // button_back and button_session above.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 marks the initial pending rebind. setVm later ORs in 0x1, giving 0x3 until
        // executeBindings zeroes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void bindListeners() {
  }

  @Override
  public void setVm(@Nullable com.ixrora.ui.internal.def.DefMvvmFViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
