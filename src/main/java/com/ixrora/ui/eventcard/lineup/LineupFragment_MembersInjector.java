/*
 * Member injector for LineupFragment; injectMembers sets no fields, so calling it leaves the
 * fragment unchanged.
 */
package com.ixrora.ui.eventcard.lineup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
    @Override
    public void injectMembers(LineupFragment instance) {
    }
}
