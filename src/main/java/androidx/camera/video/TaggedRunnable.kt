/*
 * Runs one UI follow-up action, chosen by kind, on the object held in target. Kinds 1, 3, 4, 6 and
 * 7 recreate an activity, cancel a coroutine scope, focus a search bar and raise the keyboard, fit
 * a bottom sheet's list to the screen, and refresh a page layout's orientation helper. Every other
 * kind updates an AccordionSnippetType12View. Each branch casts target to its own type, so kind
 * and target must agree. The sizing branch caps the sheet at 80% of screen height by shrinking
 * only its RecyclerView.
 */
package androidx.camera.video

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetType12View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

public class TaggedRunnable(public val target: Any?, public val kind: Int) : Runnable {

    public override fun run() {
        when (kind) {
            1 -> {
                val activity = target as Activity
                // Nothing is recreated once the activity is finishing.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Below API 28 the library relaunches through its reflected activity-thread
                        // calls when it can, and falls back to recreate() otherwise.
                        ActivityCompat.recreate(activity)
                    }
                }
            }
            3 -> {
                val job = target as CoroutineScope
                // Cancels the scope's Job with no specific cause. CoroutineScope.cancel throws
                // IllegalStateException when the scope has no Job.
                job.cancel(null)
            }
            4 -> {
                val searchListFragment = target as SearchListFragment
                // Input focus goes to searchBar before the InputMethodManager is asked to show the
                // soft input for its edit text. The keyboard request is skipped when the binding
                // or the edit text is null.
                val v = searchListFragment.binding
                if (v != null) {
                    val e = v.searchBar
                    if (e != null) {
                        e.setInputFocused(true)
                    }
                }
                val v2 = searchListFragment.binding
                val focusedField = if (v2 != null) (v2.searchBar?.getEditText()) else null
                if (focusedField != null) {
                    (focusedField.context.getSystemService("input_method") as InputMethodManager)
                        .showSoftInput(focusedField, 1)
                }
            }
            6 -> {
                val chatActionInputBSF = target as ActionInputBottomSheetFragmentType1
                val view = chatActionInputBSF.view
                if (view != null) {
                    // The view's current height picks the branch. Above the cap the list is
                    // squeezed; otherwise the list height is set back to -2.
                    val layoutParamsHeight = view.height
                    // the sheet may take at most 80% of the screen height
                    val maxHeight = (ViewUtils2.getScreenHeight() * 0.8).toInt()
                    if (layoutParamsHeight > maxHeight) {
                        val closeButton = chatActionInputBSF.closeButton
                        // Each fixed part is measured by its visible height, with 0 for an absent
                        // view, so only the RecyclerView takes up the shortfall.
                        val closeButtonH =
                            if (closeButton != null)
                                ActionInputBottomSheetFragmentType1.measureVisibleHeight(
                                    closeButton
                                )
                            else 0
                        val titleView = chatActionInputBSF.titleView
                        val titleH =
                            if (titleView != null)
                                ActionInputBottomSheetFragmentType1.measureVisibleHeight(
                                    titleView
                                )
                            else 0
                        val messageView = chatActionInputBSF.messageView
                        val messageH =
                            if (messageView != null)
                                ActionInputBottomSheetFragmentType1.measureVisibleHeight(
                                    messageView
                                )
                            else 0
                        val buttonsLayout = chatActionInputBSF.buttonsLayout
                        val cardInputTopInset =
                            if (buttonsLayout != null)
                                ActionInputBottomSheetFragmentType1.measureVisibleHeight(
                                    buttonsLayout
                                )
                            else 0
                        val primaryButton = chatActionInputBSF.primaryButton
                        val primaryH =
                            if (primaryButton != null)
                                ActionInputBottomSheetFragmentType1.measureVisibleHeight(
                                    primaryButton
                                )
                            else 0
                        val recyclerView = chatActionInputBSF.recyclerView
                        // This is the difference between ViewUtils2.getFullHeight and the list's
                        // own measuredHeight, or 0 with no list.
                        val cardInputBottomInset =
                            if (recyclerView != null)
                                (ViewUtils2.getFullHeight(recyclerView) -
                                        (recyclerView.measuredHeight))
                            else 0
                        // For example, a 2000 px screen gives a cap of 1600. With close 48, title
                        // 60, message 120, buttons 0, primary 56 and a difference of 16, the parts
                        // total 300 and the list gets 1300.
                        val newRecyclerHeight =
                            maxHeight -
                                closeButtonH -
                                titleH -
                                messageH -
                                cardInputTopInset -
                                primaryH -
                                cardInputBottomInset
                        if (recyclerView != null) {
                            val layoutParams = recyclerView.layoutParams
                            // layoutParams is reassigned only when the height actually changes, so
                            // an unchanged height asks for no new layout.
                            if (layoutParams != null && layoutParams.height != newRecyclerHeight) {
                                layoutParams.height = newRecyclerHeight
                                recyclerView.layoutParams = layoutParams
                            }
                        }
                        // BottomSheetBehavior.from throws IllegalArgumentException when the parent
                        // carries no such behavior. The sheet is set to state 3, and skipCollapsed
                        // keeps it from resting collapsed.
                        val viewParent = view.parent
                        val behavior: BottomSheetBehavior<*> =
                            BottomSheetBehavior.from(viewParent as View)
                        behavior.setState(3)
                        behavior.skipCollapsed = true
                    } else {
                        val recyclerView = chatActionInputBSF.recyclerView
                        if (recyclerView != null) {
                            val layoutParams = recyclerView.layoutParams
                            if (layoutParams != null && layoutParams.height != -2) {
                                layoutParams.height = -2
                                recyclerView.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
            7 -> {
                val expandablePageLayout = target as ExpandablePageLayout
                val orientationHelper = expandablePageLayout.orientationHelper
                orientationHelper.refresh()
            }
            else -> {
                // This is the fallback for every kind not listed above, and a target of another
                // type throws ClassCastException here.
                AccordionSnippetType12View.update(target as AccordionSnippetType12View)
            }
        }
    }
}
