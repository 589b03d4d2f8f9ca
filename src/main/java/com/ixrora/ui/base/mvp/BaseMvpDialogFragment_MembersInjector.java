package com.ixrora.ui.base.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMvpDialogFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMvpDialogFragment<P>> {
}
