/*
 * Dagger factory for AnalyticsWebInterface, implementing the Factory interface through a single
 * get method.
 */
package com.ixrora.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnalyticsWebInterface_Factory implements Factory<AnalyticsWebInterface> {
    @Override
    public AnalyticsWebInterface get() {
        throw null;
    }
}
