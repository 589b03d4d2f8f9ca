/*
 * Dagger factory for BraneRexPresenter that keeps four typed providers and, on each get(), builds
 * a new presenter from the tab item, live-stream manager, session manager and navigator they
 * supply.
 */
package com.ixrora.ui.livestream.tjk;

import com.ixrora.session.SessionManager;
import com.ixrora.ui.livestream.LiveStreamManager;
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BraneRexPresenter_Factory implements Factory<BraneRexPresenter> {
    public final Provider<LiveStreamManager> liveStreamManagerProvider;
    public final Provider<LiveStreamTabItem> liveStreamTabItemProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Constructor parameters and the arguments in get() follow the presenter's constructor order,
     * tab item first and navigator last, while the fields are declared alphabetically.
     */
    public BraneRexPresenter_Factory(Provider<LiveStreamTabItem> liveStreamTabItemProvider, Provider<LiveStreamManager> liveStreamManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<Navigator> navigatorProvider) {
        this.liveStreamTabItemProvider = liveStreamTabItemProvider;
        this.liveStreamManagerProvider = liveStreamManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override // javax.inject.Provider
    public final BraneRexPresenter get() {
        // Nothing is cached: two calls give two presenters, each fed whatever the providers return
        // at that moment.
        return new BraneRexPresenter(this.liveStreamTabItemProvider.get(), this.liveStreamManagerProvider.get(), this.sessionManagerProvider.get(), this.navigatorProvider.get());
    }
}
