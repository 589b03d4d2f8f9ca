/*
 * Makes a new AM_COPF13_OccupationsPickerFragmentSubcomponentFactory on each get call from the
 * held video player activity subcomponent, passing only its component and own reference.
 */
package com.ixrora.injection;

import javax.inject.Provider;

class DaggerApplicationComponentVideoPlayerActivitySubcomponentImplClosure implements Provider {
    public final DaggerApplicationComponent.VideoPlayerActivitySubcomponentImpl videoPlayerImpl;

    public DaggerApplicationComponentVideoPlayerActivitySubcomponentImplClosure(DaggerApplicationComponent.VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl) {
        this.videoPlayerImpl = videoPlayerActivitySubcomponentImpl;
    }

    /**
     * Unlike the fragment closures, this passes two arguments and no activity reference, since the
     * parent is itself an activity subcomponent; each call yields a fresh factory.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        DaggerApplicationComponent.VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this.videoPlayerImpl;
        return new DaggerApplicationComponent.AM_COPF13_OccupationsPickerFragmentSubcomponentFactory(videoPlayerActivitySubcomponentImpl.component, videoPlayerActivitySubcomponentImpl.self);
    }
}
