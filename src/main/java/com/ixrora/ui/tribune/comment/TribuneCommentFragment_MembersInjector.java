/*
 * MembersInjector for TribuneCommentFragment; injectMembers has an empty body, so calling it
 * changes nothing on the fragment.
 */
package com.ixrora.ui.tribune.comment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCommentFragment_MembersInjector implements MembersInjector<TribuneCommentFragment> {
    @Override
    public final void injectMembers(TribuneCommentFragment instance) {
    }
}
