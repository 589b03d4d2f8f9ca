/*
 * Creates NotificationPrefsPresenter instances for Dagger from seven injected providers: the get
 * and put notification use cases, local storage, alerts, resources, device info and the remote
 * message token manager. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() pulls one value from every provider and passes them positionally to a new
 * presenter, so the factory itself never caches a presenter.
 */
package com.ixrora.ui.user.settings.notification;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.domain.usecase.user.GetUserNotifications;
import com.ixrora.domain.usecase.user.GetUserNotifications_Factory;
import com.ixrora.domain.usecase.user.PutUserNotifications;
import com.ixrora.domain.usecase.user.PutUserNotifications_Factory;
import com.ixrora.helper.DeviceInfoHelper;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPrefsPresenter_Factory implements Factory<NotificationPrefsPresenter> {
    public final Provider<GetUserNotifications> getUserNotificationsProvider;

    public final Provider<PutUserNotifications> putUserNotificationsProvider;

    public final Provider<LocalStorage> localStorageProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    public final Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider;

    /**
     * The two use-case providers are typed as their generated _Factory classes, which work as
     * Providers because Dagger's Factory extends Provider. The other five arrive as raw Provider
     * values and are assigned to the typed fields.
     */
    public NotificationPrefsPresenter_Factory(
        GetUserNotifications_Factory getUserNotificationsProvider,
        PutUserNotifications_Factory putUserNotificationsProvider,
        Provider localStorageProvider,
        Provider alerterHelperProvider,
        Provider resourceRepositoryProvider,
        Provider deviceInfoHelperProvider,
        Provider remoteMessageTokenManagerProvider) {
        this.getUserNotificationsProvider = getUserNotificationsProvider;
        this.putUserNotificationsProvider = putUserNotificationsProvider;
        this.localStorageProvider = localStorageProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.deviceInfoHelperProvider = deviceInfoHelperProvider;
        this.remoteMessageTokenManagerProvider = remoteMessageTokenManagerProvider;
    }

    @Override 
    public final NotificationPrefsPresenter get() {
        // Providers are called left to right in the presenter's parameter order; if one throws,
        // the later ones are not called and no presenter is built. Any reordering of the presenter
        // constructor must be mirrored in this argument list.
        return new NotificationPrefsPresenter(getUserNotificationsProvider.get(), putUserNotificationsProvider.get(), localStorageProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get(), deviceInfoHelperProvider.get(), remoteMessageTokenManagerProvider.get());
    }
}
