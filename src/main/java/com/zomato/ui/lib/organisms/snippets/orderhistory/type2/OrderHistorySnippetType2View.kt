/*
 * Builds the type 2 order card's views in code and binds OrderHistorySnippetType2Data to them.
 * setData stores the data and refreshes each part, hiding any container or button whose data is
 * missing. Each tap listener reads the stored data at tap time and passes it to the interaction.
 * Extra buttons go into a separate container under the card, and that container is emptied, with
 * any pending flip animator cancelled, before every bind or new bottom view.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.RoundedButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import ticketnew.android.ui.R

/**
 * Past-order card: a top container (title, subtitle, right icon and button), a bottom container
 * with a star rating, a bottom-left button and a footer, and room for buttons that an
 * "add_bottom_view" action adds under it. Views are built in code.
 */
class OrderHistorySnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: OrderHistorySnippetType2Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<OrderHistorySnippetType2Data> {

    /** Callbacks for the taps on the card and its parts. */
    interface OrderHistorySnippetType2Interaction {
        /**
         * Fired by the card's own listener, and also by a tap on the bottom container when that
         * container has no click action.
         */
        fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?)
        fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?)
        /**
         * Receives the bottom container itself rather than the whole card data, so the container's
         * clickAction can be read from it.
         */
        fun onOrderHistoryType2SnippetBottomContainerClicked(container: OrderHistorySnippetType2BottomContainer?)
        /**
         * The id is this view's Android view id turned into text, so an unset id arrives as "-1";
         * the icon view is passed along with the action.
         */
        fun onOrderHistoryType2RightIconClicked(id: String?, clickAction: ActionItemData?, view: View?)
        fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?)
        fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?)
        fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?)
        fun onOrderHistoryType2RatingChanged(data: OrderHistorySnippetType2Data?, clickData: ActionItemData?, rating: Int)
        fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?)
        /**
         * Called by the rating button with its action and the stored rating as the id; the id is
         * null when the rating container or its rating is absent.
         */
        fun onFeedbackButtonClicked(item: ActionItemData?, id: Int?)
    }

    /**
     * Set by setData. The listeners read it when tapped, not when they are registered, so they act
     * on the data bound most recently.
     */
    @JvmField
    var data: OrderHistorySnippetType2Data? = null

    /** The bound data, under the name some callers use. */
    val currentData: OrderHistorySnippetType2Data?
        get() = data

    /** The interaction, under the name some callers use. */
    val listener: OrderHistorySnippetType2Interaction?
        get() = interaction

    /**
     * A horizontal row: a text column that takes the spare width, then the right button, then the
     * right icon.
     */
    private val topContainer = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val topRightButton = ZButton(context)

    @JvmField
    val topContainerRightIcon: ZTextView = ZTextView(context)

    private val bottomContainer = LinearLayout(context).apply { orientation = VERTICAL }

    /**
     * init adds only the bar that exists at construction; assigning another bar later does not
     * place it in the layout.
     */
    @JvmField
    var ratingStarBar: FeedbackRatingBar? = FeedbackRatingBar(context)

    private val ratingButton = ZButton(context)
    private val bottomLeftButton = ZButton(context)
    private val footerView = ZTextView(context)
    /**
     * Holds the buttons added by addBottomView or addRoundedButton; setData empties it on every
     * bind.
     */
    private val addedButtonContainer = LinearLayout(context).apply { orientation = VERTICAL }

    /** Reveals the flip button some time after an "add_bottom_view" action added it. */
    var delayedButtonAnimator: Animator? = null

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            // Width 0 with weight 1 lets the text column take all the width left after the button
            // and icon, which pushes them to the right edge.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            addView(titleView)
            addView(subtitleView)
        }
        topContainer.addView(texts)
        topContainer.addView(topRightButton)
        topContainer.addView(topContainerRightIcon)
        addView(topContainer)
        ratingStarBar?.let { bottomContainer.addView(it) }
        bottomContainer.addView(ratingButton)
        bottomContainer.addView(bottomLeftButton)
        bottomContainer.addView(footerView)
        addView(bottomContainer)
        addView(addedButtonContainer)

        setOnClickListener { interaction?.onOrderHistoryType2SnippetClicked(data) }
        topContainer.setOnClickListener { interaction?.onOrderHistoryType2SnippetTopContainerClicked(data) }
        // With no click action of its own, the tap falls back to performClick on the card, which
        // reaches onOrderHistoryType2SnippetClicked.
        bottomContainer.setOnClickListener {
            if (data?.bottomContainer?.clickAction != null) {
                interaction?.onOrderHistoryType2SnippetBottomContainerClicked(data?.bottomContainer)
            } else {
                performClick()
            }
        }
        topContainerRightIcon.setOnClickListener {
            interaction?.onOrderHistoryType2RightIconClicked(id.toString(), data?.topContainer?.rightIcon?.clickAction, topContainerRightIcon)
        }
        topRightButton.setOnClickListener {
            interaction?.onOrderHistoryType2TopRightButtonClicked(data, data?.topContainer?.rightButton?.clickAction)
        }
        bottomLeftButton.setOnClickListener {
            interaction?.onOrderHistoryType2BottomLeftButtonClicked(data?.bottomContainer?.bottomLeftButton)
        }
        ratingButton.setOnClickListener {
            val ratingContainer = data?.bottomContainer?.ratingContainerV2
            interaction?.onFeedbackButtonClicked(ratingContainer?.bottomButton?.clickAction, ratingContainer?.rating)
        }
        footerView.setOnClickListener {
            interaction?.onOrderHistoryType2HandleCLickAction(data?.bottomContainer?.footerData?.footerClickAction)
        }
        ratingStarBar?.let { bar ->
            FeedbackRatingBar.setRatingChangeListener(bar, object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(rating: Int) {
                    val ratingContainer = data?.bottomContainer?.ratingContainerV2
                    interaction?.onOrderHistoryType2RatingChanged(data, ratingContainer?.bottomButton?.clickAction, rating)
                }
            })
        }
    }

    /**
     * Resets the added buttons and any pending flip before anything else, so buttons added for the
     * previous data do not stay. Null data returns right after that reset.
     */
    override fun setData(data: OrderHistorySnippetType2Data?) {
        this.data = data
        // Animator.cancel on a started animator also calls onAnimationEnd, which binds the flip
        // button; the removeAllViews below runs after that and clears it.
        delayedButtonAnimator?.cancel()
        delayedButtonAnimator = null
        addedButtonContainer.removeAllViews()
        if (data == null) return
        val top = data.topContainer
        // A missing top container hides the whole row, but its texts and buttons are still bound
        // with null input.
        topContainer.visibility = if (top == null) GONE else VISIBLE
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(24, top?.titleData))
        ViewUtils2.setTextData(subtitleView, ZTextData.createFromTextData(12, top?.subtitleData))
        ViewUtils2.setIconData(topContainerRightIcon, top?.rightIcon)
        bindButton(topRightButton, top?.rightButton)

        val bottom = data.bottomContainer
        bottomContainer.visibility = if (bottom == null) GONE else VISIBLE
        val ratingContainer = bottom?.ratingContainerV2
        ratingStarBar?.apply {
            visibility = if (ratingContainer == null) GONE else VISIBLE
            // With no rating container the bar is hidden and set to 0 stars; a container with a
            // null rating also gives 0.
            setData(FeedbackRatingBarData(rating = ratingContainer?.rating ?: 0))
        }
        // The rating button binds from the rating container, so it hides when that container or
        // its button is absent.
        bindButton(ratingButton, ratingContainer?.bottomButton)
        bindButton(bottomLeftButton, bottom?.bottomLeftButton)
        ViewUtils2.setTextData(footerView, ZTextData.createFromTextData(13, bottom?.footerData?.titleData))
    }

    /** Announces the rating to accessibility once the stars can take focus. */
    fun announceRating(description: String?) {
        OrderHistoryType2RatingAccessibilityAction(this, description).invoke()
    }

    /**
     * Adds the button of an "add_bottom_view" action under the card; a flip button in it replaces
     * the first button after [FLIP_DELAY_MS].
     */
    fun addBottomView(actionData: AddBottomViewActionData, position: Int?) {
        // Applies the same reset as setData, so calling this twice leaves only the latest action's
        // button and one animator.
        delayedButtonAnimator?.cancel()
        delayedButtonAnimator = null
        addedButtonContainer.removeAllViews()
        bindPrimaryFlipButton(this, actionData)
        // getChildAt(0) is the button just bound; if the action has no button the container is
        // empty and no listener is set.
        addedButtonContainer.getChildAt(0)?.setOnClickListener(OrderHistoryType2ActionClickListener(actionData, this, position))
        if (actionData.flipButton?.buttonData != null) {
            // Rotating about the X axis from 0° to 90° turns the container edge-on, which hides
            // it. At that point the end listener swaps in the flip button and snaps the rotation
            // back to 0, so with a 2000 ms delay and a 300 ms turn the swap shows at about 2.3 s.
            delayedButtonAnimator = ObjectAnimator.ofFloat(addedButtonContainer, View.ROTATION_X, 0f, 90f).apply {
                startDelay = FLIP_DELAY_MS
                duration = FLIP_DURATION_MS
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        bindSecondaryFlipButton(this@OrderHistorySnippetType2View, actionData)
                        addedButtonContainer.getChildAt(0)
                            ?.setOnClickListener(OrderHistoryType2FlipButtonClickListener(actionData, this@OrderHistorySnippetType2View, position))
                        addedButtonContainer.rotationX = 0f
                    }
                })
                start()
            }
        }
    }

    /** A rounded button whose tap sends the card's data with the button's action. */
    fun addRoundedButton(buttonData: RoundedButtonData) {
        // Appended after whatever the container already holds, without clearing it; the next
        // setData or addBottomView removes it.
        val button = ZButton(context)
        bindButton(button, buttonData)
        button.setOnClickListener { OrderHistoryType2ButtonClickAction(this, buttonData).invoke() }
        addedButtonContainer.addView(button)
    }

    /**
     * Every optional button in the card goes through here: a null hides the button, and otherwise
     * it is made visible and given the data.
     */
    private fun bindButton(button: ZButton, buttonData: ButtonData?) {
        if (buttonData == null) {
            button.visibility = GONE
        } else {
            button.visibility = VISIBLE
            button.setButtonData(buttonData)
        }
    }

    companion object {
        @JvmField
        val ZERO = 0

        @JvmField
        val DEFAULT_VALUE = -1

        private const val FLIP_DELAY_MS = 2000L
        private const val FLIP_DURATION_MS = 300L

        /** Shows the action's own button as the added bottom button. */
        @JvmStatic
        fun bindPrimaryFlipButton(view: OrderHistorySnippetType2View, actionData: AddBottomViewActionData?) {
            bindAddedButton(view, actionData?.buttonData)
        }

        /** Shows the action's flip button in place of the added bottom button. */
        @JvmStatic
        fun bindSecondaryFlipButton(view: OrderHistorySnippetType2View, actionData: AddBottomViewActionData?) {
            bindAddedButton(view, actionData?.flipButton?.buttonData)
        }

        /**
         * Clears the container first, so afterwards it holds at most one button, and null button
         * data leaves it empty. No listener is set here; callers attach it to child 0.
         */
        private fun bindAddedButton(view: OrderHistorySnippetType2View, buttonData: ButtonData?) {
            val container = view.addedButtonContainer
            container.removeAllViews()
            buttonData ?: return
            val button = ZButton(view.context)
            button.setButtonData(buttonData)
            container.addView(button)
        }
    }
}
