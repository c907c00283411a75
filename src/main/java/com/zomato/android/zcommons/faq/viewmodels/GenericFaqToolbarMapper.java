/*
 * Builds the FAQ toolbar model from a network Resource. On success, the response's toolbar is read
 * and its left icon, title, subtitle, right buttons and background color are converted to the
 * Z-prefixed UI types. These are packed into one ZGenericFaqToolbarModel; any other status yields
 * null.
 */
package com.zomato.android.zcommons.faq.viewmodels;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.faq.models.GenericFaqResponse;
import com.zomato.android.zcommons.faq.models.GenericFaqToolbarModel;
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.text.ZColorData;
import com.zomato.ui.atomiclib.data.text.ZIconData;
import com.zomato.ui.atomiclib.data.text.ZTextData;

import java.util.List;

public final class GenericFaqToolbarMapper implements Function {
    @Override
    public final Object apply(Object value) {
        ZGenericFaqToolbarModel zGenericFaqToolbarModel;
        Resource resource = (Resource) value;
        if (resource.status == Resource.Status.SUCCESS) {
            GenericFaqResponse genericFaqResponse = (GenericFaqResponse) resource.data;
            // A missing response or toolbar does not stop the build: each part is then fed null,
            // so a successful but empty response still produces a model.
            GenericFaqToolbarModel toolbar = genericFaqResponse != null ? genericFaqResponse.getToolbar() : null;
            ZIconData leftIcon = ZIconData.fromIconData(
                    toolbar != null ? toolbar.getLeftIcon() : null);
            ZTextData.Companion textCompanion = ZTextData.Companion;
            // Title and subtitle go through the same factory and differ only in the first argument
            // (35 versus 24); both pass Integer.MIN_VALUE unchanged for the last two.
            ZTextData title = textCompanion.from(35,
                    toolbar != null ? toolbar.getTitleData() : null, Integer.MIN_VALUE, Integer.MIN_VALUE);
            ZTextData subtitle = textCompanion.from(24,
                    toolbar != null ? toolbar.getSubtitleData() : null, Integer.MIN_VALUE, Integer.MIN_VALUE);
            // The right buttons pass through as the raw list with no conversion.
            List rightButtons = toolbar != null ? toolbar.getRightButtonList() : null;
            ColorData bgColor = toolbar != null ? toolbar.getBgColor() : null;
            ZColorData bgColorData = ZColorData.fromColorData(bgColor);
            zGenericFaqToolbarModel = new ZGenericFaqToolbarModel(leftIcon, title, subtitle, rightButtons,
                    bgColorData);
        } else {
            zGenericFaqToolbarModel = null;
        }
        return zGenericFaqToolbarModel;
    }
}
