/*
 * Supplies AccountActivityPresenter objects to Dagger; create returns one shared factory, and
 * every get call makes a new presenter with no arguments.
 */
package com.ixrora.ui.user.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccountActivityPresenter_Factory implements Factory<AccountActivityPresenter> {

    /**
     * Holding INSTANCE here delays building the factory until create first needs it.
     */
    public static final class InstanceHolder {
        public static final AccountActivityPresenter_Factory INSTANCE = new AccountActivityPresenter_Factory();
    }

    public static AccountActivityPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final AccountActivityPresenter get() {
        return new AccountActivityPresenter();
    }
}
