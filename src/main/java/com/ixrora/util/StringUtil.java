/*
 * Declares a final class with no declared fields or methods.
 */
package com.ixrora.util;

public final class StringUtil {
}
