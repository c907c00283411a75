/*
 * Maps a layout identifier to the java.lang.reflect.Type of that layout's data, or to null when
 * nothing claims it. The one entry point lowercases the identifier, matches it in a large when
 * over string literals, and returns either a plain Class or a Gson TypeToken type. The TypeToken
 * form keeps the element class of the generic SnippetItemListResponse visible at runtime despite
 * erasure. Some listed identifiers, and all unlisted ones, are passed to a GoOutAtomicInitHandler
 * read from h_2.b during the call. Nothing is cached, so each result depends only on the input and
 * on h_2.b at that moment.
 */
package com.zomato.ui.lib.utils

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.BaseRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.RadioButton6Data
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkSnippetType1Data
import com.zomato.ui.lib.data.dates.DatePickerType1Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data
import com.zomato.ui.lib.data.radiobutton.type7.RadioButton7Data
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.accordion.type9.AccordionSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.BaseCartItemSnippetData
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CSAOItemData
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.cartheader.CartHeaderSnippetData
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationSnippetType1Wrapper
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet.CheckoutButtonSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.ChooseOneSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.CrystalGoldSuperShareData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.GoldSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type3.FilterDataType3
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4
import com.zomato.ui.lib.organisms.snippets.filters.type5.FilterDataType5
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.filters.type9.FilterDataType9
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8.InteractiveSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26.V2ImageTextSnippetType26Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type11.V2ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.InfoRailType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.V2ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.V3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type18.V3ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27.V3ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.V3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type11.V3ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type17.V3ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type19.V3ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type23.V3ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type3.V3ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type4.V3ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.V3ImageTextDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.ZV3ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetDataType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type68.V3ImageTextSnippetDataType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.V3ImageTextSnippetDataType73
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type75.V3ImageTextSnippetDataType75
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26.V4ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type30.V4ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type44.V4ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.V4ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type17.InfoRailType17Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inputtext.InputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type8.MultilineTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.notchSnippet.NotchSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.onboarding.OnboardingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.type1.PromoRailType1Data
import com.zomato.ui.lib.organisms.snippets.promo.type3.PromoRailType3Data
import com.zomato.ui.lib.organisms.snippets.promo.type4.PromoRailType4Data
import com.zomato.ui.lib.organisms.snippets.promo.type6.PromoRailType6Data
import com.zomato.ui.lib.organisms.snippets.promo.type7.PromoType7Data
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonDataType8
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.V2RestaurantCardDataType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.V2RestaurantCardDataType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.V2RestaurantCardDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.V2RestaurantCardType17Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.V2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.V2RestaurantCardDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.V2RestaurantCardDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.separatorSnippet.SeparatorSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type2.SnackbarSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.TextButtonSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.textfield.type4.TextFieldSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5Data
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type21.TextSnippetType21Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type22.TextSnippetType22Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type23.TextSnippetType23Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.TextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type10.TicketSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type13.TicketSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type7.TicketSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.timer.type5.TimerSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.timer.type8.TimerSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionDetailData.ZTransactionDetailTableViewData
import com.zomato.ui.lib.organisms.snippets.transactionTopImageViewData.ZTransactionTopImageViewData
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.OrderItemsCardData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType5DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

import java.lang.reflect.Type
import java.util.Locale

/**
 * Declared as an object, so there is one shared instance, but it holds no fields. Every call works
 * only on its own locals and on the value read from h_2.b, so calls need no set-up order among
 * themselves and change nothing this object holds. Layouts served by the handler resolve only if
 * h_2.b is non-null when the call runs. A call that got null is neither remembered nor retried.
 */
object LayoutTypeResolver {
    @JvmStatic
    fun getTypeForLayout(layout: String?): Type? {
        // Matching ignores case: the input is lowered with the root locale, so
        // "TEXT_SNIPPET_TYPE_1" and "text_snippet_type_1" resolve alike. A null layout stays null
        // here, falls through to the else branch and yields null.
        val layout2 = layout?.lowercase(Locale.ROOT)
        // Starts as null and is written by exactly one branch per call. The else branch writes it
        // only for a non-null layout, so a null input returns this initial null. A new branch must
        // assign it, or the method returns null for that layout even though the label matched; the
        // else branch is not tried as a fallback.
        var type: Type? = null
        // Each label is compared to the lowercased value with String equality, and the first
        // matching branch runs; comma-separated labels share one body. Because the subject is
        // always lowercase, a label with any uppercase letter could never match, and a label
        // repeated further down would never be reached because the earlier copy wins. A string can
        // equal only one distinct literal, so the order of distinct labels has no effect. Related
        // identifiers are spread across the table, so search the whole when before adding one.
        when (layout2) {
            "section_header_type_1",
            "section_header_type_2" -> {
                // The comma list sends section_header_type_1 and section_header_type_2 to this one
                // body, so both always come back as the same Class; giving them different targets
                // means adding a second branch. A Class already implements java.lang.reflect.Type,
                // so a target needing no type arguments can be returned as ::class.java without a
                // TypeToken.
                type = SectionHeaderData::class.java
            }

            "section_header_type_3" -> {
                // No section_header_type_6 or higher is listed. So "section_header_type_6" falls
                // to the else branch and is handed to the handler with the caller's casing,
                // whereas snippet_header_type_6 resolves locally further down.
                type = SectionHeaderType3::class.java
            }

            "section_header_type_4" -> {
                // Resolves to the same class as snippet_header_type_4 further down. The two
                // identifiers deserialize identically only while both branches keep this target,
                // so changing one without the other makes them differ.
                type = SnippetHeaderType4DataV2::class.java
            }

            "section_header_type_5" -> {
                // Same target as snippet_header_type_6 below: section_header_type_5 and
                // snippet_header_type_6 both yield SectionHeaderType5Data. By contrast,
                // snippet_header_type_5 yields a different class, SnippetHeaderType5DataV2.
                type = SectionHeaderType5Data::class.java
            }

            "header_snippet_type_5" -> {
                // First branch built with TypeToken. Gson's TypeToken captures its type argument
                // from the anonymous subclass's generic superclass. When that argument is a class
                // with no type parameters, .type is that Class itself, so this result would equal
                // HeaderSnippetDataType5::class.java. The cost differs, though: each call creates
                // a new anonymous TypeToken instance and inspects it reflectively.
                type = object : TypeToken<HeaderSnippetDataType5>() {}.type
            }

            "header_snippet_type_6" -> {
                // Header snippets 6 to 14 use ::class.java while 1 and 5 use TypeToken. For
                // targets without type parameters both forms hand back the same Class, so callers
                // see no difference from the choice.
                type = HeaderSnippetDataType6::class.java
            }

            "header_snippet_type_7" -> {
                type = HeaderSnippetDataType7::class.java
            }

            "header_snippet_type_8" -> {
                type = HeaderSnippetDataType8::class.java
            }

            "header_snippet_type_9" -> {
                type = HeaderSnippetDataType9::class.java
            }

            "header_snippet_type_11" -> {
                // There is no header_snippet_type_10 label, nor 2, 3 or 4. Those identifiers miss
                // every branch and go to the else branch, where the handler is asked with the
                // identifier exactly as the caller spelled it.
                type = HeaderSnippetDataType11::class.java
            }

            "header_snippet_type_12" -> {
                type = HeaderSnippetDataType12::class.java
            }

            "header_snippet_type_13" -> {
                type = HeaderSnippetType13Data::class.java
            }

            "header_snippet_type_14" -> {
                type = HeaderSnippetDataType14::class.java
            }

            "header_snippet_type_1" -> {
                // "header_snippet_type_1" and "header_snippet_type_11" are separate labels.
                // Matching is whole-string equality, not prefix matching, so neither catches the
                // other no matter where each one sits in the table.
                type = object : TypeToken<HeaderSnippetType1Data>() {}.type
            }

            "crystal_snippet_type_1" -> {
                // The crystal family mixes shapes. Types 1 to 7, 10 and 11 resolve to a single
                // data class, while 8 and 9 resolve to SnippetItemListResponse parameterized by
                // their element class. A caller deserializing with the result gets a different
                // top-level object for each shape, so moving a layout between the two shapes
                // changes what it receives.
                type = object : TypeToken<CrystalSnippetDataType1>() {}.type
            }

            "crystal_snippet_type_2" -> {
                type = object : TypeToken<CrystalSnippetDataType2>() {}.type
            }

            "crystal_snippet_type_3" -> {
                type = object : TypeToken<CrystalSnippetDataType3>() {}.type
            }

            "crystal_snippet_type_4" -> {
                type = object : TypeToken<CrystalSnippetDataType4>() {}.type
            }

            "crystal_snippet_type_5" -> {
                type = object : TypeToken<CrystalSnippetDataType5>() {}.type
            }

            "crystal_snippet_type_8" -> {
                // crystal_snippet_type_8 has no crystal data class of its own here. It yields
                // SnippetItemListResponse<ImageTextSnippetDataType32>, the same parameterized type
                // returned for image_text_snippet_type_32, so the two identifiers are read with
                // one structure.
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType32>>() {}.type
            }

            "crystal_snippet_type_9" -> {
                // Here the TypeToken is required.
                // SnippetItemListResponse<CrystalSnippetDataType9>::class.java cannot be written,
                // and SnippetItemListResponse::class.java alone carries no element class. With
                // only the raw class, Gson would fill the generic field without knowing that its
                // contents are CrystalSnippetDataType9.
                type = object : TypeToken<SnippetItemListResponse<CrystalSnippetDataType9>>() {}.type
            }

            "crystal_snippet_type_10" -> {
                type = object : TypeToken<CrystalSnippetType10Data>() {}.type
            }

            "crystal_snippet_type_11" -> {
                type = object : TypeToken<CrystalSnippetType11Data>() {}.type
            }

            "crystal_snippet_type_6" -> {
                type = object : TypeToken<CrystalSnippetDataType6>() {}.type
            }

            "crystal_snippet_type_7" -> {
                // crystal_snippet_type_7 shares CrystalSnippetDataType2 with
                // crystal_snippet_type_2. Both identifiers therefore produce the same Type, and
                // any change to the fields of that class affects both.
                type = object : TypeToken<CrystalSnippetDataType2>() {}.type
            }

            "crystal_header_banner_type_1" -> {
                // Banner items are wrapped: the result is
                // SnippetItemListResponse<CrystalHeaderBannerDataType1>, not the banner class
                // itself, so callers must unwrap before reaching a banner.
                type = object : TypeToken<SnippetItemListResponse<CrystalHeaderBannerDataType1>>() {}.type
            }

            "masthead_video_snippet_1" -> {
                type = object : TypeToken<MastHeadVideoSnippetDataType1>() {}.type
            }

            "masthead_story_snippet_1" -> {
                // masthead_story_snippet_1 and masthead_image_snippet_1 are separate branches with
                // the same body. They resolve alike just as a comma list would, but editing one
                // branch does not edit the other.
                type = object : TypeToken<MastHeadSnippetDataType1>() {}.type
            }

            "masthead_image_snippet_1" -> {
                type = object : TypeToken<MastHeadSnippetDataType1>() {}.type
            }

            "choose_one_snippet_type_1" -> {
                type = object : TypeToken<ChooseOneSnippetType1Data>() {}.type
            }

            "form_snippet_type_1" -> {
                type = object : TypeToken<FormSnippetDataType1>() {}.type
            }

            "info_rail_type_1" -> {
                // Info rail types 1 and 6 come back as plain Class objects, while the other info
                // rails in this run use TypeToken, some wrapped in SnippetItemListResponse.
                // info_rail_type_2 is not here; it sits much further down, beside the v2 image
                // text branches.
                type = InfoRailSnippetDataType1::class.java
            }

            "info_rail_type_6" -> {
                type = InfoRailSnippetDataType6::class.java
            }

            "info_rail_type_4" -> {
                // In the info rail family, types 2, 3, 4, 8 and 10 return SnippetItemListResponse
                // around an element class. Types 5, 7, 9, 13, 14 and 16 to 19 return the data
                // class directly. Types 11, 12 and 15 are not listed and go to the handler.
                type = object : TypeToken<SnippetItemListResponse<InfoRailType4Data>>() {}.type
            }

            "info_rail_type_5" -> {
                type = object : TypeToken<InfoRailType5Data>() {}.type
            }

            "info_rail_type_7" -> {
                type = object : TypeToken<InfoRailType7Data>() {}.type
            }

            "info_rail_type_8" -> {
                type = object : TypeToken<SnippetItemListResponse<InfoRailType8Data>>() {}.type
            }

            "info_rail_type_9" -> {
                type = object : TypeToken<InfoRailType9Data>() {}.type
            }

            "info_rail_type_10" -> {
                type = object : TypeToken<SnippetItemListResponse<InfoRailType10ItemData>>() {}.type
            }

            "info_rail_type_13" -> {
                // Types 13, 18 and 19 use classes named with a Z prefix, ZInfoRailType13Data and
                // so on, while the label keeps the plain info_rail form. The class name has no
                // bearing on which string matches.
                type = object : TypeToken<ZInfoRailType13Data>() {}.type
            }

            "info_rail_type_14" -> {
                type = object : TypeToken<InfoRailType14Data>() {}.type
            }

            "info_rail_type_16" -> {
                type = object : TypeToken<InfoRailType16Data>() {}.type
            }

            "info_rail_type_17" -> {
                type = object : TypeToken<InfoRailType17Data>() {}.type
            }

            "info_rail_type_18" -> {
                type = object : TypeToken<ZInfoRailType18Data>() {}.type
            }

            "info_rail_type_19" -> {
                type = object : TypeToken<ZInfoRailType19Data>() {}.type
            }

            "info_rail_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<InfoRailType3>>() {}.type
            }

            "interactive_snippet_type_1" -> {
                // Interactive snippets 1 to 4 and 8 are wrapped in SnippetItemListResponse. Types
                // 6 and 7 appear much further down and resolve to their data classes without a
                // wrapper. Type 5 is not listed and reaches the handler.
                type = object : TypeToken<SnippetItemListResponse<InteractiveSnippetDataType1>>() {}.type
            }

            "interactive_snippet_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<InteractiveSnippetDataType2>>() {}.type
            }

            "interactive_snippet_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<InteractiveSnippetDataType3>>() {}.type
            }

            "interactive_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<InteractiveSnippetDataType4>>() {}.type
            }

            "interactive_snippet_type_8" -> {
                type = object : TypeToken<SnippetItemListResponse<InteractiveSnippetDataType8>>() {}.type
            }

            "crystal_video_snippet_type_1" -> {
                // Crystal video items are wrapped. By contrast, masthead_video_snippet_1 above
                // resolves to a single MastHeadVideoSnippetDataType1, so the two video identifiers
                // give different top-level shapes.
                type = object : TypeToken<SnippetItemListResponse<CrystalVideoSnippetDataType1>>() {}.type
            }

            "separator_snippet" -> {
                // separator_snippet and feed_snippet_type_separator look alike but resolve to
                // different classes: SnippetConfigSeparatorType here and SnippetConfigSeparator
                // further down. separator_snippet_type_2 resolves to a third class,
                // SeparatorSnippetDataType2.
                type = object : TypeToken<SnippetConfigSeparatorType>() {}.type
            }

            "calculation_snippet_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<CalculationsSnippetDataType1>>() {}.type
            }

            "scratch_card_snippet_type_1" -> {
                type = object : TypeToken<ScratchCardSnippetDataType1>() {}.type
            }

            "calendar_snippet_type_1" -> {
                type = object : TypeToken<CalendarSnippetDataType1>() {}.type
            }

            "date_picker_type_1" -> {
                // date_picker_type_1 returns the Class itself. A loaded Class is a single object,
                // so callers can compare this result by identity across calls. That does not hold
                // for parameterized TypeToken results, which are rebuilt on each call.
                type = DatePickerType1Data::class.java
            }

            "separator_snippet_type_2" -> {
                type = object : TypeToken<SeparatorSnippetDataType2>() {}.type
            }

            "view_pager_type_2",
            "plan_widget_snippet_type_1" -> {
                // The comma list routes view_pager_type_2 and plan_widget_snippet_type_1 to
                // ViewPagerSnippetType2Data. Plan widget type 1 therefore shares no class with
                // plan widget types 2 to 4 below it.
                type = object : TypeToken<ViewPagerSnippetType2Data>() {}.type
            }

            "plan_widget_snippet_type_2" -> {
                type = object : TypeToken<PlanWidgetSnippetType2Data>() {}.type
            }

            "plan_widget_snippet_type_3" -> {
                // Only type 3 of the plan widgets is wrapped in SnippetItemListResponse; types 2
                // and 4 return their data class directly.
                type = object : TypeToken<SnippetItemListResponse<PlanWidgetSnippetDataType3>>() {}.type
            }

            "plan_widget_snippet_type_4" -> {
                type = object : TypeToken<PlanWidgetSnippetDataType4>() {}.type
            }

            "multi_line_text_snippet_type_10" -> {
                // Multi-line text types 10 to 12 are here, apart from types 1 to 9, which sit near
                // the map snippets. Of all twelve, only 1, 3 and 11 are wrapped in
                // SnippetItemListResponse, and type 7 alone is returned through ::class.java.
                type = object : TypeToken<MultilineTextSnippetDataType10>() {}.type
            }

            "multi_line_text_snippet_type_11" -> {
                type = object : TypeToken<SnippetItemListResponse<MultilineTextSnippetDataType11>>() {}.type
            }

            "multi_line_text_snippet_type_12" -> {
                type = object : TypeToken<MultilineTextSnippetDataType12>() {}.type
            }

            "text_snippet_type_1" -> {
                // Text snippets 1 to 7, 9, 11, 13 and 20 to 23 return a Class, types 14 to 19
                // return a TypeToken type, and only type 10 is wrapped in SnippetItemListResponse.
                // Types 8 and 12 are not listed, so "text_snippet_type_8" reaches the handler with
                // its original casing.
                type = TextSnippetType1Data::class.java
            }

            "text_snippet_type_2" -> {
                type = TextSnippetType2Data::class.java
            }

            "text_snippet_type_3" -> {
                type = TextSnippetType3Data::class.java
            }

            "text_snippet_type_4" -> {
                type = TextSnippetType4Data::class.java
            }

            "text_snippet_type_5" -> {
                type = TextSnippetType5Data::class.java
            }

            "text_snippet_type_6" -> {
                type = TextSnippetType6Data::class.java
            }

            "text_snippet_type_7" -> {
                type = TextSnippetType7Data::class.java
            }

            "text_snippet_type_9" -> {
                type = TextSnippetType9Data::class.java
            }

            "text_snippet_type_10" -> {
                // The only wrapped text snippet. The result is the parameterized
                // SnippetItemListResponse with TextSnippetType10Data as its type argument, so
                // callers receive the wrapper rather than a bare TextSnippetType10Data.
                type = object : TypeToken<SnippetItemListResponse<TextSnippetType10Data>>() {}.type
            }

            "text_snippet_type_11" -> {
                type = TextSnippetType11Data::class.java
            }

            "text_snippet_type_13" -> {
                type = TextSnippetType13Data::class.java
            }

            "v2_text_snippet_type_83" -> {
                // v2_text_snippet_type_83 is matched in full, and the v2 prefix is part of the
                // literal. It therefore never collides with any text_snippet_type label.
                type = object : TypeToken<SnippetItemListResponse<V2TextSnippetDataType83>>() {}.type
            }

            "text_snippet_type_14" -> {
                type = object : TypeToken<TextSnippetType14Data>() {}.type
            }

            "text_snippet_type_15" -> {
                type = object : TypeToken<TextSnippetType15Data>() {}.type
            }

            "text_snippet_type_16" -> {
                type = object : TypeToken<TextSnippetType16Data>() {}.type
            }

            "text_snippet_type_17" -> {
                type = object : TypeToken<TextSnippetType17Data>() {}.type
            }

            "text_snippet_type_18" -> {
                type = object : TypeToken<TextSnippetType18Data>() {}.type
            }

            "text_snippet_type_19" -> {
                type = object : TypeToken<TextSnippetType19Data>() {}.type
            }

            "text_snippet_type_20" -> {
                type = TextSnippetType20Data::class.java
            }

            "text_snippet_type_21" -> {
                type = TextSnippetType21Data::class.java
            }

            "text_snippet_type_22" -> {
                type = TextSnippetType22Data::class.java
            }

            "text_snippet_type_23" -> {
                type = TextSnippetType23Data::class.java
            }

            "timer_snippet_type_1" -> {
                // Timer snippets 1 to 8 all resolve to single data classes. Type 6 is written
                // before type 5, which has no effect on matching.
                type = object : TypeToken<TimerSnippetDataType1>() {}.type
            }

            "timer_snippet_type_2" -> {
                type = object : TypeToken<TimerSnippetDataType2>() {}.type
            }

            "timer_snippet_type_3" -> {
                // cart_timed_offer_snippet_type_1 has its own branch further down that returns
                // this same class. Changing this line alone leaves the cart timed offer unchanged.
                type = object : TypeToken<TimerSnippetDataType3>() {}.type
            }

            "timer_snippet_type_4" -> {
                type = object : TypeToken<TimerSnippetDataType4>() {}.type
            }

            "timer_snippet_type_6" -> {
                type = object : TypeToken<TimerSnippetType6Data>() {}.type
            }

            "timer_snippet_type_5" -> {
                type = object : TypeToken<TimerSnippetDataType5>() {}.type
            }

            "timer_snippet_type_7" -> {
                type = object : TypeToken<TimerSnippetDataType7>() {}.type
            }

            "timer_snippet_type_8" -> {
                type = object : TypeToken<TimerSnippetDataType8>() {}.type
            }

            "textfield_snippet_type_1" -> {
                // Spelling matters because matching is exact. Types 1, 2, 4, 5 and 6 use the
                // prefix textfield_snippet, while type 3 uses text_field_snippet. So
                // "textfield_snippet_type_3" and "text_field_snippet_type_1" match nothing here,
                // and both go to the handler with the caller's casing.
                type = object : TypeToken<TextFieldData>() {}.type
            }

            "textfield_snippet_type_2" -> {
                type = object : TypeToken<TextFieldType2Data>() {}.type
            }

            "text_field_snippet_type_3" -> {
                type = object : TypeToken<TextFieldSnippetType3Data>() {}.type
            }

            "textfield_snippet_type_4" -> {
                type = object : TypeToken<TextFieldSnippetType4Data>() {}.type
            }

            "textfield_snippet_type_5" -> {
                // Type 5 is the one textfield snippet wrapped in SnippetItemListResponse; the
                // others return their data class directly.
                type =
                    object : TypeToken<SnippetItemListResponse<TextFieldType5Data>>() {}.type
            }

            "textfield_snippet_type_6" -> {
                type = object : TypeToken<TextFieldSnippetType6Data>() {}.type
            }

            "tool_tip_snippet_type_1" -> {
                // Tooltip labels are spelled tool_tip. So "tooltip_snippet_type_1" misses this
                // branch and falls to the handler, while "TOOL_TIP_SNIPPET_TYPE_1" lowercases and
                // matches.
                type = TooltipSnippetType1Data::class.java
            }

            "tool_tip_snippet_type_2" -> {
                type = TooltipSnippetType2Data::class.java
            }

            "tool_tip_snippet_type_3" -> {
                type = TooltipSnippetType3Data::class.java
            }

            "tool_tip_snippet_type_4" -> {
                type = TooltipSnippetType4Data::class.java
            }

            "notch_snippet_type_1" -> {
                type = object : TypeToken<NotchSnippetType1Data>() {}.type
            }

            "image_text_snippet_type_1" -> {
                // Image text snippets 1 to 48 are wrapped in SnippetItemListResponse, except type
                // 20, which resolves to its data class alone. Types 34, 44 and 46 are absent, so
                // "image_text_snippet_type_34", for example, goes to the handler rather than to
                // any nearby branch.
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType1>>() {}.type
            }

            "image_text_snippet_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType2>>() {}.type
            }

            "image_text_snippet_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType3>>() {}.type
            }

            "image_text_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType4>>() {}.type
            }

            "image_text_snippet_type_5" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType5>>() {}.type
            }

            "image_text_snippet_type_6" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType6>>() {}.type
            }

            "image_text_snippet_type_7" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>() {}.type
            }

            "image_text_snippet_type_8" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType8>>() {}.type
            }

            "image_text_snippet_type_9" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType9>>() {}.type
            }

            "image_text_snippet_type_10" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType10>>() {}.type
            }

            "image_text_snippet_type_11" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType11>>() {}.type
            }

            "image_text_snippet_type_12" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType12>>() {}.type
            }

            "image_text_snippet_type_13" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType13>>() {}.type
            }

            "image_text_snippet_type_14" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType14>>() {}.type
            }

            "image_text_snippet_type_15" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType15>>() {}.type
            }

            "image_text_snippet_type_16" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType16>>() {}.type
            }

            "image_text_snippet_type_17" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType17>>() {}.type
            }

            "image_text_snippet_type_18" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType18>>() {}.type
            }

            "image_text_snippet_type_19" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType19>>() {}.type
            }

            "image_text_snippet_type_20" -> {
                // The exception in its family: there is no wrapper, so the result is
                // ImageTextSnippetDataType20 itself. If that class declares no type parameters,
                // this is the same Class as ImageTextSnippetDataType20::class.java.
                type = object : TypeToken<ImageTextSnippetDataType20>() {}.type
            }

            "image_text_snippet_type_21" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType21>>() {}.type
            }

            "image_text_snippet_type_22" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType22>>() {}.type
            }

            "image_text_snippet_type_23" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType23>>() {}.type
            }

            "image_text_snippet_type_24" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType24>>() {}.type
            }

            "image_text_snippet_type_25" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType25>>() {}.type
            }

            "image_text_snippet_type_26" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType26>>() {}.type
            }

            "image_text_snippet_type_27" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType27>>() {}.type
            }

            "image_text_snippet_type_28" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType28>>() {}.type
            }

            "image_text_snippet_type_29" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType29>>() {}.type
            }

            "image_text_snippet_type_30" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType30>>() {}.type
            }

            "image_text_snippet_type_31" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType31>>() {}.type
            }

            "image_text_snippet_type_32" -> {
                // crystal_snippet_type_8 returns this same parameterized type, so both identifiers
                // deserialize with ImageTextSnippetDataType32 as the element class.
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType32>>() {}.type
            }

            "image_text_snippet_type_33" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType33>>() {}.type
            }

            "image_text_snippet_type_35" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType35>>() {}.type
            }

            "image_text_snippet_type_36" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType36>>() {}.type
            }

            "image_text_snippet_type_37" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType37>>() {}.type
            }

            "image_text_snippet_type_38" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType38>>() {}.type
            }

            "image_text_snippet_type_39" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType39>>() {}.type
            }

            "image_text_snippet_type_40" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType40>>() {}.type
            }

            "image_text_snippet_type_41" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType41>>() {}.type
            }

            "image_text_snippet_type_42" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType42>>() {}.type
            }

            "image_text_snippet_type_43" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType43>>() {}.type
            }

            "image_text_snippet_type_45" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType45>>() {}.type
            }

            "image_text_snippet_type_47" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType47>>() {}.type
            }

            "image_text_snippet_type_48" -> {
                type = object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType48>>() {}.type
            }

            "v3_image_text_snippet_type_1" -> {
                // All v3 image text branches are wrapped in SnippetItemListResponse except type 8.
                // Several numbers are not listed, among them 5, 7, 9, 20 and 39, and those reach
                // the handler. The labels follow no strict numeric order; type 29, for example,
                // sits between 8 and 10.
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetType1Data>>() {}.type
            }

            "v3_image_text_snippet_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType2>>() {}.type
            }

            "v3_image_text_snippet_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType3>>() {}.type
            }

            "v3_image_text_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType4>>() {}.type
            }

            "v3_image_text_snippet_type_6" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetType6Data>>() {}.type
            }

            "v3_image_text_snippet_type_8" -> {
                // v3 type 8 is the only member of its family that resolves to a data class with no
                // wrapper.
                type = object : TypeToken<V3ImageTextSnippetType8Data>() {}.type
            }

            "v3_image_text_snippet_type_29" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType29>>() {}.type
            }

            "v3_image_text_snippet_type_10" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType10>>() {}.type
            }

            "v3_image_text_snippet_type_11" -> {
                type = object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType11>>() {}.type
            }

            "v3_image_text_snippet_type_12" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType12>>() {}.type
            }

            "v3_image_text_snippet_type_13" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType13>>() {}.type
            }

            "v3_image_text_snippet_type_14" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType14>>() {}.type
            }

            "v3_image_text_snippet_type_15" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType15>>() {}.type
            }

            "v3_image_text_snippet_type_16" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType16>>() {}.type
            }

            "v3_image_text_snippet_type_17" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType17>>() {}.type
            }

            "v3_image_text_snippet_type_18" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType18>>() {}.type
            }

            "v3_image_text_snippet_type_19" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType19>>() {}.type
            }

            "v3_image_text_snippet_type_21" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType21>>() {}.type
            }

            "v3_image_text_snippet_type_22" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType22>>() {}.type
            }

            "v3_image_text_snippet_type_24" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType24>>() {}.type
            }

            "v3_image_text_snippet_type_25" -> {
                // For types 25, 42, 48, 53, 80 and 82 the element class carries a ZV3 prefix
                // rather than V3. The label itself keeps the plain v3 form, so the class prefix
                // plays no part in matching.
                type =
                    object : TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType25>>() {}.type
            }

            "v3_image_text_snippet_type_23" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType23>>() {}.type
            }

            "v3_image_text_snippet_type_26" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType26>>() {}.type
            }

            "v3_image_text_snippet_type_27" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType27>>() {}.type
            }

            "v3_image_text_snippet_type_28" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType28>>() {}.type
            }

            "v3_image_text_snippet_type_30" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType30>>() {}.type
            }

            "v3_image_text_snippet_type_31" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType31>>() {}.type
            }

            "v3_image_text_snippet_type_32" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType32>>() {}.type
            }

            "v3_image_text_snippet_type_33" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType33>>() {}.type
            }

            "v3_image_text_snippet_type_34" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetType34Data>>() {}.type
            }

            "v3_image_text_snippet_type_36" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType36>>() {}.type
            }

            "v3_image_text_snippet_type_35" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType35>>() {}.type
            }

            "v3_image_text_snippet_type_37" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType37>>() {}.type
            }

            "v3_image_text_snippet_type_38" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType38>>() {}.type
            }

            "v3_image_text_snippet_type_40" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType40>>() {}.type
            }

            "v3_image_text_snippet_type_41" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType41>>() {}.type
            }

            "v3_image_text_snippet_type_42" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType42>>() {}.type
            }

            "v3_image_text_snippet_type_43" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType43>>() {}.type
            }

            "v3_image_text_snippet_type_44" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType44>>() {}.type
            }

            "v3_image_text_snippet_type_45" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType45>>() {}.type
            }

            "v3_image_text_snippet_type_46" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextDataType46>>() {}.type
            }

            "v3_image_text_snippet_type_47" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType47>>() {}.type
            }

            "v3_image_text_snippet_type_48" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType48>>() {}.type
            }

            "v3_image_text_snippet_type_49" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType49>>() {}.type
            }

            "v3_image_text_snippet_type_50" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType50>>() {}.type
            }

            "v3_image_text_snippet_type_51" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType51>>() {}.type
            }

            "v3_image_text_snippet_type_52" -> {
                // v3_image_text_snippet_type_52 has no v3 element class: it wraps
                // V2RestaurantCardDataType14 in SnippetItemListResponse. v2_res_snippet_type_14
                // returns that same class unwrapped, as a plain Class, so the two identifiers
                // share an element class but not a top-level shape.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2RestaurantCardDataType14>>() {}.type
            }

            "v3_image_text_snippet_type_54" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType54>>() {}.type
            }

            "v3_image_text_snippet_type_57" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType57>>() {}.type
            }

            "v3_image_text_snippet_type_58" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType58>>() {}.type
            }

            "v3_image_text_snippet_type_59" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType59>>() {}.type
            }

            "v3_image_text_snippet_type_66" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType66>>() {}.type
            }

            "v3_image_text_snippet_type_67" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType67>>() {}.type
            }

            "v3_image_text_snippet_type_68" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType68>>() {}.type
            }

            "v3_image_text_snippet_type_71" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType71>>() {}.type
            }

            "v3_image_text_snippet_type_72" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType72>>() {}.type
            }

            "v3_image_text_snippet_type_73" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType73>>() {}.type
            }

            "v3_image_text_snippet_type_74" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType74>>() {}.type
            }

            "v3_image_text_snippet_type_75" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType75>>() {}.type
            }

            "v3_image_text_snippet_type_60" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType60>>() {}.type
            }

            "v3_image_text_snippet_type_63" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType63>>() {}.type
            }

            "v3_image_text_snippet_type_77" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType77>>() {}.type
            }

            "v3_image_text_snippet_type_53" -> {
                // Type 53 sits after 77 and before 80. Placement among distinct labels does not
                // affect matching, but a new literal must stay all lowercase to be reachable.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType53>>() {}.type
            }

            "v3_image_text_snippet_type_80" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType80>>() {}.type
            }

            "v3_image_text_snippet_type_81" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType81>>() {}.type
            }

            "v3_image_text_snippet_type_82" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType82>>() {}.type
            }

            "game_snippet_type_1" -> {
                type = object : TypeToken<GameSnippetType1Data>() {}.type
            }

            "v4_image_text_snippet_type_6" -> {
                // Only v4 types 6 and 8 are here, with ZV4 element classes; the rest of the v4
                // family starts at v4_image_text_snippet_type_2 further down. Every v4 branch is
                // wrapped in SnippetItemListResponse, and unlisted v4 numbers such as 10 go to the
                // handler.
                type =
                    object : TypeToken<SnippetItemListResponse<ZV4ImageTextSnippetDataType6>>() {}.type
            }

            "v4_image_text_snippet_type_8" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<ZV4ImageTextSnippetDataType8>>() {}.type
            }

            "onboarding_snippet_type_1" -> {
                type = object : TypeToken<OnboardingSnippetType1Data>() {}.type
            }

            "text_button_snippet_type_2" -> {
                // Text button types 2 and 6 use TypeToken, while 3 to 5 use ::class.java; for
                // targets without type parameters both produce a Class. There is no
                // text_button_snippet_type_1 label, so that identifier reaches the handler.
                type = object : TypeToken<TextButtonSnippetDataType2>() {}.type
            }

            "text_button_snippet_type_3" -> {
                type = TextButtonSnippetDataType3::class.java
            }

            "text_button_snippet_type_4" -> {
                type = TextButtonSnippetDataType4::class.java
            }

            "text_button_snippet_type_5" -> {
                type = TextButtonSnippetType5Data::class.java
            }

            "text_button_snippet_type_6" -> {
                type = object : TypeToken<TextButtonSnippetType6Data>() {}.type
            }

            "tips_snippet_type_1" -> {
                type = object : TypeToken<TipsSnippetDataType1>() {}.type
            }

            "tips_snippet_type_2" -> {
                type = object : TypeToken<TipsSnippetDataType2>() {}.type
            }

            "tips_snippet_type_3" -> {
                type = object : TypeToken<TipsSnippetDataType3>() {}.type
            }

            "toggle_snippet_type_1" -> {
                type = object : TypeToken<ToggleSnippetDataType1>() {}.type
            }

            "animated_image_text_type_1" -> {
                type = AnimatedImageTextSnippetDataType1::class.java
            }

            "sticky_snippet_type_1" -> {
                type = object : TypeToken<StickySnippetType1Data>() {}.type
            }

            "ticker_snippet_type_1" -> {
                // ticker_snippet_type_1 wraps ResBottomContainer in SnippetItemListResponse, while
                // ticker_snippet_type_2 returns TickerSnippetType2Data with no wrapper. The two
                // tickers therefore give different top-level shapes.
                type =
                    object : TypeToken<SnippetItemListResponse<ResBottomContainer>>() {}.type
            }

            "ticker_snippet_type_2" -> {
                type = object : TypeToken<TickerSnippetType2Data>() {}.type
            }

            "order_history_snippet_type_1" -> {
                type = object : TypeToken<OrderHistorySnippetType1Data>() {}.type
            }

            "order_history_snippet_type_2" -> {
                type = object : TypeToken<OrderHistorySnippetType2Data>() {}.type
            }

            "action_snippet_type_1" -> {
                // Action snippets 1 to 4 all return Class objects, so each result is the same
                // object on every call and can be compared with ==.
                type = ActionSnippetType1Data::class.java
            }

            "action_snippet_type_2" -> {
                type = ActionSnippetType2Data::class.java
            }

            "action_snippet_type_3" -> {
                type = ActionSnippetType3Data::class.java
            }

            "action_snippet_type_4" -> {
                type = ActionSnippetType4Data::class.java
            }

            "checkout_button_snippet_type_1" -> {
                type = object : TypeToken<CheckoutButtonSnippetType1Data>() {}.type
            }

            "search_bar_snippet_type_1" -> {
                type = object : TypeToken<SearchBarSnippetDataType1>() {}.type
            }

            "error_card_type_1" -> {
                type = ErrorType1Data::class.java
            }

            "multiselect_dropdown_checkbox_snippet" -> {
                type =
                    object : TypeToken<ZMultiSelectDropdownCheckboxSnippetData>() {}.type
            }

            "expandable_form_snippet_type_1" -> {
                type = object : TypeToken<ExpandableFormSnippetType1Data>() {}.type
            }

            "radio_button_snippet_type_1" -> {
                // Every radio button branch is wrapped in SnippetItemListResponse. There is no
                // radio_button_snippet_type_2 label, so that identifier goes to the handler.
                type = object : TypeToken<SnippetItemListResponse<RadioButtonData>>() {}.type
            }

            "radio_button_snippet_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioButton3Data>>() {}.type
            }

            "radio_button_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioButton4Data>>() {}.type
            }

            "radio_button_snippet_type_5" -> {
                // The element class is BaseRadioButton5Data. Gson builds instances of the declared
                // element class unless a type adapter registered elsewhere decides otherwise, so
                // this line by itself selects no subclass.
                type = object : TypeToken<SnippetItemListResponse<BaseRadioButton5Data>>() {}.type
            }

            "radio_button_snippet_type_6" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioButton6Data>>() {}.type
            }

            "radio_button_snippet_type_7" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioButton7Data>>() {}.type
            }

            "radio_button_snippet_type_8" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioButtonDataType8>>() {}.type
            }

            "radio_button_snippet_type_9" -> {
                type = object : TypeToken<SnippetItemListResponse<RadioSnippetType9Data>>() {}.type
            }

            "radio_button_snippet_type_10" -> {
                // radio_button_snippet_type_10 reuses RadioButton7Data, the element class of type
                // 7, so the two identifiers yield equal parameterized types.
                type = object : TypeToken<SnippetItemListResponse<RadioButton7Data>>() {}.type
            }

            "feed_snippet_type_separator" -> {
                type = object : TypeToken<SnippetConfigSeparator>() {}.type
            }

            "video_text_snippet_type_1" -> {
                // Video text types 1, 2, 3 and 7 return a single data class, and only type 4 is
                // wrapped. Types 5 and 6 are not listed and reach the handler.
                type = object : TypeToken<VideoTextSnippetDataType1>() {}.type
            }

            "video_text_snippet_type_2" -> {
                type = object : TypeToken<VideoTextSnippetDataType2>() {}.type
            }

            "video_text_snippet_type_3" -> {
                type = object : TypeToken<VideoTextSnippetDataType3>() {}.type
            }

            "video_text_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<VideoSnippetDataType4>>() {}.type
            }

            "video_text_snippet_type_7" -> {
                type = object : TypeToken<VideoSnippetDataType7>() {}.type
            }

            "v4_image_text_snippet_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType2>>() {}.type
            }

            "v4_image_text_snippet_type_3" -> {
                // v4 types 3, 9, 11, 12 and 14 use classes named with a trailing Data rather than
                // DataTypeN. The shape is the same wrapped SnippetItemListResponse as their
                // siblings.
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType3Data>>() {}.type
            }

            "v4_image_text_snippet_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType4>>() {}.type
            }

            "v4_image_text_snippet_type_5" -> {
                type = object : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType5>>() {}.type
            }

            "v4_image_text_snippet_type_7" -> {
                type = object : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType7>>() {}.type
            }

            "v4_image_text_snippet_type_9" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetType9Data>>() {}.type
            }

            "v4_image_text_snippet_type_11" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetType11Data>>() {}.type
            }

            "v4_image_text_snippet_type_12" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetType12Data>>() {}.type
            }

            "v4_image_text_snippet_type_13" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType13>>() {}.type
            }

            "v4_image_text_snippet_type_14" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetType14Data>>() {}.type
            }

            "v4_image_text_snippet_type_15" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType15>>() {}.type
            }

            "v4_image_text_snippet_type_16" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType16>>() {}.type
            }

            "v4_image_text_snippet_type_17" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType17>>() {}.type
            }

            "v4_image_text_snippet_type_18" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType18>>() {}.type
            }

            "v4_image_text_snippet_type_19" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType19>>() {}.type
            }

            "v4_image_text_snippet_type_23" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType23>>() {}.type
            }

            "v4_image_text_snippet_type_26" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType26>>() {}.type
            }

            "v4_image_text_snippet_type_44" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType44>>() {}.type
            }

            "v4_image_text_snippet_type_30" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType30>>() {}.type
            }

            "v4_image_text_snippet_type_1" -> {
                // v4 type 1 is the last v4 label in the table; like its siblings, it is wrapped.
                type = object : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType1>>() {}.type
            }

            "crystal_offer_snippet" -> {
                // crystal_offer_snippet carries no type number, so only that exact string matches;
                // none of the crystal_snippet_type labels catches it.
                type = object : TypeToken<CrystalOfferSnippetData>() {}.type
            }

            "feed_snippet_type_3" -> {
                // First of the delegated branches. The handler value is read from h_2.b on every
                // call into a local typed as nullable. If it is null, the safe call below yields
                // null and the method returns null for this layout, with no local class to fall
                // back on.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                // The handler is asked with a fixed lowercase literal, not the caller's string. So
                // "FEED_SNIPPET_TYPE_3" and "feed_snippet_type_3" both reach it as
                // "feed_snippet_type_3".
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_3")
            }

            "feed_snippet_type_4" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_4")
            }

            "feed_snippet_type_5" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_5")
            }

            "feed_snippet_type_6" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_6")
            }

            "feed_snippet_type_7" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_7")
            }

            "feed_post_type_1" -> {
                // feed_post_type_1 takes the same handler route as the feed snippets; the key
                // passed is exactly the matched label.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_post_type_1")
            }

            "feed_snippet_type_1" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_1")
            }

            "feed_snippet_type_10", "feed_snippet_type_8" -> {
                // Both feed_snippet_type_10 and feed_snippet_type_8 match here, and both ask the
                // handler for "feed_snippet_type_10". The handler never receives
                // "feed_snippet_type_8" from this method, and both identifiers get whatever Type
                // it returns for type 10.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_10")
            }

            "feed_snippet_type_9" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_9")
            }

            "timeline_type_2" -> {
                // timeline_type_2 is delegated, while timeline_type_1 and timeline_type_3 resolve
                // locally near the end of the table. Type 2 returns null when h_2.b is null; the
                // other two do not depend on it.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("timeline_type_2")
            }

            "feed_snippet_type_11" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_11")
            }

            "feed_snippet_type_12" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_12")
            }

            "feed_snippet_type_13" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_13")
            }

            "feed_snippet_type_14" -> {
                // Feed snippets 1 and 3 to 14, along with feed_post_type_1, all go through the
                // handler. feed_snippet_type_2 has no label, so it reaches the handler through the
                // else branch with the caller's casing instead of a lowercased key.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("feed_snippet_type_14")
            }

            "audio_instruction" -> {
                // audio_instruction resolves to LocationAudioData locally, unlike
                // instruction_snippet_type_1 and 2, which depend on the handler.
                type = object : TypeToken<LocationAudioData>() {}.type
            }

            "v2_image_text_snippet_type_1" -> {
                // The v2 image text family is wrapped in SnippetItemListResponse apart from types
                // 4, 8 and 15, and its branches are spread across several places in the table.
                // Unlisted numbers such as 5, 12 and 21 reach the handler.
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType1>>() {}.type
            }

            "v2_image_text_snippet_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType2>>() {}.type
            }

            "v2_image_text_snippet_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType3>>() {}.type
            }

            "v2_image_text_snippet_type_4" -> {
                // v2 type 4 returns ViewPagerSnippetType3Data with no wrapper.
                // res_unrated_orders_snippet does not reuse this branch: it asks the handler for
                // "v2_image_text_snippet_type_4" directly, so its answer can differ from this
                // class.
                type = object : TypeToken<ViewPagerSnippetType3Data>() {}.type
            }

            "v2_image_text_snippet_type_6" -> {
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType6>>() {}.type
            }

            "v2_image_text_snippet_type_7" -> {
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType7>>() {}.type
            }

            "v2_image_text_snippet_type_8" -> {
                // v2 type 8 also returns a view pager class, ViewPagerSnippetType4Data, unwrapped.
                // view_pager_type_1 and view_pager_type_2 map to the Type1 and Type2 view pager
                // classes elsewhere.
                type = object : TypeToken<ViewPagerSnippetType4Data>() {}.type
            }

            "v2_image_text_snippet_type_9" -> {
                type = object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType9>>() {}.type
            }

            "v2_image_text_snippet_type_10" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType10>>() {}.type
            }

            "v2_image_text_snippet_type_11" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType11>>() {}.type
            }

            "v2_image_text_snippet_type_13" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType13>>() {}.type
            }

            "v2_image_text_snippet_type_14" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType14>>() {}.type
            }

            "v2_image_text_snippet_type_15" -> {
                // v2 type 15 is the third unwrapped member of its family, alongside types 4 and 8.
                type = object : TypeToken<V2ImageTextSnippetDataType15>() {}.type
            }

            "v2_image_text_snippet_type_16" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType16>>() {}.type
            }

            "v2_image_text_snippet_type_17" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType17>>() {}.type
            }

            "v2_image_text_snippet_type_18" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType18>>() {}.type
            }

            "v2_image_text_snippet_type_19" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType19>>() {}.type
            }

            "image_collection_snippet_type_1" -> {
                // image_collection_snippet_type_1 sits between v2 types 19 and 20 and returns a
                // Class, with no wrapper.
                type = ImageCollectionSnippetType1Data::class.java
            }

            "v2_image_text_snippet_type_20" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType20>>() {}.type
            }

            "v2_image_text_snippet_type_22" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType22>>() {}.type
            }

            "v2_image_text_snippet_type_23" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType23>>() {}.type
            }

            "v2_image_text_snippet_type_24" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType24>>() {}.type
            }

            "v2_image_text_snippet_type_26" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType26Data>>() {}.type
            }

            "v2_image_text_snippet_type_27" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType27>>() {}.type
            }

            "v2_image_text_snippet_type_28" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType28>>() {}.type
            }

            "v2_image_text_snippet_type_30" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType30>>() {}.type
            }

            "info_rail_type_2" -> {
                // info_rail_type_2 is placed here, away from the other info rails, so a search
                // among the info_rail labels near the top will miss it. It is wrapped like types
                // 3, 4, 8 and 10.
                type = object : TypeToken<SnippetItemListResponse<InfoRailType2>>() {}.type
            }

            "v2_image_text_snippet_type_29" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType29>>() {}.type
            }

            "v2_image_text_snippet_type_32" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType32>>() {}.type
            }

            "v2_image_text_snippet_type_33" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType33>>() {}.type
            }

            "v2_image_text_snippet_type_34" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType34>>() {}.type
            }

            "v2_image_text_snippet_type_37" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType37>>() {}.type
            }

            "v2_image_text_snippet_type_38" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType38>>() {}.type
            }

            "v2_image_text_snippet_type_39" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType39>>() {}.type
            }

            "v2_image_text_snippet_type_40" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType40>>() {}.type
            }

            "v2_image_text_snippet_type_41" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType41>>() {}.type
            }

            "v2_image_text_snippet_type_43" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType43>>() {}.type
            }

            "v2_image_text_snippet_type_44" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType44>>() {}.type
            }

            "v2_image_text_snippet_type_45" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType45>>() {}.type
            }

            "v2_image_text_snippet_type_46" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType46>>() {}.type
            }

            "v2_image_text_snippet_type_47" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType47>>() {}.type
            }

            "v2_image_text_snippet_type_48" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType48>>() {}.type
            }

            "v2_image_text_snippet_type_51" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType51>>() {}.type
            }

            "v2_image_text_snippet_type_52" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType52>>() {}.type
            }

            "v2_image_text_snippet_type_53" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType53>>() {}.type
            }

            "v2_image_text_snippet_type_54" -> {
                // v2_image_text_snippet_type_54 wraps CrystalSnippetDataType1, whereas
                // crystal_snippet_type_1 returns CrystalSnippetDataType1 itself. The same class is
                // therefore read either as the element of a wrapper or as the whole payload,
                // depending on the identifier.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<CrystalSnippetDataType1>>() {}.type
            }

            "v2_image_text_snippet_type_55" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType55>>() {}.type
            }

            "v2_image_text_snippet_type_56" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType56>>() {}.type
            }

            "v2_image_text_snippet_type_57" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType57>>() {}.type
            }

            "v2_image_text_snippet_type_58" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType58>>() {}.type
            }

            "v2_image_text_snippet_type_59" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType59>>() {}.type
            }

            "v2_image_text_snippet_type_62" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType62>>() {}.type
            }

            "image_timer_snippet_type_1" -> {
                type = ImageTimerSnippetType1Data::class.java
            }

            "cart_timed_offer_snippet_type_1" -> {
                // cart_timed_offer_snippet_type_1 returns the same single class as
                // timer_snippet_type_3, through its own branch.
                type = object : TypeToken<TimerSnippetDataType3>() {}.type
            }

            "promo_snippet_type_1" -> {
                // Promo snippets split three ways: 1 and 3 are wrapped, 4, 6 and 7 return a data
                // class directly, and 2 and 5 are delegated to the handler.
                type = object : TypeToken<SnippetItemListResponse<PromoRailType1Data>>() {}.type
            }

            "promo_snippet_type_3" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<PromoRailType3Data>>() {}.type
            }

            "promo_snippet_type_7" -> {
                type = object : TypeToken<PromoType7Data>() {}.type
            }

            "promo_snippet_type_2" -> {
                // Delegated promo: when h_2.b is null this yields null even though the label
                // matched. Promo types 4, 6 and 7 never depend on the handler.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("promo_snippet_type_2")
            }

            "promo_snippet_type_5" -> {
                // promo_snippet_type_5 takes the same delegated route as type 2, with its own
                // lowercase key.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("promo_snippet_type_5")
            }

            "promo_snippet_type_4" -> {
                type = object : TypeToken<PromoRailType4Data>() {}.type
            }

            "promo_snippet_type_6" -> {
                type = object : TypeToken<PromoRailType6Data>() {}.type
            }

            "instruction_snippet_type_1" -> {
                // instruction_snippet_type_1 and 2 are delegated with lowercase keys.
                // instruction_snippet_type_3 has no label, so "INSTRUCTION_SNIPPET_TYPE_3" reaches
                // the handler in uppercase, while "INSTRUCTION_SNIPPET_TYPE_1" reaches it as
                // "instruction_snippet_type_1".
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("instruction_snippet_type_1")
            }

            "instruction_snippet_type_2" -> {
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("instruction_snippet_type_2")
            }

            "instruction_snippet_type_4" -> {
                // instruction_snippet_type_4 and location_instruction_snippet_type_1 are separate
                // branches that return the same InstructionsV4Data.
                type = object : TypeToken<InstructionsV4Data>() {}.type
            }

            "location_instruction_snippet_type_1" -> {
                type = object : TypeToken<InstructionsV4Data>() {}.type
            }

            "cooking_instructions_snippet_type_1" -> {
                // cooking_instructions_snippet_type_1 returns CartItemSnippetDataType1 alone,
                // while cart_item_offer_snippet_type_1 wraps the same class in
                // SnippetItemListResponse.
                type = object : TypeToken<CartItemSnippetDataType1>() {}.type
            }

            "view_pager_type_1" -> {
                // view_pager_type_1 returns ViewPagerSnippetType1Data. view_pager_type_2 is routed
                // through the plan widget comma list near the top.
                type = object : TypeToken<ViewPagerSnippetType1Data>() {}.type
            }

            "custom_form_snippet_type_1" -> {
                // custom_form_snippet_type_1 is delegated, while form_snippet_type_1 and the
                // form_field labels resolve locally.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("custom_form_snippet_type_1")
            }

            "catalogue_recommendation_snippet_type_1" -> {
                type = object :
                    TypeToken<SnippetItemListResponse<CatalogueRecommendationSnippetType1Wrapper>>() {}.type
            }

            "map_snippet_type_1" -> {
                // map_snippet_type_1 and map_snippet_type_3 resolve locally; map_snippet_type_2 is
                // not listed and goes to the handler.
                type = object : TypeToken<MapSnippetType1Data>() {}.type
            }

            "map_snippet_type_3" -> {
                type = object : TypeToken<MapSnippetType3Data>() {}.type
            }

            "multi_line_text_snippet_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<MultilineTextSnippetDataType1>>() {}.type
            }

            "multi_line_text_snippet_type_2" -> {
                type = object : TypeToken<MultilineTextSnippetDataType2>() {}.type
            }

            "multi_line_text_snippet_type_3" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<MultilineTextSnippetDataType3>>() {}.type
            }

            "multi_line_text_snippet_type_4" -> {
                type = object : TypeToken<MultilineTextSnippetType4Data>() {}.type
            }

            "multi_line_text_snippet_type_5" -> {
                type = object : TypeToken<MultilineTextSnippetDataType5>() {}.type
            }

            "multi_line_text_snippet_type_6" -> {
                type = object : TypeToken<MultiLineTextSnippetDataType6>() {}.type
            }

            "multi_line_text_snippet_type_8" -> {
                type = object : TypeToken<MultilineTextSnippetDataType8>() {}.type
            }

            "multi_line_text_snippet_type_7" -> {
                // Type 7 is the only multi-line text snippet returned through ::class.java; its
                // neighbours use TypeToken.
                type = MultilineTextSnippetDataType7::class.java
            }

            "multi_line_text_snippet_type_9" -> {
                type =
                    object : TypeToken<MultilineTextSnippetDataType9>() {}.type
            }

            "media_snippet_type_1" -> {
                // media_snippet_type_1 is wrapped, while the masthead and rating branches after it
                // return single classes.
                type =
                    object : TypeToken<SnippetItemListResponse<MediaSnippetType1Data>>() {}.type
            }

            "masthead_scratch_card_snippet_1" -> {
                type =
                    object : TypeToken<MastHeadScratchCardDataType1>() {}.type
            }

            "rider_tip_snippet" -> {
                type = object : TypeToken<RiderTipSnippetData>() {}.type
            }

            "rider_rating_snippet" -> {
                type = object : TypeToken<RiderRatingSnippetData>() {}.type
            }

            "dish_rating_snippet" -> {
                type = object : TypeToken<DishRatingSnippetData>() {}.type
            }

            "res_rating_snippet" -> {
                type = object : TypeToken<RestaurantRatingSnippetData>() {}.type
            }

            "purchase_widget_snippet_1" -> {
                // purchase_widget_snippet_1 returns GoldSnippetDataType1 and
                // purchase_widget_snippet_2 returns a view pager class, ViewPagerSnippetType6Data.
                // The two purchase widgets share no target.
                type =
                    object : TypeToken<GoldSnippetDataType1>() {}.type
            }

            "purchase_widget_snippet_2" -> {
                type =
                    object : TypeToken<ViewPagerSnippetType6Data>() {}.type
            }

            "tab_snippet_type_7" -> {
                // Tab snippets 1, 4 and 7 return Class objects, and 3, 5, 6 and 8 return TypeToken
                // types; there is no tab_snippet_type_2 label. tab_snippet_type_1's target is
                // TabsResponseData, with no TabSnippet prefix.
                type = TabSnippetType7Data::class.java
            }

            "tab_snippet_type_1" -> {
                type = TabsResponseData::class.java
            }

            "tab_snippet_type_3" -> {
                type = object : TypeToken<TabSnippetType3Data>() {}.type
            }

            "tab_snippet_type_4" -> {
                type = TabSnippetDataType4::class.java
            }

            "tab_snippet_type_5" -> {
                type = object : TypeToken<TabSnippetType5Data>() {}.type
            }

            "tab_snippet_type_6" -> {
                type = object : TypeToken<TabSnippetType6Data>() {}.type
            }

            "tab_snippet_type_8" -> {
                type = object : TypeToken<TabSnippetType8Data>() {}.type
            }

            "image_snippet_type_1" -> {
                // image_snippet_type_1 wraps ImageSnippetDataType1, unlike
                // image_collection_snippet_type_1, which returns a Class.
                type = object : TypeToken<SnippetItemListResponse<ImageSnippetDataType1>>() {}.type
            }

            "transaction_top_view" -> {
                type = object : TypeToken<ZTransactionTopImageViewData>() {}.type
            }

            "transaction_details_view" -> {
                type = object : TypeToken<ZTransactionDetailTableViewData>() {}.type
            }

            "super_power_share" -> {
                type = object : TypeToken<CrystalGoldSuperShareData>() {}.type
            }

            "order_item_card_type_1" -> {
                type = object : TypeToken<OrderItemsCardData>() {}.type
            }

            "rest_card_type_2",
            "rest_card_type_1",
            "restaurant_card" -> {
                // Three labels share SimpleRestaurantCardType1 through the comma list. As far as
                // this method is concerned, "restaurant_card", "rest_card_type_1" and
                // "rest_card_type_2" are interchangeable.
                type = SimpleRestaurantCardType1::class.java
            }

            "v2_res_snippet_type_1" -> {
                // Every v2_res_snippet branch returns a Class rather than a wrapped type. Types 5
                // and 6 are not listed and reach the handler.
                type = V2RestaurantCardDataType1::class.java
            }

            "v2_res_snippet_type_8" -> {
                type = V2RestaurantCardDataType8::class.java
            }

            "v2_res_snippet_type_7" -> {
                type = V2RestaurantCardDataType7::class.java
            }

            "v2_res_snippet_type_2" -> {
                type = V2RestaurantCardDataType2::class.java
            }

            "v2_res_snippet_type_3" -> {
                type = V2RestaurantCardDataType3::class.java
            }

            "v2_res_snippet_type_4" -> {
                type = V2RestaurantCardDataType4::class.java
            }

            "v2_res_snippet_type_13" -> {
                type = V2RestaurantCardDataType13::class.java
            }

            "v2_res_snippet_type_10" -> {
                type = V2RestaurantCardType10Data::class.java
            }

            "v2_res_snippet_type_16" -> {
                type = V2RestaurantCardDataType16::class.java
            }

            "v2_res_snippet_type_11" -> {
                type = V2RestaurantCardDataType11::class.java
            }

            "v2_res_snippet_type_12" -> {
                type = V2RestaurantCardDataType12::class.java
            }

            "v2_res_snippet_type_14" -> {
                // Returns V2RestaurantCardDataType14 unwrapped; v3_image_text_snippet_type_52 uses
                // the same class as the element of SnippetItemListResponse.
                type = V2RestaurantCardDataType14::class.java
            }

            "v2_res_snippet_type_17" -> {
                type = V2RestaurantCardType17Data::class.java
            }

            "v2_res_snippet_type_18" -> {
                type = V2ResCardDataType18::class.java
            }

            "v2_res_snippet_type_15" -> {
                type = V2RestaurantCardDataType15::class.java
            }

            "v2_res_snippet_type_9" -> {
                type = V2RestaurantCardDataType9::class.java
            }

            "pill_snippet_type_1" -> {
                // pill_snippet_type_1 and order_cart_pill_snippet_type_1 are separate branches
                // that return the same parameterized type. pill_snippet_type_2 returns
                // PillSnippetType2Data unwrapped.
                type = object : TypeToken<SnippetItemListResponse<PillSnippetType1Data>>() {}.type
            }

            "pill_snippet_type_2" -> {
                type = object : TypeToken<PillSnippetType2Data>() {}.type
            }

            "order_cart_pill_snippet_type_1" -> {
                type = object : TypeToken<SnippetItemListResponse<PillSnippetType1Data>>() {}.type
            }

            "interactive_snippet_type_6" -> {
                // Interactive snippets 6 and 7 live here and return their data class alone.
                // Interactive types 1 to 4 and 8, near the top, are wrapped.
                type = object : TypeToken<InteractiveSnippetDataType6>() {}.type
            }

            "interactive_snippet_type_7" -> {
                type = object : TypeToken<InteractiveSnippetDataType7>() {}.type
            }

            "empty_snippet_type_2" -> {
                // empty_snippet_type_2 and empty_snippet resolve to different classes:
                // EmptySnippetType2Data here and EmptySnippetData near the end of the table.
                type = object : TypeToken<EmptySnippetType2Data>() {}.type
            }

            "order_cart_recommendation_snippet_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<CSAOItemData>>() {}.type
            }

            "cart_item_snippet_type_1" -> {
                // The element class for cart items is BaseCartItemSnippetData, while the cart
                // offer variant below uses CartItemSnippetDataType1.
                type =
                    object : TypeToken<SnippetItemListResponse<BaseCartItemSnippetData>>() {}.type
            }

            "cart_item_offer_snippet_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<CartItemSnippetDataType1>>() {}.type
            }

            "filter_type_1" -> {
                // Filters 1, 6 and 8 return a single data class, and the others are wrapped.
                // filter_type_8 reuses FilterDataType1 from filter_type_1, so those two
                // identifiers give the same result.
                type = object : TypeToken<FilterDataType1>() {}.type
            }

            "filter_type_2" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType2>>() {}.type
            }

            "filter_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType3>>() {}.type
            }

            "filter_type_4" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType4>>() {}.type
            }

            "filter_type_5" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType5>>() {}.type
            }

            "filter_type_6" -> {
                type = object : TypeToken<FilterDataType6>() {}.type
            }

            "filter_type_7" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType7>>() {}.type
            }

            "filter_type_9" -> {
                type = object : TypeToken<SnippetItemListResponse<FilterDataType9>>() {}.type
            }

            "filter_type_8" -> {
                type = object : TypeToken<FilterDataType1>() {}.type
            }

            "ticket_snippet_type_1" -> {
                // Ticket snippets are wrapped in SnippetItemListResponse except type 3, which
                // returns TicketSnippetType3Data directly.
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType1Data>>() {}.type
            }

            "ticket_snippet_type_10" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType10Data>>() {}.type
            }

            "ticket_snippet_type_11" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType11Data>>() {}.type
            }

            "ticket_snippet_type_12" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType12Data>>() {}.type
            }

            "ticket_snippet_type_13" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType13Data>>() {}.type
            }

            "ticket_snippet_type_14" -> {
                // ticket_snippet_type_14 has no ticket class: it wraps
                // V2ImageTextSnippetDataType34 exactly as v2_image_text_snippet_type_34 does. The
                // two identifiers produce equal parameterized types, though not the same object.
                type =
                    object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType34>>() {}.type
            }

            "ticket_snippet_type_2" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType2Data>>() {}.type
            }

            "ticket_snippet_type_3" -> {
                type = object : TypeToken<TicketSnippetType3Data>() {}.type
            }

            "ticket_snippet_type_4" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType4Data>>() {}.type
            }

            "ticket_snippet_type_5" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType5Data>>() {}.type
            }

            "ticket_snippet_type_6" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType6Data>>() {}.type
            }

            "ticket_snippet_type_7" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType7Data>>() {}.type
            }

            "ticket_snippet_type_8" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType8Data>>() {}.type
            }

            "ticket_snippet_type_9" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TicketSnippetType9Data>>() {}.type
            }

            "tag_layout_type_5" -> {
                // tag_layout_type_5 wraps TagData, tag_layout_type_1 and 2 wrap their own element
                // classes, and tag_layout_type_3 returns a Class. tag_layout_type_4 is not listed.
                type = object : TypeToken<SnippetItemListResponse<TagData>>() {}.type
            }

            "tag_layout_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TagLayoutItemDataType1>>() {}.type
            }

            "tag_layout_type_2" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<TagLayoutItemDataType2>>() {}.type
            }

            "tag_layout_type_3" -> {
                type = TagLayoutItemDataType3::class.java
            }

            "accordion_snippet_type_16" -> {
                // Accordion 16 is the only wrapped accordion. Types 10, 11 and 12 return Class
                // objects, and the rest return TypeToken types for a single class. There is no
                // accordion_snippet_type_4 label.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<AccordionSnippetDataType16>>() {}.type
            }

            "accordion_snippet_type_7" -> {
                type = object : TypeToken<AccordionSnippetDataType7>() {}.type
            }

            "accordion_snippet_type_1" -> {
                type = object : TypeToken<AccordionSnippetDataType1>() {}.type
            }

            "accordion_snippet_type_12" -> {
                type = AccordionSnippetDataType12::class.java
            }

            "accordion_snippet_type_13" -> {
                type = object : TypeToken<AccordionSnippetDataType13>() {}.type
            }

            "accordion_snippet_type_14" -> {
                type = object : TypeToken<AccordionSnippetDataType14>() {}.type
            }

            "accordion_snippet_type_2" -> {
                type = object : TypeToken<AccordionSnippetType2Data>() {}.type
            }

            "accordion_snippet_type_5" -> {
                type = object : TypeToken<AccordionSnippetDataType5>() {}.type
            }

            "accordion_snippet_type_3" -> {
                type = object : TypeToken<AccordionSnippetDataType3>() {}.type
            }

            "accordion_snippet_type_10" -> {
                type = AccordionSnippetDataType10::class.java
            }

            "accordion_snippet_type_8" -> {
                type = object : TypeToken<AccordionSnippetDataType8>() {}.type
            }

            "accordion_snippet_type_9" -> {
                type = object : TypeToken<AccordionSnippetDataType9>() {}.type
            }

            "accordion_snippet_type_11" -> {
                type = AccordionSnippetDataType11::class.java
            }

            "accordion_snippet_type_6" -> {
                type = object : TypeToken<AccordionSnippetType6Data>() {}.type
            }

            "accordion_snippet_type_15" -> {
                type = object : TypeToken<AccordionSnippetDataType15>() {}.type
            }

            "accordion_snippet_type_17" -> {
                type = object : TypeToken<AccordionSnippetDataType17>() {}.type
            }

            "footer_snippet_type_1" -> {
                // Footer types 1 and 2 return single classes; footer_snippet_type_3 is not listed
                // and reaches the handler.
                type = object : TypeToken<FooterSnippetType1Data>() {}.type
            }

            "footer_snippet_type_2" -> {
                type = object : TypeToken<FooterSnippetType2Data>() {}.type
            }

            "share_snippet_type_1" -> {
                type = object : TypeToken<ShareSnippetDataType1>() {}.type
            }

            "pull_refresh_snippet_type_1" -> {
                type = object : TypeToken<PullToRefreshSnippetType1Data>() {}.type
            }

            "progress_snippet_type_1" -> {
                type = object : TypeToken<ProgressSnippetType1Data>() {}.type
            }

            "histogram_snippet_type_1" -> {
                // histogram_snippet_type_1 is wrapped, unlike the footer, share, pull refresh and
                // progress snippets just above, which return their data class alone.
                type =
                    object : TypeToken<SnippetItemListResponse<HistogramSnippetType1Data>>() {}.type
            }

            "v2_image_text_snippet_type_76" -> {
                // v2 types 76, 77 and 79 are grouped here, away from the main v2 run.
                // V2ImageTextSnippetType79Data is also the element class for
                // recommendation_header_snippet_type_1 near the end.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType76Data>>() {}.type
            }

            "v2_image_text_snippet_type_77" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType77>>() {}.type
            }

            "v2_image_text_snippet_type_79" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType79Data>>() {}.type
            }

            "input_text_type_3" -> {
                // input_text_type_3, 4 and 5 resolve locally; there are no labels for input text
                // types 1 or 2.
                type = object : TypeToken<InputTextDataType3>() {}.type
            }

            "input_text_type_5" -> {
                type = object : TypeToken<InputTextSnippetType5Data>() {}.type
            }

            "input_text_type_4" -> {
                type = object : TypeToken<InputTextDataType4>() {}.type
            }

            "checkbox_snippet_type_7" -> {
                // Checkbox type 1 returns CheckBoxModel as a Class, types 3, 4 and 6 are wrapped,
                // and types 5, 7 and 8 return a single class. checkbox_snippet_type_2 is not
                // listed.
                type = object : TypeToken<CheckBoxSnippetType7Data>() {}.type
            }

            "checkbox_snippet_type_1" -> {
                type = CheckBoxModel::class.java
            }

            "checkbox_snippet_type_5" -> {
                type = object : TypeToken<CheckBoxSnippetType5Data>() {}.type
            }

            "checkbox_snippet_type_3" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<ImageTextCheckBox3Data>>() {}.type
            }

            "checkbox_snippet_type_4" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<CheckBoxSnippetType4Data>>() {}.type
            }

            "checkbox_snippet_type_6" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<CheckBoxSnippetType6Data>>() {}.type
            }

            "checkbox_snippet_type_8" -> {
                type = object : TypeToken<CheckboxSnippetType8Data>() {}.type
            }

            "rating_snippet_type_1" -> {
                type =
                    object : TypeToken<SnippetItemListResponse<RatingSnippetType1Data>>() {}.type
            }

            "v2_image_text_snippet_type_72" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType72>>() {}.type
            }

            "v2_image_text_snippet_type_74" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType74>>() {}.type
            }

            "v2_image_text_snippet_type_75" -> {
                // v2_image_text_snippet_type_75 and v2_image_text_snippet_type_70 are separate
                // branches that both wrap V2ImageTextSnippetType70Data, so they yield equal
                // parameterized types.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType70Data>>() {}.type
            }

            "v2_image_text_snippet_type_70" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType70Data>>() {}.type
            }

            "v2_image_text_snippet_type_71" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType71>>() {}.type
            }

            "otp_field_snippet_type_1" -> {
                type = object : TypeToken<OtpFieldSnippetType1Data>() {}.type
            }

            "v2_image_text_snippet_type_69" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType69>>() {}.type
            }

            "v2_image_text_snippet_type_78" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType78>>() {}.type
            }

            "v2_image_text_snippet_type_67" -> {
                // These later v2 branches, 60 to 82, follow no numeric order. Some element classes
                // are named DataTypeN and others TypeNData, so check the imported name before
                // adding one.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType67Data>>() {}.type
            }

            "v2_image_text_snippet_type_82" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType82>>() {}.type
            }

            "v2_image_text_snippet_type_60" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType60Data>>() {}.type
            }

            "v2_image_text_snippet_type_63" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType63Data>>() {}.type
            }

            "v2_image_text_snippet_type_80" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType80Data>>() {}.type
            }

            "v2_image_text_snippet_type_81" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType81Data>>() {}.type
            }

            "v2_image_text_snippet_type_66" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType66Data>>() {}.type
            }

            "v2_image_text_snippet_type_64" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType64Data>>() {}.type
            }

            "v2_image_text_snippet_type_65" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType65Data>>() {}.type
            }

            "v2_image_text_snippet_type_68" -> {
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType68Data>>() {}.type
            }

            "tabular_snippet_type_2" -> {
                type = object : TypeToken<TabularSnippetDataType2>() {}.type
            }

            "tabular_snippet_type_1" -> {
                type = object : TypeToken<TabularSnippetType1Data>() {}.type
            }

            "coupon_snippet_type_1" -> {
                type = object : TypeToken<CouponSnippetType1Data>() {}.type
            }

            "counter_snippet_type_1" -> {
                type = object : TypeToken<CounterSnippetDataType1>() {}.type
            }

            "cart_item_header_snippet_type_1" -> {
                type = object : TypeToken<CartHeaderSnippetData>() {}.type
            }

            "savings_snippet_type_1" -> {
                // savings_snippet_type_1 is wrapped, while savings_snippet_type_2 below returns
                // its data class directly.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<SavingSnippetDataType1>>() {}.type
            }

            "savings_snippet_type_2" -> {
                type = object : TypeToken<SavingSnippetDataType2>() {}.type
            }

            "add_rating_snippet_type_1" -> {
                type = object : TypeToken<AddRatingSnippetType1Data>() {}.type
            }

            "add_rating_snippet_type_2" -> {
                type = object : TypeToken<AddRatingSnippetType2Data>() {}.type
            }

            "add_rating_snippet_type_3" -> {
                type = object : TypeToken<AddRatingSnippetType3Data>() {}.type
            }

            "horizontal_slider_snippet" -> {
                type = object : TypeToken<HorizontalSliderSnippetData>() {}.type
            }

            "form_field_snippet_type_1" -> {
                // form_field_snippet_type_1 wraps FormField, while types 2 and 3 return
                // FormFieldDataType2 and FormFieldDataType3 directly.
                type = object : TypeToken<SnippetItemListResponse<FormField>>() {}.type
            }

            "form_field_snippet_type_2" -> {
                type = object : TypeToken<FormFieldDataType2>() {}.type
            }

            "form_field_snippet_type_3" -> {
                type = object : TypeToken<FormFieldDataType3>() {}.type
            }

            "upload_photos_snippet_type_1" -> {
                type = object : TypeToken<UploadPhotosSnippetType1Data>() {}.type
            }

            "snackbar_snippet_type_1" -> {
                // Snackbar snippets 1 to 4 each return their own single data class; none is
                // wrapped.
                type = object : TypeToken<SnackbarSnippetDataType1>() {}.type
            }

            "snackbar_snippet_type_2" -> {
                type = object : TypeToken<SnackbarSnippetDataType2>() {}.type
            }

            "snackbar_snippet_type_3" -> {
                type = object : TypeToken<SnackbarSnippetDataType3>() {}.type
            }

            "snackbar_snippet_type_4" -> {
                type = object : TypeToken<SnackbarSnippetDataType4>() {}.type
            }

            "timeline_type_1" -> {
                // timeline_type_1 returns a single class and timeline_type_3 a wrapped one.
                // timeline_type_2 between them is resolved by the handler, higher up in the table.
                type = object : TypeToken<TimelineDataType1>() {}.type
            }

            "timeline_type_3" -> {
                type = object : TypeToken<SnippetItemListResponse<TimelineDataType3>>() {}.type
            }

            "connecting_snippet_type_1" -> {
                // connecting_snippet_type_1 is matched only with that exact spelling, and
                // ConnectingLinkSnippetType1Data is returned as a Class.
                type = ConnectingLinkSnippetType1Data::class.java
            }

            "recommendation_header_snippet_type_1" -> {
                // recommendation_header_snippet_type_1 reuses the wrapped type of
                // v2_image_text_snippet_type_79, so both identifiers deserialize the same way.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2ImageTextSnippetType79Data>>() {}.type
            }

            "snippet_header_type_2" -> {
                // snippet_header types 2 to 6 all return Class objects. Types 4 and 6 return the
                // same classes as section_header_type_4 and section_header_type_5, while
                // snippet_header_type_1 is not listed and reaches the handler.
                type = SnippetHeaderType2Data::class.java
            }

            "snippet_header_type_3" -> {
                type = SnippetHeaderType3Data::class.java
            }

            "snippet_header_type_4" -> {
                type = SnippetHeaderType4DataV2::class.java
            }

            "snippet_header_type_5" -> {
                type = SnippetHeaderType5DataV2::class.java
            }

            "snippet_header_type_6" -> {
                type = SectionHeaderType5Data::class.java
            }

            "empty_snippet" -> {
                // empty_snippet is matched only as the whole string. "empty_snippet_type_2" never
                // reaches this branch; it matches its own, earlier one.
                type = object : TypeToken<EmptySnippetData>() {}.type
            }

            "res_unrated_orders_snippet" -> {
                // res_unrated_orders_snippet is delegated under a different key: the handler is
                // asked for "v2_image_text_snippet_type_4". The local v2_image_text_snippet_type_4
                // branch, which returns ViewPagerSnippetType3Data, is not consulted, so the two
                // identifiers can resolve differently.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                type = goOutAtomicInitHandler?.getSnippetDataType("v2_image_text_snippet_type_4")
            }

            "v2_title_subtitle_snippet_type_84" -> {
                // The last listed label. Anything that matched none of the labels, including the
                // empty string, continues to the else branch.
                type =
                    object :
                        TypeToken<SnippetItemListResponse<V2TitleSubtitleSnippetDataType84>>() {}.type
            }

            else -> {
                // Layouts not listed here are resolved by the go-out module, using the caller's original casing
                if (layout != null) {
                    // Reached for every non-null layout that equalled no label, including the
                    // empty string and misspellings such as "tooltip_snippet_type_1". The handler
                    // is read here just as in the delegated branches, and if it is null, type
                    // stays null.
                    val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                    // Inside the check, layout is smart-cast to non-null, so this passes the
                    // caller's string rather than layout2. For example, "My_Layout" arrives as
                    // "My_Layout", and whatever the handler returns, a Type or null, becomes the
                    // result unchanged.
                    type = goOutAtomicInitHandler?.getSnippetDataType(layout)
                }
            }
        }
        // Returns whatever the chosen branch stored: a Class, a Type built by TypeToken, the
        // handler's answer, or the initial null. Parameterized results are new objects on each
        // call, so callers comparing them should use equals, which Gson's parameterized type
        // implements over raw type and arguments. Class results are the same object every time.
        return type
    }
}
