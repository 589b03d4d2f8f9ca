/*
 * Makes a new UpcomingSelvoVexPageFragmentSubcomponentFactory on each get call, tied to the held
 * upcoming fragment subcomponent's application component, SelvoVex activity subcomponent and
 * itself.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentUpcomingSelvoVexFragmentSubcomponentImplClosure implements Provider {
    public final DaggerApplicationComponent.UpcomingSelvoVexFragmentSubcomponentImpl upcomingSelvoVexImpl;

    public DaggerApplicationComponentUpcomingSelvoVexFragmentSubcomponentImplClosure(DaggerApplicationComponent.UpcomingSelvoVexFragmentSubcomponentImpl upcomingSelvoVexFragmentSubcomponentImpl) {
        this.upcomingSelvoVexImpl = upcomingSelvoVexFragmentSubcomponentImpl;
    }

    /**
     * The middle argument is the SelvoVex activity subcomponent rather than a main activity one;
     * the fields are read when get runs, and each call yields a separate factory.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.UpcomingSelvoVexFragmentSubcomponentImpl upcomingSelvoVexFragmentSubcomponentImpl = this.upcomingSelvoVexImpl;
        return new DaggerApplicationComponent.UpcomingSelvoVexPageFragmentSubcomponentFactory(upcomingSelvoVexFragmentSubcomponentImpl.applicationComponent, upcomingSelvoVexFragmentSubcomponentImpl.selvoVexActivitySubcomponent, upcomingSelvoVexFragmentSubcomponentImpl.self);
    }
}
