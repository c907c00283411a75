/*
 * Renders a type 13 image-text card: a rounded image next to a type 1 container snippet, with the
 * whole card clickable. onViewInflated finds both child views, gives the interaction to the
 * container, and sends card clicks to onItemClick with the click action of the last bound data.
 * setData then loads the image, sets its corner radius and passes the container data on.
 */
package com.application.zomato.eduikit.imagetext.type13

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetType13View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ItemInteraction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType13?> {

    private var imageView: ZRoundedImageView? = null
    /**
     * Public so that the delegate can reach the container's toggle image when it applies state
     * payloads.
     */
    var containerView: ContainerSnippetType1? = null
    private var snippetData: EdImageTextSnippetDataType13? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_13
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        containerView = view.findViewById(R.id.container_snippet)
        containerView?.setContainerInteraction(interaction)
        setOnClickListener { interaction?.onItemClick(snippetData?.clickAction) }
    }

    /**
     * Extends both the container and toggle-image interactions, so the single object given to this
     * view also serves the container.
     */
    interface ItemInteraction: ContainerSnippetType1.ContainerSnippetInteraction, DTToggleImageView.ToggleImageInteraction {
        fun onItemClick(actionItem: ActionItemData?)
    }

    override fun setData(data: EdImageTextSnippetDataType13?) {
        data ?: return
        snippetData = data
        val imageData: ImageData? = data.imageData
        val encodedData: String? = imageData?.encodedData

        // A non-empty URL takes priority over encoded data. With neither, the image view keeps its
        // previous content.
        if (!imageData?.url.isNullOrEmpty()) {
            imageView.bindRoundedImageWithDefaults(imageData)
        } else if (encodedData != null) {
            // Encoded data is read as standard Base64 and decoded into a bitmap over the full byte
            // range.
            val decodedString: ByteArray = Base64.decode(encodedData, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            imageView?.setImageBitmap(decodedByte)
        }

        // The radius is set through both cornerRadius and setRoundedCorners, even when no image
        // was bound.
        val dimension = getImageCornerRadius(imageData, resources.getDimension(R.dimen.size_8))
        imageView?.apply {
            cornerRadius = dimension
        }
        ViewUtils2.setRoundedCorners(dimension, 0, imageView)

        containerView?.setData(snippetData?.containerSnippetDataType1)
    }
}
