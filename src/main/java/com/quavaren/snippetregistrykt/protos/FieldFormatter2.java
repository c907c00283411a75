package com.quavaren.snippetregistrykt.protos;

import com.google.common.base.Function;
import com.google.common.collect.Range;

import java.util.ArrayList;

public final class FieldFormatter2 implements Function {
    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException for anything that is not a Range.
        return ((Range) obj).lowerBound();
    }

  /**
   * A null s is appended as the text "null".
   */
  public static void appendString(String str, String s, ArrayList arrayList) {
    arrayList.add(str + s);
  }
}
