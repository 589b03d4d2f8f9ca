/*
 * Declares the views of a login-reference screen and holds a BaseViewModel reference. Its parts
 * are a toolbar with a button, a logo, an input layout with its edit text, a submit button, title,
 * subtitle and help texts, and a ProgressView. Subclasses implement setViewModel and
 * bindListeners, and getViewModel returns whatever was last stored in mViewModel. The static
 * inflate always uses R.layout.fragment_login_reference with no parent.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ixrora.widget.ProgressView;
import com.ixrora.widget.button.ToolbarButton;
import com.ixrora.widget.floatinghint.IxroraInputEditText;
import com.ixrora.widget.floatinghint.IxroraInputLayout;

public abstract class FragmentLoginReferenceBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarButton toolbarButton;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final IxroraInputEditText inputEditText;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final IxroraInputLayout inputLayout;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView helpView;
    /**
     * Ten views are taken in this parameter order and stored once in final fields. A subclass must
     * pass its casts in the same order.
     */
    public FragmentLoginReferenceBinding(Object bindingComponent, View root, ToolbarButton toolbarButton, AppCompatButton submitButton, IxroraInputEditText inputEditText, ImageView logoView, IxroraInputLayout inputLayout, ProgressView progressView, Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView helpView) {
        super(unsetId, root, bindingComponent);
        this.toolbarButton = toolbarButton;
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.logoView = logoView;
        this.inputLayout = inputLayout;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.helpView = helpView;
    }
    /**
     * Abstract; subclasses choose the listeners.
     */
    public abstract void bindListeners();
  @androidx.databinding.Bindable
  protected com.ixrora.ui.internal.BaseViewModel mViewModel;
  /**
   * Accepts null. The subclass implementation is expected to store the value in mViewModel, since
   * getViewModel reads only that field.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ixrora.ui.internal.BaseViewModel viewModel);
  /**
   * Returns null until setViewModel has stored a model.
   */
  @androidx.annotation.Nullable
  public com.ixrora.ui.internal.BaseViewModel getViewModel() {
    return mViewModel;
  }
    /**
     * Passed as the first argument to the ViewDataBinding constructor.
     */
    public static final int unsetId = 0;
  @NonNull
  public static FragmentLoginReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.fragment_login_reference, null, false);
  }
}
