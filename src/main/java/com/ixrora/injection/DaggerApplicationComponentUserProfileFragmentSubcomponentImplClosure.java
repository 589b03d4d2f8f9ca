/*
 * Makes a new UPFM_CSF_ShareFragmentSubcomponentFactory on each get call from the held user
 * profile fragment subcomponent's component, main activity subcomponent and own reference.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentUserProfileFragmentSubcomponentImplClosure implements Provider {
    public final DaggerApplicationComponent.UserProfileFragmentSubcomponentImpl userProfileImpl;

    public DaggerApplicationComponentUserProfileFragmentSubcomponentImplClosure(DaggerApplicationComponent.UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl) {
        this.userProfileImpl = userProfileFragmentSubcomponentImpl;
    }

    /**
     * The parent's fields are read at call time, and each call creates a distinct factory,
     * returned as a raw Object that callers cast.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this.userProfileImpl;
        // The argument order is component, main activity subcomponent, then the parent.
        return new DaggerApplicationComponent.UPFM_CSF_ShareFragmentSubcomponentFactory(userProfileFragmentSubcomponentImpl.component, userProfileFragmentSubcomponentImpl.mainActivitySubcomponent, userProfileFragmentSubcomponentImpl.self);
    }
}
