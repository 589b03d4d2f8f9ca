/*
 * Holds only WisReferrerAPICallback, an interface that declares no methods.
 */
package mivetra.android_wis;

public class WisReferrerAPI {
    public interface WisReferrerAPICallback {
    }
}
