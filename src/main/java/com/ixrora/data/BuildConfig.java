package com.ixrora.data;

public final class BuildConfig {
}
