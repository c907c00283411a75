/*
 * Reads the init_model entry of a Bundle, typed as EdDialog.InitModel, returning null when it is
 * absent.
 */
package com.application.edition.commons.dialogs;

import android.os.Bundle;

import java.io.Serializable;

public final class DialogArguments {
    public static Serializable getInitModel(Bundle bundle) {
        return bundle.getSerializable("init_model", EdDialog.InitModel.class);
    }
}
