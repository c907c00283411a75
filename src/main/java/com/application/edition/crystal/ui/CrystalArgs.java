/*
 * Reads the CrystalFragment.InitModel stored under the init_model key of a non-null Bundle.
 */
package com.application.edition.crystal.ui;

import android.os.Bundle;

import java.io.Serializable;

public final class CrystalArgs {
    public static Serializable getInitModel(Bundle bundle) {
        return bundle.getSerializable("init_model", CrystalFragment.InitModel.class);
    }
}
