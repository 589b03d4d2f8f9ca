package com.ixrora.ui.base.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMvpActivity_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMvpActivity<P>> {
}
