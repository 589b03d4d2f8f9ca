/*
 * Declares an empty final class with no fields or methods, so it holds no state.
 */
package com.ixrora.helper.effect;

public final class ExplodeEffectActivityFactory {
}
