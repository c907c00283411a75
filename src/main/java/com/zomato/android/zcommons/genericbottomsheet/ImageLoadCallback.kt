/*
 * Controls when a generic bottom sheet becomes visible around the loading of its top background
 * image. When a load starts, the sheet is marked as using a transparent background and
 * notifyVisibleAfterDelay is scheduled on the sheet's handler 300 ms later. When the bitmap
 * arrives, that pending call is cancelled, both background images are sized from the screen width
 * and shown or hidden, and setupSheet runs. A failed load does nothing, so the delayed call still
 * fires.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.graphics.Bitmap
import android.view.View
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(@JvmField val sheet: BaseGenericBottomSheet) : ZImageLoader.ImageLoadListener {

    override fun onLoadStarted() {
        sheet.useTransparentBackground = true
        // Pending posts are cleared first, so repeated starts leave exactly one delayed call.
        sheet.hideSheetRunnable.value.removeCallbacksAndMessages(null)
        sheet.hideSheetRunnable.value.postDelayed(
            { sheet.notifyVisibleAfterDelay() },
            300
        )
    }

    override fun onBitmapLoaded(resource: Bitmap?) {
        sheet.hideSheetRunnable.value.removeCallbacksAndMessages(null)
        // When the sheet has no view, it returns before any image is sized or setup runs.
        sheet.view ?: return
        // The top image is shown only when the data has one and the transparent background flag is
        // set.
        if (sheet.genericBottomSheetData?.topBgImage?.takeIf { sheet.useTransparentBackground } != null) {
            sheet.topBgImage.visibility = View.VISIBLE
            // The height is screen width divided by the aspect ratio, e.g. 1080 px at a ratio of
            // 1.5 gives 720, and a missing ratio makes the image square.
            val topBgImageHeight =
                (ViewUtils2.getScreenWidth() / (sheet.genericBottomSheetData?.topBgImage?.aspectRatio
                    ?: 1f)).toInt()
            ViewUtils.setHeight(sheet.topBgImage, topBgImageHeight)
            sheet.topBgImage.setImageBitmap(resource)
        } else {
            sheet.topBgImage.visibility = View.GONE
        }

        if (sheet.genericBottomSheetData?.bottomBgImage == null) sheet.bottomBgImage.visibility =
            View.GONE
        else {
            val bottomBgImageHeight =
                (ViewUtils2.getScreenWidth() / (sheet.genericBottomSheetData?.bottomBgImage?.aspectRatio
                    ?: 1f)).toInt()
            ViewUtils.setHeight(sheet.bottomBgImage, bottomBgImageHeight)
            ViewUtils2.loadImage(sheet.bottomBgImage, sheet.genericBottomSheetData?.bottomBgImage)
        }
        sheet.setupSheet()
    }

    override fun onLoadFailed(exception: Exception?, list: List<*>?) {
    }
}
