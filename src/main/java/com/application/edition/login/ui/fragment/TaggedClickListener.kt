/*
 * Routes clicks for many unrelated views through one listener: actionType picks a branch and
 * target is cast to the type that branch expects. Most branches read the target's interaction or
 * listener and its bound data, then forward the matching click action; safe calls skip the
 * callback when the receiver is null. The feedback branch is the largest: it hides the keyboard,
 * builds tracking metadata from the current rating and answers, then submits those answers through
 * the view model's repo. A target of the wrong type for its actionType throws ClassCastException
 * at the cast, and any actionType outside 0 to 13 falls to the video branch.
 */
package com.application.edition.login.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsBillBoardSnippetView
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarView
import com.zomato.android.zmediakit.feedbackMediaSnippet.PhotoViewHolder
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.Questionnaire
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.views.ChatEditTextView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.snippets.V4RatingView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.ImageTextV2Type48Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import ticketnew.android.ui.R

/**
 * target is stored untyped and cast only inside onClick, so a mismatch between target and
 * actionType shows up on the first click, not when the listener is built.
 */
class TaggedClickListener(val target: Any?, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val i = LoginFragment.Companion
                // Casts target to LoginFragment and passes its context with a fixed web-view
                // deeplink to openDeeplink on h_2.b. The safe call skips this when h_2.b is null.
                h_2.b?.openDeeplink(
                    (target as LoginFragment).requireContext(),
                    "edition://dt_webview?url=https://cdn.example/privacy_policy.html"
                )
            }
            1 -> {
                val hubsBillBoardSnippetView: HubsBillBoardSnippetView =
                    target as HubsBillBoardSnippetView
                val interaction =
                    hubsBillBoardSnippetView.interaction
                // The callback still fires, with a null action, when data or its subtitle icon is
                // missing; only a null interaction suppresses it.
                interaction?.onSecondaryAction(
                    hubsBillBoardSnippetView.data?.subtitleIconData?.clickAction
                )
            }
            2 -> {
                val edHeaderSnippetType1View: EdHeaderSnippetType1View =
                    target as EdHeaderSnippetType1View
                val interaction2 =
                    edHeaderSnippetType1View.interaction
                // As in branch 1, a missing data or rightButtonData sends null to the interaction
                // rather than skipping the call.
                interaction2?.onHeaderSnippetType1ButtonClick(
                    edHeaderSnippetType1View.data?.rightButtonData?.clickAction
                )
            }
            3 -> {
                val dTImageTextSnippetType32View: DTImageTextSnippetType32View =
                    target as DTImageTextSnippetType32View
                val interaction3 =
                    dTImageTextSnippetType32View.interaction
                interaction3?.onActionClicked(dTImageTextSnippetType32View.snippetData?.clickAction)
            }
            4 -> {
                SearchToolbarView.INITIAL_FLAGS
                // target is cast to a nullable Context. If it is null or findActivity returns null
                // nothing happens; otherwise the found activity's back handling runs.
                ViewUtils2.findActivity(target as Context?)?.onBackPressed()
            }
            5 -> {
                val photoViewHolder: PhotoViewHolder = target as PhotoViewHolder
                val photo: Photo? = photoViewHolder.photo
                // Both the photo and the listener must be present. The dismissal reports the
                // holder's adapterPosition at click time.
                if (photo != null) {
                    val listener = photoViewHolder.listener
                    if (listener != null) {
                        listener.onPhotoDismissed(photo, photoViewHolder.adapterPosition)
                    }
                }
            }
            6 -> {
                val feedbackActivity: FeedbackActivity = target as FeedbackActivity
                val linearLayout: ViewGroup? = feedbackActivity.tagsLayout
                val childCount: Int? = linearLayout?.childCount
                // Hides the soft keyboard for every ChatEditTextView in tagsLayout; children of
                // other types fail the safe cast and are skipped.
                if (childCount != null && childCount > 0) {
                    for (i2 in 0 until childCount) {
                        val chatEditTextView =
                            linearLayout?.getChildAt(i2) as? ChatEditTextView

                        val editTextView: EditText? = chatEditTextView?.editText
                        if (editTextView != null) {
                            ChatViewUtils.hideSoftInput(
                                editTextView,
                                feedbackActivity
                            )
                        }
                    }
                }

                val viewFeedbackActivityViewModel = feedbackActivity.viewModel
                val ratingstext: String? =
                    viewFeedbackActivityViewModel?.currentRating()?.ratingName
                // ratingName goes through toString, so a missing view model or rating is tracked
                // as the text "null".
                val ratingPair = Pair(
                    "var1",
                    ratingstext.toString()
                )
                // Answers are keyed by question id. Text questions store the typed answer,
                // multiselect and singleSelect store ChatUtils.toJson of the selected options'
                // tags, and any other type stores an empty string. For example, options tagged a,
                // b, c with b and c selected give toJson of the list [b, c].
                val answers: HashMap<String, String?> =
                    HashMap()
                viewFeedbackActivityViewModel?.repo
                    ?.feedback
                    ?.selectedFeedbackRating
                    ?.questions?.let { list ->
                        for (questionData in list) {
                            val questionId = questionData.questionID.toString()
                            val questionType = questionData.questionType
                            val value: String? = if (questionType == "text") {
                                questionData.textAnswer
                            } else if (questionType == "multiselect"
                                || questionType == "singleSelect"
                            ) {
                                questionData.options?.let { optionsData ->
                                    ChatUtils.toJson(
                                        optionsData.asSequence().filter { it.selected }
                                            .map { it.tag.toString() }.toList()

                                    )
                                }
                            } else {
                                ""
                            }
                            // answers is a HashMap, so a repeated question id overwrites the
                            // earlier entry.
                            answers[questionId] = value
                        }

                    }

                // With no view model the map is not serialised and var2 becomes "null". Otherwise
                // it is the JSON of answers, an empty map when no questions are selected.
                val answerPair = Pair(
                    "var2",
                    (if (viewFeedbackActivityViewModel != null) ChatUtils.toJson(answers) else null).toString()
                )

                val selectedDataPair = Pair(
                    "var3",
                    viewFeedbackActivityViewModel?.currentRating()?.selectedData
                        .toString()
                )
                val feedbackIdPair = Pair(
                    "feedback_id",
                    feedbackActivity.feedbackId.toString()
                )
                // The event is tracked before the submission below and whether or not that
                // submission runs.
                ChatEventTracker.trackEventWithMetadata(
                    "CLICKED_FEEDBACK_SUBMIT",
                    hashMapOf(ratingPair, answerPair, selectedDataPair, feedbackIdPair)
                )
                if (viewFeedbackActivityViewModel != null) {
                    val sessionId = feedbackActivity.conversationId
                    val feedbackId = feedbackActivity.feedbackId
                    val questionnaires = ArrayList<Questionnaire>()
                    val repo = viewFeedbackActivityViewModel.repo
                    // Unlike the tracking map, each question becomes a Questionnaire with its id,
                    // the ids of its selected options and its text answer, whatever its type. Null
                    // option ids are dropped, and the list is null when options is null.
                    repo.feedback?.selectedFeedbackRating?.questions?.let { questions ->
                        for (questionData in questions) {
                            // ids of the selected options only
                            val selectedIds = questionData.options
                                ?.filter { it.selected }
                                ?.mapNotNullTo(ArrayList<Int>()) { it.id }
                            questionnaires.add(
                                Questionnaire(questionData.questionID, selectedIds, questionData.textAnswer)
                            )
                        }
                    }
                    // Pairs the activity's conversationId and feedbackId with both the selected
                    // rating's id and its feedbackRatingId. questionnaires is empty when there is
                    // no selected rating or it has no questions.
                    repo.submitCsat(
                        SubmitCSAT(
                            sessionId,
                            feedbackId,
                            repo.feedback?.selectedFeedbackRating?.id,
                            repo.feedback?.selectedFeedbackRating?.feedbackRatingId,
                            questionnaires
                        )
                    )
                }
            }
            7 -> {
                val rating: V4RatingView = target as V4RatingView
                // The subtitle callback fires only when the bound data has a click action,
                // although that action is not passed to it.
                if (rating.currentData?.clickAction != null) {
                    val interaction =
                        rating.interaction
                    if (interaction != null) {
                        interaction.onSubtitleClick()
                    }
                }
            }
            8 -> {
                val chatHistoryCheckBoxSnippetView: CheckBoxSnippetType1View =
                    target as CheckBoxSnippetType1View
                // Each click flips the leading and the trailing checkbox separately, so two that
                // start out of step stay out of step.
                val checkBox: CompoundButton = chatHistoryCheckBoxSnippetView.checkBox
                checkBox.setChecked(!checkBox.isChecked)

                val checkBoxTrailing: CompoundButton =
                    chatHistoryCheckBoxSnippetView.trailingCheckBox
                checkBoxTrailing.setChecked(!checkBoxTrailing.isChecked)
            }
            9 -> {
                ImageTextV2Type48Snippet.constantValue
            }
            10 -> {
                val type79: ZV2ImageTextSnippetType79 =
                    target as ZV2ImageTextSnippetType79
                val interaction5 =
                    type79.listener
                // The listener is told first, then the right side is redrawn from snippetData as
                // it stands after that call.
                interaction5?.onV2ImageTextSnippetType79RightButtonClicked(type79.snippetData)
                val rightLoaderView: View? = type79.rightLoaderView
                val zButton: ZButton? = type79.rightButton
                // When a loader is requested, the button is hidden with INVISIBLE so it keeps its
                // space, and the loader is shown. Otherwise the button is rebound and the loader
                // removed with GONE.
                if (type79.snippetData?.shouldShowRightButtonLoader == true) {
                    zButton?.setVisibility(View.INVISIBLE)
                    rightLoaderView?.setVisibility(View.VISIBLE)
                } else {
                    zButton?.setButtonData(
                        type79.snippetData?.rightContainer?.button,
                        R.dimen.dimen_0
                    )
                    type79.bindRightButton(
                        type79.snippetData?.rightContainer?.button,
                        zButton
                    )
                    // Uses rightButtonDrawablePadding converted by toPixelSize when it is set,
                    // else the sushi_spacing_micro dimension resolved against the snippet's
                    // context.
                    zButton?.setCompoundDrawablePadding(
                        type79.snippetData?.rightButtonDrawablePadding?.let {
                            ViewUtils2.toPixelSize(it)
                        } ?: ViewUtils2.dimenPixelSize(
                            R.dimen.sushi_spacing_micro,
                            type79.context
                        )
                    )
                    rightLoaderView?.setVisibility(View.GONE)
                }
            }
            11 -> {
                val type22: ZV3ImageTextSnippetType22 =
                    target as ZV3ImageTextSnippetType22
                val rightIconView: View? = type22.rightIconView
                if (rightIconView != null) {
                    // Haptic feedback runs on the icon even when no interaction or click action
                    // exists to handle the tap.
                    rightIconView.performHapticFeedback(3)
                }
                val interaction7 = type22.interaction
                if (interaction7 != null) {
                    // The callback runs only when both the interaction and the right icon's click
                    // action are non-null.
                    type22.snippetData?.rightIcon?.clickAction?.let {
                        interaction7.onV3ImageTextSnippetType22RightIconClick(it)
                    }
                }
            }
            12 -> {
                val v4ImageTextSnippetView: V4ImageTextSnippetView =
                    target as V4ImageTextSnippetView
                val interaction8 =
                    v4ImageTextSnippetView.interaction
                // Nothing is forwarded when the bound data or its click action is null.
                v4ImageTextSnippetView.data?.clickAction?.let {
                    interaction8?.onV4ImageTextSnippetDataType20Clicked(it)
                }
            }
            13 -> {
                val textSnippetType15View: TextSnippetType15View =
                    target as TextSnippetType15View
                val interaction9 =
                    textSnippetType15View.interaction
                // Forwards the bottom button's click action, which may be null when currentData or
                // bottomButtonData is missing.
                interaction9?.onTextSnippetType15BottomButtonClicked(
                    textSnippetType15View.currentData?.bottomButtonData?.clickAction
                )
            }
            else -> {
                // Every actionType not matched above lands here, not only a dedicated code, so an
                // unexpected value still casts target to VideoTextSnippetView.
                val videoTextSnippetView: VideoTextSnippetView =
                    target as VideoTextSnippetView
                val listener = videoTextSnippetView.listener
                listener?.onMuteToggled()
            }
        }
    }
}
