package com.zomato.android.zcommons.search.viewholders

import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.search.SearchInteractionListener
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * One auto-suggest card row (layout_auto_suggest_generic): the image card, title, subtitle with its
 * prefix image, the info line, the right button and the two tags. The renderer binds it; the row
 * keeps the animator of its subtitle nudge so a tap or a rebind can stop it.
 */
class AutoSuggestionGenericViewHolder(
    viewGroup: ViewGroup,
    val interactionListener: SearchInteractionListener? = null
) : SearchViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_generic, viewGroup, false)
) {
    var data: AutoSuggestionGenericRenderer.Data? = null

    /** The loaded suffix image of the info line; null while none is loaded. */
    var infoSuffixDrawable: Drawable? = null
        set(value) {
            field = value
            infoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, value, null)
        }

    @JvmField
    var subtitleAnimator: AnimatorSet? = null

    /** When the subtitle nudge last started, in epoch millis; 0 when it never ran. */
    @JvmField
    var subtitleAnimationStartTime: Long = 0L

    /** The size of a tag that names none. */
    val defaultTagSize: TagDataSize = TagDataSize.SMALL

    val container: View = itemView.findViewById(R.id.container)
    val imageCard: CardView? = itemView.findViewById(R.id.image_card)
    val imageCardContent: View = itemView.findViewById(R.id.image_card_content)
    val imageContainer: View = itemView.findViewById(R.id.image_container)
    val imageView: ZRoundedImageView = itemView.findViewById(R.id.image_view)
    val circularImage: ImageView = itemView.findViewById(R.id.circular_image)
    val overlayBackground: View = itemView.findViewById(R.id.overlay_background)
    val overlayIcon: ZIconFontTextView = itemView.findViewById(R.id.overlay_icon)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val subtitlePrefixImage: ImageView = itemView.findViewById(R.id.subtitle_prefix_image)
    val infoTextView: ZTextView = itemView.findViewById(R.id.info_text)
    val rightButton: ZButton? = itemView.findViewById(R.id.right_button)
    val rightTag: ZTag = itemView.findViewById(R.id.right_tag)
    val bottomTag: ZTag = itemView.findViewById(R.id.bottom_tag)

    /**
     * Binds the card's info line in [infoTextType] (13 when null) with the suffix image loaded so
     * far.
     */
    fun setupCardStyle(card: AutoSuggestData.GenericCard, infoTextType: Int?) {
        ViewUtils2.bindText(infoTextView, ZTextData.createFromTextData(infoTextType ?: 13, card.infoText))
        infoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, infoSuffixDrawable, null)
    }

    /** Both image views take the square size [defaultSize]; the card's image is drawn inside it. */
    fun setImageSize(@DimenRes defaultSize: Int, image: ImageData?) {
        val size = itemView.resources.getDimensionPixelSize(defaultSize)
        listOf(imageView, circularImage).forEach { view ->
            view.layoutParams = view.layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    companion object {
        /** Tag of the auto-suggest rows in the page's tracking. */
        @JvmField
        val autoSuggestionTag: Int = 0
    }
}
