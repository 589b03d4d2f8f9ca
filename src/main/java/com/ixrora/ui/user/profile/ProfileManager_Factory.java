/*
 * Dagger factory for ProfileManager, which takes no dependencies. create() returns one shared
 * factory instance, built when InstanceHolder is first loaded. get() constructs a new
 * ProfileManager on every call.
 */
package com.ixrora.ui.user.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileManager_Factory implements Factory<ProfileManager> {

    public static final class InstanceHolder {
        public static final ProfileManager_Factory INSTANCE = new ProfileManager_Factory();
    }

    public static ProfileManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final ProfileManager get() {
        return new ProfileManager();
    }
}
