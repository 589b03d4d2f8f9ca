package com.ixrora.ui.main.base;

import com.ixrora.ui.base.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMainFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMainFragment<P>> {
}
