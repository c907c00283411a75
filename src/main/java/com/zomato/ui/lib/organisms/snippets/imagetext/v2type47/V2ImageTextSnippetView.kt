/*
 * Custom vertical card view that renders a V2ImageTextSnippetDataType47: an optional top image
 * with title and subtitle, a stack of reusable ZV2ImageTextSnippetType2 cards, and an optional
 * bottom button. setData binds the top container, records impressions for the container and the
 * items, then grows or hides the card views so their count matches the items. Each click handler
 * reads the stored data when the click happens and forwards it to the optional
 * V2ImageTextSnippetListener. Card views are kept between calls, so repeated binds reuse them
 * instead of inflating new ones.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2
import ticketnew.android.ui.R

class V2ImageTextSnippetView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: V2ImageTextSnippetListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType47> {

    /**
     * Last non-null data passed to setData; the click handlers read this field when a click
     * happens, not when they are set.
     */
    @JvmField internal var data: V2ImageTextSnippetDataType47? = null

    private val topImage: ZRoundedImageView
    private val topContainer: FrameLayout
    private val topContainerHeader: LinearLayout
    private val topContainerTitle: ZTextView
    private val topContainerSubtitle: ZTextView
    private val bottomButtonContainer: FrameLayout
    private val resCardsContainer: LinearLayout
    internal val bottomButtonView: ZButton

    init {
        // Inflating with this view as the root attaches the layout to it, so rootView is this view
        // and the lookups below find children inside it.
        val rootView = inflate(context, R.layout.layout_v2_image_text_snippet_type_47, this)
        bottomButtonView = findViewById(R.id.bottom_button)
        bottomButtonContainer = findViewById(R.id.bottom_button_container)
        resCardsContainer = findViewById(R.id.res_cards_container)
        topImage = findViewById(R.id.top_image)
        topContainer = findViewById(R.id.top_container)
        topContainerHeader = findViewById(R.id.top_container_header)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        topContainerTitle = findViewById(R.id.top_container_title)

        orientation = VERTICAL
        ViewUtils2.setViewMargins(
            ViewUtils2.getDimen(R.dimen.sushi_spacing_extra, context),
            0,
            rootView
        )
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        elevation = ViewUtils2.getDimen(R.dimen.sushi_spacing_mini, context).toFloat()
        background = context.getDrawable(R.color.sushi_white)
    }

    /**
     * A null argument returns at once, leaving the previous data and views as they were.
     */
    override fun setData(dataRaw: V2ImageTextSnippetDataType47?) {
        val data = dataRaw ?: return
        this.data = data
        // The top image is loaded only for media whose type equals TYPE_IMAGE; if mediaData is not
        // an ImageData, the cast passes null to loadImage.
        val imageMedia = data.topContainer?.media?.takeIf { it.type == TYPE_IMAGE }
        if (imageMedia != null) {
            ViewUtils2.loadImage(topImage, imageMedia.mediaData as? ImageData)
        } else {
            topImage.visibility = View.GONE
        }
        ViewUtils2.setViewMargins(
            ViewUtils2.getDimen(
                R.dimen.sushi_spacing_base, context
            ), 0, topContainerHeader
        )

        ViewUtils2.setTextData(
            topContainerTitle,
            ZTextData.create(
                type = 21,
                textData = data.topContainer?.titleData,
                textColorResId = R.color.sushi_grey_500
            )
        )

        ViewUtils2.setTextData(
            topContainerSubtitle,
            ZTextData.create(
                type = 46,
                textData = data.topContainer?.subtitleData,
                textColorAttr = R.attr.color_text_default
            )
        )

        // A container is tracked only if its own flag allows it and it is not yet marked.
        // isTracked is set even when the trackView call is skipped because h_2.b is null, so a
        // later bind never tracks the same object again.
        data.topContainer?.takeIf {
            !it.disableImpressionTracking() && !it.isTracked
        }?.let {
            if (h_2.b != null) {
                AtomicInitConfig.trackView(it)
            }
            it.isTracked = true
        }
        // Items are gated by the snippet-level flag only; each item's own isTracked flag stops it
        // from being tracked twice.
        if (!data.disableImpressionTracking()) {
            data.items?.forEach {
                if (!it.isTracked) {
                    if (h_2.b != null) {
                        AtomicInitConfig.trackView(it)
                    }
                    it.isTracked = true
                }
            }
        }

        topContainer.setOnClickListener {
            listener?.onZV2ImageTextSnippetType47TopContainerClick(this.data)
        }

        // Add card views for missing slots and hide the surplus ones
        val itemCount = data.items?.size ?: 0
        // Positive means cards are missing and negative means there are too many. For example, 3
        // items and 5 existing children give -2. A negative count makes the first repeat below do
        // nothing.
        val countNeededViews = itemCount - resCardsContainer.childCount
        repeat(countNeededViews) {
            ZV2ImageTextSnippetType2(context).apply {
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // New cards start hidden; the binding loop below makes the first itemCount of them
                // visible.
                visibility = View.GONE
            }.run { resCardsContainer.addView(this) }
        }
        // Hides the surplus from the end. With -2 and 5 children, indexes 4 and 3 are hidden and 0
        // to 2 stay available for the items.
        repeat(Math.abs(if (countNeededViews < 0) countNeededViews else 0)) {
            resCardsContainer.getChildAt(resCardsContainer.childCount - 1 - it)?.visibility =
                View.GONE
        }
        repeat(itemCount) {
            (resCardsContainer.getChildAt(it) as? ZV2ImageTextSnippetType2)?.let { card ->
                card.visibility = View.VISIBLE
                // Mutates the shared item so every card except the last shows a separator. With 3
                // items, indexes 0 and 1 get true and index 2 gets false.
                val cardData = this.data?.items?.let { items ->
                    ViewUtils3.getListItemOrNull(it, items)
                }?.also { cdt ->
                    cdt.shouldShowSeparator = it != itemCount - 1
                }
                card.setData(cardData)
                // Captures this bind's item, so a click reports the data the card was last bound
                // with.
                card.setOnClickListener {
                    listener?.onZV2ImageTextSnippetType47ResCardClick(cardData)
                }
            }
        }


        // When the button is present, the button and its container both send the same
        // bottom-button callback with the current snippet data.
        data.bottomButton?.let {
            bottomButtonView.visibility = View.VISIBLE
            bottomButtonView.apply {
                compoundDrawablePadding =
                    ViewUtils2.getDimen(R.dimen.sushi_spacing_micro, context)
                bindData(it)
                setPadding(
                    0,
                    ViewUtils2.getDimen(R.dimen.sushi_spacing_macro, this@V2ImageTextSnippetView.context),
                    0,
                    ViewUtils2.getDimen(R.dimen.size14, this@V2ImageTextSnippetView.context)
                )
                setOnClickListener {
                    this@V2ImageTextSnippetView.listener?.onZV2ImageTextSnippetType47BottomButtonClick(
                        this@V2ImageTextSnippetView.data
                    )
                }
            }
            bottomButtonContainer.setOnClickListener {
                listener?.onZV2ImageTextSnippetType47BottomButtonClick(this.data)
            }
        } ?: run{
            bottomButtonView.visibility = View.GONE
        }
    }

    companion object{
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_INT = 0
        /**
         * Media type value that must match for the top image to be loaded.
         */
        private const val TYPE_IMAGE = "image"
        /** Read by the shared Java click listener class before it tracks a click; it carries no meaning. */
        const val VIEW_TYPE = 0
    }

    /**
     * Callbacks for the three tappable areas. The top container and bottom button receive the
     * whole snippet data; a card click receives only that card's item, which can be null.
     */
    interface V2ImageTextSnippetListener {
        fun onZV2ImageTextSnippetType47TopContainerClick(data: V2ImageTextSnippetDataType47?)
        fun onZV2ImageTextSnippetType47BottomButtonClick(data: V2ImageTextSnippetDataType47?)
        fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?)
    }
}
