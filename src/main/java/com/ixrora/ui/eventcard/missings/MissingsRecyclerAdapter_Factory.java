/*
 * Supplies MissingsRecyclerAdapter instances through Dagger's Factory interface. get() calls the
 * no-argument constructor, so every call yields a separate adapter with no injected dependencies.
 */
package com.ixrora.ui.eventcard.missings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MissingsRecyclerAdapter_Factory implements Factory<MissingsRecyclerAdapter> {

    @Override
    public final MissingsRecyclerAdapter get() {
        return new MissingsRecyclerAdapter();
    }

    public static final class InstanceHolder {
        static {
            new MissingsRecyclerAdapter_Factory();
        }
    }
}
