/*
 * createViewHolder makes a full-width ZButton inside a bare holder. On every bind, bindViewHolder
 * builds a new ButtonData from the row's zButtonItemData and applies it to the button, then the
 * colour override, the enabled state, the size and the click handler. The listener is typed Any,
 * so a listener that is not an Interaction gets no clicks and raises no error.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders [ZButtonItemRendererData] rows as one ZButton sized as its data asks. Clicks go to listener when it
 * is an [Interaction].
 */
class ZButtonItemVR @JvmOverloads constructor(
    private val listener: Any? = null,
) : BaseViewRenderer<ZButtonItemRendererData>(ZButtonItemRendererData::class.java) {

    /**
     * Receives the ButtonData built in the latest bind, not the renderer data itself.
     */
    interface Interaction {
        fun onZButtonItemClicked(data: ButtonData?)
    }

    /**
     * These layout params last only until the first bind, which replaces them with the data's
     * width and height.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val button = ZButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(button) {}
    }

    override fun bindViewHolder(item: ZButtonItemRendererData, vh: RecyclerView.ViewHolder?) {
        // Holders whose view is not a ZButton are skipped silently.
        val button = vh?.itemView as? ZButton ?: return
        val data = item.zButtonItemData
        val buttonData = ButtonData(
            text = data.text?.text, type = data.buttonType, size = data.size, clickAction = data.clickAction,
            color = data.colorData, prefixIcon = data.prefixIcon, suffixIcon = data.suffixIcon,
            borderColor = data.borderColor
        ).apply { subtext = data.subtext?.text }
        button.setButtonData(buttonData)
        // This runs after setButtonData, so when buttonColorInt is set it is the last colour
        // written to the button.
        data.buttonColorInt?.let { button.setButtonColor(it) }
        button.isEnabled = data.isEnabled
        // Width and height pass through unchanged, so each can be a pixel size or
        // MATCH_PARENT/WRAP_CONTENT.
        button.layoutParams = RecyclerView.LayoutParams(data.width, data.height)
        // The handler is replaced on every bind and captures that bind's buttonData, so a recycled
        // button reports its current item.
        button.setOnClickListener { (listener as? Interaction)?.onZButtonItemClicked(buttonData) }
    }
}
