/*
 * Renders a two-image choice snippet where tapping either image marks that side as selected. Both
 * sides then switch to their selected or unselected variants. setData stores the data, prefetches
 * all four images, then binds both sides. Click listeners write the choice into the shared
 * snippetData.selectedImageType and rebind, so the selection lives in the data object rather than
 * in the view. Image views are only found in onViewInflated, so binding before inflation does
 * nothing.
 */
package com.application.zomato.eduikit.interactive.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class InteractiveSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTInteractiveSnippetDataType2> {

    override fun getLayoutId(): Int = R.layout.interactive_snippet_type_2

    interface InteractionListener {
        fun onPrimaryAction(data: ActionItemData?)
        fun onSecondaryAction(data: ActionItemData?)
    }

    /**
     * Shared with the click listeners, which write the selection back into this object. Rebinding
     * the same instance therefore keeps the user's choice.
     */
    internal var snippetData: DTInteractiveSnippetDataType2? = null
    private var leftImageView: EdLottieImageView? = null
    private var rightImageView: EdLottieImageView? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        val rootContainer: LinearLayout? = view.findViewById(R.id.root_container)
        leftImageView = view.findViewById(R.id.left_image)
        rightImageView = view.findViewById(R.id.right_image)

        // Both sides are rebound on every tap because choosing one side must also return the other
        // side to its unselected image.
        leftImageView?.setOnClickListener {
            snippetData?.selectedImageType = InteractiveSnippetType2.Item.SelectedImage.IMAGE_LEFT
            bindLeftImage()
            bindRightImage()
        }
        rightImageView?.setOnClickListener {
            snippetData?.selectedImageType = InteractiveSnippetType2.Item.SelectedImage.IMAGE_RIGHT
            bindLeftImage()
            bindRightImage()
        }
    }

    override fun setData(data: DTInteractiveSnippetDataType2?) {
        // Null data is ignored, leaving the previous snippetData and images in place.
        data ?: return
        snippetData = data

        // Both states of each side are prefetched, so the image shown after a tap has already been
        // requested.
        loadImage(snippetData?.selectedLeftImage)
        loadImage(snippetData?.unselectedLeftImage)
        loadImage(snippetData?.selectedRightImage)
        loadImage(snippetData?.unselectedRightImage)

        bindLeftImage()
        bindRightImage()
    }

    fun bindLeftImage() {
        // With NONE, IMAGE_RIGHT or a null type, the left side shows unselectedLeftImage. Only
        // IMAGE_LEFT shows selectedLeftImage, and null snippetData binds null.
        val imageData = if (snippetData?.selectedImageType == InteractiveSnippetType2.Item.SelectedImage.IMAGE_LEFT)
                            snippetData?.selectedLeftImage
                        else snippetData?.unselectedLeftImage
        leftImageView?.bindImageData(
            imageData,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra))
    }

    fun bindRightImage() {
        // Mirrors bindLeftImage: only IMAGE_RIGHT shows selectedRightImage.
        val imageData = if (snippetData?.selectedImageType == InteractiveSnippetType2.Item.SelectedImage.IMAGE_RIGHT)
            snippetData?.selectedRightImage
        else snippetData?.unselectedRightImage
        rightImageView?.bindImageData(
            imageData,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra))
    }

    companion object {
        // Preloads the image and all of its themed variants.
        @JvmStatic
        fun loadImage(imageData: ImageData?) {
            // Each themed variant is prefetched only if its themedData is an ImageData with a
            // non-empty url. Other themed entries and empty urls are skipped.
            for (image in imageData?.themedConfig.orEmpty()) {
                (image.themedData as? ImageData)?.url?.takeIf { it.isNotEmpty() }
                    ?.let { ZImageLoader.prefetchImage(it, 7, ImageView.ScaleType.CENTER_CROP, null) }
            }
            // The base url is prefetched last under the same non-empty check. A null imageData
            // therefore prefetches nothing.
            imageData?.url?.takeIf { it.isNotEmpty() }
                ?.let { ZImageLoader.prefetchImage(it, 7, ImageView.ScaleType.CENTER_CROP, null) }
        }
    }

}
