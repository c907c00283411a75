/*
 * One callable whose work is picked by an integer kind: it casts the untyped target to the type
 * that kind expects and returns a value or Unit. Depending on kind, it builds a form action
 * handler, reads snippet fields, gets a stories view model, gives haptic feedback, builds a volume
 * helper, attaches a chat header, looks up a dimension or squares landscape list items. A target
 * of the wrong type throws ClassCastException. Nothing is cached, so each invoke repeats the work.
 */
package com.application.edition.commons.genericForm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetView
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetDataType18
import com.application.zomato.eduikit.imagetext.type18.ImageTextType18ViewHolder
import com.application.zomato.eduikit.imagetext.type31.DTImageTextSnippetDataType31
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView
import com.jalmevel.dining.stories.EdStoriesFragment
import com.jalmevel.dining.stories.repo.StoryDetailsRepo
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel
import com.zomato.android.zcommons.filters.pills.view.AnimatingPillView
import com.zomato.android.zmediakit.video.helper.viewhelper.VolumeViewHelper
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ImageTextSnippetType41View
import java.lang.ref.WeakReference

/**
 * Shared function body: [kind] selects which operation runs on [target].
 */
class GenericFormLazyFactory(private val target: Any?, private val kind: Int) : () -> Any? {
    /**
     * Kinds 1, 3, 4 and 10 only read a property, while 2, 6 and the fallback act for their side
     * effects and return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as GenericFormListingFragment
            val activity: FragmentActivity = fragment.requireActivity()
            // Holding the activity weakly lets it be garbage-collected while the handler still
            // exists.
            val reference = WeakReference(activity)
            GenericFormListingFragment.FormActionHandler(fragment, reference)
        }
        1 -> (target as AccordionSnippetView).data
        // Here the target is itself a function; a null target runs nothing and still yields Unit.
        2 -> {
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
        3 -> {
            val data: EdImageTextSnippetDataType18? = (target as ImageTextType18ViewHolder).currentData
            data?.toggleImageData
        }
        4 -> {
            val data: DTImageTextSnippetDataType31? = (target as ImageTextSnippetView).data
            data?.subtitle1Icon
        }
        5 -> {
            val fragment = target as EdStoriesFragment
            val repo: StoryDetailsRepo = fragment.storiesRepo
            val factory = EdStoriesViewModel.Factory(repo)
            // ViewModelProvider returns the instance already scoped to this fragment if one
            // exists, so the factory and repo are used only on first creation.
            ViewModelProvider(fragment, factory)[EdStoriesViewModel::class.java]
        }
        6 -> {
            val hapticView: View? = (target as AnimatingPillView).pillButton
            // Feedback is enabled first because performHapticFeedback does nothing on a view with
            // haptic feedback disabled.
            hapticView?.isHapticFeedbackEnabled = true
            hapticView?.performHapticFeedback(6)
            Unit
        }
        7 -> {
            val playerView = target as ZomatoVideoPlayerView
            val volumeView = playerView.findViewById<View>(ticketnew.android.ui.R.id.zvideo_volume)
            val viewModel = playerView.viewModel
            VolumeViewHelper(volumeView, viewModel)
        }
        8 -> {
            val fragment = target as ChatMainWindowFragment
            val inflater = LayoutInflater.from(fragment.context)
            val toolbar: Toolbar = fragment.appbarLayoutToolBar
            // Inflating against the toolbar without attaching gives the header toolbar-style
            // layout params and returns the header view itself, which is then added by hand.
            val view = inflater.inflate(ticketnew.android.ui.R.layout.layout_header_type1, toolbar, false)
            toolbar.addView(view)
            ChatHeaderViewHolder(view, fragment)
        }
        9 -> androidx.core.text.DimensionLookup.pixelSize(ticketnew.android.ui.R.dimen.v2_stepper_width_normal, target as Context)
        10 -> (target as ImageTextSnippetType41View).snippetData
        else -> {
            // A null target is allowed and does nothing. An unmeasured item (0 by 0) is left
            // unchanged, and a 300 by 200 item becomes 300 by 300.
            val holder = target as ViewRendererHolder<*>?
            // Make landscape items square, sized by their width
            if (holder != null && holder.itemView.width > holder.itemView.height) {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.height = holder.itemView.width
                layoutParams.width = holder.itemView.width
                holder.itemView.layoutParams = layoutParams
            }
            Unit
        }
    }
}
