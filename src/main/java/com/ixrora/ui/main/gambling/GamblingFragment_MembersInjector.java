package com.ixrora.ui.main.gambling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GamblingFragment_MembersInjector implements MembersInjector<GamblingFragment> {
}
