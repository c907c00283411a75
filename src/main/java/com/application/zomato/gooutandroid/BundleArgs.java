/*
 * Typed readers for two serializable bundle entries. Each returns null when the key is missing,
 * and the class argument limits the result to the named type.
 */
package com.application.zomato.gooutandroid;

import android.os.Bundle;

import com.application.zomato.eduikit.OpenFullPageTrailerData;
import com.zomato.android.zcommons.filters.data.FilterObject;

import java.io.Serializable;

public final class BundleArgs {

    public static Serializable getOpenFullPageTrailerData(Bundle bundle) {
        return bundle.getSerializable("open_full_page_trailer", OpenFullPageTrailerData.class);
    }

    public static Serializable getColorConfig(Bundle bundle) {
        return bundle.getSerializable("color_config", FilterObject.RailFilterColorConfig.class);
    }
}
