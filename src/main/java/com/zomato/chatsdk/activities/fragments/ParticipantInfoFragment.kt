/*
 * Shows the participants of a chat conversation. onViewCreated binds the views and gets a
 * ChatViewModel scoped to the hosting activity. It then asks the view model's repo to fetch
 * participants for the conversation id passed in the arguments. The LOADING, SUCCESS and ERROR
 * states that arrive on participantInfoLiveData drive the progress bar, the retry button, the
 * participant count and the list shown by a UniversalAdapter. As an MQTT TopicMessageListener, it
 * updates one row's online flag and last-seen text when a last-seen event arrives for that row's
 * topic. It removes itself from the MQTT client in onDestroy.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.response.MqttLastSeenEvent
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.chatuikit.rv.renderers.ParticipantInfoItemVR
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.formatLastSeen
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ParticipationInfoRepo
import com.zomato.chatsdk.utils.helpers.ActionCallback
import com.zomato.chatsdk.viewmodels.ChatViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.mqtt.TopicMessageListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

class ParticipantInfoFragment :
    BaseFragment(),
    BaseChatSDKView,
    TopicMessageListener {
    private lateinit var progressBar: ProgressBar
    private lateinit var numberOfParticipants: ZTextView
    private var viewModel: ChatViewModel? = null
    private var host: ParticipantInfoHost? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var backArrow: ZIconFontTextView
    private lateinit var title: ZTextView
    private lateinit var pageTitle: ZTextView
    /**
     * The adapter is built once per fragment instance with a single renderer,
     * ParticipantInfoItemVR, and is attached to the RecyclerView again each time onViewCreated
     * runs.
     */
    private val adapter = UniversalAdapter(arrayListOf(ParticipantInfoItemVR()))
    /**
     * This value is returned as the page name, while getPageId returns the same text as a separate
     * literal.
     */
    private val tag = "ParticipantInfoFragment"

    override fun showRetryButton(
        visible: Boolean,
        animate: Boolean,
    ) {
        // The explicit super<BaseChatSDKView> call picks the interface's default implementation
        // rather than any implementation inherited through BaseFragment.
        super<BaseChatSDKView>.showRetryButton(visible, animate)
    }

    override fun setLoading(
        b: Boolean,
        isLoading: Boolean,
    ) {
        super<BaseChatSDKView>.setLoading(b, isLoading)
    }

    /**
     * The loader is the progressBar, which the LiveData observer shows and hides directly, so the
     * BaseChatSDKView loader hooks do nothing here.
     */
    override fun setLoaderVisible(visible: Boolean) {
    }

    override fun showNoContentView() {
        super<BaseChatSDKView>.showNoContentView()
    }

    /**
     * Returning 0 together with isLoaderVisible returning false tells BaseChatSDKView that there
     * are no retries and no visible loader.
     */
    override fun getRetryCount(): Int = 0

    override fun isLoaderVisible(): Boolean = false

    override fun hideLoader() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null when the activity does not implement ParticipantInfoHost.
        if (context is ParticipantInfoHost) host = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_participant_info, container, false)

    override fun onDestroy() {
        // If mqttClient is null, the removal is skipped; otherwise the client stops delivering
        // messages to this fragment before it is destroyed.
        ChatMqttManager.mqttClient?.removeListener(this)
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar)
        numberOfParticipants = view.findViewById(R.id.number_of_participants)
        recyclerView = view.findViewById(R.id.recyclerView)
        backArrow = view.findViewById(R.id.back_arrow)
        title = view.findViewById(R.id.title)
        pageTitle = view.findViewById(R.id.page_title)

        // A ViewModel is requested only from a live activity, so viewModel stays null if the
        // activity is finishing or destroyed. Every later step that needs it is then skipped.
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                val repo =
                    ParticipationInfoRepo(
                        RetrofitHelper.createService(
                            MessagingApi::class.java,
                            "CHAT",
                        ),
                    )
                // The ViewModel is scoped to the activity, so an existing ChatViewModel is reused.
                // In that case the factory is not called and the repo built just above goes
                // unused.
                viewModel =
                    ViewModelProvider(
                        it,
                        ChatViewModel.Factory(repo),
                    ).get(ChatViewModel::class.java)
            }
        }

        // Observing with viewLifecycleOwner ties the observer to this view's lifetime, so a
        // recreated view registers a fresh observer instead of keeping a stale one.
        viewModel?.participantInfoLiveData?.observeWithOwner(
            viewLifecycleOwner,
            {
                when (it.status) {
                    ChatCoreApiStatus.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    ChatCoreApiStatus.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        showRetryButton(false, false)
                        // An empty or null item list leaves the count and the list as they were,
                        // and the count view keeps its current visibility.
                        if (!it.data?.items.isNullOrEmpty()) {
                            numberOfParticipants.visibility = View.VISIBLE
                            // The "%,d" pattern groups digits with the locale's separator; for
                            // example, 1234 items show as "1,234" in an English locale. The ?: 0
                            // fallback cannot be reached because the list was just checked to be
                            // non-empty.
                            numberOfParticipants.text =
                                String.format("%,d", it.data?.items?.size ?: 0)
                            adapter.setItems(it.data?.items)
                        }
                    }
                    // Both error statuses hide the progress bar and show the retry button with
                    // animation.
                    ChatCoreApiStatus.ERROR, ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                        progressBar.visibility = View.GONE
                        showRetryButton(true, true)
                    }
                    else -> {
                        // Any status other than the three handled above shows the no-content view.
                        showNoContentView()
                    }
                }
            },
        )

        backArrow.setOnClickListener {
            activity?.onBackPressed()
        }

        ViewUtils.setIconData(
            backArrow,
            ZIconData.create(
                code = ChatSdkGlobals.app.getString(R.string.icon_font_back_thick),
                color = R.color.sushi_black,
            ),
        )

        // The as? cast gives null when the argument is missing or of another type, and the title
        // then falls back to the participants string.
        val conversationResponse = arguments?.getSerializable("ARG_CONVERSATION") as? ConversationResponse

        ViewUtils.setTextData(
            title,
            ZTextData.create(
                25,
                color = R.color.sushi_grey_900,
                text = conversationResponse?.conversationName ?: ChatSdkGlobals.app.getString(R.string.chat_sdk_participants),
            ),
        )

        ViewUtils.setTextData(
            pageTitle,
            ZTextData.create(
                36,
                colorAttr = R.attr.color_text_default,
                text = ChatSdkGlobals.app.getString(R.string.chat_sdk_group_info),
            ),
        )

        // The count starts hidden and is shown only after a SUCCESS with at least one item.
        numberOfParticipants.visibility = View.GONE

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // No fetch is started without a conversation id argument or a view model. The observer
        // above is already attached when the fetch begins.
        arguments?.getString("ARG_CONVERSATION_ID")?.let {
            viewModel?.repo?.fetchParticipantInfo(it)
        }
    }

    override fun setChatHeader(headerData: ChatHeaderData) {
        // Nothing to do here
    }

    override fun clearErrorState() {
    }

    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {
    }

    override fun onTimestampUpdated(timestamp: Long) {
    }

    override fun getNoContentView(): ChatSDKNoContentView? = null

    override fun getAppBarLayout(): AppBarLayout? = null

    override fun getPageName(): String = tag

    override fun getPageId(): String = "ParticipantInfoFragment"

    override fun onMessageReceived(
        topic: String?,
        message: String?,
    ) {
        // If the JSON does not parse, or its data is absent or is not a last-seen event, the check
        // below fails and the message is ignored.
        val mqttResponse = ChatUtils.fromJson(MqttMessageData::class.java, message)?.data

        if (mqttResponse is MqttLastSeenEvent) {
            // Index is -1 when no participant matches the topic
            val index = adapter.items.indexOfFirst { it is ParticipantInfoItemData && it.userTopic == (topic ?: "") }
            // The payload's online flag is true only when status equals 1; for example, status 0
            // gives false. The last-seen text is null unless lastSeenTime converts to a Long and
            // viewModel is present.
            adapter.updateItem(
                index,
                ParticipantInfoItemVR.Payload.LastSeenPayload(
                    if (mqttResponse.status == 1) true else false,
                    if (mqttResponse.lastSeenTime?.toLong() != null &&
                        viewModel != null
                    ) {
                        // The earlier null check on the same conversion is what makes the !! here
                        // hold.
                        formatLastSeen(
                            mqttResponse.lastSeenTime?.toLong()!!,
                        )
                    } else {
                        null
                    },
                ),
            )
        }
    }

    /**
     * Topic-received and topic-subscribed callbacks need no handling on this screen.
     */
    override fun onTopicReceived(message: String?) {
    }

    override fun onTopicsSubscribed(topic: Array<String>) {
    }

    /**
     * ParticipantInfoHost adds nothing to ActionCallback; onAttach picks up an activity that
     * implements it as host.
     */
    interface ParticipantInfoHost : ActionCallback

    companion object
}
