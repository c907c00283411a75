/*
 * Draws a card cell for DTImageTextSnippetDataType26: a tinted top band with an image and title, a
 * bottom area with an image, title and top-right icon, and an overlay image. onViewInflated finds
 * the child views in image_text_snippet_type_26 and sets one click listener on the whole cell.
 * setData stores the item and then applies colours, radii, borders, images and text. Each of these
 * falls back to a theme token or dimension when the item leaves it out. Clicks go to the optional
 * ActionInteraction with the stored item and its click action.
 */
package com.application.zomato.eduikit.imagetext.type26

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.UUID
import ticketnew.android.ui.R

class ImageTextSnippetType26View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ActionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType26> {

    /**
     * Every child view is nullable and stays null until onViewInflated looks it up.
     */
    private var topContainerBg: View? = null
    private var topContainerImage: ZRoundedImageView? = null
    private var topContainerTitle: StaticTextView? = null
    private var topRightImage: ZRoundedImageView? = null
    private var bottomImage: ZRoundedImageView? = null
    private var titleText: StaticTextView? = null
    private var overlayImage: ZRoundedImageView? = null
    /**
     * Holds the last item passed to setData, which the click listener reads at click time.
     */
    private var data: DTImageTextSnippetDataType26? = null

    /**
     * Callback for a click anywhere on the cell, given the clicked view, the bound item and that
     * item's click action.
     */
    interface ActionInteraction {
        fun onActionClick(view: View, item: DTImageTextSnippetDataType26?, actionData: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topContainerBg = view.findViewById(R.id.topContainerBg)
        topContainerImage = view.findViewById(R.id.topContainerImg)
        topContainerTitle = view.findViewById(R.id.topContainerTitle)
        topRightImage = view.findViewById(R.id.topRightImg)
        bottomImage = view.findViewById(R.id.img)
        titleText = view.findViewById(R.id.title)
        overlayImage = view.findViewById(R.id.overlayImage)

        // The listener reads the data field when the click happens, not when the listener is set.
        // It therefore reports whichever item was bound last, or null if none was.
        setOnClickListener { interaction?.onActionClick(it, data, data?.clickActionData) }
    }

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_26

    override fun setData(data: DTImageTextSnippetDataType26?) {
        // The item is stored before the null check, so a null bind clears what clicks report. The
        // child views keep whatever they showed before.
        this.data = data
        if (data == null) return
        with(data) {
            // Styles the cell itself. The colour comes from the bottom container or the secondary
            // surface token, the radius from cornerRadiusData or dimen_12, the border colour from
            // the first border colour or the subtle border token, and the width from borderData or
            // the pico spacing.
            ViewUtils2.setBgTint(
                this@ImageTextSnippetType26View,
                bgColor =
                    ViewUtils2.getColor(mContext, bottomContainerData?.bgColorData)
                        ?: ViewUtils2.getColorFromToken(
                            mContext,
                            ColorToken.COLOR_SURFACE_SECONDARY
                        ),
                radius = cornerRadiusData?.cornerRadius?.toFloat()
                    ?: resources.getDimensionPixelSize(R.dimen.dimen_12).toFloat(),
                borderColor =
                    ViewUtils2.getColor(
                        mContext,
                        ViewUtils3.getListItemOrNull(0, borderData?.colors)
                    ) ?: ViewUtils2.getColorFromToken(mContext, ColorToken.COLOR_BORDER_SUBTLE),
                borderWidth = borderData?.width?.let { ViewUtils2.getSpacingDimen(it) }
                    ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
            // The top band always uses dimen_12 for its radius, even when cornerRadiusData sets a
            // different radius for the cell.
            val radiusPx = resources.getDimensionPixelSize(R.dimen.dimen_12).toFloat()
            // Top corners rounded, bottom corners square
            ViewUtils2.setBgTintWithRadii(
                topContainerBg,
                bgColor =
                    ViewUtils2.getColor(mContext, topContainerData?.bgColorData)
                        ?: ViewUtils2.getColorFromToken(
                            mContext,
                            ColorToken.COLOR_SURFACE_SELECTION
                        ),
                cornerRadius =
                    floatArrayOf(
                        radiusPx,
                        radiusPx,
                        radiusPx,
                        radiusPx,
                        0f,
                        0f,
                        0f, 0f
                    ),
                borderColor =
                    ViewUtils2.getColor(
                        mContext,
                        ViewUtils3.getListItemOrNull(0, borderData?.colors)
                    ) ?: ViewUtils2.getColorFromToken(mContext, ColorToken.COLOR_BORDER_SUBTLE),
                borderWidth =
                    borderData?.width?.let { ViewUtils2.getSpacingDimen(it) }
                        ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            )
            // The top-right icon is a dimen_12 square, the same dimension used as the default
            // corner radius.
            val imgSize = resources.getDimensionPixelSize(R.dimen.dimen_12)
            topRightImage.bindRoundedImageWithDefaults(
                bottomContainerData?.topRightImageData,
                width = imgSize,
                height = imgSize
            )
            topContainerImage.bindRoundedImageWithDefaults(
                topContainerData?.imageData,
                width = resources.getDimensionPixelSize(R.dimen.size_32),
                height = resources.getDimensionPixelSize(R.dimen.size_32)
            )
            AtomicViewBinder.bindStaticTextView(topContainerTitle, topContainerData?.titleData, 0, false, 0)
            // Only the height is given here, as size_75. The width is left to the helper's
            // default.
            bottomImage.bindRoundedImageWithDefaults(
                bottomContainerData?.imageData,
                height = resources.getDimensionPixelSize(R.dimen.size_75)
            )
            AtomicViewBinder.bindStaticTextView(titleText, bottomContainerData?.titleData, 0, false, 17)

            // Copied to a local so the property is read once for both the overlay image and its
            // radius.
            val overlayContainer = overlayContainer
            overlayImage?.let { ViewUtils2.setImageData(it, overlayContainer?.image) }
            // The overlay radius comes from its image data, or dimen_12 if that is missing. The
            // second argument is the border width from borderData, or 0 if there is none.
            ViewUtils2.applyCornerRadius(
                overlayContainer?.image?.cornerRadius
                    ?: resources.getDimension(R.dimen.dimen_12),
                borderData?.width?.let { ViewUtils2.getSpacingDimen(it) } ?: 0,
                overlayImage
            )
            // Each bind sets a new random transition name, so two cells never share one, even when
            // they show the same item.
            this@ImageTextSnippetType26View.transitionName = UUID.randomUUID().toString()
        }
    }
}
