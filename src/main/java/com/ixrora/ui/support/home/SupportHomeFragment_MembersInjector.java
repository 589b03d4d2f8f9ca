/*
 * Dagger members injector for SupportHomeFragment; injectMembers sets no fields and leaves the
 * instance unchanged.
 */
package com.ixrora.ui.support.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SupportHomeFragment_MembersInjector implements MembersInjector<SupportHomeFragment> {
    public void injectMembers(SupportHomeFragment instance) {
    }
}
