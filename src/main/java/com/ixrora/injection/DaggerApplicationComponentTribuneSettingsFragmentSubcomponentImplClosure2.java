/*
 * Produces a new TribuneNotificationSettingsFragmentSubcomponentFactory on each get call from the
 * held settings fragment subcomponent's app, main activity and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneSettingsFragmentSubcomponentImplClosure2 implements Provider {
    public final DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsImpl;

    public DaggerApplicationComponentTribuneSettingsFragmentSubcomponentImplClosure2(DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsFragmentSubcomponentImpl) {
        this.tribuneSettingsImpl = tribuneSettingsFragmentSubcomponentImpl;
    }

    /**
     * Each call constructs a separate factory and reads the parent's fields at that moment; a null
     * parent fails here with a NullPointerException.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneSettingsFragmentSubcomponentImpl tribuneSettingsFragmentSubcomponentImpl = this.tribuneSettingsImpl;
        // The argument order is app component, main activity component, then the parent.
        return new DaggerApplicationComponent.TribuneNotificationSettingsFragmentSubcomponentFactory(tribuneSettingsFragmentSubcomponentImpl.appComponent, tribuneSettingsFragmentSubcomponentImpl.mainActivityComponent, tribuneSettingsFragmentSubcomponentImpl.selfSubcomponent);
    }
}
