/*
 * Supplies a new WritersSelectionDialogSubcomponentFactory on each get call from the held writers
 * bet fragment subcomponent's component, mainActivity and component2 fields.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentWritersBetFragmentSubcomponentImplClosure2 implements Provider {
    public final DaggerApplicationComponent.WritersBetFragmentSubcomponentImpl writersBetImpl;

    public DaggerApplicationComponentWritersBetFragmentSubcomponentImplClosure2(DaggerApplicationComponent.WritersBetFragmentSubcomponentImpl writersBetFragmentSubcomponentImpl) {
        this.writersBetImpl = writersBetFragmentSubcomponentImpl;
    }

    /**
     * Nothing is cached, so each call constructs a distinct factory; a null parent throws a
     * NullPointerException here.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.WritersBetFragmentSubcomponentImpl writersBetFragmentSubcomponentImpl = this.writersBetImpl;
        // The fields are passed in the order component, mainActivity, component2.
        return new DaggerApplicationComponent.WritersSelectionDialogSubcomponentFactory(writersBetFragmentSubcomponentImpl.component, writersBetFragmentSubcomponentImpl.mainActivity, writersBetFragmentSubcomponentImpl.component2);
    }
}
