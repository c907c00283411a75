/*
 * Card view for type 10 data that inflates its layout once and then, on each setData, binds the
 * title, subtitle, image and optional overlay text. setData stores the data in currentData before
 * binding, and the image click handler reads currentData at tap time, so a tap reports the click
 * action of the most recently bound image. The image container is clipped to an outline built from
 * the data's topRadius.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class CrystalSnippetType10View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: CrystalSnippetType10Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<CrystalSnippetType10Data> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val imageView: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val rightContainer: LinearLayout
    private val overlayTextView: StaticTextView
    private val overlayContainer: FrameLayout
    /**
     * This holds the last non-null data passed to setData. It is read later by the click handler
     * and by setupImageContainer.
     */
    var currentData: CrystalSnippetType10Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type_10, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.image_container)
        rightContainer = findViewById(R.id.right_container)
        overlayTextView = findViewById(R.id.image_overlay_text)
        overlayContainer = findViewById(R.id.overlay_container)

        // currentData is passed as a lambda rather than a value, so this one listener, set at
        // construction, serves every later bind.
        imageContainer?.apply {
            ViewUtils2.setupClickAction(
                this,
                { currentData },
                { interaction?.onCrystalSnippetType10ImageClicked(currentData?.imageData?.clickAction) }
            )
        }
        overlayTextView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Clipping to the outline is what makes the rounded outline set in setupImageContainer
        // actually cut the image and overlay.
        imageContainer.apply {
            clipChildren = true
            clipToOutline = true
        }

    }

    override fun setData(data: CrystalSnippetType10Data?) {
        // A null argument returns early and leaves the previous data and views as they were.
        data ?: return
        currentData = data

        StaticViewUtils.bindText(
            view = titleView,
            data = ZTextData.createFromTextData(
                34,
                data.titleData
            )
        )

        StaticViewUtils.bindText(
            view = subtitleView,
            data = ZTextData.createFromTextData(
                12,
                data.subtitleData
            )
        )

        // The right column is hidden only when both title and subtitle are null. For example, a
        // null title with a set subtitle keeps it visible.
        rightContainer.visibility = when {
            data.titleData != null -> View.VISIBLE
            data.subtitleData != null -> View.VISIBLE
            else -> View.GONE
        }

        setupImageContainer(data)
    }

    private fun setupImageContainer(data: CrystalSnippetType10Data) {
        // A missing radius becomes 0f, which gives a plain rectangular outline.
        val topRadius = data.topRadius ?: 0f
        imageContainer.apply {
            outlineProvider = object : ViewOutlineProvider() {
                // For example, with a 100px-tall view and topRadius 16, the rect spans 0 to 116,
                // so the two rounded bottom corners fall outside the view.
                override fun getOutline(view: View, outline: Outline) {
                    // Extends the rect below the view so only the top corners are rounded
                    outline.setRoundRect(0, 0, view.width, (view.height + topRadius).toInt(), topRadius)
                }
            }
        }

        // currentData is the data just stored by setData. This block runs even when overlayText is
        // null, so the text view is rebound and the container is hidden.
        currentData?.imageData?.overlayText.let { overlayText ->
            StaticViewUtils.bindText(overlayTextView, ZTextData.createFromTextData(
                20,
                overlayText
            ))
            overlayContainer.visibility = if (overlayText != null) View.VISIBLE else View.GONE
        }

        ViewUtils2.setImageData(imageView, data.imageData)
        // setImageData is called even when imageData is null; only the container visibility
        // depends on it.
        imageContainer.visibility = if(currentData?.imageData != null) View.VISIBLE else View.GONE
    }

    /**
     * Receives the image's click action, which is null when the image or its action is absent.
     */
    interface CrystalSnippetType10Interaction {
        fun onCrystalSnippetType10ImageClicked(actionItemData: ActionItemData?)
    }
}
