/*
 * Renders a rounded card snippet from ZV2ImageTextSnippetDataType22. The constructor inflates a
 * fixed layout, caches its child views and styles the card once. After that, setData rebinds the
 * title, subtitles, icons, image, tags, gradient and toggle button for each item it receives.
 * setData stores the bound item in currentData, and the card's click handler reads it at click
 * time to pass it to the listener. The toggle button is wired through SnippetHelper with the same
 * listener used as a ToggleInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

import ticketnew.android.ui.R

class V2ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val listener: V2ImageTextSnippetListener? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType22>
{
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These lazy values are resolved on their first read, which happens in init. Two of them are
     * pixel offsets (Int), used for padding and radius.
     */
    private val spacingBase by lazy { resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }
    private val spacingExtra by lazy { resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) }
    /**
     * Kept as a Float because cardElevation takes a Float.
     */
    private val spacingPico by lazy { resources.getDimension(R.dimen.sushi_spacing_pico) }
    private val gradientView: FrameLayout
    private val imageView: ZRoundedImageView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle2IconView: ZIconFontTextView
    private val subtitle3View: ZTextView
    private val subtitle3IconView: ZIconFontTextView
    private val subtitle4View: ZTextView
    private val subtitle5View: ZTextView
    private val subtitle5IconView: ZIconFontTextView
    private val subtitleIconView: ZIconFontTextView
    private val tagsFlexBox: FlexboxLayout
    private val titleView: ZTextView
    internal val toggleButton: ZButton
    private val toggleButtonContainer: FrameLayout
    private val topLeftTag: ZTag

    /**
     * Written only by setData and read by the click handler, so a click always reports the most
     * recently bound item.
     */
    var currentData: ZV2ImageTextSnippetDataType22? = null
    init {
        // Attaches the layout's views to this card. It must run before the findViewById calls
        // below, or they would find nothing.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_22, this)

        gradientView = findViewById(R.id.gradientView)
        imageView = findViewById(R.id.image)
        // Held only as a local, because it is styled once here and never rebound.
        val leftContainer = findViewById<ConstraintLayout>(R.id.left_container)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle2IconView = findViewById(R.id.subtitle2Icon)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle3IconView = findViewById(R.id.subtitle3Icon)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        subtitle5IconView = findViewById(R.id.subtitle5Icon)
        subtitleIconView = findViewById(R.id.subtitleIcon)
        tagsFlexBox = findViewById(R.id.tagsFlexBox)
        titleView = findViewById(R.id.title)
        toggleButton = findViewById(R.id.toggleButton)
        toggleButtonContainer = findViewById(R.id.toggleButtonContainer)
        topLeftTag = findViewById(R.id.top_left_tag)

        cardElevation = spacingPico
        radius = spacingExtra.toFloat()
        setContentPadding(spacingBase, spacingBase, spacingBase, spacingBase)
        val white = ContextCompat.getColor(context, R.color.sushi_white)
        // Gives the left container a white fill with corners rounded to the base spacing.
        ViewUtils2.setRoundedBackground(resources.getDimension(R.dimen.sushi_spacing_base),white,leftContainer)
        // Uses white for both fill and stroke, so the toggle's container shows a white outline of
        // small stroke width.
        ViewUtils2.setBackgroundWithStroke(
            ContextCompat.getColor(context, R.color.sushi_white),
            toggleButtonContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        // A no-op until setData supplies non-null data, and also when no listener was given.
        setOnClickListener {
            currentData?.let { listener?.onZV2ImageTextSnippetType22Clicked(it) }
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType22?)
    {
        currentData = data
        // A null item clears currentData, which disables clicks, but returns before touching any
        // view. The views keep whatever the previous item showed.
        if (data == null) return
        ViewUtils2.applyMarginConfig(this, data.marginLayoutConfig)
        ViewUtils2.setTextData(titleView, data.titleData)
        ViewUtils2.setTextData(subtitleView, data.subtitleData)
        ViewUtils2.setTextData(subtitle2View, data.subtitle2Data)
        ViewUtils2.setTextData(subtitle3View, data.subtitle3Data)
        ViewUtils2.setTextData(subtitle4View, data.subtitle4Data)
        ViewUtils2.setTextData(subtitle5View, data.subtitle5Data)
        // Only subtitles 1, 2, 3 and 5 have icon views; subtitle4 is text only.
        ViewUtils2.setIconData(subtitleIconView, data.subtitleIcon)
        ViewUtils2.setIconData(subtitle2IconView, data.subtitle2Icon)
        ViewUtils2.setIconData(subtitle3IconView, data.subtitle3Icon)
        ViewUtils2.setIconData(subtitle5IconView, data.subtitle5Icon)
        ViewUtils2.setImageData(imageView, data.imageData, null)
        topLeftTag.setTagData(data.tagData)
        // An empty list is treated like null. For example, tags = [] makes takeIf return null, so
        // the flexbox is hidden instead of shown empty.
        val tags = data.tags?.takeIf { it.isNotEmpty() }
        if (tags != null) {
            tagsFlexBox.visibility = VISIBLE
            TagsHelper.addTags(tagsFlexBox, tags, 2)
        } else
            tagsFlexBox.visibility = GONE

        // A null gradient hides the overlay. Otherwise cornerRadius is written onto the data
        // object itself before the top-to-bottom drawable is built from it, so the stored item is
        // changed.
        data.gradientColorData.let { gradientData ->
            when (gradientData) {
                null -> gradientView.visibility = View.GONE
                else -> {
                    gradientData.apply {
                        cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
                        gradientView.apply {
                            visibility = View.VISIBLE
                            background = gradientData.getLinearGradientColorDrawable(context = context, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
                        }
                    }
                }
            }
        }
        ((data.rightToggleButton)).let { button ->
            when (button) {
                // With no toggle data the whole container is hidden, so a recycled view does not
                // keep showing the previous item's button.
                null -> toggleButtonContainer.visibility = GONE
                else -> {
                    toggleButtonContainer.visibility = VISIBLE
                    context?.let { ViewUtils2.getDimension(R.dimen.sushi_textsize_100, it) }
                    // Because V2ImageTextSnippetListener extends ToggleInteraction, any non-null
                    // listener passes this cast. A null listener gives null, and toggles then have
                    // no callback.
                    SnippetHelper.setupToggleButton(toggleButton, button, listener as? ToggleInteraction, button.uniqueId, null)
                }
            }
        }

    }


    /**
     * One implementation handles both card clicks and toggle interactions, which is why the view
     * needs only one listener.
     */
    interface V2ImageTextSnippetListener : ToggleInteraction{
        fun onZV2ImageTextSnippetType22Clicked(data: ZV2ImageTextSnippetDataType22)
    }
}
