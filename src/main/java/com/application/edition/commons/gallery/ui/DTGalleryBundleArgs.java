/*
 * Reads serializable arguments from a Bundle by key through the typed getSerializable overload,
 * which checks the stored class and needs API 33 or later.
 */
package com.application.edition.commons.gallery.ui;

import android.os.Bundle;

import com.zomato.android.zcommons.filters.data.FilterObject;

import java.io.Serializable;

public final class DTGalleryBundleArgs {
    public static Serializable getDtGalleryInitModel(Bundle bundle) {
        return bundle.getSerializable("dt_gallery_init_model", DTGalleryInitModel.class);
    }

    public static Serializable getInitModel(Bundle bundle) {
        return bundle.getSerializable("init_model", FilterObject.FilterContainer.class);
    }
}
