/*
 * Abstract cl subclass adding c, which treats null, empty or "[]" text as empty.
 */
package com.amap.api.col._2s;

import android.content.Context;

abstract class dg<T, V> extends cl<T, V>
{
  public dg(Context context, T params)
  {
    super(context, params);
  }

  protected static boolean c(String s)
  {
    return (s == null) || (s.equals("")) || (s.equals("[]"));
  }
}
