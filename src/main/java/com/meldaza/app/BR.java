/*
 * Integer keys that generated bindings use to find layout variables; _all stands for every
 * variable at once.
 */
package com.meldaza.app;

/**
 * Ids of the data-binding variables. The binding classes and DataBinderMapperImpl use these
 * numbers as literals, so they must stay as they are.
 */
public class BR {
  public static final int _all = 0;

  public static final int appointment = 1;

  public static final int fragment = 2;

  public static final int offer = 3;

  public static final int policy = 4;

  public static final int viewModel = 5;
}
