/*
 * Empty class with no fields or methods; it holds no state.
 */
package mivetra.android_wis;

public class ServerRequest {
}
