/*
 * MembersInjector for TribuneCommentPresenter; it leaves gsonProvider alone, which
 * TribuneCommentPresenter_Factory assigns directly after construction.
 */
package com.ixrora.ui.tribune.comment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCommentPresenter_MembersInjector implements MembersInjector<TribuneCommentPresenter> {
    @Override
    public final void injectMembers(TribuneCommentPresenter instance) {
    }
}
