/*
 * Members injector for QuavoZoHelpFragment; its injectMembers body is empty, so no fragment field
 * is touched.
 */
package com.ixrora.ui.chanceGames.help;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuavoZoHelpFragment_MembersInjector implements MembersInjector<QuavoZoHelpFragment> {

    @Override
    public final void injectMembers(QuavoZoHelpFragment instance) {
    }
}
