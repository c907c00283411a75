/*
 * Renders a V3ImageTextSnippetType1Data as a rounded card with a left circular image, a title and
 * subtitle, a right title and button, and a footer text with a button. The constructor inflates
 * the layout, caches the child views and installs the click listeners once; setData later stores
 * the item and fills the views. The listeners read snippetData at click time and forward to the
 * optional interaction, so a click always acts on the most recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class V3ImageTextSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetType1Interaction? = null) : ConstraintLayout (ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetType1Data> {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * These dimensions and colors are resolved once at construction and reused on every setData
     * call.
     */
    val cornerRadius: Float = ViewUtils.getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()
    val paddingSides: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    val strokeWidth: Int = ViewUtils.getDimenPx(R.dimen.dimen_point_five, context)
    val strokeColor: Int = resources.getColor(R.color.sushi_grey_200)

    /**
     * Read by the click listeners on each click; while it is null, every click does nothing.
     */
    var snippetData: V3ImageTextSnippetType1Data? = null

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightTitleView: ZTextView
    private val footerLeftTextView: ZTextView
    internal val rightButtonView: ZButton
    private val footerRightButtonView: ZButton
    private val leftImageView: ZCircularImageView

    /**
     * The findViewById lookups must follow inflate, because the ids only exist after the layout is
     * added to this view.
     */
    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_1, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        footerLeftTextView = findViewById(R.id.footer_left_text)
        rightButtonView = findViewById(R.id.right_button)
        footerRightButtonView = findViewById(R.id.footer_right_button)
        leftImageView = findViewById(R.id.left_image)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(paddingSides, paddingSides, paddingSides, paddingSides)
        elevation = ViewUtils.getDimenPx(R.dimen.elevation_small, context).toFloat()

        setOnClickListener {
            // When interaction is null, return@let skips the call, so the click is ignored instead
            // of failing.
            snippetData?.clickAction?.let { (interaction ?: return@let).onActionItemClicked(it) }
        }
        footerRightButtonView.setOnClickListener {
            // The footer button forwards only its clickAction to onActionItemClicked, whereas the
            // right button below hands its whole ButtonData to onButtonClicked.
            snippetData?.bottomContainer?.rightButton?.let { (interaction ?: return@let).onActionItemClicked(it.clickAction) }
        }
        rightButtonView.setOnClickListener {
            snippetData?.rightButton?.let { (interaction ?: return@let).onButtonClicked(it) }
        }
    }

    override fun setData(item: V3ImageTextSnippetType1Data?) {
        // snippetData is assigned before the null check, so setData(null) disables clicks but
        // leaves the previously bound content on screen.
        snippetData = item
        item ?: return
        ViewUtils.setImageData(leftImageView, item.leftImage)
        // Title and right title pass the same first argument, 35, to createFromTextData, while
        // subtitle uses 23 and the footer text uses 22.
        ViewUtils.setTextData(titleView, ZTextData.Companion.createFromTextData(35, item.titleData))
        ViewUtils.setTextData(subtitleView, ZTextData.Companion.createFromTextData(23, item.subtitleData))
        ViewUtils.setTextData(rightTitleView, ZTextData.Companion.createFromTextData(35, item.rightTitle))
        rightButtonView?.setButtonData(item.rightButton, R.dimen.dimen_0)
        // A null bottomContainer passes null for both the footer title and the footer button.
        ViewUtils.setTextData(footerLeftTextView, ZTextData.Companion.createFromTextData(22, item.bottomContainer?.title))
        ZButton.applyButtonData(footerRightButtonView, item.bottomContainer?.rightButton)
        // The background color comes from bgColor and falls back to white when getColorFromData
        // returns null; the corner radius and stroke width are the values cached at construction.
        ViewUtils.setRoundedBackground(
            this,
            ViewUtils.getColorFromData(context, item.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white),
            cornerRadius,
            strokeColor,
            ContextCompat.getColor(context, R.color.sushi_grey_300),
            strokeWidth.toFloat())
    }
}
