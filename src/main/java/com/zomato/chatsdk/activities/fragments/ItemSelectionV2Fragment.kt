/*
 * Loads an item-selection question for a chat conversation, shows its options in a 12-span grid
 * and lets the user step each option's quantity up or down. onCreate builds the repo and view
 * model, subscribes to its status, selection, action and error streams, then starts the load.
 * onViewCreated binds the views and sets up the list. Stepper taps change the count held in the
 * repo's option, post it and refresh the submit state. A submit result posted on the action stream
 * goes to the host, if the host implements ItemSelectionListener.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.helpers.SnippetSpacingAndColorProvider
import com.zomato.chatsdk.activities.helpers.SpacingConfigProvider
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.zomato.chatsdk.chatcorekit.network.service.QuestionPageApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.renderers.ItemSelectionV2VR
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionV2Snippet
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import com.zomato.chatsdk.utils.helpers.ActionCallback
import com.zomato.chatsdk.viewmodels.ItemSelectionV2ViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.icontext.IconTextViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ItemSelectionV2Fragment : BaseFragment() {

    /**
     * Callback for the hosting context. onAttach picks it up only when the context implements it,
     * and handleAction passes each non-null submit result to onSubmit.
     */
    interface ItemSelectionListener : ActionCallback {
        fun onSubmit(data: ItemSelectionV2Repo.ItemSelectionV2SubmitData)
    }

    /**
     * Set in onCreate from a ViewModelProvider scoped to this fragment. The stepper callbacks and
     * handlers reach it through safe calls.
     */
    @JvmField
    var viewModel: ItemSelectionV2ViewModel? = null
    /**
     * Stays null when the host does not implement ItemSelectionListener, and then submit results
     * are dropped.
     */
    @JvmField
    var listener: ItemSelectionListener? = null

    /**
     * These view references are null until onViewCreated assigns them. Handlers that run before
     * then touch nothing, because every access is a safe call.
     */
    var backArrow: ZIconFontTextView? = null
    var titleView: ZTextView? = null
    var pageTitleView: ZTextView? = null
    var recyclerView: RecyclerView? = null
    var submitButton: ZButton? = null
    var noContentView: ChatSDKNoContentView? = null
    var rootLayout: LinearLayout? = null

    /**
     * Shared by every ItemSelectionV2VR row. It changes the StepperActionContent stored in the
     * repo, so the repo's option, not the row data, holds the current count.
     */
    private val snippetActionListener = object : ItemSelectionV2Snippet.SnippetActionListener {
        override fun onIncrement(itemData: ItemSelectionV2Data) {
            viewModel?.run {
                val optionId = itemData.id
                // The return inside run leaves onIncrement itself. An unknown id, content that is
                // not StepperV2Data, or a missing action content all end the call without any
                // change.
                val option = repo.findOption(optionId) ?: return
                val stepperV2Data = option.content as? StepperV2Data ?: return
                val content = stepperV2Data.action?.content as? StepperActionContent ?: return

                // A null max means no upper limit and a null interval means steps of 1. Example:
                // currValue 4, interval 2, max 5 gives 6 > 5, so the count stays at 4 and the
                // maxQuantityBreach text, if any, goes to errorLiveData and is shown as a toast.
                val maxValue = content.maxValue?.toInt() ?: Int.MAX_VALUE
                val interval = content.interval?.toInt() ?: 1
                if (content.currValue + interval <= maxValue) {
                    content.currValue += interval
                    // The fragment's observer on selectionLiveData calls refreshSubmitState again
                    // when this value arrives.
                    selectionLiveData.postValue(optionId to content.currValue)
                    refreshSubmitState()
                } else {
                    content.maxQuantityBreach?.let { errorLiveData.postValue(it) }
                }
            }
        }

        override fun onDecrement(itemData: ItemSelectionV2Data) {
            viewModel?.run {
                val optionId = itemData.id
                val option = repo.findOption(optionId) ?: return
                val stepperV2Data = option.content as? StepperV2Data ?: return
                val content = stepperV2Data.action?.content as? StepperActionContent ?: return

                // A null min means 0. Example: currValue 1, interval 2 gives -1 < 0, so nothing
                // changes. Unlike increment, no error message is posted here.
                val minValue = content.minValue?.toInt() ?: 0
                val interval = content.interval?.toInt() ?: 1
                if (content.currValue - interval >= minValue) {
                    content.currValue -= interval
                    selectionLiveData.postValue(optionId to content.currValue)
                    refreshSubmitState()
                }
            }
        }

        override fun onItemClick(itemData: ItemSelectionV2Data) {
            // no-op
        }
    }

    /**
     * Created with the fragment and kept across view recreation. The same instance is handed to
     * the RecyclerView and to both spacing providers in onViewCreated.
     */
    val adapter = UniversalAdapter(
        arrayListOf(
            ItemSelectionV2VR(snippetActionListener),
            IconTextViewRendererType1(),
            ZSeparatorWithTextVR()
        )
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener unchanged.
        if (context is ItemSelectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model factory receives this repo. When the provider already holds a view model
        // for this fragment, that instance is returned and this repo goes unused.
        val repo = ItemSelectionV2Repo(
            RetrofitHelper.createService(
                QuestionPageApi::class.java,
                "CHAT"
            )
        )
        val factory = ItemSelectionV2ViewModel.Factory(repo)
        viewModel = ViewModelProvider(this, factory)[ItemSelectionV2ViewModel::class.java]

        // The observers use the fragment as lifecycle owner, not the view, so they last across
        // view recreation and are bound once per fragment instance.
        viewModel?.statusLiveData?.observeWithOwner(this, Observer { handleStatus(it) })
        viewModel?.selectionLiveData?.observeWithOwner(this, Observer { handleSelection(it) })
        viewModel?.actionLiveData?.observeWithOwner(this, Observer { handleAction(it) })
        viewModel?.errorLiveData?.observeWithOwner(this, Observer { handleError(it) })

        // The load starts before any view exists, so a status can arrive before onViewCreated
        // runs.
        loadItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_item_selection_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        backArrow = view.findViewById(R.id.item_selection_back_arrow)
        titleView = view.findViewById(R.id.item_selection_title)
        pageTitleView = view.findViewById(R.id.item_selection_page_title)
        recyclerView = view.findViewById(R.id.item_selection_recycler_view)
        noContentView = view.findViewById(R.id.item_selection_no_content_view)
        submitButton = view.findViewById(R.id.item_selection_submit_button)

        val toolbar: Toolbar = view.findViewById(R.id.item_selection_tool_bar)
        rootLayout = view.findViewById(R.id.root_layout)
        // Back pops the activity's fragment back stack rather than finishing the activity.
        backArrow?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        backArrow?.setIconData(
            ZIconData.createFromIconData(
                iconText = ChatSdkGlobals.app.getString(R.string.icon_font_back),
                color1 = R.attr.color_text_default
            )
        )

        // The header comes from the ARG_INPUT_DATA action's pageHeader. If that argument is
        // missing or of another type, null text data is passed.
        titleView?.setTextData(
            ZTextData.createFromTextData(
                type = 25,
                textData = (arguments?.getSerializable(ARG_INPUT_DATA) as? ItemSelectionV2ChatAction)?.pageHeader,
                colorAttr = R.attr.color_text_default
            )
        )

        // The screen starts in the loading layout. The re-applied status below then overrides it
        // if one was already delivered.
        showNoContentView()
        noContentView?.setProgressBarVisibility(true)
        // A status delivered before this view existed is applied again, since the observer does
        // not repeat it for a recreated view.
        viewModel?.statusLiveData?.value?.let { handleStatus(it) }

        recyclerView?.run {
            val spacingConfigProvider = SpacingConfigProvider(
                spacing = ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_base),
                adapter = this@ItemSelectionV2Fragment.adapter
            )

            val customLayoutProvider = ItemSelectionAdapterProvider(this@ItemSelectionV2Fragment)
            // Twelve spans let ItemSelectionAdapterProvider give each row its own span width.
            // Predictive item animations are turned off for this manager.
            val gridLm = object : SpanLayoutConfigGridLayoutManager(
                context,
                12,
                spanLayoutConfigProvider = customLayoutProvider
            ) {
                override fun supportsPredictiveItemAnimations() = false
            }
            // With this set, detached children go back to the recycled-view pool instead of being
            // kept with the manager.
            gridLm.recycleChildrenOnDetach = true
            layoutManager = gridLm

            adapter = this@ItemSelectionV2Fragment.adapter
            // Two decorations are stacked: the base spacing from SpacingConfigProvider, then
            // SnippetSpacingDecoration with extra spacing and the secondary background color.
            addItemDecoration(ItemDecorationWrapper(spacingConfigProvider))
            val spacingAndColorProvider = SnippetSpacingAndColorProvider(
                WeakReference(context),
                this@ItemSelectionV2Fragment.adapter
            )
            val snippetSpacingDecoration = SnippetSpacingDecoration(
                spacingConfigurationProvider = spacingAndColorProvider,
                spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                backgroundColor = getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                context = context
            )
            addItemDecoration(snippetSpacingDecoration)
        }
    }

    /**
     * Hides the title, list and submit button and shows the no-content view. Each caller sets the
     * progress bar itself: on for loading, off for errors.
     */
    private fun showNoContentView() {
        pageTitleView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        submitButton?.visibility = View.GONE
        noContentView?.visibility = View.VISIBLE
    }

    /**
     * Needs ARG_QUESTION_ID and ARG_CONVERSATION_ID in the arguments. When either is missing it
     * tracks an event, shows a retry toast and returns, so no request is made and the status does
     * not change.
     */
    fun loadItems() {
        val questionId = arguments?.getString(ARG_QUESTION_ID)
        if (questionId == null) {
            ChatEventTracker.trackEvent(eventName = "ITEM_SELECTION_V2_QUESTION_ID")
            ChatViewUtils.showToastIfAdded(this, ChatUiKitInitializer.getString2(R.string.chat_sdk_retry_toast))
            return
        }
        val conversationId = arguments?.getString(ARG_CONVERSATION_ID)
        if (conversationId == null) {
            ChatEventTracker.trackEvent(eventName = "ITEM_SELECTION_V2_CONVERSATION_ID")
            ChatViewUtils.showToastIfAdded(this, ChatUiKitInitializer.getString2(R.string.chat_sdk_retry_toast))
            return
        }
        // apiParams is null when ARG_INPUT_DATA is absent or not an ItemSelectionV2ChatAction, and
        // it is passed on as null.
        viewModel?.loadQuestion(
            questionId,
            (arguments?.getSerializable(ARG_INPUT_DATA) as? ItemSelectionV2ChatAction)?.apiParams,
            conversationId
            )
    }

    /**
     * Loading shows the spinner, and success reveals the title, list and button. Both error
     * statuses keep the no-content view but stop the spinner. Null or any other status leaves the
     * screen as it is.
     */
    private fun handleStatus(status: ChatCoreApiStatus?) {
        when (status) {
            ChatCoreApiStatus.LOADING -> {
                showNoContentView()
                noContentView?.setProgressBarVisibility(true)
            }
            ChatCoreApiStatus.SUCCESS -> {
                noContentView?.visibility = View.GONE
                pageTitleView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.VISIBLE
                submitButton?.visibility = View.VISIBLE
            }
            ChatCoreApiStatus.ERROR, ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                showNoContentView()
                noContentView?.setProgressBarVisibility(false)
            }
            else -> Unit
        }
    }

    /**
     * The posted id and count are not read here; every selection only triggers a submit-state
     * refresh.
     */
    private fun handleSelection(result: Pair<String?, Int>?) {
        viewModel?.refreshSubmitState()
    }

    private fun handleAction(data: ItemSelectionV2Repo.ItemSelectionV2SubmitData?) {
        data?.let { listener?.onSubmit(it) }
    }

    /**
     * showIfAdded-style toast means the message is shown only while the fragment is added; null
     * errors are ignored.
     */
    private fun handleError(err: String?) {
        err?.let { ChatViewUtils.showToastIfAdded(this, it) }
    }

    /**
     * Keys of the argument bundle that loadItems and onViewCreated read. They must match the keys
     * used by whoever builds this fragment's arguments.
     */
    companion object {
        private const val ARG_QUESTION_ID = "ARG_QUESTION_ID"
        private const val ARG_INPUT_DATA = "ARG_INPUT_DATA"
        private const val ARG_CONVERSATION_ID = "ARG_CONVERSATION_ID"

    }
}
