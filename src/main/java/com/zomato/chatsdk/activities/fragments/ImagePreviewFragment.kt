/*
 * Previews media before it is sent. The arguments read in onCreate fill the fields, and showMedia
 * turns mediaUris into pager pages through ChatMediaUtils. The input snippet calls back through
 * InputInteraction. Results from onFilesSelected, onFilesCaptured and handleActivityResult all go
 * to addMedia, which appends new uris and rebuilds the pages. mediaUris is the shared state:
 * attachment requests size the picker limit from it, and onSendText hands a copy of it to the
 * listener before ChatMediaUtils.resetActivityState runs.
 */
package com.zomato.chatsdk.activities.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.camera.camera2.internal.compat.E
import androidx.viewpager2.widget.ViewPager2
import com.application.edition.cart.base.ClickListener
import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ImagePreviewItemVR
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.UUID
import ticketnew.android.ui.R

/**
 * Shows the media just taken or picked, one page each, with an input for a message to send with
 * them. More media can be added from the input's camera and library icons, up to the selectable
 * limit; sending hands the media and the message to the listener and closes the preview.
 */
class ImagePreviewFragment : ImagePreviewBaseFragment(), BaseMessageInputSnippet.InputInteraction {

    /** Where the previewed media came from. */
    enum class ImageSource {
        CAMERA,
        LIBRARY,
    }

    /**
     * Receives a copy of the uris, the typed text, the reply data and the channel id. The reply
     * data is the argument's when the input passes none, and the channel id is null when no
     * CHANNEL_ID argument was given.
     */
    interface ImagePreviewListener {
        fun onMediaSubmitted(
            imageSource: ImageSource?,
            uris: ArrayList<String>,
            inputText: String,
            replyData: ReplyData?,
            channelId: Int?,
        )
    }

    /**
     * These views are bound in onCreateView. Reading the lateinit ones before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2
    lateinit var inputSnippet: BaseMessageInputSnippet
    var closeButton: ZIconFontTextView? = null

    /**
     * Set in onAttach from the context. It stays null when the host does not implement
     * ImagePreviewListener; sending then still resets the state but delivers nothing.
     */
    var listener: ImagePreviewListener? = null

    var imageSource: ImageSource? = null
    /**
     * The uris in page order. addMedia skips uris already in this list, but the initial list from
     * the URIS argument is taken as it is.
     */
    var mediaUris: ArrayList<String> = ArrayList()
    /**
     * The cap that additions respect. For example, with 5 and 3 uris present, addMedia accepts at
     * most 2 more, and attachment requests ask the picker for 2.
     */
    var maxSelectable: Int = ChatSdkConfigs.imageVideoMaxSelectable
    var initialInputText: String = ""
    var replyData: ReplyData? = null
    /**
     * onCreate uses -1 as the marker for a missing id, so a real channel id of -1 also reads as
     * null.
     */
    var channelId: Int? = null
    var chooseType: ChatMediaChooseType = ChatMediaUtils.getAllowedChooseType()
    var maxDuration: Long = ChatSdkConfigs.videoMaxDuration
    var minDuration: Long = ChatSdkConfigs.videoMinDuration

    /** The page shown; the last media is shown first. */
    var currentPosition: Int = 0

    /**
     * The pages have one renderer. The adapter is a property of the fragment, so it stays when the
     * view is recreated and is set on the new pager in onViewCreated.
     */
    val adapter = UniversalAdapter(arrayListOf(ImagePreviewItemVR()))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context doubles as the listener when it implements the interface.
        listener = context as? ImagePreviewListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Each argument falls back to its field's default. A missing or wrongly typed serializable
        // gives null or the default, and getInt and getLong return the passed default when the key
        // is absent.
        imageSource = args?.getSerializable(IMAGE_SOURCE) as? ImageSource
        @Suppress("UNCHECKED_CAST")
        mediaUris = (args?.getSerializable(URIS) as? ArrayList<String>) ?: ArrayList()
        maxSelectable = args?.getInt(MAX_SELECTABLE, maxSelectable) ?: maxSelectable
        initialInputText = args?.getString(INITIAL_INPUT_TEXT) ?: ""
        replyData = args?.getSerializable(REPLY_DATA) as? ReplyData
        channelId = args?.getInt(CHANNEL_ID, -1)?.takeIf { it != -1 }
        // as? binds tighter than ?:, so a missing or foreign choose type keeps the value from
        // ChatMediaUtils.getAllowedChooseType().
        chooseType = args?.getSerializable(CHOOSE_TYPE) as? ChatMediaChooseType ?: chooseType
        maxDuration = args?.getLong(MAX_DURATION, maxDuration) ?: maxDuration
        minDuration = args?.getLong(MIN_DURATION, minDuration) ?: minDuration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image_preview, container, false)
        viewPager = view.findViewById(R.id.view_pager)
        // The view is looked up as a ChatInputSnippet but kept as its base type, since only the
        // base input API is used.
        inputSnippet = view.findViewById<ChatInputSnippet>(R.id.input_snippet)
        closeButton = view.findViewById(R.id.close_button)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before showMedia, so the items it sets reach the pager.
        viewPager.adapter = adapter
        closeButton?.setOnClickListener(ClickListener(this, 7))
        inputSnippet.setBaseMessageInputInteraction(this)
        inputSnippet.setText(initialInputText)
        GalleryLazyAction(this, 8).invoke()
        showMedia()
    }

    /** Rebuilds the pages and moves to the last media once the pager has been laid out. */
    fun showMedia() {
        // Only CAMERA maps to UploadSource.CAMERA; LIBRARY and a null source both count as
        // GALLERY.
        val source = if (imageSource == ImageSource.CAMERA) UploadSource.CAMERA else UploadSource.GALLERY
        val items = ChatMediaUtils.buildLocalMediaItems(
            context,
            mediaUris.map { LocalMediaFile(UUID.randomUUID().toString(), it) },
            mediaUris.lastIndex,
            source,
        ).filterIsInstance<UniversalRvData>()
        adapter.setItems(items)
        // For example, 3 items give position 2. An empty list gives 0 instead of -1.
        currentPosition = (items.size - 1).coerceAtLeast(0)
        viewPager.post(E(this, 6))
    }

    private fun addMedia(files: List<String>) {
        // For example, with maxSelectable 5, mediaUris [a, b, c] and files [c, d, e, f], c is
        // dropped as already present and there is room for 5-3=2, so d and e are added and f is
        // lost. coerceAtLeast(0) keeps take from getting a negative count, which would throw, when
        // the initial list already exceeds the limit.
        mediaUris.addAll(files.filter { it !in mediaUris }.take((maxSelectable - mediaUris.size).coerceAtLeast(0)))
        showMedia()
    }

    override fun onSendText(textMessage: String, data: ReplyData?, iconType: ChatInputSnippet.RightIconTypes) {
        // A copy is sent, so later changes to mediaUris do not reach the listener. The input's
        // reply data wins over the argument's.
        listener?.onMediaSubmitted(imageSource, ArrayList(mediaUris), textMessage, data ?: replyData, channelId)
        // The reset runs only after the listener has received the media.
        ChatMediaUtils.resetActivityState(this)
    }

    override fun onTypingStatusChanged(status: BaseMessageInputSnippet.TypingStatus) {
    }

    override fun onAttachmentRequested(
        data: ReplyData?,
        icon: AttachmentIcon,
        iconsList: MediaIconsConfig?,
        initialInputText: String,
        receivedAttachments: ArrayList<*>?,
    ) {
        // This is how many more items fit. At or past the limit, the camera and library icons do
        // nothing; otherwise the same count limits both photos and videos.
        val remaining = maxSelectable - mediaUris.size
        if (remaining <= 0) return
        when (icon) {
            AttachmentIcon.CAMERA -> startCapture(
                videoMaxSelectable = remaining,
                imageMaxSelectable = remaining,
                chooseType = chooseType,
                videoMaxDuration = maxDuration,
                videoMinDuration = minDuration,
            )
            AttachmentIcon.LIBRARY -> startGalleryPick(
                selectionLimit = remaining,
                chooseType = chooseType,
                maxLength = maxDuration,
                minLength = minDuration,
            )
            else -> Unit
        }
    }

    override fun onFilesSelected(files: ArrayList<String>, category: Int?) {
        addMedia(files)
    }

    override fun onFilesCaptured(files: ArrayList<String>, category: Int?) {
        addMedia(files)
    }

    override fun handleActivityResult(activity: FragmentActivity, result: ActivityResult) {
        // Only RESULT_OK is read; a cancelled pick leaves the list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            addMedia(mediaPickerManager.getSelectedUris(result.data))
        }
    }

    /** A refused permission leaves the preview as it is. */
    override fun onPermissionGranted() {
    }

    /**
     * These are the argument keys onCreate reads. Callers must store URIS as a Serializable
     * ArrayList, CHANNEL_ID as an Int and the durations as Longs, or the defaults apply.
     */
    companion object {
        const val IMAGE_SOURCE = "IMAGE_SOURCE"
        const val URIS = "URIS"
        const val MAX_SELECTABLE = "MAX_SELECTABLE"
        const val INITIAL_INPUT_TEXT = "INITIAL_INPUT_TEXT"
        const val REPLY_DATA = "REPLY_DATA"
        const val CHANNEL_ID = "CHANNEL_ID"
        const val CHOOSE_TYPE = "CHOOSE_TYPE"
        const val MAX_DURATION = "MAX_DURATION"
        const val MIN_DURATION = "MIN_DURATION"
    }
}
