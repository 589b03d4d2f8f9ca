/*
 * Connects the login-reference layout's views to the fields of FragmentLoginReferenceBinding. The
 * public constructor has mapBindings collect the views into a thirteen-slot array, finding each
 * one by the ids listed in sViewsWithIds. The private constructor then casts the entries and hands
 * them to the superclass. Bits in mDirtyFlags record that a rebind is pending: the constructor and
 * setViewModel set them and call requestRebind, and executeBindings only clears them, since no
 * view reads the view model.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class FragmentLoginReferenceBindingImpl extends FragmentLoginReferenceBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // twelve ids fill slots 1 to 12 and mapBindings is given a size of 13.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvToolbarTitle, 2);
    sViewsWithIds.put(R.id.buttonInfoReference, 3);
    sViewsWithIds.put(R.id.cl_img, 4);
    sViewsWithIds.put(R.id.imageBanner, 5);
    sViewsWithIds.put(R.id.cardViewReference, 6);
    sViewsWithIds.put(R.id.inputLayoutReference, 7);
    sViewsWithIds.put(R.id.editTextReference, 8);
    sViewsWithIds.put(R.id.tvCampaignInfo, 9);
    sViewsWithIds.put(R.id.tvReferenceInfo, 10);
    sViewsWithIds.put(R.id.button_positive, 11);
    sViewsWithIds.put(R.id.progressView, 12);
  }

  public FragmentLoginReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 13, sViewsWithIds));
  }
  private FragmentLoginReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example,
    // button_positive was put at slot 11, and bindings[11] arrives as the second argument, an
    // AppCompatButton.
    super(bindingComponent, root
      , (com.ixrora.widget.button.ToolbarButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (com.ixrora.widget.floatinghint.IxroraInputEditText) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (com.ixrora.widget.floatinghint.IxroraInputLayout) bindings[7]
      , (com.ixrora.widget.ProgressView) bindings[12]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // views without a field of their own are only type-checked
    com.google.android.material.card.MaterialCardView cardViewReference = (com.google.android.material.card.MaterialCardView) bindings[6];
    androidx.constraintlayout.widget.ConstraintLayout clImg = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find this same binding
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Field initializers run right after the superclass constructor returns, so this replaces
        // the all-ones initial value. Only bit 0x2 is left set, marking the first rebind as
        // pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it is 0x2 from construction or 0x1 from
      // setViewModel.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a binding pass only marks everything clean. For example, 0x3
      // after construction plus setViewModel drops to 0.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.ixrora.ui.internal.BaseViewModel viewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final void bindListeners() {
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
