/*
 * Member injector for UpdateDialog. injectMembers does nothing, while the static
 * injectResourceRepository hands a ResourceRepository to the dialog through its setter.
 */
package com.ixrora.dialogs;

import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
    @Override
    public void injectMembers(UpdateDialog instance) {
    }

    public static void injectResourceRepository(UpdateDialog instance, ResourceRepository resourceRepository) {
        instance.setResourceRepository(resourceRepository);
    }
}
