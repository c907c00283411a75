/*
 * Turns a network Resource into the FAQ page background color. A successful Resource whose
 * response is present yields that response's color; every other status, or a missing response,
 * yields null.
 */
package com.zomato.android.zcommons.faq.viewmodels;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.faq.models.GenericFaqResponse;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.ColorData;

public final class GenericFaqBgColorMapper implements Function {
    @Override
    public final Object apply(Object value) {
        ColorData colorData;
        // The input must be a Resource; a null input fails here on the status read.
        Resource resource = (Resource) value;
        if (resource.status == Resource.Status.SUCCESS) {
            GenericFaqResponse genericFaqResponse = (GenericFaqResponse) resource.data;
            colorData = genericFaqResponse != null ? genericFaqResponse.getBgColor() : null;
        } else {
            colorData = null;
        }
        return colorData;
    }
}
