/*
 * Creates a new TribuneSearchFeedFragmentSubcomponentFactory on each get call, handing it the
 * application, main activity and own subcomponent references of the held search fragment
 * subcomponent.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure implements Provider {
    /**
     * The same parent type also backs the Closure2 and Closure3 providers, which differ only in
     * the factory they build.
     */
    public final DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchImpl;

    public DaggerApplicationComponentTribuneSearchFragmentSubcomponentImplClosure(DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl) {
        this.tribuneSearchImpl = tribuneSearchFragmentSubcomponentImpl;
    }

    /**
     * The raw Provider type makes the result an Object, so callers cast it; no instance is reused.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSearchFragmentSubcomponentImpl tribuneSearchFragmentSubcomponentImpl = this.tribuneSearchImpl;
        return new DaggerApplicationComponent.TribuneSearchFeedFragmentSubcomponentFactory(tribuneSearchFragmentSubcomponentImpl.applicationComponent, tribuneSearchFragmentSubcomponentImpl.mainActivityComponent, tribuneSearchFragmentSubcomponentImpl.subcomponent);
    }
}
