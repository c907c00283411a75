/*
 * Shows the media picked for one input: a title, a row of square previews that scrolls sideways,
 * and an error text. setData clears the row and builds one preview per item in mediaList. An image
 * item shows its thumbnail, and any other kind shows its file name. A cross removes its item from
 * both the data and the row, then tells the interaction. The interaction is read at click time, so
 * it can be set before or after setData.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A media input: its title, the picked media as a row of previews (image thumbnails, or the file
 * name for other kinds) each with a remove cross, and the error text under them.
 */
class ChatMediaInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The callbacks for removing an item and tapping a preview. Nothing here calls
     * onLocalMediaSelected.
     */
    interface MediaInputInteraction {
        fun onMediaRemoved(baseLocalMediaData: LocalMediaItemData)
        fun onPreviewClicked(inputId: String, fileId: String)
        fun onInputDataChanged(data: Any?, inputId: String)
        fun onLocalMediaSelected(inputId: String, localMediaData: BaseLocalMediaData)
    }

    private val titleView = ZTextView(context)
    private val itemsLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val errorView = ZTextView(context)
    private var interaction: MediaInputInteraction? = null
    private var data: ChatMediaInputFieldData? = null
    /**
     * Each preview is a size_64 square, with sushi_spacing_mini after it.
     */
    private val itemSize = resources.getDimensionPixelSize(R.dimen.size_64)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    init {
        orientation = VERTICAL
        addView(titleView)
        // The previews sit in a horizontal scroll view, so any number of items stays on one line.
        addView(HorizontalScrollView(context).apply { addView(itemsLayout) })
        addView(errorView)
    }

    fun setInteraction(interaction: MediaInputInteraction?) {
        this.interaction = interaction
    }

    fun setData(data: ChatMediaInputFieldData?) {
        this.data = data
        ViewUtils2.setTextData(titleView, data?.title)
        ViewUtils2.setTextData(errorView, data?.errorText)
        // The old previews are cleared first, so binding again does not add copies beside them.
        itemsLayout.removeAllViews()
        data?.mediaList?.forEach { itemsLayout.addView(buildItemView(it)) }
    }

    private fun buildItemView(item: LocalMediaItemData): View {
        // Without a data id, the input id sent with callbacks is the empty string.
        val inputId = data?.id ?: ""
        val container = FrameLayout(context)
        container.layoutParams = LayoutParams(itemSize, itemSize).apply { marginEnd = itemSpacing }
        // Only IMAGE items load a picture from their uri, and every other kind shows its file
        // name.
        if (item.mediaType == LocalMediaType.IMAGE) {
            container.addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageURI(Uri.parse(item.uri))
            }, FrameLayout.LayoutParams(itemSize, itemSize))
        } else {
            container.addView(ZTextView(context).apply {
                gravity = Gravity.CENTER
                ViewUtils2.setTextData(this, item.fileName)
            }, FrameLayout.LayoutParams(itemSize, itemSize))
        }
        // The cross is added only when the item asks for it, so an item without one cannot be
        // removed here.
        if (item.shouldShowCrossOverlay) {
            val cross = ZIconFontTextView(context)
            cross.setText(R.string.icon_font_cross)
            // The item is removed from the data list first, then its view is taken off the row.
            // Only then is the interaction told, so onInputDataChanged gets the list with that
            // item already gone.
            cross.setOnClickListener {
                data?.mediaList?.remove(item)
                itemsLayout.removeView(container)
                interaction?.onMediaRemoved(item)
                interaction?.onInputDataChanged(data?.mediaList, inputId)
            }
            container.addView(cross, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            ))
        }
        // A tap anywhere on a preview sends the input id and the item's fileId.
        container.setOnClickListener { interaction?.onPreviewClicked(inputId, item.fileId) }
        return container
    }
}
