package com.ixrora.ui.main.drawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainDrawerFragment_MembersInjector implements MembersInjector<MainDrawerFragment> {
}
