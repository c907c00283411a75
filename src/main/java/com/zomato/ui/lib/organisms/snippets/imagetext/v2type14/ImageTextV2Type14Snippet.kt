/*
 * Binds a V2ImageTextSnippetDataType14 into a vertical card made of two rounded images, a title, a
 * subtitle, optional vertical subtitle rows, a tag, a second icon tag and an action area with a
 * button. The init block inflates the layout, looks up and keeps the child views, and installs
 * click listeners once. Those listeners read snippetData when the click happens, so each later
 * setData call changes what they report without adding them again. setData sets every view's text,
 * visibility, padding and listeners again on each call, so a reused view shows nothing left over
 * from its previous binding. All callbacks go to interaction and are dropped while it is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZIconWithTextView
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class ImageTextV2Type14Snippet @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextV2Type14Listener? = null
) : LinearLayout(ctx, set, defStyle), DataBindable<V2ImageTextSnippetDataType14> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val topImage: ZRoundedImageView
    private val topImage2: ZRoundedImageView
    private val tagView: ZTag
    private val actionLayout: FrameLayout
    private val button: ZButton
    private val separator: ZSeparator
    private val contentView: View
    /**
     * Set only by setData; the click lambdas in init read it lazily and see null until the first
     * non-null bind.
     */
    var snippetData: V2ImageTextSnippetDataType14? = null
    private val verticalSubtitlesContainer: LinearLayout

    private val tag2Icon: ZIconFontTextView
    private val tag2Text: ZTextView
    private val tag2Container: LinearLayout

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL

        // Because a root is passed, the layout's children are attached to this view and the root
        // (this snippet itself) is returned, so contentView and the later gradient background
        // refer to the whole snippet.
        contentView = View.inflate(context, R.layout.layout_v2_image_text_snippet_type_14, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topImage = findViewById(R.id.topImage)
        topImage2 = findViewById(R.id.topImage2)
        tagView = findViewById(R.id.tagView)
        actionLayout = findViewById(R.id.action_layout)
        button = findViewById(R.id.button)
        separator = findViewById(R.id.separator)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles_container)

        tag2Icon = findViewById(R.id.tag2_icon)
        tag2Text = findViewById(R.id.tag2_text)
        tag2Container = findViewById(R.id.tag2_container)

        // The first lambda supplies the tracking payload; the click is forwarded only when the
        // bound button has a clickAction.
        ViewUtils.setClickListenerWithTracking(button, { snippetData?.button }) {
            snippetData?.button?.clickAction?.let {
                interaction?.onButtonClicked(it)
            }
        }

        val sidePadding = ViewUtils.dpToPx(R.dimen.sushi_spacing_page_side, context)
        // Default padding with no top inset; setData replaces it on every bind.
        setPadding(sidePadding, 0, sidePadding, sidePadding)
        setOnClickListener {
            interaction?.onImageTextType14V2Clicked(snippetData, it)
        }
        ViewUtils.setClickListenerWithTracking(tagView, { snippetData?.tagData }) {
            interaction?.onTagClicked(snippetData?.tagData)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType14?) {
        // Null data returns at once and leaves the previous binding and snippetData unchanged.
        val holder = data ?: return
        snippetData = holder

        val contentDescriptionData = holder.contentDescription
        AccessibilityUtils.setContentDescriptionWithState(this, contentDescriptionData?.accessibilityTextToRead)

        GradientUtils.loadImage(R.dimen.dimen_18, topImage, holder.imageData)
        GradientUtils.loadImage(R.dimen.dimen_18, topImage2, holder.image2Data)

        val dp3 = ViewUtils.dpToPx(R.dimen.size_3, context)
        title.compoundDrawablePadding = dp3
        ViewUtils.setTextFromTextData(
            title,
            ZTextData.createFromTextData(25, holder.titleData)
        )

        // The tail is the button text with a leading space, or empty. Example: subtitle "Starts at
        // 5" (11 chars) plus tail " View" (5 chars) gives 16 chars, and the bold span covers
        // 11..16.
        val tailText = if (holder.subtitleTailButton!=null && (holder.subtitleTailButton!!.text?.isNotEmpty() == true)) " ${holder.subtitleTailButton?.text}" else ""
        // Any non-null tail button, even one without text, switches the subtitle to this plain
        // spannable path and makes it clickable.
        if (holder.subtitleTailButton != null) {
            val spannedSubtitle = TextUtils.concat(holder.subtitleData?.text ?: "", tailText).let {
                    SpannableString(it).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD), length - tailText.length, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            val snippetContext = context
            with(subtitle) {
                // The font from subtitleData, or regular/300 if there is none, is mapped to a size
                // resource and converted to pixels, because setText with a spannable skips the
                // text-data styling.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ViewUtils.dpToPx(
                        ZTextView.getTextSizeRes(
                            holder.subtitleData?.font?.let { ViewUtils.toTextSize(it) } ?:
                            ViewUtils.toTextSize(TextSizeData("regular", "300"))), snippetContext).toFloat()
                )
                setOnClickListener {
                    interaction?.onTextDrawableClicked(snippetData)
                }
                setText(spannedSubtitle)
            }
        } else {
            // The else branch also clears the click listener and clickability that a previous
            // tail-button binding may have left.
            ViewUtils.setTextFromTextData(
                subtitle,
                ZTextData.createFromTextData(13, holder.subtitleData)
            )
            subtitle.compoundDrawablePadding = ViewUtils.dpToPx(R.dimen.sushi_spacing_nano, context)
            subtitle.setOnClickListener(null)
            subtitle.isClickable = false
        }
        // The subtitle is hidden only when its text is empty and either there are no vertical
        // subtitles or no tail button. Example: empty text, a tail button and two vertical rows
        // keep it visible; empty text and no tail button hide it.
        subtitle.visibility = if(holder?.subtitleData?.text.isNullOrEmpty() && (holder.verticalSubtitle.isNullOrEmpty() || holder.subtitleTailButton==null)) View.GONE else View.VISIBLE

        tagView.setZTagDataWithVisibility(
            ZTagData.create(
                data = holder.tagData,
                backgroundColorFallback = R.color.sushi_blue_050,
                iconColorTargetAttribute = R.attr.color_text_default,
                tagType = 4,
                textColorFallback = R.color.sushi_blue_500
            )
        )

        ViewUtils.setMargins(
            this,
            holder.layoutConfig?.marginStart,
            holder.layoutConfig?.marginTop,
            holder.layoutConfig?.marginEnd,
            holder.layoutConfig?.marginBottom
        )
        // Padding from layoutConfig is in dp; without a config the init default is applied again,
        // so a reused view doesn't keep another item's padding.
        holder.layoutConfig?.run {
            setPadding(
                ViewUtils.dpToPx(paddingStart, context),
                ViewUtils.dpToPx(paddingTop, context),
                ViewUtils.dpToPx(paddingEnd, context),
                ViewUtils.dpToPx(paddingBottom, context)
            )
        } ?: run {
            val sidePadding = ViewUtils.dpToPx(R.dimen.sushi_spacing_page_side, context)
            setPadding(sidePadding, ViewUtils.dpToPx(R.dimen.dimen_0, context), sidePadding, sidePadding)
        }

        button.setData(holder.button)
        // The separator flag applies first; with neither a tag nor a button, the separator and the
        // whole action area are forced hidden.
        separator.visibility = if (holder.shouldDisableSeparator == true) GONE else VISIBLE
        if(holder.tagData == null && holder.button == null){
            separator.visibility = GONE
            actionLayout.visibility = GONE
        } else {
            actionLayout.visibility = VISIBLE
        }

        // one row per vertical subtitle
        val verticalSubtitle = holder.verticalSubtitle
        if (!verticalSubtitle.isNullOrEmpty()) {
            // Rows are rebuilt on each bind; clearing first stops rows from piling up when the
            // view is bound again.
            verticalSubtitlesContainer.removeAllViews()
            verticalSubtitlesContainer.visibility = VISIBLE
            // One LayoutParams instance is shared by every row, so each row gets the same full
            // width and top spacing.
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = verticalSubtitlesContainer.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
            for (item in verticalSubtitle) {
                val itemView = ZIconWithTextView(verticalSubtitlesContainer.context)
                itemView.setIconData(item.iconData, item.title?.color, null)
                itemView.setTextData(ZTextData.createFromTextData(12, item.title, colorFallback = R.color.sushi_grey_700))
                itemView.layoutParams = params
                // The identifier is stored as the row's view tag so it can be found later; rows
                // without one keep a null tag.
                if (!item.identifier.isNullOrEmpty()) {
                    itemView.tag = item.identifier
                }
                verticalSubtitlesContainer.addView(itemView)
            }
        } else {
            verticalSubtitlesContainer.visibility = GONE
        }

        // Fires on every non-null setData call, including repeated binds of the same data.
        interaction?.onImageTextType14V2Impression(holder)

        // apply gradient
        (holder?.gradientColorData?.getLinearGradientColorDrawable(this@ImageTextV2Type14Snippet.context)
            ?: null).apply {
            // Assigning null when there is no gradient removes any gradient a previous binding
            // set.
            contentView.background = this
        }

        // The action area forwards clicks to the button's action only when the tag has no action
        // of its own; otherwise its listener is removed so tag and button clicks stay separate.
        if(holder.tagData?.clickAction == null && holder.button?.clickAction != null) {
            actionLayout.setOnClickListener {
                snippetData?.button?.clickAction?.let {
                    interaction?.onButtonClicked(it)
                }
            }
        } else{
            actionLayout.setOnClickListener(null)
        }

        // When iconTagData is present, icon and text use the theme colour, and the background and
        // border fall back to white when their colours can't be resolved.
        holder.iconTagData?.let {
            tag2Container.visibility = VISIBLE
            ViewUtils.setZIconData(tag2Icon, ZIconData.create(iconData = it.iconData, colorOverride = R.attr.themeColor500, colorFallback = R.color.sushi_red_500))
            ViewUtils.setTextData(tag2Text, ZTextData.Companion.createFromTextData(12, it.tagText, colorOverride = R.attr.themeColor500))

            val tag2BgColor = ViewUtils.getColor(context, it.tagColorData)?.toInt() ?: ContextCompat.getColor(context, R.color.sushi_white)
            val tag2Radius = context.resources.getDimensionPixelOffset(R.dimen.size_12).toFloat()
            val tag2BorderColor = ViewUtils.getColor(context, it.borderColor)?.toInt() ?: ContextCompat.getColor(context, R.color.sushi_white)
            val tag2BorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            ViewUtils.setBackgroundAndRadius(tag2Container, tag2BgColor, tag2Radius, tag2BorderColor, tag2BorderWidth)
        }?: run{
            tag2Container.visibility = GONE
        }
    }

}
