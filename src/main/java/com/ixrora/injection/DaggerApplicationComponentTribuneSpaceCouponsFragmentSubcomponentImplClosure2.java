/*
 * Builds a new TSCFM_CTFF_TribuneFeedFragmentSubcomponentFactory on each get call, forwarding the
 * space coupons fragment subcomponent's application, main activity and own subcomponent
 * references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSpaceCouponsFragmentSubcomponentImplClosure2 implements Provider {
    public final DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsImpl;

    public DaggerApplicationComponentTribuneSpaceCouponsFragmentSubcomponentImplClosure2(DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsFragmentSubcomponentImpl) {
        this.tribuneSpaceCouponsImpl = tribuneSpaceCouponsFragmentSubcomponentImpl;
    }

    /**
     * Nothing is cached, so each call gives a distinct factory built from the parent's field
     * values at that moment; a null parent throws a NullPointerException.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSpaceCouponsFragmentSubcomponentImpl tribuneSpaceCouponsFragmentSubcomponentImpl = this.tribuneSpaceCouponsImpl;
        // The argument order is application component, main activity subcomponent, then the
        // parent.
        return new DaggerApplicationComponent.TSCFM_CTFF_TribuneFeedFragmentSubcomponentFactory(tribuneSpaceCouponsFragmentSubcomponentImpl.applicationComponent, tribuneSpaceCouponsFragmentSubcomponentImpl.mainActivitySubcomponent, tribuneSpaceCouponsFragmentSubcomponentImpl.self);
    }
}
