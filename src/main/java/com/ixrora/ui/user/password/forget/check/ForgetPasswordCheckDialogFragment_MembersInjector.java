/*
 * Dagger members injector bound to ForgetPasswordCheckDialogFragment; the component passes each
 * fragment instance to injectMembers.
 */
package com.ixrora.ui.user.password.forget.check;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForgetPasswordCheckDialogFragment_MembersInjector implements MembersInjector<ForgetPasswordCheckDialogFragment> {
    @Override
    public final void injectMembers(ForgetPasswordCheckDialogFragment instance) {
        throw null;
    }
}
