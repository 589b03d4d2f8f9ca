/*
 * Declares typed views for a dialog with negative and positive buttons, a KonfettiView, a title
 * and a message. A static inflate builds the binding from its layout, and the subclass supplies
 * each view through the constructor.
 */
package com.ixrora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class DialogIxriVoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final KonfettiView confettiView;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Parameter order sets which view each field holds. Passing the two buttons the other way
     * round would swap negativeButton and positiveButton for every caller.
     */
    public DialogIxriVoBinding(Object bindingComponent, View root, AppCompatButton negativeButton, AppCompatButton positiveButton, KonfettiView confettiView, AppCompatTextView messageView, AppCompatTextView titleView) {
        super(unsetId, root, bindingComponent);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.confettiView = confettiView;
        this.messageView = messageView;
        this.titleView = titleView;
    }
    /**
     * Passed as the first argument to the ViewDataBinding constructor.
     */
    public static final int unsetId = 0;
  @NonNull
  public static DialogIxriVoBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_reference_completed, so every field refers to a view of that
    // layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.dialog_reference_completed, root, attachToRoot);
  }
}
