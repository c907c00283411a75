/*
 * Declares one listener type that extends many snippet interaction interfaces and gives every
 * member it declares a body, so an implementer overrides only the callbacks it handles and the
 * defaults declared here do nothing. Calls pass through three layers. An interface callback or a
 * short-named member hands its arguments to a descriptively named member, which runs the
 * implementer's override or its empty default. For example, onDatePickerShown(picker) and
 * u(picker) both end in onDatePicked(picker). No state is kept, and the only results are the null
 * ViewGroup and Boolean defaults.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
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
 * An implementer is an instance of every listed listener type at once, so one object satisfies
 * whichever of them a snippet view asks for. When an implementer overrides a short name or an
 * interface callback, it replaces that member's forwarding. The descriptive member behind it is
 * then no longer reached from that path, so pick one layer to override per callback.
 */
interface EdSnippetContract : com.application.zomato.eduikit.pillsnippet.PillSnippetView.PillSnippetInteraction,
                              com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetView.Interaction,
                              com.application.zomato.eduikit.pillsnippet.type3.PillSnippetType3View.PillSnippetListener,
                              com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetView.SpotlightInteraction,
                              DImageTextSnippetType17.ImageTextSnippetType17Interaction,
                              com.application.zomato.eduikit.navigation.type2.NavigationType2Host.ActionClickListener,
                              com.application.zomato.eduikit.navigation.type3.NavigationHeaderSnippetView.NavigationHeaderInteraction,
                              com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View.NavigationHeaderInteraction,
                              com.application.zomato.eduikit.railsnippet.type2.RailSnippetType2View.Interaction,
                              com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View.Interaction,
                              com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetType2View.Interaction,
                              com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarView.NavigationListener,
                              com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View.FooterInteraction,
                              com.application.zomato.eduikit.footer.snippet.type2.FooterSnippetType22.Interaction,
                              com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetType3View.DTFooterSnippetType3Interaction,
                              com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2View.Interaction,
                              com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View.ItemInteractionListener,
                              com.application.zomato.eduikit.button.type2.ButtonSnippetType2View.ButtonSnippetType2Interaction,
                              com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemView.DateSnippetItemListener,
                              com.application.zomato.eduikit.checkbox.type1.CheckBoxViewHolder.Interaction,
                              com.application.zomato.eduikit.checkbox.type2.CheckBoxHolder.CheckBoxListener,
                              com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetType46View.ItemInteraction,
                              com.application.zomato.eduikit.checkbox.type3.CheckBoxType3View.CheckBoxInteraction,
                              com.application.zomato.eduikit.imagetext.type52.ImageTextType52Snippet.ImageTextType52Listener,
                              com.application.zomato.eduikit.checkbox.type4.CheckBoxType4Holder.CheckBoxType4Interaction,
                              com.application.zomato.eduikit.textsnippet.type1.TextSnippetView.TextSnippetInteraction,
                              com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetView.ActionListener,
                              com.application.zomato.eduikit.imagetext.type20.ImageTextType20Snippet.ImageTextType20Listener,
                              com.application.zomato.eduikit.imagetext.type25.ImageTextType25View.Interaction,
                              com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View.Interaction,
                              com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View.Interaction,
                              com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetView.ActionInteraction,
                              com.application.zomato.eduikit.imagetext.type48.DTImageTextSnippetView.ActionInteraction,
                              com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetType3View.Interaction,
                              EdTextSnippetType4.EdTextSnippetType4Interaction,
                              com.application.zomato.eduikit.star.type1.EdStarSnippetView.EdStarSnippetInteraction,
                              com.application.zomato.eduikit.star.type2.StarSnippetView.StarSnippetInteraction,
                              com.application.zomato.eduikit.audio.type1.AudioSnippetView.AudioSnippetInteraction,
                              com.application.zomato.eduikit.appleMusic.type1.AppleMusicSnippetHolder.AppleMusicActionListener,
                              com.application.zomato.eduikit.button.type1.ButtonSnippetType1View.ButtonSnippetType1Interaction,
                              com.application.zomato.eduikit.button.type3.ButtonSnippetType3View.ButtonSnippetType3Interaction,
                              com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagesnippet.type1.ImageSnippetView.Interaction,
                              com.application.zomato.eduikit.imagesnippet.type2.ImageSnippetView.InteractionListener,
                              com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetView.ActionInteraction,
                              com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetTypeProfileView.Interaction,
                              com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetView.InteractionListener,
                              com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type6.ImageTextSnippetType62.Interaction,
                              com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetViewHolder.EdImageTextActionListener,
                              com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type11.ImageTextSnippetType11View.ActionListener,
                              com.application.zomato.eduikit.collapsibleView.CollapsibleView.CollapsibleInteractionListener,
                              com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View.EdImageTextSnippetType12Interaction,
                              com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type16.ImageTextType16ViewHolder.Interaction,
                              com.application.zomato.eduikit.imagetext.type18.ImageTextType18ViewHolder.ToggleInteraction,
                              com.application.zomato.eduikit.imagetext.type19.EdImageTextType19View.Interaction,
                              com.application.zomato.eduikit.imagetext.type30.ImageTextSnippetView.ActionCallback,
                              com.application.zomato.eduikit.imagetext.type33.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type36.ImageTextType36View.ImageTextType36Listener,
                              com.application.zomato.eduikit.imagetext.type37.EdImageTextSnippetViewType37.Interaction,
                              com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetView.EdInfoSnippetInteraction,
                              com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetView.AccordionInteraction,
                              com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View.ActionListener,
                              com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetView.SearchBarInteraction,
                              com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetView.InteractionListener,
                              com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4View.InteractionListener,
                              com.application.zomato.eduikit.histogram.type1.HistogramSnippetView.HistogramSnippetInteraction,
                              com.application.zomato.eduikit.pass.type1.PassSnippetView.PassSnippetInteraction,
                              com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction,
                              com.application.zomato.eduikit.filters.modal.ModalFilterRadioView.ModalFilterRadioInteraction,
                              com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxView.CheckBoxInteraction,
                              com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetView.ActionClickListener,
                              com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetView.Interaction,
                              EdNavigationHeaderSnippetType1.Interaction,
                              EdSeparatorSnippetType2.InteractionListener,
                              com.application.zomato.eduikit.filters.FilterPillView.FilterPillInteraction,
                              com.application.zomato.eduikit.filters.modal.ModalFilterLeftView.LeftViewInteraction,
                              com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View.YouTubeSnippetType1Interaction,
                              com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetView.Interaction,
                              com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View.YoutubeSnippetType3Interaction,
                              com.application.zomato.eduikit.filters.type2.EdFilterDropdownView.Interaction,
                              com.application.zomato.eduikit.billboardsnippets.crystal.CrystalBillBoardSnippetView.Interaction,
                              com.application.zomato.eduikit.rating.type1.RatingSnippetView.Interaction,
                              com.application.zomato.eduikit.tag.type1.TagSnippetType1View.Interaction,
                              com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetType5View.EdTextSnippetType5Interaction,
                              com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetType13View.ItemInteraction,
                              com.application.zomato.eduikit.billboardsnippets.type2.BillboardSnippetType22.BillboardInteraction,
                              com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetType3View.BillBoardSnippetType3Interaction,
                              com.application.zomato.eduikit.billboardsnippets.type4.BillBoardSnippetType4View.BillBoardSnippetType4Interaction,
                              com.application.zomato.eduikit.billboardsnippets.type5.BillboardSnippetType5View.BillboardActionListener,
                              com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2View.Interaction,
                              com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetType1View.TextFieldInteraction,
                              com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4.PillSnippetInteraction,
                              com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetView.TextFieldInteraction,
                              com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetView.Interaction,
                              com.application.zomato.eduikit.textsnippet.type7.TextSnippetType7View.TextSnippetType7Interaction,
                              com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetType8View.EdTextSnippetType8Interaction,
                              com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1View.Interaction,
                              com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2View.Interaction,
                              com.application.zomato.eduikit.textsnippet.type9.EdTextSnippetType9View.EdTextSnippetType9Interaction,
                              com.application.zomato.eduikit.textsnippet.type11.EdTextSnippetType11View.Interaction,
                              com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetView.Interaction,
                              com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView.ShortcutsPillListener,
                              com.application.zomato.eduikit.accordiansnippet.type2.AccordionSnippetType22.Interaction,
                              com.application.zomato.eduikit.accordiansnippet.type3.AccordionSnippetView.ActionListener,
                              com.application.zomato.eduikit.aerobar.type1.AerobarType1View.AerobarInteraction,
                              com.application.zomato.eduikit.aerobar.type2.AerobarType2Snippet.AerobarListener,
                              com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetView.EdTextSwitchInteraction,
                              com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetView.Interaction,
                              com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3View.Interaction,
                              com.application.zomato.eduikit.rive.type1.DTRiveSnippetType1View.Interaction,
                              com.application.zomato.eduikit.ticketsnippet.type1.TicketSnippetType1View.InteractionListener,
                              com.application.zomato.eduikit.billboardsnippets.ncv.NcvBillBoardSnippetView.NcvBillBoardSnippetInteraction,
                              com.application.zomato.eduikit.offline.OfflineCrystalListingView.OfflineCrystalListingInteraction,
                              com.application.zomato.eduikit.imagetext.type23.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type41.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type29.EdImageTextType29Snippet.Interaction,
                              com.application.zomato.eduikit.spotlightsnippet.type5.SpotlightSnippetType5View.InteractionListener,
                              com.application.zomato.eduikit.imagetext.type24.ImageTextType24View.Interaction,
                              com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetView.SpotlightInteraction,
                              com.application.zomato.eduikit.bottomContainer.type1.BottomContainerView.BottomContainerInteraction,
                              com.application.zomato.eduikit.imagetext.type26.ImageTextSnippetType26View.ActionInteraction,
                              com.application.zomato.eduikit.ticketsnippet.type2.TicketSnippetView.TicketInteraction,
                              com.application.zomato.eduikit.imagetext.type27.ImageTextType27View.Interaction,
                              com.application.zomato.eduikit.scratchView.type1.ScratchViewSnippetType1.Interaction,
                              com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View.Interaction,
                              com.application.zomato.eduikit.phonenumber.type1.PhoneNumberSnippetView.PhoneNumberSnippetInteraction,
                              com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.gallerysnippet.type1.GallerySnippetView.InteractionListener,
                              com.application.zomato.eduikit.imagetext.type28.ImageTextSnippetView.ImageTextSnippetInteraction,
                              com.application.zomato.eduikit.imagetext.type42.ImageTextType42ViewHolder.ImageTextInteraction,
                              com.application.zomato.eduikit.billboardsnippets.hubs.HubsBillBoardSnippetView.HubsBillBoardSnippetInteraction,
                              com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippet43.Interaction,
                              com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderView.DTHubsNavigationHeaderInteraction,
                              com.application.zomato.eduikit.imagetext.type44.ImageTextType44Snippet.SnippetActionListener,
                              com.application.zomato.eduikit.imagetext.type47.ImageTextType47ViewHolder.ImageTextType47Interaction,
                              com.application.zomato.eduikit.imagetext.type49.ImageTextSnippetView.Interaction,
                              com.application.zomato.eduikit.imagetext.type50.ImageTextSnippetType50View.SnippetActionListener,
                              com.application.zomato.eduikit.interactive.type1.InteractiveSnippetView.InteractiveSnippetInteraction,
                              com.application.zomato.eduikit.app_theme.AppThemeItemView.Interaction,
                              com.application.zomato.eduikit.timeline.type1.TimelineSnippetView.TimelineInteraction,
                              com.application.zomato.eduikit.timeline.type2.TimelineRecyclerView.Interaction,
                              com.application.zomato.eduikit.LanguagePillView.Interaction,
                              DTToggleImageView.ToggleImageInteraction,
                              com.application.zomato.eduikit.interactive.type2.InteractiveSnippetType2View.InteractionListener,
                              com.application.zomato.eduikit.navigation.type5.DTNavigationSnippetViewType5.NavigationInteraction,
                              com.application.zomato.eduikit.timer.TimerSnippetView.InteractionListener,
                              com.application.zomato.eduikit.timeline.type3.DTTimelineSnippetType3.Interaction,
                              com.application.zomato.eduikit.headersnippet.type3.EdHeaderSnippetType3View.InteractionListener,
                              com.application.zomato.eduikit.imagetext.type51.ImageTextSnippetType51View.Interaction,
                              com.application.zomato.eduikit.accordiansnippet.type4.DTAccordionSnippetType4View.SnippetActionListener,
                              com.application.zomato.eduikit.imagetext.type45.DTImageTextSnippetView.Interaction {

    // Members that the base action handler overrides under these names; no listed interface
    // declares them. They do nothing unless overridden.
    fun getNullViewGroup(): ViewGroup? = null
    // Ignores b and returns null, so b(flag) and onToggle(isSelected) both yield null until this
    // member is overridden; for example onToggle(true) calls getNullBoolean(true), which gives
    // null. Overriding it changes both paths at once, unless b or onToggle is itself overridden,
    // which bypasses this member.
    fun getNullBoolean(b: Boolean): Boolean? = null
    // Default target of both Y2 and onCollapsibleToggled, so the same possibly null
    // EdCollapsibleViewData arrives here from either path.
    fun onCollapsibleChanged(cv: EdCollapsibleViewData?) {}
    fun onRefresh() {}
    fun onActionReceived(data: ActionItemData?) {}
    fun onActionTriggered(data: ActionItemData?) {}
    fun onActionRequested(data: ActionItemData?) {}
    // Within this interface A is its one caller; lowercase a goes to onActionLowerA, so the
    // capital and lowercase forms of a name lead to different members, as they do throughout.
    fun onActionA(data: ActionItemData?) {}
    // A0 and A3 reach these two; no onActionA1 or onActionA2 is declared, because capital A1 goes
    // to onTabSnippetClick and A2 to onTextFieldType2Toggled.
    fun onActionA0(data: ActionItemData?) {}
    fun onActionA3(data: ActionItemData?) {}
    // B, B1, B2 and B3 each reach their own member among these four; B0 takes date item data and
    // goes to onDateSnippetClick, so there is no onActionB0.
    fun onActionB(data: ActionItemData?) {}
    fun onActionB1(data: ActionItemData?) {}
    fun onActionB2(data: ActionItemData?) {}
    fun onActionB3(data: ActionItemData?) {}
    // Within this interface C1 is its one caller; c1 goes to onActionLowerC1, and C, which takes
    // EdDropdownData?, goes to onDropdownChanged.
    fun onActionC1(data: ActionItemData?) {}
    // R, R1 and R2 each reach their own member, so an action arriving through R1 is not seen by an
    // override of onActionR.
    fun onActionR(data: ActionItemData?) {}
    fun onActionR1(data: ActionItemData?) {}
    fun onActionR2(data: ActionItemData?) {}
    // Receives the index from S and from onSectionSelected(index: Int); the String overload
    // onSectionSelected(id) is a separate member and does not come here.
    fun onIntChanged(value: Int) {}
    // S0 calls this with no arguments, just as U2, D2, E1, J, j1, z1 and T2 call the other
    // argument-free onEvent members.
    fun onEventS0() {}
    fun onActionS1(data: ActionItemData?) {}
    fun onActionS2(data: ActionItemData?) {}
    fun onActionT0(data: ActionItemData?) {}
    // Reached from D and from the onInputChanged override whose second argument is
    // EdTextFieldSnippetDataType1?; both the text and the data may arrive as null.
    fun onTextFieldType1Changed(data: CharSequence?, snippetData: EdTextFieldSnippetDataType1?) {}
    fun onActionU1(data: ActionItemData?) {}
    fun onActionU0(data: ActionItemData?) {}
    fun onEventU2() {}
    // O2, O1, O0, N2, N1 and N0 come from the capitals with the same suffix; plain O and N take
    // typed data and go to onCheckBoxType1Changed and onAerobarType1Click instead.
    fun onActionO2(data: ActionItemData?) {}
    fun onActionO1(data: ActionItemData?) {}
    fun onActionO0(data: ActionItemData?) {}
    fun onActionN2(actionItemData: ActionItemData?) {}
    fun onActionN1(actionItemData: ActionItemData?) {}
    fun onActionN0(actionItemData: ActionItemData?) {}
    // Receives calls from Z and from onActionWithData(item, DTAerobarType2Data); the latter passes
    // non-null values into these nullable parameters, while Z may pass nulls.
    fun onAerobarType2Click(data: ActionItemData?, aerobarData: DTAerobarType2Data?) {}
    fun onActionButtonClicked(actionItemData: ActionItemData, data: com.application.zomato.eduikit.imagetext.type41.DTImageTextSnippetDataType41?) {}
    fun onActionI1(actionItemData: ActionItemData?) {}
    fun onStringI2(string: String?) {}
    fun onActionI0(actionItemData: ActionItemData?) {}
    fun onActionI(actionItemData: ActionItemData?) {}
    // H2, H0 and H come from the same-named capitals; no onActionH1 is declared because capital H1
    // goes to onLifecycleEventH1.
    fun onActionH2(actionItemData: ActionItemData?) {}
    fun onActionH0(actionItemData: ActionItemData?) {}
    fun onActionH(actionItemData: ActionItemData?) {}
    // Shared by B0 and onDateItemClicked; both pass the action first and the date item second.
    fun onDateSnippetClick(clickAction: ActionItemData?, itemData: DTDateSnippetItemDataType1?) {}
    // G2, G1, G, F2, F1 and F come from the capitals with the same suffix; G0 and F0 take item
    // data and go to onImageTextViewClick and onImageTextType22Click.
    fun onActionG2(actionItemData: ActionItemData?) {}
    fun onActionG1(actionItemData: ActionItemData?) {}
    fun onActionG(actionItemData: ActionItemData?) {}
    fun onActionF2(actionItemData: ActionItemData?) {}
    fun onActionF1(actionItemData: ActionItemData?) {}
    fun onActionF(actionItemData: ActionItemData?) {}
    // Takes a nullable Boolean from C0 and from onSearchExpandedChanged, so an override has to
    // handle null as well as true and false.
    fun onBooleanChanged(data: Boolean?) {}
    // D1 and D0 come from the same-named capitals; D2 goes to onEventD2 with no arguments and D to
    // onTextFieldType1Changed.
    fun onActionD1(actionItemData: ActionItemData?) {}
    fun onActionD0(actionItemData: ActionItemData?) {}
    fun onEventD2() {}
    // E0, E and E2 come from the capitals with the same suffix; E1 takes nothing and goes to
    // onEventE1.
    fun onActionE0(actionItemData: ActionItemData?) {}
    fun onActionE(actionItemData: ActionItemData?) {}
    fun onEventE1() {}
    fun onActionE2(actionItemData: ActionItemData?) {}
    fun onActionQ(actionItemData: ActionItemData?) {}
    fun onActionQ0(actionItemData: ActionItemData?) {}
    fun onActionQ1(actionItemData: ActionItemData?) {}
    fun onEventJ() {}
    fun onActionP0(actionItemData: ActionItemData?) {}
    fun onActionT(actionItemData: ActionItemData?) {}
    fun onActionM2(actionItemData: ActionItemData?) {}
    fun onActionM1(actionItemData: ActionItemData?) {}
    fun onActionM0(actionItemData: ActionItemData?) {}
    fun onActionM(actionItemData: ActionItemData?) {}
    fun onActionL2(actionItemData: ActionItemData?) {}
    // Reached from L0 and from onItemSelected; the latter passes a non-null AppThemeItemData.
    fun onAppThemeChanged(actionItemData: AppThemeItemData?) {}
    fun onActionL1(actionItemData: ActionItemData?) {}
    fun onActionL(actionItemData: ActionItemData?) {}
    fun onActionK1(actionItemData: ActionItemData?) {}
    // Shared by K2 and the two-argument onPillClicked; the one-argument onPillClicked, with
    // FilterPillData?, goes to onFilterPillChanged instead, so arity picks the target.
    fun onPillSnippetClick(clickAction: ActionItemData?, itemData: PillSnippetDataType2?) {}
    fun onActionJ2(actionItemData: ActionItemData?) {}
    fun onActionJ1(actionItemData: ActionItemData?) {}
    fun onActionJ0(actionItemData: ActionItemData?) {}
    // Reached from lowercase j1, not from capital J1, which goes to onActionJ1.
    fun onEventJ1() {}
    fun onActionK0(actionItemData: ActionItemData?) {}
    fun onActionK(actionItemData: ActionItemData?) {}
    // Shared by N and onActionWithData(action, DTAerobarType1Data); the two onActionWithData
    // overrides are told apart only by the static type of their second argument.
    fun onAerobarType1Click(data: ActionItemData?, aerobarData: DTAerobarType1Data?) {}
    // O and onCheckChanged(CheckBoxDataType1, Boolean) both land here; from the latter, isClicked
    // holds the isChecked value.
    fun onCheckBoxType1Changed(itemData: CheckBoxDataType1?, isClicked: Boolean) {}
    // r1 and onItemChanged both land here; onItemChanged passes a non-null CheckBoxDataType3.
    fun onCheckBoxType3Changed(itemData: CheckBoxDataType3?) {}
    fun onActionP2(actionItemData: ActionItemData?) {}
    // onActionP serves P, onActionLowerP serves p, onActionP0Extra serves p0 and onActionP0 serves
    // P0; each short name has its own target, so overriding one of these four leaves the other
    // three empty.
    fun onActionP(data: ActionItemData?) {}
    fun onActionLowerP(data: ActionItemData?) {}
    fun onActionP0Extra(data: ActionItemData?) {}
    fun onActionQ2(actionItemData: ActionItemData?) {}
    // t3 lands here, so it does not follow the onActionLower pattern of s3 and u3.
    fun onEmptyActionT3(data: ActionItemData?) {}
    fun onActionWithString(data: ActionItemData?, value: String?) {}
    // W2 reaches this with a non-null String.
    fun onTextChanged(text: String) {}
    fun onActionW0(actionItemData: ActionItemData?) {}
    fun onActionW1(actionItemData: ActionItemData?) {}
    fun onActionX0(actionItemData: ActionItemData?) {}
    fun onActionT1(actionItemData: ActionItemData?) {}
    fun onEventT2() {}
    fun onCheckBoxHelperEvent(data: SelectableFormItem?, actionItemData: ActionItemData?) {}
    fun onCheckBoxHelperAction(data: SelectableFormItem?, actionItemData: ActionItemData?) {}
    // R0 and onSnippetClicked both pass a CheckBoxDataType2?, which may be null.
    fun onCheckBoxClick(itemData: CheckBoxDataType2?) {}
    // c2 and onPillSelected(pillId, videoId) both arrive here; from onPillSelected, firstText
    // holds the pill id and secondText the video id.
    fun onStringPairChanged(firstText: String?, secondText: String?) {}
    fun onActionV2(actionItemData: ActionItemData?) {}
    fun onActionV1(actionItemData: ActionItemData?) {}
    fun onActionV0(actionItemData: ActionItemData?) {}
    // v3 reaches this, while v0 and v2 reach onActionLower members.
    fun onEmptyActionV3(actionItemData: ActionItemData?) {}
    fun onIdV1(id: String) {}
    // e3 and onBottomSheetSelected both come here, with the bottom-sheet data first and the
    // identification data second.
    fun onSelectorSheetAction(currentData: DTSelectorBottomSheetData?, data: EdIdentificationData?) {}
    // q3 and onToggleChanged both come here; the latter passes a non-null value.
    fun onTextSwitchChanged(data: EdTextSwitchSnippetDataType1?) {}
    // n3 and the ModalFilterCheckBoxData? overload of onCheckChanged land here, with isChecked
    // handed on unchanged.
    fun onModalFilterChanged(data: ModalFilterCheckBoxData?, isChecked: Boolean) {}
    // Reached from onLeftItemSelected. It overloads the inherited onSectionSelected(index: Int),
    // and Kotlin picks between the two by argument type, so a String id comes here and an Int
    // index goes to onIntChanged.
    fun onSectionSelected(id: String) {}
    // onValueSelected hands its postKey here as the id.
    fun onRadioSelected(id: String) {}
    // l0 and onPillClicked(FilterPillData?) both arrive here.
    fun onFilterPillChanged(data: FilterPillData?) {}
    // C and onDropdownItemSelected both arrive here.
    fun onDropdownChanged(data: EdDropdownData?) {}
    fun onActionX(actionItemData: ActionItemData?) {}
    // The onActionLower members are reached from the lowercase short names below, one each; for
    // example a2 goes to onActionLowerA2. These lowercase names go elsewhere instead: b, k, o, u,
    // k0, l0, p0, u0, j1, l1, r1, s1, v1, z1, c2, k2, n2, x2, y2, e3, m3, n3, p3, q3, r3, t3, v3
    // and w3. Read a short name's body before choosing which member to override.
    fun onActionLowerA(actionItemData: ActionItemData?) {}
    fun onActionLowerA0(actionItemData: ActionItemData?) {}
    fun onActionLowerA1(actionItemData: ActionItemData?) {}
    fun onActionLowerA2(actionItemData: ActionItemData?) {}
    fun onActionLowerA3(actionItemData: ActionItemData?) {}
    fun onActionLowerB0(actionItemData: ActionItemData?) {}
    fun onActionLowerB1(actionItemData: ActionItemData?) {}
    fun onActionLowerB2(actionItemData: ActionItemData?) {}
    fun onActionLowerB3(actionItemData: ActionItemData?) {}
    fun onActionLowerC(actionItemData: ActionItemData?) {}
    fun onActionLowerC0(actionItemData: ActionItemData?) {}
    fun onActionLowerC1(actionItemData: ActionItemData?) {}
    fun onActionLowerC3(actionItemData: ActionItemData?) {}
    fun onActionLowerD(actionItemData: ActionItemData?) {}
    // Reached from onAppleMusicActionClicked, which passes its audioLink as snippetId.
    fun onAppleMusicAction(actionItemData: ActionItemData?, snippetId: String?) {}
    fun onActionLowerD1(actionItemData: ActionItemData?) {}
    fun onActionLowerD2(actionItemData: ActionItemData?) {}
    fun onActionLowerD3(actionItemData: ActionItemData?) {}
    fun onActionLowerE(actionItemData: ActionItemData?) {}
    fun onActionLowerE0(actionItemData: ActionItemData?) {}
    fun onActionLowerE1(actionItemData: ActionItemData?) {}
    fun onActionLowerE2(actionItemData: ActionItemData?) {}
    fun onActionLowerF(actionItemData: ActionItemData?) {}
    fun onActionLowerF0(actionItemData: ActionItemData?) {}
    fun onActionLowerF1(actionItemData: ActionItemData?) {}
    fun onActionLowerF2(actionItemData: ActionItemData?) {}
    fun onActionLowerF3(actionItemData: ActionItemData?) {}
    fun onActionLowerG(actionItemData: ActionItemData?) {}
    fun onActionLowerG0(actionItemData: ActionItemData?) {}
    fun onActionLowerG1(actionItemData: ActionItemData?) {}
    fun onActionLowerG2(actionItemData: ActionItemData?) {}
    fun onActionLowerG3(actionItemData: ActionItemData?) {}
    fun onActionLowerH(actionItemData: ActionItemData?) {}
    fun onActionLowerH0(actionItemData: ActionItemData?) {}
    fun onActionLowerH1(actionItemData: ActionItemData?) {}
    fun onActionLowerH2(actionItemData: ActionItemData?) {}
    fun onActionLowerH3(actionItemData: ActionItemData?) {}
    fun onActionLowerI(actionItemData: ActionItemData?) {}
    fun onActionLowerI0(actionItemData: ActionItemData?) {}
    fun onActionLowerI1(actionItemData: ActionItemData?) {}
    fun onActionLowerI2(actionItemData: ActionItemData?) {}
    fun onActionLowerI3(actionItemData: ActionItemData?) {}
    fun onActionLowerJ(actionItemData: ActionItemData?) {}
    fun onActionLowerJ0(actionItemData: ActionItemData?) {}
    fun onActionLowerJ2(actionItemData: ActionItemData?) {}
    fun onActionLowerJ3(actionItemData: ActionItemData?) {}
    // X1 reaches this and k reaches enterFullscreenK. Both take the same three parameters, so one
    // behaviour for both needs both members overridden. The default bodies never invoke
    // exitFullscreen, so a caller that waits for it gets no call unless an override makes one.
    fun enterFullscreen(fullscreenView: View, lifecycleSnippet: LifecycleAware?, exitFullscreen: () -> Unit) {}
    fun enterFullscreenK(fullscreenView: View, lifecycleSnippet: LifecycleAware?, exitFullscreen: () -> Unit) {}
    fun onActionLowerK1(actionItemData: ActionItemData?) {}
    fun onActionLowerK3(actionItemData: ActionItemData?) {}
    fun onActionLowerL(actionItemData: ActionItemData?) {}
    fun onActionLowerL2(actionItemData: ActionItemData?) {}
    fun onActionLowerL3(actionItemData: ActionItemData?) {}
    fun onActionLowerM(actionItemData: ActionItemData?) {}
    fun onActionLowerM0(actionItemData: ActionItemData?) {}
    fun onActionLowerM1(actionItemData: ActionItemData?) {}
    fun onActionLowerM2(actionItemData: ActionItemData?) {}
    // m3 and onActionClickWithData arrive here; the latter passes a non-null action and non-null
    // data.
    fun onTextSnippetClick(clickAction: ActionItemData?, itemData: EdTextSnippetDataType1?) {}
    fun onActionLowerN(actionItemData: ActionItemData?) {}
    fun onActionLowerN0(actionItemData: ActionItemData?) {}
    fun onActionLowerN1(actionItemData: ActionItemData?) {}
    fun onActionLowerO0(actionItemData: ActionItemData?) {}
    fun onActionLowerO1(actionItemData: ActionItemData?) {}
    fun onActionLowerO2(actionItemData: ActionItemData?) {}
    fun onActionLowerO3(actionItemData: ActionItemData?) {}
    fun onActionLowerP1(actionItemData: ActionItemData?) {}
    fun onActionLowerP2(actionItemData: ActionItemData?) {}
    // p3 and onActionWithViewClicked arrive here, both passing the reference view third.
    fun onImageTextSnippetClick(clickAction: ActionItemData?, itemData: EdImageTextSnippetDataType6?, view: View?) {}
    fun onActionLowerQ(actionItemData: ActionItemData?) {}
    fun onActionLowerQ0(actionItemData: ActionItemData?) {}
    fun onActionLowerQ1(actionItemData: ActionItemData?) {}
    fun onActionLowerQ2(actionItemData: ActionItemData?) {}
    fun onActionLowerR(actionItemData: ActionItemData?) {}
    fun onActionLowerR0(actionItemData: ActionItemData?) {}
    fun onActionLowerR2(actionItemData: ActionItemData?) {}
    // r3 and the three-argument onActionTriggered arrive here; from the latter, selected receives
    // shouldDismiss. The one-argument onActionTriggered(data) is a separate overload and is not
    // reached from here.
    fun onPillSnippetToggle(clickAction: ActionItemData?, itemData: PillSnippetDataType1?, selected: Boolean) {}
    fun onActionLowerS(actionItemData: ActionItemData?) {}
    fun onActionLowerS0(actionItemData: ActionItemData?) {}
    // s1 and the onInputChanged override with an EdTextFieldSnippetDataType2? argument arrive
    // here.
    fun onTextFieldType2Changed(charSequence: CharSequence?, snippetData: EdTextFieldSnippetDataType2?) {}
    // A2 and onValidationChanged arrive here; from the latter, isclicked holds the areAllValidated
    // flag.
    fun onTextFieldType2Toggled(isclicked: Boolean, snippetData: EdTextFieldSnippetDataType2?) {}
    fun onActionLowerS2(actionItemData: ActionItemData?) {}
    fun onActionLowerS3(actionItemData: ActionItemData?) {}
    fun onActionLowerT(actionItemData: ActionItemData?) {}
    fun onActionLowerT0(actionItemData: ActionItemData?) {}
    fun onActionLowerT1(actionItemData: ActionItemData?) {}
    fun onActionLowerT2(actionItemData: ActionItemData?) {}
    fun onActionLowerU1(actionItemData: ActionItemData?) {}
    fun onActionLowerU2(actionItemData: ActionItemData?) {}
    fun onActionLowerU3(actionItemData: ActionItemData?) {}
    fun onActionLowerV(actionItemData: ActionItemData?) {}
    fun onActionLowerV0(actionItemData: ActionItemData?) {}
    fun onActionLowerV2(actionItemData: ActionItemData?) {}
    fun onActionLowerW(actionItemData: ActionItemData?) {}
    fun onActionLowerW1(actionItemData: ActionItemData?) {}
    fun onActionLowerW2(actionItemData: ActionItemData?) {}
    // w3 reaches this; no onActionLowerW3 is declared, unlike most lowercase names.
    fun onActionW3(actionItemData: ActionItemData?) {}
    fun onActionLowerX(actionItemData: ActionItemData?) {}
    fun onActionLowerX0(actionItemData: ActionItemData?) {}
    fun onActionLowerX1(actionItemData: ActionItemData?) {}
    fun onActionLowerX3(actionItemData: ActionItemData?) {}
    fun onActionLowerY(actionItemData: ActionItemData?) {}
    fun onActionLowerY0(actionItemData: ActionItemData?) {}
    fun onActionLowerY1(actionItemData: ActionItemData?) {}
    // onActionY1 is reached from capital Y1, onActionY2 from lowercase y2 and onActionY from Y;
    // capital Y2 goes to onCollapsibleChanged instead.
    fun onActionY1(actionItemData: ActionItemData?) {}
    fun onActionY2(data: ActionItemData?) {}
    fun onActionY(actionItemData: ActionItemData?) {}
    fun onActionLowerY3(actionItemData: ActionItemData?) {}
    fun onActionLowerZ(actionItemData: ActionItemData?) {}
    fun onActionZ2(actionItemData: ActionItemData?) {}
    fun onActionLowerZ0(actionItemData: ActionItemData?) {}
    // z1 calls this with no arguments; capital Z1 goes to onActionZ1.
    fun onEventZ1() {}
    fun onActionZ1(actionItemData: ActionItemData?) {}
    // Z0 passes a non-null clickAction, unlike most action members here.
    fun onClickActionZ0(clickAction: ActionItemData) {}
    fun onActionLowerZ2(actionItemData: ActionItemData?) {}
    fun onActionLowerZ3(actionItemData: ActionItemData?) {}
    // u and onDatePickerShown both hand the MaterialDatePicker<Long> here; the default leaves it
    // untouched.
    fun onDatePicked(datePicker: MaterialDatePicker<Long>) {}
    // C2 reaches this; k2, with the same IconData? parameter, goes to onIconClick, a different
    // member.
    fun onIconC2(iconData: IconData?) {}
    // u0 and onPassClicked arrive here; the latter passes a non-null value.
    fun onPassSnippetChanged(data: PassSnippetDataType1?) {}
    // l1 and onToggleIconAction both land here, each passing on the view it was given.
    fun onActionWithView(clickAction: ActionItemData?, view: View?) {}
    // Y0 and onActionClick(clickAction, EdAccordionSnippetDataType1?) both land here.
    fun onAccordionClick(itemData: ActionItemData?, snippetData: EdAccordionSnippetDataType1?) {}
    // k0 passes a non-null id.
    fun onIdK0(id: String) {}
    // n2 reaches onLifecycleEventN2 and H1 reaches onLifecycleEventH1; each receives the possibly
    // null LifecycleAware given to the short name as viewHolder.
    fun onLifecycleEventN2(event: LifecycleAware?) {}
    fun onLifecycleEventH1(event: LifecycleAware?) {}
    // F0 and onActionClicked both land here.
    fun onImageTextType22Click(clickAction: ActionItemData?, itemData: DImageTextSnippetDataType22?) {}
    // Within this interface G0 is its one caller. The argument order is view, item data, then
    // action, unlike the action-first order of most members here.
    fun onImageTextViewClick(view: View, itemData: DTImageTextSnippetDataType26?, clickAction: ActionItemData?) {}
    // x2 and onPhoneTextChanged arrive here; the latter passes a non-null phone number string.
    fun onPhoneNumberChanged(data: String?, snippetData: DTPhoneNumberSnippetDataType1?) {}

    // The same members under the short names the no-op handler overrides; each one that can be
    // told apart by its name or parameter types hands on to the member above.
    fun a(data: ActionItemData?) = onActionLowerA(data)
    // Besides X2, this is the one short name with a result. With the default getNullBoolean, that
    // result is always null whatever flag is passed.
    fun b(flag: Boolean): Boolean? = getNullBoolean(flag)
    fun c(data: ActionItemData?) = onActionLowerC(data)
    fun d(data: ActionItemData?) = onActionLowerD(data)
    fun e(data: ActionItemData?) = onActionLowerE(data)
    fun f(data: ActionItemData?) = onActionLowerF(data)
    fun g(data: ActionItemData?) = onActionLowerG(data)
    fun h(data: ActionItemData?) = onActionLowerH(data)
    fun i(data: ActionItemData?) = onActionLowerI(data)
    fun j(data: ActionItemData?) = onActionLowerJ(data)
    // Shares its parameters with X1 but calls enterFullscreenK rather than enterFullscreen.
    fun k(fullscreenView: View, viewHolder: LifecycleAware?, exitFullscreen: () -> Unit) = enterFullscreenK(fullscreenView, viewHolder, exitFullscreen)
    fun l(data: ActionItemData?) = onActionLowerL(data)
    fun m(data: ActionItemData?) = onActionLowerM(data)
    fun n(data: ActionItemData?) = onActionLowerN(data)
    fun o(type: EdTextSnippetDataType4?) = onTextSnippet4Changed(type)
    fun p(data: ActionItemData?) = onActionLowerP(data)
    fun q(data: ActionItemData?) = onActionLowerQ(data)
    fun r(data: ActionItemData?) = onActionLowerR(data)
    fun s(data: ActionItemData?) = onActionLowerS(data)
    fun t(data: ActionItemData?) = onActionLowerT(data)
    fun u(datePicker: MaterialDatePicker<Long>) = onDatePicked(datePicker)
    fun v(data: ActionItemData?) = onActionLowerV(data)
    fun w(data: ActionItemData?) = onActionLowerW(data)
    fun x(data: ActionItemData?) = onActionLowerX(data)
    fun y(data: ActionItemData?) = onActionLowerY(data)
    fun z(data: ActionItemData?) = onActionLowerZ(data)
    // Capital short names mostly reach onAction plus the same suffix; for example A0 goes to
    // onActionA0. These go elsewhere: C, D, J, N, O, S, V, Z, B0, C0, F0, G0, L0, R0, S0, Y0, Z0,
    // A1, E1, H1, X1, A2, C2, D2, I2, K2, T2, U2, W2, X2 and Y2. Read the body before overriding.
    fun A(data: ActionItemData?) = onActionA(data)
    fun B(data: ActionItemData?) = onActionB(data)
    fun C(data: EdDropdownData?) = onDropdownChanged(data)
    fun D(sequence: CharSequence?, type: EdTextFieldSnippetDataType1?) = onTextFieldType1Changed(sequence, type)
    fun E(data: ActionItemData?) = onActionE(data)
    fun F(data: ActionItemData?) = onActionF(data)
    fun G(data: ActionItemData?) = onActionG(data)
    fun H(data: ActionItemData?) = onActionH(data)
    fun I(data: ActionItemData?) = onActionI(data)
    fun J() = onEventJ()
    fun K(data: ActionItemData?) = onActionK(data)
    fun L(data: ActionItemData?) = onActionL(data)
    fun M(data: ActionItemData?) = onActionM(data)
    fun N(data: ActionItemData?, extra: DTAerobarType1Data?) = onAerobarType1Click(data, extra)
    fun O(type: CheckBoxDataType1?, flag: Boolean) = onCheckBoxType1Changed(type, flag)
    fun P(data: ActionItemData?) = onActionP(data)
    fun Q(data: ActionItemData?) = onActionQ(data)
    fun R(data: ActionItemData?) = onActionR(data)
    fun S(index: Int) = onIntChanged(index)
    fun T(data: ActionItemData?) = onActionT(data)
    fun U(item: SelectableFormItem?, data: ActionItemData?) {}
    fun V(currentData: EdSwitchData, data: EdIdentificationData?) = onSwitchChanged(currentData, data)
    fun W(data: ActionItemData?, value: String?) {}
    fun X(data: ActionItemData?) = onActionX(data)
    fun Y(data: ActionItemData?) = onActionY(data)
    fun Z(data: ActionItemData?, extra: DTAerobarType2Data?) = onAerobarType2Click(data, extra)
    fun a0(data: ActionItemData?) = onActionLowerA0(data)
    fun b0(data: ActionItemData?) = onActionLowerB0(data)
    fun c0(data: ActionItemData?) = onActionLowerC0(data)
    fun d0(data: ActionItemData?, value: String?) {}
    fun e0(data: ActionItemData?) = onActionLowerE0(data)
    fun f0(data: ActionItemData?) = onActionLowerF0(data)
    fun g0(data: ActionItemData?) = onActionLowerG0(data)
    fun h0(data: ActionItemData?) = onActionLowerH0(data)
    fun i0(data: ActionItemData?) = onActionLowerI0(data)
    fun j0(data: ActionItemData?) = onActionLowerJ0(data)
    fun k0(id: String) = onIdK0(id)
    fun l0(data: FilterPillData?) = onFilterPillChanged(data)
    fun m0(data: ActionItemData?) = onActionLowerM0(data)
    fun n0(data: ActionItemData?) = onActionLowerN0(data)
    fun o0(data: ActionItemData?) = onActionLowerO0(data)
    fun p0(data: ActionItemData?) = onActionP0Extra(data)
    fun q0(data: ActionItemData?) = onActionLowerQ0(data)
    fun r0(data: ActionItemData?) = onActionLowerR0(data)
    fun s0(data: ActionItemData?) = onActionLowerS0(data)
    fun t0(data: ActionItemData?) = onActionLowerT0(data)
    fun u0(type: PassSnippetDataType1?) = onPassSnippetChanged(type)
    fun v0(data: ActionItemData?) = onActionLowerV0(data)
    fun w0(item: SelectableFormItem?, data: ActionItemData?) {}
    fun x0(data: ActionItemData?) = onActionLowerX0(data)
    fun y0(data: ActionItemData?) = onActionLowerY0(data)
    fun z0(data: ActionItemData?) = onActionLowerZ0(data)
    fun A0(data: ActionItemData?) = onActionA0(data)
    fun B0(data: ActionItemData?, type: DTDateSnippetItemDataType1?) = onDateSnippetClick(data, type)
    fun C0(value: Boolean?) = onBooleanChanged(value)
    fun D0(data: ActionItemData?) = onActionD0(data)
    fun E0(data: ActionItemData?) = onActionE0(data)
    fun F0(data: ActionItemData?, type: DImageTextSnippetDataType22?) = onImageTextType22Click(data, type)
    fun G0(view: View, type: DTImageTextSnippetDataType26?, data: ActionItemData?) = onImageTextViewClick(view, type, data)
    fun H0(data: ActionItemData?) = onActionH0(data)
    fun I0(data: ActionItemData?) = onActionI0(data)
    fun J0(data: ActionItemData?) = onActionJ0(data)
    fun K0(data: ActionItemData?) = onActionK0(data)
    fun L0(data: AppThemeItemData?) = onAppThemeChanged(data)
    fun M0(data: ActionItemData?) = onActionM0(data)
    fun N0(data: ActionItemData?) = onActionN0(data)
    fun O0(data: ActionItemData?) = onActionO0(data)
    fun P0(data: ActionItemData?) = onActionP0(data)
    fun Q0(data: ActionItemData?) = onActionQ0(data)
    fun R0(type: CheckBoxDataType2?) = onCheckBoxClick(type)
    fun S0() = onEventS0()
    fun T0(data: ActionItemData?) = onActionT0(data)
    fun U0(data: ActionItemData?) = onActionU0(data)
    fun V0(data: ActionItemData?) = onActionV0(data)
    fun W0(data: ActionItemData?) = onActionW0(data)
    fun X0(data: ActionItemData?) = onActionX0(data)
    fun Y0(data: ActionItemData?, type: EdAccordionSnippetDataType1?) = onAccordionClick(data, type)
    fun Z0(clickAction: ActionItemData) = onClickActionZ0(clickAction)
    fun a1(data: ActionItemData?) = onActionLowerA1(data)
    fun b1(data: ActionItemData?) = onActionLowerB1(data)
    fun c1(data: ActionItemData?) = onActionLowerC1(data)
    fun d1(data: ActionItemData?) = onActionLowerD1(data)
    fun e1(data: ActionItemData?) = onActionLowerE1(data)
    fun f1(data: ActionItemData?) = onActionLowerF1(data)
    fun g1(data: ActionItemData?) = onActionLowerG1(data)
    fun h1(data: ActionItemData?) = onActionLowerH1(data)
    fun i1(data: ActionItemData?) = onActionLowerI1(data)
    fun j1() = onEventJ1()
    fun k1(data: ActionItemData?) = onActionLowerK1(data)
    fun l1(data: ActionItemData?, view: View?) = onActionWithView(data, view)
    fun m1(data: ActionItemData?) = onActionLowerM1(data)
    fun n1(data: ActionItemData?) = onActionLowerN1(data)
    fun o1(data: ActionItemData?) = onActionLowerO1(data)
    fun p1(data: ActionItemData?) = onActionLowerP1(data)
    fun q1(data: ActionItemData?) = onActionLowerQ1(data)
    fun r1(type: CheckBoxDataType3?) = onCheckBoxType3Changed(type)
    fun s1(sequence: CharSequence?, type: EdTextFieldSnippetDataType2?) = onTextFieldType2Changed(sequence, type)
    fun t1(data: ActionItemData?) = onActionLowerT1(data)
    fun u1(data: ActionItemData?) = onActionLowerU1(data)
    fun v1(id: String) = onIdV1(id)
    fun w1(data: ActionItemData?) = onActionLowerW1(data)
    fun x1(data: ActionItemData?) = onActionLowerX1(data)
    fun y1(data: ActionItemData?) = onActionLowerY1(data)
    fun z1() = onEventZ1()
    fun A1(item: TabItem?) = onTabSnippetClick(item)
    fun B1(data: ActionItemData?) = onActionB1(data)
    fun C1(data: ActionItemData?) = onActionC1(data)
    fun D1(data: ActionItemData?) = onActionD1(data)
    fun E1() = onEventE1()
    fun F1(data: ActionItemData?) = onActionF1(data)
    fun G1(data: ActionItemData?) = onActionG1(data)
    fun H1(viewHolder: LifecycleAware?) = onLifecycleEventH1(viewHolder)
    fun I1(data: ActionItemData?) = onActionI1(data)
    fun J1(data: ActionItemData?) = onActionJ1(data)
    fun K1(data: ActionItemData?) = onActionK1(data)
    fun L1(data: ActionItemData?) = onActionL1(data)
    fun M1(data: ActionItemData?) = onActionM1(data)
    fun N1(data: ActionItemData?) = onActionN1(data)
    fun O1(data: ActionItemData?) = onActionO1(data)
    fun P1(data: ActionItemData?, value: String?) {}
    fun Q1(data: ActionItemData?) = onActionQ1(data)
    fun R1(data: ActionItemData?) = onActionR1(data)
    fun S1(data: ActionItemData?) = onActionS1(data)
    fun T1(data: ActionItemData?) = onActionT1(data)
    fun U1(data: ActionItemData?) = onActionU1(data)
    fun V1(data: ActionItemData?) = onActionV1(data)
    fun W1(data: ActionItemData?) = onActionW1(data)
    fun X1(fullscreenView: View, viewHolder: LifecycleAware?, exitFullscreen: () -> Unit) = enterFullscreen(fullscreenView, viewHolder, exitFullscreen)
    fun Y1(data: ActionItemData?) = onActionY1(data)
    fun Z1(data: ActionItemData?) = onActionZ1(data)
    fun a2(data: ActionItemData?) = onActionLowerA2(data)
    fun b2(data: ActionItemData?) = onActionLowerB2(data)
    fun c2(first: String?, second: String?) = onStringPairChanged(first, second)
    fun d2(data: ActionItemData?) = onActionLowerD2(data)
    fun e2(data: ActionItemData?) = onActionLowerE2(data)
    fun f2(data: ActionItemData?) = onActionLowerF2(data)
    fun g2(data: ActionItemData?) = onActionLowerG2(data)
    fun h2(data: ActionItemData?) = onActionLowerH2(data)
    fun i2(data: ActionItemData?) = onActionLowerI2(data)
    fun j2(data: ActionItemData?) = onActionLowerJ2(data)
    fun k2(data: IconData?) = onIconClick(data)
    fun l2(data: ActionItemData?) = onActionLowerL2(data)
    fun m2(data: ActionItemData?) = onActionLowerM2(data)
    fun n2(viewHolder: LifecycleAware?) = onLifecycleEventN2(viewHolder)
    fun o2(data: ActionItemData?) = onActionLowerO2(data)
    fun p2(data: ActionItemData?) = onActionLowerP2(data)
    fun q2(data: ActionItemData?) = onActionLowerQ2(data)
    fun r2(data: ActionItemData?) = onActionLowerR2(data)
    fun s2(data: ActionItemData?) = onActionLowerS2(data)
    fun t2(data: ActionItemData?) = onActionLowerT2(data)
    fun u2(data: ActionItemData?) = onActionLowerU2(data)
    fun v2(data: ActionItemData?) = onActionLowerV2(data)
    fun w2(data: ActionItemData?) = onActionLowerW2(data)
    fun x2(value: String?, type: DTPhoneNumberSnippetDataType1?) = onPhoneNumberChanged(value, type)
    fun y2(data: ActionItemData?) = onActionY2(data)
    fun z2(data: ActionItemData?) = onActionLowerZ2(data)
    fun A2(flag: Boolean, type: EdTextFieldSnippetDataType2?) = onTextFieldType2Toggled(flag, type)
    fun B2(data: ActionItemData?) = onActionB2(data)
    fun C2(data: IconData?) = onIconC2(data)
    fun D2() = onEventD2()
    fun E2(data: ActionItemData?) = onActionE2(data)
    fun F2(data: ActionItemData?) = onActionF2(data)
    fun G2(data: ActionItemData?) = onActionG2(data)
    fun H2(data: ActionItemData?) = onActionH2(data)
    fun I2(value: String?) = onStringI2(value)
    fun J2(data: ActionItemData?) = onActionJ2(data)
    fun K2(data: ActionItemData?, type: PillSnippetDataType2?) = onPillSnippetClick(data, type)
    fun L2(data: ActionItemData?) = onActionL2(data)
    fun M2(data: ActionItemData?) = onActionM2(data)
    fun N2(data: ActionItemData?) = onActionN2(data)
    fun O2(data: ActionItemData?) = onActionO2(data)
    fun P2(data: ActionItemData?) = onActionP2(data)
    fun Q2(data: ActionItemData?) = onActionQ2(data)
    fun R2(data: ActionItemData?) = onActionR2(data)
    fun S2(data: ActionItemData?) = onActionS2(data)
    fun T2() = onEventT2()
    fun U2() = onEventU2()
    fun V2(data: ActionItemData?) = onActionV2(data)
    fun W2(text: String) = onTextChanged(text)
    // Returns getNullViewGroup(), which is null by default; getBlurRoot returns the same call, so
    // overriding getNullViewGroup changes both X2 and getBlurRoot.
    fun X2(): ViewGroup? = getNullViewGroup()
    fun Y2(data: EdCollapsibleViewData?) = onCollapsibleChanged(data)
    fun Z2(data: ActionItemData?) = onActionZ2(data)
    fun a3(data: ActionItemData?) = onActionLowerA3(data)
    fun b3(data: ActionItemData?) = onActionLowerB3(data)
    fun c3(data: ActionItemData?) = onActionLowerC3(data)
    fun d3(data: ActionItemData?) = onActionLowerD3(data)
    fun e3(data: DTSelectorBottomSheetData?, identification: EdIdentificationData?) = onSelectorSheetAction(data, identification)
    fun f3(data: ActionItemData?) = onActionLowerF3(data)
    fun g3(data: ActionItemData?) = onActionLowerG3(data)
    fun h3(data: ActionItemData?) = onActionLowerH3(data)
    fun i3(data: ActionItemData?) = onActionLowerI3(data)
    fun j3(data: ActionItemData?) = onActionLowerJ3(data)
    fun k3(data: ActionItemData?) = onActionLowerK3(data)
    fun l3(data: ActionItemData?) = onActionLowerL3(data)
    fun m3(data: ActionItemData?, type: EdTextSnippetDataType1?) = onTextSnippetClick(data, type)
    fun n3(data: ModalFilterCheckBoxData?, flag: Boolean) = onModalFilterChanged(data, flag)
    fun o3(data: ActionItemData?) = onActionLowerO3(data)
    fun p3(data: ActionItemData?, type: EdImageTextSnippetDataType6?, view: View?) = onImageTextSnippetClick(data, type, view)
    fun q3(type: EdTextSwitchSnippetDataType1?) = onTextSwitchChanged(type)
    fun r3(data: ActionItemData?, type: PillSnippetDataType1?, flag: Boolean) = onPillSnippetToggle(data, type, flag)
    fun s3(data: ActionItemData?) = onActionLowerS3(data)
    fun t3(data: ActionItemData?) = onEmptyActionT3(data)
    fun u3(data: ActionItemData?) = onActionLowerU3(data)
    fun v3(data: ActionItemData?) = onEmptyActionV3(data)
    fun w3(data: ActionItemData?) = onActionW3(data)
    fun x3(data: ActionItemData?) = onActionLowerX3(data)
    fun y3(data: ActionItemData?) = onActionLowerY3(data)
    fun z3(data: ActionItemData?) = onActionLowerZ3(data)
    fun A3(data: ActionItemData?) = onActionA3(data)
    fun B3(data: ActionItemData?) = onActionB3(data)

    // Members of the listed interfaces that the snippets call, handed on to the member above that
    // takes the same kind of arguments.
    override fun onActionTriggered(item: ActionItemData?, pillSnippetDataType1: PillSnippetDataType1?, shouldDismiss: Boolean) = onPillSnippetToggle(item, pillSnippetDataType1, shouldDismiss)
    override fun onActionClick(clickAction: ActionItemData?, data: EdAccordionSnippetDataType1?) = onAccordionClick(clickAction, data)
    override fun onActionClicked(actionItemData: ActionItemData?, data: DImageTextSnippetDataType22?) = onImageTextType22Click(actionItemData, data)
    override fun onSearchExpandedChanged(isExpanded: Boolean?) = onBooleanChanged(isExpanded)
    override fun onToggleChanged(data: EdTextSwitchSnippetDataType1) = onTextSwitchChanged(data)
    override fun onDateItemClicked(data: ActionItemData?, itemData: DTDateSnippetItemDataType1?) = onDateSnippetClick(data, itemData)
    // The two onCheckChanged overrides differ only in the type of the first parameter. This one
    // takes a non-null CheckBoxDataType1 and goes to onCheckBoxType1Changed. The next takes
    // ModalFilterCheckBoxData? and goes to onModalFilterChanged, so a literal null first argument
    // can match only the next one.
    override fun onCheckChanged(data: CheckBoxDataType1, isChecked: Boolean) = onCheckBoxType1Changed(data, isChecked)
    override fun onCheckChanged(data: ModalFilterCheckBoxData?, isChecked: Boolean) = onModalFilterChanged(data, isChecked)
    override fun onLeftItemSelected(id: String) = onSectionSelected(id)
    override fun onValueSelected(postKey: String) = onRadioSelected(postKey)
    override fun onToggle(isSelected: Boolean): Boolean? = getNullBoolean(isSelected)
    override fun onSnippetClicked(data: CheckBoxDataType2?) = onCheckBoxClick(data)
    override fun onItemChanged(data: CheckBoxDataType3) = onCheckBoxType3Changed(data)
    override fun onActionClickWithData(actionItemData: ActionItemData, itemData: EdTextSnippetDataType1) = onTextSnippetClick(actionItemData, itemData)
    override fun onSectionSelected(index: Int) = onIntChanged(index)
    override fun onToggleIconAction(data: ActionItemData?, view: View?) = onActionWithView(data, view)
    override fun onActionWithViewClicked(actionItem: ActionItemData?, data: EdImageTextSnippetDataType6?, referenceView: View?) = onImageTextSnippetClick(actionItem, data, referenceView)
    override fun onCollapsibleToggled(data: EdCollapsibleViewData?) = onCollapsibleChanged(data)
    override fun getBlurRoot(): ViewGroup? = getNullViewGroup()
    override fun onPassClicked(data: PassSnippetDataType1) = onPassSnippetChanged(data)
    override fun onPillClicked(filterPillData: FilterPillData?) = onFilterPillChanged(filterPillData)
    override fun onPillClicked(actionItemData: ActionItemData?, data: PillSnippetDataType2?) = onPillSnippetClick(actionItemData, data)
    override fun onDropdownItemSelected(item: EdDropdownData?) = onDropdownChanged(item)
    // Both onInputChanged overrides take a nullable second parameter, so a call with a literal
    // null there matches both and is ambiguous; callers need a typed value to pick
    // EdTextFieldSnippetDataType1 here or EdTextFieldSnippetDataType2 next.
    override fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType1?) = onTextFieldType1Changed(text, data)
    override fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType2?) = onTextFieldType2Changed(text, data)
    override fun onValidationChanged(areAllValidated: Boolean, data: EdTextFieldSnippetDataType2?) = onTextFieldType2Toggled(areAllValidated, data)
    override fun onBottomSheetSelected(bottomSheetData: DTSelectorBottomSheetData?, identificationData: EdIdentificationData?) = onSelectorSheetAction(bottomSheetData, identificationData)
    override fun onDatePickerShown(picker: MaterialDatePicker<Long>) = onDatePicked(picker)
    override fun onActionWithData(action: ActionItemData, data: DTAerobarType1Data) = onAerobarType1Click(action, data)
    override fun onActionWithData(item: ActionItemData, data: DTAerobarType2Data) = onAerobarType2Click(item, data)
    override fun onPhoneTextChanged(phoneNum: String, data: DTPhoneNumberSnippetDataType1?) = onPhoneNumberChanged(phoneNum, data)
    override fun onItemSelected(item: AppThemeItemData) = onAppThemeChanged(item)
    override fun onPillSelected(pillId: String?, videoId: String?) = onStringPairChanged(pillId, videoId)
    override fun onAppleMusicActionClicked(action: ActionItemData?, audioLink: String?) = onAppleMusicAction(action, audioLink)
}
