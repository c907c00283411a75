/*
 * Observes a value and routes it according to the integer `kind` the observer was built with. Kind
 * 0 renders a generic form response into a `BaseGenericFormActivity`. It fills the view model's
 * field values, builds the recycler list, and sets up the checkbox, bottom button and header.
 * Kinds 1 to 6 hand the value to a function or to a `PaymentFailureHandler`. Any other kind
 * renders a description string with `<bold>` markup on a `VPAVerificationActivity`. `target` must
 * match the type each branch casts it to, or the cast throws `ClassCastException` when the first
 * value arrives.
 */
package com.zomato.android.zcommons.genericForm

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.bottomContainer.type1.ActionClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.helpers.HelperUtils
import com.zomato.dining.zomatoPayV3.PaymentFailureHandler
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import ticketnew.android.ui.R
import java.util.Collections

/**
 * Pairs a `target` with a `kind` code; the code fixes both how `target` is cast and how the
 * observed value is read, so the two must be chosen together when the observer is created.
 */
class ResultDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : TypedObserver<Any> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A null response leaves `data` null, so the rest of this branch clears the field
                // values, gives the adapter an empty list, and hides the checkbox container and
                // the bottom button.
                val response = t as GenericFormResponse?

                val activity = target as BaseGenericFormActivity
                activity.apply {
                    /***** page load *****/
                    getViewModel().let {
                        // A dismiss_page action raises the dismiss event first; the action itself
                        // is still posted to actionEvent either way.
                        response?.pageLoadAction?.let { action ->
                            if (action.actionType == "dismiss_page")
                                it.booleanEvent.setValue(true)
                            it.actionEvent.setValue(action)
                        }
                    }

                    val data = response?.response

                    // Page-view tracking runs only when a logger is registered in
                    // `AtomicContextHolder`; otherwise `trackingHandler` stays null and nothing is
                    // tracked.
                    val trackingHandler = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                    trackingHandler?.trackView(data)

                    /***** RV data *****/
                    val items = data?.items
                    // Clearing first means values from an earlier emission do not survive a
                    // reload. The checkbox value and header thumbnail URL are put back later in
                    // this branch, after the clear, so they are kept.
                    getViewModel().fieldValues.clear()
                    if (items != null) {
                        for (i in 0 until items.size) {
                            // `getItemAt` may yield null, and `storeFieldValues` then receives
                            // null snippet data through the safe call.
                            val item = HelperUtils.getItemAt(i, items)
                            getViewModel().storeFieldValues(item?.snippetData)
                        }
                    }

                    /***** recycler view *****/
                    adapter?.let { rvAdapter ->
                        val snippets = data?.items
                        data?.filterInfo
                        // Built fresh on every emission and handed to the adapter as a whole; each
                        // snippet is handled on its own as a one-element `snippetList`.
                        val rvList = ArrayList<UniversalRvData>()
                        snippets?.forEach { snippet ->
                            val snippetList = arrayListOf(snippet)
                            // Decoration applies only to non-list snippets. The radii are
                            // converted from dp to pixels, and a missing config value writes null
                            // over any existing radius or highlight. The border keeps the
                            // snippet's own value and falls back to the config border only when
                            // that is null.
                            if (snippet.snippetData !is SnippetItemListResponse<*>) {
                                (snippet.snippetData as? CornerRadiusHolder)?.topRadius = (
                                    snippet.snippetConfig?.topRadius?.let { ViewUtils2.convertDpToPixel(it).toFloat() }
                                )
                                (snippet.snippetData as? CornerRadiusHolder)?.bottomRadius = (
                                    snippet.snippetConfig?.bottomradius?.let { ViewUtils2.convertDpToPixel(it).toFloat() }
                                )
                                (snippet.snippetData as? RvItemStateHolder)?.highlightData = (
                                    snippet.snippetConfig?.highlightData
                                )
                                (snippet.snippetData as? BorderedData)?.let { bordered ->
                                    bordered.border = (snippet.snippetData as? BorderedData)?.border
                                        ?: snippet.snippetConfig?.border
                                }
                            }

                            // Collects the snippet types handled here. If it stays empty, the
                            // snippet is passed to the shared curator below instead.
                            val curatedList = ArrayList<UniversalRvData>()
                            for (item in snippetList) {
                                val snippetData = item.snippetData
                                if (snippetData is SnippetItemListResponse<*>) {
                                    // Only a list snippet whose layout is "carousel" and whose
                                    // snippet type is "image_text_snippet_type_19" becomes a
                                    // gallery. Any other list snippet adds nothing here and falls
                                    // through to the curator.
                                    if (item.layoutData?.layoutType == "carousel" &&
                                        item.layoutData?.snippetType == "image_text_snippet_type_19"
                                    ) {
                                        val galleryItems = ArrayList<ZCarouselGalleryRvDataItem>()
                                        // Only the first item is checked; when it is a type-13
                                        // item, the carousel indicator is placed outside instead
                                        // of inside.
                                        val hasType13Items =
                                            snippetData.itemList?.let { HelperUtils.getItemAt(0, it) } is ImageTextSnippetDataType13
                                        // Without a paging config the visible card count is 0.
                                        val visibleCards =
                                            item.layoutData?.pagingConfig?.let { PagingConfigUtils.getVisibleCardCount(it) } ?: 0
                                        val shouldAutoScroll = item.layoutData?.shouldAutoScroll == true
                                        // Holds the non-null `imageData` of each type-19 item, in
                                        // list order. For items A (image a), B (no image) and C
                                        // (image c) this gives [a, c], so C's image sits at index
                                        // 1.
                                        val images = snippetData.itemList
                                            ?.filterIsInstance<ImageTextSnippetDataType19>()
                                            ?.mapNotNullTo(ArrayList()) { it.imageData }

                                        // Only type-19 items enter the gallery; items of any other
                                        // type, including a leading type-13 item, are left out of
                                        // `galleryItems`.
                                        snippetData.itemList?.forEach { listItem ->
                                            if (listItem is ImageTextSnippetDataType19) {
                                                var galleryData: ImageTextSnippetDataType19 = listItem
                                                // Items that open the gallery without their own data get the full image list
                                                val itemToWrap =
                                                    if (listItem.clickAction?.actionType == "open_gallery" &&
                                                        listItem.clickAction?.actionData == null
                                                    ) listItem else null
                                                if (itemToWrap != null) {
                                                    // The start index is found with `indexOf` in the
                                                    // filtered image list, so a duplicate image resolves
                                                    // to its first position. An item without `imageData`
                                                    // gets -1.
                                                    val galleryActionData = OpenGalleryActionData(
                                                        images?.let { Collections.unmodifiableList(it) },
                                                        images?.let { imageList ->
                                                            itemToWrap.imageData?.let { imageList.indexOf(it) } ?: -1
                                                        }
                                                    )
                                                    // A copy carries the new click action so the
                                                    // original list item is left as it was, and its
                                                    // tracking data is carried over to the copy on the
                                                    // next line.
                                                    galleryData = itemToWrap.copy(
                                                        clickAction = ActionItemData("open_gallery", galleryActionData)
                                                    )
                                                    galleryData.extractAndSaveBaseTrackingData(itemToWrap)
                                                }
                                                galleryItems.add(ZCarouselGalleryRvDataItem("type_19", galleryData))
                                            }
                                        }

                                        val indicatorPosition =
                                            if (hasType13Items) IndicatorPosition.outside else IndicatorPosition.inside
                                        // `curatedList` is new for each snippet and holds a single
                                        // item, so `position` here is 0.
                                        curatedList.add(
                                            ZCarouselGalleryRvData(
                                                galleryItems,
                                                shouldAutoScroll,
                                                visibleCards,
                                                indicatorPosition,
                                                snippetData.retainedPositionId,
                                                snippetData.bgColor,
                                                pagingConfig = item.layoutData?.pagingConfig,
                                                position = curatedList.size,
                                                bottomRightTag = snippetData.bottomRightTag,
                                                bottomPadding = R.dimen.sushi_spacing_loose,
                                                initialAutoScrollDelay = item.layoutData?.initialAutoScrollDelay?.toLong(),
                                                autoScrollDuration = item.layoutData?.autoScrollDuration?.toLong(),
                                                isFullWidth = true
                                            )
                                        )
                                    }
                                } else if (snippetData is EmptySnippetData) {
                                    curatedList.add(snippetData)
                                } else if (snippetData is FormFieldDataType2) {
                                    // The first field gets base top spacing and later fields
                                    // loose; the last field gets mini bottom spacing and earlier
                                    // ones femto. For three fields the margins are base/femto,
                                    // loose/femto, loose/mini; a single field gets base/mini.
                                    snippetData.inputFields?.forEachIndexed { index, field ->
                                        val topSpacing =
                                            if (index == 0) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_loose
                                        val bottomSpacing =
                                            if (snippetData.inputFields?.let { index == it.lastIndex } == true)
                                                R.dimen.sushi_spacing_mini
                                            else
                                                R.dimen.sushi_spacing_femto
                                        // Only `TextFieldData` and `ZDropdownLayoutData` receive
                                        // margins; other field types keep their layout config.
                                        when (field.formFieldData) {
                                            is TextFieldData -> (field.formFieldData as? TextFieldData)?.layoutConfigData =
                                                LayoutConfigData(marginTop = topSpacing, marginBottom = bottomSpacing)
                                            is ZDropdownLayoutData -> (field.formFieldData as? ZDropdownLayoutData)?.layoutConfigData =
                                                LayoutConfigData(marginTop = topSpacing, marginBottom = bottomSpacing)
                                        }
                                    }
                                    curatedList.add(snippetData)
                                }
                            }

                            if (curatedList.isNotEmpty()) {
                                rvList.addAll(curatedList)
                            } else {
                                // Everything else goes through the shared snippet curator
                                val curator = h_2.b
                                // When the curator reference is null, or curation returns nothing,
                                // the snippet adds no rows at all.
                                val curated = if (curator != null) ClickActionDispatch.curateSnippets(curator, snippetList, null, 510) else null
                                if (curated != null && !curated.isEmpty()) {
                                    rvList.addAll(curated)
                                }
                            }
                        }
                        // Replaces the adapter's whole list, so snippets from a previous emission
                        // are dropped.
                        rvAdapter.setItems(rvList)
                    }

                    /***** check box *****/
                    data?.checkboxData
                        ?.let { checkboxData ->
                            checkBoxContainer?.visibility = View.VISIBLE

                            // A null `isChecked` shows the box unchecked. The value is stored
                            // under the checkbox id as the string form of `isChecked`, alongside
                            // the snippet field values.
                            checkBox?.isChecked = checkboxData.isChecked == true
                            getViewModel().fieldValues.put(
                                checkboxData.id,
                                checkboxData.isChecked.toString()
                            )

                            // Without a title, the title view keeps its previous text and click
                            // listener.
                            checkboxData.title?.let { title ->
                                checkBoxTitle?.apply {
                                    ViewUtils2.setTextFromData(
                                        this,
                                        ZTextData.createFromTextData(
                                            16,
                                            title,
                                        )
                                    )

                                    setOnClickListener(
                                        ActionClickListener(
                                            activity,
                                            4
                                        )
                                    )
                                }
                            }

                            // The state is set before this listener is attached, so the new
                            // `CheckBoxChangeListener` is not called for the initial value. A
                            // listener left from an earlier emission would still be attached at
                            // that point and would see the change.
                            checkBox?.setOnCheckedChangeListener(
                                CheckBoxChangeListener(
                                    this,
                                    checkboxData
                                )
                            )
                        } ?: kotlin.run {
                        checkBoxContainer?.visibility = View.GONE
                    }

                    /***** buttons *****/
                    val button = data?.bottomButton
                    // The button view is shown and refreshed only when the response carries a
                    // bottom button; otherwise it is hidden.
                    if (button != null) {
                        updateProfileButton?.visibility = View.VISIBLE
                        // Hands the button data to the activity's submit-button setup with `false`
                        // as the second argument.
                        updateSubmitButton(button.buttonData, false)
                    } else {
                        updateProfileButton?.visibility = View.GONE
                    }

                    /***** header *****/
                    data?.header?.let { head ->
                        headerTitle?.let { title ->
                            ViewUtils2.setTextFromData(
                                title,
                                ZTextData.createFromTextData(
                                    35,
                                    if (!head.title?.text.isNullOrEmpty()) head.title else TextData(
                                        BaseGenericFormActivity.CREATE_BUSINESS_PROFILE_TITLE
                                    ),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    R.attr.color_text_default
                                )
                            )
                        }
                        head.image?.let {
                            // Stored after the field values were cleared above, so the header
                            // image URL stays available under `THUMB_URL_KEY` for this load.
                            getViewModel().fieldValues.put(BaseGenericFormActivity.THUMB_URL_KEY, it.url)
                        }
                    }
                }
            }

            // Kinds 1 to 4 and 6 pass the raw value to `target` as a one-argument function; the
            // cast is unchecked, so a wrong argument type fails only inside the function.
            1 -> {
                (target as Function1<Any?, Unit>).invoke(t)
            }

            2 -> {
                (target as Function1<Any?, Unit>).invoke(t)
            }

            3 -> {
                (target as Function1<Any?, Unit>).invoke(t)
            }

            4 -> {
                (target as Function1<Any?, Unit>).invoke(t)
            }

            // Kind 5 needs both a `PaymentFailureHandler` target and a `PaymentFailureData` value
            // (or null).
            5 -> {
                (target as PaymentFailureHandler).invoke(t as PaymentFailureData?)
            }

            6 -> {
                (target as Function1<Any?, Unit>).invoke(t)
            }

            else -> {
                // Reached for every kind other than 0 to 6; the value must be a `String` or null.
                val text = t as String?
                val activity = target as VPAVerificationActivity
                // A null or empty string hides the description view instead of showing blank text.
                if (!TextUtils.isEmpty(text)) {
                    activity.description2Text?.let { view ->
                        val fullText = text!!
                        val boldColor = ViewUtils2.getColorFromToken(activity, ColorToken.COLOR_TEXT_PRIMARY)
                        // Text between <bold> and </bold> is shown bold and in the primary text colour
                        val openIndex = fullText.indexOf("<bold>")
                        // For "Pay <bold>10</bold> now" this gives prefix "Pay ", bold text "10"
                        // and suffix " now", shown as "Pay 10 now". With no markup the prefix is
                        // the whole string, and the bold text and suffix are empty.
                        val prefix = if (openIndex != -1) fullText.substring(0, openIndex) else fullText.substringBefore("</bold>")
                        val closeIndex = fullText.indexOf("</bold>")
                        // The offsets 6 and 7 skip the lengths of "<bold>" and "</bold>" so the
                        // tags themselves are not shown.
                        val boldText =
                            if (openIndex != -1 && closeIndex != -1) fullText.substring(openIndex + 6, closeIndex) else ""
                        val suffix = if (closeIndex != -1) fullText.substring(closeIndex + 7, fullText.length) else ""
                        val spannable = SpannableString(prefix + boldText + suffix)
                        // Both spans cover only the bold segment. When there is no markup, that
                        // range is empty, so no text is styled.
                        spannable.setSpan(StyleSpan(1), prefix.length, prefix.length + boldText.length, 33)
                        spannable.setSpan(
                            ForegroundColorSpan(boldColor),
                            prefix.length,
                            prefix.length + boldText.length,
                            33
                        )
                        view.text = spannable
                    }
                    activity.description2Text?.visibility = View.VISIBLE
                } else {
                    activity.description2Text?.visibility = View.GONE
                }
            }
        }
    }
}
