package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.utils.GradientUtils
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * The cart's bottom button: on the left the payment method (image, title, subtitles; tapping it
 * changes the method), on the right the checkout section (amount and action, e.g. "Place order").
 * Either side can show a loader; the payment side can be hidden; a message can sit above.
 */
class GenericCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Taps on the cart button's parts; every method has a do-nothing default. */
    interface Interaction {
        fun onRightButtonClicked() {}
        fun onPlaceOrderClicked() {}
        fun onChangePaymentClicked() {}
        fun onCartClicked() {}
        fun onActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {}
        fun onNativeActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {}
        fun onActionItemClicked(data: ActionItemData?) {}
        fun onSecondaryAction(data: ActionItemData?) {}
        fun onCheckBoxClicked(data: ActionItemData?) {}
    }

    interface GenericCartButtonListener : Interaction

    /** The selected payment method as shown on the left. */
    data class GenericPaymentData(
        val imageUrl: String? = null,
        val title: String? = null,
        val subtitle1: String? = null,
        val subtitle2: String? = null,
        val rightSubtitle2: String? = null,
        val rightSubtitle2Color: Any? = null
    ) : Serializable

    /** The checkout section: amount title and subtitle on its left, the action text on its right. */
    data class GenericCheckoutData(
        val leftTitle: String? = null,
        val leftSubtitle: String? = null,
        val rightTitle: String? = null
    ) : Serializable

    /** Everything the cart button shows. */
    class GenericCartButtonData : Serializable {
        var paymentData: GenericPaymentData? = null
        var checkoutData: GenericCheckoutData? = null
        var cartButtonMessage: ZTextData? = null
        var shouldHidePaymentSection: Boolean = false
        var shouldShowPaymentLoader: Boolean = false
        var shouldShowCheckoutLoader: Boolean = false
        @set:JvmName("setPaymentSectionClickableValue") var paymentSectionClickable: Boolean = true
        var checkoutSectionClickable: Boolean = true
        var checkoutButtonEnabled: Boolean = true
        var checkoutActionTextAlignment: Int = Gravity.END or Gravity.CENTER_VERTICAL
        /** Top radius in dp; the pay cart page moves its cart button by this much when it is set. */
        var topRadius: Float? = null

        var isPaymentSectionClickable: Boolean
            get() = paymentSectionClickable
            set(value) {
                paymentSectionClickable = value
            }
    }

    @JvmField
    var listener: GenericCartButtonListener? = null

    @JvmField
    var interaction: Interaction? = null

    /** Any other callback object the host hands over with the data. */
    var callback: Any? = null
        private set

    var cartButtonData: GenericCartButtonData? = null
        private set

    private val message = ZTextView(context)
    private val paymentSection = LinearLayout(context)
    private val paymentImage = ZRoundedImageView(context)
    private val paymentTitle = ZTextView(context)
    private val paymentSubtitle = ZTextView(context)
    private val paymentLoader = ProgressBar(context).apply { visibility = GONE }
    private val checkoutSection = LinearLayout(context)
    private val checkoutLeftTitle = ZTextView(context)
    private val checkoutLeftSubtitle = ZTextView(context)
    private val checkoutRightTitle = ZTextView(context).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
    private val checkoutLoader = ProgressBar(context).apply { visibility = GONE }
    private val checkoutCaption = ZTextView(context)
    private val checkoutTertiaryText = ZTextView(context)
    private val row = LinearLayout(context).apply { orientation = HORIZONTAL }

    /**
     * The button's views by role, as the cart screen styles them: the card (the row of both
     * sections), the checkout side's texts (primary*, secondary, tertiary) and the payment side's
     * "dropdown" texts (the method the user taps to change).
     */
    class ViewHolder(
        val cardView: View,
        val primaryText: TextView,
        val primarySubtext: TextView,
        val primaryCaption: TextView,
        val dropdownText: TextView,
        val dropdownSubtext: TextView,
        val secondaryText: TextView,
        val tertiaryText: TextView
    )

    val viewHolder = ViewHolder(
        cardView = row,
        primaryText = checkoutLeftTitle,
        primarySubtext = checkoutLeftSubtitle,
        primaryCaption = checkoutCaption,
        dropdownText = paymentTitle,
        dropdownSubtext = paymentSubtitle,
        secondaryText = checkoutRightTitle,
        tertiaryText = checkoutTertiaryText
    )

    init {
        orientation = VERTICAL
        addView(message)
        paymentSection.apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val size = ViewUtils2.dpToPx(24)
            addView(paymentImage, LayoutParams(size, size))
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(paymentTitle)
                addView(paymentSubtitle)
            })
            addView(paymentLoader)
        }
        checkoutSection.apply {
            orientation = HORIZONTAL
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).let { setPadding(it, it, it, it) }
            gravity = Gravity.CENTER_VERTICAL
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(checkoutLeftTitle)
                addView(checkoutLeftSubtitle)
                addView(checkoutCaption)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(checkoutRightTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(checkoutTertiaryText)
            addView(checkoutLoader)
        }
        row.addView(paymentSection, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(checkoutSection, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.5f))
        addView(row)
        paymentSection.setOnClickListener {
            listener?.onChangePaymentClicked()
            interaction?.onChangePaymentClicked()
        }
        checkoutSection.setOnClickListener {
            listener?.onPlaceOrderClicked()
            interaction?.onRightButtonClicked()
        }
    }

    fun setCartButtonListener(listener: GenericCartButtonListener?) {
        this.listener = listener
    }

    fun setInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    fun setCartButtonCallback(callback: Any?) {
        this.callback = callback
        (callback as? GenericCartButtonListener)?.let { listener = it }
    }

    @JvmOverloads
    fun setCartButtonData(data: GenericCartButtonData?, callback: Any? = null) {
        if (callback != null) setCartButtonCallback(callback)
        cartButtonData = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        checkoutSection.setBackgroundResource(R.color.color_accent)
        ViewUtils2.setTextData(message, data.cartButtonMessage)

        val payment = data.paymentData
        paymentSection.visibility = if (data.shouldHidePaymentSection) GONE else VISIBLE
        paymentSection.isClickable = data.paymentSectionClickable
        paymentLoader.visibility = if (data.shouldShowPaymentLoader) VISIBLE else GONE
        GradientUtils.loadImage(paymentImage, payment?.imageUrl?.let { ImageData(url = it) })
        ViewUtils2.setTextData(paymentTitle, ZTextData.createFromTextData(13, textString = payment?.title))
        ViewUtils2.setTextData(paymentSubtitle, ZTextData.createFromTextData(11, textString = listOfNotNull(payment?.subtitle1, payment?.subtitle2).joinToString(" ").ifEmpty { null }))

        val checkout = data.checkoutData
        checkoutSection.isClickable = data.checkoutSectionClickable
        checkoutSection.isEnabled = data.checkoutButtonEnabled
        checkoutLoader.visibility = if (data.shouldShowCheckoutLoader) VISIBLE else GONE
        ViewUtils2.setTextData(checkoutLeftTitle, ZTextData.createFromTextData(13, textString = checkout?.leftTitle, colorB = R.color.sushi_white))
        ViewUtils2.setTextData(checkoutLeftSubtitle, ZTextData.createFromTextData(11, textString = checkout?.leftSubtitle, colorB = R.color.sushi_white))
        ViewUtils2.setTextData(checkoutRightTitle, ZTextData.createFromTextData(23, textString = checkout?.rightTitle, colorB = R.color.sushi_white))
        checkoutRightTitle.gravity = data.checkoutActionTextAlignment
    }

    /**
     * While loading (a cart refresh), the checkout side shows its loader and takes no taps; when it
     * ends, both follow the bound data again.
     */
    fun setLoadingState(isLoading: Boolean) {
        val data = cartButtonData
        checkoutLoader.visibility = if (isLoading || data?.shouldShowCheckoutLoader == true) VISIBLE else GONE
        checkoutSection.isClickable = !isLoading && (data?.checkoutSectionClickable ?: true)
    }

    fun showLoader(isLoading: Boolean) = setLoadingState(isLoading)

    fun setLoading(isLoading: Boolean) = setLoadingState(isLoading)

    /** Rebinds data when given, then shows or hides the loader (as ZButtonWithLoader.toggleLoader). */
    fun toggleLoader(data: GenericCartButtonData?, isLoading: Boolean) {
        data?.let { setCartButtonData(it) }
        setLoadingState(isLoading)
    }

    /** The pay cart's bottom button: its text is the checkout side's action text. */
    fun setData(buttonData: ButtonData?) {
        checkoutSection.setBackgroundResource(R.color.color_accent)
        ViewUtils2.setTextData(checkoutRightTitle, ZTextData.createFromTextData(23, textString = buttonData?.text, colorB = R.color.sushi_white))
    }

    /** The pay cart's total: the checkout side's amount. */
    fun setTotal(total: String?) {
        ViewUtils2.setTextData(checkoutLeftTitle, ZTextData.createFromTextData(13, textString = total, colorB = R.color.sushi_white))
    }

    /** Sets the button from the server's cart-button model ([CartButtonNetworkData] or another data object). */
    fun setCartData(cartData: Any?) {
        (cartData as? GenericCartButtonData)?.let { setCartButtonData(it) }
    }

    companion object {
        /** Default value of the button's option flags. */
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
