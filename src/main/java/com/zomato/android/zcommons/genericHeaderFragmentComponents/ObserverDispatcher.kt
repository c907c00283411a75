/*
 * Routes observer callbacks to one of several screens through a single TypedObserver, where each
 * instance pairs a target object with an integer case index and onChanged casts both the target
 * and the emitted value to the types that index expects. Indices 1, 2, 3, 5 and 6 forward the raw
 * value to a CartEventHandler. Index 7 triggers a refetch on an intro page fragment, and index 8
 * toggles a loader on an OTP activity's confirm button. Index 0 binds a header list into a generic
 * header fragment, index 4 renders a full collapsing status-page header, and any other index
 * finishes a payment options screen with a result. Nothing is stored besides the two constructor
 * fields, so every mutation lands on the target, and a mismatch between index, target type and
 * value type surfaces as an exception at the cast.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.application.edition.cart.base.CartEventHandler
import com.application.edition.cart.base.CartLambdaSupplier
import com.application.edition.cart.base.GenericCartLambda
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.statusPage.AnimationCompositionListener
import com.zomato.dining.zomatoPayV3.statusPage.LottieCompositionListener
import com.zomato.dining.zomatoPayV3.statusPage.LottieFailureListener
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyIconData
import com.zomato.ui.atomiclib.utils.applySeparatorConfig
import com.zomato.ui.atomiclib.utils.applyTextDataWithDefaults
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset4
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setImageWithDefaults
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedOutlineInset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.utils.GradientBackgroundDrawable
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R

/**
 * The creator must pair each caseIndex with a target of the type its branch casts to, because the
 * pairing is only checked when onChanged runs.
 */
class ObserverDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : TypedObserver<Any?> {
    /**
     * The branch is chosen purely by caseIndex and never by the runtime type of value; each branch
     * casts eagerly, so a wrong pairing throws instead of being skipped.
     */
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            8 -> {
                // The cast is non-nullable, so a null emission fails here; the source must emit
                // only true or false.
                val isVisible = value as Boolean
                val activity = target as NativeOTPActivity
                // true shows the loader on confirmButton and false hides it; when confirmButton is
                // null, either call is skipped.
                if (isVisible) {
                    activity.confirmButton?.showLoader(true)
                } else {
                    activity.confirmButton?.showLoader(false)
                }
            }
            7 -> {
                // The value must be a non-null Event, while its payload is checked separately
                // below.
                val event = value as Event
                // This is a safe cast: if the event carries anything other than
                // GenericRefreshData, refreshData is null and the fetch still runs with that null.
                val refreshData = event.data as? GenericRefreshData
                (target as ZomatoMoneyIntroPageFragment).viewModel?.fetchItems(true, refreshData)
            }
            // Cases 6, 5, 3, 2 and 1 all hand the untouched value to the CartEventHandler, so only
            // the index chosen at registration tells them apart.
            6 -> {
                (target as CartEventHandler).invoke(value)
            }
            5 -> {
                (target as CartEventHandler).invoke(value)
            }
            4 -> {
                // The header may be null, and every later read goes through ?., so a null header
                // follows the same paths as a header with neither expanded nor collapsed data.
                val dataT = value as ZPayDiningStatusPageHeader?
                val fragment = target as ZPayDiningStatusFragment

                // The app bar is made visible on every emission and given the fragment's
                // visibilityHelper so it is told about scroll offset changes.
                fragment.appBar?.visibility = View.VISIBLE
                fragment.appBar?.addOnOffsetChangedListener(fragment.visibilityHelper)

                // The toolbar icon is bound from the header's iconData, with sushi_white passed as
                // the default color.
                fragment.toolbarIcon?.applyIconData(ZIconData.Companion.create(dataT?.iconData, defaultColor = R.color.sushi_white))
                val expandedHeaderData = dataT?.expandedHeader
                // Without expanded data the header is pinned collapsed: the app bar collapses, the
                // scroll flags are cleared to 0 and nested scrolling on the list is turned off, so
                // scrolling the list cannot reopen the header.
                if (expandedHeaderData == null) {
                    fragment.appBar?.setExpanded(false)
                    val layoutParams = fragment.collapsingToolbar?.layoutParams as AppBarLayout.LayoutParams
                    layoutParams.scrollFlags = 0
                    // The modified params object is assigned back so the view picks up the new
                    // flags, because mutating the object alone does not trigger a new layout pass.
                    fragment.collapsingToolbar?.layoutParams = layoutParams
                    fragment.recyclerView?.apply {
                        ViewCompat.setNestedScrollingEnabled(this, false)
                    }
                    fragment.expandedToolbar?.visibility = View.GONE
                } else run expandedHeader@{
                    // Alpha is forced to 1 before the toolbar is shown, so it renders fully opaque
                    // whatever alpha it was left with.
                    fragment.expandedToolbar?.alpha = 1f
                    val layoutParams = fragment.collapsingToolbar?.layoutParams as AppBarLayout.LayoutParams
                    layoutParams.scrollFlags = 3
                    fragment.collapsingToolbar?.layoutParams = layoutParams
                    fragment.expandedToolbar?.visibility = View.VISIBLE
                    fragment.recyclerView?.apply {
                        ViewCompat.setNestedScrollingEnabled(this, true)
                    }

                    // The status bar is colored only when a context exists and the header's
                    // bgColor resolves; otherwise it is left unchanged.
                    fragment.context?.let { context ->
                        resolveColorData(context, expandedHeaderData.bgColor)?.let {
                            fragment.applyStatusBarColor(expandedHeaderData.bgColor)
                        }
                    }

                    fragment.headerAnimation?.apply {
                        // With no imageData the whole header animation view is hidden; otherwise
                        // the image view is sized and then either a Lottie animation or a static
                        // image is loaded.
                        if (expandedHeaderData.imageData != null) {
                            visibility = View.VISIBLE
                            // A missing width or height falls back to fragment.size24Px; for
                            // example, width 40 with no height gives 40.dpToPxInt() by size24Px.
                            val size =  expandedHeaderData.imageData?.width?.dpToPxInt() ?: fragment.size24Px
                            val height =  expandedHeaderData.imageData?.height?.dpToPxInt() ?: fragment.size24Px
                            // The size is only assigned when a dimension differs, so the same size
                            // arriving again leaves the params untouched.
                            if (imageView.layoutParams.width != size || imageView.layoutParams.height != height) {
                                imageView.layoutParams.apply {
                                    width = size
                                    this.height = height
                                }
                            }
                            imageView.setImageWithDefaults(expandedHeaderData.imageData)
                            // A missing aspect ratio defaults to 1f, which is square.
                            imageView.aspectRatio = expandedHeaderData.imageData?.aspectRatio ?: 1f
                            val animationData = expandedHeaderData.imageData?.animationData
                            val imageData = expandedHeaderData.imageData
                            // Both values are re-read into locals and null-checked together so
                            // they smart-cast; a null or blank animation url hides the Lottie view
                            // instead of loading anything.
                            if (imageData != null && animationData != null) {
                                val url = animationData.url
                                if (!url.isNullOrBlank()) {
                                    // This starts an asynchronous load of the composition from the
                                    // url, and the results reach the view only through the
                                    // listeners attached next.
                                    val composition = LottieCompositionFactory.fromUrl(
                                        lottieAnimationView.context,
                                        url
                                    )
                                    // The failure listener is kept in a Ref.ObjectRef box, which
                                    // is passed both into that listener itself and into the
                                    // composition-loaded listener, so each can reach the same
                                    // instance once it is assigned on the next lines.
                                    val failureListener = Ref.ObjectRef<LottieFailureListener?>()
                                    // Loaded listeners from earlier emissions are removed before
                                    // the new one is added, so the view does not also react to a
                                    // previous composition.
                                    lottieAnimationView.removeAllLottieOnCompositionLoadedListener()
                                    failureListener.element =
                                        LottieFailureListener(lottieAnimationView, failureListener, composition)
                                    composition.addListener(LottieCompositionListener(lottieAnimationView))
                                    composition.addFailureListener(failureListener.element!!)
                                    lottieAnimationView.addLottieOnCompositionLoadedListener(
                                        AnimationCompositionListener(
                                            composition,
                                            failureListener,
                                            lottieAnimationView,
                                            animationData
                                        )
                                    )
                                } else {
                                    lottieAnimationView.visibility = View.GONE
                                }
                            } else {
                                // Without an animation, the header's image data is converted to
                                // ZImageData and passed to setData on the header animation view.
                                val zImageData =
                                    ZImageData.Companion.create(expandedHeaderData.imageData)
                                setData(zImageData)

                            }
                            // The Lottie view is fixed to size_64 on both sides, and the image
                            // view gets the computed width and height again.
                            lottieAnimationView.layoutParams?.apply {
                                this.height = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_64)
                                width = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_64)
                            }
                            imageView.layoutParams.apply {
                                this.height = height
                                width = size
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    fragment.backgroundImage?.setImageWithDefaults(expandedHeaderData.bgImage)
                    // The background image is opaque only when bgImage is present and fully
                    // transparent otherwise.
                    if (expandedHeaderData.bgImage != null) {
                        fragment.backgroundImage?.alpha = 1.0f
                    } else {
                        fragment.backgroundImage?.alpha = 0.0f
                    }

                    // Each title and subtitle is bound with white as its text color resource.
                    fragment.title?.applyTextDataWithDefaults(ZTextData.Companion.create(36, expandedHeaderData.titleData, textColorRes = R.color.color_white))
                    fragment.subtitle1?.applyTextDataWithDefaults(ZTextData.Companion.create(24, expandedHeaderData.subtitleData, textColorRes = R.color.color_white))
                    fragment.subtitle2?.applyTextDataWithDefaults(ZTextData.Companion.create(29, expandedHeaderData.subtitle2Data, textColorRes = R.color.color_white))
                    fragment.subtitle3?.applyTextDataWithDefaults(ZTextData.Companion.create(34, expandedHeaderData.subtitle3Data, textColorRes = R.color.color_white))
                    fragment.subtitle4?.applyTextDataWithDefaults(ZTextData.Companion.create(29, expandedHeaderData.subtitle4Data, textColorRes = R.color.color_white))

                    // The tag is bound twice: first with white text on green 500, then through
                    // setZTagDataWithVisibility with the same colors plus a border width of 1.
                    fragment.zTag?.setZTagData(
                        expandedHeaderData.tagData,
                        R.color.sushi_white,
                        R.color.sushi_green_500
                    )

                    fragment.zTag?.setZTagDataWithVisibility(
                        ZTagData.Companion.create(
                            from = expandedHeaderData.tagData,
                            textColor = R.color.sushi_white, bgColor = R.color.sushi_green_500, borderWidth = 1
                        )
                    )

                    // A container with shouldUseAnimatedContainer == true is excluded here and
                    // handled by the animated branch further down; a null or false flag counts as
                    // static.
                    val bottomContainerData = expandedHeaderData.bottomContainer?.takeIf {
                        it.shouldUseAnimatedContainer != true
                    }
                    // On the static container path, the frame and item are made opaque and visible
                    // before their contents are bound.
                    if (bottomContainerData != null) {
                        fragment.bottomContainerFrame?.alpha = 1.0f
                        fragment.bottomContainerItem?.alpha = 1.0f
                        fragment.bottomContainerFrame?.visibility = View.VISIBLE
                        fragment.bottomContainerItem?.visibility = View.VISIBLE
                        fragment.bottomTitle?.applyTextDataWithDefaults(ZTextData.Companion.create(24, bottomContainerData.titleData, textColorRes = R.color.sushi_green_500))
                        fragment.bottomSubtitle?.applyTextDataWithDefaults(ZTextData.Companion.create(22, bottomContainerData.subtitleData, textColorRes = R.color.sushi_grey_200))
                        fragment.bottomImage?.setImageWithDefaults(bottomContainerData.image)
                        fragment.prefixImage?.setImageWithDefaults(
                            bottomContainerData.bottomButtonContainer?.image
                        )
                        fragment.separator?.applySeparatorConfig(bottomContainerData.separator)

                        fragment.bottomDescription?.applyTextDataWithDefaults(
                            ZTextData.Companion.create(23, bottomContainerData.bottomButtonContainer?.title, textColorRes = R.color.sushi_grey_900)
                        )


                        // The button row is hidden only when both its image and its title are
                        // null, so either one alone keeps it visible.
                        if (bottomContainerData.bottomButtonContainer?.image == null && bottomContainerData.bottomButtonContainer?.title == null) {
                            fragment.bottomContainer?.visibility = View.GONE
                        } else {
                            fragment.bottomContainer?.visibility = View.VISIBLE
                        }

                        // Both the row and the bottom image run the container's clickAction, and a
                        // null clickAction makes the click do nothing.
                        fragment.bottomContainer?.setOnClickListener {
                            bottomContainerData.clickAction?.let { data ->
                                fragment.performAction(data)
                            }
                        }
                        fragment.bottomImage?.setOnClickListener {
                            bottomContainerData.clickAction?.let { data ->
                                fragment.performAction(data)
                            }
                        }

                        fragment.bottomTag?.setZTagData(bottomContainerData.tag)
                        fragment.bottomTag?.setBackgroundColorOrGradient(bottomContainerData.tag)
                        // The bottom tag gets dimen_16 horizontal and size_8 vertical padding on
                        // every bind.
                        fragment.bottomTag?.setPadding(
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_8),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_8)
                        )
                        // bgColorRatio, when present, is converted to Float and passed to the
                        // gradient drawable; without it, 0.5f is used.
                        val radius = bottomContainerData.bgColorRatio?.toFloat() ?: 0.5f
                        // The let lambda evaluates to Unit when fragment.context exists and to
                        // null otherwise, so wasRenderedSuccessfully is non-null exactly when the
                        // backgrounds below were applied.
                        val wasRenderedSuccessfully = fragment.context?.let { context ->

                            fragment.bottomContainerItem?.let {
                                // The item background falls back to sushi_white when bgColor does
                                // not resolve, and it is drawn with a corner radius of
                                // sushi_spacing_page_side.
                                val bgColor = resolveColorData(context, bottomContainerData.bgColor)
                                    ?: ResourceUtils.getColorFromContext(
                                        context,
                                        R.color.sushi_white
                                    )
                                setRoundedBackground(
                                    ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side),
                                    bgColor,
                                    it
                                )
                            }
                            // The frame gradient runs from the expanded header's bgColor, falling
                            // back to sushi_green_500, to the COLOR_BACKGROUND_SECONDARY token
                            // color.
                            val bgColor = resolveColorData(context, expandedHeaderData.bgColor)
                                ?: ResourceUtils.getColorFromContext(
                                    fragment.bottomContainerFrame?.context,
                                    R.color.sushi_green_500
                                )

                            val end =
                                getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                            fragment.bottomContainerFrame?.background =
                                GradientBackgroundDrawable(
                                    context,
                                    intArrayOf(bgColor, end),
                                    radius
                                )
                        }
                        // After a successful render, the hide steps below are skipped; when there
                        // is no context, the code falls through and hides the static container.
                        if (wasRenderedSuccessfully != null) return@expandedHeader
                    }

                    // This point is reached when there is no static container or no context: the
                    // frame and item are hidden and the expanded toolbar gets size_20 top padding
                    // and page-side bottom padding.
                    fragment.bottomContainerFrame?.visibility = View.GONE
                    fragment.bottomContainerItem?.visibility = View.GONE
                    fragment.expandedToolbar?.setPadding(
                        0,
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_20),
                        0,
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side)
                    )

                    // The container is taken only when shouldUseAnimatedContainer is exactly true,
                    // which is the complement of the static filter above.
                    val animatedContainerData =
                        expandedHeaderData.bottomContainer?.takeIf { it.shouldUseAnimatedContainer == true }
                    if (animatedContainerData != null) {
                        fragment.animatedHeader?.visibility = View.VISIBLE
                        // This overrides the padding just set, dropping the bottom padding while
                        // the animated header is shown.
                        fragment.expandedToolbar?.setPadding(
                            0,
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_20),
                            0,
                            0
                        )
                        fragment.animatedTag?.setZTagData(animatedContainerData.tag)
                        fragment.animatedTag?.setPadding(
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side),
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro),
                        )
                        fragment.animatedTitle?.applyTextDataWithDefaults(
                            ZTextData.Companion.create(
                                25, animatedContainerData.titleData
                            )
                        )
                        fragment.animatedSubtitle?.applyTextDataWithDefaults(
                            ZTextData.Companion.create(
                                25, animatedContainerData.subtitleData
                            )
                        )
                        fragment.animatedSubtitle2?.applyTextDataWithDefaults(
                            ZTextData.Companion.create(
                                25, animatedContainerData.subtitle2Data
                            ))
                        fragment.bottomButtonText?.applyTextDataWithDefaults(
                            ZTextData.Companion.create(
                                25, animatedContainerData.bottomButtonContainer?.title
                            )
                        )
                        // The animated tag's outline is rounded with a dimen_20 radius and an
                        // inset of 0.
                        setRoundedOutlineInset(
                            ResourceUtils.getDimension4(R.dimen.dimen_20),
                            0,
                            fragment.animatedTag
                        )
                        // The sequence plays only while visibilityNotified is false, and the flag
                        // is set after it starts, so later emissions skip it. Measured from the
                        // start: the subtitle fades out from 1000 to 1500 ms, the tag is shown and
                        // faded out from 4500 to 5300 ms, the subtitle fades back in from 5800 to
                        // 6300 ms, and the tag is shown and faded in from 7300 to 8100 ms.
                        if (animatedContainerData.shouldAnimate == true && !(fragment.visibilityNotified)) {
                            // The tag starts invisible, so only the subtitle shows until its first
                            // fade completes.
                            fragment.animatedTag?.visibility = View.INVISIBLE
                            fragment.animatedSubtitle?.animate()?.alpha(0f)?.setInterpolator(
                                LinearInterpolator()
                            )
                                ?.setDuration(500)
                                ?.setStartDelay(1000)
                                ?.withEndAction {
                                    fragment.animatedTag?.visibility = View.VISIBLE
                                    fragment.animatedTag?.animate()?.alpha(0f)
                                        ?.setInterpolator(LinearInterpolator())?.setDuration(800)
                                        ?.setStartDelay(3000)
                                        ?.withEndAction {
                                            fragment.animatedTag?.visibility = View.INVISIBLE
                                            fragment.animatedSubtitle?.animate()?.alpha(1f)
                                                ?.setInterpolator(LinearInterpolator())
                                                ?.setDuration(500)
                                                ?.setStartDelay(500)
                                                ?.withEndAction {
                                                    fragment.animatedTag?.visibility = View.VISIBLE
                                                    fragment.animatedTag?.animate()?.alpha(1f)
                                                        ?.setInterpolator(LinearInterpolator())
                                                        ?.setDuration(800)
                                                        ?.setStartDelay(1000)
                                                        ?.withEndAction {
                                                        }?.start()
                                                }?.start()
                                        }?.start()
                                }?.start()
                            fragment.visibilityNotified = true
                        }
                        // Leaving the expanded block here keeps the GONE below from hiding the
                        // animated header that was just shown.
                        return@expandedHeader
                    }
                    // This is reached only without an animated container, so the animated header
                    // is hidden.
                    fragment.animatedHeader?.visibility = View.GONE
                }

                val collapsedHeaderData = dataT?.collapsedHeader
                // With no collapsed data, the toolbar shows a black back icon and the app bar is
                // expanded; if expanded data was missing too, this overrides the earlier
                // setExpanded(false), so a null header ends up expanded.
                if (collapsedHeaderData == null) {
                    fragment.toolbarIcon?.visibility = View.VISIBLE
                    fragment.toolbarIcon?.text = fragment.resources.getString(R.string.icon_font_back)
                    fragment.toolbarIcon?.setTextColor(Color.BLACK)
                    fragment.appBar?.setExpanded(true)
                } else {
                    fragment.context?.let { context ->
                        val color =
                            collapsedHeaderData.bgColor ?: ColorData("white", "500")
                        resolveColorData(context, color)?.let {
                            fragment.collapsingToolbar?.setStatusBarScrimColor(it)
                        }
                    }
                    fragment.toolbarTitle?.applyTextDataWithDefaults(
                        ZTextData.Companion.create(
                            25,
                            collapsedHeaderData.titleData,
                            colorAttr = R.attr.color_text_primary
                        )
                    )
                    fragment.toolbarSubtitle?.applyTextDataWithDefaults(
                        ZTextData.Companion.create(
                            23,
                            collapsedHeaderData.subtitleData,
                            colorAttr = R.attr.color_text_primary
                        )
                    )
                    // Earlier icons are removed first, so repeated emissions do not stack
                    // duplicate icons in the container.
                    fragment.iconsContainer?.removeAllViews()
                    collapsedHeaderData.icons?.let {
                        for (iconData: IconData in it) {
                            // An icon is built only when the container and its context exist; with
                            // no container, nothing is created, added to the container or recorded
                            // in items.
                            fragment.iconsContainer?.context?.let { context ->
                                ZIconFontTextView(context).apply {
                                    id = View.generateViewId()
                                    fragment.iconsContainer?.let { parentContainer ->
                                        val padding = getDimensionPixelOffset4(R.dimen.sushi_spacing_micro, context)
                                        setPadding(padding, padding, padding, padding)
                                        bindIconData(iconData)
                                        // The icon color falls back to Color.WHITE when the view
                                        // has no context or iconData.color does not resolve.
                                        val color = this.context?.let { viewContext -> resolveColorData(viewContext, iconData.color) } ?: Color.WHITE
                                        setTextColor(color)
                                        // Each icon's click performs that icon's own clickAction.
                                        setOnClickListener{ fragment.performAction(iconData.clickAction)}
                                        parentContainer.addView(this)
                                    }
                                    // Every created icon is also appended to fragment.items, which
                                    // removeAllViews above does not clear.
                                    fragment.items.add(this)
                                }
                            }
                        }
                    }
                }
                // The shimmer runs only when the header is non-null and shouldAnimate is exactly
                // true; otherwise it is hidden at the end of this branch.
                if (dataT != null && dataT.shouldAnimate == true) {
                    fragment.animatedShimmer?.visibility = View.VISIBLE
                    // Without a context the width is 0f, so the sweep would end at translation 0.
                    val shimmerWidth = fragment.context?.let { getScreenWidth(it).toFloat() } ?: 0f
                    val animatedShimmer =
                        GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
                    val bgGradient = dataT.bgGradient
                    // A supplied bgGradient is applied directly to the shimmer view; otherwise a
                    // left-to-right green 100, 200, 200, 100 gradient is built, lighter at both
                    // edges.
                    if (bgGradient != null) {
                        GradientUtils.setGradientBackgroundWithRadius(
                            fragment.animatedShimmer,
                            bgGradient,
                            0f
                        )
                    } else {
                        animatedShimmer.colors = intArrayOf(
                            ResourceUtils.getColorFromContext(
                                fragment.context,
                                R.color.sushi_green_100
                            ),
                            ResourceUtils.getColorFromContext(
                                fragment.context,
                                R.color.sushi_green_200
                            ),
                            ResourceUtils.getColorFromContext(
                                fragment.context,
                                R.color.sushi_green_200
                            ),
                            ResourceUtils.getColorFromContext(
                                fragment.context,
                                R.color.sushi_green_100
                            )
                        )
                        animatedShimmer.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        fragment.animatedShimmer?.background = animatedShimmer
                    }
                    // The animation moves translationX from minus size_120 to the screen width; on
                    // a 1080 px wide screen, for example, each 1200 ms sweep runs from -size_120
                    // px to 1080 px.
                    val animator = ObjectAnimator.ofFloat(
                        fragment.animatedShimmer,
                        View.TRANSLATION_X,
                        -ResourceUtils.getDimension4(R.dimen.size_120),
                        shimmerWidth
                    )
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 1200 // Duration of one swipe
                    animator.repeatCount = ValueAnimator.INFINITE // Whole view swipe repeated continuously
                    animator.setAutoCancel(true)
                    animator.start()
                    // Returns from onChanged so that the GONE below is skipped while the shimmer
                    // runs. Each emission with shouldAnimate == true replaces the running animator
                    // on the same view.
                    return
                }
                fragment.animatedShimmer?.visibility = View.GONE
            }
            3 -> {
                (target as CartEventHandler).invoke(value)
            }
            2 -> {
                (target as CartEventHandler).invoke(value)
            }
            1 -> {
                (target as CartEventHandler).invoke(value)
            }
            0 -> {
                // This cast is unchecked: the list elements are not verified, and only the first
                // one is type-tested below.
                val data = value as List<UniversalRvData>?
                val fragment = target as HomeListGenericHeaderFragment
                // Only a null list hides the recycler and header and clears the adapter; an empty
                // list finds no first item and leaves every view as it was.
                if (data != null) {
                    data.firstOrNull()?.let { item ->
                        if (item is HeaderSnippetType1Data) {
                            fragment.collapsingRoot?.visibility = View.VISIBLE
                            fragment.rootLayout?.let {
                                // Clicks from the header are routed to handleClickAction with the
                                // FLOW_TYPE_ACTION_ITEM_RESOLVER flow type.
                                fragment.getViewModel().setupHeaderData(fragment.getViewModel(), it, item) { item -> fragment.handleClickAction(item.clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)}
                                // The offset listener is built from a GenericCartLambda and a
                                // CartLambdaSupplier, both bound to this fragment, together with
                                // its shouldUseDarkStatusBar setting.
                                fragment.headerRoot?.addOnOffsetChangedListener(
                                    fragment.getViewModel().getAppBarLayoutOffsetListener(
                                        GenericCartLambda(
                                            fragment, 8
                                        ), CartLambdaSupplier(fragment, 6), fragment.shouldUseDarkStatusBar
                                    )
                                )
                            }
                        } else {
                            fragment.binding?.listRecycler?.visibility = View.VISIBLE
                            fragment.headerAdapter?.setItems(listOf(item))
                        }
                    }
                } else {
                    fragment.binding?.listRecycler?.visibility = View.GONE
                    fragment.collapsingRoot?.visibility = View.GONE
                    fragment.headerAdapter?.setItems(emptyList())
                }
            }
            else -> {
                // The result must be non-null, since a null value fails at the !!.
                val resultData = (value as PaymentOptionsUtils.ResultData?)!!
                val fragment = target as PaymentOptionsFragment
                val intent = Intent()
                // The payment method string becomes the extra's key and its data the value, then
                // RESULT_OK and finish hand the intent back to the activity's caller.
                intent.putExtra(resultData.paymentMethod, resultData.paymentMethodData)
                fragment.activity?.setResult(Activity.RESULT_OK, intent)
                fragment.activity?.finish()
            }
        }
    }
}
