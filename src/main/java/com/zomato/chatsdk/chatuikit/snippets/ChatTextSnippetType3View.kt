/*
 * Shows a tappable card with a title and subtitle that is inflated once and rebound through
 * setData. setData stores the data in snippetData, and the click listener reads it, so taps do
 * nothing until a non-null bind. Each bind sets, in order, the accessibility text, the layout or
 * spacing, a rounded bordered background and both texts.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ChatTextSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ChatTextSnippetType3Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ChatTextSnippetType3Data> {

    val titleView: ZTextView
    val subtitleView: StaticTextView
    /**
     * Holds the last non-null data given to setData, which the click listener reads when a tap
     * happens.
     */
    var snippetData: ChatTextSnippetType3Data? = null

    init {
        val view = inflate(context, R.layout.chat_text_snippet_type_3, this)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener is registered once, and a rebind changes what a tap reports without
        // registering it again.
        setOnClickListener {
            snippetData?.let {
                interaction?.onSnippetClicked(it)
            }
        }
    }

    override fun setData(data: ChatTextSnippetType3Data?) {
        // A null bind returns early, so the previous data, background and texts stay in place.
        data ?: return
        snippetData = data

        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data.contentDescription?.accessibilityTextToRead
        )

        // Spacing config is applied only when there is no layout config
        snippetData?.layoutConfigData?.let { ViewUtils2.applyLayoutConfig(this, it) }
            ?: ViewUtils2.setSpacingConfig(this, snippetData?.spacingConfigData)

        // The snippet's own colour is used first; if it is missing or does not resolve, the
        // primary surface token is used.
        val backgroundColor =
            ViewUtils2.resolveColor(context,snippetData?.snippetBgColor) ?: ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )

        val cornerRadiusInPx = snippetData?.cornerRadius
        val cornerRadiusData = snippetData?.snippetCornerRadiusData

        // Each corner uses its own dp value first, then the shared cornerRadius, then 0. For
        // example, topLeft 8 with cornerRadius 4 gives 8 dp for that corner and 4 dp for every
        // corner left unset, each converted to pixels.
        val topLeftRadius = cornerRadiusData?.topLeftRadius?.let { ViewUtils2.floatDpToPx(it) }
            ?: (cornerRadiusInPx?.let { ViewUtils2.intDpToPxFloat(it) } ?: 0f)
        val topRightRadius = cornerRadiusData?.topRightRadius?.let { ViewUtils2.floatDpToPx(it) }
            ?: (cornerRadiusInPx?.let { ViewUtils2.intDpToPxFloat(it) } ?: 0f)
        val bottomLeftRadius = cornerRadiusData?.bottomLeftRadius?.let { ViewUtils2.floatDpToPx(it) }
            ?: (cornerRadiusInPx?.let { ViewUtils2.intDpToPxFloat(it) } ?: 0f)
        val bottomRightRadius = cornerRadiusData?.bottomRightRadius?.let { ViewUtils2.floatDpToPx(it) }
            ?: (cornerRadiusInPx?.let { ViewUtils2.intDpToPxFloat(it) } ?: 0f)

        // Each radius is written twice, giving a pair of values for each corner.
        val cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomLeftRadius, bottomLeftRadius,
            bottomRightRadius, bottomRightRadius
        )

        // Only the first border colour is used. An empty or missing list leaves borderColor null,
        // and the stroke then falls back to the transparent token.
        val borderColor = snippetData?.snippetBorderData?.colors?.let {
            ViewUtils3.getListItemOrNull(0, it)
        }

        val strokeColorResolved = ViewUtils2.resolveColor(context,borderColor)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

        // The border width is truncated to an Int, and missing border data gives a width of 0.
        val strokeWidth = snippetData?.snippetBorderData?.width?.toInt() ?: 0

        ViewUtils2.setRoundedRectBackground(
            this,
            backgroundColor,
            cornerRadii,
            strokeColorResolved,
            strokeWidth,
            null,
            null
        )

        // The title uses font type 14 and is clickable only when its text data sets isClickable.
        // Null title data is still passed to the factory.
        ViewUtils2.setTextData(
            titleView, ZTextData.Factory.createFromTextData(
                fontType = 14,
                textData = snippetData?.titleData
            )
            , isClickable = snippetData?.titleData?.isClickable ?: false
        )

        // The subtitle is bound through the static text helper with font type 12 and has no
        // clickable flag.
        StaticViewUtils.bindText(
            subtitleView,
            ZTextData.Factory.createFromTextData(
                fontType = 12,
                textData = snippetData?.subtitleData
            )
        )
    }
}
