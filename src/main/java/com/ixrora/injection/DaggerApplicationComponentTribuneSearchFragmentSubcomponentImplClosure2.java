/*
 * Creates a new TribuneSearchUserFragmentSubcomponentFactory on each get call, handing it the held
 * search fragment subcomponent's application, main activity and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure2 implements Provider {
    public final DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchImpl;

    public DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure2(DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl) {
        this.tribuneSearchImpl = tribuneSearchFragmentSubcomponentImpl;
    }

    /**
     * The parent's fields are read at call time rather than at construction, and each call yields
     * a separate factory instance.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl = this.tribuneSearchImpl;
        // The argument order is application component, main activity component, then the parent
        // subcomponent.
        return new DaggerApplicationComponent.TribuneSearchUserFragmentSubcomponentFactory(tribuneSearchFragmentSubcomponentImpl.applicationComponent, tribuneSearchFragmentSubcomponentImpl.mainActivityComponent, tribuneSearchFragmentSubcomponentImpl.subcomponent);
    }
}
