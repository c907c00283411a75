/*
 * Every tap callback of the payment option rows ends in handleClickAction, which hands the action
 * to ClickActionHandler with the activity the base interaction holds. Overriding that one method
 * therefore reroutes every row at once. The type 1, 2 and 6 callbacks implement the rows' listener
 * interfaces. Those for type 3, type 4 and the type 1 subtitle right icon are plain open methods,
 * reached only by callers that hold this class. Checkbox ticks, the type 2 toggle and the type 2
 * expanded button do nothing unless a page overrides them.
 */
package payments.zomato.paymentkit.common

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6View

/**
 * The snippet interaction of the payment pages: the commons interaction, whose click actions go to
 * the payment kit's own click action handler, plus the payment option rows' callbacks. Each row
 * callback runs the row's click action; pages override them to route the taps themselves.
 */
open class PaymentsSnippetInteractionProviderImpl(
    activity: FragmentActivity?
) : BaseCommonsSnippetInteraction(PAYMENTS_TAG, activity, INTERACTION_SOURCE),
    PaymentSnippetType1View.PaymentSnippetType1Listener,
    PaymentSnippetType2View.PaymentSnippetType2Interaction,
    PaymentSnippetType6View.PaymentSnippetType6Interaction {

    /**
     * Both values go to the BaseCommonsSnippetInteraction constructor: the tag first, the activity
     * second and the source third.
     */
    companion object {
        const val PAYMENTS_TAG = "PaymentsSdk"
        const val INTERACTION_SOURCE = "key_interaction_source_payments"
    }

    override fun handleClickAction(clickAction: ActionItemData?) {
        ClickActionHandler.handleClickAction(activity, clickAction)
    }

    /** Runs the action with the given activity as its context. */
    fun handleActionItemData(activity: FragmentActivity?, actionItemData: ActionItemData?) {
        // Unlike handleClickAction, which uses the held activity, this lets a caller run an action
        // against an activity it chooses.
        ClickActionHandler.handleClickAction(activity, actionItemData)
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) = handleClickAction(data?.clickAction)

    /**
     * A tap on the radio button runs the same action as a tap on the row, so both paths behave
     * alike.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) = handleClickAction(data?.clickAction)

    override fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)

    /**
     * Ticking the row's checkbox has no effect here; the new state is dropped unless a page
     * overrides this.
     */
    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {}

    override fun onPaymentsSnippetBottomContainerButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)

    override fun onPaymentSnippetType1SubtitleButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)

    override fun onPaymentSnippetType1RightIconClicked(actionItem: ActionItemData?) = handleClickAction(actionItem)

    open fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) = handleClickAction(data)

    override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) = handleClickAction(data?.clickAction)

    /**
     * Toggling and the expanded bottom button are ignored, so by default a type 2 row acts only on
     * a container tap.
     */
    override fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?) {}

    override fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?) {}

    open fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) = handleClickAction(data?.clickAction)

    open fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)

    open fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) = handleClickAction(data?.clickAction)

    /**
     * A type 4 item carries type 1 row data, so it runs that row's own click action rather than
     * the container's.
     */
    open fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) = handleClickAction(data?.clickAction)

    open fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) = handleClickAction(data?.clickAction)

    override fun onPaymentSnippetType6ContainerClicked(data: PaymentSnippetType6Data?) = handleClickAction(data?.clickAction)

    /**
     * As with type 1, the checkbox state is dropped unless a page overrides this.
     */
    override fun onPaymentSnippetType6CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {}

    override fun onPaymentSnippetType6BottomContainerClicked(data: PaymentSnippetType6Data.PaymentSnippetType6BottomContainerData?) =
        handleClickAction(data?.clickAction)

    override fun onPaymentSnippetType6IconClicked(data: IconData?) = handleClickAction(data?.clickAction)
}
