/*
 * Dispatches observed values to a target by a kind fixed at construction, and every branch casts
 * the target and the value without checks. Kind 0 binds text into a bottom sheet. Kind 1 opens a
 * listing page. Kind 2 applies a refresh event to a booking fragment and starts a new fetch. Kinds
 * 3 to 6 forward the value to a callback. Any other kind builds a payment page's sticky header
 * from a StickyHeader: it tracks the view once, then sets colours, corner radius, title, image and
 * checkbox, and wires the click and checked-change handlers.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.res.ColorStateList
import android.view.Gravity
import androidx.core.view.isVisible
import com.application.edition.cart.base.MultiCallback
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.application.edition.commons.details.ui.UiActionHandler
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.ActionDispatcher
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4CheckedListener
import java.util.LinkedHashMap

/**
 * The kind is chosen once per instance, and each branch expects its own target class and value
 * type.
 */
class BottomSheetConsumer(@JvmField val target: Any, @JvmField val kind: Int) : TypedObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(param: Any?) {
        when (kind) {
            0 -> {
                val data = param as ZTextData
                (target as BaseGenericBottomSheet).apply {
                    ViewUtils2.setTextData(
                        bottomText,
                        data
                    )
                    bottomText.gravity =
                        data.textAlignment?.let { ViewUtils2.getTextAlignmentGravity(it) } ?: Gravity.CENTER
                }
            }
            1 -> {
                // The action may be null, and then every argument taken from it is passed as null.
                val data = param as OpenGenericListingPageAction?
                GenericListingActivity.start(
                    (target as GenericListingFragment).activity,
                    data?.apiCallActionData?.url,
                    data?.apiCallActionData?.postParams,
                    data?.headerData,
                    data?.apiCallActionData?.postBody,
                    null,
                    target.kitTag,
                    data?.isV18
                )
            }
            2 -> {
                val event = param as Event
                // The safe cast turns data of any other type into null, and that null still goes
                // through the whole refresh sequence below.
                val data = event.data as? RefreshTrBookingPageActionData
                (target as TrBookingFragment).apply {
                    // The refresh action is handled before the UI is reset to its default bottom
                    // and shimmer, and the fetch runs last.
                    viewModel.handleRefreshAction(data, null)
                    showDefaultBottom()
                    toggleShimmer(true)
                    refreshSelectedItems(data?.loaderIndexes)
                    // The page params are copied into a new LinkedHashMap, so the fetch gets a
                    // snapshot in insertion order rather than the live map.
                    viewModel.fetchData(LinkedHashMap(viewModel.pageParams), false)
                }
            }
            // Kinds 3 and 5 both forward to the same MultiCallback interface.
            3 -> {
                (target as MultiCallback).invoke(param)
            }
            4 -> {
                (target as UiActionHandler).invoke(param)
            }
            5 -> {
                (target as MultiCallback).invoke(param)
            }
            6 -> {
                (target as ActionDispatcher).invoke(param)
            }
            else -> {
                val data = param as StickyHeader?
                (target as PaymentOptionsFragment).apply {
                    val imgTextCheckbox = data?.imageTextCheckBox3Data
                    // A missing header or a header without checkbox data hides the whole sticky
                    // container.
                    if (imgTextCheckbox == null) {
                        stickyHeadContainer?.isVisible = false
                    } else {
                        // The isTracked flag makes each data object tracked at most once, and it
                        // is set even when no logger or config exists, so tracking is then skipped
                        // for that object.
                        if (!imgTextCheckbox.isTracked) {
                            AtomicContextHolder.logger?.let {
                                // Without a config the lambda exits early and no view is tracked.
                                val config = AtomicInitConfig.instance ?: return@let null
                                TrackingProvider.Defaults.trackView(
                                    config,
                                    imgTextCheckbox,
                                    null,
                                    14
                                )
                                Unit
                            }
                            imgTextCheckbox.isTracked = true
                        }

                        // When there is no context or the data colour does not resolve, the
                        // background falls back to white.
                        checkBoxContainer?.setBackgroundColor(
                            context?.let { context ->
                                ViewUtils2.getColorFromData(context, imgTextCheckbox.bgColor)
                            } ?: ResourceUtils.getColorForContext(
                                context,
                                R.color.sushi_white
                            )
                        )

                        // An explicit radius goes through dpToPx; otherwise the base spacing
                        // dimension is used, and 0 when there is no context.
                        ViewUtils2.setCornerRadius(
                            imgTextCheckbox.cornerRadius.let { radius ->
                                if (radius != null) dpToPx(radius)
                                else context?.let { ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_base, it) }
                            }?.toFloat() ?: 0f, valueInDp = 0, checkBoxContainer
                        )

                        // The title uses grey 900 as the colour for the created text data.
                        ViewUtils2.setTextData(
                            stickyTitle,
                            ZTextData.create(
                                15,
                                textData = imgTextCheckbox.titleData,
                                colorId = R.color.sushi_grey_900
                            )
                        )
                        ViewUtils2.loadImage(
                            stickyImage,
                            imgTextCheckbox.leftImage,
                            1.0f
                        )

                        // The checkbox is shown only when checkbox data exists, and it is hidden
                        // otherwise.
                        imgTextCheckbox.checkBoxData?.let {
                            stickyCheckBox?.setCheckBoxData(
                                ZCheckboxData.fromCheckBoxData(
                                    it
                                )
                            )
                            stickyCheckBox?.isVisible = true
                        } ?: run {
                            stickyCheckBox?.isVisible = false
                        }

                        // The tint comes from the checkbox's colour data, and green 500 is used
                        // when that colour or the context is missing.
                        val checkboxColor =
                            imgTextCheckbox.checkBoxData?.color?.let { cd ->
                                context?.let { ctx ->
                                    ViewUtils2.getColorFromData(
                                        ctx,
                                        cd
                                    )
                                }
                            } ?: ResourceUtils.getColorForContext(
                                context, R.color.sushi_green_500
                            )

                        // A single empty state set matches every state, so this one colour applies
                        // whether the box is checked, unchecked or pressed.
                        stickyCheckBox?.buttonTintList =
                            ColorStateList(
                                arrayOf(IntArray(0)),
                                intArrayOf(checkboxColor)
                            )
                        // A null checkbox data or a null isChecked both leave the box unchecked.
                        stickyCheckBox?.isChecked =
                            imgTextCheckbox.checkBoxData?.isChecked == true

                        checkBoxContainer?.setOnClickListener(ClickDispatcher(this, 21))

                        // The listener is replaced on each binding and attached after isChecked is
                        // set, so the new listener does not receive the state set just above.
                        stickyCheckBox?.setOnCheckedChangeListener(
                            CheckBoxSnippetType4CheckedListener(
                                imgTextCheckbox,
                                this,
                                1
                            )
                        )
                    }
                }
            }
        }
    }
}
