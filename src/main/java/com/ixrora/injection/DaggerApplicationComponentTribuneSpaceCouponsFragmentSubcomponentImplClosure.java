/*
 * Builds a new TSCFM_CSF_ShareFragmentSubcomponentFactory on each get call, forwarding the space
 * coupons fragment subcomponent's application, main activity and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSpaceCouponsFragmentSubcomponentImplClosure implements Provider {
    /**
     * The same parent type also backs the Closure2 provider; both read only these three fields.
     */
    public final DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsImpl;

    public DaggerApplicationComponentTribuneSpaceCouponsFragmentSubcomponentImplClosure(DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsFragmentSubcomponentImpl) {
        this.tribuneSpaceCouponsImpl = tribuneSpaceCouponsFragmentSubcomponentImpl;
    }

    /**
     * The fields are read at call time, not at construction, and a new instance is made on every
     * call, returned as Object because Provider is raw here.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsFragmentSubcomponentImpl = this.tribuneSpaceCouponsImpl;
        return new DaggerApplicationComponent.TSCFM_CSF_ShareFragmentSubcomponentFactory(tribuneSpaceCouponsFragmentSubcomponentImpl.applicationComponent, tribuneSpaceCouponsFragmentSubcomponentImpl.mainActivitySubcomponent, tribuneSpaceCouponsFragmentSubcomponentImpl.self);
    }
}
