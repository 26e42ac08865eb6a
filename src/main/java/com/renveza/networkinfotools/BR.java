/*
 * Data-binding resource ids; only the catch-all id zero is declared.
 */
package com.renveza.networkinfotools;

public class BR {
  public static final int _all = 0;
}
