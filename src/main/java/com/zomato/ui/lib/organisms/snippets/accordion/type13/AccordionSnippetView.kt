/*
 * Renders a row that can be opened and closed, with an icon, a title and a hidden image and text;
 * tapping the icon or the title toggles it. A tap turns the icon over 250 ms through
 * RotationUpdateListener, and only when that animation ends does it flip isExpanded on the bound
 * data and call updateVisibility. setData binds every view, sets the icon's resting angle and
 * recomputes which views are visible. The open state is kept on the data object, so it survives
 * rebinding.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AccordionSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType13> {

    /**
     * The click handlers read this when they run, so they act on the item bound most recently.
     */
    var snippetData: AccordionSnippetDataType13? = null

    val iconView: StaticIconView?

    val titleView: StaticTextView?

    val contentTextView: StaticTextView?

    val contentImageView: ZRoundedImageView?

    val separatorView: ZSeparator?

    var expandAnimator: ValueAnimator? = null

    init {
        inflate(context, R.layout.accordion_snippet_type_13, this)
        ViewUtils.setPaddingRes(this, R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        contentTextView = findViewById(R.id.content_text)
        contentImageView = findViewById(R.id.content_image)
        separatorView = findViewById(R.id.separator)

        iconView?.let {
            ViewUtils.setPaddingRes(
                view = it,
                end = R.dimen.sushi_spacing_base,
            )
        }

        // The negative end margin cancels the padding added above, so the icon's touch area grows
        // without pushing the title along.
        iconView?.let {
            ViewUtils.setMarginRes(it, end = R.dimen.sushi_spacing_base_negative)
        }
        iconView?.let {
            ViewUtils.setClickAction(it, { snippetData }) {
                // An angle of 0 means open and 90 means closed; for example, an open row turns
                // from 0 to 90 and then becomes closed.
                val isExpanded = snippetData?.isExpanded ?: return@setClickAction
                val from = if (isExpanded) 0F else 90F
                val to = if (isExpanded) 90F else 0F
                ValueAnimator.ofFloat(from, to).apply {
                    expandAnimator = this
                    duration = 250
                    addUpdateListener(RotationUpdateListener(this@AccordionSnippetView))
                    // doOnEnd also runs when the animation is cancelled, so the flag is flipped
                    // even if the animation is cut short.
                    doOnEnd {
                        snippetData?.isExpanded = !isExpanded
                        updateVisibility()
                    }
                }.start()
            }
        }

        titleView?.let {
            ViewUtils.setClickAction(it, { snippetData }) {
                // Sends title taps through the icon so that both use the same toggle path.
                iconView?.performClick()
            }
        }

    }

    /**
     * When the row is open, each content view shows only if its own url or text is not blank; when
     * it is closed, all three are hidden.
     */
    fun updateVisibility() {
        val isExpanded = snippetData?.isExpanded == true
        val separator = separatorView
        val image = contentImageView
        val text = contentTextView
        when {
            !isExpanded -> {
                text?.visibility = View.GONE
                image?.visibility = View.GONE
                separator?.visibility = View.GONE
            }
            else -> {
                image?.visibility =
                    if (!snippetData?.expandedContent?.imageData?.url.isNullOrBlank()) View.VISIBLE else View.GONE
                text?.visibility =
                    if (!snippetData?.expandedContent?.titleData?.text.isNullOrBlank()) View.VISIBLE else View.GONE
                // The separator is shown only when some expanded content is visible
                separator?.visibility =
                    if (image?.visibility == View.VISIBLE || text?.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    override fun setData(data: AccordionSnippetDataType13?) {
        data ?: return
        // Cancelling runs the end action, which flips the flag of the item still held in
        // snippetData; doing this before the reassignment leaves the new item's state unchanged.
        expandAnimator?.cancel()
        snippetData = data
        // Sets the resting angle without animation, using the same rule of 0 for open and 90 for
        // closed.
        iconView?.rotation = if (data.isExpanded == true) 0F else 90F
        StaticViewUtils.bindText(
            titleView,
            ZTextData.createFromTextData(
                34,
                data.titleData
            )
        )
        StaticViewUtils.bindIcon(iconView, data.iconData)
        contentTextView?.let {
            StaticViewUtils.bindText(
                it,
                ZTextData.createFromTextData(
                    12,
                    data.expandedContent?.titleData
                )
            )
        }
        // For example, a 1080 px screen with 16 px spacing gives a width of 1016, and an aspect
        // ratio of 2 gives a height of 508. A missing or non-positive ratio falls back to 1, which
        // gives a square and avoids dividing by zero.
        val maxWidth = ViewUtils.getScreenWidth(AtomicContextHolder.context) - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 4
        val aspectRatio = data.expandedContent?.imageData?.aspectRatio?.takeIf { it > 0F } ?: 1F
        val maxHeight = (maxWidth / aspectRatio).toInt()
        contentImageView?.let {
            ViewUtils.setInfo(
                it,
                data = ZImageData.createFromImageData(
                    data.expandedContent?.imageData,
                    simpleImageDimension = SimpleImageDimension(
                        width = maxWidth,
                        height = maxHeight,
                    )
                ),
                placeholderResId = null,
            )
        }
        // Done last so that visibility matches the new content and flag.
        updateVisibility()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
