/*
 * Reads modal filter data stored under "modal" from a bundle, checking its type; returns null when
 * absent.
 */
package com.application.edition.commons.filters;

import android.os.Bundle;

import java.io.Serializable;

public final class ModalFiltersArgs {

    public static Serializable getModalFilters(Bundle bundle) {
        return bundle.getSerializable("modal", ModalFilterBottomSheet.ModalFiltersData.class);
    }
}
