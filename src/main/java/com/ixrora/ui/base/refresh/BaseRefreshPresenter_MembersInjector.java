package com.ixrora.ui.base.refresh;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseRefreshPresenter_MembersInjector<V extends BaseRefreshContract.View> implements MembersInjector<BaseRefreshPresenter<V>> {
}
