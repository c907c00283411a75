/*
 * Shows one chat message bubble above a list of read receipts for that message. onCreate reads the
 * serialized bubble from the arguments, builds a view model scoped to the host activity and
 * registers an observer on its receipts LiveData. onViewCreated binds the views, renders the
 * bubble with a view chosen by its data type, and then calls fetchReadReceipts; the results come
 * back through the observer into the adapter. bubbleData, internalMessageId and viewModel are set
 * in onCreate and only read afterwards, so the lifecycle order onCreate then onViewCreated is what
 * makes them available. The loader and no-content methods from BaseChatSDKView are no-ops because
 * this screen drives its own progress bar.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.rv.renderers.ParticipantInfoItemVR
import com.zomato.chatsdk.chatuikit.snippets.AttachmentBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.TextBubbleView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.chatsdk.curator.ReadRecieptsCurator
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ReadReceiptsRepo
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.helpers.ActionCallback
import com.zomato.chatsdk.viewmodels.ReadReceiptsViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class ReadReceiptsFragment :
    BaseFragment(),
    BaseChatSDKView {
    /**
     * Built once with the fragment rather than with the view, and ParticipantInfoItemVR is its
     * only renderer. The observer fills it and onViewCreated attaches it to the list.
     */
    private val adapter = UniversalAdapter(arrayListOf(ParticipantInfoItemVR()))
    private var backArrow: ZIconFontTextView? = null
    private var chatHolder: LinearLayout? = null
    private var headerTitle: ZTextView? = null
    private var readIcon: ZIconFontTextView? = null
    private var readProgressBar: ProgressBar? = null
    private var readStatusText: ZTextView? = null
    private var recyclerView: RecyclerView? = null
    private var titleView: ZTextView? = null
    /**
     * Copied from bubbleData in onCreate and sent to fetchReadReceipts. A null value is sent as an
     * empty string.
     */
    private var internalMessageId: String? = null
    private var bubbleData: BaseBubbleData? = null
    private var listener: ReadReceiptsListener? = null
    private var viewModel: ReadReceiptsViewModel? = null

    /**
     * Also returned as the page id, so page id and page name are the same text.
     */
    private val tag = "ReadReceiptsFragment"

    override fun getPageId(): String = tag

    override fun getPageName(): String = "ReadReceiptsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReadReceiptsListener)?.let { this.listener = it }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing key and an object of another type both give null here, and null leads to the
        // early exit below.
        bubbleData = (arguments?.getSerializable("base_bubble_data_key") as? BaseBubbleData)

        // Returning here skips creating the view model, so viewModel stays null. The safe calls
        // later then skip both the observer and the fetch, and onViewCreated hides chatHolder.
        bubbleData ?: run {
            ChatEventTracker.logException(Exception("Message id passed null, closing.."), true)
            ChatMediaUtils.resetActivityState(this)
            return
        }

        // The view model is only built while the activity is neither finishing nor destroyed.
        // Because it is scoped to the activity, an existing instance of this class is reused and
        // the factory is used only when none exists yet.
        viewModel = activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { nonNullActivity ->
            val chatService = RetrofitHelper.createService(
                MessagingApi::class.java,
                "CHAT"
            )
            val repository = ReadReceiptsRepo(chatService)
            ViewModelProvider(
                nonNullActivity,
                ReadReceiptsViewModel.ReadReceiptsViewModelFactory(repository, ReadRecieptsCurator())
            )[ReadReceiptsViewModel::class.java]
        }

        internalMessageId = bubbleData?.internalMessageId
        // Registered in onCreate, before the views exist, so every view access inside uses a safe
        // call. The first component of the emitted pair is ignored. LOADING shows the progress
        // bar, ERROR and LOGOUT_USER_ERROR hide it, and any other status is ignored.
        viewModel?.receiptsLiveData?.observeWithOwner(this) { (_, resource) ->
            when (resource.status) {
                ChatCoreApiStatus.LOADING -> readProgressBar?.visibility = View.VISIBLE
                ChatCoreApiStatus.SUCCESS -> {
                    readProgressBar?.visibility = View.GONE
                    // When the data or its items are null, the progress bar is hidden but the
                    // adapter is not given new data.
                    resource.data?.items?.let { adapter.setData(it) }
                }
                ChatCoreApiStatus.ERROR -> readProgressBar?.visibility = View.GONE
                ChatCoreApiStatus.LOGOUT_USER_ERROR -> readProgressBar?.visibility = View.GONE
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_read_receipts, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<AppBarLayout>(R.id.appBarLayout)
        view.findViewById<Toolbar>(R.id.tool_bar)
        view.findViewById<LinearLayout>(R.id.title_holder)
        backArrow = view.findViewById(R.id.back_arrow)
        chatHolder = view.findViewById(R.id.chat_holder)
        headerTitle = view.findViewById(R.id.header_title)
        readIcon = view.findViewById(R.id.read_icon)
        readProgressBar = view.findViewById(R.id.read_progress_bar)
        readStatusText = view.findViewById(R.id.read_status_text)
        recyclerView = view.findViewById(R.id.recyclerView)
        titleView = view.findViewById(R.id.title)
        // Going through the back-pressed dispatcher lets the activity's own back handling decide
        // what closing means.
        backArrow?.setOnClickListener { _ -> requireActivity().onBackPressedDispatcher.onBackPressed() }

        backArrow?.setIconData(ZIconData.create(icon = ChatSdkGlobals.app.getString(R.string.icon_font_back_thick), iconColor = R.color.sushi_black))
        titleView.setTextData(ZTextData.create(textType = 25, title = getString(R.string.chat_sdk_message_info_fragment_title), colorId = R.color.sushi_grey_900))

        // Copied into a local so the type checks below can smart-cast it; bubbleData is a mutable
        // property.
        val data = bubbleData
        if (data != null) {
            // Without a context, nothing is rendered into chatHolder, but the holder is not hidden
            // either.
            context?.let { ctx ->
                headerTitle.setTextData(
                    ZTextData.create(
                        textType = 22,
                        title = ChatTimeFormatter.formatRelativeDate(data.timestamp),
                        colorId = R.color.sushi_grey_600
                    )
                )

                // The first matching type picks the view, so a data class matching more than one
                // branch gets the earlier view. The audio view gets a player view model scoped to
                // this fragment rather than the activity, with this fragment as its listener. An
                // unknown type yields null, and nothing is added.
                val bubbleView = when (data) {
                    is TextBubbleData -> TextBubbleView(ctx)
                    is ImageBubbleData -> ImageBubbleView(ctx)
                    is AudioBubbleData -> AudioBubbleView(
                        ctx,
                        audioViewModel = ViewModelProvider(
                            this,
                            AudioPlayerViewModel2.AudioPlayerViewModelFactory(false),
                        )[AudioPlayerViewModel2::class.java],
                        listener = this,
                    )

                    is DocBubbleData -> DocBubbleView(ctx)
                    is WebViewBubbleData -> WebViewBubbleSnippet(ctx)
                    is AttachmentBubbleData -> AttachmentBubbleSnippet(ctx)
                    else -> null
                }
                bubbleView?.let { view ->
                    view.setData(data)
                    // onCreateView inflates a fresh layout each time, so this adds the bubble to a
                    // new, empty holder and does not stack duplicates.
                    chatHolder?.addView(view)
                }
            }
        } else {
            // With no bubble data, the message area is hidden and only the header and receipt list
            // remain.
            chatHolder?.setVisibility(View.GONE)
        }

        readIcon?.setIconData(ZIconData.create(icon = ChatSdkGlobals.app.getString(R.string.icon_font_double_tick), iconColor = R.color.sushi_blue_500))
        readStatusText?.setTextData(ZTextData.create(textType = 24, title = getString(R.string.chat_sdk_read_by), colorId = R.color.sushi_grey_800))

        // The layout manager is set before the adapter so the list can lay out items as soon as
        // the adapter has data.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // This runs on every view creation, so returning to the fragment fetches again. The
        // conversation id is null when the argument is absent, and results reach the adapter only
        // through the observer set in onCreate.
        viewModel?.fetchReadReceipts(
            internalMessageId.orEmpty(),
            arguments?.getString("ARG_CONVERSATION_ID")
        )
    }

    /**
     * These BaseChatSDKView members report no loader, no app bar and zero retries, and ignore
     * setter calls.
     */
    override fun getNoContentView(): ChatSDKNoContentView? = null
    override fun clearErrorState() {}
    override fun hideLoader() {}
    override fun getAppBarLayout(): AppBarLayout? = null
    override fun getRetryCount(): Int = 0
    override fun setLoaderVisible(visible: Boolean) {}
    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {}
    override fun isLoaderVisible(): Boolean = false
    override fun setChatHeader(headerData: ChatHeaderData) {}

    /**
     * Adds nothing to ActionCallback and only marks a host activity as the listener picked up in
     * onAttach.
     */
    interface ReadReceiptsListener : ActionCallback

    companion object
}
