/*
 * Declares a fragment-scoped subcomponent and its factory so dagger.android can inject the
 * WebviewFragment used under announcements, with PerFragment bindings tied to one subcomponent.
 */
package com.ixrora.ui.announcements;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.webview.WebviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AnnouncementsActivityModule_ContributesAnnouncementsDetailWebViewFragment {
  @PerFragment
  @Subcomponent
  public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebviewFragment> {
    }
  }
}
