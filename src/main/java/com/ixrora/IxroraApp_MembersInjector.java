package com.ixrora;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IxroraApp_MembersInjector implements MembersInjector<IxroraApp> {
}
