/*
 * Renders a vertical text snippet with an optional zig-zag top separator, a prefix icon, a title,
 * up to three subtitles, and a left image or Lottie animation, all driven by one
 * ZTextSnippetType5Data. The init block inflates the layout, caches the child views and padding
 * sizes, and wires clicks to the listener. setData stores the item in data, then fills each child
 * in turn, picks padding or applies a layout config, and finally sets accessibility text. The
 * click handler reads data when the click happens, so it always uses the most recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZigZagSeparator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.buildTitleText
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import ticketnew.android.ui.R

/**
 * A LinearLayout that can be built from code with only a Context, since JvmOverloads creates the
 * shorter constructors; the listener can only be passed through the full constructor.
 */
class TextSnippetType5View
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: TextSnippetType5Listener? = null
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    DataBindable<ZTextSnippetType5Data> {

    private val prefixIconView: ZIconFontTextView
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val titleView: ZTextView
    private val titleContainer: LinearLayout
    private val prefixImageView: ZRoundedImageView
    private val topSeparator: ZigZagSeparator
    private val lottieAnimationView: ZLottieAnimationView
    // Horizontal padding used when subtitle1View ends up hidden and no layout config is given.
    val sidePaddingSmall: Int
    // Horizontal padding used instead of sidePaddingSmall when subtitle1View is visible.
    val sidePaddingLarge: Int
    // Vertical padding used when the item has no border.
    val dimen0: Int
    // Holds the last non-null item passed to setData and is exposed as a plain Java field; the
    // click lambda reads it.
    @JvmField
    var data: ZTextSnippetType5Data? = null

    init {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        inflate(context, R.layout.layout_text_snippet_type_5, this)
        prefixIconView = findViewById(R.id.prefixIcon)
        subtitle1View = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        titleView = findViewById(R.id.title)
        titleContainer = findViewById(R.id.titleContainer)
        prefixImageView = findViewById(R.id.prefix_image)
        topSeparator = findViewById(R.id.top_separator)
        lottieAnimationView = findViewById(R.id.lottie_animation_view)

        // Supplies the bound data and forwards clicks to the listener
        ViewUtils2.setListeners(
            this,
            { data },
            { listener?.onTextSnippetType5Clicked(data?.clickAction) }
        )
        // Full width with wrapping height is applied here, so a parent that sets its own layout
        // params later replaces this.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        sidePaddingSmall = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        sidePaddingLarge = resources.getDimensionPixelOffset(R.dimen.size_40)
        dimen0 = resources.getDimensionPixelOffset(R.dimen.dimen_0)
    }
    @Suppress("DEPRECATION")
    override fun setData(item: ZTextSnippetType5Data?) {
        // A null item returns at once, leaving the previous content, padding and data unchanged.
        if (item == null) return
        // Stored first because the subtitle alignment and accessibility steps below read data
        // rather than item.
        data = item

        val separatorData = item.topSeparator
        if (separatorData != null) {
            topSeparator.visibility = View.VISIBLE
            topSeparator.setData(item.topSeparator)
        } else {
            topSeparator.visibility = View.GONE
        }

        val prefixIconData = item.prefixIconData
        ViewUtils2.setIconData(prefixIconView, prefixIconData)

        val titleData = item.titleData
        (titleView.takeIf { titleData != null })?.apply {
            val title = titleData?.takeIf { it.text.isNotEmpty() }
            if (title != null) {
                visibility = View.VISIBLE
                val titleText =
                    if (title.isMarkdownText == 1) ViewUtils2.toMarkdownText(context, title.text.toString()) else title.text
                val builtTitleSpannable = ViewUtils2.buildTitleText(
                    this@TextSnippetType5View.context,
                    false,
                    title.iconEnd,
                    titleText,
                    ViewUtils2.getDimenFloat(R.dimen.sushi_textsize_400, this@TextSnippetType5View.context),
                    title.getTextColor(this@TextSnippetType5View.context),
                    title.getIconEndColor(this@TextSnippetType5View.context),
                    spacesToAdd = floatArrayOf(
                        ViewUtils2.getDimenFloat(R.dimen.sushi_textsize_200, this@TextSnippetType5View.context)
                    )
                )
                text = builtTitleSpannable
                setTextColor(title.getTextColor(this@TextSnippetType5View.context))
                // The title's own type wins; 29 is used only when it is null.
                setTextViewType(title.type ?: 29)
                // With no textAlignment, START or LEFT is used, and the same gravity is set on
                // both the text and its container.
                val gravity =
                    if (title.textAlignment != null) ViewUtils2.parseGravity(title.textAlignment!!) else Gravity.START or Gravity.LEFT
                this.gravity = gravity
                ViewUtils2.setGravity(titleContainer, gravity)
                // The stored value is divided by ten, so a letterSpacing of 2 gives 0.2f; null
                // gives 0f.
                this.letterSpacing =
                    if (title.letterSpacing != null) title.letterSpacing!! / 10 else 0f
            } else {
                visibility = View.GONE
            }
        } ?: run {
            titleView.visibility = View.GONE
        }

        val subtitle1Data = item.subtitle1Data
        ViewUtils2.setSubtitleData(subtitle1View, subtitle1Data)
        // data equals item at this point; as with the title, a missing alignment falls back to
        // START or LEFT.
        val alignment =
            if (data?.subtitle1Data?.textAlignment != null) ViewUtils2.parseGravity(data!!.subtitle1Data!!.textAlignment!!) else Gravity.START or Gravity.LEFT
        subtitle1View.gravity = alignment
        ViewUtils2.setGravity(subtitle1View, alignment)

        val subtitle2Data = item.subtitle2Data
        // The subtitle is clickable only when subtitle2Data exists and its flag is true.
        ViewUtils2.setSubtitleData(subtitle2View, subtitle2Data, isClickable = data?.subtitle2Data?.isClickable ?: false)
        ViewUtils2.setSubtitleData(subtitle3View, data?.subtitle3Data)

        val leftImageData = item.leftImageData
        val prefixImageView = prefixImageView
        val lottieAnimationView = lottieAnimationView
        // The image shows only when leftImageData has a non-empty url, and its size is resolved
        // from width, height and aspectRatio within a 16 dimen bound on both sides.
        if (leftImageData != null && !leftImageData.url.isNullOrEmpty()) {
            prefixImageView.visibility = View.VISIBLE
            lottieAnimationView?.visibility = View.GONE
            ViewUtils2.setImageData(prefixImageView, leftImageData)
            val maxSize = AtomicContextHolder.getDimenSize(R.dimen.dimen_16)
            val imageSize = TagsHelper.resolveSize(
                maxSize,
                maxSize,
                leftImageData.width,
                leftImageData.height,
                leftImageData.aspectRatio
            )
            ViewUtils2.setImageSize(prefixImageView, imageSize.first, imageSize.second)
        } else {
            prefixImageView.visibility = View.GONE
        }
        // This check runs after the image block, so an animation url wins: if both url and
        // animation url are set, the image is hidden again and only the animation shows.
        if (leftImageData?.animationData?.url.isNullOrEmpty().not()) {
            prefixImageView.visibility = View.GONE
            lottieAnimationView?.visibility = View.VISIBLE
            lottieAnimationView?.setAnimationFromUrl(leftImageData?.animationData?.url)
            // A repeat count of -1 matches the animator's infinite setting, so the animation
            // loops.
            lottieAnimationView?.repeatCount = -1
            lottieAnimationView?.playAnimationSafely()
        } else {
            lottieAnimationView?.visibility = View.GONE
        }
        // Without a layout config, padding depends on the border and subtitle1. For example, a
        // null border with a visible subtitle1 gives dimen0 top and bottom and sidePaddingLarge on
        // both sides.
        if (item.layoutConfigData == null) {
            val verticalPadding: Int =
                if (item.border == null) dimen0
                else AtomicContextHolder.getDimenOffset(R.dimen.dimen_10)
            // This reads subtitle1View's visibility as the subtitle step above left it, so that
            // step must run first.
            if (subtitle1View.visibility == View.VISIBLE) {
                setPadding(
                    sidePaddingLarge,
                    verticalPadding,
                    sidePaddingLarge,
                    verticalPadding
                )
            } else {
                setPadding(
                    sidePaddingSmall,
                    verticalPadding,
                    sidePaddingSmall,
                    verticalPadding
                )
            }
        } else {
            // A layout config replaces the padding choice above and also applies margins.
            ViewUtils2.applyLayoutConfig(this, item.layoutConfigData)
            ViewUtils2.applyLayoutMargins(this, item.layoutConfigData)
        }
        // When no content description is given, the snippet is marked as a heading by default.
        AccessibilityUtils.setHeading(
            this,
            data?.contentDescription?.allowViewAccessibilityHeading ?: true
        )
        AccessibilityUtils.setImportance(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // The spoken text falls back to the title text, and stays null when both are missing.
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data?.contentDescription?.accessibilityTextToRead ?: data?.titleData?.text?.toString()
        )

        // Each subtitle uses its own accessibility text, then its plain text, and finally an empty
        // string when both are absent.
        AccessibilityUtils.setImportance(subtitle1View, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        AccessibilityUtils.setContentDescriptionWithState(
            subtitle1View,
            (data?.subtitle1Data?.contentDescription?.accessibilityTextToRead
                ?: data?.subtitle1Data?.text)?.toString().orEmpty()
        )
        AccessibilityUtils.setFocusableFlag(subtitle1View, null)

        AccessibilityUtils.setImportance(subtitle2View, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        AccessibilityUtils.setContentDescriptionWithState(
            subtitle2View,
            (data?.subtitle2Data?.contentDescription?.accessibilityTextToRead
                ?: data?.subtitle2Data?.text)?.toString().orEmpty()
        )
        AccessibilityUtils.setFocusableFlag(subtitle2View, null)

        AccessibilityUtils.setImportance(subtitle3View, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        AccessibilityUtils.setContentDescriptionWithState(
            subtitle3View,
            (data?.subtitle3Data?.contentDescription?.accessibilityTextToRead
                ?: data?.subtitle3Data?.text)?.toString().orEmpty()
        )
        AccessibilityUtils.setFocusableFlag(subtitle3View, null)
    }

    // Called from the click handler with the current item's clickAction, which may be null.
    interface TextSnippetType5Listener {
        fun onTextSnippetType5Clicked(actionItemData: ActionItemData?)
    }
}
