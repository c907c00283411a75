package com.quavaren.snippetregistrykt.protos;

import com.facebook.f_2;
import com.facebook.internal.FeatureManager;

import java.util.ArrayList;

public final class FieldFormatter implements FeatureManager.a_2 {

    /**
     * A null image is appended as the text "null", because string concatenation allows null.
     */
    public static void appendImageString(String str, Image image, ArrayList arrayList) {
        arrayList.add(str + image);
    }

    @Override
    public void f(boolean z) {
        if (z) {
            f_2.n_2 = true;
        } else {
            f_2 instance = f_2.a;
        }
    }

}
