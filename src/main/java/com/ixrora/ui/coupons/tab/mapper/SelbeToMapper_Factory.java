/*
 * Creates SelbeToMapper instances that need no dependencies, one new mapper per get() call.
 * getInstance() hands out a single shared factory held by InstanceHolder, which the JVM
 * initializes only on first access.
 */
package com.ixrora.ui.coupons.tab.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelbeToMapper_Factory implements Factory<SelbeToMapper> {

    @Override
    public final SelbeToMapper get() {
        return new SelbeToMapper();
    }

    public static SelbeToMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public final static SelbeToMapper_Factory instance = new SelbeToMapper_Factory();
    }
}
