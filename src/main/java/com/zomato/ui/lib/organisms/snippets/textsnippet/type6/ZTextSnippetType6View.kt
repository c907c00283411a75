/*
 * Renders a text snippet with a title, two subtitles, a description that can be cut short with a
 * see more or see less label, and an optional bordered bottom box with its own title, subtitle and
 * right button. setData stores the model, sets alignment and texts, passes the description to
 * setExpandableText and then styles the bottom box. Clicks go to the optional interaction, which
 * reads the stored data at tap time, so taps before the first non-null setData pass null or are
 * dropped.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.VisibilityUtils
import ticketnew.android.ui.R

class ZTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ZTextSnippetType6Interaction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ZTextSnippetType6Data> {

    /**
     * Click callbacks of ZTextSnippetType6View
     */
    interface ZTextSnippetType6Interaction {
        fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData)
        /**
         * Only reports the tap; the view never toggles itself, so the listener must change
         * isExpanded and bind again to switch between short and full text.
         */
        fun onExpandableTextClicked(data: ZTextSnippetType6Data?)
    }

    /**
     * Used when the description gives no maxCharLimit.
     */
    private val defaultCharLimit = 250
    private val bottomContainer: LinearLayout // Will not be null
    private val bottomContainerSubtitle: ZTextView // Will not be null
    private val bottomContainerTitle: ZTextView // Will not be null
    private val expandableDescription: ZTextView // Will not be null
    private val rightButton: ZButton // Will not be null
    private val subtitle1: ZTextView // Will not be null
    private val subtitle2: ZTextView // Will not be null
    private val title: ZTextView // Will not be null
    var data: ZTextSnippetType6Data? = null
        private set
    private val bottomTitleContainer: LinearLayout // Will not be null
    private val verticalSeparator: View // Will not be null

    init {
        View.inflate(context, R.layout.layout_text_snippet_type_6, this)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        expandableDescription = findViewById(R.id.expandableDescription)
        rightButton = findViewById(R.id.rightButton)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        bottomTitleContainer = findViewById(R.id.bottom_title_container)
        verticalSeparator = findViewById(R.id.vertical_separator)
        orientation = VERTICAL

        expandableDescription?.setOnClickListener {
            interaction?.onExpandableTextClicked(data)
        }
        rightButton.setOnClickListener {
            // With no bound data, bottom box or click action, the elvis returns early and the
            // interaction is not called.
            interaction?.onZTextSnippetType6ButtonClicked(data?.bottomContainer?.rightButtonData?.clickAction ?: return@setOnClickListener)
        }
    }
    
    /**
     * With the default limit of 250, a 200-character text is shown whole with no label, while a
     * 300-character text collapsed shows characters 0 to 249, the delimiter, a space and see more,
     * and expanded shows all 300, a space and see less. Null data hides the view.
     */
    fun setExpandableText(expandableTextData: ZTextData?, expanded: Boolean) {
        expandableTextData?.let { data ->
            val  maxCharLimit = data.maxCharLimit
            val charLimit = maxCharLimit ?: defaultCharLimit
            // The check is strict, so a text of exactly 250 characters with the default limit
            // still takes the labelled branch and, collapsed, shows all 250 characters plus the
            // delimiter and see more.
            if (charLimit > data.text.length)
                ViewUtils2.setTextData(expandableDescription, data)
            else {
                expandableDescription.visibility = VISIBLE
                val delimiterText = if (expanded) "" else resources.getString(R.string.expandable_text_delimiter)
                val seeMoreSeeLess = resources.getString(if (expanded) R.string.see_less else R.string.see_more)
                val lengthLimit = if (expanded) data.text.length else maxCharLimit ?: defaultCharLimit
                // An empty text gets here only when the limit is zero or less, since otherwise it
                // takes the first branch.
                if (data.text.isEmpty()) {
                    expandableDescription.visibility = GONE
                } else {
                    expandableDescription.visibility = VISIBLE
                    val finalText = TextUtils.concat(data.text.subSequence(0, lengthLimit), delimiterText," ", seeMoreSeeLess)
                    val spannableTextFinal = SpannableString(finalText)
                    val color = ThemeUtils.getColorFromAttr(R.attr.color_text_default, expandableDescription.context)
                    // Colours only the trailing label, starting at the total length minus the
                    // label length, so the description and delimiter are not covered by this span.
                    spannableTextFinal.setSpan(ForegroundColorSpan(color), spannableTextFinal.length - seeMoreSeeLess.length, spannableTextFinal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val expandableTextData = ZTextData.withText(spannableTextFinal, data)
                    ViewUtils2.setTextData(expandableDescription, expandableTextData)
                }
            }
        } ?: run {
            expandableDescription.visibility = GONE
        }
    }

    /**
     * A null model is ignored, leaving the previous binding and stored data in place.
     */
    override fun setData(data: ZTextSnippetType6Data?) {
        data ?: return
        this.data = data
        // Only an explicit true centres; false or null resets gravity to none, so a view rebound
        // from centred to uncentred data does not keep the old alignment.
        if(data.shouldAlignToCenter == true){
            title.gravity = Gravity.CENTER_HORIZONTAL
            subtitle1.gravity = Gravity.CENTER_HORIZONTAL
            this.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            title.gravity = Gravity.NO_GRAVITY
            subtitle1.gravity = Gravity.NO_GRAVITY
            this.gravity = Gravity.NO_GRAVITY
        }
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle1, data.subtitle1Data)
        ViewUtils2.setTextData(subtitle2, data.subtitle2Data)
        setExpandableText(data.expandableDescription, data.isExpanded)

        data.bottomContainer?.apply {
            bottomContainer.visibility = VISIBLE
            ViewUtils2.setTextData(bottomContainerTitle, titleData)
            ViewUtils2.setTextData(bottomContainerSubtitle, subtitle1Data)

            // With neither title nor subtitle the box keeps just the button: the title area and
            // separator are hidden and the background is cleared, so no border is drawn.
            if(titleData == null && subtitle1Data == null){
                ViewUtils3.hideView(bottomTitleContainer)
                ViewUtils3.hideView(verticalSeparator)
                bottomContainer.background = null
            }
            else {
                VisibilityUtils.showView(bottomTitleContainer)
                VisibilityUtils.showView(verticalSeparator)
                val bgColor = resources.getColor(R.color.sushi_grey_050)
                val bgRadius = resources.getDimension(R.dimen.sushi_corner_radius)
                val borderColor = resources.getColor(R.color.sushi_grey_200)
                val borderStroke = resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
                val marginHorizontal: Float = resources.getDimension(R.dimen.dimen_5)
                val marginBottom: Float = resources.getDimension(R.dimen.dimen_10)
                ViewUtils2.setRoundedBorderBackground(bottomContainer, bgColor,bgRadius,borderColor,borderStroke,marginHorizontal, marginBottom)
            }
            // Runs in both branches, so the button is bound whenever the bottom box exists.
            ZButton.setButtonData(rightButton, rightButtonData)

        } ?: run {
            bottomContainer.visibility = GONE
        }
        // All caps is on only when shouldDisableAllCaps is exactly false; true and null both turn
        // it off.
        rightButton.setAllCaps(data.shouldDisableAllCaps == false)

        // The safe calls make a missing bottom box count as having no title and subtitle, so
        // centred data with no box also gets femto padding; every other case gets base padding on
        // all four sides.
        when (data.bottomContainer?.titleData == null
                && data.bottomContainer?.subtitle1Data == null
                && data.shouldAlignToCenter == true) {
            true -> ViewUtils2.setPaddingDimens(bottomContainer, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
            false -> ViewUtils2.setPaddingDimens(bottomContainer, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base)
        }
    }
}
