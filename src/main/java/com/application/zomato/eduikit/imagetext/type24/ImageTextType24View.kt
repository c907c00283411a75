/*
 * A list cell that shows an event date column on the left and a right card below it. The card
 * holds a top strip with two images, titles, a tag, a button, and a bottom area that is either in
 * a countdown "active" state or a "completed" state. setData stores the snippet data and binds
 * every section from it. The card background is applied last. While the cell is attached, a
 * CountDownTimer re-formats the bottom subtitle every second and rebinds the bottom area when it
 * finishes; detaching cancels the timer. Clicks on the cell or the bottom-right button are
 * forwarded to Interaction.onPrimaryClick with the click action of whichever button data is
 * currently shown.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.eduikit.custom.eventDateContainer.DTVerticalTextContainerData
import com.application.zomato.eduikit.custom.eventDateContainer.EventDataContainerView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.hasToggleAction
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getBorderColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import java.util.concurrent.TimeUnit

import ticketnew.android.ui.R

/**
 * Async-inflated cell, so the view fields stay null until onViewInflated runs, and every binder
 * call is guarded with a null-safe call.
 */
class ImageTextType24View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTImageTextSnippetDataType24> {

    /**
     * Callbacks supplied by the host; only onPrimaryClick is invoked anywhere in this class.
     */
    interface Interaction {
        fun onPrimaryClick(actionItemData: ActionItemData?)
        fun onSecondaryClick(actionItemData: ActionItemData?)
    }

    /**
     * View references looked up in onViewInflated; each stays null if the layout lacks that id.
     */
    private var leftContainer: EventDataContainerView? = null
    private var rightContainer: ConstraintLayout? = null
    private var topContainer: LinearLayout? = null
    private var leftImage: ZRoundedImageView? = null
    private var rightImage: ZRoundedImageView? = null
    private var topContainerTitle: StaticTextView? = null
    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var tagView: ZTag? = null
    private var bottomButton: ZButton? = null
    private var bottomContainerTitle: StaticTextView? = null
    private var bottomContainerSubtitle: StaticTextView? = null
    internal var bottomContainerRightButton: ZButtonWithLoader? = null

    /**
     * Last value passed to setData, read later by the timer, click handlers and button updates;
     * null until the first bind.
     */
    @JvmField internal var data: DTImageTextSnippetDataType24? = null
    /**
     * Non-null only while attached and only if timeLeft was positive at attach time.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Sends the click action of the currently shown bottom button to the host. If toggle data with
     * a toggle action is present, the button is also put into its loading state via
     * runAfterLayout(null, true).
     */
    fun handleClick() {
        interaction?.onPrimaryClick(getCurrentRCBottomContainerButtonData()?.clickAction)
        data?.toggleButtonData?.let {
            if (it.hasToggleAction()) {
                bottomContainerRightButton?.runAfterLayout(null, true)
            }
        }
    }

    /**
     * Picks the button data the bottom-right button currently represents. Toggle data takes
     * priority: for example, with toggle data in the SELECTED state it returns stateSelected, even
     * when the timer is active. Without toggle data it uses the active-state button while
     * isTimerActive is true, otherwise the completed-state button.
     */
    private fun getCurrentRCBottomContainerButtonData(): ButtonData?{
        return if(data?.toggleButtonData!=null){
            if(data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                data?.toggleButtonData?.stateSelected
            }else{
                data?.toggleButtonData?.stateUnselected
            }
        }else{
            if(data?.isTimerActive == true){
                data?.rightContainerData?.bottomContainer?.activeStateData?.buttonData
            }else{
                data?.rightContainerData?.bottomContainer?.completedStateData?.buttonData
            }
        }
    }

    private fun setLeftContainerData(leftContainerData: DTVerticalTextContainerData?){
        leftContainer?.setData(leftContainerData)
    }

    /**
     * The active state takes its subtitle from the hh/mm/ss template, filled in from timeLeft,
     * rather than binding the subtitle text as given.
     */
    private fun setRCBottomContainerActiveState(bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?){
        updateBottomButton(bottomContainerData?.activeStateData?.toggleButtonData?.currentState, bottomContainerData?.activeStateData?.buttonData)
        bottomContainerTitle?.let { AtomicViewBinder.bindText(it, bottomContainerData?.activeStateData?.titleData) }
        updateBottomTimerSubtitle(bottomContainerData)
    }

    /**
     * The completed state binds its subtitle text as given, with no time substitution.
     */
    private fun setRCBottomContainerCompletedState(bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?){
        updateBottomButton(bottomContainerData?.completedStateData?.toggleButtonData?.currentState, bottomContainerData?.completedStateData?.buttonData)
        bottomContainerTitle?.let { AtomicViewBinder.bindText(it, bottomContainerData?.completedStateData?.titleData) }
        bottomContainerSubtitle?.let { AtomicViewBinder.bindText(it, bottomContainerData?.completedStateData?.subtitleData) }
    }

    // Active state only while an end time is set and time is still left
    internal fun setRCBottomContainerData(bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?){
        // Example: with endTime 0 and timeLeft 5000 the completed state is shown, because both
        // values must be positive for the active state.
        if ((bottomContainerData?.endTime ?: 0L) > 0 && (data?.timeLeft ?: 0L) > 0) {
            setRCBottomContainerActiveState(bottomContainerData)
        } else {
            setRCBottomContainerCompletedState(bottomContainerData)
        }
    }

    /**
     * Both images are bound at the size_48 by size_60 dimensions.
     */
    private fun setRCTopContainerData(topContainerData: DTImageTextSnippetDataType24.RightContainer.TopContainer?){
        topContainerTitle?.let { AtomicViewBinder.bindText(it, topContainerData?.titleData) }
        leftImage?.bindRoundedImageWithDefaults(
            topContainerData?.leftImageData,
            width = resources.getDimensionPixelSize(R.dimen.size_48),
            height = resources.getDimensionPixelSize(R.dimen.size_60)
        )
        rightImage?.bindRoundedImageWithDefaults(
            topContainerData?.rightImageData,
            width = resources.getDimensionPixelSize(R.dimen.size_48),
            height = resources.getDimensionPixelSize(R.dimen.size_60)
        )
        // Falls back to white_alpha_10 when bgColor is absent or can't be resolved, with 8-size
        // rounded corners.
        topContainer?.let { topContainer ->
            val cardColor = getColorFromData(context, topContainerData?.bgColor) ?: ContextCompat.getColor(context, R.color.white_alpha_10)
            setRoundedBackground(resources.getDimension(R.dimen.size_8), cardColor, topContainer)
        }
    }

    private fun setRightContainerBackground(rightContainerData: DTImageTextSnippetDataType24.RightContainer?) {
        // Border width is given in dp and converted to pixels; without a border, the femto spacing
        // is used.
        val strokeWidth = rightContainerData?.border?.width?.dpToPx() ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // Only the first border colour is used; with none, the stroke is transparent.
        val strokeColor = getBorderColorFromData(context, rightContainerData?.border?.colors?.firstOrNull()) ?: AtomicContextHolder.getColor(R.color.color_transparent)

        rightContainer?.setRoundedBackgroundWithStroke(
            getColorFromData(context, rightContainerData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_800),
            context.resources.getDimension(R.dimen.dimen_12),
            strokeColor,
            strokeWidth
        )
    }

    /**
     * When toggle data exists, buttonData is ignored. The button is bound from stateSelected or
     * stateUnselected according to the given state, and that state is then written back into data.
     * Without toggle data, buttonData is bound directly.
     */
    fun updateBottomButton(toggleButtonState: ToggleButtonState?, buttonData: ButtonData?) {
        data?.toggleButtonData?.let { toggleButtonData ->
            if (toggleButtonState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                bottomContainerRightButton?.let { AtomicViewBinder.bindLoaderButton(it, toggleButtonData.stateSelected) }
            } else {
                bottomContainerRightButton?.let { AtomicViewBinder.bindLoaderButton(it, toggleButtonData.stateUnselected) }
            }
            // Writing the state back keeps getCurrentRCBottomContainerButtonData and later clicks
            // consistent with what is displayed.
            data?.toggleButtonData?.currentState = toggleButtonState
        }?: run {
            bottomContainerRightButton?.let { AtomicViewBinder.bindLoaderButton(it, buttonData) }
        }

        // The toggle data's isLoading flag is passed through as runAfterLayout's boolean. It is
        // false when there is no toggle data.
        if(data?.toggleButtonData?.isLoading == true) {
            bottomContainerRightButton?.runAfterLayout(null, true)
        }
        else{
            bottomContainerRightButton?.runAfterLayout(null, false)
        }
    }

    fun updateBottomTimerSubtitle(bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?) {
        // If the active subtitle has no text, the default template "{hh} : {mm} : {ss}" is used.
        var metaInfoText = bottomContainerData?.activeStateData?.subtitleData?.text?.toString() ?: "{hh} : {mm} : {ss}"
        val millis = data?.timeLeft ?: 0L
        // Example: 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // rendered as "01 : 02 : 05". Hours are not wrapped, so 100 hours prints "100".
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        metaInfoText = metaInfoText.replace(
            HH_TEXT, String.format(TWO_D, hours)
        )
        metaInfoText = metaInfoText.replace(
            MM_TEXT, String.format(TWO_D, minutes)
        )
        metaInfoText = metaInfoText.replace(
            SS_TEXT, String.format(TWO_D, seconds)
        )

        // The new string is combined with the original subtitle data, so the rest of that data
        // goes into the bound text.
        val subtitleData = ZTextData.withText(metaInfoText, bottomContainerData?.activeStateData?.subtitleData)
        bottomContainerSubtitle?.let { AtomicViewBinder.bindText(it, subtitleData) }
    }

    override fun getLayoutId() = R.layout.ed_image_text_snippet_type_24

    override fun onAttachedToWindow() {
        // A timer is created only when none exists and timeLeft is positive. Otherwise the bottom
        // area is rebound immediately, so a snippet with no time left shows its completed state on
        // attach.
        if(countDownTimer == null && (data?.timeLeft ?: 0L) > 0) {
            // The timer runs for timeLeft as read at attach time, ticking every 1000 ms.
            countDownTimer = object : CountDownTimer(data?.timeLeft ?: 0L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateBottomTimerSubtitle(data?.rightContainerData?.bottomContainer)
                }

                override fun onFinish() {
                    setRCBottomContainerData(data?.rightContainerData?.bottomContainer)
                }
            }
        }
        else{
            setRCBottomContainerData(data?.rightContainerData?.bottomContainer)
        }
        // On re-attach with an existing timer this restarts it; when no timer was created, this
        // does nothing.
        countDownTimer?.start()

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Cancelling and clearing it means the next attach builds a fresh timer from the timeLeft
        // current at that moment.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.apply {
            leftContainer = findViewById(R.id.left_container)
            rightContainer = findViewById(R.id.right_container)
            topContainer = findViewById(R.id.top_container)
            leftImage = findViewById(R.id.left_image)
            rightImage = findViewById(R.id.right_image)
            topContainerTitle = findViewById(R.id.top_container_title)
            titleView = findViewById(R.id.title)
            subtitle1View = findViewById(R.id.subtitle1)
            subtitle2View = findViewById(R.id.subtitle2)
            tagView = findViewById(R.id.tag)
            bottomButton = findViewById(R.id.bottom_button)
            bottomContainerTitle = findViewById(R.id.bottom_container_title)
            bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)
            bottomContainerRightButton = findViewById(R.id.bottom_container_right_button)
        }

        // A tap anywhere on the cell behaves like a tap on the bottom-right button.
        setOnClickListener { handleClick() }
        bottomContainerRightButton?.let {
            // The first lambda supplies the action reported for tracking. It returns the current
            // button's click action only when toggle data has a toggle action, otherwise null. The
            // second lambda performs the click.
            it.setTrackingClickListener(
                {
                    data?.toggleButtonData?.let {
                        if(it.hasToggleAction()) {
                            return@setTrackingClickListener getCurrentRCBottomContainerButtonData()?.clickAction
                        }
                    }

                    return@setTrackingClickListener null
                },
                { handleClick() }
            )
        }
    }

    /**
     * A null value clears the stored data but leaves previously bound views untouched.
     */
    override fun setData(data: DTImageTextSnippetDataType24?) {
        this.data = data
        if (data == null) return
        setLeftContainerData(data.leftContainerData)
        setRCTopContainerData(data.rightContainerData?.topContainer)
        // Chooses the active or completed bottom state from endTime and timeLeft at bind time; the
        // timer itself is started only in onAttachedToWindow.
        setRCBottomContainerData(data.rightContainerData?.bottomContainer)
        titleView?.let { AtomicViewBinder.bindText(it, data.rightContainerData?.titleData) }
        subtitle1View?.let { AtomicViewBinder.bindText(it, data.rightContainerData?.subtitle1Data) }
        subtitle2View?.let { AtomicViewBinder.bindText(it, data.rightContainerData?.subtitle2Data) }
        tagView?.bindTag(data.rightContainerData?.tag, null)
        bottomButton?.let { AtomicViewBinder.bindButton(it, data.rightContainerData?.bottomButtonData) }
        // The background is applied after all content has been bound.
        setRightContainerBackground(data.rightContainerData)
    }

    /**
     * Placeholders replaced in the subtitle template, and the zero-padded two-digit format used
     * for each time part.
     */
    companion object {
        private const val HH_TEXT = "{hh}"
        private const val MM_TEXT = "{mm}"
        private const val SS_TEXT = "{ss}"
        private const val TWO_D = "%02d"
    }
}
