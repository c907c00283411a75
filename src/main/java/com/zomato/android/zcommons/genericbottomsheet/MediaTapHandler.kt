/*
 * Runs one of two actions picked by the kind fixed at construction. Kind 0 takes a recycler view
 * argument and posts a task on the target sheet's own recycler view after 250 ms. Every other kind
 * treats the argument as a chat fragment and opens the local media item held as target, using the
 * extra value only as the view passed for images. Both branches return Unit.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.net.Uri
import android.view.View

import androidx.camera.camera2.internal.C
import androidx.recyclerview.widget.RecyclerView

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.utils.helpers.openFile

/**
 * Function whose behaviour is chosen by [kind]: kind 0 posts a delayed task on a bottom sheet's
 * recycler view, any other kind opens a local media item in a [ChatMainWindowFragment].
 */
class MediaTapHandler(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument is only cast and never used; an argument that is not a RecyclerView
                // throws.
                arg as RecyclerView
                val sheet = target as BaseGenericBottomSheet
                sheet.recyclerView.postDelayed(C(3, sheet, extra as Int?), 250L)
                return Unit
            }
            else -> {
                val fragment = arg as ChatMainWindowFragment
                val item = target as LocalMediaItemData
                // Image, video and PDF items each open in their own way; any other media type does
                // nothing.
                when (item.mediaType) {
                    LocalMediaType.IMAGE -> fragment.openExpandedImage(
                        extra as View?,
                        item.uri,
                        item.uri
                    )
                    LocalMediaType.VIDEO -> {
                        val url = item.uri
                        // The item's URI serves as the video URL, and its duration is converted to
                        // Int before being passed on.
                        val duration: Int? = item.duration.toInt()
                        val context = fragment.context
                        val activity = fragment.activity
                        // The keyboard is hidden only while the fragment has an activity;
                        // openVideo is skipped silently when no listener is set.
                        if (activity != null) {
                            ChatViewUtils.hideKeyboard(activity, context)
                        }
                        fragment.listener?.openVideo(url, null, duration)
                    }
                    LocalMediaType.PDF -> {
                        // The PDF is opened only from a fragment that is currently added.
                        val addedFragment = if (fragment.isAdded) fragment else null
                        if (addedFragment != null) {
                            val activity = addedFragment.activity
                            // Only open the file while the hosting activity is still alive.
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                activity.openFile(Uri.parse(item.uri))
                            }
                        }
                    }
                    else -> Unit
                }
                return Unit
            }
        }
    }
}
