/*
 * Members injector for BulletinFragment whose injectMembers does nothing. The navigator, resource
 * repository and game list manager fields are written only through the three static helpers, one
 * field per helper.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BulletinFragment_MembersInjector implements MembersInjector<BulletinFragment> {
  @Override
  public void injectMembers(BulletinFragment instance) {
  }

  /**
   * The annotation records the fully qualified field that the helper below writes. Each helper
   * assigns its argument directly, so the target field must not be private.
   */
  @InjectedFieldSignature("com.ixrora.ui.bulletin.BulletinFragment.navigator")
  public static void injectNavigator(BulletinFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.ixrora.ui.bulletin.BulletinFragment.resourceRepository")
  public static void injectResourceRepository(BulletinFragment instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }

  @InjectedFieldSignature("com.ixrora.ui.bulletin.BulletinFragment.gameListManager")
  public static void injectGameListManager(BulletinFragment instance, GameListManager gameListManager) {
    instance.gameListManager = gameListManager;
  }
}
