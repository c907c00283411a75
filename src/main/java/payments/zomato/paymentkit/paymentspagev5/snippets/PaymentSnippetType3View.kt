/*
 * Shows a collapsible payment row: a PaymentSnippetType1View header, an expanded area with left
 * and right buttons, and an optional top banner with a title and an image. setData binds the
 * header, the buttons and the banner, restores the toggle icon without animation, then applies the
 * expansion state and background through the same helpers PaymentSnippetType2View uses. Header
 * taps route to toggle, which flips isExpanded on the bound model only when there is expanded
 * content, and otherwise reports a plain click. The button handlers read the current model at
 * click time and pass outward only that button's data.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setOnClickAction
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.setImageData
import ticketnew.android.ui.R

/**
 * The interaction listener is optional. With null, the view still toggles, but no callbacks are
 * sent.
 */
class PaymentSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: PaymentSnippetType3Interaction? = null
) : FrameLayout(ctx, attrs, defStyle),
    DataBindable<PaymentSnippetType3Data>,
    PaymentSnippetType1View.PaymentSnippetType1Listener {

    /**
     * The expanded buttons report their own ButtonData, while the container callbacks report the
     * whole snippet model.
     */
    interface PaymentSnippetType3Interaction {
        fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?)
        fun onPaymentSnippetType3ContainerToggled(data: PaymentSnippetType3Data?)
        fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?)
        fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?)
    }

    private val container: View
    private val snippetType1View: PaymentSnippetType1View
    private val leftButton: ZButton
    private val rightButton: ZButton
    private val expandedContainer: View
    private val topContainer: View
    private val topContainerTitle: StaticTextView
    private val topContainerLeftImage: ZRoundedImageView
    private val parentContainer: LinearLayout

    @JvmField internal var data: PaymentSnippetType3Data? = null

    init {
        inflate(ctx, R.layout.payments_snippet_type_3, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        container = findViewById(R.id.container)
        snippetType1View = findViewById(R.id.payment_snippet_type_1)
        leftButton = findViewById(R.id.container_left_button)
        rightButton = findViewById(R.id.container_right_button)
        expandedContainer = findViewById(R.id.expanded_container)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerLeftImage = findViewById(R.id.top_container_left_image)
        parentContainer = findViewById(R.id.parent_container)

        // Routes the header's taps to the listener overrides below.
        snippetType1View.setClickListeners(this)

        // Both lambdas read data when they are invoked, so they act on the model bound last. The
        // callback is skipped when that button's data is null.
        leftButton.setOnClickAction(
            { data?.expandedContainerData?.leftButtonData },
            { data?.expandedContainerData?.leftButtonData?.apply { interaction?.onPaymentSnippetType3ExpandedLeftButtonClicked(this) } }
        )

        rightButton.setOnClickAction(
            { data?.expandedContainerData?.rightButtonData },
            { data?.expandedContainerData?.rightButtonData?.apply { interaction?.onPaymentSnippetType3ExpandedRightButtonClicked(this) } }
        )

        snippetType1View.applyRightIconConstraints()
        val snippetSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        setPadding(snippetSpacing, snippetSpacing, snippetSpacing, snippetSpacing)

        // Clipping is disabled so children can draw into the femto padding and beyond the view's
        // bounds.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }

    override fun setData(data: PaymentSnippetType3Data?) {
        this.data = data
        // A null model is stored, and the views keep what they showed from the previous bind.
        data ?: return

        snippetType1View.setData(data)

        // Both buttons are bound with micro spacing taken from their own data in the expanded
        // container.
        leftButton.setButtonDataWithSpacing(data.expandedContainerData?.leftButtonData, R.dimen.sushi_spacing_micro)

        rightButton.setButtonDataWithSpacing(data.expandedContainerData?.rightButtonData, R.dimen.sushi_spacing_micro)

        // The toggle icon is restored without animation when the row is rebound.
        snippetType1View.animateToggleIcon(data.isExpanded, isAnimationEnabled = false)

        // The banner is shown only when topContainerData exists, with a size 22 title in teal 600.
        // Otherwise it is hidden so a rebound row does not show an old banner.
        data.topContainerData?.let { topContainerData ->
            topContainer.visibility = VISIBLE
            topContainerTitle.setStaticTextData(
                ZTextData.Companion.createFromTextData(
                    22,
                    topContainerData.titleData,
                    textColorRes = R.color.sushi_teal_600
                )
            )
            topContainerLeftImage.setImageData(topContainerData.leftImageData)
        } ?: run {
            topContainer.visibility = GONE
        }

        // Applies the expansion state without animation, after the bound content has been set.
        setBackground(false)
    }

    /**
     * The header button, the container and the right icon all toggle. The checkbox, radio,
     * subtitle and bottom-button callbacks do nothing here.
     */
    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggle()
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {
        // not required
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggle()
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        // not required here
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggle()
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {

    }

    override fun onPaymentsSnippetBottomContainerButtonClicked(data: ButtonData?) {
    }

    /**
     * Example: isExpanded false becomes true, and the icon animates open. A null isExpanded stays
     * null. Unlike type 2, the header's right button is left unchanged.
     */
    fun toggle() {
        data?.let {
            if (it.expandedContainerData != null) {
                it.isExpanded = it.isExpanded?.not()

                snippetType1View.animateToggleIcon(it.isExpanded, true)

                setBackground(true)
                interaction?.onPaymentSnippetType3ContainerToggled(it)
                // Returning here sends only the toggle callback, not the click callback as well.
                return
            }
        }

        // Reached when no model is bound or the model has nothing to expand.
        interaction?.onPaymentSnippetType3ContainerClicked(data)
    }

    /**
     * This is the same helper pair type 2 uses, here given 3L and the parent container as the last
     * arguments.
     */
    private fun setBackground(animate: Boolean) {
        updateExpansionViews(data, animate, 3L, snippetType1View, expandedContainer)
        applyBackgroundAndCorners(data, container, snippetType1View, parentContainer)
    }
}
