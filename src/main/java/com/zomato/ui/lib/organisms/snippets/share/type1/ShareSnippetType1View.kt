/*
 * Builds a vertical card that inflates its own layout, styles itself and its code/copy group with
 * rounded backgrounds, and shows a ZShareSnippetDataType1 across title, icon, subtitles, code,
 * copy text and a share button. setData stores the model in currentData, and the click listeners
 * wired in init read it only when tapped. So a tap before any setData, or after setData(null),
 * sends nothing. With no interaction passed, taps are ignored too.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setRoundedStrokeBackground
import com.zomato.ui.atomiclib.utils.setToIconTextView
import com.zomato.ui.atomiclib.utils.setToTextView

import ticketnew.android.ui.R

/**
 * Because interaction comes after the XML-style parameters, the constructors used by layout
 * inflation leave it null, and only code that passes it explicitly gets tap callbacks.
 */
class ShareSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ShareSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ZShareSnippetDataType1> {

    /**
     * Public and mutable: whatever is assigned here, by setData or from outside, is what the next
     * tap hands to the interaction.
     */
    var currentData: ZShareSnippetDataType1? = null

    private val bottomSubtitle1View: ZTextView
    private val bottomSubtitle2View: ZTextView
    private val bottomSubtitle3View: ZTextView
    private val copyView: ZTextView
    private val shareButton: ZButton
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView
    private val titleStartIconView: ZIconFontTextView

    init {
        orientation = VERTICAL
        // Passing this as the root attaches the inflated children to this view, which must happen
        // before the findViewById calls below can find them.
        View.inflate(context, R.layout.layout_share_snippet_type_1, this)

        bottomSubtitle1View = findViewById(R.id.bottomSubtitle1)
        bottomSubtitle2View = findViewById(R.id.bottomSubtitle2)
        bottomSubtitle3View = findViewById(R.id.bottomSubtitle3)
        copyView = findViewById(R.id.copyTV)
        shareButton = findViewById(R.id.shareButton)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        // Kept as a local because it is only styled once here and never rebound by setData.
        val subtitle2CopyGroup = findViewById<LinearLayout>(R.id.subtitle2CopyGroup)
        titleView = findViewById(R.id.title)
        titleStartIconView = findViewById(R.id.titleStartIcon)

        setPaddingDimens(null, R.dimen.sushi_spacing_base)
        val borderRadius = resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()

        val paddingExtraMicro = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

        // Uses the same borderRadius as the code/copy group below, so both outlines have matching
        // corners.
        setRoundedRectBackground(
            resources.getColor(R.color.sushi_white),
            borderRadius,
            resources.getColor(R.color.sushi_pink_400),
            resources.getDimensionPixelOffset(R.dimen.border_stroke_width),
            null,
        )

        subtitle2CopyGroup.setRoundedStrokeBackground(
            ThemeUtils.getColorFromAttr(R.attr.themeColor050, context),
            borderRadius,
            ThemeUtils.getColorFromAttr(R.attr.themeColor300, context),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            paddingExtraMicro,
            paddingExtraMicro,
        )
        // The listener looks up currentData at tap time rather than capturing it now, so it always
        // reports the most recently bound model.
        shareButton.setOnClickListener {
            currentData?.let { interaction?.onShareButtonTapped(it) }
        }
        copyView.setOnClickListener {
            currentData?.let { interaction?.onCopyTapped(it) }
        }
    }

    override fun setData(data: ZShareSnippetDataType1?) {
        currentData = data

        titleView.setToTextView(data?.title)
        titleStartIconView.setToIconTextView(data?.titleIconStart)
        subtitleView.setToTextView(data?.subTitle)
        subtitle2View.setToTextView(data?.code)
        copyView.setToTextView(data?.copy)
        bottomSubtitle1View.setToTextView(data?.bottomSubtitle1)
        bottomSubtitle2View.setToTextView(data?.bottomSubtitle2)
        bottomSubtitle3View.setToTextView(data?.bottomSubtitle3)
        ZButton.bindButtonData(shareButton, data?.buttonData)

        // Centered only when the neighbouring text is present but empty
        subtitle2View.gravity = if (data?.copy?.text?.length == 0) Gravity.CENTER else Gravity.START
        // When bottomSubtitle1 has text "" (length 0), the second bottom subtitle is centred. With
        // text "Valid" (length 5), null text or null data, the comparison is false and it is
        // END-aligned. The code line above follows the same rule, using START instead of END.
        bottomSubtitle2View.gravity = if (data?.bottomSubtitle1?.text?.length == 0) Gravity.CENTER else Gravity.END
    }

    /**
     * Both callbacks accept a nullable model, although this view only calls them with a non-null
     * currentData.
     */
    interface ShareSnippetInteraction {
        fun onShareButtonTapped(data : ZShareSnippetDataType1?)
        fun onCopyTapped(data : ZShareSnippetDataType1?)
    }
}
