package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import ticketnew.android.ui.R

/**
 * Expandable payment option row: a PaymentSnippetType1View header whose taps expand or collapse
 * the container below it. The change is posted as a PaymentSnippetType4Runnable and applied at
 * once.
 */
class PaymentSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @JvmField val interactionListener: PaymentSnippetType4Listener? = null
) : LinearLayout(ctx, attrs, defStyle),
    DataBindable<PaymentSnippetType4Data>,
    PaymentSnippetType1View.PaymentSnippetType1Listener {

    /** Told when the row has been expanded or collapsed. */
    interface PaymentSnippetType4Listener : PaymentSnippetUtils.ExpandToggleListener

    @JvmField
    var data: PaymentSnippetType4Data? = null

    /** The header row; its taps toggle the expansion. */
    @JvmField
    val toggleView: PaymentSnippetType1View

    /** The part shown only while expanded. */
    @JvmField
    val container: LinearLayout

    init {
        inflate(ctx, R.layout.payments_snippet_type_4, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        toggleView = findViewById(R.id.top_container)
        container = findViewById(R.id.expanded_container)
        toggleView.setClickListeners(this)
    }

    override fun setData(data: PaymentSnippetType4Data?) {
        this.data = data
        data ?: return
        toggleView.setData(data)
        // A rebind shows the bound state at once; only a tap animates.
        toggleView.animateToggleIcon(data.isExpanded, isAnimationEnabled = false)
        updateExpansionViews(data, false, 1L, toggleView, container)
        toggleView.rightButton.visibility = if (data.isExpanded == true) GONE else VISIBLE
        applyBackgroundAndCorners(data, this, toggleView, null)
    }

    /** Flips the bound state; the runnable applies it once the view is laid out. */
    fun toggle() {
        val current = data ?: return
        post(PaymentSnippetType4Runnable(this, current.isExpanded != true))
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggle()
    }

    override fun onPaymentSnippetType1RightIconClicked(actionItem: ActionItemData?) {
        toggle()
    }

    override fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?) {
        toggle()
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        // not required
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {
        // not required
    }

    override fun onPaymentsSnippetBottomContainerButtonClicked(buttonData: ButtonData?) {
        // not required
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(buttonData: ButtonData?) {
        // not required
    }
}
