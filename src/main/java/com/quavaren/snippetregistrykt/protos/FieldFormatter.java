/*
 * Adds str followed by image's string form, "null" if absent, to the list.
 */
package com.quavaren.snippetregistrykt.protos;

import java.util.ArrayList;

public final class FieldFormatter {

    public static void appendImageString(String str, Image image, ArrayList arrayList) {
        arrayList.add(str + image);
    }

}
