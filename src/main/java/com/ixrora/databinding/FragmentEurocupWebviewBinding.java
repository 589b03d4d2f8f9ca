/*
 * Declares the views of a web-view screen: a toolbar with its title, a WebView and a
 * ContentLoadingProgressBar. Subclasses must supply bindListeners. The static inflate always uses
 * R.layout.fragment_eurocup_webview with no parent view.
 */
package com.ixrora.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEurocupWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final WebView webView;
    /**
     * Parameter order is progress bar, toolbar, title, web view, and subclasses must pass their
     * casts in this order.
     */
    public FragmentEurocupWebviewBinding(Object bindingComponent, View root, ContentLoadingProgressBar progressBar, Toolbar toolbar, AppCompatTextView titleView, WebView webView) {
        super(unsetId, root, bindingComponent);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }
    /**
     * Abstract; each subclass decides which listeners to set.
     */
    public abstract void bindListeners();
    public static final int unsetId = 0;
  @NonNull
  public static FragmentEurocupWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached and the caller adds it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.fragment_eurocup_webview, null, false);
  }
}
