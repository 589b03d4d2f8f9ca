/*
 * Creates a ProgressDialogFactory from an AppCompatActivity provider. It reads the provider on
 * every get call, so each call yields a new factory bound to whatever activity the provider
 * currently returns.
 */
package com.ixrora.dialogs.factory;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgressDialogFactory_Factory implements Factory<ProgressDialogFactory> {
    public final Provider<AppCompatActivity> activityProvider;

    public ProgressDialogFactory_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogFactory get() {
        return new ProgressDialogFactory(activityProvider.get());
    }
}
