package com.zomato.ui.atomiclib.snippets

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import ticketnew.android.ui.R

object FloatingToastHelper {
    internal val mainHandler = Handler(Looper.getMainLooper())
    fun showToast(view: View, data: ToastType2ActionData, interaction: ActionSnippetViewHolder.ButtonClickListener?) {
        // A context value of zero shows the toast as a separate dialog window; any other value
        // adds it as a child of the given view.
        if (data.context == 0) {
            // --- Floating Toast Used --
            val context = view.context

            // --- Cleanup previous dialog ---
            val currentToast = FloatingToastDialog.currentToastRef?.get()
            // Only a toast that is still showing in a live activity blocks a new one; otherwise
            // the new toast is shown at once below.
            if (currentToast != null && currentToast.canShowDialog(context)) {
                FloatingToastDialog.currentToastRef?.get()?.dismiss()
                val activity = context as? Activity
                if (activity != null) {
                    FloatingToastDialog.pendingDismissTask?.let {
                        // Drops any queued show task so only the newest request survives rapid
                        // repeated calls.
                        mainHandler.removeCallbacks(it)
                    }
                    val showTask = FloatingToastDialog.Companion.DelayedShowTask(activity, context, data, interaction)
                    FloatingToastDialog.pendingDismissTask = showTask
                    // Show the new toast after a short delay, once the previous one has been dismissed
                    mainHandler.postDelayed(showTask, 350L)
                    return
                }
                // When the context is not an Activity, the new toast is shown at once below.
            }

            // A dialog cannot be attached to a finishing or destroyed activity.
            if (context is Activity && (context.isDestroyed || context.isFinishing)) {
                return
            }

            FloatingToastDialog.pendingDismissTask?.let {
                mainHandler.removeCallbacks(it)
            }
            FloatingToastDialog.pendingDismissTask = null
            FloatingToastDialog.Companion.show(context, data, interaction)

        } else {
            // --- Scaffold Toast Used ---
            if (view is ViewGroup) {
                // Create view using standard helper
                val newToast = FloatingToastDialog.createView(view.context, data, interaction)

                // --- Cleanup Previous Instance ---
                // If the last added view is a Toast, remove it so we don't stack infinitely.
                if (view.childCount > 0) {
                    // Only the topmost child is checked, so an older toast sitting below other
                    // views is left in place.
                    val lastChild = view.getChildAt(view.childCount - 1)
                    // Check if it's one of our toasts
                    if (lastChild.findViewById<View>(R.id.toast_root) != null) {
                        view.removeViewAt(view.childCount - 1)
                    }
                }

                // Animate Entry
                TransitionManager.beginDelayedTransition(view, Slide(Gravity.TOP))
                // Added last so the next call finds it as the last child and replaces it.
                view.addView(newToast)

                // --- Auto-Dismiss Logic ---
                if (data.ttl != "indefinite") {
                    // Dismiss from the same container using this specific view instance
                    view.postDelayed({
                        // Check if attached and is our specific toast
                        if (newToast.parent == view) {
                            // The parent check skips removal if this toast was already replaced by
                            // a newer one.
                            TransitionManager.beginDelayedTransition(view, Slide(Gravity.TOP))
                            view.removeView(newToast)
                        }
                    }, getDurationMillis(data.ttl))
                }
            }
        }

    }
}
