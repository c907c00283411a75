/*
 * Implements one callback whose integer kind picks one of thirteen screen updates: kinds 0 to 11
 * plus a fallback branch. Each branch casts target to one fragment, activity or view type and
 * casts the argument to the value type that branch expects, then changes that screen. No state is
 * held besides target and kind, and both are fixed at construction, so the caller must pair each
 * kind with a matching target and argument type or the cast throws. Each call that completes
 * returns Unit.
 */
package com.application.edition.cart.base

import android.view.View
import android.widget.Toast
import com.application.edition.commons.chatbot.ChatbotFooterClickListener
import com.application.edition.commons.chatbot.ChatbotTextWatcher
import com.application.edition.login.ui.models.LoginSuccessData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.quavaren.snippetregistrykt.protos.ChatBotResponse
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxFloatFromContext
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.loadImageDataWithDefaults
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setBorderBackground
import com.zomato.ui.atomiclib.utils.setPaddingResOptional
import com.zomato.ui.atomiclib.utils.setVisibilityAnimated
import com.zomato.ui.atomiclib.utils.showView
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult

/**
 * Callback shared by several screens; [kind] selects which screen update is applied
 * to [target] with the received value.
 */
class ActionDispatcher2(val target: Any?, val kind: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any {
        val fragment = target
        // Any kind outside 0 to 11 falls through to the gift card branch at the end.
        when (kind) {
            0 -> {
                // Null and false both leave the cart untouched; only true runs the stored success
                // action.
                val bVar = p1 as Boolean?
                if (bVar == true) {
                    val viewModel = (fragment as GenericCartFragment).viewModel
                    viewModel.triggerSuccessAction(viewModel.successAction)
                    // After clearing, a later true emission passes null to triggerSuccessAction
                    // rather than repeating the same action, unless successAction is set again.
                    viewModel.successAction = null
                }
            }

            1 -> {
                val buttoncard = p1 as ButtonData?
                (fragment as com.application.edition.commons.bottomsheet.GenericBottomSheet).binding.apply {
                    // A null argument is passed straight to the binder, so the binder decides how
                    // the secondary button looks with no data.
                    AtomicViewBinder.bindLoaderButton(secondaryButton, buttoncard)
                }
            }

            2 -> {
                val data = p1 as ChatBotResponse.Footer?
                val v = (fragment as com.application.edition.commons.chatbot.EdChatbotFragment)
                // A null footer leaves the chatbot footer as it was; every step below runs only
                // for non-null data.
                if (data != null) {
                    v.binding?.containerLayout?.showView()
                    v.binding?.thirdLottie?.let {
                        // The prefix image gets size_40 for both width and height.
                        it.bindImageData(
                            imageData = data.prefix_image?.toImageData(null),
                            sizeImageWidth = ResourceUtils.getDimensionPixelOffset3(
                                ticketnew.android.ui.R.dimen.size_40
                            ),
                            sizeImageHeight = ResourceUtils.getDimensionPixelOffset3(
                                ticketnew.android.ui.R.dimen.size_40
                            )
                        )
                    }
                    v.binding?.roundedImage?.let {
                        loadImageDataWithDefaults(
                            view = it,
                            data = data.suffix_image?.toImageData(null)
                        )
                    }
                    // Android keeps every TextWatcher that is added, so each non-null footer adds
                    // one more watcher next to any added before.
                    v.binding?.inputEdit?.addTextChangedListener(
                        ChatbotTextWatcher(
                            v
                        )
                    )
                    // This call applies placeholder visibility for the text already in the field,
                    // because the watcher only reacts to later edits.
                    v.setPlaceholderVisibility(v.binding?.inputEdit?.text?.toString())
                    v.binding?.roundedImage?.setOnClickListener(
                        ChatbotFooterClickListener(0, v, data)
                    )
                    v.binding?.inputEdit?.hint =
                        data.input_text_data?.placeholder?.text.orEmpty()
                    // The fallback colour is base black at 0.6 alpha; it is null when the fragment
                    // has no context, and then the whole background block below is skipped.
                    val defaultTextColor =
                        v.context?.let { context ->
                            resolveColorData(
                                context, Color(
                                    alpha = 0.6,
                                    token = ColorToken.COLOR_BASE_BLACK
                                ).toColorData()
                            )
                        }
                    defaultTextColor?.let { color ->
                        val radius = dpToPxFloat(data.corner_radius.toFloat())
                        v.binding?.secondContainer?.apply {
                            val contextOne = v.context
                            // The footer's bg_color is used when it resolves; otherwise the
                            // 0.6-alpha black from above is used.
                            val backgroundColor = if (contextOne != null) {
                                resolveColorData(
                                    contextOne,
                                    data.bg_color?.toColorData()
                                ) ?: color
                            } else {
                                color
                            }

                            // Only the first two x/y pairs get the radius; the last two pairs are
                            // 0, so those corners stay square.
                            val radii = floatArrayOf(
                                radius, radius,
                                radius, radius,
                                0f, 0f,
                                0f, 0f
                            )

                            // The footer's border colour is used when it resolves; with no context
                            // or no resolvable colour, the subtle border token is used.
                            val borderColor = v.context?.let {
                                resolveColorData(
                                    it,
                                    data.border?.color?.toColorData()
                                )
                            } ?: getColorFromToken(
                                v.context,
                                com.zomato.ui.atomiclib.data.ColorToken.COLOR_BORDER_SUBTLE
                            )

                            // The width defaults to 1 dp when the footer has no border width;
                            // without a context, the sushi_spacing_pico dimension is used instead.
                            val borderWidth = v.context?.let {
                                dpToPxFloatFromContext(
                                    it,
                                    data.border?.width ?: 1f
                                )
                            } ?: ResourceUtils.getDimension4(
                                ticketnew.android.ui.R.dimen.sushi_spacing_pico
                            )

                            setBorderBackground(
                                this,
                                backgroundColor,
                                radii,
                                borderColor,
                                borderWidth,
                                null
                            )
                        }
                    }
                    // Elevation is set even when the background block above was skipped for lack
                    // of a context.
                    v.binding?.secondContainer?.elevation =
                        ResourceUtils.getDimension4(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    // When SnippetCurator.instance is null or returns no data, the snippet layout
                    // is hidden below.
                    val firstSnippetData =
                        SnippetCurator.instance?.getFirstSnippetData(data.horizontal_item)

                    // Show the snippet when there is data for it, otherwise hide its layout
                    firstSnippetData?.let {
                        v.binding?.snippetLayout?.showView()

                        v.binding?.snippetLayout?.setData(
                            item = it,
                            actionCallback = null
                        )
                    } ?: v.binding?.snippetLayout?.hideView()
                }
            }

            3 -> {
                val pageLoadAction = p1 as List<PageLoadAction>?
                (fragment as com.application.edition.commons.genericForm.GenericFormListingFragment).apply {
                    // map is used only for its side effects; the list it builds is discarded, and
                    // a null list does nothing.
                    pageLoadAction?.map {
                        // A positive delay posts the action, and toLong truncates it: 0.5 posts
                        // with 0 ms, so it still runs later rather than now. A delay of 0 or less
                        // runs at once, in list order.
                        if(it.delay > 0.0) mainHandler.postDelayed({
                            actionHandler.performAction(
                                it.click_action?.toActionItemData(),
                                null
                            )
                        }, it.delay.toLong())
                        else actionHandler.performAction(
                            it.click_action?.toActionItemData(),
                            null
                        )
                    }
                }
            }

            4 -> {
                // The login data is never read; only its type is checked, and null passes the
                // cast.
                val text = p1 as LoginSuccessData?
                ((fragment as TicketNewSingleActivity).startWithAppId())
            }

            5 -> {
                // A null ButtonData returns at once and leaves the fragment unchanged.
                val buttonData = p1 as ButtonData? ?: return Unit
                val fragment = (fragment as HomeListGenericHeaderFragment)
                fragment.apply {
                    setBottomButtonData(buttonData)
                    fragment.binding?.container?.visibility = View.GONE
                    // Visibility is read after setBottomButtonData, so the padding follows the
                    // state that call left. A visible button gives size_100 bottom padding; any
                    // other state gives dimen_0.
                    val hasButton = bottomButton?.visibility == View.VISIBLE
                    val bottomPadding =
                        if (hasButton) ticketnew.android.ui.R.dimen.size_100 else ticketnew.android.ui.R.dimen.dimen_0
                    homeRecyclerView?.setPaddingResOptional(
                        bottom = bottomPadding
                    )
                }

            }

            6 -> {
                // A null argument makes this non-null cast throw.
                val text = p1 as String
                (fragment as com.zomato.android.zcommons.genericlisting.view.GenericListingFragment)
                    .apply {
                        // The fragment's activity is passed as the Toast context.
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                    }
            }

            7 -> {
                val paymentResult = p1 as PaymentResult?
                (fragment as com.zomato.cartkit.genericcartV2.GenericCartFragment).apply {
                    // Only the payment result's successAction is used; a null result or a null
                    // action does nothing.
                    paymentResult?.successAction?.let {
                        handleActionItem(it)
                    }
                }
            }

            8 -> {
                val visible = p1 as Boolean?
                (fragment as com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment).apply {
                    // Both the submit button and the flag must be non-null; either null makes `!!`
                    // throw.
                    setVisibilityAnimated(submitButton!!, visible!!)
                }
            }

            9 -> {
                // The first value drives the toggle button; the second is an optional list of
                // actions.
                val (shouldShowToggleButton, shouldInvokeActionsAfterAnimation) = p1 as Pair<Boolean, List<ActionItemData>?>
                val fragment = (fragment as com.zomato.dining.resPageV2.ResPageV2Fragment)
                fragment.apply {
                    // The toggle is updated first, then each action is dispatched in list order; a
                    // null list dispatches none.
                    this.updateToggleButton(shouldShowToggleButton)
                    shouldInvokeActionsAfterAnimation?.forEach {
                        handleClickAction(it, activity, null, null)
                    }
                }
            }

            10 -> {
                val newValue = p1 as Int
                val slider = fragment as com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetView
                val sliderData = slider.sliderData

                // Replaces the literal text ${total_value} (case-sensitive) in the template; no
                // slider data or template gives an empty string.
                val totalString = sliderData?.tooltipData?.titleData?.replacementText?.replace(
                    "\${total_value}",
                    newValue.toString(),
                    false
                ) ?: ""

                // Integer division drops the remainder: a newValue of 20 puts 3 into
                // ${unit_value}.
                val unitString = sliderData?.tooltipData?.subtitleData?.replacementText?.replace(
                    "\${unit_value}",
                    (newValue / 6).toString(),
                    false
                ) ?: ""

                val tooltip = slider.tooltipSnippet
                tooltip?.setTitleText(totalString)
                tooltip?.setSubtitleText(unitString)

                // Only text is overwritten; replacementText keeps the template, so every later
                // call substitutes into the original template rather than into the previous
                // result.
                sliderData?.apply {
                    currentValue = newValue
                    tooltipData?.titleData?.text = totalString
                    tooltipData?.subtitleData?.text = unitString
                }

                // The listener gets the updated data, or null when the slider has none.
                slider.progressListener?.onZHorizontalSliderProgressValueChanged(sliderData)
            }

            11 -> {
                val remainingTimeString = p1 as String
                val view = fragment as com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
                view.apply {
                    // The remaining-time string replaces the text of the videoSubtitle view inside
                    // videoControls.
                    this.videoControls.findViewById<ZTextView>(ticketnew.android.ui.R.id.videoSubtitle).text =
                        remainingTimeString
                }
            }

            else -> {
                // A null count hides noContentView; a non-null count shows it and sets its type
                // from that count.
                val orderCount = p1 as Int?
                val fragment = (fragment as com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment)
                fragment.apply {
                    noContentView?.visibility = if (orderCount != null) View.VISIBLE else View.GONE
                    orderCount?.let { noContentView?.setNoContentViewType(it) }
                }
            }
        }
        return Unit
    }
}
