/*
 * Routes a view click to one of several handlers chosen by the integer id, casting owner and item
 * to the types that branch expects, so an id paired with the wrong owner or item throws
 * ClassCastException. Id 0 forwards an icon's click action to a scratch card fragment. Id 1
 * handles a story's bottom container: for a screenshot action it first builds an invisible
 * mirrored copy of the story views inside the fragment's screenshot container, then dispatches the
 * action. Id 2 dispatches a restaurant page's info container action, and any other id plays haptic
 * feedback and opens a restaurant card's story. Analytics tracking runs only while the relevant
 * init provider is set.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.touchlab.kermit.KermitLogger
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.MirrorView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.dining.resPageV2.BottomContainerData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardType8View
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Holds only the three constructor values, and what owner and item mean depends on id; in the
 * default branch the roles swap, with owner as the card data and item as the card view.
 */
class ReferralScratchCardClickListener(
    val id: Int,
    val owner: Any,
    val item: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(id){ 
            // Owner must be a ReferralScratchCardFragment and item a non-null IconData, otherwise
            // the casts throw.
            0 -> {
                (owner as ReferralScratchCardFragment).handleClickAction((item as IconData).clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }
            1 -> {
                val fragment = owner as ZStoryFragmentType2
                // Nothing happens once the activity is null, finishing or destroyed, so no views
                // are built against an ending activity; the infix or evaluates both flags.
                if (fragment.activity?.takeIf { !(it.isFinishing or it.isDestroyed) } != null) {
                    // The cast allows null, but the checks below require both data and its
                    // bottomContainer to be non-null.
                    val data = item as ZStoryType2Data?
                    KermitLogger.initProvider?.let {
                        // Tracking is sent before any branch, and only while
                        // KermitLogger.initProvider is non-null.
                        GoOutAtomicInitHandler.trackEventWithName(data?.bottomContainer)
                    }
                    // Both !! throw NullPointerException if data or bottomContainer is null; only
                    // the action type "screenshot" takes the capture path, and every other type
                    // goes to a CommonsSnippetInteractionProvider built with the story interaction
                    // source key.
                    if (data!!.bottomContainer!!.clickAction?.actionType == "screenshot") {
                        (data.bottomContainer!!.clickAction!!.actionData as? ScreenshotActionData)?.let { screenshotData ->
                            // Hidden copy of the story content that is captured for sharing
                            val screenshotLayout = if (fragment.isAdded &&
                                fragment.activity?.isFinishing != true &&
                                fragment.activity?.isDestroyed != true
                            ) {
                                // When the fragment is not added or its activity is ending, the
                                // layout is null; a WeakReference to null is still stored and
                                // shouldShare is still set to true.
                                fragment.activity?.let { activity ->
                                    FrameLayout(activity).apply {
                                        // Full width, with height wrapping content, so the copy is
                                        // only as tall as the mirrored views need.
                                        layoutParams = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // The text column stacks its children vertically and
                                        // centres them horizontally. It is centred vertically in
                                        // the frame.
                                        val linearLayout = LinearLayout(activity).apply {
                                            orientation = LinearLayout.VERTICAL
                                            layoutParams = FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ).apply {
                                                gravity = Gravity.CENTER_VERTICAL
                                            }
                                            gravity = Gravity.CENTER_HORIZONTAL
                                        }
                                        // The copy from an earlier tap is taken out of the
                                        // screenshot container; the story views stay.
                                        screenshotData.view?.get()?.let { fragment.mScreenShotLayout?.removeView(it) }
                                        linearLayout.removeAllViews()
                                        fragment.mImage?.let {
                                            // The image mirror goes straight into the frame rather
                                            // than the column and fills it, so the column added
                                            // later draws on top of it.
                                            addView(
                                                MirrorView(
                                                    it,
                                                    it.context
                                                ).apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.MATCH_PARENT
                                                    )
                                                }
                                            )
                                        }
                                        // Each story view that exists gets a MirrorView in the
                                        // column, in the order toolbar image, title, subtitle,
                                        // tertiary text; a null view is skipped and the next one
                                        // moves up.
                                        fragment.mToolbarImage?.let {
                                            linearLayout.addView(
                                                MirrorView(
                                                    it,
                                                    it.context
                                                ).apply {
                                                    // The toolbar image keeps its natural width at the
                                                    // fixed size_40 height, with extra top spacing and
                                                    // base side margins.
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        fragment.resources.getDimensionPixelSize(R.dimen.size_40)
                                                    ).apply {
                                                        topMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                        leftMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                        rightMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    }
                                                }
                                            )
                                        }
                                        fragment.mTitle?.let {
                                            linearLayout.addView(
                                                MirrorView(
                                                    it,
                                                    it.context
                                                ).apply {
                                                    // The title spans the column width, with the same
                                                    // extra top spacing as the toolbar image.
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    ).apply {
                                                        topMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                        leftMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                        rightMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    }
                                                }
                                            )
                                        }
                                        fragment.mSubtitle?.let {
                                            linearLayout.addView(
                                                MirrorView(
                                                    it,
                                                    it.context
                                                ).apply {
                                                    // The subtitle wraps in both directions, so the
                                                    // column's horizontal gravity centres it instead of
                                                    // stretching it. It gets the looser top spacing.
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    ).apply {
                                                        topMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                                        leftMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                        rightMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    }
                                                }
                                            )
                                        }

                                        fragment.mTertiaryText?.let {
                                            linearLayout.addView(
                                                MirrorView(
                                                    it,
                                                    it.context
                                                ).apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    ).apply {
                                                        topMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                                        leftMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                        rightMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                        // Only this last entry has a bottom margin, which
                                                        // gives the column its bottom padding.
                                                        bottomMargin =
                                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                    }
                                                }
                                            )
                                        }
                                        // The column is added after the image mirror, so it lies
                                        // above it in the frame's drawing order.
                                        addView(linearLayout)
                                        // Alpha 0 keeps the copy laid out inside its container
                                        // while the user never sees it.
                                        alpha = 0f
                                        // Attaching to the screenshot container is what gets the
                                        // copy measured and laid out; if that container is null
                                        // the copy stays detached but is still referenced.
                                        fragment.mScreenShotLayout?.addView(this)
                                    }
                                }
                            } else null
                            // A weak reference lets the copy be collected once it is detached, and
                            // the next tap reads it back to remove the old copy before adding a
                            // new one.
                            screenshotData.view = WeakReference(screenshotLayout)
                            screenshotData.shouldShare = true
                        }
                        // This runs after the screenshot data has its view and shouldShare set, so
                        // the action resolver sees the fresh copy; it runs even when the action
                        // data is not ScreenshotActionData.
                        fragment.handleClickAction(
                            data.bottomContainer!!.clickAction,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            null
                        )
                    } else CommonsSnippetInteractionProvider(
                        fragment.kitTag,
                        fragment.requireActivity(),
                        "key_interaction_source_story_type_2"
                    ).handleClickAction(
                        data.bottomContainer?.clickAction
                    )
                } 
            }
            2 -> {
                // The item may be null; the click action and the tracking call then both receive
                // null. Inside apply, activity is the ResPageV2Fragment's own activity.
                with(item as BottomContainerData?) {
                    (owner as ResPageV2Fragment).apply {
                        handleClickAction(
                            this@with?.infoContainer?.clickAction,
                            activity,
                            null,
                            null
                        )
                    }
                    // Unlike id 1, tracking here runs after the click action has been handled.
                    KermitLogger.initProvider?.let {
                        GoOutAtomicInitHandler.trackEventWithName(this?.infoContainer)
                    }
                }
            }
            else -> {
                // FLAG_IGNORE_GLOBAL_SETTING asks for the vibration even when the system-wide
                // haptic feedback setting is off.
                view.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                // Here owner is the card data and item is the card view, the reverse of the other
                // branches.
                val data = owner as V2RestaurantCardDataType8
                // Tracking here depends on AtomicContextHolder.initProvider rather than
                // KermitLogger; if the view's interaction is null, no story opens.
                AtomicContextHolder.initProvider?.let {
                    GoOutAtomicInitHandler.trackEventWithName(data.bottomRightImage)
                }
                (item as V2RestaurantCardType8View).interaction?.onV2ResCardType8StoryOpenClicked(data.bottomRightImage?.clickAction)
            }
        }
    }
}
