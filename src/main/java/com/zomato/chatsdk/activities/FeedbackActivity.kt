/*
 * Runs a feedback form screen. onCreate reads the intent extras, builds a
 * FeedbackActivityViewModel over a FeedbackActivityRepo backed by MessagingApi, registers
 * observers on the view model's LiveData streams, and then starts the fetch. Fetched feedback
 * flows into bindFeedback, which fills the title, rating row and question views. Answers typed or
 * toggled in those views are written straight into the question objects held by
 * viewModel.repo.feedback, so the repository holds the answers. A session that arrives without
 * feedback ends the screen with result code 555, and the retry state swaps the whole form for the
 * retry layout.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.fragment.TaggedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatcorekit.network.response.RatingTags
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.FeedbackRatingViewDataFactory
import com.zomato.chatsdk.curator.NoContentViewFactory
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.FeedbackActivityRepo
import com.zomato.chatsdk.viewmodels.FeedbackActivityViewModel
import com.zomato.chatsdk.views.ChatEditTextView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class FeedbackActivity : BaseAppCompactActivity() {
    var appBarLayout: AppBarLayout? = null
    var backArrow: ZIconFontTextView? = null
    var conversationId: String? = null
    var experienceTextView: ZTextView? = null
    var feedbackId: String? = null
    var noFeedbackImageView: ZRoundedImageView? = null
    var noFeedbackMessageView: ZTextView? = null
    var noFeedbackTitleView: ZTextView? = null
    var noFeedbackView: LinearLayout? = null
    var invalidStateButton: ZButton? = null
    var progressBar: ProgressBar? = null
    var rateItemsContainer: FeedbackRateView? = null
    var ratingTextView: ZTextView? = null
    var retryLayout: ChatSDKNoContentView? = null
    var scrollView: ScrollView? = null
    var submitButton: ZButton? = null
    var submitButtonContainer: FrameLayout? = null
    /**
     * Taken from each bound feedback, including null.
     */
    var submitSuccessPopup: AlertData? = null
    var tagsLayout: LinearLayout? = null
    var titleView: ZTextView? = null
    var viewModel: FeedbackActivityViewModel? = null
    /**
     * Last tracked visibility of the retry screen, kept so that retry events fire only when it
     * changes.
     */
    var retryScreenVisible = false


    /**
     * Shared by every ChatEditTextView that populateTags creates; each callback edits the matching
     * question inside the selected rating of viewModel.repo.feedback.
     */
    val questionAnswerListener =
        object : ChatEditTextView.Listener {
            override fun onOptionToggled(
                questionId: Int,
                optionId: Int,
            ) {
                // With no view model, the toggle is ignored.
                val viewModel = viewModel ?: return
                val feedback = viewModel.repo.feedback
                val questions = (feedback)?.selectedFeedbackRating?.questions
                val question: QuestionsAndTags? = questions?.firstOrNull { it.questionID == questionId }
                val option: RatingTags? = question?.options?.firstOrNull { it.id == optionId }
                // Selecting an option that is not yet selected in a singleSelect question clears
                // every option first, and the flip below then selects it. For example, with A
                // selected and B not, toggling B clears A and then selects B. Toggling the already
                // selected A skips the clear and only deselects A, so no option is left selected.
                if (option != null && !option.selected && question?.questionType == "singleSelect") {
                    (question.options)?.forEach { it.selected = false }
                }
                option?.let { it.selected = !it.selected }
                // The questionLiveData observer in onCreate rebuilds the rating items from the
                // repository and then updates this question's item.
                viewModel.questionLiveData.setValue(question)
                // The value is not read: any post makes the observer rerun setupSubmitButton.
                viewModel.submitButtonStateLiveData.setValue(true)
            }

            override fun onTextChanged(
                questionId: Int,
                inputText: String,
            ) {
                val viewModel = viewModel ?: return
                val feedback = viewModel.repo.feedback
                val questions = (feedback)?.selectedFeedbackRating?.questions
                // Text for an id that matches no question is dropped.
                questions?.firstOrNull { it.questionID == questionId }?.apply {
                    textAnswer = inputText
                }
                viewModel.submitButtonStateLiveData.setValue(true)
            }
        }

    /**
     * The button text and clickability are restored and the loader is hidden. It runs on every
     * submitButtonStateLiveData post and from finishFeedbackFlow. The declared exception comes
     * from ChatSdkGlobals.requireApplication.
     */
    @Throws(ChatSdkInitializationException::class)
    fun setupSubmitButton() {
        progressBar?.visibility = View.GONE
        submitButton?.text =
            ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_submit_review)
        submitButton?.isClickable = true
    }

    fun finishIfNoFeedback(channel: ChatSessionPubSubChannel?) {
        // Acts only when the feedback is null, and that includes a null channel, which is then put
        // into the result as a null "session" extra. A channel that carries feedback leaves the
        // screen open.
        if (channel?.feedback == null) {
            val intent = Intent()
            intent.putExtra("session", channel)
            setResult(555, intent)
            finish()
        }
    }

    /**
     * The session the server returned for a submit (or carried in its error), handed over directly or
     * through the submit-success alert's button: it goes back to the chat window like one that arrives
     * without feedback.
     */
    fun onSessionInfoReceived(session: ChatSessionPubSubChannel?) {
        finishIfNoFeedback(session)
    }

    /** The submit-success alert's button: passes on the session captured when the alert was shown. */
    fun onChannelButtonClicked(channel: ChatSessionPubSubChannel?) {
        onSessionInfoReceived(channel)
    }

    /** Ends the submit in progress: the loader and blanked, unclickable button set while loading are restored. */
    fun finishFeedbackFlow() {
        setupSubmitButton()
    }

    fun bindFeedback(feedback: Feedback?) {
        // Without a view model, only the view-binding part below runs.
        if (viewModel != null) {
            val feedbackRatingData =
                intent.getSerializableExtra("feedbackRatingViewData") as? FeedbackRatingViewData
            // Both ids come from the intent extra and are both null when that extra is missing.
            // The pair is handed as is to selectRating.
            val ids = Pair(feedbackRatingData?.id, feedbackRatingData?.feedbackRatingId)
            // The first feedback received is kept in the repository
            viewModel?.repo?.let { repo ->
                if (repo.feedback == null) {
                    // Later feedback does not replace the stored object, so answers written into
                    // it survive a rebind. If the first value bound is null, the next one still
                    // fills the slot.
                    repo.feedback = feedback
                }
            }
            viewModel?.selectRating(ids)
            viewModel?.submitButtonStateLiveData?.setValue(true)
        }
        submitSuccessPopup = feedback?.submitSuccessPopup
        bindTitle(feedback?.formTitle)
        ViewUtils2.setTextData(
            experienceTextView,
            ZTextData.create(
                type = 25,
                text = feedback?.questionnaireTitle,
                colorAttr = R.attr.color_text_secondary,
            ),
        )
        ViewUtils2.setTextData(
            ratingTextView,
            ZTextData.create(
                type = 15,
                text = viewModel?.getSelectedRating()?.ratingName,
                colorAttr = R.attr.color_text_secondary,
            ),
        )


        // The rating is converted to an Int and used as the selected position in the rating row.
        // It is set before setData below.
        viewModel?.getSelectedRating()?.rating?.toInt()?.let { rating ->
            rateItemsContainer?.setSelectedPosition(rating)
        }
        // Questionnaire entries for which the factory returns null are left out of the row.
        rateItemsContainer?.setData(
            (viewModel?.repo?.feedback)?.questionnaire?.mapNotNull {
                FeedbackRatingViewDataFactory.toViewData(it)
            } as? ArrayList)
        rateItemsContainer?.interaction =
            RatingSelectListener(
                this@FeedbackActivity,
            )

        // When there is no selected rating or it cannot be converted, this returns early and
        // leaves the previous question views in place.
        populateTags(FeedbackRatingViewDataFactory.toViewData(viewModel?.getSelectedRating()) ?: return)
    }

    fun updateRetryState(
        shouldEnableRetry: Boolean,
        shouldShowRetryButtonProgress: Boolean,
    ) {
        // The retry button spinner is set from the second flag whichever layout is shown.
        retryLayout?.setProgressBarVisibility(shouldShowRetryButtonProgress)
        // Retry mode hides the app bar, the form and the submit area. Otherwise the reverse is
        // true.
        if (shouldEnableRetry) {
            retryLayout?.visibility = View.VISIBLE
            appBarLayout?.visibility = View.GONE
            scrollView?.visibility = View.GONE
            submitButtonContainer?.visibility = View.GONE
        } else {
            retryLayout?.visibility = View.GONE
            appBarLayout?.visibility = View.VISIBLE
            scrollView?.visibility = View.VISIBLE
            submitButtonContainer?.visibility = View.VISIBLE
        }
        // The retry screen counts as visible only when retry is enabled and no spinner is showing.
        // For example, (true, true) shows the retry layout with its spinner but is tracked as
        // gone.
        val isRetryScreenVisible = shouldEnableRetry && !shouldShowRetryButtonProgress
        // Track only changes of the retry screen visibility
        if (retryScreenVisible != isRetryScreenVisible) {
            ChatEventTracker.trackEventWithMetadata(
                if (isRetryScreenVisible) "RETRY_SCREEN_VISIBLE" else "RETRY_SCREEN_GONE",
                hashMapOf(
                    "screen_name" to "feedback_screen",
                    "retryButtonEnabled" to retryLayout?.refreshButtonVisibility.toString(),
                    "feedback_id" to feedbackId.toString(),
                ),
            )
        }
        // Stored after the comparison, so the next call compares against this state.
        retryScreenVisible = isRetryScreenVisible
    }

    fun populateTags(feedbackRatingViewData: FeedbackRatingViewData) {
        // Cleared first so that a rebind replaces the question views rather than appending to
        // them. One ChatEditTextView is created for each question.
        tagsLayout?.removeAllViews()
        feedbackRatingViewData.questions?.forEach {
            val questionView = ChatEditTextView(tagsLayout?.context, questionAnswerListener)
            questionView.setData(it)
            tagsLayout?.addView(questionView)
        }
    }

    fun bindTitle(title: String?) {
        // The listener is set again on every title bind, replacing the previous one.
        backArrow?.setOnClickListener { onBackPressed() }

        ViewUtils2.setTextData(
            titleView,
            ZTextData.create(
                type = 25,
                text = title ?: ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_add_review),
                colorAttr = R.attr.color_text_default,
            ),
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first, so the keyboard is hidden and the event tracked after the activity has
        // begun finishing.
        super.onBackPressed()
        ChatViewUtils.hideKeyboardForActivity(this, this)
        ChatEventTracker.trackEvent("FEEDBACK_ON_BACK_PRESSED")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feedback)
        appBarLayout = findViewById(R.id.appBarLayout)
        backArrow = findViewById(R.id.back_arrow)
        experienceTextView = findViewById(R.id.experience)
        noFeedbackImageView = findViewById(R.id.no_feedback_image_view)
        noFeedbackMessageView = findViewById(R.id.no_feedback_message)
        noFeedbackTitleView = findViewById(R.id.no_feedback_title)
        noFeedbackView = findViewById(R.id.no_feedback_view)
        invalidStateButton = findViewById(R.id.invalid_state_button)
        progressBar = findViewById(R.id.progress_bar)
        rateItemsContainer = findViewById(R.id.rate_items_container)
        ratingTextView = findViewById(R.id.rating_text)
        retryLayout = findViewById(R.id.retry_layout)
        scrollView = findViewById(R.id.scrollView)
        submitButton = findViewById(R.id.submit_button)
        submitButtonContainer = findViewById(R.id.submit_button_container)
        tagsLayout = findViewById(R.id.tagsLayout)
        titleView = findViewById(R.id.titlee)

        // Both ids are nullable; in the tracking maps below they become the text "null" when
        // missing.
        conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID")
        feedbackId = intent.getStringExtra("feedbackId")

        // The view model is created only while the activity is neither finishing nor destroyed.
        // When it is null, every later viewModel?. call is skipped, including the fetch.
        viewModel =
            if (!isFinishing && !isDestroyed) {
                val factory =
                    FeedbackActivityViewModel.Factory(
                        FeedbackActivityRepo(
                            RetrofitHelper.createService(MessagingApi::class.java, "CHAT"),
                        ),
                    )
                ViewModelProvider(this, factory)[FeedbackActivityViewModel::class.java]
            } else {
                null
            }

        // The pair is (shouldEnableRetry, shouldShowRetryButtonProgress).
        viewModel?.retryStateLiveData?.observeWithOwner(this) { this.updateRetryState(it.first, it.second) }
        viewModel?.sessionLiveData?.observeWithOwner(this) { this.finishIfNoFeedback(it) }
        viewModel?.feedbackLiveData?.observeWithOwner(this) { this.bindFeedback(it) }
        viewModel?.questionLiveData?.observeWithOwner(this) {
            // Rebuilds the whole rating list from the repository's questionnaire and then updates
            // the single changed question.
            rateItemsContainer?.setData(
                (viewModel?.repo?.feedback)?.questionnaire?.mapNotNull { FeedbackRatingViewDataFactory.toViewData(it) } as? ArrayList)
            rateItemsContainer?.updateItem(it)
        }
        // The emitted value is ignored, so any post resets the button.
        viewModel?.submitButtonStateLiveData?.observeWithOwner(this) { this.setupSubmitButton() }

        val feedbackRatingViewData = intent.getSerializableExtra("feedbackRatingViewData") as? FeedbackRatingViewData

        ChatEventTracker.trackEventWithMetadata(
            "OPENED_CSAT",
            hashMapOf(
                "var1" to feedbackRatingViewData?.ratingName.toString(),
                "feedback_id" to feedbackId.toString(),
            ),
        )
        scrollView?.let {
            it.setBackgroundColor(ViewUtils2.getColorFromToken(it.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        }

        // Submit clicks go to a TaggedClickListener built with this activity.
        submitButton?.setOnClickListener(TaggedClickListener(this, 6))
        val feedback = intent.getSerializableExtra("feedback") as? Feedback
        this.submitButton?.let { button ->
            val submitButtonData = feedback?.bottomButton ?: ButtonData().apply {
                text = ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_submit_review)
                type = "solid"
                size = "large"
                bgColor = ChatUiKitInitializer.getAccentColorData()
                color = ColorData(bucketData = BucketData(ColorToken.COLOR_BUTTON_PRIMARY_LABEL))
            }
            button.setButtonData(submitButtonData)
        }

        // The retry layout is prefilled with the something-went-wrong view, and retry clicks go to
        // a RetryClickListener.
        retryLayout?.setData(NoContentViewFactory.buildSomethingWentWrongView())
        retryLayout?.setInteraction(RetryClickListener(this))
        // Runs last so that every observer above is registered before the data arrives.
        viewModel?.fetchFeedback()
    }

    companion object {
        /**
         * The extra keys must match the ones read in onCreate and bindFeedback. feedback and
         * feedbackRatingViewData are read back with getSerializableExtra and a safe cast, so an
         * unexpected type arrives as null.
         */
        fun createIntent(
            context: Context,
            feedback: Feedback?,
            feedbackRatingViewData: FeedbackRatingViewData?,
            conversationId: String?,
            feedbackId: String?,
        ): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("feedback", feedback)
            intent.putExtra("feedbackRatingViewData", feedbackRatingViewData)
            intent.putExtra("EXTRA_CONVERSATION_ID", conversationId)
            intent.putExtra("feedbackId", feedbackId)
            return intent
        }
    }
}
