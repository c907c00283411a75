/*
 * Shows TextSnippetType16Data as a vertical, full-width block with a title, three subtitles and a
 * divider. The init block inflates the layout, caches each child view and registers the view's
 * callbacks, so this setup is done once per view. setData then sets the background, fills each
 * text row with its own size type and the secondary text colour attribute, sets the title's
 * alignment, and shows the divider only when there is a third subtitle.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.accordiansnippet.type4.LambdaDispatcher
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextSnippetType16View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TextSnippetType16Interaction? = null
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    DataBindable<TextSnippetType16Data> {

    // region views
    private val separator: ZSeparator
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val titleView: ZTextView
    // endregion
    // region Internal data
    var data: TextSnippetType16Data? = null
        /**
         * Callers can read the bound data, but only setData can replace it.
         */
        private set
    // endregion

    init {
        inflate(context, R.layout.text_snippet_type_16, this)
        separator = findViewById(R.id.item_container_divider)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        titleView = findViewById(R.id.title)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        ViewUtils.setupViewCallbacks(this,
            LambdaDispatcher(this, 14),
            TypedClickListener(this, 19))
        // Puts the micro spacing dimension between the subtitle's compound drawable and its text.
        subtitleView.compoundDrawablePadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
    }

    override fun setData(data: TextSnippetType16Data?) {
        // A null bind returns early, so the view keeps showing whatever was bound before.
        if (data == null) return
        this.data = data
        // The background colour is applied only when decoration is explicitly disabled
        ViewUtils.resolveColorData(context, this.data?.bgColor)?.takeIf { this.data?.shouldUseDecoration == false }?.let {
            setBackgroundColor(it)
        } ?: run {
            background = null
        }

        ViewUtils.setTextData(
            subtitleView,
            ZTextData.Companion.createFromTextData(
                textData = data.subtitle1, textSizeType = 23,
                defaultColorAttr = R.attr.color_text_secondary
            )
        )
        // This uses let, not ?.let, so the block runs even when the title or its alignment is
        // null; in that case the gravity falls back to the raw value 1.
        data.title?.alignment.let {
            titleView.gravity =
                it?.let { it1 ->
                    ViewUtils.getGravityFromAlignment(it1)
                } ?: 1
        }
        ViewUtils.setTextData(
            subtitle2View,
            ZTextData.Companion.createFromTextData(
                textData = data.subtitle2, textSizeType = 33,
                defaultColorAttr = R.attr.color_text_secondary
            )
        )

        ViewUtils.setTextData(
            subtitle3View,
            ZTextData.Companion.createFromTextData(
                textData = data.subtitle3, textSizeType = 22,
                defaultColorAttr = R.attr.color_text_secondary
            )
        )

        // If subtitle3 is null the divider is GONE, so an empty third row shows no divider above
        // it.
        data.subtitle3?.let {
            separator.visibility = VISIBLE
        } ?: run {
            separator.visibility = GONE
        }

        // Applies the separator data to the divider, passing sushi_grey_100 as the colour
        // resource; this call comes after the visibility choice above.
        ViewUtils.setupSeparator(separator, data.separator, R.color.sushi_grey_100)
        // The title is filled last, after its gravity is set, using the same size type 23 as the
        // first subtitle.
        ViewUtils.setTextData(
            titleView,
            ZTextData.Companion.createFromTextData(
                textData = data.title, textSizeType = 23,
                defaultColorAttr = R.attr.color_text_secondary
            )
        )

    }
}
