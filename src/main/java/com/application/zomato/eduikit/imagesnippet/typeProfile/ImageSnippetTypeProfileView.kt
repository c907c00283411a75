package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.bindIcon
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A round profile picture with an icon on its lower corner and a spinner shown while a new picture
 * uploads. A tap reports the data's click action.
 */
class ImageSnippetTypeProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<EdImageSnippetDataTypeProfile> {

    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)

        /** A tap on the icon drawn over the picture's corner (the edit badge); no-op unless overridden. */
        fun onImageEditClicked(data: ActionItemData?) {}
    }

    @JvmField
    var data: EdImageSnippetDataTypeProfile? = null

    private val size = ViewUtils2.getDimenPixels(R.dimen.size_100, context)
    private val imageView = ZRoundedImageView(context)
    private val iconView = TextView(context)
    private val loader = ProgressBar(context)

    init {
        addView(imageView, LayoutParams(size, size, Gravity.CENTER))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            leftMargin = size / 3
            topMargin = size / 3
        })
        addView(loader, LayoutParams(size / 3, size / 3, Gravity.CENTER))
        loader.visibility = View.GONE
        setOnClickListener { data?.clickAction?.let { interaction?.onActionClicked(it) } }
        iconView.setOnClickListener { interaction?.onImageEditClicked(data?.clickAction) }
    }

    override fun setData(data: EdImageSnippetDataTypeProfile?) {
        this.data = data
        imageView.bindRoundedImageWithDefaults(data?.imageData, width = size, height = size, cornerRadius = size / 2f)
        iconView.bindIcon(data?.iconData)
        iconView.visibility = if (data?.iconData == null) View.GONE else View.VISIBLE
    }

    /** Shows a picked picture before it is uploaded, or the upload spinner's state. */
    fun applyPayload(payload: ProfileImagePayload) {
        payload.imageUri?.let {
            imageView.visibility = View.VISIBLE
            imageView.setImageURI(it)
        }
        payload.isUploading?.let { loader.visibility = if (it) View.VISIBLE else View.GONE }
    }
}
