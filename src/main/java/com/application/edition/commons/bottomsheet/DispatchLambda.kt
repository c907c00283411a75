/*
 * Routes one Function1 implementation to eleven different callbacks. The integer branch fixed at
 * construction picks which block runs, and the captured target is cast to the type that block
 * expects. Each call also casts p1 to the type its branch assumes, so pairing a branch number with
 * the wrong target or argument type fails with ClassCastException at the cast. Branches 0 to 8
 * update views of bottom sheets, fragments or an activity, branch 9 maps a Resource status onto
 * view-model fields, and any other number applies window insets to a WalletActivity.
 */
package com.application.edition.commons.bottomsheet

import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.source.M
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.application.edition.commons.scratchCard.ScratchCardViewModel
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.quavaren.snippetregistrykt.protos.OverlayCrossContainer
import com.zomato.android.zcommons.bottomsheets.BottomSheetHost
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.android.zcommons.zStories.Type4ClickListener
import com.zomato.android.zcommons.zStories.Type4MoreClickListener
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.MapTypeConfig
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.MapsClickListener
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.activity.WalletActivity
import ticketnew.android.ui.R

// Shared callback whose behaviour and expected target type are selected by [branch].
class DispatchLambda(val target: Any?, val branch: Int) : Function1<Any?, Any?> {
    /**
     * Dispatch depends on branch alone and p1 is never type-checked first. Nullable casts (as X?)
     * let null through, while the non-null casts in branches 2, 3, 5, 9 and the fallback throw on
     * a null argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // A null value hides the overlay close button. A non-null one shows it and styles
                // it from the data's icon, margins, corner radius and background color.
                val floatingCta = p1 as OverlayCrossContainer?
                val sheet = target as com.application.edition.commons.bottomsheet.GenericBottomSheet
                if (floatingCta != null) {
                    sheet.binding.overlayCrossContainer.visibility = android.view.View.VISIBLE
                    StaticViewUtils.bindIcon(
                        sheet.binding.closeIcon,
                        floatingCta.icon?.toIconData()
                    )
                    // Margins are converted to pixels before use, and only the top and right
                    // margins are set here.
                    ViewUtils2.setMargins(
                        view = sheet.binding.overlayCrossContainer,
                        top = ViewUtils2.marginToPx(floatingCta.top_margin.toFloat()),
                        right = ViewUtils2.marginToPx(floatingCta.right_margin.toFloat())
                    )
                    // The elvis fallback to the transparent token covers two cases: the sheet has
                    // no context, or colorOrNull yields null for the data's color.
                    ViewUtils2.setRoundedBackground(
                        ViewUtils2.radiusToPx(
                            floatingCta.corner_radius.toFloat()
                        ), sheet.context?.let {
                            ViewUtils2.colorOrNull(
                                it, floatingCta.bg_color?.toColorData()
                            )
                        } ?: ColorTokenUtils.getColor(sheet.context, ColorToken.COLOR_BASE_TRANSPARENT), sheet.binding.overlayCrossContainer
                    )
                    // Clicks go to a BottomSheetClickListener built from this sheet, the icon data
                    // and the constant 0.
                    sheet.binding.overlayCrossContainer.setOnClickListener(
                        BottomSheetClickListener(
                            sheet,
                            floatingCta.icon,
                            0
                        )
                    )
                } else {
                    sheet.binding.overlayCrossContainer.visibility = android.view.View.GONE
                }
            }
            1 -> {
                val it = p1 as NoContentView.NCVState?
                val sheet = target as DTRewardDetailBottomSheet
                // An error state sets the sheet container to 70% of screen height, truncated to an
                // Int; for example, a 1600 px screen gives 1120 px. Other states leave the height
                // untouched.
                if (it is NoContentView.NCVState.RvError) {
                    com.zomato.ui.lib.utils.ViewUtils2.setHeight(
                        sheet.binding.bottomSheetContainer,
                        (ViewUtils2.screenHeight() * 0.7f).toInt()
                    )
                }
                // The cast above accepts null, but it!! throws NullPointerException before
                // updateState is reached if a null state arrives.
                sheet.binding.noContentView.updateState(
                    it!!,
                    sheet.adapter
                )
            }
            2 -> {
                // Whatever the throwable is, the same fresh TypeError state is posted to the view
                // model's ncvState.
                val error = p1 as Throwable
                (target as ScratchCardViewModel).ncvState.postValue(
                    NoContentView.NCVState.TypeError()
                )
            }
            3 -> {
                val it = p1 as RecyclerView
                val sheet = target as BaseGenericBottomSheet
                val type = sheet.genericBottomSheetData?.type
                // Sheets of the dynamic type skip this step. For other types, the delayed
                // visibility notification fires only when neither bottom button exists. A null
                // viewModel counts as having no buttons, because both checks compare against true.
                if (type != BaseGenericBottomSheet.DYNAMIC_TYPE) {
                    (sheet.context as? BottomSheetHost)
                    if ((sheet.viewModel?.bottomButtonExists != true) && (sheet.viewModel?.bottomButton2Exists != true)) {
                        sheet.notifyVisibleAfterDelay()
                    }
                }
            }
            4 -> {
                // A null Boolean throws at !! before updateConnectivityState runs.
                val it = p1 as Boolean?
                (target as CallbackActivity).updateConnectivityState(it!!)
            }
            5 -> {
                // A new DefaultItemAnimator is installed on the fragment's chatWindow every time
                // this branch runs.
                val it = p1 as RecyclerView
                (target as ChatMainWindowFragment).chatWindow.setItemAnimator(DefaultItemAnimator())
            }
            6 -> {
                val it = p1 as List<MapTypeConfig>?
                val fragment = target as DiningMapsFragment
                // A null list hides the top-right container, and a list of zero or one entry
                // changes nothing. Only two or more entries show and fill the two map-type tags.
                if (it != null) {
                    val collection: Collection<*> = it
                    if (collection.size > 1) {
                        val card = fragment.topRightContainer
                        if (card != null) {
                            card.visibility = android.view.View.VISIBLE
                        }

                        // The container gets a black fill, a macro-spacing corner radius and a
                        // thin grey stroke each time a list of two or more arrives.
                        val layout = fragment.topRightContainer
                        if (layout != null) {
                            com.zomato.ui.lib.utils.ViewUtils2.applyRoundedStroke(
                                xmlLinearLayout = layout,
                                color = ResourceUtils.getColor(fragment.context, R.color.sushi_black),
                                cornerRadius = ResourceUtils.getDimension(
                                    R.dimen.sushi_spacing_macro
                                ),
                                strokeColor = ResourceUtils.getColor(fragment.context, R.color.sushi_grey_700),
                                strokeWidth = ResourceUtils.getDimensionPixelOffset(
                                    R.dimen.dimen_point_five
                                ),
                                null
                            )
                        }

                        // Only the first two configs are displayed. With three entries, the third
                        // one has no tag.
                        val mapIcon1: MapTypeConfig? = HelperUtils.getOrNull(0, it)
                        val mapIcon1Url = mapIcon1?.image
                        val mapIcon2: MapTypeConfig? = HelperUtils.getOrNull(1, it)
                        val mapIcon2Url = mapIcon2?.image
                        ViewUtils2.loadImage(fragment.tag1Image, mapIcon1Url)
                        ViewUtils2.loadImage(fragment.tag2Image, mapIcon2Url)
                        // Titles are bound, and the delayed runnable is posted, only for the first
                        // list of two or more entries. After isInitialized turns true, later lists
                        // update the images, listeners and selection but leave the titles as first
                        // bound.
                        if (!fragment.isInitialized) {
                            val tag1TitleText = fragment.tag1Title
                            if (tag1TitleText != null) {
                                ViewUtils2.applyTextData(
                                    view = tag1TitleText,
                                    textData = ZTextData.Companion.createFromTextData(
                                        textType = 12,
                                        textData = (HelperUtils.getOrNull(0, it)?.title),
                                        textColor = R.color.sushi_white,
                                    ),
                                )
                            }

                            val tag2TitleText = fragment.tag2Title
                            if (tag2TitleText != null) {
                                ViewUtils2.applyTextData(
                                    view = tag2TitleText,
                                    textData = ZTextData.Companion.createFromTextData(
                                        textType = 12,
                                        textData = (HelperUtils.getOrNull(1, it)?.title),
                                        textColor = R.color.sushi_white,
                                    ),
                                )
                            }

                            val tag2Title = fragment.tag2Title
                            if (tag2Title != null) {
                                // The runnable built from the fragment and 4 is posted on
                                // tag2Title with a 2000 ms delay, once per fragment because of the
                                // isInitialized guard.
                                tag2Title.postDelayed(M(fragment, 4), 2000L)
                            }

                            fragment.isInitialized = true
                        }

                        // Listeners for both images and both titles are set again on every
                        // qualifying list, each receiving the URL of the image it belongs to. The
                        // selection block below then clears the selected image's listener.
                        val tag1Image = fragment.tag1Image
                        if (tag1Image != null) {
                            tag1Image.setOnClickListener(Type4ClickListener(fragment, mapIcon1Url, 1))
                        }

                        val tag2Image = fragment.tag2Image
                        if (tag2Image != null) {
                            tag2Image.setOnClickListener(Type4MoreClickListener(fragment, mapIcon2Url, 1))
                        }

                        val tag1TitleText = fragment.tag1Title
                        if (tag1TitleText != null) {
                            tag1TitleText.setOnClickListener(MapsClickListener(0, fragment, mapIcon1Url))
                        }

                        val tag2TitleText = fragment.tag2Title
                        if (tag2TitleText != null) {
                            tag2TitleText.setOnClickListener(StoryClickListener(1, fragment, mapIcon2Url))
                        }

                        // Selection compares lastQuery with the second config's type. If both are
                        // null, the second tag counts as selected; any mismatch selects the first.
                        val isSecondSelected = fragment.lastQuery == (HelperUtils.getOrNull(1, it)?.type)
                        val drawable = fragment.roundedBackground
                        // The selected image gets the one-and-a-half padding on all sides and the
                        // shared rounded background, and loses the click listener set just above.
                        // The other image's padding is reset to zero, so it is the one left
                        // clickable.
                        if (isSecondSelected) {
                            val secondImage = fragment.tag2Image
                            if (secondImage != null) {
                                val padding = ResourceUtils.getDimensionPixelOffset(
                                    R.dimen.dimen_one_point_five
                                )
                                secondImage.setPadding(padding, padding, padding, padding)
                            }

                            fragment.tag1Image?.setPadding(0, 0, 0, 0)

                            fragment.tag2Image?.background = drawable

                            fragment.tag2Image?.setOnClickListener(null)

                        } else {
                            val firstImage = fragment.tag1Image
                            if (firstImage != null) {
                                val padding = ResourceUtils.getDimensionPixelOffset(
                                    R.dimen.dimen_one_point_five
                                )
                                firstImage.setPadding(padding, padding, padding, padding)
                            }

                            fragment.tag2Image?.setPadding(0, 0, 0, 0)

                            fragment.tag1Image?.background = drawable

                            fragment.tag1Image?.setOnClickListener(null)

                        }
                    }
                } else {
                    val view = fragment.topRightContainer
                    if (view != null) {
                        view.visibility = android.view.View.GONE
                    }

                }
            }
            7 -> {
                val it = p1 as TrHeaderDataV3?
                val f = target as TrBookingFragment
                // A null header hides the header root. Otherwise the header is updated, passing
                // the data's currentState only when the view model already holds a header state.
                // The single snippet is then rebound with femto spacing.
                if (it == null) {
                    f.binding.edHeader.root.visibility = android.view.View.GONE
                } else {
                    if (f.viewModel.headerState != null) {
                        f.updateHeaderV3(it, it.currentState)
                    } else {
                        f.updateHeaderV3(it, null)
                    }
                    f.bindSingleSnippet(f.binding.edHeader.snippet, it.singleSnippetUniversalRvData, R.dimen.sushi_spacing_femto)
                }
            }
            8 -> {
                val it = p1 as Boolean?
                val fragment = target as GiftCardLandingPageFragment
                // Only an explicit true shows the content view; false and null both hide it.
                // Nothing happens if the fragment has no content view.
                val view = fragment.contentView
                if (view != null) {
                    view.visibility = if (it == true) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
            9 -> {
                val it = p1 as Resource<*>
                val viewModel = target as NoneEligibleViewModel
                val data = it.data
                // The match uses the status enum's ordinal, so reordering that enum changes which
                // block runs. An ordinal above 2 throws NoWhenBranchMatchedException.
                when (it.status.ordinal) {
                    0 -> {
                        // For ordinal 0, the wallet taken from the response is stored before the
                        // response is published, so observers of walletResponse can read zWallet.
                        // Ordinals 0 and 1 both clear isProcessing, and ordinal 2 sets it.
                        viewModel.zWallet = (data as GSONGenericAddWalletResponse?)?.getzWallet()
                        viewModel.walletResponse.setValue(data)
                        viewModel.isProcessing.postValue(false)
                    }
                    1 -> {
                        // Data that is not a GSONGenericAddWalletResponse throws
                        // ClassCastException here, while null data is published as is.
                        viewModel.walletResponse.setValue(data as GSONGenericAddWalletResponse?)
                        viewModel.isProcessing.postValue(false)
                    }
                    2 -> {
                        viewModel.isProcessing.postValue(true)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                (target as WalletActivity).applyWindowInsets(p1 as WindowInsetsCompat)
            }
        }
        // Every branch that does not throw reaches this point, so the Function1 result is always
        // Unit.
        return Unit
    }
}
