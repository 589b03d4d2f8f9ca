/*
 * Produces a new BulletinCache on every get() call, so this factory does not itself make the cache
 * shared. create() returns the one stateless factory kept in InstanceHolder.
 */
package com.ixrora.data.repository.bulletin.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BulletinCache_Factory implements Factory<BulletinCache> {
    public static BulletinCache_Factory create() {
        return BulletinCache_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public BulletinCache get() {
        return new BulletinCache();
    }

    public static final class InstanceHolder {
        public static final BulletinCache_Factory INSTANCE = new BulletinCache_Factory();
    }
}
