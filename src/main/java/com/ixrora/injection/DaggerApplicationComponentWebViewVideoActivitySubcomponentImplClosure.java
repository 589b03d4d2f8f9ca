/*
 * Makes a new AM_COPF19_OccupationsPickerFragmentSubcomponentFactory on each get call, passing the
 * held web view video activity subcomponent's application component and own reference.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentWebViewVideoActivitySubcomponentImplClosure implements Provider {
    public final DaggerApplicationComponent.WebViewVideoActivitySubcomponentImpl webViewVideoImpl;

    public DaggerApplicationComponentWebViewVideoActivitySubcomponentImplClosure(DaggerApplicationComponent.WebViewVideoActivitySubcomponentImpl webViewVideoActivitySubcomponentImpl) {
        this.webViewVideoImpl = webViewVideoActivitySubcomponentImpl;
    }

    /**
     * Only two arguments are passed because the parent is an activity subcomponent; its fields are
     * read at call time, and nothing is cached between calls.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.WebViewVideoActivitySubcomponentImpl webViewVideoActivitySubcomponentImpl = this.webViewVideoImpl;
        return new DaggerApplicationComponent.AM_COPF19_OccupationsPickerFragmentSubcomponentFactory(webViewVideoActivitySubcomponentImpl.applicationComponent, webViewVideoActivitySubcomponentImpl.self);
    }
}
