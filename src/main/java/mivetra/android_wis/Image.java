package mivetra.android_wis;

/**
 * Marker interface with no members, giving other classes a shared type.
 */
public interface Image {
}
