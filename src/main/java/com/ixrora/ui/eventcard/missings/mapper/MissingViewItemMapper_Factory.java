/*
 * Builds a MissingViewItemMapper from an Android Context that a Provider supplies. The Context is
 * fetched each time get() runs, and each call returns a new mapper.
 */
package com.ixrora.ui.eventcard.missings.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MissingViewItemMapper_Factory implements Factory<MissingViewItemMapper> {

    public final Provider<Context> contextProvider;

    public MissingViewItemMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MissingViewItemMapper get() {
        return new MissingViewItemMapper(contextProvider.get());
    }
}
