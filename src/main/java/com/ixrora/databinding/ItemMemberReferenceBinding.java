/*
 * Holds the five views of one referred-member row: a status icon, the root layout and three text
 * views, each set once by the constructor from arguments a subclass supplies. The three text views
 * share a type, so a subclass must keep the parameter order of date, name and point description or
 * the fields will name the wrong views.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemMemberReferenceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatus;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceDate;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferenceName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferencePointDesc;
  public ItemMemberReferenceBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivStatus,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView tvReferenceDate,
      androidx.appcompat.widget.AppCompatTextView tvReferenceName,
      androidx.appcompat.widget.AppCompatTextView tvReferencePointDesc) {
    super(0, _root, _bindingComponent);
    this.ivStatus = ivStatus;
    this.rootLayout = rootLayout;
    this.tvReferenceDate = tvReferenceDate;
    this.tvReferenceName = tvReferenceName;
    this.tvReferencePointDesc = tvReferencePointDesc;
  }
  public static final int DEFAULT_INDEX = 0;
}
