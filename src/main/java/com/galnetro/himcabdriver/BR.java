package com.galnetro.himcabdriver;

/**
 * Ids of the data-binding variables, in the order DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int authViewmodel = 1;

  public static final int clickListener = 2;

  public static final int item = 3;

  public static final int listener = 4;
}
