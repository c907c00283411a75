/*
 * Reloads the gallery when the no-content view's retry is tapped, and reports a gallery no-content
 * event each time that view is shown.
 */
package com.application.edition.commons.gallery.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class GalleryNoContentListener(val fragment: DTGalleryFragment) : NoContentView.ActionListener {
    override fun onRetry() {
        fragment.also {
            it.loadGallery()
        }
    }

    override fun onShown() {
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_GENERIC_GALLERY_SHOWN",
            null,
            null
        )
    }
}
