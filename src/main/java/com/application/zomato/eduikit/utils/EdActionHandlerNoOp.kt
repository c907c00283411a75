/*
 * Implements EdSnippetContract as a singleton in which every member does nothing. The Unit
 * callbacks ignore all their arguments, and the two members that return a value, b and X2, always
 * answer null. The object holds no fields, so calls made in any order, or from any number of
 * snippets sharing it, leave nothing behind and have no effect on one another. Any caller that
 * reads b or X2 through this object has to treat null as the result.
 */
package com.application.zomato.eduikit.utils

import android.view.View
import android.view.ViewGroup

import com.application.edition.commons.SupplierDispatcher
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.aerobar.type2.DTAerobarType2Data
import com.application.zomato.eduikit.app_theme.AppThemeItemData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type3.CheckBoxDataType3
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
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
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * As a Kotlin object there is one shared instance. With no fields, passing it to many snippets
 * carries no state between them.
 */
object EdActionHandlerNoOp : EdSnippetContract {
    /**
     * Like most members below, a receives only an optional ActionItemData and drops it, so null
     * and non-null input behave the same.
     */
    override fun a(data: ActionItemData?) {
    }

    /**
     * b always returns null, whether flag is true or false. A caller that expects true or false
     * from a handler gets neither and must fall back on its own default.
     */
    override fun b(flag: Boolean): Boolean? {
        return null
    }

    override fun c(data: ActionItemData?) {
    }

    override fun d(data: ActionItemData?) {
    }

    override fun e(data: ActionItemData?) {
    }

    override fun f(data: ActionItemData?) {
    }

    override fun g(data: ActionItemData?) {
    }

    override fun h(data: ActionItemData?) {
    }

    override fun i(data: ActionItemData?) {
    }

    override fun j(data: ActionItemData?) {
    }

    /**
     * k keeps none of its three arguments. exitFullscreen is never called here, so nothing on this
     * path leaves fullscreen or holds the view.
     */
    override fun k(fullscreenView: View, viewHolder: LifecycleAware?, exitFullscreen: () -> Unit) {
    }

    override fun l(data: ActionItemData?) {
    }

    override fun m(data: ActionItemData?) {
    }

    override fun n(data: ActionItemData?) {
    }

    /**
     * o drops the text snippet data, and nothing about its state is recorded.
     */
    override fun o(type: EdTextSnippetDataType4?) {
    }

    override fun p(data: ActionItemData?) {
    }

    override fun q(data: ActionItemData?) {
    }

    override fun r(data: ActionItemData?) {
    }

    override fun s(data: ActionItemData?) {
    }

    override fun t(data: ActionItemData?) {
    }

    /**
     * u neither shows the date picker nor attaches listeners to it, so no date selection reaches
     * the caller through this object.
     */
    override fun u(datePicker: MaterialDatePicker<Long>) {
    }

    override fun v(data: ActionItemData?) {
    }

    override fun w(data: ActionItemData?) {
    }

    override fun x(data: ActionItemData?) {
    }

    override fun y(data: ActionItemData?) {
    }

    override fun z(data: ActionItemData?) {
    }

    override fun A(data: ActionItemData?) {
    }

    override fun B(data: ActionItemData?) {
    }

    /**
     * C drops the dropdown data, so no selection is opened or stored.
     */
    override fun C(data: EdDropdownData?) {
    }

    /**
     * D drops both the typed text and its field data, so any text, including null or empty, is not
     * stored or checked.
     */
    override fun D(sequence: CharSequence?, type: EdTextFieldSnippetDataType1?) {
    }

    override fun E(data: ActionItemData?) {
    }

    override fun F(data: ActionItemData?) {
    }

    override fun G(data: ActionItemData?) {
    }

    override fun H(data: ActionItemData?) {
    }

    override fun I(data: ActionItemData?) {
    }

    /**
     * J takes no arguments and has no effect.
     */
    override fun J() {
    }

    override fun K(data: ActionItemData?) {
    }

    override fun L(data: ActionItemData?) {
    }

    override fun M(data: ActionItemData?) {
    }

    /**
     * N drops both the action and the aerobar data.
     */
    override fun N(data: ActionItemData?, extra: DTAerobarType1Data?) {
    }

    /**
     * O drops the flag along with the checkbox data, so a checked or unchecked state is not
     * recorded.
     */
    override fun O(type: CheckBoxDataType1?, flag: Boolean) {
    }

    override fun P(data: ActionItemData?) {
    }

    override fun Q(data: ActionItemData?) {
    }

    override fun R(data: ActionItemData?) {
    }

    /**
     * S reads no index, so any value, including negative or out of range, is accepted without a
     * check.
     */
    override fun S(index: Int) {
    }

    override fun T(data: ActionItemData?) {
    }

    /**
     * U drops both the selected item and its action, so no selection state is kept.
     */
    override fun U(item: SelectableFormItem?, data: ActionItemData?) {
    }

    /**
     * V's signature requires a non-null switch state, but V never reads it or the identification
     * data.
     */
    override fun V(currentData: EdSwitchData, data: EdIdentificationData?) {
    }

    /**
     * W drops the string value paired with the action, whether it is null, empty or set.
     */
    override fun W(data: ActionItemData?, value: String?) {
    }

    override fun X(data: ActionItemData?) {
    }

    override fun Y(data: ActionItemData?) {
    }

    override fun Z(data: ActionItemData?, extra: DTAerobarType2Data?) {
    }

    override fun a0(data: ActionItemData?) {
    }

    override fun b0(data: ActionItemData?) {
    }

    override fun c0(data: ActionItemData?) {
    }

    override fun d0(data: ActionItemData?, value: String?) {
    }

    override fun e0(data: ActionItemData?) {
    }

    override fun f0(data: ActionItemData?) {
    }

    override fun g0(data: ActionItemData?) {
    }

    override fun h0(data: ActionItemData?) {
    }

    override fun i0(data: ActionItemData?) {
    }

    override fun j0(data: ActionItemData?) {
    }

    /**
     * k0 requires a non-null id but does not read it, so an empty id behaves like any other.
     */
    override fun k0(id: String) {
    }

    override fun l0(data: FilterPillData?) {
    }

    override fun m0(data: ActionItemData?) {
    }

    override fun n0(data: ActionItemData?) {
    }

    override fun o0(data: ActionItemData?) {
    }

    override fun p0(data: ActionItemData?) {
    }

    override fun q0(data: ActionItemData?) {
    }

    override fun r0(data: ActionItemData?) {
    }

    override fun s0(data: ActionItemData?) {
    }

    override fun t0(data: ActionItemData?) {
    }

    /**
     * u0 drops the pass snippet data.
     */
    override fun u0(type: PassSnippetDataType1?) {
    }

    override fun v0(data: ActionItemData?) {
    }

    override fun w0(item: SelectableFormItem?, data: ActionItemData?) {
    }

    override fun x0(data: ActionItemData?) {
    }

    override fun y0(data: ActionItemData?) {
    }

    override fun z0(data: ActionItemData?) {
    }

    override fun A0(data: ActionItemData?) {
    }

    /**
     * B0 drops both the action and the date item data, so no date is stored.
     */
    override fun B0(data: ActionItemData?, type: DTDateSnippetItemDataType1?) {
    }

    /**
     * C0 treats null, true and false the same way, because it never reads the value.
     */
    override fun C0(value: Boolean?) {
    }

    override fun D0(data: ActionItemData?) {
    }

    override fun E0(data: ActionItemData?) {
    }

    /**
     * F0 drops both the action and the image-text item.
     */
    override fun F0(data: ActionItemData?, type: DImageTextSnippetDataType22?) {
    }

    /**
     * G0 neither stores nor touches the view, so no reference to it outlives the call.
     */
    override fun G0(view: View, type: DTImageTextSnippetDataType26?, data: ActionItemData?) {
    }

    override fun H0(data: ActionItemData?) {
    }

    override fun I0(data: ActionItemData?) {
    }

    override fun J0(data: ActionItemData?) {
    }

    override fun K0(data: ActionItemData?) {
    }

    /**
     * L0 drops the theme item, so no theme change is applied from here.
     */
    override fun L0(data: AppThemeItemData?) {
    }

    override fun M0(data: ActionItemData?) {
    }

    override fun N0(data: ActionItemData?) {
    }

    override fun O0(data: ActionItemData?) {
    }

    override fun P0(data: ActionItemData?) {
    }

    override fun Q0(data: ActionItemData?) {
    }

    /**
     * R0 drops the checkbox data.
     */
    override fun R0(type: CheckBoxDataType2?) {
    }

    override fun S0() {
    }

    override fun T0(data: ActionItemData?) {
    }

    override fun U0(data: ActionItemData?) {
    }

    override fun V0(data: ActionItemData?) {
    }

    override fun W0(data: ActionItemData?) {
    }

    override fun X0(data: ActionItemData?) {
    }

    /**
     * Y0 drops both the action and the accordion data, so nothing expands or collapses.
     */
    override fun Y0(data: ActionItemData?, type: EdAccordionSnippetDataType1?) {
    }

    /**
     * Z0's signature requires a non-null action, but Z0 does not read it.
     */
    override fun Z0(clickAction: ActionItemData) {
    }

    override fun a1(data: ActionItemData?) {
    }

    override fun b1(data: ActionItemData?) {
    }

    override fun c1(data: ActionItemData?) {
    }

    override fun d1(data: ActionItemData?) {
    }

    override fun e1(data: ActionItemData?) {
    }

    override fun f1(data: ActionItemData?) {
    }

    override fun g1(data: ActionItemData?) {
    }

    override fun h1(data: ActionItemData?) {
    }

    override fun i1(data: ActionItemData?) {
    }

    override fun j1() {
    }

    override fun k1(data: ActionItemData?) {
    }

    /**
     * l1 drops the optional view with the action, so no reference to it is kept.
     */
    override fun l1(data: ActionItemData?, view: View?) {
    }

    override fun m1(data: ActionItemData?) {
    }

    override fun n1(data: ActionItemData?) {
    }

    override fun o1(data: ActionItemData?) {
    }

    override fun p1(data: ActionItemData?) {
    }

    override fun q1(data: ActionItemData?) {
    }

    /**
     * r1 drops the checkbox data.
     */
    override fun r1(type: CheckBoxDataType3?) {
    }

    /**
     * s1 drops the text and its field data, so no input is recorded.
     */
    override fun s1(sequence: CharSequence?, type: EdTextFieldSnippetDataType2?) {
    }

    override fun t1(data: ActionItemData?) {
    }

    override fun u1(data: ActionItemData?) {
    }

    /**
     * v1 requires a non-null id but does not read it.
     */
    override fun v1(id: String) {
    }

    override fun w1(data: ActionItemData?) {
    }

    override fun x1(data: ActionItemData?) {
    }

    override fun y1(data: ActionItemData?) {
    }

    override fun z1() {
    }

    /**
     * A1 drops the tab item, so no tab selection is recorded.
     */
    override fun A1(item: TabItem?) {
    }

    override fun B1(data: ActionItemData?) {
    }

    override fun C1(data: ActionItemData?) {
    }

    override fun D1(data: ActionItemData?) {
    }

    override fun E1() {
    }

    override fun F1(data: ActionItemData?) {
    }

    override fun G1(data: ActionItemData?) {
    }

    /**
     * H1 does not keep or observe the lifecycle holder.
     */
    override fun H1(viewHolder: LifecycleAware?) {
    }

    override fun I1(data: ActionItemData?) {
    }

    override fun J1(data: ActionItemData?) {
    }

    override fun K1(data: ActionItemData?) {
    }

    override fun L1(data: ActionItemData?) {
    }

    override fun M1(data: ActionItemData?) {
    }

    override fun N1(data: ActionItemData?) {
    }

    override fun O1(data: ActionItemData?) {
    }

    override fun P1(data: ActionItemData?, value: String?) {
    }

    override fun Q1(data: ActionItemData?) {
    }

    override fun R1(data: ActionItemData?) {
    }

    override fun S1(data: ActionItemData?) {
    }

    override fun T1(data: ActionItemData?) {
    }

    override fun U1(data: ActionItemData?) {
    }

    override fun V1(data: ActionItemData?) {
    }

    override fun W1(data: ActionItemData?) {
    }

    /**
     * X1, like k, never invokes exitFullscreen and keeps neither the view nor its holder.
     */
    override fun X1(
        fullscreenView: View,
        viewHolder: LifecycleAware?,
        exitFullscreen: () -> Unit
    ) {
    }

    override fun Y1(data: ActionItemData?) {
    }

    override fun Z1(data: ActionItemData?) {
    }

    override fun a2(data: ActionItemData?) {
    }

    override fun b2(data: ActionItemData?) {
    }

    /**
     * c2 drops both strings, so either or both may be null.
     */
    override fun c2(first: String?, second: String?) {
    }

    override fun d2(data: ActionItemData?) {
    }

    override fun e2(data: ActionItemData?) {
    }

    override fun f2(data: ActionItemData?) {
    }

    override fun g2(data: ActionItemData?) {
    }

    override fun h2(data: ActionItemData?) {
    }

    override fun i2(data: ActionItemData?) {
    }

    override fun j2(data: ActionItemData?) {
    }

    /**
     * k2 drops the icon data.
     */
    override fun k2(data: IconData?) {
    }

    override fun l2(data: ActionItemData?) {
    }

    override fun m2(data: ActionItemData?) {
    }

    /**
     * n2 does not keep or observe the lifecycle holder.
     */
    override fun n2(viewHolder: LifecycleAware?) {
    }

    override fun o2(data: ActionItemData?) {
    }

    override fun p2(data: ActionItemData?) {
    }

    override fun q2(data: ActionItemData?) {
    }

    override fun r2(data: ActionItemData?) {
    }

    override fun s2(data: ActionItemData?) {
    }

    override fun t2(data: ActionItemData?) {
    }

    override fun u2(data: ActionItemData?) {
    }

    override fun v2(data: ActionItemData?) {
    }

    override fun w2(data: ActionItemData?) {
    }

    /**
     * x2 drops the phone number value and its snippet data, so nothing is validated or stored.
     */
    override fun x2(value: String?, type: DTPhoneNumberSnippetDataType1?) {
    }

    override fun y2(data: ActionItemData?) {
    }

    override fun z2(data: ActionItemData?) {
    }

    /**
     * A2 drops the flag and the text field data.
     */
    override fun A2(flag: Boolean, type: EdTextFieldSnippetDataType2?) {
    }

    override fun B2(data: ActionItemData?) {
    }

    /**
     * C2 drops the icon data.
     */
    override fun C2(data: IconData?) {
    }

    /**
     * D2 has an empty body apart from a blank line, so it has no effect.
     */
    override fun D2() {

    }

    override fun E2(data: ActionItemData?) {
    }

    override fun F2(data: ActionItemData?) {
    }

    override fun G2(data: ActionItemData?) {
    }

    override fun H2(data: ActionItemData?) {
    }

    /**
     * I2 drops the string, whatever its value.
     */
    override fun I2(value: String?) {
    }

    override fun J2(data: ActionItemData?) {
    }

    /**
     * K2 drops both the action and the pill data, so no pill selection is kept.
     */
    override fun K2(data: ActionItemData?, type: PillSnippetDataType2?) {
    }

    override fun L2(data: ActionItemData?) {
    }

    override fun M2(data: ActionItemData?) {
    }

    override fun N2(data: ActionItemData?) {
    }

    override fun O2(data: ActionItemData?) {
    }

    override fun P2(data: ActionItemData?) {
    }

    override fun Q2(data: ActionItemData?) {
    }

    override fun R2(data: ActionItemData?) {
    }

    override fun S2(data: ActionItemData?) {
    }

    override fun T2() {

    }

    override fun U2() {

    }

    override fun V2(data: ActionItemData?) {
    }

    /**
     * W2 requires non-null text but does not read it.
     */
    override fun W2(text: String) {
    }

    /**
     * X2 always returns null. Callers that want a container from it get none and must handle null.
     */
    override fun X2(): ViewGroup? {
        return null
    }

    /**
     * Y2 drops the collapsible view data, so no expand or collapse happens.
     */
    override fun Y2(data: EdCollapsibleViewData?) {
    }

    override fun Z2(data: ActionItemData?) {
    }

    override fun a3(data: ActionItemData?) {
    }

    override fun b3(data: ActionItemData?) {
    }

    override fun c3(data: ActionItemData?) {
    }

    override fun d3(data: ActionItemData?) {
    }

    /**
     * e3 drops the selector data and the identification data, so no bottom sheet is shown.
     */
    override fun e3(data: DTSelectorBottomSheetData?, identification: EdIdentificationData?) {
    }

    override fun f3(data: ActionItemData?) {
    }

    override fun g3(data: ActionItemData?) {
    }

    override fun h3(data: ActionItemData?) {
    }

    override fun i3(data: ActionItemData?) {
    }

    override fun j3(data: ActionItemData?) {
    }

    override fun k3(data: ActionItemData?) {
    }

    override fun l3(data: ActionItemData?) {
    }

    /**
     * m3 drops both the action and the text snippet data.
     */
    override fun m3(data: ActionItemData?, type: EdTextSnippetDataType1?) {
    }

    /**
     * n3 drops both the filter checkbox and its flag, so the filter state is not changed.
     */
    override fun n3(data: ModalFilterCheckBoxData?, flag: Boolean) {
    }

    override fun o3(data: ActionItemData?) {
    }

    /**
     * p3 drops the action, the snippet data and the optional view.
     */
    override fun p3(data: ActionItemData?, type: EdImageTextSnippetDataType6?, view: View?) {
    }

    /**
     * q3 drops the switch snippet data.
     */
    override fun q3(type: EdTextSwitchSnippetDataType1?) {
    }

    /**
     * r3 drops the action, the pill and the flag alike.
     */
    override fun r3(data: ActionItemData?, type: PillSnippetDataType1?, flag: Boolean) {
    }

    override fun s3(data: ActionItemData?) {
    }

    override fun t3(data: ActionItemData?) {
    }

    override fun u3(data: ActionItemData?) {
    }

    override fun v3(data: ActionItemData?) {
    }

    override fun w3(data: ActionItemData?) {
    }

    override fun x3(data: ActionItemData?) {
    }

    override fun y3(data: ActionItemData?) {
    }

    override fun z3(data: ActionItemData?) {
    }

    override fun A3(data: ActionItemData?) {
    }

    override fun B3(data: ActionItemData?) {
    }

    // The listed interfaces' own members, which the short names above do not cover; each one does
    // nothing, like every other member here.
    override fun onActionClick(action: ActionItemData?) {}
    /**
     * This overload of onActionClick also drops its view and item, just like the single-argument
     * form.
     */
    override fun onActionClick(view: View, item: DTImageTextSnippetDataType26?, actionData: ActionItemData?) {}
    override fun onActionClicked(item: ActionItemData?) {}
    override fun onToggleChanged(data: ActionItemData?) {}
    override fun onSnippetClicked(data: ActionItemData) {}
    override fun onToggleIconAction(data: ActionItemData) {}
    override fun onPillClicked(data: ActionItemData) {}
    override fun onItemClick(item: ActionItemData?) {}
    override fun onItemSecondaryClick(item: ActionItemData?) {}
    override fun onAction(data: ActionItemData?) {}
    override fun onActionItemClicked(item: ActionItemData?) {}
    override fun onActionLongPressed(item: ActionItemData?) {}
    /**
     * onRightIconClicked has two overloads, one for IconData and one for the action, and both have
     * empty bodies.
     */
    override fun onRightIconClicked(iconData: IconData) {}
    override fun onRightIconClicked(data: ActionItemData?) {}
    override fun onSearchToggled() {}
    override fun onSearchTextChanged(query: String) {}
    override fun onHeaderSnippetType1Click(actionItemData: ActionItemData?) {}
    override fun onHeaderSnippetType1ButtonClick(actionItemData: ActionItemData?) {}
    override fun onHeaderSnippetType2Click(actionItemData: ActionItemData?) {}
    override fun onBackClicked() {}
    override fun onButtonClick(data: ActionItemData?) {}
    override fun onSubtitleClick(data: ActionItemData?) {}
    override fun onTopButtonClick(data: ActionItemData?) {}
    override fun onTimerEnd(data: ActionItemData?) {}
    override fun onPrimaryClick(action: ActionItemData?) {}
    override fun onSecondaryClick(action: ActionItemData?) {}
    override fun onLeftAction(clickAction: ActionItemData?) {}
    override fun onRightAction(clickAction: ActionItemData?) {}
    override fun onTimerAction(clickAction: ActionItemData?) {}
    override fun onEndAction(action: ActionItemData?) {}
    override fun onItemClicked(data: ActionItemData?) {}
    override fun setSelected(item: SelectableFormItem?, selectedAction: ActionItemData?) {}
    override fun onPrimaryAction(actionItemData: ActionItemData?) {}
    override fun onSecondaryAction(actionItemData: ActionItemData?) {}
    override fun onImageTextSnippetType21Clicked(actionItemData: ActionItemData?) {}
    override fun onImageTextSnippetType21ButtonClicked(actionItemData: ActionItemData?) {}
    override fun onImageTextSnippetType21ContainerClicked(actionItemData: ActionItemData?) {}
    override fun onTitleClicked(actionItemData: ActionItemData?) {}
    override fun onSubtitleClicked(actionItemData: ActionItemData?) {}
    override fun onActionItemClick(actionItemData: ActionItemData?) {}
    override fun onTextSnippet4Changed(data: EdTextSnippetDataType4?) {}
    override fun onSecondaryActionClicked(item: ActionItemData?) {}
    /**
     * onItemAction drops the tab id as well as the action, and the one-argument overload below is
     * equally empty.
     */
    override fun onItemAction(item: ActionItemData?, tabId: String?) {}
    override fun onItemAction(action: ActionItemData?) {}
    override fun onSuccessAction(actionItemData: ActionItemData?) {}
    /**
     * onRightButtonClicked requires a non-null action but does not read it.
     */
    override fun onRightButtonClicked(actionitemdata: ActionItemData) {}
    override fun onBottomButtonClicked(data: ActionItemData) {}
    override fun onImageTextSnippetClicked(actionItemData: ActionItemData?) {}
    override fun onBottomButtonClick(clickAction: ActionItemData?) {}
    override fun onIconClick(actionItemData: ActionItemData?) {}
    override fun onIconClick(icon: IconData?) {}
    override fun onPrimaryActionClicked(actionItem: ActionItemData?) {}
    override fun onExpandRequested() {}
    override fun onCollapseRequested() {}
    override fun onButtonClicked(actionItemData: ActionItemData?) {}
    override fun onRatingAction(actionData: ActionItemData?) {}
    override fun onTitleAction(actionData: ActionItemData?) {}
    override fun onBottomContainerAction(actionData: ActionItemData?) {}
    override fun onFooterAction(actionData: ActionItemData?) {}
    override fun onActionClick2(actionItem: ActionItemData?) {}
    override fun onActionItemSelected(actionItemData: ActionItemData?) {}
    override fun onActionWithText(data: ActionItemData?, text: String?) {}
    override fun onSearchCleared() {}
    override fun onActionSelected(action: ActionItemData?) {}
    /**
     * onValueSelected requires a non-null key but does not read it.
     */
    override fun onValueSelected(postKey: String) {}
    override fun onCardClick(item: ActionItemData) {}
    override fun onButtonAction(actionItem: ActionItemData?) {}
    override fun onTagAction(actionItem: ActionItemData?) {}
    override fun onContainerAction(actionItem: ActionItemData?) {}
    override fun onLeftItemSelected(id: String) {}
    /**
     * exitFullscreen is not called here, and neither the fullscreen view nor the holder is kept.
     */
    override fun onFullscreenRequested(fullscreenView: View, view: LifecycleAware?, exitFullscreen: () -> Unit) {}
    override fun onPlayerTapped(view: LifecycleAware?) {}
    /**
     * onFullscreenExit does not touch the media holder.
     */
    override fun onFullscreenExit(mediaView: LifecycleAware?) {}
    /**
     * onFullscreenEnter, like onFullscreenRequested, never invokes exitFullscreen.
     */
    override fun onFullscreenEnter(fullscreenView: View, mediaView: LifecycleAware?, exitFullscreen: () -> Unit) {}
    override fun handleClickAction(actionItemData: ActionItemData?) {}
    override fun handleButtonClickAction(actionItemData: ActionItemData?) {}
    override fun onPillSecondaryClicked(data: ActionItemData) {}
    override fun onIconAction(action: ActionItemData) {}
    override fun onActionTap(item: ActionItemData) {}
    /**
     * onSwitchChanged does not read the non-null switch state.
     */
    override fun onSwitchChanged(data: EdSwitchData, identificationData: EdIdentificationData?) {}
    override fun onFirstAction(actionItemData: ActionItemData?) {}
    override fun onSecondAction(actionItemData: ActionItemData?) {}
    override fun onThirdAction(actionItemData: ActionItemData?) {}
    override fun onActionClick4(actionItemData: ActionItemData?) {}
    override fun onCheckboxAction(actionItemData: ActionItemData?) {}
    override fun onContainerClicked(actionItemData: ActionItemData?) {}
    override fun onTicketClicked(actionItem: ActionItemData?) {}
    override fun onActionLongClick(longPressAction: ActionItemData?) {}
    override fun onItemLongClick(item: ActionItemData?) {}
    /**
     * onCheckboxSelected drops both the item and its action, so no selection is recorded.
     */
    override fun onCheckboxSelected(item: SelectableFormItem?, action: ActionItemData?) {}
}
