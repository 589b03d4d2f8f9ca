package mivetra.android_wis;

public final class BuildConfig {
}
