/*
 * Routes one Function1 callback to many different screens. The constructor pairs an owner object
 * with an integer mode, and each invoke call casts both the owner and the argument to the types
 * that mode expects, then updates that owner. The modes cover a coupon sheet loader, a listing's
 * bottom snippet, a feedback alert dialog, FAQ items, a form sheet overlay, chat callback states,
 * an experience page header, list item spacing, a booking header, cache row mapping, search view
 * scale, an animation duration, gift card button data, window insets and a wallet link result. Any
 * mode outside 0 to 14 falls to the wallet link branch. Modes 7, 9, 11 and 12 return a computed
 * value, and every other mode returns Unit.
 */
package com.application.edition.promo.bottomsheet

import com.zomato.chatsdk.init.ChatSdkGlobals
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MediatorLiveData
import app.cash.sqldelight.db.SqlCursor
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type12.IndexedSupplier as FeedbackPopupAction
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.jalmevel.dining.reviews.ui.DialogButtonListener
import com.jalmevel.dining.reviews.ui.FeedbackCancelListener
import com.jalmevel.dining.reviews.ui.ReloadAction
import com.jalmevel.dining.reviews.utils.AlertPopupViewHolder
import com.jalmevel.dining.reviews.utils.ClickHandler
import com.jalmevel.dining.reviews.utils.ReviewActionClickListener
import com.jalmevel.dining.reviews.utils.ReviewClickListener
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.zStories.ZStoryClickListener
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.experiences.ExperienceClickListener
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.experiences.ExperiencePageHeader
import com.zomato.dining.experiences.ExperiencePageMediaVideoObserver
import com.zomato.dining.experiences.ExperienceToggleListener
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.trBookingFlowV2.TrHeaderData
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.utils.HeaderIconColorUtils
import com.zomato.kmm.jumbo.cache.sql.TextualCacheEntryFactory as CacheEntryMapper
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewVisibilityHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultilineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.utils.VisibilityUtils
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.promoforward.repository.LinkWalletCallback
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R

/**
 * owner and mode are fixed at construction, and invoke reads mode on every call, so one instance
 * always runs the same branch against the same owner. A wrong owner type for the chosen mode fails
 * with ClassCastException at that branch's cast.
 */
class BottomSheetActionHandler(
    val owner: Any,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Binds an experience page header into the owning ExperiencePageFragment: toolbar icons, an
     * optional toggle button, a background image or video, a gradient, an info container, titles,
     * a right block and the content background. Icons and the video observer are torn down before
     * new ones are added, so calling this again rebinds them instead of stacking them. A null
     * header only hides headerLayout and leaves the rest of the views as they were.
     */
    private fun bindHeader(header: ExperiencePageHeader?): Unit {
        // Only mode 6 calls this, so the owner must be an ExperiencePageFragment there, or this
        // cast throws.
        val fragment = owner as ExperiencePageFragment

        if (header != null) {
            fragment.binding.toolbar.visibility = View.VISIBLE
            val navigationActions = header.navigationActions
            fragment.binding.bottomBinding.rootLayout.visibility = View.VISIBLE
            val llIcons = fragment.binding.bottomBinding.llIcons
            // This must run before removeAllViews. It matches icons by their parent being llIcons,
            // and once the views are detached their parent is null, so none of them would match
            // any more. Icons in iconList that belong to other parents are kept.
            fragment.iconList.removeAll { oldIcon -> oldIcon.parent == llIcons }
            llIcons.removeAllViews()
            // Every new icon is also appended to the fragment's iconList. Icons removed from
            // llIcons above are dropped from it first, so a rebind holds only the current icons.
            val iconList = fragment.iconList

            // An empty icon list skips the loop and leaves llIcons with whatever visibility it had
            // before. Only a null list hides it.
            val icons = navigationActions?.icons
            if (icons != null) {
                for (iconData in icons) {
                    // Because this is set inside the loop, llIcons becomes visible only when at
                    // least one icon is actually added.
                    llIcons.visibility = View.VISIBLE
                    val icon = ZIconFontTextView(llIcons.context)
                    icon.id = View.generateViewId()
                    // Each icon is a square of the size_40 dimension in pixels, with a size_12 end
                    // margin separating it from the next icon.
                    val layoutParams = LinearLayout.LayoutParams(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    )
                    layoutParams.marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    icon.layoutParams = layoutParams
                    ViewUtils.setIconData(icon, iconData)
                    icon.gravity = Gravity.CENTER
                    // Uses the icon data's color resolved against the icon's context. When that
                    // expression yields null, for example because the context is null, the text
                    // color falls back to white.
                    icon.setTextColor(
                        icon.context?.let { context ->
                            ViewUtils.getColor(context, iconData.color)
                        } ?: Color.WHITE
                    )
                    icon.setOnClickListener(ExperienceClickListener(0, iconData, fragment))
                    llIcons.addView(icon)
                    // Tracked in the fragment's list so the next rebind can remove it, and so the
                    // header color helper below can style it together with the back button.
                    iconList.add(icon)
                }
            } else {
                llIcons.visibility = View.GONE
            }

            // With no right toggle button, the container's visibility and the fragment's
            // toggleButtonData and actionButton keep the values from any earlier bind.
            navigationActions?.rightToggleButton?.let { rightToggleButton ->
                fragment.binding.bottomBinding.toggleButtonContainer.visibility = View.VISIBLE
                fragment.toggleButtonData = rightToggleButton
                val button = fragment.binding.bottomBinding.toggleButton
                fragment.actionButton = button
                SnippetHelper.setToggleButton(
                    button,
                    rightToggleButton,
                    ExperienceToggleListener(fragment, rightToggleButton),
                    applyToggleState = true
                )
            }

            // Runs after the icons and the toggle are bound, so iconList already holds this bind's
            // icons when the header config's background colors are applied to them.
            HeaderIconColorUtils.applyIconBackgroundColor(
                fragment.viewModel.headerConfig, true, fragment.context, fragment.binding.bottomBinding.backButton,
                    fragment.binding.bottomBinding.toggleButtonContainer, iconList)

            val topContainer = header.topContainer
            // headerLayout is shown for every non-null header, whether or not the top container
            // carries media.
            fragment.headerLayout?.visibility = View.VISIBLE
            val media = topContainer?.bgMedia
            // With background media, no_image_view is hidden first. Image data then goes to
            // headerImage and the player hides. Video data shows its thumbnail and sets up a
            // player when a url exists. Any other media type hides headerImage.
            if (media != null) {
                fragment.headerLayout?.findViewById<View>(R.id.no_image_view)?.visibility = View.GONE
                val mediaData = media.mediaData
                when (mediaData) {
                    is ImageData -> {
                        ViewUtils.setImageData(fragment.binding.headerBinding.headerImage, mediaData)
                        fragment.binding.headerBinding.playerView.visibility = View.GONE
                        // Tracking of the image is done only when h_2.b is non-null.
                        if (h_2.b != null) {
                            AtomicInitConfig.trackView(mediaData)
                        }
                    }

                    is NetworkVideoData -> {
                        val headerImage = fragment.binding.headerBinding.headerImage
                        val playerView = fragment.binding.headerBinding.playerView
                        // Global autoplay is turned off and any current player is muted before the
                        // new video is set up, so the previous clip does not keep playing sound
                        // during the rebind.
                        VideoPreferences.setGlobalAutoplay(false)
                        fragment.mediaVideoObserver?.playerHelper?.muteAudio()

                        // The thumbnail goes into headerImage in both the url and no-url paths, so
                        // an image shows even when no player is bound.
                        ViewUtils.setImageData(headerImage, mediaData.thumbnail)

                        // The player is set up only when the video has a url
                        mediaData.takeIf { it.url != null }?.let { videoData ->
                            fragment.mediaVideoObserver?.let { oldObserver ->
                                fragment.lifecycle.removeObserver(oldObserver)
                                // The previous observer is unregistered from the lifecycle and
                                // released before the new one is created, so this method keeps at
                                // most one of its observers attached.
                                oldObserver.release()
                            }
                            val observer = ExperiencePageMediaVideoObserver(
                                playerView,
                                fragment,
                                headerImage
                            )
                            // Replaces the earlier observer, which was unregistered and released
                            // above. Only the new one is registered on the fragment lifecycle next.
                            fragment.mediaVideoObserver = observer
                            fragment.lifecycle.addObserver(observer)

                            // Reads back the observer just assigned and binds playerView with
                            // controls data copied from videoData, plus the fragment's
                            // playbackInfo.
                            fragment.mediaVideoObserver?.let { videoViewModel ->
                                videoViewModel.bindPlayer(
                                    playerView,
                                    VideoAllControlsType1Data().apply {
                                        setFrom(videoData)
                                    },
                                    fragment.playbackInfo
                                )
                            }
                        } ?: run {
                            // With no url the player view hides and the current observer is
                            // released, but it stays assigned to mediaVideoObserver and registered
                            // on the lifecycle.
                            playerView.visibility = View.GONE
                            fragment.mediaVideoObserver?.release()
                        }

                        // Video tracking, like image tracking, runs only when h_2.b is non-null,
                        // and it runs whether or not a player was bound.
                        if (h_2.b != null) {
                            AtomicInitConfig.trackView(mediaData)
                        }
                    }

                    else -> {
                        // For unknown media types only headerImage hides. The player view and
                        // placeholderImage keep whatever state they had.
                        fragment.binding.headerBinding.headerImage.visibility = View.GONE
                    }
                }
            } else {
                // No background media, show the fallback view
                fragment.binding.headerBinding.headerImage.visibility = View.GONE
                // Only this branch sets placeholderImage visible, and no branch above hides it
                // again, so it stays visible after a later bind that has media.
                fragment.binding.headerBinding.placeholderImage.visibility = View.VISIBLE
            }

            // The gradient view is looked up by id on every bind. Its visibility follows
            // bgGradient whenever the view exists, but the drawable is built only when both the
            // context and the view are present.
            val gradientView = fragment.headerLayout?.findViewById<View>(R.id.gradient)
            val bgGradient = topContainer?.bgGradient
            if (bgGradient != null) {
                gradientView?.visibility = View.VISIBLE
                val context = fragment.context
                if (context != null && gradientView != null) {
                    gradientView.background = bgGradient.getLinearGradientColorDrawable(context)
                }
            } else {
                gradientView?.visibility = View.GONE
            }

            val infoContainer = topContainer?.infoContainer
            // The info container is shown and made clickable only when topContainer carries
            // infoContainer data. Otherwise it is hidden and its previous click listener stays
            // attached.
            if (infoContainer != null) {
                fragment.binding.headerBinding.infoContainer.visibility = View.VISIBLE
                // The info title uses text type 24 in white, the same style as the header title
                // and subtitle below.
                StaticViewUtils.setTextData(
                    fragment.binding.headerBinding.infoTitle,
                    ZTextData.create(24, infoContainer.title, textColorRes = R.color.sushi_white)
                )
                // The click listener gets the whole topContainer, not just infoContainer, along
                // with the constant 1, which is passed unchanged.
                fragment.binding.headerBinding.infoContainer.setOnClickListener(
                    ZStoryClickListener(
                        fragment,
                        topContainer,
                        1
                    )
                )
                // Event tracking and view tracking of the info container each check h_2.b
                // separately before running.
                if (h_2.b != null) {
                    AtomicInitConfig.trackEvent(infoContainer)
                }
                if (h_2.b != null) {
                    AtomicInitConfig.trackView(infoContainer)
                }
                ViewUtils.setIconData(fragment.binding.headerBinding.infoIcon, infoContainer.icon)
            } else {
                fragment.binding.headerBinding.infoContainer.visibility = View.GONE
            }

            // Title and subtitle are set even when topContainer is null, in which case null text
            // is passed to setTextData.
            StaticViewUtils.setTextData(
                fragment.binding.headerBinding.title,
                ZTextData.create(24, topContainer?.title, textColorRes = R.color.sushi_white)
            )

            StaticViewUtils.setTextData(
                fragment.binding.headerBinding.subtitle,
                ZTextData.create(24, topContainer?.subtitle, textColorRes = R.color.sushi_white)
            )

            val rightBlock = header.rightBlock
            // The right block is styled with a rounded, bordered background and two text lines,
            // and it has an optional bottom strip. A null right block hides the whole block.
            if (rightBlock != null) {
                VisibilityUtils.show(fragment.binding.headerBinding.rightBlock)
                // The background and border colors come from the right block's data when the
                // fragment has a context. The grey 600 and grey 500 resources are the fallbacks
                // when that yields null.
                val backgroundColor = fragment.context?.let { context -> ViewUtils.getColor(context, rightBlock.bgColor) }
                    ?: ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_grey_600)
                // The same corner radius dimension is applied to both rightBlock and flRightBlock,
                // so the bottom strip's corners match the outer block.
                val cornerRadius = fragment.rightBlockCornerRadius
                val radius = ResourceUtils.getDimension(cornerRadius)
                val borderColor = fragment.context?.let { context -> ViewUtils.getColor(context, rightBlock.borderColor) }
                    ?: ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_grey_500)
                // The border width is the sushi_spacing_pico dimension converted to pixels.
                ViewUtils.setRoundedBackground(
                    fragment.binding.headerBinding.rightBlock,
                    backgroundColor,
                    radius,
                    borderColor,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    null
                )
                ViewUtils.setCornerRadius(
                    fragment.binding.headerBinding.flRightBlock,
                    ResourceUtils.getDimension(cornerRadius),
                    null
                )
                // The bottom strip's background color is set even when rightBlockBottomContainer
                // is null. In that case a null color is passed to getColor, and grey 400 is the
                // fallback for a null result.
                fragment.binding.headerBinding.flRightBlock.setBackgroundColor(
                    fragment.context?.let { context ->
                        ViewUtils.getColor(context, rightBlock.rightBlockBottomContainer?.bgColor)
                    } ?: ResourceUtils.getColorFromContext(
                        fragment.context,
                        R.color.sushi_grey_400
                    )
                )
                StaticViewUtils.setTextData(
                    fragment.binding.headerBinding.rightBlockTitle,
                    ZTextData.create(11, rightBlock.title, textColorRes = R.color.sushi_white)
                )

                StaticViewUtils.setTextData(
                    fragment.binding.headerBinding.rightBlockSubtitle,
                    ZTextData.create(43, rightBlock.subtitle, textColorRes = R.color.sushi_white)
                )

                // The bottom strip is shown only when rightBlockBottomContainer exists. Its title
                // is read through a safe access again, even though the container was checked here.
                if (rightBlock.rightBlockBottomContainer != null) {
                    fragment.binding.headerBinding.flRightBlock.visibility = View.VISIBLE

                    StaticViewUtils.setTextData(
                        fragment.binding.headerBinding.rightBlockBottomTitle,
                        ZTextData.create(
                            11,
                            rightBlock.rightBlockBottomContainer?.title,
                            textColorRes = R.color.sushi_white
                        )
                    )
                } else {
                    fragment.binding.headerBinding.flRightBlock.visibility = View.GONE
                }
            } else {
                VisibilityUtils.hide(fragment.binding.headerBinding.rightBlock)
            }

            // The collapsed title comes from the view model's headerConfig, not from the header
            // argument, so it can differ from the expanded title.
            ViewUtils.setTextData(
                fragment.binding.bottomBinding.collapsedTitle,
                ZTextData.create(
                    33,
                    fragment.viewModel.headerConfig?.headerCollapsedState?.title,
                    textColorRes = R.color.sushi_grey_900
                )
            )

            val contentBackground = fragment.binding.headerBinding.contentBackground
            // topRadius is configured in dp and converted to pixels. A missing config gives 0,
            // which leaves the top corners of contentBackground square.
            val topRadius = fragment.viewModel.pageUIConfig?.topRadius?.let { ViewUtils.dpToPx(it) } ?: 0f
            ViewUtils.roundTopCorners(topRadius, 0, contentBackground)

            // The content background uses the page config's color and falls back to transparent
            // when that yields null.
            fragment.binding.headerBinding.contentBackground.setBackgroundColor(
                fragment.context?.let { context ->
                    ViewUtils.getColor(context, fragment.viewModel.pageUIConfig?.bgColor)
                } ?: ResourceUtils.getColorFromContext(
                    fragment.context,
                    R.color.color_transparent
                )
            )

            // Set at the end of every bind, so the collapsed title always starts invisible even
            // though its text was just set. The layout space it takes is unchanged.
            fragment.binding.bottomBinding.collapsedTitle.alpha = 0f

        } else {
            // A null header hides headerLayout only. The toolbar, bottom bar, icons and video
            // observer keep their prior state.
            fragment.headerLayout?.visibility = View.GONE
        }
    }


    /**
     * Picks the branch by mode and casts the argument to that branch's type. Branches that return
     * early give back their own value, and all the others fall through to the final Unit.
     */
    override fun invoke(it: Any?): Any {
        when (mode) {
            0 -> {
                // Only a true value reaches showLoader(false). A false value leaves the coupon
                // sheet untouched.
                val enabled = it as Boolean
                if (enabled) {
                    (owner as ApplyCouponBottomSheet).showLoader(false)
                }
            }

            1 -> {
                // Non-null data shows frameBottom and snippetLayout and binds the data into the
                // snippet. Null hides both. Every step is skipped when the fragment's binding is
                // null.
                val data = it as UniversalRvData?
                val fragment = owner as GenericListingFragment
                if (data != null) {
                    ViewVisibilityHelper.show(fragment.binding?.frameBottom)
                    fragment.binding?.let { binding -> ViewVisibilityHelper.show(binding.snippetLayout) }
                    fragment.binding?.snippetLayout?.setData(data, null)
                } else {
                    fragment.binding?.let { binding -> ViewVisibilityHelper.hide(binding.frameBottom) }
                    fragment.binding?.let { binding -> ViewVisibilityHelper.hide(binding.snippetLayout) }
                }
            }

            2 -> {
                val alertData = it as AlertData?
                val fragment = owner as DTFeedbackFragment
                // Built before the null check because it serves two roles. It runs at once when
                // there is no alert data, and otherwise it is handed to the dialog's button
                // listener.
                val dismissAction = FeedbackPopupAction(fragment, 1)
                if (alertData == null) {
                    dismissAction.invoke()
                } else {
                    // Inflate an instance of alert dialog for feedback popup
                    val activity = fragment.activity?.takeIf { activity ->
                        !activity.isFinishing and !activity.isDestroyed
                    }
                    if (activity != null) {
                        val reloadAction = ReloadAction(fragment)
                        // The popup layout is inflated with no parent, and the dialog builder then
                        // takes it as its content view.
                        val view =
                            LayoutInflater.from(activity)
                                .inflate(R.layout.write_review_popup, null, false)
                        val builder = AlertDialog.Builder(activity)
                        builder.setView(view)
                        builder.setOnCancelListener(FeedbackCancelListener())
                        val alertDialog = builder.create()
                        // A transparent window background means only the inflated layout draws a
                        // visible background behind the popup.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val listener = DialogButtonListener(alertDialog, dismissAction, reloadAction)
                        val viewHolder = AlertPopupViewHolder(view, listener)
                        alertDialog.setCancelable(true)

                        val bgImageUrl = alertData.bgImage?.url
                        val decorView = viewHolder.itemView

                        // A non-blank background image url clears all padding on the root view.
                        // The top padding is set again further down in both cases.
                        if (!bgImageUrl.isNullOrBlank()) {
                            decorView.setPadding(0, 0, 0, 0)
                        }

                        // Show image or icon(in place of image)
                        val popupImage = viewHolder.alertImage
                        val popupIcon = viewHolder.popupIcon

                        // The icon is used only when there is no image. When an image exists, the
                        // icon's visibility is not changed here.
                        if (alertData.image == null) {
                            if (popupIcon != null) {
                                popupIcon.text = alertData.icon?.code
                                popupIcon.setTextColor(
                                    ViewUtils.getIconColor(decorView.context, alertData.icon?.color)
                                        ?: ViewUtils.getDefaultTextColor(decorView.context)
                                )
                                // The icon is hidden when its code is null or blank, which also
                                // happens when alertData.icon is null.
                                popupIcon.visibility =
                                    if (popupIcon.text.isNullOrBlank()) View.GONE else View.VISIBLE
                            }
                        } else {
                            ViewUtils.setImageData(popupImage, alertData.image)
                        }

                        val popupBgImage = viewHolder.alertBgImage
                        if (popupBgImage != null) {
                            // The background image is bound whenever the layout has that view,
                            // even when bgImage is null.
                            ViewUtils.setImageData(popupBgImage, alertData.bgImage)
                        }

                        //For removing additional space when image/icon is gone
                        if (popupImage != null && popupImage.visibility == View.GONE &&
                            popupIcon != null && popupIcon.visibility == View.GONE
                        ) {
                            ViewUtils.setPaddingRelative(viewHolder.itemView, top = R.dimen.sushi_spacing_femto)
                        } else {
                            ViewUtils.setPaddingRelative(viewHolder.itemView, top = R.dimen.sushi_spacing_extra)
                        }

                        // Title and message both use text type 25 with the default text color
                        // attribute, and each is skipped when its view is absent from the layout.
                        viewHolder.popupTitle?.let { titleView ->
                            ViewUtils.setZTextData(
                                titleView,
                                ZTextData.create(
                                    25,
                                    alertData.title,
                                    textColorAttr = R.attr.color_text_default
                                )
                            )
                        }

                        viewHolder.popupMessage?.let { messageView ->
                            ViewUtils.setZTextData(
                                messageView,
                                ZTextData.create(
                                    25,
                                    alertData.message,
                                    textColorAttr = R.attr.color_text_default
                                )
                            )
                        }

                        // Set Button text and color
                        val positiveButtonData = alertData.positiveAction
                        val separator1 = viewHolder.separator1
                        val button1 = viewHolder.positiveButton
                        // The positive button is shown and bound only when a positive action
                        // exists. Its click listener gets the view holder and the full alert data.
                        if (positiveButtonData != null) {
                            button1?.visibility = View.VISIBLE
                            AlertPopupViewHolder.bindButton(button1, positiveButtonData)
                            button1?.setOnClickListener(
                                ReviewActionClickListener(
                                    0,
                                    viewHolder,
                                    alertData
                                )
                            )
                        } else {
                            // Without a positive action, both the button and separator1 hide.
                            // separator1 is still colored below because that step only checks
                            // whether the view exists.
                            button1?.visibility = View.GONE
                            separator1?.visibility = View.GONE
                        }
                        // separator1 can take a gradient, while separator2 below gets only a flat
                        // start color. Both fall back to sushi_grey_200.
                        if (separator1 != null) {
                            ViewUtils.setBackgroundColorData(
                                view = separator1,
                                startBgColor = alertData.separator1ColorData,
                                gradientBgColor = alertData.separator1GradientColorData,
                                cornerRadius = 0f,
                                defBgColor = ContextCompat.getColor(
                                    decorView.context,
                                    R.color.sushi_grey_200
                                )
                            )
                        }
                        val separator2 = viewHolder.separator2
                        if (separator2 != null) {
                            ViewUtils.setBackgroundColorData(
                                view = separator2,
                                startBgColor = alertData.separator2ColorData,
                                gradientBgColor = null,
                                cornerRadius = 0f,
                                defBgColor = ContextCompat.getColor(
                                    decorView.context,
                                    R.color.sushi_grey_200
                                )
                            )
                        }
                        val negativeButtonData = alertData.negativeAction
                        val button2 = viewHolder.negativeButton
                        // The negative and neutral buttons follow the same show-bind-listen
                        // pattern, each with its own listener class but the same viewHolder and
                        // alertData.
                        if (negativeButtonData != null) {
                            button2?.visibility = View.VISIBLE
                            AlertPopupViewHolder.bindButton(button2, negativeButtonData)
                            button2?.setOnClickListener(
                                ClickHandler(
                                    0,
                                    viewHolder,
                                    alertData
                                )
                            )
                        } else {
                            button2?.visibility = View.GONE
                            separator2?.visibility = View.GONE
                        }
                        val neutralButtonData = alertData.neutralAction
                        val button3 = viewHolder.neutralButton
                        if (neutralButtonData != null) {
                            button3?.visibility = View.VISIBLE
                            AlertPopupViewHolder.bindButton(button3, neutralButtonData)
                            button3?.setOnClickListener(
                                ReviewClickListener(0, viewHolder, alertData)
                            )
                        } else {
                            button3?.visibility = View.GONE
                            // separator3 is hidden here only when there is no neutral action. It
                            // is never colored in this method.
                            viewHolder.separator3?.visibility = View.GONE
                        }

                        // Show popup
                        alertDialog.show()
                        // Runs after show(): the window's current attributes are copied, the width
                        // is replaced with 80 percent of the screen width, and the result is
                        // written back. For example, a 1080 px screen gives an 864 px wide dialog,
                        // with the fraction truncated by toInt.
                        val lp = WindowManager.LayoutParams()
                        val window = alertDialog.window
                        lp.copyFrom(window?.attributes)
                        lp.width = (ViewUtils.getScreenWidth() * 0.8).toInt()
                        alertDialog.window?.attributes = lp
                    }
                }
            }

            3 -> {
                // A null list leaves the FAQ adapter's items unchanged, and a null adapter skips
                // the update.
                val list = it as List<Nothing>?
                if (list != null) {
                    (owner as GenericFaqFragment).adapter?.setItems(list)
                }
            }

            4 -> {
                val overlayData = it as NitroOverlayData
                val sheet = owner as GenericFormBottomSheet

                // The overlay's background color is set before setItem, so the item carries the
                // color. It uses the sheet data's bgColor, or getDefaultBgColor when the context
                // is null or the color yields null.
                overlayData.backgroundColor =
                    sheet.context?.let { context -> ViewUtils.getColor(context, sheet.bottomSheetData?.bgColor) }
                        ?: sheet.getDefaultBgColor()

                sheet.nitroOverlay?.setItem(overlayData)

                // Types 1 and 2 both hide the content and show the overlay. Type 1 makes the close
                // and submit buttons GONE, while type 2 makes them INVISIBLE so they keep their
                // space. Any other type hides the overlay and leaves the content views as they
                // were.
                when (overlayData.overlayType) {
                    1 -> {
                        sheet.getRecyclerView().setVisibility(View.INVISIBLE)
                        sheet.headerContainer?.setVisibility(View.INVISIBLE)
                        sheet.bottomButtonContainer?.setVisibility(View.GONE)
                        sheet.stickyHeader?.setVisibility(View.GONE)
                        sheet.closeButton.setVisibility(View.GONE)
                        sheet.getSubmitButton().setVisibility(View.GONE)
                        sheet.nitroOverlay?.setVisibility(View.VISIBLE)
                    }

                    2 -> {
                        sheet.getRecyclerView().setVisibility(View.INVISIBLE)
                        sheet.headerContainer?.setVisibility(View.INVISIBLE)
                        sheet.bottomButtonContainer?.setVisibility(View.GONE)
                        sheet.stickyHeader?.setVisibility(View.GONE)
                        sheet.getSubmitButton().setVisibility(View.INVISIBLE)
                        sheet.closeButton.setVisibility(View.INVISIBLE)
                        sheet.nitroOverlay?.setVisibility(View.VISIBLE)
                    }

                    else -> sheet.nitroOverlay?.setVisibility(View.GONE)
                }
            }

            5 -> {
                val apiResponse = it as ChatCoreBaseResponse<*>
                val activity = owner as CallbackActivity
                // Branches on the status enum's ordinal, so the order of that enum's constants
                // decides the action. 0 shows progress, 1 dismisses and navigates back, 2 shows an
                // error toast and hides progress, 3 calls handleCallbackState(1), and any other
                // ordinal throws.
                when (apiResponse.status.ordinal) {
                    0 -> with(ChatSDKDialogFragment) { activity.showProgress() }

                    1 -> {
                        with(ChatSDKDialogFragment) { activity.dismiss() }
                        activity.onBackPressed()
                    }

                    2 -> {
                        // Uses the backend's product message when the error chain holds one,
                        // otherwise the retry string from the application's resources.
                        val productMessage = apiResponse.error?.backendErrorResponse?.errorObject?.productMessage
                            ?: ChatSdkGlobals.getApplication().resources.getString(R.string.chat_sdk_retry_toast)
                        ChatViewUtils.showToast(activity, productMessage)
                        with(ChatSDKDialogFragment) { activity.hideProgress() }
                    }

                    3 -> activity.handleCallbackState(1)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                // Delegates to bindHeader, which returns Unit, so this mode returns Unit like the
                // non-returning modes.
                val header = it as ExperiencePageHeader?
                return bindHeader(header)
            }

            7 -> {
                // Returns the top spacing in pixels for the adapter item at position, chosen from
                // that item's type and color and from the item before it.
                val position = it as Int
                val adapter = owner as UniversalAdapter
                val item = adapter.getItem(position)
                val items = adapter.items
                // getItemOrNull gives null for an index outside the list, so the first item has no
                // previous item. That case is caught first by the position == 0 rule anyway.
                val previous = HelperUtils.getItemOrNull(position - 1, items)
                val next = HelperUtils.getItemOrNull(1 + position, items)

                // Rules are checked top to bottom and the first match wins. For example, a
                // SectionHeaderType5Data without bgColor after a HorizontalRvData with bgColor
                // gets size32, while a colored BgColorHolder after a colorless
                // SectionHeaderType5Data gets size_12.
                return when {
                    position == 0 -> ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                    item is SectionHeaderType5Data && item.bgColor == null && previous is HorizontalRvData && previous.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size32
                    )

                    item is SectionHeaderType5Data && item.bgColor == null && previous is ZCarouselGalleryRvData && previous.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size32
                    )

                    // Gives the same size32 result as the two rules above for any colored
                    // BgColorHolder before a colorless section header.
                    item is SectionHeaderType5Data && item.bgColor == null && previous is BgColorHolder && previous.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size32
                    )

                    item is BgColorHolder && item.bgColor != null && previous is SectionHeaderType5Data && previous.bgColor == null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size_12
                    )

                    // A type 35 image-text snippet after a colored horizontal list gets
                    // sushi_spacing_loose, whatever its own color.
                    item is ImageTextSnippetDataType35 && previous is HorizontalRvData && previous.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_loose
                    )

                    // A borderless snippet gets size32 only when the previous item has a bottom
                    // border, whether that item is a BaseSnippetData or a HorizontalRvData. Every
                    // other case gets femto.
                    item is BaseSnippetData && item.border == null -> when {
                        previous is BaseSnippetData && previous.border != null && previous.border?.config?.bottom == true -> ResourceUtils.getDimensionPixelOffset(
                            R.dimen.size32
                        )

                        previous is HorizontalRvData -> {
                            if (previous.border?.config?.bottom == true) ResourceUtils.getDimensionPixelOffset(
                                R.dimen.size32
                            )
                            else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        }

                        else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }

                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
            }

            8 -> {
                val headerData = it as TrHeaderData?
                val fragment = owner as TrBookingFragment
                // A non-null header is bound and the status bar is updated from the same data, in
                // that order. A null header only hides headerContainer.
                if (headerData != null) {
                    fragment.bindHeader(headerData)
                    fragment.updateStatusBarForHeader(headerData)
                } else {
                    fragment.binding.headerContainer.visibility = View.GONE
                }
            }

            9 -> {
                // Maps one cache row to the mapper's result. Columns 0 and 2 are read as strings
                // and columns 1, 3 and 4 as longs, in the order the mapper takes them. A null in
                // any column throws NullPointerException at !!.
                val cursor = it as SqlCursor
                return (owner as CacheEntryMapper).invoke(
                    cursor.getString(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getString(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!,
                )
            }

            10 -> {
                // The message is ignored
                it as String
            }

            11 -> {
                val view = it as View
                val fragment: DiningSearchV14Fragment = owner as DiningSearchV14Fragment

                // Returns the search fragment's scale for the given child view, so the result type
                // is whatever getChildScale returns.
                return fragment.getChildScale(view)
            }

            12 -> {
                val size = it as Int
                val layout = owner as LinearLayout
                // Converts the pixel size to dp, truncates it to a whole Long, then multiplies by
                // DURATION_PER_DP. For example, at density 2.0 both 300 px and 301 px give 150 dp,
                // because the 0.5 is dropped, so both yield 150 times DURATION_PER_DP.
                return (size / layout.resources.displayMetrics.density).toLong() *
                    MultilineTextSnippetType6.DURATION_PER_DP
            }

            13 -> {
                val resource = it as Resource<*>
                @Suppress("UNCHECKED_CAST")
                val liveData = owner as MediatorLiveData<Any?>
                // Only SUCCESS updates the LiveData, so loading and error states keep its last
                // value. The data must be a Pair whose first element is the gift card API data.
                // Null data or a null first element sets null.
                if (resource.status == Resource.Status.SUCCESS) {
                    val apiData = (resource.data as Pair<*, *>?)?.first as GiftCardCustomisationApiData?
                    liveData.setValue(apiData?.bottomButton)
                }
            }

            14 -> {
                // The insets are passed straight to the activity, which applies them itself. This
                // branch returns Unit, so nothing is consumed here.
                val insets: WindowInsetsCompat = it as WindowInsetsCompat
                (owner as NativeOTPActivity).applyWindowInsets(insets)
            }

            else -> {
                // A success result starts the wallet link request. Every other result type posts
                // an error message through errorMessage.
                val result = it as AmazonPayHelper.LinkResult
                val viewModel: NoneEligibleViewModel = owner as NoneEligibleViewModel

                if (result is AmazonPayHelper.LinkResult.Success) {
                    val authorizationResponse = result.authorizationResponse
                    val walletResponse = viewModel.walletResponse.value
                    // actionData is null when the wallet response or its action item is missing,
                    // or when the action data is of another type. It is passed on unchanged to
                    // build the form body.
                    val actionData = walletResponse?.actionItemData?.actionData as? LinkAmazonPayWalletData
                    val body = PaymentOptionsUtils.getLinkWalletFormBody(authorizationResponse, actionData)
                    PaymentTracker.trackEvent("SDKLinkWalletStarted", 30, null, null, null, null)
                    // setValue updates isProcessing and the loading state at once, before the
                    // request is queued, so observers see loading first. LiveData's setValue must
                    // be called on the main thread.
                    viewModel.isProcessing.setValue(true)

                    val repository = viewModel.repository
                    repository.linkWalletResponse.setValue(Resource.loading())
                    // The callback gets the repository so it can report the link result through
                    // linkWalletResponse. When paymentMethodsApi is null, the ?. chain sends no
                    // request.
                    PaymentSdk.paymentMethodsApi?.linkWallet(body)?.enqueue(LinkWalletCallback(repository))
                } else {
                    // Failure and Cancelled post the message carried by the result, while Error
                    // posts a fixed resource string. postValue can be called from any thread, and
                    // any other result subtype throws.
                    when (result) {
                        is AmazonPayHelper.LinkResult.Failure -> {
                            viewModel.errorMessage.postValue(result.message)
                        }

                        is AmazonPayHelper.LinkResult.Cancelled -> {
                            viewModel.errorMessage.postValue(result.message)
                        }

                        is AmazonPayHelper.LinkResult.Error -> {
                            viewModel.errorMessage.postValue(ResourceUtils.getString(R.string.payments_account_could_not_be_linked))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        // Every branch that has no return of its own ends here with Unit.
        return Unit
    }
}
