/*
 * Reads the Serializable stored under the "init_model" key of a Bundle, using the typed
 * getSerializable overload with EDPInitModel as the expected class.
 */
package com.application.zomato.gooutandroid.edp;

import android.os.Bundle;

import java.io.Serializable;

public final class EDPInitModelBundles {
    public static Serializable getInitModel(Bundle bundle) {
        return bundle.getSerializable("init_model", EDPInitModel.class);
    }
}
