/*
 * Handles a tapped attachment icon on the chat window fragment. The camera, gallery or PDF picker
 * is opened, with a limit derived from media the view model already holds, and the tap is logged.
 * The activity is then told of the choice only while the fragment is added, the activity is alive
 * and the activity implements the attachment selection listener.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs

internal class AttachmentClickAction(val replyData: ReplyData?, val attachmentIcon: AttachmentIcon, val mediaIconsConfig: MediaIconsConfig?, val sourceName: String, val selectedItems: ArrayList<BaseLocalMediaData>) : (ChatMainWindowFragment) -> Unit {

    override fun invoke(fragment: ChatMainWindowFragment) {
        when (attachmentIcon) {
            // The capture limit is the configured maximum less the media already listed, and a
            // missing list counts as zero: with a maximum of 10 and 3 items held, 7 remain.
            AttachmentIcon.CAMERA -> fragment.startCapture(videoMaxSelectable = ChatSdkConfigs.imageVideoMaxSelectable - (fragment.viewModel?.ticketMediaList?.value?.size ?: 0), chooseType = ChatMediaUtils.getMediaChooseType(mediaIconsConfig?.allowedMediaTypes))
            // Media already picked from the gallery can be picked again, so it is added back to the limit
            AttachmentIcon.LIBRARY -> fragment.startGalleryPick(selectionLimit = (ChatSdkConfigs.imageVideoMaxSelectable - (fragment.viewModel?.ticketMediaList?.value?.size ?: 0))+( fragment.viewModel?.ticketMediaList?.value?.filter { (it as? LocalMediaItemData)?.uploadSource == UploadSource.GALLERY }?.size ?:0), file = ArrayList(selectedItems.mapNotNull { (it as? LocalMediaItemData)?.uri }), chooseType = ChatMediaUtils.getMediaChooseType(mediaIconsConfig?.allowedMediaTypes))
            // Only PDF files are offered. Icons other than these three open nothing but are still
            // tracked and reported.
            AttachmentIcon.PDF -> fragment.mediaPickerManager.launchFilePicker(fragment.pickerLauncher, listOf("application/pdf"))
            else -> {}
        }
        ChatEventTracker.trackEventWithMetadata(
            "CLICKED_ATTACHMENT_TYPE",
            hashMapOf(
                "var1" to attachmentIcon.toString(),
                "source" to "ticketingInputSnippet",))
        // The picker and tracking above run first; this check gates only the listener callback.
        if (!fragment.isAdded) {
            return
        }
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            (activity as? AddAttachmentFragment.AttachmentSelectionListener)?.onIconSelected(attachmentIcon, sourceName, replyData)
        }
    }
}
