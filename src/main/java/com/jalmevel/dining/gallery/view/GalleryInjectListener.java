/*
 * Injects the host activity, cast to EdGalleryActivity, through the GalleryInjector obtained from
 * its generated component.
 */
package com.jalmevel.dining.gallery.view;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GalleryInjectListener implements OnContextAvailableListener {
    public final GalleryHostActivity host;

    public GalleryInjectListener(GalleryHostActivity galleryHostActivity) {
        this.host = galleryHostActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        GalleryHostActivity galleryHostActivity = this.host;
        // The host's injected flag limits injection to once per activity instance, even if this
        // callback runs again.
        if (galleryHostActivity.injected) {
            return;
        }
        galleryHostActivity.injected = true;
        ((GalleryInjector) galleryHostActivity.generatedComponent()).inject((EdGalleryActivity) galleryHostActivity);
    }
}
