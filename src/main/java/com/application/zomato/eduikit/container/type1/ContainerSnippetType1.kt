package com.application.zomato.eduikit.container.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.cart.base.CartActionSupplier
import com.application.edition.cart.base.CartLambdaSupplier
import com.application.edition.cart.base.GenericCartLambda
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.application.edition.commons.gallery.ui.DTGalleryLazyProvider
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.application.zomato.eduikit.base.staggered.BaseStaggeredSupplier
import com.application.zomato.eduikit.custom.ActionItemHandler
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * A reusable ED container snippet that can be configured to support various use cases
 * with flexible configuration for left and right containers.
 */
class ContainerSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField var interaction: ContainerSnippetInteraction? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<ContainerSnippetDataType1> {
    /**
     * Exposed as a plain field so ContainerClickListener can read the bound data when a click
     * arrives; it stays null until setData is called.
     */
    @JvmField
    var data: ContainerSnippetDataType1? = null
    
    // Main container views
    private lateinit var titleView: StaticTextView
    private lateinit var subtitle1View: StaticTextView
    private lateinit var subtitle2View: StaticTextView
    private lateinit var subtitle3View: StaticTextView
    private lateinit var leftTagView: ZTag
    
    // Rating view
    private lateinit var ratingView: RatingItemView
    
    // Right container views
    private lateinit var rightTitleView: StaticTextView
    private lateinit var rightSubtitleView: StaticTextView
    private lateinit var rightButton: ZButton
    private lateinit var rightBottomButton: ZButton
    
    // Button view
    private lateinit var button: ZButton
    
    // Toggle icon view with interaction
    internal lateinit var toggleIconView: ToggleIconView
    
    // Right container start space
    private lateinit var rightContainerStartSpace: Space
    
    // Toggle image view for DTToggleImage variants
    internal lateinit var toggleImageView: DTToggleImageView
    
    /**
     * Interaction interface for handling various container actions.
     */
    interface ContainerSnippetInteraction : DTToggleImageView.ToggleImageInteraction {
        /**
         * Called when the right bottom button is clicked
         */
        fun onBottomButtonClick(clickAction: ActionItemData?)
        
        fun onPrimaryAction(clickAction: ActionItemData?)
        
        fun onSecondaryAction(clickAction: ActionItemData?)
        
        /**
         * Called when the toggle icon is clicked
         */
        fun onIconClick(actionItemData: ActionItemData?)
    }
    
    init {
        // The layout is attached to this view, so every findViewById below depends on the ids in
        // that layout; any missing id fails here at construction.
        LayoutInflater.from(mContext).inflate(R.layout.container_snippet_type_1, this, true)
        
        // Initialize views
        titleView = findViewById(R.id.container_title)
        subtitle1View = findViewById(R.id.container_subtitle1)
        subtitle2View = findViewById(R.id.container_subtitle2)
        subtitle3View = findViewById(R.id.container_subtitle3)
        leftTagView = findViewById(R.id.container_left_tag)
        ratingView = findViewById(R.id.rating_view)
        rightTitleView = findViewById(R.id.right_title)
        rightSubtitleView = findViewById(R.id.right_subtitle)
        rightButton = findViewById(R.id.right_button)
        rightBottomButton = findViewById(R.id.right_bottom_button)
        button = findViewById(R.id.button)
        toggleIconView = findViewById(R.id.right_toggle_icon)
        rightContainerStartSpace = findViewById(R.id.right_container_start_space)
        toggleImageView = findViewById(R.id.right_toggle_view)
        
        // Apply tracking for right button
        TrackingHelper.setTrackingClickListener(
            rightButton,
            (ContainerSnippetCallback(this, 0) as () -> UiTrackingEvent?),
            FragmentClickHandler(this, 1)
        )
        
        // Apply tracking for right bottom button
        TrackingHelper.setTrackingClickListener(
            rightBottomButton,
            (DTGalleryLazyProvider(this, 1) as () -> UiTrackingEvent?),
            ContainerClickListener(this, 0)
        )
        
        // Apply tracking for bottom button
        TrackingHelper.setTrackingClickListener(
            button,
            (GenericCartLambda(this, 4) as () -> UiTrackingEvent?),
            ChatbotSwitchClickListener(this, 1)
        )

        // Apply tracking for toggle icon
        if (toggleIconView != null) {
            // Each button gets a pair of helpers built with this view and a small integer; the
            // integer picks the branch in the helper's own click handling.
            TrackingHelper.setTrackingClickListener(
                toggleIconView,
                (CartLambdaSupplier(this, 4) as () -> UiTrackingEvent?),
                ClickDispatcher2(this, 3)
            )
        }
        
        // Set up internal click handler for toggle icon
        toggleIconView.setInteraction(object : ActionItemHandler {
            // Forwards through the current interaction field at click time, so a listener set
            // after construction is still reached.
            override fun handleAction(data: ActionItemData) {
                // Nothing happens when no interaction has been set.
                interaction?.onIconClick(data)
            }
        })
        
        // Set up interaction for toggle image view (for DTToggleImage variants)
        toggleImageView?.setToggleImageInteraction(interaction)

        // Bind toggle image data for DTToggleImage variants
        toggleImageView?.let {
            // Binding runs once at construction, before any data is set.
            ToggleImageBinder.bind(
                it,
                (CartActionSupplier(this, 3) as () -> DTToggleImageData?),
                (BaseStaggeredSupplier(this, 1) as () -> Unit)
            )
        }
        
        // Set click listener on the root view
        setOnClickListener(ClickDispatcher(this, 3))
    }
    
    /**
     * Sets the interaction listener for the container snippet.
     * This also configures the toggle image view interaction for DTToggleImage variants.
     */
    fun setContainerInteraction(interaction: ContainerSnippetInteraction?) {
        // The toggle image view keeps its own reference, so it has to be updated here as well;
        // assigning the property alone leaves it on the old listener.
        this.interaction = interaction
        // Update toggle image view interaction for DTToggleImage variants
        toggleImageView?.setToggleImageInteraction(interaction)
    }
    
    override fun setData(data: ContainerSnippetDataType1?) {
        // Stored before the null check, so clearing data makes click handlers see null, while the
        // views keep the last bound content.
        this.data = data
        
        if (data == null) {
            return
        }
        
        // Bind main container data
        AtomicViewBinder.bindStaticTextView(titleView, data.titleData)
        AtomicViewBinder.bindStaticTextView(subtitle1View, data.subtitle1Data)
        AtomicViewBinder.bindStaticTextView(subtitle2View, data.subtitle2Data)
        AtomicViewBinder.bindStaticTextView(subtitle3View, data.subtitle3Data)
        
        // Bind left tag data
        bindTag(leftTagView, data.leftTagData, null)
        // Tag text with no maxLines falls back to one line, so a recycled view never keeps a
        // larger limit from an earlier item.
        data.leftTagData?.tagText?.maxLines?.let { leftTagView.setMaxLines(it) } ?: kotlin.run {
            leftTagView.setMaxLines(1)
        }
        
        // Bind rating data
        ratingView.setDataWithVisibility(data.ratingData)
        
        // Bind right container data
        AtomicViewBinder.bindStaticTextView(rightTitleView, data.rightTitleData)
        AtomicViewBinder.bindStaticTextView(rightSubtitleView, data.rightSubtitleData)
        
        // Bind right button data
        AtomicViewBinder.bindButton(rightButton, data.rightButtonData)
        
        // Bind bottom button data
        AtomicViewBinder.bindButton(button, data.buttonData)

        // Bind right bottom button data
        AtomicViewBinder.bindButton(rightBottomButton, data.rightBottomButtonData)
        
        // Bind toggle icon data
        toggleIconView.setData(data.toggleIconData)

        // Bind toggle image data for DTToggleImage variants
        toggleImageView?.setData(this.data?.toggleImageData)

        // Enable clickability if click actions are present
        val hasClickAction = data.clickAction != null
        // The root click listener stays attached, but with no clickAction the view is made
        // non-clickable, so taps are not consumed.
        isClickable = hasClickAction
        
        // Show the start space only when something in the right container is visible
        val rightContainerVisible = (
            rightButton.visibility == VISIBLE ||
            toggleIconView.visibility == VISIBLE ||
            rightTitleView.visibility == VISIBLE ||
            rightSubtitleView.visibility == VISIBLE ||
            ratingView.visibility == VISIBLE
        )
        // This reads visibility left by the binders above, so it must run after them. Both bottom
        // buttons are left out of the check, and the rating view is counted with the right
        // container.
        rightContainerStartSpace.visibility = if (rightContainerVisible) VISIBLE else GONE
    }
}
