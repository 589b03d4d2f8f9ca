/*
 * Package-private implementation of the empty WisReferrerAPICallback interface, adding no members.
 */
package mivetra.android_wis;

class WisReferrerAPIDefaultCallback implements WisReferrerAPI.WisReferrerAPICallback {
}
