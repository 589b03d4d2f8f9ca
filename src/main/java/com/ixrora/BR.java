/*
 * Integer ids for data-binding variable names, the same pairs InnerBrLookup holds.
 */
package com.ixrora;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listItem = 2;

  public static final int viewModel = 3;
}
