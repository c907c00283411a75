/*
 * Displays one type 25 image-text snippet as a cell. After inflation, onViewInflated looks up the
 * child views and attaches click handlers that read the current data only when tapped. setData
 * then stores the data and binds images, texts, buttons, the title's tail, and the cell's
 * background and border. One Interaction receives every click action, and refresh keeps the root
 * view's height mode in step with the cell's own.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTextViewWithDefaults
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewLayoutUtils
import ticketnew.android.ui.R

/**
 * Interaction may be null or set later; every handler calls it through a safe call, so clicks do
 * nothing while it is null.
 */
class ImageTextType25View @JvmOverloads constructor(val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, var interaction: Interaction? = null) :
    AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType25>, Refreshable {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    private var topImage: ZRoundedImageView? = null
    private var topTitle: StaticTextView? = null
    private var topLeftImage: ZRoundedImageView? = null
    private var titleView: ZTruncatedTextView? = null
    private var subtitleView: StaticTextView? = null
    private var bgImage: ZRoundedImageView? = null
    private var button: ZButton? = null
    private var bottomButton: ZButton? = null
    /**
     * Held here so that the click lambdas set in onViewInflated see the latest setData value
     * rather than one captured at inflation.
     */
    internal var data: DTImageTextSnippetDataType25? = null
    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_25
    }

    // Matches the root view's height mode to this cell's (wrap stays wrap, anything else becomes match).
    override fun refresh() {
        val baseView: View? = rootView
        val newHeight = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Leaves the root alone when its height already matches, so no redundant height change is
        // made.
        if (baseView?.layoutParams?.height == newHeight) return
        if (baseView != null) ViewLayoutUtils.setHeight(baseView, newHeight)
    }

    interface Interaction {
        fun onAction(actionItemData: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topImage = findViewById(R.id.top_image)
        topTitle = findViewById(R.id.top_title)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bgImage = findViewById(R.id.bg_image)
        button = findViewById(R.id.button)
        bottomButton = findViewById(R.id.bottom_button)
        topLeftImage = findViewById(R.id.top_left_image)

        // Tapping anywhere on the cell forwards the snippet's clickAction, which is null if no
        // data has been bound yet.
        setOnClickListener { interaction?.onAction(data?.clickAction) }

        button?.let {
            ViewUtils2.setButtonListeners(it, { data?.button }, { interaction?.onAction(data?.button?.clickAction) })
        }
        bottomButton?.let {
            ViewUtils2.setButtonListeners(it, { data?.bottomButton }, { interaction?.onAction(data?.bottomButton?.clickAction) })
        }

    }

    override fun setData(data: DTImageTextSnippetDataType25?) {
        // Null data returns before anything is bound, so the previous data and view state remain.
        this.data = data ?: return

        topImage.bindRoundedImageWithDefaults(data.topImage, 0f, 0f, ViewGroup.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelOffset(R.dimen.size_20))
        topLeftImage.bindRoundedImageWithDefaults(this.data?.topLeftImage)
        bgImage.bindImageVisibility(data.bgImage)
        // The background image's corners use cornerRadius converted from dp, or 0 when it is
        // absent.
        ViewUtils2.setCornerRadius(data.cornerRadius?.let { ViewUtils2.dpToPx(it) } ?: 0f, 0, bgImage)
        // The same border width goes to all four sides of the background image, falling back to 0
        // when no border or width is given.
        ViewUtils2.setBorderWidths(bgImage,
            data.snippetBorder?.width?.let { ViewUtils2.toPx(it) } ?: 0,
            data.snippetBorder?.width?.let { ViewUtils2.toPx(it) } ?: 0,
            data.snippetBorder?.width?.let { ViewUtils2.toPx(it) } ?: 0,
            data.snippetBorder?.width?.let { ViewUtils2.toPx(it) } ?: 0)

        topTitle.bindStaticTextView(data.topTitle)
        titleView.bindTextViewWithDefaults(data.title)
        // A non-empty suffix button turns into an underlined tail on the truncated title.
        this.data?.title?.let { titleData ->
            titleView?.also { titleViewNonNull ->
                (titleData.suffixButton?.text?.ifEmpty { null })?.let {
                    titleViewNonNull.showFullTextOnClick = false
                    titleViewNonNull.tailText = titleData.suffixButton?.text ?: titleViewNonNull.context.getString(R.string.expandable_tail_text)
                    titleViewNonNull.tailColor = ViewUtils2.resolveColorOrNull(titleViewNonNull.context, titleData.suffixButton?.color) ?: ColorTokenUtils.getColor(titleViewNonNull.context,
                        ColorToken.COLOR_TEXT_PRIMARY)
                    titleViewNonNull.shouldUnderlineTail = true
                    // Text is cut to truncationMaxLineCount lines (default 1) within viewWidth, or
                    // the screen width, minus size_36; if viewWidth is 1000 px and size_36 is 96
                    // px, it is fitted to 904 px.
                    titleViewNonNull.truncateToLines(ViewUtils3.nonNullCharSequence(titleData.text), titleData.truncationMaxLineCount ?: 1, 0f,
                        (data.viewWidth ?: ViewUtils2.getScreenWidth()) - ResourceUtils.getDimension4(R.dimen.size_36))
                    // Taps on the truncated title then send the suffix button's click action, read
                    // from the current data at tap time.
                    ViewUtils2.setButtonListeners(titleViewNonNull, { this.data?.title?.suffixButton }, { interaction?.onAction(this.data?.title?.suffixButton?.clickAction) })
                } ?: run {
                    // Without suffix text the title falls back to the default tail text, with no
                    // underline and with showFullTextOnClick enabled.
                    titleViewNonNull.showFullTextOnClick = true
                    titleViewNonNull.shouldUnderlineTail = false
                    titleViewNonNull.tailText = titleViewNonNull.context.getString(R.string.expandable_tail_text)
                }
            }
        } ?: run {
            // Absent title data hides the title view entirely.
            titleView?.visibility = View.GONE
        }


        subtitleView.bindStaticTextView(data.subtitle)
        button.bindButton(data.button)
        bottomButton.bindButton(data.bottomButton)
        // The background falls back to the transparent color token when snippetItemBgColor
        // resolves to null.
        val backgroundColor = ViewUtils2.resolveColorOrNull(context, data.snippetItemBgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        val cornerRadius = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        // Only the first border color is used; a missing list gives a transparent border.
        val borderColor = ViewUtils2.resolveColorOrNull(context, ViewUtils3.getListItemOrNull(DEFAULT_INDEX, data.snippetBorder?.colors))
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // Unlike the background image, whose border falls back to 0, the cell's border falls back
        // to the sushi_spacing_femto dimension.
        val borderWidth = data.snippetBorder?.width?.let { ViewUtils2.toPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        // Background, corner radius and border are applied to the cell itself, separately from
        // those already set on bgImage.
        ViewUtils2.applyBackgroundAndBorder(
            this,
            backgroundColor,
            cornerRadius,
            borderColor,
            borderWidth
        )

    }

}
