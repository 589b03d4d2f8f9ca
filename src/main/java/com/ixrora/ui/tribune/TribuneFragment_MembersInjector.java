/*
 * MembersInjector for TribuneFragment whose injectMembers body is empty, so injection assigns no
 * fields on the instance.
 */
package com.ixrora.ui.tribune;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneFragment_MembersInjector implements MembersInjector<TribuneFragment> {
    @Override
    public final void injectMembers(TribuneFragment instance) {
    }
}
