/*
 * Abstract data-binding base for the bottom-sheet alert layout, holding final references to its
 * title, message, icon, selection list, two text inputs with their layouts, two linear containers
 * and the negative, neutral and positive actions. The constructor receives every view already
 * resolved and simply stores it; no binding variables are declared, so subclasses only manage
 * rebinding state.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBottomSheetAlertBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final AppCompatButton buttonNegative;

  /**
   * Typed as a text view rather than a button; the subclass casts its mapped view to this type.
   */
  @NonNull
  public final AppCompatTextView buttonNeutral;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputEditText inputText1;

  @NonNull
  public final TextInputEditText inputText2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llInputLayouts;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  static {
    ZERO = 0;
  }

  /**
   * Argument order decides which mapped view goes into which field, so the subclass must pass
   * views in exactly this order.
   */
  public DialogBottomSheetAlertBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonNegative, AppCompatTextView buttonNeutral, AppCompatButton buttonPositive,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputEditText inputText1,
      TextInputEditText inputText2, AppCompatImageView ivIcon, LinearLayout llActionButtons,
      LinearLayout llInputLayouts, RecyclerView rvSelections, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    // Zero tracked observable fields, since this layout declares no bound data.
    super(0, _root, _bindingComponent);
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
    this.ivIcon = ivIcon;
    this.llActionButtons = llActionButtons;
    this.llInputLayouts = llInputLayouts;
    this.rvSelections = rvSelections;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
