/*
 * Supplies default handling for the EdSnippetContract callbacks that snippets raise, so a screen
 * only overrides the cases it treats differently. Most callbacks that carry an ActionItemData pass
 * it to performAction with no view. performAction reads a communicator from a_2.a and, when one is
 * present, hands the action to DiningCommunicatorUtils.sendActionItem along with the weak activity
 * and adapter references. Value-change, text and event callbacks are mostly empty. A few callbacks
 * do more: pill callbacks refresh their group through the adapter, onEmptyActionV3 with a null
 * action resets music snippet rows, onAppleMusicAction rebuilds its action around the snippet id,
 * and fullscreen and lifecycle requests go to the activity when it implements
 * BaseFragmentLaunchContract. adapterRef starts null, so adapter-dependent steps are skipped until
 * the owner assigns it.
 */
package com.application.edition.commons.base

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.utils.refreshGroupWrapContent
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.aerobar.type2.DTAerobarType2Data
import com.application.zomato.eduikit.app_theme.AppThemeItemData
import com.application.zomato.eduikit.appleMusic.type1.EdAppleMusicSnippetDataType1
import com.application.zomato.eduikit.audio.type1.AudioStateUpdatePayload
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type3.CheckBoxDataType3
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type26.DTImageTextSnippetDataType26
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.phonenumber.type1.DTPhoneNumberSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

import java.lang.ref.WeakReference

/**
 * Default handler for snippet actions. Common click actions are forwarded to the
 * communicator; subclasses override the cases that need special handling.
 * */
open class BaseActionHandler(activity: WeakReference<out FragmentActivity?>) : EdSnippetContract {

    /**
     * Held weakly and read through get() at each use, so a collected activity turns the fullscreen
     * and lifecycle binding calls into silent no-ops. The same reference, not the activity itself,
     * is handed to the communicator on every dispatch.
     */
    val activityRef = activity
    /**
     * Null until the owning screen assigns it after construction. Until then the pill refreshes
     * and the audio reset are skipped, and sendActionItem receives null for the adapter. The
     * reference is read again at each use rather than cached, so reassigning it takes effect on
     * the next callback.
     */
    var adapterRef: WeakReference<UniversalAdapter>? = null

    /**
     * Returns null unconditionally; nothing in this handler supplies a ViewGroup to the snippet
     * that asks.
     */
    override fun getNullViewGroup(): ViewGroup? {
        return null
    }

    /**
     * The argument is ignored and null is always returned, whatever b is.
     */
    override fun getNullBoolean(b: Boolean): Boolean? {
        return null
    }

    /**
     * Collapsing or expanding a collapsible view has no side effect here; a subclass that tracks
     * expansion state must override this.
     */
    override fun onCollapsibleChanged(cv: EdCollapsibleViewData?) {}

    /**
     * This is the pattern for the plain forwarding callbacks below: the action, possibly null,
     * goes to performAction unchanged with no source view. What a null action does is decided by
     * sendActionItem, not by this class.
     */
    override fun onActionA(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionA0(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionA3(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionB(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionB1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionB2(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionB3(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * Forwards without inspecting the action, so the action type alone decides what the
     * communicator does.
     */
    override fun onActionC1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionR(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionR1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionR2(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * The integer is discarded; none of the value-only callbacks in this class reach
     * performAction.
     */
    override fun onIntChanged(value: Int) {}

    override fun onEventS0() {}

    override fun onActionS1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionS2(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionT0(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * Typing in a type-1 text field triggers no action here. Both the text and the snippet data
     * are dropped unless a subclass overrides this.
     */
    override fun onTextFieldType1Changed(data: CharSequence?, snippetData: EdTextFieldSnippetDataType1?) {}

    override fun onActionU1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionU0(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onEventU2() {}

    /**
     * Same forwarding as the other O callbacks; the three differ only in which snippet slot raises
     * them.
     */
    override fun onActionO2(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionO1(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionO0(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * Only the parameter name differs from the earlier callbacks; the behaviour is the same
     * null-view forwarding.
     */
    override fun onActionN2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionN1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionN0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * aerobarData is not read. Only the click action is dispatched, so two aerobar items with the
     * same action behave identically.
     */
    override fun onAerobarType2Click(data: ActionItemData?, aerobarData: DTAerobarType2Data?) {
        performAction(data, null)
    }

    override fun onActionI1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * The string is ignored; no action is derived from it.
     */
    override fun onStringI2(string: String?) {}

    override fun onActionI0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionI(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionH2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionH0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionH(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Unlike most click callbacks, this one does not forward clickAction. A date snippet tap does
     * nothing unless a subclass overrides it.
     */
    override fun onDateSnippetClick(
        clickAction: ActionItemData?,
        itemData: DTDateSnippetItemDataType1?
    ) {

    }

    /**
     * Forwarded unchanged; the handler adds no view or extra data for the G callbacks.
     */
    override fun onActionG2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionG1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionG(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionF2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionF1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionF(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * A null or changed boolean is ignored here.
     */
    override fun onBooleanChanged(data: Boolean?) {}

    override fun onActionD1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionD0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onEventD2() {}

    override fun onActionE0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionE(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onEventE1() {}

    override fun onActionE2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Empty hook shared by two entry points: onImageTextViewClick and the three-argument
     * onActionClick both delegate here. A single override therefore covers both paths for type-26
     * image-text snippets. The base version does not call performAction, so clickAction is dropped
     * by default.
     */
    open fun onImageTextClick(
        view: View?,
        itemData: DTImageTextSnippetDataType26?,
        clickAction: ActionItemData?
    ) {

    }

    /**
     * Forwarded like the neighbouring Q callbacks; no view is available from this callback.
     */
    override fun onActionQ(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionQ0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionQ1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Event callbacks without data have no default behaviour.
     */
    override fun onEventJ() {}

    override fun onActionP0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionT(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionM2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionM1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionM0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionM(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionL2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Theme selection changes are not acted on by the base handler.
     */
    override fun onAppThemeChanged(actionItemData: AppThemeItemData?) {}

    /**
     * Empty, unlike onActionL and onActionL2, which forward. An action arriving through this
     * callback is not passed to performAction unless a subclass overrides it.
     */
    override fun onActionL1(actionItemData: ActionItemData?) {}

    override fun onActionL(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionK1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Refreshes the pill group before dispatching the click action. If adapterRef is null or its
     * adapter has been collected, the refresh is skipped and the action is still performed.
     */
    override fun onPillSnippetClick(
        clickAction: ActionItemData?,
        itemData: PillSnippetDataType2?
    ) {
        // Runs only while the adapter is reachable. refreshGroupWrapContent receives the tapped
        // pill's data so the adapter can update that group.
        adapterRef?.get()?.let {
            it.refreshGroupWrapContent(itemData)
        }
        performAction(clickAction, null)
    }

    /**
     * J callbacks forward directly; nothing here reads the adapter or the activity.
     */
    override fun onActionJ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionJ1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionJ0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onEventJ1() {}

    override fun onActionK0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionK(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onAerobarType1Click(data: ActionItemData?, aerobarData: DTAerobarType1Data?) {
        performAction(data, null)
    }

    /**
     * Neither the item nor the clicked flag is read; checkbox state changes cause no dispatch
     * here.
     */
    override fun onCheckBoxType1Changed(itemData: CheckBoxDataType1?, isClicked: Boolean) {
        // override if required
    }

    override fun onCheckBoxType3Changed(itemData: CheckBoxDataType3?) {
        // override if required
    }

    override fun onActionP2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Forwards, unlike onActionLowerP below, which is empty.
     */
    override fun onActionP(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * Empty, so an action raised through this callback is dropped by default.
     */
    override fun onActionLowerP(data: ActionItemData?) {}

    /**
     * The accompanying text is not read; only the action is forwarded, so the same action with
     * different text behaves identically.
     */
    override fun onActionWithText(data: ActionItemData?, text: String?) {
        performAction(data, null)
    }

    override fun onActionP0Extra(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionQ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Empty body, so the action argument is ignored even when it is non-null.
     */
    override fun onEmptyActionT3(data: ActionItemData?) {
    }

    /**
     * Both the action and the string are discarded; this callback does not reach performAction.
     */
    override fun onActionWithString(data: ActionItemData?, value: String?) {
    }

    override fun onTextChanged(text: String) {
    }

    /**
     * Forwarded as is; the W callbacks carry no view.
     */
    override fun onActionW0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionW1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionX0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionT1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onEventT2() {
    }

    /**
     * Empty here, but onCheckBoxClick routes type-2 checkbox clicks through it. Overriding this
     * method is therefore how a screen reacts to those clicks.
     */
    override fun onCheckBoxHelperEvent(data: SelectableFormItem?, actionItemData: ActionItemData?) {
    }

    /**
     * The selectable item is not read; only the action is dispatched.
     */
    override fun onCheckBoxHelperAction(data: SelectableFormItem?, actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Changes to a type-4 text snippet are ignored by default.
     */
    override fun onTextSnippet4Changed(data: EdTextSnippetDataType4?) {
    }

    /**
     * Passes the type-2 checkbox data as a SelectableFormItem with a null action. Because the base
     * onCheckBoxHelperEvent is empty, a click does nothing unless that method is overridden.
     */
    override fun onCheckBoxClick(itemData: CheckBoxDataType2?) {
        onCheckBoxHelperEvent(itemData, null)
    }

    override fun onStringPairChanged(firstText: String?, secondText: String?) {

    }

    /**
     * Straight forwarding, like the other V callbacks except onEmptyActionV3.
     */
    override fun onActionV2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionV1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionV0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * The callback has two modes. A non-null action is forwarded like any other. A null action
     * means no dispatch at all, and instead every music snippet row in the adapter is reset.
     */
    override fun onEmptyActionV3(actionItemData: ActionItemData?) {
        if (actionItemData != null)
            performAction(actionItemData, null)
        else {
            // reset the audio state of every apple music snippet in the adapter
            adapterRef?.get()?.apply {
                // If the adapter is unreachable or its data is null, nothing happens. For data
                // [text, music, text, music], where music is an EdAppleMusicSnippetDataType1,
                // notifyItemChanged is called for index 1 and index 3, each with its own
                // default-state payload. Rows of other types are left untouched.
                data?.forEachIndexed { index, universalRvData ->
                    if (universalRvData is EdAppleMusicSnippetDataType1) {
                        // Passing a payload lets RecyclerView deliver it to the payload-aware
                        // bind, so the row can update only its audio state instead of rebinding
                        // fully. The index comes from the data list, so it matches adapter
                        // positions only while that list is what the adapter displays.
                        adapterRef?.get()?.notifyItemChanged(
                            index, AudioStateUpdatePayload(
                                AudioState.AUDIO_STATE_DEFAULT
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The id is ignored by default.
     */
    override fun onIdV1(id: String) {
    }

    /**
     * Switch toggles are not acted on here; both the new switch data and its identification are
     * dropped.
     */
    override fun onSwitchChanged(
        currentData: EdSwitchData,
        data: EdIdentificationData?,
    ) {
    }

    /**
     * Selector sheet results are ignored unless a subclass overrides this.
     */
    override fun onSelectorSheetAction(
        currentData: DTSelectorBottomSheetData?,
        data: EdIdentificationData?,
    ) {
    }

    override fun onTextSwitchChanged(data: EdTextSwitchSnippetDataType1?) {
    }

    /**
     * Neither the filter item nor its checked state is read here.
     */
    override fun onModalFilterChanged(data: ModalFilterCheckBoxData?, isChecked: Boolean) {}

    override fun onFilterPillChanged(data: FilterPillData?) {
    }

    override fun onDropdownChanged(data: EdDropdownData?) {

    }

    /**
     * Forwarded unchanged with no view.
     */
    override fun onActionX(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * The lower-case groups follow the same forwarding as the upper-case ones. They are separate
     * methods only because the contract declares them separately.
     */
    override fun onActionLowerA(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerA0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerA1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerA2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerA3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerB0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerB1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerB2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerB3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerC(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerC0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerC1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerC3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerD(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Rebuilds the action only for the action type literal in the condition. Example: for a
     * snippet with id "s1", performAction receives ActionItemData built from that type and "s1",
     * not the incoming object, so any other fields of the original action are not passed on. Any
     * other type, or a null action, is forwarded as received. The safe call makes a null action
     * fail the comparison and land in the else branch.
     */
    override fun onAppleMusicAction(actionItemData: ActionItemData?, snippetId: String?) {
        if (actionItemData?.actionType == "dt_open_apple_music") {
            val data = ActionItemData("dt_open_apple_music", snippetId)
            performAction(data, null)
        } else
            performAction(actionItemData, null)
    }

    /**
     * Forwarded as is; only onAppleMusicAction rewrites an action before dispatch.
     */
    override fun onActionLowerD1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerD2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerD3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerE(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerE0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerE1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerE2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerF(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerF0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerF1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerF2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerF3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerG(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerG0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerG1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerG2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerG3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Plain forwarding; the H callbacks never carry a view here.
     */
    override fun onActionLowerH(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerH0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerH1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerH2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerH3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerI(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerI0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerI1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerI2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerI3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerJ(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerJ0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerJ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerJ3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Acts only when the activity is still alive and implements BaseFragmentLaunchContract. In any
     * other case the view is not shown and exitFullscreen is never invoked by this code. The
     * callback itself is handed to bindView, not called here.
     */
    override fun enterFullscreen(
        fullscreenView: View,
        lifecycleSnippet: LifecycleAware?,
        exitFullscreen: () -> Unit,
    ) {
        (activityRef.get() as? BaseFragmentLaunchContract)?.bindView(fullscreenView,
            lifecycleSnippet, exitFullscreen)
    }

    /**
     * Same body as enterFullscreen. Overriding one does not change the other, because neither
     * delegates to the other.
     */
    override fun enterFullscreenK(
        fullscreenView: View,
        lifecycleSnippet: LifecycleAware?,
        exitFullscreen: () -> Unit,
    ) {
        (activityRef.get() as? BaseFragmentLaunchContract)?.bindView(fullscreenView,
            lifecycleSnippet, exitFullscreen)
    }

    /**
     * Forwarded without a view; onImageTextSnippetClick and onSnippetItemClick are among the few
     * callbacks that pass one.
     */
    override fun onActionLowerK1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerK3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerL(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerL2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerL3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerM(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerM0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerM1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerM2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * itemData is not read; the snippet's click action alone determines the outcome.
     */
    override fun onTextSnippetClick(clickAction: ActionItemData?,
        itemData: EdTextSnippetDataType1?) {
        performAction(clickAction, null)
    }

    override fun onActionLowerN(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerN0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerN1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerO0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerO1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerO2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerO3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerP1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerP2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * One of the callbacks that keeps the source view. performAction wraps it in a WeakReference
     * for the communicator. itemData is not used.
     */
    override fun onImageTextSnippetClick(
        clickAction: ActionItemData?,
        itemData: EdImageTextSnippetDataType6?,
        view: View?,
    ) {
        performAction(clickAction, view)
    }

    /**
     * Forwarded unchanged, like the other Q callbacks.
     */
    override fun onActionLowerQ(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerQ0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerQ1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerQ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerR(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerR0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerR2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * The cases are as follows. With no selectedPillStateConfigData, the action is always
     * performed, whatever the value of selected. With that config and selected = true, the method
     * returns before both the refresh and the action. With that config and selected = false, the
     * group is refreshed and then the action is performed. A null itemData takes the first path.
     */
    override fun onPillSnippetToggle(clickAction: ActionItemData?, itemData: PillSnippetDataType1?, selected: Boolean) {
        if (itemData?.selectedPillStateConfigData != null) {
            // a pill that has just been selected triggers no action
            if (selected) {
                return
            }
            // Skipped silently when the adapter is unset or collected; the action below still
            // runs.
            adapterRef?.get()?.let {
                it.refreshGroupWrapContent(itemData)
            }
        }
        performAction(clickAction, null)
    }

    /**
     * Forwarded as is.
     */
    override fun onActionLowerS(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerS0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Type-2 text field edits are ignored by default.
     */
    override fun onTextFieldType2Changed(charSequence: CharSequence?, snippetData: EdTextFieldSnippetDataType2?) {
    }

    /**
     * The toggle state and the snippet data are not read here.
     */
    override fun onTextFieldType2Toggled(isclicked: Boolean, snippetData: EdTextFieldSnippetDataType2?) {
    }

    override fun onActionLowerS2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerS3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerT(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerT0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerT1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerT2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Forwarded with no view; the U callbacks have no extra handling.
     */
    override fun onActionLowerU1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerU2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerU3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerV(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerV0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerV2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerW(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerW1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerW2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionW3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Forwarded unchanged.
     */
    override fun onActionLowerX(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerX0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerX1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerX3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerY(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerY0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerY1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionY1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionY2(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionY(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerY3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Forwarded unchanged, like the rest of the Z group apart from the empty onEventZ1.
     */
    override fun onActionLowerZ(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionZ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerZ0(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onEventZ1() {
    }

    override fun onActionZ1(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Takes a non-null action, unlike most callbacks, so performAction always receives an object
     * from this path.
     */
    override fun onClickActionZ0(clickAction: ActionItemData) {
        performAction(clickAction, null)
    }

    override fun onActionLowerZ2(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionLowerZ3(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * The picker is not read, so no selected date is consumed here.
     */
    override fun onDatePicked(datePicker: MaterialDatePicker<Long>) {

    }

    /**
     * A tapped icon reported through this callback is ignored, unlike onIconClick, which forwards
     * the icon's clickAction.
     */
    override fun onIconC2(iconData: IconData?) {

    }

    /**
     * A pass snippet click arrives here; screens that can add the pass to a wallet override
     * onPassSnippetType1Clicked.
     */
    override fun onPassSnippetChanged(data: PassSnippetDataType1?) {
        // A null snippet is skipped; non-null data is passed to the hook below.
        data?.let { onPassSnippetType1Clicked(it) }
    }

    /**
     * Empty by default, so pass snippet taps have no effect unless a subclass overrides this.
     */
    open fun onPassSnippetType1Clicked(passSnippetDataType1: PassSnippetDataType1) {}

    /** Page-level brightness hooks; only screens whose page config asks for it override them. */
    open fun applyPageBrightness() {}

    /**
     * Empty by default, like applyPageBrightness, so the base handler never changes the page
     * brightness.
     */
    open fun resetPageBrightness() {}

    /** Scroll-to-top button hook; only screens that show such a button override it. */
    open fun onScrollToTopClicked() {}

    /** Page lifecycle hooks; only screens that react to them override them. */
    open fun onSnippetsRendered() {}

    /**
     * The page-level hooks here are empty. The handler itself never calls them, so their timing is
     * set by whoever does.
     */
    open fun onPageRefreshed() {}

    /**
     * Empty; a location tap has no default behaviour.
     */
    open fun onLocationClicked() {}

    open fun onEvent() {}

    // Empty here: only a screen with its own result launcher (the form sheet) launches anything.
    open fun launchActivityResult(actionItemData: ActionItemData?) {}

    /** Button and snippet action taps go to performAction like the other forwarding callbacks. */
    open fun onActionButtonClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Forwarded without a view.
     */
    open fun onSnippetActionClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /** A tap on a screen's own snippet button goes to performAction like the snippet clicks. */
    open fun onSnippetItemClick(actionItemData: ActionItemData?, view: View?) {
        // Keeps the tapped view, so the communicator gets a non-empty weak view reference when one
        // is supplied.
        performAction(actionItemData, view)
    }

    /**
     * Dispatches the tab's own clickAction. A null tab yields performAction(null), because the
     * safe call collapses to null.
     */
    override fun onTabSnippetClick(data: TabItem?) {
        performAction(data?.clickAction, null)
    }

    /**
     * Same shape as onTabSnippetClick: a null icon or an icon without an action passes null to
     * performAction.
     */
    override fun onIconClick(iconData: IconData?) {
        performAction(iconData?.clickAction, null)
    }

    /**
     * Forwards together with the view.
     */
    override fun onActionWithView(clickAction: ActionItemData?, view: View?) {
        performAction(clickAction, view)
    }

    /**
     * snippetData is not read; expanding or collapsing the accordion is not handled here.
     */
    override fun onAccordionClick(itemData: ActionItemData?, snippetData: EdAccordionSnippetDataType1?) {
        performAction(itemData, null)
    }

    /**
     * The id is ignored.
     */
    override fun onIdK0(id: String) {}

    /**
     * Hands the lifecycle-aware snippet to the activity when it is alive and implements
     * BaseFragmentLaunchContract; otherwise the event is dropped.
     */
    override fun onLifecycleEventN2(event: LifecycleAware?) {
        (activityRef.get() as? BaseFragmentLaunchContract)?.bindLifecycle(event)
    }

    /**
     * Identical to onLifecycleEventN2; the two contract entry points share one behaviour.
     */
    override fun onLifecycleEventH1(event: LifecycleAware?) {
        (activityRef.get() as? BaseFragmentLaunchContract)?.bindLifecycle(event)
    }

    /**
     * The type-22 item data is not used; only the click action is dispatched.
     */
    override fun onImageTextType22Click(
        clickAction: ActionItemData?,
        itemData: DImageTextSnippetDataType22?,
    ) {
        performAction(clickAction, null)
    }

    /**
     * Delegates instead of forwarding, so the default result is nothing, because onImageTextClick
     * is empty.
     */
    override fun onImageTextViewClick(
        view: View,
        itemData: DTImageTextSnippetDataType26?,
        clickAction: ActionItemData?,
    ) {
        onImageTextClick(view, itemData, clickAction)
    }

    /**
     * Phone number edits are ignored by default.
     */
    override fun onPhoneNumberChanged(data: String?, snippetData: DTPhoneNumberSnippetDataType1?) {

    }

    /**
     * This is the single dispatch point for the forwarding callbacks. A subclass can override it
     * to intercept actions, and calling super keeps the default dispatch. A new WeakReference is
     * built even when view is null, so the communicator always receives a reference object whose
     * get() may return null.
     */
    open fun performAction(actionItemData: ActionItemData?, view: View?) {
        // Read on every call; no communicator is stored in this handler.
        val communicator = androidx.media3.common.util.a_2.a
        // Without a communicator, the action is dropped with no error and no fallback.
        if (communicator != null) {
            // The fourth argument is always null from this class; adapterRef may also be null when
            // the owner never assigned it.
            DiningCommunicatorUtils.sendActionItem(
                communicator,
                activityRef,
                actionItemData,
                null, adapterRef, WeakReference(view))
        }
    }

    // Snippet interactions of the newer snippet contracts: each action goes to performAction.
    override fun onIconClick(actionItemData: ActionItemData?) {
        // This overload takes the action directly, while onIconClick(IconData?) unwraps
        // clickAction first. Both end in performAction.
        performAction(actionItemData, null)
    }

    override fun onActionClick(action: ActionItemData?) {
        performAction(action, null)
    }

    /**
     * Routes to onImageTextClick rather than performAction, matching onImageTextViewClick.
     */
    override fun onActionClick(view: View, item: DTImageTextSnippetDataType26?, actionData: ActionItemData?) {
        onImageTextClick(view, item, actionData)
    }

    override fun onActionClicked(item: ActionItemData?) {
        performAction(item, null)
    }

    /**
     * There is no state parameter, so toggling on and toggling off dispatch the same action.
     */
    override fun onToggleChanged(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onSnippetClicked(data: ActionItemData) {
        performAction(data, null)
    }

    /**
     * Takes a non-null action.
     */
    override fun onToggleIconAction(data: ActionItemData) {
        performAction(data, null)
    }

    override fun onPillClicked(data: ActionItemData) {
        performAction(data, null)
    }

    /**
     * Forwarded without a view.
     */
    override fun onItemClick(item: ActionItemData?) {
        performAction(item, null)
    }

    override fun onItemSecondaryClick(item: ActionItemData?) {
        performAction(item, null)
    }

    override fun onAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionItemClicked(item: ActionItemData?) {
        performAction(item, null)
    }

    override fun onActionLongPressed(item: ActionItemData?) {
        performAction(item, null)
    }

    /**
     * The IconData is non-null, but its clickAction may still be null and is passed as is.
     */
    override fun onRightIconClicked(iconData: IconData) {
        performAction(iconData.clickAction, null)
    }

    override fun onRightIconClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Search toggling has no default effect.
     */
    override fun onSearchToggled() {}

    /**
     * The query is not read, so typing in search triggers nothing here.
     */
    override fun onSearchTextChanged(query: String) {}

    override fun onHeaderSnippetType1Click(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onHeaderSnippetType1ButtonClick(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onHeaderSnippetType2Click(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Empty, so back taps reported through the contract are not handled by the base class.
     */
    override fun onBackClicked() {}

    /**
     * Forwarded unchanged.
     */
    override fun onButtonClick(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onSubtitleClick(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onTopButtonClick(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onTimerEnd(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onPrimaryClick(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    override fun onSecondaryClick(item: ActionItemData?) {
        performAction(item, null)
    }

    override fun onLeftAction(clickAction: ActionItemData?) {
        performAction(clickAction, null)
    }

    override fun onRightAction(clickAction: ActionItemData?) {
        performAction(clickAction, null)
    }

    override fun onTimerAction(clickAction: ActionItemData?) {
        performAction(clickAction, null)
    }

    override fun onEndAction(action: ActionItemData?) {
        performAction(action, null)
    }

    override fun onItemClicked(data: ActionItemData?) {
        performAction(data, null)
    }

    /**
     * The item being selected is ignored; only its action is dispatched.
     */
    override fun setSelected(item: SelectableFormItem?, selectedAction: ActionItemData?) {
        performAction(selectedAction, null)
    }

    /**
     * Forwarded without a view.
     */
    override fun onPrimaryAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onSecondaryAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onImageTextSnippetType21Clicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onImageTextSnippetType21ButtonClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onImageTextSnippetType21ContainerClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onTitleClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onSubtitleClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionItemClick(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onSecondaryActionClicked(item: ActionItemData?) {
        performAction(item, null)
    }

    /**
     * tabId is not read, so the same action from different tabs is handled identically.
     */
    override fun onItemAction(item: ActionItemData?, tabId: String?) {
        performAction(item, null)
    }

    override fun onItemAction(action: ActionItemData?) {
        performAction(action, null)
    }

    override fun onSuccessAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onRightButtonClicked(actionitemdata: ActionItemData) {
        performAction(actionitemdata, null)
    }

    override fun onBottomButtonClicked(data: ActionItemData) {
        performAction(data, null)
    }

    override fun onImageTextSnippetClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onBottomButtonClick(clickAction: ActionItemData?) {
        performAction(clickAction, null)
    }

    override fun onPrimaryActionClicked(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    /**
     * Expand and collapse requests have no default effect.
     */
    override fun onExpandRequested() {}

    override fun onCollapseRequested() {}

    /**
     * Forwarded unchanged.
     */
    override fun onButtonClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onRatingAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onTitleAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onBottomContainerAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onFooterAction(actionData: ActionItemData?) {
        performAction(actionData, null)
    }

    override fun onActionClick2(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    override fun onActionItemSelected(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    /**
     * Clearing search does nothing by default.
     */
    override fun onSearchCleared() {}

    /**
     * Forwarded without a view.
     */
    override fun onActionSelected(action: ActionItemData?) {
        performAction(action, null)
    }

    override fun onActionReceived(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionTriggered(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onActionRequested(data: ActionItemData?) {
        performAction(data, null)
    }

    override fun onCardClick(item: ActionItemData) {
        performAction(item, null)
    }

    override fun onButtonAction(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    override fun onTagAction(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    override fun onContainerAction(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    /**
     * Delegates to enterFullscreen, so an override of enterFullscreen also changes this path.
     */
    override fun onFullscreenRequested(fullscreenView: View, view: LifecycleAware?, exitFullscreen: () -> Unit) {
        enterFullscreen(fullscreenView, view, exitFullscreen)
    }

    /**
     * Player taps are not acted on.
     */
    override fun onPlayerTapped(view: LifecycleAware?) {}

    /**
     * Empty, so fullscreen exit is not handled here.
     */
    override fun onFullscreenExit(mediaView: LifecycleAware?) {}

    /**
     * Empty, unlike onFullscreenRequested with the same arguments, so the view is not bound and
     * exitFullscreen is not stored.
     */
    override fun onFullscreenEnter(fullscreenView: View, mediaView: LifecycleAware?, exitFullscreen: () -> Unit) {}

    /**
     * Forwarded without a view.
     */
    override fun handleClickAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun handleButtonClickAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onPillSecondaryClicked(data: ActionItemData) {
        performAction(data, null)
    }

    override fun onIconAction(action: ActionItemData) {
        performAction(action, null)
    }

    override fun onActionTap(item: ActionItemData) {
        performAction(item, null)
    }

    /**
     * The first, second and third actions all dispatch the same way, differing only in the action
     * passed in.
     */
    override fun onFirstAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onSecondAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onThirdAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onActionClick4(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onCheckboxAction(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onContainerClicked(actionItemData: ActionItemData?) {
        performAction(actionItemData, null)
    }

    override fun onTicketClicked(actionItem: ActionItemData?) {
        performAction(actionItem, null)
    }

    /**
     * Long presses go through the same dispatch as taps, so the action type decides the outcome.
     */
    override fun onActionLongClick(longPressAction: ActionItemData?) {
        performAction(longPressAction, null)
    }

    override fun onItemLongClick(item: ActionItemData?) {
        performAction(item, null)
    }

    /**
     * The selected item is not read; only its action is forwarded.
     */
    override fun onCheckboxSelected(item: SelectableFormItem?, action: ActionItemData?) {
        performAction(action, null)
    }

    /** Runs one action through this handler without a source view. */
    fun performActionFor(actionItemData: ActionItemData?) = performAction(actionItemData, null)

    companion object {
        /**
         * Performs the given action on the handler without a source view.
         * */
        @JvmStatic
        fun performActionFor(
            listener: BaseActionHandler,
            actionItemData: ActionItemData?,
        ) {
            // Calls performAction through the instance, so a subclass override of performAction is
            // used here just as it is for the callbacks.
            listener.performAction(actionItemData, null)
        }
    }
}
