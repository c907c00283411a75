/*
 * Returns true when the ticker item, its image or the image URL is null, and false only when a URL
 * is present; an empty URL string counts as present.
 */
package payments.zomato.paymentkit.common;

import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data;

import kotlin.jvm.functions.Function1;

/**
 * This class checks whether the Image is missing in the TickerItemData or not.
 */
public final class TickerImageMissingCheck implements Function1 {

    @Override
    public final Object invoke(Object input) {
        TickerSnippetType2Data.TickerItemData it = (TickerSnippetType2Data.TickerItemData) input;
        String url;
        if (it != null) {
            ImageData image = it.getImage();
            if (image != null) {
                url = image.getUrl();
                return url == null;
            }
        }
        // A null item or image falls through to here, so the result is always true.
        url = null;
        return url == null;
    }

}
