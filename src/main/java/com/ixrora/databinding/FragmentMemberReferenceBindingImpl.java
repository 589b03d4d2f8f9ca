/*
 * Wires the member-reference layout into FragmentMemberReferenceBinding. The public constructor
 * has mapBindings gather the root plus twenty views found by id into a 21-slot array, using
 * sViewsWithIds to give each id its slot. The private constructor casts the slots and passes them
 * to the superclass in its parameter order. mDirtyFlags tracks pending work: construction and
 * setViewModel set bits and call requestRebind, and executeBindings resets the flags to zero
 * without touching any view.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.app.R;

public class FragmentMemberReferenceBindingImpl extends FragmentMemberReferenceBinding  {
  @Nullable 
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray()
  ;
  static {
    // Slot numbers start at 1 because slot 0 holds the root. The highest slot, 20, fixes the array
    // size of 21 passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvToolbarTitle, 2);
    sViewsWithIds.put(R.id.buttonInfoReference, 3);
    sViewsWithIds.put(R.id.scrollViewContent, 4);
    sViewsWithIds.put(R.id.imageBanner, 5);
    sViewsWithIds.put(R.id.tvReferenceDescription, 6);
    sViewsWithIds.put(R.id.ivInfoIcon, 7);
    sViewsWithIds.put(R.id.tvReferenceInfo, 8);
    sViewsWithIds.put(R.id.cardReferredFriends, 9);
    sViewsWithIds.put(R.id.tvReferenceMembersTitle, 10);
    sViewsWithIds.put(R.id.imageButtonInfoBp, 11);
    sViewsWithIds.put(R.id.tvReferenceMembersPoint, 12);
    sViewsWithIds.put(R.id.rvMemberReference, 13);
    sViewsWithIds.put(R.id.layoutBottom, 14);
    sViewsWithIds.put(R.id.layoutReferenceContainer, 15);
    sViewsWithIds.put(R.id.tvReferenceLinkTitle, 16);
    sViewsWithIds.put(R.id.tvReferenceLink, 17);
    sViewsWithIds.put(R.id.buttonShareQR, 18);
    sViewsWithIds.put(R.id.buttonShare, 19);
    sViewsWithIds.put(R.id.progressView, 20);
  }

  public FragmentMemberReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(root, 21, sViewsWithIds));
  }
  private FragmentMemberReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As a worked mapping, buttonShare sits at slot 19 and buttonShareQR at 18, so the superclass
    // receives bindings[19] then bindings[18], matching its parameter order. toolbarButton comes
    // from slot 3, the buttonInfoReference id.
    super(bindingComponent, root
      , (com.ixrora.widget.button.ToolbarButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[19]
      , (com.google.android.material.button.MaterialButton) bindings[18]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (com.ixrora.widget.ProgressView) bindings[20]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // views without a field of their own are only type-checked
    com.google.android.material.card.MaterialCardView cardReferredFriends = (com.google.android.material.card.MaterialCardView) bindings[9];
    androidx.appcompat.widget.AppCompatImageButton ivInfoIcon = (androidx.appcompat.widget.AppCompatImageButton) bindings[7];
    androidx.constraintlayout.widget.ConstraintLayout layoutReferenceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing this under R.id.dataBinding lets the library return this same binding when asked for
    // the root view's binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Runs after the field initializer set all 64 bits, narrowing the state to the single 0x2
        // bit so a rebind stays pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means the initial 0x2 bit or the 0x1 bit from setViewModel has not yet
      // been cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view depends on the view model, so executing bindings reduces to clearing every bit,
      // after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.ixrora.ui.internal.BaseViewModel viewModel) {
    // Null is stored like any other value. The 0x1 bit is ORed in below, so a still-pending 0x2
    // bit survives and the flags read 0x3.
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
