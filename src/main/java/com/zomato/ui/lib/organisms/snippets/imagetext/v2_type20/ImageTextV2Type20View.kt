package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.application.edition.commons.gallery.ui.GalleryClickHandler
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Referral scratch card of a list: the overlay image with its title under it, then the code with
 * a copy icon. A tap on the card goes to [interaction] with this view (ChatbotSwitchClickListener
 * type 11), a tap on the copy icon with the data only (GalleryClickHandler type 12).
 */
class ImageTextV2Type20View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: ImageTextV2Type20Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType20> {

    @JvmField
    var data: V2ImageTextSnippetDataType20? = null

    private val overlayImage = ZRoundedImageView(context)
    private val overlayTitle = ZTextView(context)
    private val copyContainer = LinearLayout(context)
    private val copyTitle = ZTextView(context)
    private val copyIcon = ZIconFontTextView(context)

    init {
        orientation = VERTICAL
        addView(overlayImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(overlayTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        copyContainer.orientation = HORIZONTAL
        copyContainer.gravity = Gravity.CENTER_VERTICAL
        copyContainer.addView(copyTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        copyContainer.addView(copyIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(copyContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ChatbotSwitchClickListener(this, 11))
        copyIcon.setOnClickListener(GalleryClickHandler(this, 12))
    }

    override fun setData(data: V2ImageTextSnippetDataType20?) {
        this.data = data
        val overlay = data?.overlayContainer
        ViewUtils2.setImageData(overlayImage, overlay?.imageData)
        // The detail page opens with a shared-element transition on this name.
        overlayImage.transitionName = "overlay_card_${data?.id}"
        ViewUtils2.setTextData(overlayTitle, overlay?.bottomContainer?.titleData)
        ViewUtils2.getColorFromData(context, overlay?.bottomContainer?.bgColor)?.let { overlayTitle.setBackgroundColor(it) } ?: run { overlayTitle.background = null }
        val copy = data?.copyContainer
        copyContainer.visibility = if (copy == null) View.GONE else View.VISIBLE
        ViewUtils2.setTextData(copyTitle, copy?.titleData)
        ViewUtils2.setIconData(copyIcon, copy?.copyIcon)
    }
}
