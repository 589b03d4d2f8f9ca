/*
 * Static check that treats a null collection as empty.
 */
package com.ixrora.util;

import java.util.Collection;

public final class CollectionUtil {
  public static boolean isNullOrEmpty(Collection collection) {
    return collection == null || collection.isEmpty();
  }
}
