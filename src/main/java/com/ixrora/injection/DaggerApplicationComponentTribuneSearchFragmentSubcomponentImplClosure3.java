/*
 * Creates a new TSFM_CSF_ShareFragmentSubcomponentFactory on each get call from the held search
 * fragment subcomponent's application, main activity and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure3 implements Provider {
    public final DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchImpl;

    public DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure3(DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl) {
        this.tribuneSearchImpl = tribuneSearchFragmentSubcomponentImpl;
    }

    /**
     * Nothing is cached, so repeated calls give distinct factories; a null parent makes this throw
     * a NullPointerException.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl = this.tribuneSearchImpl;
        // The arguments go in the order application component, main activity component, then the
        // parent subcomponent.
        return new DaggerApplicationComponent.TSFM_CSF_ShareFragmentSubcomponentFactory(tribuneSearchFragmentSubcomponentImpl.applicationComponent, tribuneSearchFragmentSubcomponentImpl.mainActivityComponent, tribuneSearchFragmentSubcomponentImpl.subcomponent);
    }
}
