/*
 * Builds error rows entirely in code. createViewHolder makes a vertical ErrorView, and
 * bindViewHolder fills its image, title, subtitle and button from the wrapped ErrorType1Data. The
 * only link to the screen is the click callback passed to the constructor; with no callback, taps
 * on the button do nothing.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data

/** Renders an [ErrorType1Data] as a centred image, texts and button; the button runs its click action. */
class ErrorType1Renderer @JvmOverloads constructor(
    private val onButtonClick: ((ActionItemData?) -> Unit)? = null
) : BaseViewRenderer<ErrorType1Renderer.ErrorType1RVData>(ErrorType1RVData::class.java) {

    /** An error snippet as a list item. */
    class ErrorType1RVData(val data: ErrorType1Data) : UniversalRvData

    /**
     * Child views are public fields, so bindViewHolder fills them directly without looking them
     * up.
     */
    private class ErrorView(context: Context) : LinearLayout(context) {
        val image = ZRoundedImageView(context)
        val title = ZTextView(context)
        val subtitle = ZTextView(context)
        val button = ZButton(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The image is a fixed square of 160 dp, whatever the image's own size.
            val size = ViewUtils2.dpToPx(160)
            addView(image, LayoutParams(size, size))
            addView(title)
            addView(subtitle)
            addView(button)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ErrorView(parent.context)) {}

    override fun bindViewHolder(item: ErrorType1RVData, vh: RecyclerView.ViewHolder?) {
        // A null holder, or one that is not an ErrorView, is skipped without binding.
        val view = vh?.itemView as? ErrorView ?: return
        val data = item.data
        val drawable = data.imageDrawable
        // A local drawable resource takes priority over the remote image data; the remote image is
        // used only when no drawable is set.
        if (drawable != null) {
            view.image.visibility = View.VISIBLE
            view.image.setImageResource(drawable)
        } else {
            GradientUtils.loadImage(view.image, data.image)
        }
        ViewUtils2.setTextData(view.title, ZTextData.createFromTextData(25, data.title))
        ViewUtils2.setTextData(view.subtitle, ZTextData.createFromTextData(13, data.subtitle))
        view.button.setButtonData(data.button)
        // The button is hidden when the data has none, so a recycled row does not keep a button
        // from an earlier item.
        view.button.visibility = if (data.button == null) View.GONE else View.VISIBLE
        // The listener is replaced on each bind, so a tap reads the current item's action; the
        // callback gets null when the button or its action is missing.
        view.button.setOnClickListener { onButtonClick?.invoke(data.button?.clickAction) }
    }
}
