package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17

// Snippet interaction callbacks are forwarded to the wrapped snippetInteractionProvider.
class GiftCardClaimVM(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(), IBaseCommonSnippetInteractionProvider, ActionCallback {
    /**
     * Every override in this class hands its arguments to the wrapped provider unchanged,
     * including nulls, and adds no checks, defaults or side effects. Any null handling therefore
     * belongs to the provider's implementation, and adding logic to one override makes that
     * snippet type behave differently from the rest.
     */
    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) {
        snippetInteractionProvider.onV3Type50Clicked(data)
    }

    override fun onV3Type50ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type50ButtonClicked(data)
    }

    override fun onV3Type51ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type51ButtonClicked(data)
    }

    override fun onV3Type51Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type51Clicked(data)
    }

    override fun onV3Type60Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(data)
    }

    /**
     * Both the action and the owning snippet data are forwarded, so the provider can tell which
     * type 60 snippet's bottom button fired. Either argument may be null.
     */
    override fun onV3Type60BottomButtonClicked(data: ActionItemData?, type: ZV3ImageTextSnippetDataType60?) {
        snippetInteractionProvider.onV3Type60BottomButtonClicked(data,type)
    }

    override fun onV3Type71ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(data)
    }

    override fun onV3Type47Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3Type47Clicked(data)
    }

    override fun onV3Type51StepperIncrementFailedClicked(type: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(type)
    }

    override fun onV3Type51StepperDecrementClicked(type: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperDecrementClicked(type)
    }

    /**
     * The isIncrement flag is forwarded unchanged, so one callback serves both directions. The
     * separate decrement and increment-failed callbacks are forwarded independently of this one.
     */
    override fun onV3Type51StepperIncrementClicked(
        type: ZV3ImageTextSnippetDataType51?,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3Type51StepperIncrementClicked(type, isIncrement)
    }

    override fun onV4ImageTextSnippetType11Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(data)
    }

    override fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(data)
    }

    /**
     * Unlike most callbacks here, this one takes a non-null data argument, so Kotlin rejects a
     * null at compile time before the call reaches the provider.
     */
    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(data)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(data)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(data)
    }

    override fun onV3ImageTextType26Click(type: V3ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onV3ImageTextType26Click(type)
    }

    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26AddIconClick(data)
    }

    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(data)
    }

    /**
     * The button action and the type 6 snippet data are passed in the same order they arrive. Both
     * may be null.
     */
    override fun onV3ImageTextSnippetType6ButtonClicked(
        data: ActionItemData?,
        type6Data: V3ImageTextSnippetType6Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(data, type6Data)
    }

    override fun onV3ImageTextSnippetType54ButtonClicked(
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType54?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, type)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType22StepperIncrementFail(type: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24Click(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24Click(type)
    }

    override fun onV3ImageTextSnippetType24RightButtonClick(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(type)
    }

    override fun onV3ImageTextSnippetType24LeftButtonClick(type: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(type)
    }

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)
    }

    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)
    }

    /**
     * The type 30 button and click callbacks take a non-null item. The type 30 decrement and
     * increment-failed callbacks further down accept null. The nullability must match the
     * interface's signatures exactly for these overrides to compile.
     */
    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(item)
    }

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(item)
    }

    /**
     * The isEnabled flag is passed through untouched, so this class never blocks a click on a
     * disabled snippet itself.
     */
    override fun onV3ImageTextSnippetType30Clicked(
        item: V3ImageTextSnippetDataType30,
        isEnabled: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(item, isEnabled)
    }

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)
    }

    /**
     * The click action and the snippet data travel together, with both arguments forwarded as
     * received.
     */
    override fun onV3ImageTextSnippetType32Click(
        data: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32Click(data, type)
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(type)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType32StepperIncrementFail(type: ZV3ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType32ButtonClick(
        data: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(data, type)
    }

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)
    }

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34CheckboxChecked(
        isChecked: Boolean,
        data: V3ImageTextSnippetType34Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)
    }

    /**
     * The view argument is forwarded as received and may be null. This class keeps no reference to
     * it, so it does not hold a View beyond the duration of the call.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        data: V3Type34BottomContainerItemData?,
        tag: String?,
        view: View?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(
            data,
            tag,
            view
        )
    }

    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        data: V3Type34BottomContainerItemData?,
        tag: String?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
            data,
            tag
        )
    }

    /**
     * The SwitchItem is non-null while the tag may be null. Both reach the provider in the same
     * order they arrive.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, tag: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(item, tag)
    }

    override fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(data)
    }

    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(data)
    }

    override fun onV3ImageTextSnippetType35Clicked(type: V3ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(type)
    }

    override fun onV3ImageTextSnippetType38Clicked(type: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(type)
    }

    override fun onV3ImageTextSnippetType38RightIconClicked(type: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(type)
    }

    override fun onV3ImageTextSnippetType41Click(type: V3ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onV3ImageTextSnippetType41Click(type)
    }

    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType44Click(data)
    }

    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48Click(data)
    }

    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType49Decremented(type: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(type)
    }

    override fun onV3ImageTextSnippetType49IncrementFailed(type: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(type)
    }

    /**
     * As with type 30, the enabled state is only forwarded. Any gating on it happens in the
     * provider.
     */
    override fun onV3ImageTextSnippetType49Clicked(
        type: V3ImageTextSnippetDataType49?,
        isEnabled: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(type, isEnabled)
    }

    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(data)
    }

    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(data)
    }

    /**
     * The data is typed as Any? and goes to the provider without a cast, together with the
     * position. Interpreting the object and checking that the position is in range are both left
     * to the provider.
     */
    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(data, position)
    }

    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(data, position)
    }

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(type: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(type)
    }

    override fun onV3VideoTextSnippetType45Subtitle3Expanded(type: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(type)
    }

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType66Click(data)
    }

    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType67Click(data)
    }

    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType40Click(data)
    }

    override fun onV3ImageTextSnippetType30Decremented(
        item: V3ImageTextSnippetDataType30?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(item)
    }

    override fun onV3ImageTextSnippetType30IncrementFailed(
        item: V3ImageTextSnippetDataType30?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(item)
    }

    /**
     * The stepper direction reaches the provider unchanged, and the item here is non-null, unlike
     * the nullable item taken by the type 30 decrement and increment-failed callbacks.
     */
    override fun onV3ImageTextSnippetType30StepperClicked(
        item: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(item, isIncrement)
    }

    /**
     * This is a view event rather than a click. It is forwarded each time it is called, and this
     * class does nothing to deduplicate repeated views.
     */
    override fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(type)
    }

    override fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(type)
    }

    override fun onV3ImageTextSnippetType77Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(data)
    }

    /**
     * The tag is forwarded alongside the action, which lets the provider tell apart buttons that
     * share the same action data.
     */
    override fun onV3ImageTextSnippetType77ButtonClicked(data: ActionItemData?, tag: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(data, tag)
    }

    override fun onV3ImageTextSnippetType80Click(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80Click(type)
    }

    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(data)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(type)
    }

    override fun onV3ImageTextSnippetType80StepperDecrease(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(type)
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(type)
    }

    override fun onV3ImageTextSnippetType80StepperIncrementFail(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(type)
    }

    override fun onV3ImageTextSnippetType81ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType82Clicked(type: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(type)
    }

    override fun onV3ImageTextSnippetType82RightTagClicked(type: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(type)
    }

    /**
     * Every ActionCallback action item is routed through the type 28 click path on this view
     * model, so a change to onV3ImageTextSnippetType28Click also changes how generic action items
     * are handled. Both end up at the wrapped provider's onV3ImageTextSnippetType28Click with the
     * same nullable item.
     */
    override fun onActionItemClick(item: ActionItemData?) {
        onV3ImageTextSnippetType28Click(item)
    }

    /**
     * The refresh signal goes straight to the wrapped provider, and this view model keeps no state
     * of its own to update. Anything that must react to refreshed data has to live in the
     * provider.
     */
    override fun onProviderDataRefreshed() {
        snippetInteractionProvider.onProviderDataRefreshed()
    }

    /**
     * The update failure is passed on as is and nothing here retries or records it. The wrapped
     * provider alone decides how a failed update is shown.
     */
    override fun onProviderDataUpdateFailed() {
        snippetInteractionProvider.onProviderDataUpdateFailed()
    }

}
