/*
 * Declares the view fields and view-model slot for the member-reference screen, which a subclass
 * fills in. Each of the seventeen final view fields is set once in the constructor from arguments
 * the subclass supplies in parameter order. The view model lives in mViewModel: subclasses
 * implement setViewModel to store it and schedule a rebind, and getViewModel reads it back. The
 * static inflate builds the layout through DataBindingUtil with no parent.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMemberReferenceBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The shown subclass fills this from the view whose id is buttonInfoReference, so the field name
   * and the layout id differ.
   */
  @NonNull
  public final com.ixrora.widget.button.ToolbarButton toolbarButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonShare;
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonShareQR;
  @NonNull
  public final android.widget.ImageView imageBanner;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton imageButtonInfoBp;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
  @NonNull
  public final com.ixrora.widget.ProgressView progressView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMemberReference;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollViewContent;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceInfo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceLink;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceLinkTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceMembersPoint;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceMembersTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;
  /**
   * Parameters are positional, and a subclass must pass views in exactly this order. Several share
   * a type (two MaterialButtons, seven AppCompatTextViews), so a swap would compile but attach the
   * wrong view to a field.
   */
  public FragmentMemberReferenceBinding(Object _bindingComponent, View _root,
      com.ixrora.widget.button.ToolbarButton toolbarButton,
      com.google.android.material.button.MaterialButton buttonShare,
      com.google.android.material.button.MaterialButton buttonShareQR, android.widget.ImageView imageBanner,
      androidx.appcompat.widget.AppCompatImageButton imageButtonInfoBp,
      androidx.constraintlayout.widget.ConstraintLayout layoutBottom,
      com.ixrora.widget.ProgressView progressView,
      androidx.recyclerview.widget.RecyclerView rvMemberReference,
      androidx.core.widget.NestedScrollView scrollViewContent, androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvReferenceDescription,
      androidx.appcompat.widget.AppCompatTextView tvReferenceInfo,
      androidx.appcompat.widget.AppCompatTextView tvReferenceLink,
      androidx.appcompat.widget.AppCompatTextView tvReferenceLinkTitle,
      androidx.appcompat.widget.AppCompatTextView tvReferenceMembersPoint,
      androidx.appcompat.widget.AppCompatTextView tvReferenceMembersTitle,
      androidx.appcompat.widget.AppCompatTextView tvToolbarTitle) {
    super(0, _root, _bindingComponent);
    this.toolbarButton = toolbarButton;
    this.buttonShare = buttonShare;
    this.buttonShareQR = buttonShareQR;
    this.imageBanner = imageBanner;
    this.imageButtonInfoBp = imageButtonInfoBp;
    this.layoutBottom = layoutBottom;
    this.progressView = progressView;
    this.rvMemberReference = rvMemberReference;
    this.scrollViewContent = scrollViewContent;
    this.toolbar = toolbar;
    this.tvReferenceDescription = tvReferenceDescription;
    this.tvReferenceInfo = tvReferenceInfo;
    this.tvReferenceLink = tvReferenceLink;
    this.tvReferenceLinkTitle = tvReferenceLinkTitle;
    this.tvReferenceMembersPoint = tvReferenceMembersPoint;
    this.tvReferenceMembersTitle = tvReferenceMembersTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }
  /**
   * Abstract here; the shown subclass implements it as an empty method.
   */
  public abstract void bindListeners();
  @androidx.databinding.Bindable
  protected com.ixrora.ui.internal.BaseViewModel mViewModel;
  public abstract void setViewModel(@androidx.annotation.Nullable com.ixrora.ui.internal.BaseViewModel viewModel);
  @androidx.annotation.Nullable
  public com.ixrora.ui.internal.BaseViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }
  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public static FragmentMemberReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller receives a detached root view
    // and must add it to a container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.fragment_member_reference, null, false);
  }
}
