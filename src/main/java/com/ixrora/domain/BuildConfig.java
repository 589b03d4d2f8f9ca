package com.ixrora.domain;

public final class BuildConfig {
}
