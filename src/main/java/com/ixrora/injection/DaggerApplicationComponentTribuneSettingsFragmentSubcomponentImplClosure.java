/*
 * Produces a new TSFM_CTCUF_TribuneCreateUserFragmentSubcomponentFactory on each get call, passing
 * on the settings fragment subcomponent's app, main activity and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSettingsFragmentSubcomponentImplClosure implements Provider {
    /**
     * The same parent type also backs the Closure2 provider.
     */
    public final DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsImpl;

    public DaggerApplicationComponentTribuneSettingsFragmentSubcomponentImplClosure(DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsFragmentSubcomponentImpl) {
        this.tribuneSettingsImpl = tribuneSettingsFragmentSubcomponentImpl;
    }

    /**
     * The fields are read when get runs, so their current values are used, and every call returns
     * a new factory typed only as Object.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsFragmentSubcomponentImpl = this.tribuneSettingsImpl;
        return new DaggerApplicationComponent.TSFM_CTCUF_TribuneCreateUserFragmentSubcomponentFactory(tribuneSettingsFragmentSubcomponentImpl.appComponent, tribuneSettingsFragmentSubcomponentImpl.mainActivityComponent, tribuneSettingsFragmentSubcomponentImpl.selfSubcomponent);
    }
}
