package com.zomato.android.zcommons.faq.viewmodels;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.faq.models.GenericFaqResponse;
import com.zomato.android.zcommons.faq.models.GenericFaqToolbarModel;
import com.zomato.commons.network.Resource;

/**
 * Maps a Resource to the page title, the toolbar's title data: only a SUCCESS with a toolbar gives
 * a value, everything else gives null.
 */
public final class GenericFaqTitleMapper implements Function {
    @Override
    public final Object apply(Object value) {
        Resource resource = (Resource) value;
        if (resource.status != Resource.Status.SUCCESS) {
            return null;
        }
        GenericFaqResponse genericFaqResponse = (GenericFaqResponse) resource.data;
        GenericFaqToolbarModel toolbar = genericFaqResponse != null ? genericFaqResponse.getToolbar() : null;
        return toolbar != null ? toolbar.getTitleData() : null;
    }
}
