/*
 * Runs one of several deferred UI, media and database tasks selected by kind, casting target to
 * the type each kind expects. Kind 2 first moves views from container g back into f. Then, if the
 * summed u.c values exceed a's inner width, it moves leading children of f into g. Kind 3 closes
 * the database held by a room auto-closer under its lock. The other kinds close surface edges,
 * decrement a counter, set up a bottom sheet, refresh a dropdown filter or run a carousel update.
 */
package androidx.camera.core.processing.concurrent

import android.os.SystemClock
import android.view.View
import androidx.camera.core.processing.SurfaceEdge
import androidx.media3.ui.u
import app.rive.runtime.kotlin.renderers.Renderer
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.application.edition.commons.bottomsheet.rewards.RewardSheetBottomCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownInputController
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class m_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // A null map d closes nothing; every value must be a SurfaceEdge.
                val processors = (target as DualSurfaceProcessorNode).d
                if (processors != null) {
                    for (surfaceProcessor in processors.values) {
                        (surfaceProcessor as SurfaceEdge).close()
                    }
                }
            }
            1 -> {
                (target as androidx.media3.exoplayer.video.e_2).n_2--
            }
            2 -> {
                val layoutManager = target as u
                val originalActionsContainer = layoutManager.f
                val proxyIconsContainer = layoutManager.g
                if (originalActionsContainer != null && proxyIconsContainer != null) {
                    val availableWidth = layoutManager.a.width - layoutManager.a.paddingLeft - layoutManager.a.paddingRight
                    // Every child of g except its last is moved back to the front of f, always
                    // taking the child just before the last; for g = [A, B, X] this yields f = [A,
                    // B, ...], restoring the order.
                    while (proxyIconsContainer.childCount > 1) {
                        val lastIconIndex = proxyIconsContainer.childCount - 2
                        val lastIcon = proxyIconsContainer.getChildAt(lastIconIndex)
                        proxyIconsContainer.removeViewAt(lastIconIndex)
                        originalActionsContainer.addView(lastIcon, 0)
                    }

                    val overflowIcon = layoutManager.k
                    overflowIcon?.visibility = View.GONE

                    // The total starts from u.c of i and adds u.c of each child of f except its
                    // last, which is never counted or moved.
                    var nRequiredWidth = u.c(layoutManager.i);
                    val nActions = originalActionsContainer.childCount - 1
                    for (i in 0 until nActions) {
                        nRequiredWidth += u.c(originalActionsContainer.getChildAt(i));
                    }

                    // Example: inner width 300, i at 60 and three children at 100 give 360 > 300.
                    // A visible overflow of 50 makes 410. Removing the first child leaves 310 and
                    // the second 210, so two children move.
                    if (nRequiredWidth > availableWidth) {
                        if (overflowIcon != null) {
                            overflowIcon.visibility = View.VISIBLE
                            nRequiredWidth += u.c(overflowIcon)
                        }

                        val originalActionsToRemove = ArrayList<View>()
                        for (i in 0 until nActions) {
                            val actionIcon = originalActionsContainer.getChildAt(i)
                            nRequiredWidth -= u.c(actionIcon)
                            originalActionsToRemove.add(actionIcon);
                            if (nRequiredWidth <= availableWidth) {
                                break
                            }
                        }

                        if (originalActionsToRemove.isNotEmpty()) {
                            // The collected views are the first children of f, so removeViews(0,
                            // size) detaches exactly them; inserting each before g's last child
                            // keeps their order.
                            originalActionsContainer.removeViews(0, originalActionsToRemove.size)
                            for (i in originalActionsToRemove.indices) {
                                proxyIconsContainer.addView(originalActionsToRemove[i],
                                    proxyIconsContainer.childCount - 1)
                            }
                        }
                    } else if (layoutManager.h != null && layoutManager.h.visibility == View.VISIBLE) {
                        // When everything fits and h is visible, q is cancelled and r started,
                        // unless r is already started.
                        if (!layoutManager.r.isStarted) {
                            layoutManager.q.cancel()
                            layoutManager.r.start()
                        }
                    }
                }
            }
            3 -> {
                val autoCloser = target as androidx.room.d_2
                // The timing check, callback and close all run under lock d, so code synchronizing
                // on d never sees them half done.
                synchronized(autoCloser.d) {
                    // Close only after the timeout has passed with no open references.
                    if (SystemClock.uptimeMillis() - autoCloser.h >= autoCloser.e && autoCloser.g == 0) {
                        val onAutoCloseCallback = autoCloser.c
                        // A missing callback throws IllegalStateException before the database is
                        // touched, leaving i set.
                        if (onAutoCloseCallback != null) {
                            onAutoCloseCallback.run()
                        } else {
                            throw IllegalStateException("onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                        }
                        val delegateDatabase = autoCloser.i
                        if (delegateDatabase != null && delegateDatabase.isOpen) {
                            delegateDatabase.close()
                        }
                        autoCloser.i = null
                    }
                }
            }
            4 -> {
                Renderer.d(target as Renderer)
            }
            5 -> {
                val dtRewardSheet = target as DTRewardDetailBottomSheet
                val bottomSheet = dtRewardSheet.binding.bottomSheetContainer
                // The behavior is attached to the binding's container, made draggable and hideable
                // and set to state 3 (STATE_EXPANDED) before the layout request and callback
                // registration.
                dtRewardSheet.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                dtRewardSheet.bottomSheetBehavior?.isDraggable = true
                dtRewardSheet.bottomSheetBehavior?.isHideable = true
                dtRewardSheet.bottomSheetBehavior?.setState(3)
                dtRewardSheet.view?.requestLayout()
                dtRewardSheet.bottomSheetBehavior?.addBottomSheetCallback(RewardSheetBottomCallback(dtRewardSheet))
            }
            6 -> {
                val dropdown = (target as DropdownInputController)
                val editText = dropdown.textInputLayout.editText
                // The filter refreshes only when the edit text exists and holds at least one
                // character; an empty or missing field does nothing.
                if (editText != null && editText.text != null && editText.text!!.length != 0) {
                    dropdown.dropdownPopup?.refreshFilter()
                }
            }
            else -> {
                CarouselGalleryView.handleScheduledUpdate(target as CarouselGalleryView)
            }
        }
    }
}
