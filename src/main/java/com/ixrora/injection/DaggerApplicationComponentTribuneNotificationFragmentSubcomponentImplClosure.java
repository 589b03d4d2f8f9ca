/*
 * Builds a fresh TribunePageNotificationFragmentSubcomponentFactory on each get call from the
 * notification fragment subcomponent it holds, passing on that parent's application, main activity
 * and own subcomponent references.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentTribuneNotificationFragmentSubcomponentImplClosure implements Provider {
    /**
     * Parent whose fields feed every factory; if it is null, get fails with a
     * NullPointerException.
     */
    public final DaggerApplicationComponent.TribuneNotificationFragmentSubcomponentImpl tribuneNotificationImpl;

    public DaggerApplicationComponentTribuneNotificationFragmentSubcomponentImplClosure(DaggerApplicationComponent.TribuneNotificationFragmentSubcomponentImpl tribuneNotificationFragmentSubcomponentImpl) {
        this.tribuneNotificationImpl = tribuneNotificationFragmentSubcomponentImpl;
    }

    /**
     * The three fields are read here, not in the constructor, so each call uses their current
     * values; nothing is cached, so two calls return two distinct factories.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.TribuneNotificationFragmentSubcomponentImpl tribuneNotificationFragmentSubcomponentImpl = this.tribuneNotificationImpl;
        return new DaggerApplicationComponent.TribunePageNotificationFragmentSubcomponentFactory(tribuneNotificationFragmentSubcomponentImpl.applicationComponent, tribuneNotificationFragmentSubcomponentImpl.mainActivitySubcomponent, tribuneNotificationFragmentSubcomponentImpl.self);
    }
}
