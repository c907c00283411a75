/*
 * Shows one gift-card transaction as a rounded, raised card with an image, three lines of text and
 * an optional tag. The init block builds the background, padding and elevation, inflates the row
 * layout into this LinearLayout and keeps references to its child views. setData then binds a
 * TransactionItemData onto those views and keeps the item in transactionData. The nested interface
 * gives the callback shape for a tap on a transaction.
 */
package com.zomato.ui.lib.organisms.snippets.giftcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.filters.modal.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class GiftCardTransactionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: GiftCardTransactionInteraction?
) : LinearLayout(context, attrs, defStyle), DataBindable<TransactionItemData> {

    /**
     * Full opacity, passed on every image bind so the image is never drawn faded.
     */
    private val imageAlpha = 1.0f
    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val descriptionView: ZTextView
    /**
     * Nullable because the tag child is looked up by id, and setData reaches it only through a
     * safe call.
     */
    private val tagView: ZTag?
    var transactionData: TransactionItemData? = null

    init {
        val cornerRadius: Float = resources.getDimensionPixelSize(R.dimen.dimen_10).toFloat()
        // Same radius (x and y) for all four corners
        val radii =
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )

        val strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.half_dp)

        // inflate attaches the layout to this view and returns it, so the findViewById calls below
        // search this card's own children.
        val view = inflate(context, R.layout.layout_giftcard_dashboard_item_transaction, this)
        setOnClickListener(ActionClickListener(this, 7))

        // The fill comes from the surface-primary colour token, two grey shades and the half-dp
        // stroke width complete the styling, and the radii array rounds every corner by the same
        // dimen_10 amount.
        ViewUtils2.setRoundedRippleBackground(
            this,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            radii,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_300),
            strokeWidth
        )

        // Applied after the background call, so the base spacing is the last padding written
        // during init.
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)

        imageView = view.findViewById(R.id.iv_transaction)
        titleView = view.findViewById(R.id.tv_transaction_title)
        subtitleView = view.findViewById(R.id.tv_transaction_subtitle)
        descriptionView = view.findViewById(R.id.tv_transaction_description)
        tagView = view.findViewById(R.id.tag)

        elevation = resources.getDimensionPixelSize(R.dimen.elevation_small).toFloat()
    }

    /**
     * The item is stored first, then every view is bound from it; a null item is passed through to
     * each helper rather than returned early.
     */
    override fun setData(data: TransactionItemData?) {
        transactionData = data
        // Sets the image's size from the size_36 dimension for both sides before the image data is
        // bound.
        GradientUtils.setImageDimensions(imageView, data?.imageData, R.dimen.size_36, R.dimen.size_36)
        ViewUtils2.setImageData(imageView, data?.imageData, imageAlpha)

        ViewUtils2.setTextData(titleView, ZTextData.Companion.createFromTextData(14, data?.titleData))
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.Companion.createFromTextData(13, data?.subtitleData)
        )
        ViewUtils2.setTextData(
            descriptionView,
            ZTextData.Companion.createFromTextData(25, data?.description)
        )
        // Builds tag data from the item's tagData and lets the tag set its own visibility from it.
        tagView?.setZTagDataWithVisibility(ZTagData.Companion.createFromTagData(data?.tagData))
    }

    /**
     * Callback for a tap on a transaction row, handed the bound item, which may be null.
     */
    interface GiftCardTransactionInteraction {
        fun onGiftCardsTransactionClicked(transactionData: TransactionItemData?)
    }
}
