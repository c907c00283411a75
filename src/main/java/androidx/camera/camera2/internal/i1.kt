/*
 * Runs one UI or threading task on the target object when posted, with the code in a choosing the
 * branch and the target in b cast to the type that branch needs. Most branches make a single call
 * on the target. Code 9 is the large one: it sizes a bottom sheet's scroll area to fit within a
 * share of the screen height, expands the sheet, and positions an optional top background image.
 * Any code without its own branch, including 0, 1, 3, 4, 5 and 8, rounds the corners of a
 * FrameLayout target.
 */
package androidx.camera.camera2.internal

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.FrameLayout
import com.amazon.identity.auth.apay.activity.AuthActivity
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2Layout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import ticketnew.android.ui.R

class i1 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(target: Any?, action: Int) {
        a = action
        b = target
    }

    override fun run() {
        // Each branch casts b on its own, so a code paired with a target of the wrong type fails
        // with ClassCastException only when run() executes.
        when (a) {
            2 -> {
                // Raises the priority of the calling thread before running the wrapped runnable on
                // that same thread; in Android, more negative values mean higher priority.
                android.os.Process.setThreadPriority(-16)
                (b as Runnable).run()
            }
            6 -> (b as AuthActivity).findViewById<View>(R.id.cancelBtn).visibility = 0
            7 -> DTTabSnippetType2Layout.postSetData(b as DTTabSnippetType2Layout)
            9 -> {
                val sheet = b as BaseGenericBottomSheet
                val sheetView = sheet.view
                if (sheetView != null) {
                    val height = sheetView.height
                    // Cap on the sheet's height, for example a 2000 px screen with heightRatio 0.8
                    // gives 1600.
                    val maxHeight = (ViewUtils2.getScreenHeight() * sheet.heightRatio).toInt()
                    val data = sheet.genericBottomSheetData
                    // Wrapped-content sheets only get a wrap-content scroll area and skip the
                    // expand step below.
                    if (data?.type == "wrapped_content") {
                        ViewUtils.setHeight(sheet.getScrollContainer(), -2)
                    } else {
                        if (height > maxHeight) {
                            val buttonHeight = BaseGenericBottomSheet.getVisibleHeight(sheet.bottomButton)
                            val button2Height = BaseGenericBottomSheet.getVisibleHeight(sheet.bottomButton2)
                            val headerHeight = BaseGenericBottomSheet.getVisibleHeight(sheet.headerLayout)
                            val crossButtonHeight = BaseGenericBottomSheet.getVisibleHeight(sheet.crossButtonContainer)
                            val bottomTextHeight = BaseGenericBottomSheet.getVisibleHeight(sheet.bottomText)
                            val bottomText1Height = BaseGenericBottomSheet.getVisibleHeight(sheet.bottomText1)
                            val genericHeaderHeight = BaseGenericBottomSheet.getVisibleHeight(sheet.genericHeaderContainer)
                            // The gap between the container's laid-out height and its measured
                            // height, also subtracted so it is not counted twice.
                            val extraHeight = ViewUtils2.getViewHeight(sheet.getScrollContainer()) - sheet.getScrollContainer().measuredHeight
                            // For example, a 1800 px sheet with a 1600 cap and fixed parts
                            // totalling 400 px leaves a 1200 px scroll area.
                            ViewUtils.setHeight(
                                sheet.getScrollContainer(),
                                maxHeight - buttonHeight - button2Height - headerHeight - crossButtonHeight - bottomText1Height - bottomTextHeight - genericHeaderHeight - extraHeight
                            )
                        } else {
                            ViewUtils.setHeight(sheet.getScrollContainer(), -2)
                        }
                        val behavior = BottomSheetBehavior.from(sheetView.parent as View)
                        // Opens the sheet fully expanded, and skipCollapsed makes a downward drag
                        // hide it instead of stopping at the collapsed height.
                        behavior.setState(3)
                        behavior.skipCollapsed = true
                    }
                    // The top image is used only when the sheet has a transparent background.
                    val topBgImage = sheet.genericBottomSheetData?.topBgImage?.takeIf { sheet.useTransparentBackground }
                    if (topBgImage != null) {
                        ViewUtils2.loadImage(sheet.topBgImage, topBgImage)
                        val screenWidth = ViewUtils2.getScreenWidth()
                        // A 1080 px screen and aspect ratio 1.5 give a 720 px image; a missing
                        // ratio is treated as square.
                        val imageHeight = (screenWidth / (topBgImage.aspectRatio ?: 1.0f)).toInt()
                        val containerHeight = ViewUtils2.getViewHeight(sheet.getScrollContainer())
                        if (imageHeight > containerHeight) {
                            // Shift the sheet down so the top image fits, keeping the bottom parts in place.
                            val offset = (imageHeight - containerHeight).toFloat()
                            // With a 720 px image and a 600 px container the offset is 120, so the
                            // sheet moves down 120 and the two bottom views move up 120.
                            sheetView.translationY = offset
                            sheet.bottomBgImage.translationY = -offset
                            sheet.bottomContainer.translationY = -offset
                        }
                    }
                }
            }
            10 -> (b as PhotoItemViewHolder).imageView?.visibility = 8
            // An empty state array puts the drawable back into its default, unpressed appearance.
            11 -> (b as StateListDrawable).setState(IntArray(0))
            12 -> CarouselGalleryView.handleAutoScroll(b as CarouselGalleryView)
            else -> ViewUtils2.applyCornerRadius(b as FrameLayout, ResourceUtils.getDimension4(R.dimen.dimen_16))
        }
    }
}
