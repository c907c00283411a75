/*
 * Runs one of twelve numbered behaviours, or a fallback, as a single-argument function: the index
 * fixed at construction picks the branch, and the stored receiver and the call argument are cast
 * to whatever that branch expects. Branches 0 to 11 each drive one screen class: a permission
 * check, button binding, adapter filling, submit-button toggling, a reward fetch, a filter
 * callback, returning a chosen promo, a chat event, a bottom container, a gallery snippet or a
 * tooltip. Any other index treats the receiver as a RecyclerView and queues per-item runnables.
 * Every branch returns Unit. A receiver of the wrong type fails at the cast when invoked, not when
 * constructed.
 */
package com.application.edition.commons.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTracker
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.BaseTabSectionData
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipContainerClickListener
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipDismissClickListener
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.snippets.MultiActionClickListener
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.experiences.BottomContainer
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.AtomicUtils
import com.zomato.ui.atomiclib.utils.ScrollRunnable
import com.zomato.ui.atomiclib.utils.ViewUpdateRunnable
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * receiver is held untyped and cast inside the chosen branch. caseIndex never changes, so one
 * instance always runs the same branch on every call.
 */
class CaseDispatcher(
    private val receiver: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * The meaning of arg depends on the branch. Branches 0, 5, 8 and the fallback ignore it
     * entirely.
     */
    override fun invoke(arg: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // From API level 33, image access is requested through READ_MEDIA_IMAGES rather
                // than READ_EXTERNAL_STORAGE, so the permission name is chosen by the running SDK
                // level.
                val permission = if (Build.VERSION.SDK_INT >= 33) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
                val activity = receiver as BaseDActivity
                // When the permission is already granted, the activity's handler runs at once.
                // Otherwise the launcher asks the user, and the outcome is not handled in this
                // branch.
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    activity.onImagePermissionGranted()
                } else {
                    activity.permissionLauncher.launch(permission)
                }
                Unit
            }

            1 -> {
                // A null ButtonData is still passed to the binder; only a missing binding skips
                // the call.
                val data = arg as ButtonData?
                val binding = (receiver as RemindMeBottomSheet).binding
                // binding is null when the sheet has no view, and then there is nothing to update.
                if (binding != null) {
                    AtomicViewBinder.setButtonData(binding.remindButton, data)
                }
                Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<UniversalRvData>?
                if (list != null) {
                    HelperAdapter.setItems((receiver as ZMoneyFragment).adapter, list)
                }
                Unit
            }

            3 -> {
                // The cast is to a non-null Boolean, so a null argument fails here. A missing
                // submit button or inner button is simply skipped.
                val enabled = arg as Boolean
                (receiver as DTFeedbackFragment).submitButton?.button?.isEnabled = enabled
                Unit
            }

            4 -> {
                // As in branch 3, arg must be a non-null Boolean.
                val enabled = arg as Boolean
                val sheet = receiver as GenericFormBottomSheet
                // A missing formData or a null flag still counts as needing validation. Only an
                // explicit false leaves the button untouched.
                if (sheet.formData?.shouldCheckSheetValidity != false) {
                    sheet.getSubmitButton().isEnabled = enabled
                }
                Unit
            }

            5 -> {
                val activity = receiver as DetailedScratchCardActivityV2
                // Without an id no fetch is made. src is read separately and may be null even when
                // id is present.
                val id = activity.initModel?.id
                if (id != null) {
                    activity.viewModel?.fetchLoyaltyReward(id.toInt(), activity.initModel?.src)
                }
                Unit
            }

            6 -> {
                val data = arg as BaseTabSectionData?
                val fragment = receiver as V2FiltersBottomSheetFragment
                if (data != null) {
                    // The section count comes from the filter section whose id equals the item's
                    // tabId. For example, with sections "a" and "b" and tabId "b", the count of
                    // "b" is passed. If there is no match, no init model or no config, null is
                    // passed instead.
                    fragment.viewModel?.onBaseTabSnippetItemUnSelected(
                        data.tabId,
                        data.maxItems,
                        fragment.initModel?.filterSections
                            ?.firstOrNull { it.id == data.tabId }
                            ?.config
                            ?.sectionCount
                    )
                }
                Unit
            }

            7 -> {
                val model = arg as CommonSelectedPromoModel?
                if (model != null) {
                    // A null model does nothing, and the screen stays open.
                    val fragment = receiver as GenericOfferWallFragment
                    // The keyboard is hidden before the host activity finishes, so it does not
                    // outlive the screen that opened it.
                    KeyboardHelper.hideKeyboard(fragment.activity)
                    val intent = Intent()
                    intent.putExtra("selected_promo_init_model", model)
                    // The caller receives RESULT_OK with the model under
                    // "selected_promo_init_model". If the fragment has no activity, both setResult
                    // and finish are skipped.
                    fragment.activity?.setResult(Activity.RESULT_OK, intent)
                    fragment.activity?.finish()
                }
                Unit
            }

            8 -> {
                val fragment = receiver as ChatMainWindowFragment
                // A fixed event name is reported. viewLifecycleOwner throws if the fragment
                // currently has no view, so this branch must run only while that view exists.
                fragment.viewModel?.handleChatEvent("mqttDisconnected", fragment.viewLifecycleOwner)
                Unit
            }

            9 -> {
                val container = arg as BottomContainer?
                val fragment = receiver as ExperiencePageFragment
                if (container != null) {
                    // A non-null container makes the bar visible and binds its button. A null
                    // container hides the whole bar.
                    fragment.binding.bottomContainer.visibility = View.VISIBLE
                    fragment.binding.bottomButton.setMultiLineButtonDataWithVisibility(container.button)
                    val bottomView = fragment.binding.bottomContainer
                    val context = fragment.context
                    // The background comes from container.bgColor. It falls back to grey 100 when
                    // the fragment has no context or the colour cannot be resolved.
                    val color = if (context != null) {
                        AtomicUtils.resolveColor(context, container.bgColor)
                            ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
                    } else {
                        ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
                    }
                    bottomView.setBackgroundColor(color)
                    if (co.touchlab.kermit.h_2.b != null) {
                        GoOutAtomicTracker.trackButtonImpression(container.button)
                    }
                    // The click listener captures both the fragment and this container, so later
                    // clicks act on the data bound here.
                    fragment.binding.bottomButton.setOnClickListener(MultiActionClickListener(1, fragment, container))
                } else {
                    fragment.binding.bottomContainer.visibility = View.GONE
                }
                Unit
            }

            10 -> {
                val data = arg as UniversalRvData?
                val fragment = receiver as ZGalleryV2Fragment
                if (data != null) {
                    // The activity is used only while the fragment is added. Rendering is skipped
                    // if the activity is finishing or destroyed, and the snippet is then left as
                    // it was.
                    val activity = if (fragment.isAdded) fragment.activity else null
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.binding?.snippet?.let { ViewVisibilityUtils.show(it) }
                        fragment.binding?.snippet?.renderSnippet(
                            data,
                            if (data is HorizontalRvData) {
                                LayoutConfigData(
                                    R.dimen.size_12,
                                    R.dimen.dimen_0,
                                    R.dimen.dimen_0,
                                    R.dimen.dimen_0,
                                    R.dimen.size24
                                )
                            } else {
                                LayoutConfigData(
                                    R.dimen.dimen_0,
                                    R.dimen.dimen_0,
                                    R.dimen.sushi_spacing_extra,
                                    R.dimen.sushi_spacing_extra,
                                    0,
                                    R.dimen.sushi_spacing_base
                                )
                            }
                        )
                    }
                } else {
                    // Null data hides the snippet outright, regardless of the activity's state.
                    fragment.binding?.snippet?.let { ViewVisibilityUtils.hide(it) }
                }
                Unit
            }

            11 -> {
                val data = arg as ActionItemData
                val actionData = data.actionData
                val fragment = receiver as ZomatoPayV3CartFragment
                // Only tooltip actions are handled here. Every other action goes to the view
                // model.
                if (actionData is TooltipActionData) {
                    // The delayed runnable below holds only a weak reference, so a pending tooltip
                    // does not keep the activity reachable.
                    val activityReference = WeakReference(fragment.activity)
                    val anchor = fragment.binding.tooltipAnchor
                    // Dismiss the tooltip that is still showing before creating a new one
                    val shownPopup = NitroTooltipManager.currentTooltip?.get()?.popupWindow
                    if (shownPopup != null && shownPopup.isShowing) {
                        NitroTooltipManager.currentTooltip?.get()?.dismiss()
                    }
                    // Seconds are converted to milliseconds, and a null value counts as 0. For
                    // example, delayInSec 2 gives 2000 and autoDismissAfter 5 gives 5000. A 0
                    // delay shows the tooltip on the next pass of the message queue.
                    val delayMillis = ((actionData.delayInSec ?: 0) * 1000).toLong()
                    val autoDismissMillis = ((actionData.autoDismissAfter ?: 0) * 1000).toLong()
                    val inflater = anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val tooltipView = inflater.inflate(R.layout.layout_single_message_tooltip, null)
                    val builder = NitroTooltip.Builder(anchor.context)
                    builder.anchorView = anchor
                    builder.showArrow = false
                    builder.gravity = Gravity.START
                    builder.dismissOnInsideTouch = false
                    builder.dismissOnOutsideTouch = true
                    builder.modal = false
                    builder.contentView = tooltipView
                    builder.textViewId = 0
                    builder.highlightShape = 1
                    builder.arrowHeight = 0.0f
                    builder.viewCompatDelegate = androidx.core.view.StatelessToken()
                    // The page-side spacing is negated, so a 16-pixel dimension gives a margin of
                    // -16.
                    builder.margin = anchor.context.resources.getDimension(R.dimen.sushi_spacing_page_side) * -1
                    val tooltip = builder.build()
                    val tooltipReference = WeakReference(tooltip)
                    // Registering the tooltip as current lets the dismissal check above close it
                    // on the next call. It also means the delayed runnable shows whichever tooltip
                    // is current when it fires, not necessarily this one.
                    NitroTooltipManager.currentTooltip = tooltipReference
                    val tooltipContent = tooltipReference.get()?.contentView
                    if (tooltipContent != null) {
                        val params = NitroTooltipManager.currentTooltip?.get()?.contentView?.layoutParams
                            as? LinearLayout.LayoutParams
                        // The content view's gravity is set to START only when its params are
                        // LinearLayout params. Otherwise params is null.
                        params?.gravity = Gravity.START
                        tooltipContent.layoutParams = params
                    }
                    val container = tooltipView.findViewById<LinearLayout>(R.id.single_msg_tooltip_ll)
                    val messageView = tooltipView.findViewById<ZTextView>(R.id.message)
                    val dismissIcon = tooltipView.findViewById<ZIconFontTextView>(R.id.dismiss_icon)
                    val bottomTriangle = tooltipView.findViewById<ZTriangle>(R.id.triangle_view_bottom)
                    val topTriangle = tooltipView.findViewById<ZTriangle>(R.id.triangle_view_top)
                    // The arrow is drawn by the bottom triangle; the top one stays hidden.
                    bottomTriangle?.visibility = View.VISIBLE
                    topTriangle?.visibility = View.GONE
                    AtomicUtils.setTextData(
                        messageView,
                        ZTextData.create(
                            12,
                            actionData.title,
                            null,
                            null,
                            null,
                            null,
                            null,
                            R.attr.color_text_inverse
                        )
                    )
                    // One resolved colour, falling back to black, fills both the triangle and the
                    // rounded background, so the arrow matches the bubble.
                    val color = AtomicUtils.getColorInt(anchor.context, actionData.bgColor)
                        ?: ThemeUtils.getColor(anchor.context, R.color.sushi_black)
                    bottomTriangle?.setColor(color)
                    AtomicUtils.setRoundedBackground(
                        AtomicUiKit.context.resources.getDimension(R.dimen.sushi_corner_radius),
                        color,
                        container!!
                    )
                    container.setOnClickListener(TooltipContainerClickListener())
                    dismissIcon?.setOnClickListener(TooltipDismissClickListener())
                    // The show is posted on the anchor, so it runs on the anchor's thread after
                    // delayMillis.
                    anchor.postDelayed({
                        // Shown only while the activity is alive; a positive auto-dismiss time
                        // closes it again after that many milliseconds.
                        val activity = activityReference.get()
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            NitroTooltipManager.currentTooltip?.get()?.show()
                            if (autoDismissMillis > 0) {
                                // The dismiss is posted on the message view and closes whichever
                                // tooltip is current at that moment.
                                messageView?.postDelayed({ NitroTooltipManager.currentTooltip?.get()?.dismiss() }, autoDismissMillis)
                            }
                        }
                    }, delayMillis)
                } else {
                    fragment.viewModel.performAction(data)
                }
                Unit
            }

            else -> {
                val recyclerView = receiver as RecyclerView
                // Nothing happens before the list's first layout pass, because visible positions
                // are not known until then.
                if (recyclerView.isLaidOut) {
                    // Only a LinearLayoutManager, or a subclass of it such as a grid manager, can
                    // report visible ranges here. Any other manager skips the branch.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        // Posts one runnable per item: before, inside and after the visible range
                        val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
                            .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findFirstVisibleItemPosition()
                        val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                            .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findLastVisibleItemPosition()
                        val adapter = recyclerView.adapter
                        for (position in 0 until firstPosition) {
                            recyclerView.post(ScrollRunnable(adapter, position, 0))
                        }
                        for (position in firstPosition..lastPosition) {
                            recyclerView.post(ViewUpdateRunnable(adapter, position, 0))
                        }
                        // Without an adapter the count is 0, so no trailing runnables are posted.
                        val itemCount = adapter?.itemCount ?: 0
                        for (position in lastPosition + 1 until itemCount) {
                            recyclerView.post(ScrollRunnable(adapter, position, 0))
                        }
                    }
                }
                Unit
            }
        }
    }
}
