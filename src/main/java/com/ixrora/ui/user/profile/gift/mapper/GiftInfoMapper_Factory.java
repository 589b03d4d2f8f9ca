/*
 * Dagger factory holding one ResourceRepository provider. Each get() requests a repository value
 * and wraps it in a new GiftInfoMapper, and a null provider fails only when get() runs.
 */
package com.ixrora.ui.user.profile.gift.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftInfoMapper_Factory implements Factory<GiftInfoMapper> {
        public final Provider<ResourceRepository> resourceRepository;

        public GiftInfoMapper_Factory(Provider<ResourceRepository> resourceRepository) {
            this.resourceRepository = resourceRepository;
        }

        @Override
        public final GiftInfoMapper get() {
            return new GiftInfoMapper(resourceRepository.get());
        }
    }
