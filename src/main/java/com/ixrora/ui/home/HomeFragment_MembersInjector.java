/*
 * Sets HomeFragment dependencies by direct field assignment: each static inject method writes one
 * field, named in its InjectedFieldSignature, and injectMembers itself leaves the fragment
 * unchanged.
 */
package com.ixrora.ui.home;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.session.SessionManager;
import com.ixrora.util.navigation.Navigator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

  @Override
  public void injectMembers(HomeFragment instance) {
  }

  /**
   * Writes the argument as given, null included, with no check; the target field must be visible
   * from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.ixrora.ui.home.HomeFragment.sessionManager")
  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.ixrora.ui.home.HomeFragment.navigator")
  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.ixrora.ui.home.HomeFragment.localStorage")
  public static void injectLocalStorage(HomeFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
