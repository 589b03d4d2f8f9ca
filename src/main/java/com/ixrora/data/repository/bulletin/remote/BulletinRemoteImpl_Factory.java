/*
 * Builds a BulletinRemoteImpl from the bulletin service and the user ID, both fetched from
 * providers on each get() call.
 */
package com.ixrora.data.repository.bulletin.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BulletinRemoteImpl_Factory implements Factory<BulletinRemoteImpl> {
    public final Provider<BulletinService> serviceProvider;

    public final Provider<UserID> userIdProvider;

    public BulletinRemoteImpl_Factory(Provider<BulletinService> serviceProvider,
                                      Provider<UserID> userIdProvider) {
        this.serviceProvider = serviceProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public BulletinRemoteImpl get() {
        // The user ID is read per call, so each new instance takes whatever value the UserID
        // provider returns at that time, not one captured when the factory was made.
        return new BulletinRemoteImpl(serviceProvider.get(), userIdProvider.get());
    }
}
