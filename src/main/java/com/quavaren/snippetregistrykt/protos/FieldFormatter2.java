/*
 * Adds the two strings joined together to the given list.
 */
package com.quavaren.snippetregistrykt.protos;

import java.util.ArrayList;

public final class FieldFormatter2 {

  public static void appendString(String str, String s, ArrayList arrayList) {
    arrayList.add(str + s);
  }
}
