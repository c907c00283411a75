/*
 * Lays out a horizontal row of rounded, stroked images, each wrapped in its own FrameLayout slot,
 * and can top the last one with a centered text label. The constructor reads sizes, spacing,
 * stroke and slot count from styled attributes, then pre-builds that many slots in imageViews, and
 * setMaxImageCount rebuilds them. setData removes every child, reuses pre-built slots by position
 * and creates new ones past the end. It sizes each slot from its item's width and aspect ratio and
 * shows only the slots whose item has image data. The spacing and stroke setters only store
 * values, which setData reads on its next call.
 */
package com.application.zomato.eduikit.base.atoms.stacked

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.ViewGroup


import com.application.zomato.eduikit.accordiansnippet.type3.DTAccordionSnippetDataType3
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.lib.Styleables

import ticketnew.android.ui.R

class ZStackedImageTextView @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {

    /**
     * Pre-built slots, each pairing the FrameLayout added to this row with the ZRoundedImageView
     * inside it. init fills this list, setMaxImageCount refills it, and setData reads it by
     * zero-based position.
     */
    private val imageViews: ArrayList<Pair<FrameLayout, ZRoundedImageView>> = ArrayList()
    private var imageBetweenSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    /**
     * Number of slots to pre-build. It is also the label threshold: setData adds a label only when
     * the list has at least this many items.
     */
    private var maxImageCount: Int = 1
    private var imageWidth: Int = context.resources.getDimensionPixelOffset(R.dimen.size24)
    private var imageHeight: Int = context.resources.getDimensionPixelOffset(R.dimen.size24)
    private var imageStrokeWidth: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_2)
    private var imageStrokeColor: Int =
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
    /**
     * Slot width used by setData when an item gives no width of its own.
     */
    private var defaultImageSize: Int = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size24)


    /**
     * Attributes must be read before the loop, because the loop count and the sizes used by
     * createImageLayout come from them.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs, Styleables.ZStackedImageTextView, defStyle, 0
        ).apply {
            setupAttributes(this)
        }

        imageViews.clear()
        for (i in 1..maxImageCount) {
            imageViews.add(
                createImageLayout(
                    i
                )
            )
        }
    }

    // Indices refer to the entries of Styleables.ZStackedImageTextView
    private fun setupAttributes(typedArray: TypedArray) = typedArray.run {
        // Each read falls back to the field's current value when the attribute is absent, except
        // the slot count, which falls back to 1.
        imageWidth = getDimensionPixelOffset(
            3,
            imageWidth
        )
        imageHeight = getDimensionPixelOffset(
            0,
            imageHeight
        )
        imageBetweenSpacing = getDimensionPixelOffset(
            4,
            imageBetweenSpacing
        )
        maxImageCount = getInteger(
            6,
            1
        )
        imageStrokeWidth = getDimensionPixelOffset(
            5,
            imageStrokeWidth
        )
        imageStrokeColor = getColor(
            7,
            imageStrokeColor
        )

        defaultImageSize = getDimensionPixelOffset(
            1,
            defaultImageSize
        )

        // Releases the TypedArray, so it must not be used after this call.
        recycle()
    }

    /**
     * Builds one slot: an imageWidth by imageHeight FrameLayout holding a full-width, centered
     * ZRoundedImageView. It returns the slot paired with that image view so callers can style the
     * image without looking it up. The index is one-based.
     */
    fun createImageLayout(index: Int): Pair<FrameLayout, ZRoundedImageView> {
        val roundedImageView = ZRoundedImageView(ctx)
        return FrameLayout(
            ctx
        ).apply {
            layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
                .apply {
                    gravity = Gravity.CENTER
                }
            val child = roundedImageView.apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            }
            // The first slot starts flush, and only later slots get the spacing margin.
            if (index>1) {
                ViewUtils2.setMargins(
                    this,
                    imageBetweenSpacing
                )
            }
            addView(
                child
            )
            // Later slots draw above earlier ones where they overlap. For example, the third slot
            // at z 3f sits above the second at 2f.
            z = index.toFloat()
        } to roundedImageView
    }

    /**
     * Rebinds the row from scratch: null leaves it empty, and so does an empty list. The loop uses
     * a one-based i and a zero-based index. With maxImageCount 3 and five items, slots 1 to 3 are
     * reused, while slots 4 and 5 are built new on every call and never stored in imageViews.
     */
    fun setData(imageDataList: List<DTAccordionSnippetDataType3.ImageTextData>?) {
        removeAllViews()
        if (imageDataList == null) {
            return
        }
        for (i in 1..imageDataList.size) {
            val index = i - 1
            // Reuse a prepared layout while available, otherwise build a new one
            val imageData = if (i <= imageViews.size) ViewUtils3.getSafely(index, imageViews)
            else createImageLayout(i)
            addView(
                imageData?.first
            )
            // Starts hidden and is only shown once image data is confirmed below. An item without
            // image data therefore leaves a GONE slot that takes no space.
            imageData?.first?.visibility = View.GONE
            // Drop any label layout left in a reused slot, keeping only the image view at index 0
            imageData?.first?.let { slot ->
                if (slot.childCount > 1) slot.removeViews(1, slot.childCount - 1)
            }
            val imageDataProvider = ViewUtils3.getSafely(index, imageDataList)?.imageData
            val roundedImageView = imageData?.second as? ZRoundedImageView
            val frameLayout: FrameLayout? = imageData?.first
            var height = imageHeight
            val width = imageDataProvider?.width?.let { dpToPx(it) }

            if (width != null) {
                // Height follows the aspect ratio, which defaults to 1. For example, a width of 96
                // px with ratio 1.5 gives a height of 64 px.
                height = (width / (imageDataProvider?.aspectRatio ?: 1f)).toInt()
                // New layout params replace the margins set by createImageLayout, so the spacing
                // is applied again to every slot after the first.
                frameLayout?.layoutParams = LinearLayout.LayoutParams(width, height)
                if (index >= 1) ViewUtils2.setMargins(
                    frameLayout,
                    imageBetweenSpacing
                )
            } else {
                // Without an item width, the height stays imageHeight, which also drives the
                // corner radius below.
                frameLayout?.layoutParams = LinearLayout.LayoutParams(defaultImageSize, imageHeight)
            }


            // Half the height rounds the short side fully. For example, a height of 64 gives a
            // radius of 32, which makes a square slot a circle.
            val cornerRadius = height / 2f
            val backgroundColor = ViewUtils2.resolveColor(context, imageDataProvider?.bgColor)
                ?: ViewUtils2.getDefaultColor(context)
            if (imageDataProvider != null) {
                roundedImageView?.adjustViewBounds = true
                ViewUtils2.setImageData(
                    roundedImageView,
                    ZImageData.create(ViewUtils3.getSafely(index, imageDataList)?.imageData)
                )
                ViewUtils2.setScaleType(
                    roundedImageView,
                    imageDataProvider.scaleType,
                    ImageView.ScaleType.FIT_CENTER
                )
                roundedImageView?.setCornerRadius(
                    cornerRadius
                )
                // Insetting the image by the stroke width keeps it inside the stroke that the slot
                // background draws below.
                roundedImageView?.let {
                    ViewUtils2.setViewPadding(
                        it,
                        imageStrokeWidth,
                        imageStrokeWidth,
                        imageStrokeWidth,
                        imageStrokeWidth
                    )
                }

                // Eight values, an x and a y radius for each of the four corners, all equal.
                val radiiArray = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
                ViewUtils2.setRoundedBackground(
                    frameLayout,
                    backgroundColor,
                    radiiArray,
                    imageStrokeColor,
                    imageStrokeWidth,
                    null,
                    null
                )
                // The last visible item carries a label on top of it
                if (i == imageDataList.size && i >= maxImageCount) {
                    // Only reached for the final item once the list size reaches maxImageCount.
                    // With maxImageCount 3, a three-item list labels item 3, while a two-item list
                    // gets no label.
                    val overLappingLabelLayout = FrameLayout(context)
                    val label = ZTextView(context).apply {
                        AtomicViewBinder.setTextData(this, ViewUtils3.getSafely(index, imageDataList)?.textData)
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                    // Gives the label backdrop the slot's radius and stroke, so it follows the
                    // slot's rounded outline.
                    ViewUtils2.setRoundedRectBackground(
                        overLappingLabelLayout, ViewUtils2.getColorFromToken(
                            context, ColorToken.COLOR_BUTTON_BACKGROUND_DISABLED
                        ), cornerRadius, imageStrokeColor, imageStrokeWidth, null
                    )
                    overLappingLabelLayout.addView(
                        label
                    )
                    // The label layout lands after the image view at child 1, which the cleanup
                    // near the top of the loop removes on the next setData.
                    imageData?.first?.addView(overLappingLabelLayout)
                }
                frameLayout?.visibility = View.VISIBLE

            } else {
                frameLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Only stored. setData reads it when placing slots after the first.
     */
    fun setImageBetweenSpacing(imageSpacing: Int) {
        this.imageBetweenSpacing = imageSpacing
    }

    fun setImageStrokeColor(imageStrokeColor: Int) {
        this.imageStrokeColor = imageStrokeColor
    }

    fun setImageStrokeWidth(imageStrokeWidth: Int) {
        this.imageStrokeWidth = imageStrokeWidth
    }

    /**
     * Replaces the pre-built slots. A count of 0 or less leaves the list empty. Old slots stay as
     * children of this row until setData next calls removeAllViews.
     */
    fun setMaxImageCount(maxImageCount: Int) {
        this.maxImageCount = maxImageCount
        imageViews.clear()
        for (i in 1..this.maxImageCount) {
            imageViews.add(
                createImageLayout(
                    i
                )
            )
        }
    }

}
