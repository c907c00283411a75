/*
 * Routes one callback object to many screens: the constructor fixes a target and an integer kind,
 * and invoke casts both the target and its single argument to the types that kind expects before
 * updating that target. Kinds 0 to 11 each serve one screen, and any other kind opens a bottom
 * sheet on a payment activity. Most branches return Unit, while kinds 8 and 9 return a Boolean.
 * Kind 7 hands off to bindHeader, which fills a page header section by section and ends by calling
 * the fragment's own bindHeader. A target or argument of the wrong type for the chosen kind fails
 * at its cast.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.k_2
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.touchlab.kermit.h_2
import com.application.edition.crystal.ui.CrystalClickListener2
import com.application.zomato.eduikit.imagetext.type21.circular.CircularClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.facebook.login.i_2
import com.zomato.android.zcommons.filters.viewholders.FilterClickListener
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingActionClickListener
import com.zomato.android.zcommons.referralScratchCard.view.ClickListener
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreV2FiltersFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.BaseTabSectionData
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPageChangeCallback
import com.zomato.android.zcommons.zStories.ZStoriesPagerAdapter
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.cartkit.genericcartV2.CartButtonListener
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.MapConfigData
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.resPageV2.CustomTagData
import com.zomato.dining.resPageV2.ResPageVideoViewModel
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2Header
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText as bindStaticText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyBackground
import com.zomato.ui.atomiclib.utils.applyCardStyle
import com.zomato.ui.atomiclib.utils.bindIcon
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindText
import com.zomato.ui.atomiclib.utils.bindTextView
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorToken
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setWeight
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.ZImageTagView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.nativeotp.utils.ResendOTPResponse
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.promoforward.views.PromoPaymentMethodActivity
import ticketnew.android.ui.R

/**
 * Callback shared by several screens; [kind] selects which one runs against [target].
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind alone and casts p1 only inside the chosen branch. The caller must
     * therefore pair each kind with the matching argument type and target. A mismatch throws when
     * that branch runs, not when the dispatcher is built.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {

            // Kind 0 turns a date given as epoch milliseconds into text and writes it into the
            // input field of a TextFieldSnippetView target. The cast to a non-null Long means a
            // null argument fails here.
            0 -> {
                val millis = p1 as Long
                // The calendar is pinned to UTC, and the formatter below reuses that same zone. A
                // value at UTC midnight is therefore shown as that calendar day on any device. For
                // example, 0 formats as 01/01/1970 rather than as 31/12/1969 in a zone behind UTC.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = millis
                // Without the apply block, SimpleDateFormat would format in the device's default
                // time zone. That could move a UTC-midnight value to the previous day for users
                // west of UTC. The pattern yields two-digit day, two-digit month and four-digit
                // year, separated by slashes.
                val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .apply { timeZone = calendar.timeZone }
                    .format(calendar.time)
                val task = target as TextFieldSnippetView
                // inputField is nullable, so when the view has no input field the formatted date
                // is simply dropped.
                task.inputField?.setText(formattedDate)
                Unit
            }

            // Kind 1 hands a list of settings items to the NotificationSettingFragment's adapter.
            // A null list leaves whatever the adapter already shows untouched.
            1 -> {
                // The cast checks only that p1 is a List, or null, because the element type is
                // erased at runtime. Wrong element types would surface later, when the adapter
                // uses them.
                val data = p1 as List<Nothing>?
                val task = target as NotificationSettingFragment
                if (data != null) {
                    task.adapter.submitList(data)
                }
                Unit
            }

            // Kind 2 takes the RecyclerView of a GenericFormBottomSheet. It posts a k_2 runnable,
            // built from the sheet and 7, to that view's message queue, so the work runs later on
            // the UI thread rather than during this call.
            2 -> {
                val recyclerView = p1 as RecyclerView
                val genericFormBottomSheet = target as GenericFormBottomSheet

                recyclerView.post(k_2(genericFormBottomSheet, 7))
                Unit
            }

            // Kind 3 reports a tab section to the filters view model as unselected, using its
            // tabId. Nothing happens when the section or the view model is null.
            3 -> {
                val tabSectionData = p1 as BaseTabSectionData?
                val fragment = target as ShowMoreV2FiltersFragment
                tabSectionData?.let { fragment.viewModel?.onShowMoreBaseTabSnippetItemUnSelected(it.tabId) }
                Unit
            }

            // Kind 4 reacts to each status of the stories request. On SUCCESS, activity.state
            // picks the action: the INITIAL case builds the pager from scratch, NEXT appends
            // stories at the end, and PREVIOUS inserts them at the front.
            4 -> {
                val requestData = p1 as Resource<*>
                val activity = target as ZStoriesActivity

                when (requestData.status) {
                    Resource.Status.SUCCESS -> {

                        // data is cast as nullable, so a success with no body still runs the state
                        // branches. Every field is then treated as absent, and both paging flags
                        // below end up false.
                        val response = requestData.data as ZStoriesResponseData?
                        when (activity.state) {
                            // The loader and the empty view are hidden even when the response has
                            // no collections. In that case no adapter is attached, and the pager
                            // stays in its previous state.
                            ZStoriesActivity.State.INITIAL -> {
                                activity.storyLayoutLoader?.visibility = View.GONE
                                activity.noDataFoundLayout?.visibility = View.GONE

                                //set data
                                val storyCollections = response?.storyCollections
                                if (storyCollections != null) {
                                    // New collections are added to whatever storyList already
                                    // holds, because this branch does not clear the list first.
                                    activity.storyList.addAll(storyCollections)

                                    // A fresh ZStoriesPagerAdapter, given the activity twice,
                                    // replaces any earlier adapter each time this INITIAL branch
                                    // runs with collections.
                                    activity.adapter = ZStoriesPagerAdapter(activity, activity)
                                    activity.storyViewpager2?.setPageTransformer(null)
                                    // An offscreen limit of 1 keeps one page on each side of the
                                    // current story created ahead of time, so a swipe shows an
                                    // already-built page.
                                    activity.storyViewpager2?.setOffscreenPageLimit(1)
                                    activity.storyViewpager2?.setAdapter(activity.adapter)
                                    // A new ZStoriesPageChangeCallback wrapping the activity is
                                    // registered on every INITIAL success that carries
                                    // collections.
                                    activity.storyViewpager2?.registerOnPageChangeCallback(
                                        ZStoriesPageChangeCallback(
                                            activity
                                        )
                                    )

                                    activity.bottomButtonLayout?.visibility = View.GONE
                                    activity.zStoriesCustomPager?.visibility = View.VISIBLE
                                    activity.storyViewpager2?.visibility = View.VISIBLE
                                    // Vertical orientation makes the stories page up and down
                                    // instead of sideways.
                                    activity.storyViewpager2?.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                                }
                                response?.nextApiCallCounter
                                // setupTopContainer runs whether or not collections arrived. It
                                // receives null when the response itself is null.
                                activity.setupTopContainer(response?.topContainer)
                            }

                            // NEXT appends the received stories after the current ones and leaves
                            // every existing position unchanged.
                            ZStoriesActivity.State.NEXT -> {

                                //set data
                                val nextStoryCollections = response?.storyCollections
                                if (nextStoryCollections != null) {
                                    // The adapter is told about the items appended at the end.
                                    val insertStart = activity.storyList.size
                                    // The size captured before addAll is the index of the first
                                    // new story. With 5 stories held and 3 received, positions 5
                                    // to 7 are reported as inserted.
                                    activity.storyList.addAll(nextStoryCollections)
                                    // If no adapter exists yet, the list still grows but nothing
                                    // is notified.
                                    activity.adapter?.notifyItemRangeInserted(insertStart, nextStoryCollections.size)
                                }
                            }

                            ZStoriesActivity.State.PREVIOUS -> {

                                //set data
                                val previousStoryCollections: List<ZStoriesCollectionData>? = response?.storyCollections
                                if (previousStoryCollections != null) {
                                    // PREVIOUS inserts at index 0, which shifts every existing
                                    // story by the number received. With 4 received, the story
                                    // formerly at 0 moves to 4. The range notification reports
                                    // only positions 0 to 3 as new, so existing items are not
                                    // reported as changed.
                                    activity.storyList.addAll(0, previousStoryCollections)
                                    activity.adapter?.notifyItemRangeInserted(0, previousStoryCollections.size)
                                }
                            }
                        }

                        // Both paging flags are overwritten on every success, whatever the state.
                        // A missing value counts as no further pages in that direction.
                        activity.hasMore = response?.hasMore ?: false
                        activity.canHavePrevious = response?.hasPrevious ?: false
                    }

                    // Error and loading views are only shown while storyList is empty. Once
                    // stories exist, a failed or pending request for more pages leaves the pager
                    // as it is.
                    Resource.Status.ERROR -> {
                        if (activity.storyList.size == 0) {
                            //show error view
                            activity.storyLayoutLoader?.visibility = View.GONE
                            activity.noDataFoundLayout?.visibility = View.VISIBLE
                            activity.zStoriesCustomPager?.visibility = View.VISIBLE
                            activity.errorLoaderView?.visibility = View.GONE
                            activity.bottomButtonLoader?.visibility = View.VISIBLE
                            // The text of the no-data view is the message carried by the error
                            // Resource, which may be null.
                            activity.noDataFoundText?.text = requestData.message
                        }
                    }

                    Resource.Status.LOADING -> {
                        if (activity.storyList.size == 0) {
                            //show loader
                            activity.storyLayoutLoader?.visibility = View.VISIBLE
                            activity.noDataFoundLayout?.visibility = View.GONE
                            activity.zStoriesCustomPager?.visibility = View.GONE
                        }
                    }
                }
                Unit
            }

            // Kind 5 shows or hides the generic cart button of a GenericCartFragment, depending on
            // whether cart button data arrived.
            5 -> {
                val item = p1 as GenericCartButton.GenericCartButtonData?
                val task = target as GenericCartFragment
                if (item != null) {
                    task.binding?.cartButton?.visibility = View.VISIBLE
                    // The button receives its data first and then a CartButtonListener wrapping
                    // the fragment.
                    task.binding?.cartButton?.setCartButtonData(item)
                    task.binding?.cartButton?.setCartButtonListener(CartButtonListener(task))

                    // Both views are looked up inside the cart button, by ids from the imported R
                    // class. Either lookup may come back null.
                    val messageView = task.binding?.cartButton?.findViewById<ZTextView>(R.id.tv_cart_message)
                    val buttonsContainer = task.binding?.cartButton?.findViewById<LinearLayout>(R.id.sticky_footer_view)

                    // An i_2 runnable, built from the fragment, 1, the message view and the
                    // buttons container, is posted to the message view's queue, so it runs after
                    // this call returns. Nothing is posted when the message view is missing.
                    messageView?.post(i_2(task, 1, messageView, buttonsContainer))
                } else {
                    // This is for removing cartV2 bottom container and setting the correct padding to recyclerView
                    task.binding?.cartButton?.visibility = View.GONE
                    // Only the bottom padding changes: it becomes the sum of the two padding
                    // fields. For example, 16 plus 8 gives 24 px, while start, top and end padding
                    // are kept.
                    task.binding?.let {
                        val recyclerView = it.recyclerView
                        recyclerView.setPadding(
                            recyclerView.paddingStart,
                            recyclerView.paddingTop,
                            recyclerView.paddingEnd,
                            task.bottomRecyclerViewPadding + task.defaultBottomRecyclerViewPadding
                        )
                    }
                }
                Unit
            }

            // Kind 6 applies map settings to a DiningMapsFragment. These include the zoom bounds,
            // the zoom levels stored for markers and hubs, the selected map type, and the look of
            // the reset icon.
            6 -> {
                val data = p1 as MapConfigData?
                val fragment = target as DiningMapsFragment
                if (data != null) {
                    // A missing maximum zoom falls back to 21, and a missing minimum zoom falls
                    // back to 2.
                    fragment.map?.setMaxZoomPreference(data.maxZoomLevel ?: 21f)
                    fragment.map?.setMinZoomPreference(data.minZoomLevel ?: 2f)
                    // lastQuery takes the selected map type, or an empty string when none is
                    // given.
                    fragment.lastQuery = data.selectedMapType ?: ""

                    // A missing marker zoom level falls back to 18, and a missing hub zoom level
                    // falls back to 17.
                    fragment.markerZoom = data.markerZoomLevel ?: 18f
                    fragment.poiZoom = data.hubZoomLevel ?: 17f

                    val config = data.bottomIconConfig
                    if (config != null) {
                        // The tint list is cleared before the new drawable is set. Otherwise a
                        // tint left from the else branch would recolor the custom oval.
                        fragment.resetIcon?.backgroundTintList = null
                        fragment.resetIcon?.background = null

                        // The stroke color falls back to a theme color when the fragment has no
                        // context or resolveColorData yields null.
                        val strokeColor = fragment.context?.let { resolveColorData(it, config.borderColorData) }
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor500)

                        // An oval GradientDrawable with the resolved fill and a small stroke width
                        // becomes the reset icon's circular background.
                        val background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL

                            val bgColor = fragment.context?.let { resolveColorData(it, config.bgColorData) }
                                ?: ResourceUtils.getThemeColor(R.attr.themeColor900)

                            setColor(bgColor)
                            setStroke(
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_stoke_width_small),
                                ColorStateList.valueOf(strokeColor)
                            )
                        }
                        fragment.resetIcon?.background = background
                    } else {
                        // Without an icon config, the icon gets a grey circle drawable tinted with
                        // placeholderColor. Color.parseColor throws IllegalArgumentException for a
                        // string it cannot parse.
                        fragment.resetIcon?.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(fragment.placeholderColor))
                        fragment.resetIcon?.background =
                            ResourceUtils.getContext().getDrawable(R.drawable.grey_circle)
                    }
                } else {
                    // A null config removes any zoom bounds set by an earlier call, but leaves the
                    // stored zoom levels and the icon as they were.
                    fragment.map?.resetMinMaxZoomPreference()
                }
                Unit
            }

            // Kind 7 binds a page header onto a ResPageV2Fragment target and returns Unit.
            7 -> bindHeader(p1 as ResPageV2Header?)

            // Kind 8 takes a group index for a UniversalAdapter target and always returns true. It
            // looks up the item at that index and its neighbours, at the index minus one and plus
            // one, through HelperUtils.getOrNull.
            8 -> {
                val groupIndex = p1 as Int
                val adapter = target as UniversalAdapter
                val currentData: UniversalRvData? = adapter.getItem(groupIndex)
                val items = adapter.itemsList
                val previousData: UniversalRvData? = HelperUtils.getOrNull(groupIndex - 1, items)
                val nextData: UniversalRvData? = HelperUtils.getOrNull(groupIndex + 1, items)

                true
            }

            // Kind 9 answers a Boolean for an item position. Every position other than 0 gets
            // true. Position 0 gets false only when horizontalRvData exists and its
            // addInitialSpacing is false. For example, position 0 with addInitialSpacing true, or
            // with no data, gives true.
            9 -> {
                val position = p1 as Int
                if (position == 0) {
                    // The target is cast only for position 0, so other positions return true
                    // whatever the target is.
                    val horizontalListViewHolder = target as HorizontalListViewHolder
                    val rvData: HorizontalRvData? = horizontalListViewHolder.horizontalRvData
                    rvData == null || rvData.addInitialSpacing
                } else {
                    true
                }
            }

            // Kind 10 shows a payment URL in the ADCBTouchPointsActivity binding. A null URL
            // leaves the text view empty.
            10 -> {
                val paymentURL = p1 as String?
                val activity = target as ADCBTouchPointsActivity
                activity.binding.paymentUrlText.text = paymentURL
                Unit
            }

            // Kind 11 handles the answer to an OTP resend request on a NativeOTPActivityViewModel.
            11 -> {
                val response = p1 as ResendOTPResponse?
                val viewModel = target as NativeOTPActivityViewModel

                // Resend is disabled before the response is checked, so it stays disabled even
                // when the response is null or incomplete.
                viewModel.resendAllowed.setValue(false)
                // response, message and retryCount must all be present. Otherwise only the disable
                // step above takes effect, and no toast, timer or progress follows.
                if (response != null && response.message != null && response.retryCount != null) {
                    viewModel.toastMessage.setValue(response.message)
                    viewModel.retryCount = response.retryCount

                    // retryCount is stored before the resend timer starts, so the new count is
                    // already in place when the timer begins.
                    viewModel.startResendTimer()

                    viewModel.progressVisible.setValue(true)
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 11, negative ones included, ends here. It opens a
                // NoneEligibleFragment on a PromoPaymentMethodActivity, and the non-null Bundle
                // cast fails for any other argument.
                val result = p1 as Bundle
                val activity = target as PromoPaymentMethodActivity

                val bundle = Bundle()
                // The result bundle is nested under the page_data key instead of becoming the
                // fragment's arguments directly.
                bundle.putBundle("page_data", result)

                val fragment = NoneEligibleFragment().apply {
                    arguments = bundle
                }

                // The sheet is added to the activity's support fragment manager under the
                // none_eligible_fragment tag. Repeated calls show further instances, because no
                // existing tag is checked.
                fragment.show(activity.supportFragmentManager, "none_eligible_fragment")
                Unit
            }

        }

    /**
     * Fills the header of the ResPageV2Fragment target from data, one section after another. The
     * sections are background media, gradient, overlay, title, info container, subtitle, tag,
     * right block, bottom tags, collapsed title and sticky banner. Most sections hide their views
     * when their part of data is missing, so binding again with less data clears what was shown
     * before. A null data only hides headerV2Root.
     */
    private fun bindHeader(data: ResPageV2Header?) {
        val fragment = target as ResPageV2Fragment
        when {
            data != null -> {
                fragment.binding.headerV2.headerLayout.visibility = View.VISIBLE
                // Navigation actions are bound before any view inside headerV2Root is touched.
                fragment.bindNavigationActions(data.navigationActions)

                val topContainer = data.topContainer
                fragment.headerV2Root?.visibility = View.VISIBLE

                val bgMedia = topContainer?.bgMedia
                when {
                    bgMedia != null -> {
                        // no_image_view is hidden for any background media, including a media type
                        // neither branch below matches. For that type bg_image is hidden too,
                        // leaving both views gone.
                        fragment.headerV2Root?.findViewById<View>(R.id.no_image_view)?.visibility = View.GONE

                        when (val mediaData = bgMedia.mediaData) {
                            is ImageData -> {
                                // The image is bound, and then the same view gets a
                                // CrystalClickListener2 built from 3, the fragment and the image
                                // data.
                                fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.bg_image)?.bindImage(mediaData)
                                fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.bg_image)
                                    ?.setOnClickListener(CrystalClickListener2(3, fragment, mediaData))
                                // An image background hides the player view, so video from an
                                // earlier bind stops showing.
                                fragment.headerV2Root?.findViewById<PlayerView>(R.id.player_view)?.visibility = View.GONE

                                // trackView runs only when h_2.b is non-null, and the same check
                                // guards every trackView call in this method.
                                if (h_2.b != null) {
                                    AtomicInitConfig.trackView(mediaData as UiTrackingEvent)
                                }
                            }

                            is NetworkVideoData -> {
                                val imageView = fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.bg_image)
                                val playerView = fragment.headerV2Root?.findViewById<PlayerView>(R.id.player_view)

                                if (imageView != null && playerView != null) {
                                    // Global autoplay is turned off and the current observer's
                                    // audio is muted before anything new is bound.
                                    VideoPreferences.setGlobalAutoplay(false)
                                    fragment.mediaVideoObserver?.playerHelper?.muteAudio()

                                    // The thumbnail is bound even when there is no URL, so a still
                                    // image shows in place of the hidden player.
                                    imageView.bindImage(mediaData.thumbnail)

                                    var videoBound = false
                                    if (mediaData.url != null) {
                                        // Any earlier observer is released and removed from the
                                        // fragment lifecycle before the new one is added. This
                                        // keeps a single ResPageVideoViewModel attached as
                                        // lifecycle observer.
                                        fragment.mediaVideoObserver?.let {
                                            it.release()
                                            fragment.lifecycle.removeObserver(it)
                                        }
                                        val observer = ResPageVideoViewModel(
                                            playerView,
                                            fragment,
                                            imageView
                                        )
                                        fragment.mediaVideoObserver = observer
                                        fragment.lifecycle.addObserver(observer)

                                        val videoViewModel = fragment.mediaVideoObserver
                                        if (videoViewModel != null) {
                                            // The player gets control data copied from the network
                                            // video, along with the fragment's playbackInfo.
                                            videoViewModel.bindPlayer(
                                                playerView,
                                                VideoAllControlsType1Data().apply {
                                                    // The control data is copied from the network video
                                                    // so bindPlayer gets the URL and settings.
                                                    this.setFrom(mediaData)
                                                },
                                                fragment.playbackInfo
                                            )
                                            // videoBound becomes true only once bindPlayer has
                                            // been called, which needs both a URL and a non-null
                                            // observer.
                                            videoBound = true
                                        }
                                    }
                                    // Without a playable video the player is hidden and released
                                    if (!videoBound) {
                                        playerView.visibility = View.GONE
                                        // With no URL, the observer released here is the one left
                                        // by an earlier bind, because no new observer was created.
                                        fragment.mediaVideoObserver?.release()
                                    }
                                }

                                if (h_2.b != null) {
                                    AtomicInitConfig.trackView(mediaData as UiTrackingEvent)
                                }
                            }

                            else -> {
                                fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.bg_image)?.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.bg_image)?.visibility = View.GONE
                        fragment.headerV2Root?.findViewById<View>(R.id.no_image_view)?.visibility = View.VISIBLE
                    }
                }

                // The gradient view is shown only when topContainer has a background gradient.
                val gradientView = fragment.headerV2Root?.findViewById<View>(R.id.gradient)
                val bgGradient = topContainer?.bgGradient
                if (bgGradient != null) {
                    gradientView?.visibility = View.VISIBLE
                    val context = fragment.context
                    if (context != null && gradientView != null) {
                        // The drawable is set only when a context exists. Without one the view is
                        // visible but keeps its old background.
                        gradientView.background = bgGradient.getLinearGradientColorDrawable(context)
                    }
                } else {
                    gradientView?.visibility = View.GONE
                }

                // The overlay image is bound even when topContainer is null, so bindImage receives
                // null then.
                fragment.headerV2Root?.findViewById<ZRoundedImageView>(R.id.overlay_image)
                    ?.bindImage(topContainer?.overlayImage)

                // The title text is built with 24 and the white color token, from topContainer's
                // title.
                fragment.headerV2Root?.findViewById<ZTextView>(R.id.title)?.bindText(
                    ZTextData.Companion.createFromTextData(
                        24,
                        topContainer?.title,
                        colorToken = R.color.sushi_white
                    )
                )

                val infoContainerView = fragment.headerV2Root?.findViewById<LinearLayout>(R.id.info_container)
                val infoContainer = topContainer?.infoContainer
                // infoIconBound decides visibility at the end. The container stays visible only
                // when topContainer and infoContainer exist and the icon view is found. For
                // example, data with an info container but a layout lacking info_container_icon
                // ends with the container hidden.
                var infoIconBound = false
                if (topContainer != null && infoContainer != null) {
                    infoContainerView?.visibility = View.VISIBLE

                    infoContainerView?.findViewById<ZTextView>(R.id.info_container_title)?.bindText(
                        ZTextData.Companion.createFromTextData(
                            24,
                            infoContainer.title,
                            colorToken = R.color.sushi_white
                        )
                    )

                    // The click listener is a FilterClickListener built from 2, the fragment and
                    // the whole topContainer, not only the info container.
                    infoContainerView?.setOnClickListener(FilterClickListener(2, fragment, topContainer))

                    if (h_2.b != null) {
                        AtomicInitConfig.trackView(infoContainer)
                    }

                    val infoIconView = infoContainerView?.findViewById<ZIconFontTextView>(R.id.info_container_icon)
                    if (infoIconView != null) {
                        infoIconView.bindIcon(infoContainer.icon)
                        infoIconBound = true
                    }
                }
                // The info container is hidden unless its icon view could be bound
                if (!infoIconBound) {
                    infoContainerView?.visibility = View.GONE
                }

                fragment.headerV2Root?.findViewById<ZTextView>(R.id.subtitle)?.bindText(
                    ZTextData.Companion.createFromTextData(
                        24,
                        topContainer?.subtitle,
                        colorToken = R.color.sushi_white
                    )
                )

                // The tag gets mini spacing on top, bottom and start, and macro spacing at the
                // end. Those margins come from two spacing fields of the fragment.
                val topTagView = fragment.headerV2Root?.findViewById<ZImageTagView>(R.id.bottom_tag)
                if (topTagView != null) {
                    val miniSpacing = fragment.miniSpacing
                    ZImageTagView.bindTagWithLayout(
                        topTagView, topContainer?.bottomTag, LayoutConfigData(
                            marginTop = miniSpacing,
                            marginBottom = miniSpacing,
                            marginStart = miniSpacing,
                            marginEnd = fragment.macroSpacing
                        )
                    )
                }

                // This listener is set even when topContainer or its bottom tag is null.
                fragment.headerV2Root?.findViewById<ZImageTagView>(R.id.bottom_tag)
                    ?.setOnClickListener(CircularClickListener(2, fragment, topContainer))

                // The right block has a top half and a bottom half. Each half gets its own colors,
                // text and corner radii, and the whole block is hidden when blockContainerData is
                // null.
                val blockContainerData = topContainer?.blockContainerData
                when {
                    blockContainerData != null -> {
                        fragment.headerV2Root?.findViewById<View>(R.id.rightContainerView)?.visibility = View.VISIBLE
                        fragment.headerV2Root?.findViewById<View>(R.id.rightContainerView)
                            ?.setOnClickListener(ClickListener(1, fragment, blockContainerData))

                        // The top half's fill falls back to the primary background color token
                        // when there is no context or the color does not resolve.
                        val topBgColor = fragment.context?.let {
                            resolveColorData(
                                it,
                                blockContainerData.topContainer?.bgColor
                            )
                        }
                            ?: getColorToken(
                                fragment.context,
                                ColorToken.COLOR_BACKGROUND_PRIMARY
                            )

                        val topCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_16)
                        // The first four radius values take the dimen_16 size and the last four
                        // are zero, the mirror of the array used for bottomView below. The border
                        // falls back to the fill color, so a missing borderColor leaves no
                        // contrasting outline.
                        fragment.headerV2Root?.findViewById<View>(R.id.topView)?.let { it ->
                            val radius = floatArrayOf(
                                topCornerRadius,
                                topCornerRadius,
                                topCornerRadius,
                                topCornerRadius,
                                0f,
                                0f,
                                0f,
                                0f
                            )
                            it.applyBackground(
                                topBgColor,
                                radius,
                                (fragment.context?.let { context ->
                                    resolveColorData(
                                        context,
                                        blockContainerData.topContainer?.borderColor
                                    )
                                } ?: topBgColor),
                                ResourceUtils.getDimensionPixelOffset(
                                    R.dimen.dimen_point_five
                                ),
                                null,
                                null
                            )
                        }

                        fragment.headerV2Root?.findViewById<ZTextView>(R.id.topTextView)?.bindTextView(
                            ZTextData.Companion.createFromTextData(
                                35,
                                blockContainerData.topContainer?.titleData,
                                colorToken = R.color.sushi_white
                            )
                        )

                        // An end drawable left on this reused text view is cleared after the text
                        // is bound.
                        fragment.headerV2Root?.findViewById<ZTextView>(R.id.topTextView)?.setTextDrawableEnd(null)

                        // The suffix icon of the top title goes to a separate icon view, and
                        // bindIcon is called even when that view or the icon is null.
                        val titleIconView = fragment.headerV2Root?.findViewById<ZIconFontTextView>(R.id.titleIconView)
                        val iconData = blockContainerData.topContainer?.titleData?.suffixIcon
                        titleIconView.bindIcon(iconData)

                        fragment.headerV2Root?.findViewById<View>(R.id.bottomView)?.setBackgroundColor(
                            fragment.context?.let { context ->
                                resolveColorData(
                                    context,
                                    blockContainerData.bottomContainer?.bgColor
                                )
                            }
                                ?: ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_white)
                        )

                        // Both bottom texts come from bottomContainer, with grey color tokens
                        // given to createFromTextData.
                        fragment.headerV2Root?.findViewById<ZTextView>(R.id.topSubtitleTextView1)?.bindTextView(
                            ZTextData.Companion.createFromTextData(
                                22,
                                blockContainerData.bottomContainer?.titleData,
                                colorToken = R.color.sushi_grey_800
                            )
                        )

                        fragment.headerV2Root?.findViewById<ZTextView>(R.id.topSubtitleTextView2)?.bindTextView(
                            ZTextData.Companion.createFromTextData(
                                21,
                                blockContainerData.bottomContainer?.subtitleData,
                                colorToken = R.color.sushi_grey_600
                            )
                        )

                        val bottomCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_16)

                        // bottomView keeps its last four radius values and zeroes the first four.
                        // Its fill is the primary background token, and its border is light grey
                        // at the dimen_point_five offset.
                        fragment.headerV2Root?.findViewById<View>(R.id.bottomView)?.let { it ->
                            it.applyBackground(
                                getColorToken(
                                    fragment.context,
                                    ColorToken.COLOR_BACKGROUND_PRIMARY
                                ),
                                floatArrayOf(
                                    0f,
                                    0f,
                                    0f,
                                    0f,
                                    bottomCornerRadius,
                                    bottomCornerRadius,
                                    bottomCornerRadius,
                                    bottomCornerRadius
                                ),
                                ResourceUtils.getColorFromContext(
                                    fragment.context,
                                    R.color.sushi_grey_300
                                ),
                                ResourceUtils.getDimensionPixelOffset(
                                    R.dimen.dimen_point_five
                                ),
                                null,
                                null
                            )
                        }
                    }
                    else -> {
                        // Without blockContainerData the whole right container is hidden,
                        // including its click target.
                        fragment.headerV2Root?.findViewById<LinearLayout>(R.id.rightContainerView)?.visibility = View.GONE
                    }
                }

                // The bottom tag row and its spacer are shown together and hidden together.
                val headerBottomContainer = data.headerBottomContainer
                when {
                    headerBottomContainer != null -> {
                        fragment.headerV2Root?.findViewById<View>(R.id.ll_bottom_tags)?.visibility = View.VISIBLE
                        fragment.headerV2Root?.findViewById<View>(R.id.dummy_space)?.visibility = View.VISIBLE

                        // There are exactly three tag slots. Tags past the third are ignored, and
                        // a slot whose tag is missing is hidden by the else branch.
                        val tagViews = listOf(
                            fragment.headerV2Root?.findViewById<View>(R.id.tag1),
                            fragment.headerV2Root?.findViewById<View>(R.id.tag2),
                            fragment.headerV2Root?.findViewById<View>(R.id.tag3)
                        )

                        for (tagIndex in 0 until 3) {

                            // When getSafely yields null for this index, because the list is null
                            // or too short, the slot goes to the hiding branch.
                            val customTagData: CustomTagData? =
                                getSafely(tagIndex, headerBottomContainer.tags?.tagsList)

                            if (customTagData != null) {
                                val customTagContainerView: View? = getSafely(tagIndex, tagViews)
                                val customTagWeightValue: Float? =
                                    getSafely(tagIndex, headerBottomContainer.tags?.weights)

                                // Each slot's weight comes from the weights list at the same
                                // index. For example, weights 1, 2 and 1 give the middle tag half
                                // of the row.
                                customTagContainerView?.setWeight(customTagWeightValue)

                                customTagContainerView?.findViewById<ZTextView>(R.id.title)?.bindText(
                                    ZTextData.Companion.createFromTextData(
                                        24,
                                        customTagData.title,
                                        colorToken = R.color.sushi_grey_900
                                    )
                                )

                                // The spacer between title and icon shows only when both are
                                // present, so a tag with a single part has no gap.
                                if (customTagData.title != null && customTagData.icon != null) {
                                    customTagContainerView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.VISIBLE
                                } else {
                                    customTagContainerView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.GONE
                                }

                                customTagContainerView?.findViewById<ZIconFontTextView>(R.id.icon)
                                    ?.bindIcon(customTagData.icon)

                                if (h_2.b != null) {
                                    AtomicInitConfig.trackView(customTagData)
                                }
                                customTagContainerView?.setOnClickListener(
                                    GenericListingActionClickListener(2, fragment, customTagData)
                                )
                                // Slots are set visible again here, which undoes a hide from an
                                // earlier bind that had fewer tags.
                                customTagContainerView?.let {
                                    it.visibility = View.VISIBLE
                                    val bgColor = fragment.context?.let { it1 ->
                                        resolveColorData(
                                            it1,
                                            customTagData.bgColor
                                        )
                                    }
                                        ?: getColorToken(
                                            fragment.context,
                                            ColorToken.COLOR_BACKGROUND_PRIMARY
                                        )
                                    // The card style uses a size_48 corner radius and a border
                                    // that falls back to a cider color resource.
                                    val cornerRadius = ResourceUtils.getDimension(R.dimen.size_48)

                                    val borderColor = fragment.context?.let { it1 ->
                                        resolveColorData(
                                            it1,
                                            customTagData.borderColor
                                        )
                                    }
                                        ?: ResourceUtils.getColorFromContext(
                                            fragment.context,
                                            R.color.sushi_cider_300
                                        )
                                    val strokeWidthPx =
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                                    it.applyCardStyle(
                                        bgColor,
                                        cornerRadius,
                                        borderColor,
                                        strokeWidthPx,
                                        null
                                    )
                                }
                            } else {
                                val hiddenTagView: View? = getSafely(tagIndex, tagViews)
                                hiddenTagView?.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        fragment.headerV2Root?.findViewById<View>(R.id.ll_bottom_tags)?.visibility = View.GONE
                        fragment.headerV2Root?.findViewById<View>(R.id.dummy_space)?.visibility = View.GONE
                    }
                }

                // The collapsed title is bound with 33 and a dark grey token. It starts at alpha
                // 0, so it stays invisible until some other code raises its alpha.
                fragment.binding.collapsedHeader.collapsedTitle.bindText(
                    ZTextData.Companion.createFromTextData(
                        33,
                        data.headerConfig?.headerCollapsedState?.title,
                        colorToken = R.color.sushi_grey_900
                    )
                )
                fragment.binding.collapsedHeader.collapsedTitle.alpha = 0f

                val stickyBanner = data.stickyBanner
                when {
                    stickyBanner != null -> {

                        // The sticky banner shows a title, an image and a background color, and
                        // its bottom corners are rounded.
                        fragment.binding.stickyBanner.bannerContainer.visibility = View.VISIBLE

                        // bindStaticText is the staticviews bindText, imported under another name
                        // to avoid a clash with the utils bindText.
                        fragment.binding.stickyBanner.bannerTitle.bindStaticText(
                            ZTextData.Companion.createFromTextData(
                                24,
                                stickyBanner.title,
                                colorToken = R.color.sushi_grey_900
                            )
                        )

                        fragment.binding.stickyBanner.bannerImage.bindImage(stickyBanner.image)

                        fragment.binding.stickyBanner.bannerBackground.setBackgroundColor(
                            fragment.context?.let {
                                resolveColorData(
                                    it,
                                    stickyBanner.bgColor
                                )
                            }
                                ?: ColorTokenUtils.getColor(
                                    fragment.context,
                                    ColorToken.COLOR_BACKGROUND_PRIMARY
                                )
                        )
                        // The same resolved color is applied to both the banner background and its
                        // container.
                        fragment.binding.stickyBanner.bannerContainer.setBackgroundColor(
                            fragment.context?.let {
                                resolveColorData(
                                    it,
                                    stickyBanner.bgColor
                                )
                            }
                                ?: ColorTokenUtils.getColor(
                                    fragment.context,
                                    ColorToken.COLOR_BACKGROUND_PRIMARY
                                )
                        )

                        val bottomRadius = stickyBanner.bottomRadius
                        // bottomRadius is converted with dpToPx, and a null radius gives square
                        // corners. For example, 12 at a density of 2 gives 24 px, applied on
                        // SideConfig.BOTH.
                        ViewUtils2.applyRoundedCorners(
                            fragment.binding.stickyBanner.bannerContainer,
                            if (bottomRadius != null) dpToPx(bottomRadius).toFloat() else 0f,
                            SideConfig.BOTH,
                            0
                        )

                    }

                    else -> fragment.binding.stickyBanner.bannerContainer.visibility = View.GONE
                }
                // Ends by passing the view model's headerSnippetItems to the fragment's own
                // bindHeader, so those items are bound after every header view above.
                fragment.bindHeader(fragment.viewModel.headerSnippetItems)
            }

            else -> fragment.headerV2Root?.visibility = View.GONE
        }

    }

}
