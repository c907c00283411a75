/*
 * A vertical banner that shows a title and subtitle, plus an optional body that collapses and
 * expands when any part of the banner is tapped. `setData` must run first because it stores
 * `viewData`. The click listener and `updateExpansion` read that object, and `updateExpansion`
 * writes `isExpanded` back into it, so the expanded state lives in the bound data rather than in
 * the view. `getTrackingMetaData` reads the text the views currently show, not the data object.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ExpandableBanner @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    private val headerTitle: ZTextView
    private val headerSubtitle: ZTextView
    val expandIcon: ZIconFontTextView
    val expandedView: LinearLayout
    private val expandedContent: ZTextView
    private val topSeparator: ZSeparator
    private val middleSeparator: ZSeparator
    private val bottomSeparator: ZSeparator
    /**
     * State shared by `setData`, the click listener and `updateExpansion`. Because `isExpanded` is
     * written back into this object, rebinding the same instance later restores the state the user
     * last chose.
     */
    var viewData: ExpandableBannerViewData? = null

    init {
        // Inflating with `this` as root attaches the children directly to this `LinearLayout`. It
        // must happen before the `findViewById` calls below, which would otherwise find nothing.
        View.inflate(ctx, R.layout.chat_expandable_banner, this)
        headerTitle = findViewById(R.id.header_title)
        headerSubtitle = findViewById(R.id.header_subtitle)
        expandIcon = findViewById(R.id.expandable_icon)
        expandedView = findViewById(R.id.expanded_view)
        expandedContent = findViewById(R.id.expanded_content)
        topSeparator = findViewById(R.id.top_separator)
        middleSeparator = findViewById(R.id.middle_separator)
        bottomSeparator = findViewById(R.id.bottom_separator)

        findViewById<ScrollView>(R.id.sv)

        orientation = VERTICAL
        setOnClickListener {
            // A missing `viewData` or a null `isExpanded` counts as collapsed, so the first tap
            // asks for the expanded state.
            val newState = !(viewData?.isExpanded ?: false)
            updateExpansion(newState)
        }
    }

    private fun updateExpansion(isExpanded: Boolean) {
        // Without a body, and before any `setData`, a tap changes nothing; the icon stays hidden
        // as `setData` left it.
        if (viewData?.expandedContent == null) return

        // The new state is stored before the views change, so the next tap negates the value just
        // shown.
        viewData?.isExpanded = isExpanded
        ViewUtils.setIconData(
            expandIcon, ZIconData.setData(
                IconData(
                    if (isExpanded) "E901" else "E900",
                    color = ColorData("black", null)
                )
            )
        )
        // `GONE` rather than `INVISIBLE`, so a collapsed body takes no space in the banner.
        expandedView.visibility = if (isExpanded) VISIBLE else GONE
    }

    /**
     * The body uses text type 12, and its line limit is capped at 10. For example, a `maxLines` of
     * 4 stays 4, while 20 or null both become 10.
     */
    private fun setExpandedContent(data: TextData) {
        val newData = ZTextData.createFromTextData(
            12,
            data,
            maxLines = minOf(data.maxLines ?: 10, 10)
        )
        ViewUtils.setTextDataWithMarkdown(
            textView = expandedContent,
            zTextData = newData,
            markDownVersion = 2,
            shouldUseDefault = true
        )

        // Links are coloured with the body's resolved text colour, so they blend with the
        // surrounding text.
        val linkColor = newData.getTextColor(context)
        ChatViewUtils.linkifyTextView(
            expandedContent,
            linkColor
        )
    }

    /**
     * Read back from the views. When the bound data has no body, content is the empty string
     * cleared in `setData`.
     */
    fun getTrackingMetaData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put("title", headerTitle.text.toString())
        map.put("subtitle", headerSubtitle.text.toString())
        map.put("content", expandedContent.text.toString())
        return map
    }
    fun setData(t: ExpandableBannerViewData) {
        viewData = t

        ViewUtils.setZTextData(
            headerTitle,
            ZTextData.createFromTextData(
                24,
                t.headerTitle,
                colorAttr = R.attr.color_text_default,
                maxLines = 2
            )
        )

        ViewUtils.setZTextData(
            headerSubtitle,
            ZTextData.createFromTextData(
                13,
                t.headerSubtitle,
                colorResId = R.color.sushi_grey_600,
                maxLines = 3
            )
        )

        // Copied to a local `val` so the null check smart-casts it for `setExpandedContent`.
        val expandedContentData = t.expandedContent
        if (expandedContentData != null) {
            expandIcon.visibility = VISIBLE
            ViewUtils.setIconData(
                expandIcon,
                ZIconData.setData(
                    IconData(
                        if (t.isExpanded == true) "E901" else "E900",
                        color = ColorData("black", null)
                    )
                )
            )
            expandedView.visibility = if (t.isExpanded == true) VISIBLE else GONE
            setExpandedContent(expandedContentData)
        } else {
            expandIcon.visibility = GONE
            expandedView.visibility = GONE
            // Clearing the text keeps a previous binding's body from leaking into the tracking
            // metadata when this view is reused.
            expandedContent.text = ""
        }

        // Colours missing or unresolvable in the data fall back to fixed light and border blues.
        setBackgroundColor(
            ViewUtils.getColorFromData(context, t.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_050)
        )
        // All three separators use the same border colour and fallback.
        topSeparator.setSeparatorColor(
            ViewUtils.getColorFromData(context, t.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
        )
        middleSeparator.setSeparatorColor(
            ViewUtils.getColorFromData(context, t.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
        )
        bottomSeparator.setSeparatorColor(
            ViewUtils.getColorFromData(context, t.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
        )
    }
}
