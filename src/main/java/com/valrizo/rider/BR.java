/*
 * Fixed integer ids 0 to 3, one per named binding variable, each distinct.
 */
package com.valrizo.rider;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
