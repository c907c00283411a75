/*
 * Renders a vertical snippet with two text rows, two images, a rating block, an optional bottom
 * separator and a bottom icon button, and reports taps to an optional interaction callback. The
 * constructor inflates the layout into this LinearLayout and looks up the child views once, and
 * setData then pushes each field of the item into those views. Both click listeners read
 * currentData at tap time, so they pass the most recently bound item, or null before any non-null
 * bind.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class MultilineTextSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: MultilineTextSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<MultilineTextSnippetDataType1> {

    /**
     * Last non-null item passed to setData; a null call leaves it unchanged.
     */
    var currentData: MultilineTextSnippetDataType1? = null

    /** ---views--- */
    private val title1: ZTextView
    private val title2: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val bottomSeparator: ZSeparator
    private val image: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val bottomButton: ZIconFontTextView
    private val ratingSnippet: RatingSnippetItem

    init {
        // Attaches the layout's children to this view, so it must run before the findViewById
        // lookups below.
        View.inflate(context, R.layout.layout_multiline_snippet_type_1, this)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        bottomSeparator = findViewById(R.id.bottom_separator)
        image = findViewById(R.id.image)
        ratingSnippet = findViewById(R.id.rating)
        leftImage = findViewById(R.id.left_image)
        bottomButton = findViewById(R.id.bottom_button)
        orientation = VERTICAL
        setOnClickListener {
            interaction?.onMultilineTextSnippet1Clicked(currentData)
        }
        bottomButton.setOnClickListener {
            interaction?.onMultilineButtonClicked(currentData?.bottomButtonData?.clickAction, currentData)
        }
    }

    /**
     * Text fields map crosswise: title2 shows subtitle2Data and subtitle2 shows subtitle3Data.
     * When an alignment is absent, the title views fall back to start gravity and the subtitle
     * views to end gravity.
     */
    override fun setData(item: MultilineTextSnippetDataType1?) {
        item ?: return
        currentData = item
        ViewUtils.applyLayoutConfig(this, item.layoutConfigData)
        ViewUtils.setTextData(
            title1,
            ZTextData.fromTextData(type = 22, titleData = item.titleData, textColorAttr = R.attr.color_text_default)
        )
        title1.gravity =
            item.titleData?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.START
        ViewUtils.setTextData(
            subtitle1,
            ZTextData.fromTextData(type = 22, titleData = item.subtitleData, textColorAttr = R.attr.color_text_default)
        )
        subtitle1.gravity =
            item.subtitleData?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.END
        // The second row uses a fixed grey colour resource, while the first row takes its colour
        // from a theme attribute.
        ViewUtils.setTextData(
            title2,
            ZTextData.fromTextData(type = 22, titleData = item.subtitle2Data, textColorId = R.color.sushi_grey_700)
        )
        title2.gravity =
            item.subtitle2Data?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.START
        ViewUtils.setTextData(
            subtitle2,
            ZTextData.fromTextData(type = 22, titleData = item.subtitle3Data, textColorId = R.color.sushi_grey_700)
        )
        subtitle2.gravity =
            item.subtitle3Data?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.END

        image?.let {
            ViewUtils.setImageData(it, item.imageData)
        }

        leftImage?.let {
            ViewUtils.setImageData(it, item.leftImage)
        }

        // Reset to GONE on every bind, so an item lacking either a bottom separator or a separator
        // type hides a separator that was shown for an earlier item.
        var visibility = GONE

        item.snippetConfig?.bottomSeparator?.let {
            it.snippetConfigSeparatorType?.let { typeData ->
                // separator types: 5 = thick, 4 = dashed, 0 = normal
                val sType = if (typeData.type == "thick") {
                    5
                } else if (typeData.type == "dashed") {
                    4
                } else {
                    // Any other type string, or a null one, maps to 0; for example, "dotted" gives
                    // the normal style.
                    0
                }
                bottomSeparator.setZSeparatorType(sType)
                // Writes the fallback colour back into the item's own type data, so the
                // separator-level colour becomes the type's colour for later reads as well.
                typeData.colorData = typeData.colorData ?: it.colorData

                ViewUtils.applySeparatorConfig(bottomSeparator, item.separatorConfigData)
                visibility = VISIBLE
                // The colour comes from the type data when it resolves, and otherwise from
                // sushi_grey_400.
                val colorInt = if (bottomSeparator.context != null) {
                    ViewUtils.getColorFromData(bottomSeparator.context, typeData.colorData)
                        ?: ContextCompat.getColor(bottomSeparator.context, R.color.sushi_grey_400)
                } else {
                    ContextCompat.getColor(bottomSeparator.context, R.color.sushi_grey_400)
                }
                bottomSeparator.setSeparatorColor(colorInt)
            }
        }

        bottomSeparator.visibility = visibility

        ratingSnippet.setRatingSnippetItemWithVisibility(item.ratingSnippet)

        ViewUtils.setIconData(bottomButton, item.bottomButtonData?.prefixIcon)
    }

    /**
     * Callbacks for taps on the whole snippet and on the bottom button; the button callback also
     * receives that button's click action.
     */
    interface MultilineTextSnippetInteraction {
        fun onMultilineButtonClicked(actionItemData: ActionItemData?, item: MultilineTextSnippetDataType1?)

        fun onMultilineTextSnippet1Clicked(item: MultilineTextSnippetDataType1?)
    }
}
