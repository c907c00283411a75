/*
 * Binds TicketSnippetType11Data onto a ticket-shaped view inflated from a layout: an image, up to
 * four text lines, a top-right tag, an optional top banner and a bottom button. The init block
 * looks up the children, wires clicks on the whole view and on the button to the optional action
 * listener, and sets fixed margins and scallop sizes. setData then applies content, height,
 * colours and the inactive look on every bind. The click lambdas read the data property when they
 * run, so they act on whatever setData stored last. The scallop position needs layout, so it is
 * computed at once if the spacer is already laid out and otherwise deferred to a layout listener.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTagBackground
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveDimen
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.atomiclib.utils.setupClickListener
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.setContentAlpha
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMargin
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setStroke
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.setSpaceSize

import ticketnew.android.ui.R

/**
 * actionListener is only captured by the click lambdas in init and is not kept as a field, so it
 * cannot be swapped after construction.
 */
class TicketSnippetType11View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    actionListener: TicketActionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType11Data> {

    private val imageView: ZRoundedImageView
    private val bottomButton: ZButton
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val subtitle3View: StaticTextView
    private val topContainer: FrameLayout
    private val topContainerTitle: StaticTextView
    private val topRightTag: StaticTextView
    /**
     * These two are nullable and every use goes through ?., so a layout without the spacer or
     * ticket background still binds.
     */
    private val scallopSpace: Space?
    private val ticketBackground: ZTicketBackground?
    private val imageContainer: FrameLayout

    /**
     * These are resolved once per instance and serve as fallbacks when server colour data does not
     * resolve, and as fixed colours for the image container border.
     */
    private val lightOrangeColor = resources.getColor(R.color.sushi_orange_100)
    private val redColor = resources.getColor(R.color.sushi_red_500)
    private val greyColor = resources.getColor(R.color.sushi_grey_100)
    private val whiteColor = resources.getColor(R.color.sushi_white)
    private val nanoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    /**
     * This is kept as a Float because it feeds the corner radius arrays as well as the margins.
     */
    private val baseSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()

    init {
        inflate(getContext(), R.layout.ticket_snippet_type_11, this)
        imageView = findViewById(R.id.image)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomButton = findViewById(R.id.bottom_button)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        scallopSpace = findViewById(R.id.space_scallop)
        ticketBackground = findViewById(R.id.ticket_bg)
        imageContainer = findViewById(R.id.image_container)

        // A tap anywhere on the snippet forwards the whole current data object.
        setupClickListener(this, show@ { data }, accept@ { data ->
            actionListener?.onActionTriggered(data)
        })

        // A tap on the button forwards only bottomButtonData, which may be null.
        setupClickListener(bottomButton, show@ { data?.bottomButtonData }, accept@ { action ->
            actionListener?.onActionTriggered(action)
        })
        clipToOutline = true
        clipChildren = true

        setMargin(baseSpacing, 0, imageView)
        setMargin(baseSpacing, 0, topContainer)

        scallopSpace?.setSpaceSize(resolveDimen(R.dimen.sushi_spacing_extra, context))
        ticketBackground?.setScallopRadius(resolveDimen(R.dimen.size_8, context))

        ticketBackground?.setShowDivider(true)
    }

    /**
     * This is readable from outside but is changed only through setData.
     */
    var data: TicketSnippetType11Data? = null
        private set

    override fun setData(data: TicketSnippetType11Data?) {
        this.data = data
        // A null bind clears the stored data but leaves every child showing its previous content.
        if (data == null) return
        val params = layoutParams
        // If maxSnippetHeight is missing, the height falls back to WRAP_CONTENT. layoutParams is
        // reassigned only when the height actually changes, which avoids an extra layout pass on
        // every bind.
        val maxSnippetHeight = this.data?.maxSnippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (params.height != maxSnippetHeight) {
            params.height = maxSnippetHeight
            layoutParams = params
        }
        // Each text line defaults its maxLines when the data gives none: one line for the title
        // and tag, two for each subtitle. With hideIfEmpty, a line whose text is absent is hidden.
        titleView.setData(ZTextData.create(23, this.data?.titleData, textColor = R.color.sushi_grey_900, maxLines = this.data?.titleData?.maxLines ?: 1), hideIfEmpty = true, enableHtml = true)
        subtitleView.setData(ZTextData.create(32, this.data?.subtitleData, textColor = R.color.sushi_grey_900, maxLines = this.data?.subtitleData?.maxLines ?: 2), hideIfEmpty = true, enableHtml = true)
        subtitle2View.setData(ZTextData.create(11, this.data?.subtitle2Data, textColor = R.color.sushi_grey_900, maxLines = this.data?.subtitle2Data?.maxLines ?: 2), hideIfEmpty = true, enableHtml = true)
        subtitle3View.setData(ZTextData.create(10, this.data?.subtitle3Data, textColor = R.color.sushi_grey_600, maxLines = this.data?.subtitle3Data?.maxLines ?: 2), hideIfEmpty = true, enableHtml = true)
        bottomButton.setData(this.data?.bottomButtonData, R.dimen.dimen_0)
        imageView.setImageData(this.data?.imageData, aspectRatio)

        topRightTag.setData(ZTextData.create(20, this.data?.topRightTagData?.tagText, textColor = R.color.sushi_grey_900, maxLines = this.data?.topRightTagData?.tagText?.maxLines ?: 1), hideIfEmpty = true, enableHtml = true)

        // The array holds one x/y pair per corner. The first and third pairs are rounded by
        // baseSpacing, and the second and fourth are left square.
        val radii = floatArrayOf(baseSpacing, baseSpacing, 0F, 0F, baseSpacing, baseSpacing, 0F, 0F)
        // If the tag colour data does not resolve, the tag falls back to redColor.
        val backgroundColor = topContainer?.let { container ->
            container.context?.let { ctx -> resolveColor(ctx, this.data?.topRightTagData?.tagColorData) }
        } ?: redColor
        topRightTag.applyTagBackground(backgroundColor, radii)

        setStroke(imageContainer, 0F, width = nanoSpacing)

        // The banner is shown only when its title text is non-empty. For null or "", it is set to
        // GONE, and its title and background are left as they were.
        if (this.data?.topContainerData?.titleData?.text.isNullOrEmpty()) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE

            topContainerTitle.setData(ZTextData.create(20, this.data?.topContainerData?.titleData, textColor = R.color.sushi_orange_600, maxLines = this.data?.topContainerData?.titleData?.maxLines ?: 1), hideIfEmpty = true, enableHtml = true)
            // If bgColor does not resolve, the banner falls back to lightOrangeColor.
            val bgColor = topContainer?.let { container ->
                container.context?.let { ctx -> resolveColor(ctx, this.data?.topContainerData?.bgColor) }
            } ?: lightOrangeColor
            topContainer.setBackgroundWithCornerRadius(bgColor, this.data?.topContainerData?.cornerRadiusData)
        }

        // Inactive snippets show a desaturated image and faded content
        if (this.data?.isInActive == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0F)
            imageView.setColorFilter(ColorMatrixColorFilter(matrix))
            // Inactive content is faded to 0.7 alpha. The else branch restores full alpha of 1.0.
            setContentAlpha(this, 0.7F, null, topContainer, topContainerTitle)
        } else {
            // Saturation 1 is the identity matrix. Setting it explicitly undoes the grayscale from
            // an earlier inactive bind of this same view.
            val matrix = ColorMatrix()
            matrix.setSaturation(1F)
            imageView.setColorFilter(ColorMatrixColorFilter(matrix))
            setContentAlpha(this, 1.0F, null, topContainer, topContainerTitle)
        }

        // Places the scallop at the vertical centre of the spacer, as a percentage of this view's height
        scallopSpace?.let {
            // For example, with the spacer at top 120 px and height 16 px in a 200 px tall view,
            // the value is (120 + 8) / 200 × 100 = 64 percent.
            if (it.isLaidOut && !it.isLayoutRequested) {
                ticketBackground?.setScallopPositionPercent((it.top + it.height / 2F) / this@TicketSnippetType11View.height * 100F)
            } else {
                // Until the spacer has a valid layout, ScallopLayoutChangeListener is left to
                // place the scallop once layout happens.
                it.addOnLayoutChangeListener(ScallopLayoutChangeListener(this@TicketSnippetType11View))
            }
        }

        // The image container gets a white fill with a grey border of nanoSpacing width. Only its
        // first two corner pairs are rounded.
        imageContainer.setRoundedBackground(whiteColor, floatArrayOf(baseSpacing, baseSpacing, baseSpacing, baseSpacing, 0F, 0F, 0F, 0F), greyColor, nanoSpacing, null, null)
    }

    companion object {
        /**
         * This fixed ratio is passed to setImageData for every image in this snippet.
         */
        private const val aspectRatio = 1.84f
    }
}
