package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment.ImageSource
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon

/**
 * The chat screen, opened by [com.zomato.chatsdk.init.ChatSdkGlobals.createIntent]. It hosts
 * [ChatMainWindowFragment]; the intent's extras become the fragment's arguments, and the
 * "query_params" map is the payload api vars the conversation is started with. It is the
 * attachment listener the window's attachment picks reach, and the window's host
 * ([ChatMainWindowFragment.ChatMainWindowInteraction]): its attachment button opens the attachment sheet.
 */
class ChatSDKMainActivity : BaseAppCompactActivity(), AddAttachmentFragment.AttachmentSelectionListener,
    ChatMainWindowFragment.ChatMainWindowInteraction {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the chat window itself.
        if (savedInstanceState == null) {
            val args = Bundle(intent?.extras ?: Bundle()).apply {
                putSerializable("ARG_PAYLOAD_API_VARS", intent?.getSerializableExtra("query_params"))
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatMainWindowFragment().apply { arguments = args })
                .commit()
        }
    }

    /** A location pick opens the share-location screen with the draft text and the reply it answers. */
    override fun onIconSelected(icon: AttachmentIcon, initialInputText: String, replyData: ReplyData?) {
        if (icon == AttachmentIcon.LOCATION) {
            startActivity(
                Intent(this, ChatSdkShareLocationActivity::class.java)
                    .putExtra(ChatSdkShareLocationActivity.INITIAL_INPUT_TEXT, initialInputText)
                    .putExtra(ChatSdkShareLocationActivity.REPLY_DATA, replyData)
            )
        }
    }

    /** A picker's result goes to the chat window, which adds the picked media to its input. */
    override fun onActivityResultReceived(activity: FragmentActivity, result: ActivityResult) {
        (supportFragmentManager.fragments.firstOrNull() as? ChatMainWindowFragment)?.handleActivityResult(activity, result)
    }

    /** Taken or picked media open in the preview over the chat window. */
    override fun onMediaSelected(
        imageSource: ImageSource,
        maxSelectable: Int,
        minSelectable: Int,
        uris: ArrayList<String>,
        initialInputText: String,
        replyData: ReplyData?,
        channelId: Int?,
        chooseType: ChatMediaChooseType,
        maxDuration: Long,
        minDuration: Long,
    ) {
        val preview = ImagePreviewFragment().apply {
            arguments = bundleOf(
                ImagePreviewFragment.IMAGE_SOURCE to imageSource,
                ImagePreviewFragment.URIS to uris,
                ImagePreviewFragment.MAX_SELECTABLE to maxSelectable,
                ImagePreviewFragment.INITIAL_INPUT_TEXT to initialInputText,
                ImagePreviewFragment.REPLY_DATA to replyData,
                ImagePreviewFragment.CHANNEL_ID to (channelId ?: -1),
                ImagePreviewFragment.CHOOSE_TYPE to chooseType,
                ImagePreviewFragment.MAX_DURATION to maxDuration,
                ImagePreviewFragment.MIN_DURATION to minDuration,
            )
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, preview).addToBackStack(null).commit()
    }

    /** The input's attachment button: the attachment sheet over the chat window, closed by back or by a pick. */
    override fun onCustomReplyBoxAction(type: String, replyData: ReplyData?, windowState: ChatWindowState?, content: CustomReplyBoxContent?) {
        val sheet = AddAttachmentFragment().apply {
            arguments = bundleOf(
                "initial_input_text" to type,
                "initial_reply_data" to replyData,
                "chat_window_state" to windowState,
                "custom_reply_box_content" to content,
            )
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).addToBackStack(null).commit()
    }

    // The window's other requests have no handler in this host; they do nothing, as before it was the listener.
    override fun onRefresh() {}
    override fun onItemSelectionAction(itemSelectionV2ChatAction: ItemSelectionV2ChatAction, itemId: String?, iosString: String?) {}
    override fun onTextReply(text: String, replyData: ReplyData?, position: Int?) {}
    override fun onChoiceSelected(choice: String, value: String?, position: Int?) {}
    override fun onBubbleClicked(data: BaseBubbleData) {}
    override fun onBubbleProgress(data: BaseBubbleData, progress: Float) {}
    override fun showTextInputBottomSheet(dataFragment: TextInputBottomSheetFragmentData) {}
    override fun showAudioBottomSheet(dataFragment: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData, tag: String, replyData: ReplyData?, position: Int?) {}
    override fun showFormBottomSheet(formBottomSheetData: FormBottomSheetData) {}
    override fun showFormReview(formBottomSheetData: FormBottomSheetData) {}
    override fun onActionInputSubmitted(actionInputData: ActionInputBottomSheetType1Data, chatData: ZiaBaseChatBubbleDataInterface?, response: Any?) {}
    override fun onOptionPositionChanged(position: Int) {}
    override fun onRefreshRequested() {}
    override fun onCloseRequested() {}
    override fun openUrl(url: String, title: String?, requestCode: Int?) {}
    override fun openVideo(url: String?, key: String?, duration: Int?) {}
    override fun showActionInputBottomSheet(actionInputData: ActionInputBottomSheetType1Data, chatData: ZiaBaseChatBubbleDataInterface?, extraData: Any?) {}

    /** The window's exit (its error page's 'Try again', a logged-out user): the page ends with that code. */
    override fun onExitChat(exitCode: Int) {
        setResult(exitCode)
        finish()
    }

    @Suppress("DEPRECATION")
    private fun superOnBackPressed() = super.onBackPressed()

    companion object {
        /** Runs the activity's inherited back handling, bypassing any back handling of its own. */
        @JvmStatic
        fun callSuperOnBackPressed(activity: ChatSDKMainActivity) {
            activity.superOnBackPressed()
        }
    }
}
