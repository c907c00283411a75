/*
 * Builds a search bar view around an EditText, with a left icon, a clear cross, a mic icon, a
 * right filter icon with a count tag, and a right container that shows a Lottie animation, an
 * image from a URL, or a base64 image. Text edits pass through one TextWatcher. It cancels and
 * reposts a delayed onTextDebounced call on each change, and reports a snapshot of the
 * pre-deletion text when the field empties. Mic state and right-container content both write to
 * the cross margin and the right-side visibilities, so the order of setEnableMic and
 * setRightContainerData calls matters. The watcher is attached and removed with the window, and
 * both handlers are cleared on detach.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.camera.video.internal.encoder.B
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.application.zomato.eduikit.navigation.type5.NavigationClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.atoms.views.RoundedView
import com.zomato.ui.atomiclib.AtomicStyleables
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyRipple
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.dimenToPixel
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.atomiclib.utils.setDimenMargins
import com.zomato.ui.atomiclib.utils.setImageDimensions
import com.zomato.ui.atomiclib.utils.setLayoutConfigMargin
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import ticketnew.android.ui.R

class VSearchBar @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes),
    RoundedView {
    val editText: EditText
    private val textView: ZTextView
    val editTextFrameLayout: FrameLayout
    val iconCross: ZIconFontTextView
    private val iconMic: ZIconFontTextView
    private val leftIcon: ZIconFontTextView
    internal val micSeparator: ZSeparator
    private val rightFilterLayout: LinearLayout
    private val rightIcon: ZIconFontTextView
    private val rightTag: ZTag
    val vsearchParent: LinearLayout
    val viewFlipper: ZViewFlipper
    internal var listener: OnTextChangeListener? = null
    internal val rightContainer: FrameLayout
    private val rightImage: ZRoundedImageView
    internal val rightAnimationView: ZLottieAnimationView

    /**
     * Exposes the autocomplete ZTextView under the plain TextView type; its visibility and content
     * are driven by setAutoCompleteText.
     */
    val autoCompleteTextView: TextView
        get() = textView

    val micView: View
        get() = iconMic

    /** The right filter container with its icon and count tag, as the search screens name them. */
    val trailingIconContainer: LinearLayout
        get() = rightFilterLayout

    val trailingIcon: ZIconFontTextView
        get() = rightIcon

    val trailingTag: ZTag
        get() = rightTag

    interface OnTextChangeListener {
        fun onTextDebounced(text: String)

        fun onTextChanged(text: String)

        fun onSearchCleared()

        fun onActionSelected(actionItemData: ActionItemData?)

        fun onRightContainerBound(
            container: FrameLayout,
            data: SearchBarRightContainerData,
        )
    }

    /** Told when the search bar is tapped. */
    interface Interaction {
        fun onSearchBarClicked()
    }

    var interaction: Interaction? = null

    private val callbackHandler = Handler(Looper.getMainLooper())
    internal val animationHandler = Handler(Looper.getMainLooper())

    private var currentIndex = -1

    /** Plays of the right animation started so far; -1 before the first play. */
    internal var pendingIndex = -1
    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    /**
     * Milliseconds, shared by the debounced onTextDebounced post and the pre-deletion snapshot
     * window, so changing it affects both.
     */
    internal var debounceDelay = 300L

    /**
     * No callback handles its messages. A pending message 0 only marks that pendingText was
     * captured within the last debounceDelay, so later deletions in that window keep the first
     * snapshot.
     */
    private val messageHandler = Handler(Looper.getMainLooper())
    /**
     * Text as it stood before the first deletion of the current window; it is sent to
     * onTextDebounced when the field becomes empty. Example: with "pizza" and three backspaces
     * within 300 ms, it stays "pizza" rather than "pizz" or "piz".
     */
    internal var pendingText: String = ""

    private var hintText: String? = null

    private var enableMic = false

    /**
     * Added in init and re-added on window attach, then removed on detach, so edits made while the
     * view is detached never reach the listener.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // Remembers the text before a deletion so it can be reported once the field is empty
            if (after < count && !messageHandler.hasMessages(0)) {
                // Example: the field holds "pizza" and the cross is tapped; count is 5 and after
                // is 0, so pendingText becomes "pizza", and the empty branch of onTextChanged then
                // reports "pizza".
                pendingText = sequence?.toString() ?: ""
                messageHandler.sendEmptyMessageDelayed(0, debounceDelay)
                if (listener != null) {
                    sequence?.toString()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            val text = sequence?.toString()

            // Debouncing middleware to execute the callback after a delay
            callbackHandler.removeCallbacksAndMessages(null)
            // Cancelling before posting means only the last change in a burst is delivered.
            // Example: typing "p", "pi", "piz" 100 ms apart posts three callbacks, but only "piz"
            // fires, 300 ms after the last keystroke.
            if (text != null && text.isNotEmpty()) {
                text.takeIf { it.isNotEmpty() }?.let {
                    callbackHandler.postDelayed({
                        listener?.onTextDebounced(it)
                    }, debounceDelay)
                }

                // The cross follows the field's content and is visible only while text is present;
                // updateIconVisibility then reasserts the mic state on every change.
                iconCross.visibility = if (!TextUtils.isEmpty(this@VSearchBar.text)) View.VISIBLE else View.GONE
                updateIconVisibility()
            } else {
                // Handles case when text is empty
                listener?.onTextDebounced(pendingText)
                // Because callbacks were cleared above, a non-empty text still waiting for its
                // delay is dropped; the listener gets only the immediate pendingText report.
                iconCross.visibility = if (!TextUtils.isEmpty(this@VSearchBar.text)) View.VISIBLE else View.GONE
                updateIconVisibility()
            }
        }
    }

    /**
     * Takes effect immediately through updateIconVisibility. Enabling it hides any right image or
     * animation bound by setRightContainerData.
     */
    fun setEnableMic(enableMic: Boolean) {
        this.enableMic = enableMic
        updateIconVisibility()
    }

    fun getHint(): String? = hintText

    /**
     * Also stored in hintText, so getHint returns the last value set here, including the hint read
     * from XML in init.
     */
    fun setHint(hint: String) {
        hintText = hint
        editText.hint = hint
    }

    /**
     * Setting goes through setText, so the text watcher runs as it does for typed input; assigning
     * "" behaves like tapping the cross.
     */
    var text: String
        get() = editText.text?.toString().nonNullString()
        set(value) {
            editText.setText(value)
        }

    init {
        // Style index 1 is read as the hint (empty when absent) and index 0 as the flipper
        // auto-start flag (true by default); the typed array is recycled before inflation.
        val ta = context
            .theme
            .obtainStyledAttributes(attrs, AtomicStyleables.sizeAttrs, defStyle, defStyleRes)
        val hint = ta.getString(1) ?: ""
        val autoStart = ta.getBoolean(0, true)
        ta.recycle()

        // attachToRoot is true, so the inflated views become children of this LinearLayout, which
        // lets the findViewById calls below resolve.
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_vsearch_bar, this, true)
        editText = findViewById(R.id.edittext)
        textView = findViewById(R.id.textView)
        editTextFrameLayout = findViewById(R.id.frame_layout)
        iconCross = findViewById(R.id.iconCross)
        iconMic = findViewById(R.id.iconMic)
        micSeparator = findViewById(R.id.micSep)
        leftIcon = findViewById(R.id.leftIcon)
        findViewById<ProgressBar>(R.id.progress_bar)
        rightFilterLayout = findViewById(R.id.rightFilterLayout)
        rightIcon = findViewById(R.id.rightIcon)
        rightTag = findViewById(R.id.rightTag)
        vsearchParent = findViewById(R.id.vsearch_parent)
        viewFlipper = findViewById(R.id.search_bar_view_flipper)
        rightContainer = findViewById(R.id.right_container)
        rightImage = findViewById(R.id.right_image)
        rightAnimationView = findViewById(R.id.right_animation_view)

        iconCross.contentDescription = resources.getString(R.string.accessibility_cross_clear)
        rightContainer.contentDescription = resources.getString(R.string.accessibility_mic_search)
        rightFilterLayout.contentDescription = resources.getString(R.string.accessibility_mic_search)
        editText.addTextChangedListener(textWatcher)
        setHint(hint)
        viewFlipper.setAutoStart(autoStart)
        // Clearing by assigning text runs the watcher's empty branch, which reports pendingText
        // and hides the cross again.
        iconCross.setOnClickListener { text = "" }

        leftIcon.setOnClickListener { editTextFrameLayout.requestFocus() }
        textView.compoundDrawablePadding = dimenToPixel(R.dimen.sushi_spacing_micro, context)

        // Default styling is applied on construction; callers can call applyStyle again with
        // explicit colors to override it.
        applyStyle(
            this,
            backgroundColor = null,
            borderColor = null,
            cornerRadius = R.dimen.sushi_spacing_base,
            borderWidth = R.dimen.sushi_spacing_mini,
        )
    }

    /**
     * Setting the selection to the length puts the cursor after the last character, so further
     * typing appends.
     */
    fun setInputFieldText(text: CharSequence) {
        editText.setText(text)
        editText.setSelection(editText.length())
    }

    fun setSelection(i: Int) {
        editText.setSelection(i)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setHintColor(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setEditTextFocus(boolean: Boolean) {
        if (boolean) {
            editText.requestFocus()
        } else {
            editText.clearFocus()
        }
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    fun setMicIconColor(color: Int) {
        iconMic.setTextColor(color)
    }


    /**
     * The argument is a color resource id resolved through Resources here, while setMicIconColor
     * takes an already resolved color int.
     */
    fun setMicIconColorRes(color: Int) {
        getContext().resources.getColor(color).let { iconMic.setTextColor(it) }
    }

    fun setMicSeparatorColor(color: Int) {
        micSeparator.setSeparatorColor(color)
    }


    fun setIconColor(color: Int) {
        leftIcon.setTextColor(color)
    }

    fun setIconColorRes(color: Int) {
        getContext().resources.getColor(color).let { leftIcon.setTextColor(it) }
    }

    fun setLeftIcon(icon: String?) {
        leftIcon.text = icon
    }

    /**
     * Null hides the left icon; any non-null IconData shows it and binds its content.
     */
    fun setupLeftIcon(iconData: IconData?) {
        iconData?.apply {
            leftIcon.visibility = VISIBLE
            leftIcon.bindIconData(iconData)
        } ?: kotlin.run { leftIcon.visibility = GONE }
    }

    fun setLeftIconPadding(paddingPx: Int) {
        leftIcon.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    fun setLeftIconBackground(drawable: Drawable) {
        leftIcon.background = drawable
    }

    /**
     * Null hides the autocomplete view. Otherwise the view is shown with grey 700 text and the
     * data's markdown version, falling back to 2 when the data has none.
     */
    fun setAutoCompleteText(data: TextData?) {
        textView.apply {
            if (data != null) {
                visibility = VISIBLE
                textView.setTextData(
                    ZTextData.create(24, data, textColorRes = R.color.sushi_grey_700),
                    markdownVersion = data.markDownVersion ?: 2
                )
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * The delegate overrides what accessibility services read for the field: this description,
     * reported as enabled, focusable and clickable, even after setDisabledWithClickListener made
     * it unfocusable. The same text goes on the left icon and on the whole bar.
     */
    fun setAccessibilityVoiceOver(description: String?) {
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                info.contentDescription = description
                info.isEnabled = true
                info.isFocusable = true
                info.isClickable = true
            }
        }
        leftIcon.contentDescription = description
        contentDescription = description
    }

    /**
     * Replaces any earlier mic click listener; whether the mic is visible is governed separately
     * by setEnableMic.
     */
    fun setMic(block: () -> Unit) {
        iconMic.setOnClickListener {
            block()
        }
    }

    fun setRightFilterClickListener(clickListener: View.OnClickListener) {
        rightFilterLayout.setOnClickListener(clickListener)
    }

    /**
     * Only a positive count shows the tag; null, 0 or a negative value hides it. Example: 3 shows
     * "3" with the negative micro margin, and 0 hides the tag and restores the femto margin.
     */
    fun setAppliedFiltersCount(appliedFiltersCount: Int?) {
        rightTag.apply {
            if (appliedFiltersCount != null && appliedFiltersCount > 0) {
                updateTagSpacing(true)
                visibility = VISIBLE
                text = appliedFiltersCount.toString()
            } else {
                updateTagSpacing(false)
                visibility = GONE
            }
        }
    }

    /** Shows or hides the tag on the right filter icon. */
    fun setTagVisibility(isVisible: Boolean) {
        rightTag.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * True pulls the tag onto the icon with a negative margin; false uses a small positive one.
     */
    fun updateTagSpacing(shouldRemoveDotSpacing: Boolean) {
        val horizontalDotSpacing = if (shouldRemoveDotSpacing) {
            R.dimen.sushi_spacing_micro_negative
        } else {
            R.dimen.sushi_spacing_femto
        }
        rightTag.setDimenMargins(horizontalDotSpacing)
    }

    fun setParentContainerMargin(layoutConfigData: LayoutConfigData) {
        vsearchParent.setLayoutConfigMargin(layoutConfigData)
    }

    /**
     * TYPE_NULL stops the soft keyboard from opening, and removing focusability sends taps to the
     * click listener instead of starting an edit. Nothing in this class restores the editable
     * state.
     */
    fun setDisabledWithClickListener(clickListener: View.OnClickListener?) {
        editText.inputType = InputType.TYPE_NULL
        editText.isFocusable = false
        editText.isCursorVisible = false
        editText.setOnClickListener(NavigationClickListener(3, clickListener, this))
    }

    /**
     * Only the mic-enabled branch touches the right container, separator, image and animation;
     * when disabled, just the mic hides and whatever setRightContainerData showed stays. The
     * watcher calls this on every text change, so an enabled mic keeps the right image and
     * animation hidden while typing.
     */
    fun updateIconVisibility() {
        if (enableMic) {
            rightContainer.visibility = View.VISIBLE
            iconMic.visibility = View.VISIBLE
            micSeparator.visibility = View.VISIBLE
            rightAnimationView.visibility = View.GONE
            rightImage.visibility = View.GONE
            // Show the cross icon with margin from the mic icon when enableMic is true
            iconCross.setDimenMargins(end = R.dimen.sushi_spacing_femto)
        } else {
            iconMic.visibility = View.GONE
            // Show the cross icon with margin from the parent end when enableMic is false
            iconCross.setDimenMargins(end = R.dimen.sushi_spacing_base)
        }
    }

    /**
     * Null data hides only the container, leaving image and separator visibility as they were. For
     * non-null data, the click listener and onRightContainerBound are set up before content is
     * chosen. An animation then takes precedence over a URL image, which takes precedence over a
     * base64 image.
     */
    fun setRightContainerData(data: SearchBarRightContainerData?) {
        val container = rightContainer
        if (data != null) {
            container.setOnClickListener(RightContainerClickListener(data, this, data))
            listener?.onRightContainerBound(container, data)
            val data1 = data.rightImage
            val animationData = data1?.animationData
            val imageData = data.rightImage
            val animationCallback = HeaderSnippetType2Task(5)
            // Tracks the image at most once: isTracked is set after the first call, so rebinding
            // the same ImageData does not report it again.
            trackingFromJson(imageData)
            val imageView = rightImage
            val animationView = rightAnimationView
            if (animationData != null) {
                // Clearing old listeners and cancelling the running animation keeps a previous
                // composition's callbacks from acting on this bind.
                animationView.removeAllLottieOnCompositionLoadedListener()
                animationView.cancelAnimation()
                // A non-blank URL wins. Otherwise the asset named imageName is loaded with
                // "asset_" plus that name as the cache key; for example, "mic.json" is cached
                // under "asset_mic.json".
                val compositionTask = if (animationData.url.isNullOrBlank().not()) {
                    LottieCompositionFactory.fromUrl(animationView.context, animationData.url)
                } else {
                    val context = animationView.context
                    val imageName = animationData.imageName
                    val filesName = "asset_$imageName"
                    LottieCompositionFactory.fromAsset(context.applicationContext, imageName, filesName)
                }
                // Lets the result listener refer to itself once it is registered
                val resultListenerRef = Ref.ObjectRef<LottieListener<Throwable>?>()
                // The ref is filled right after construction and before any registration, so the
                // listener can reach itself through it once it is called.
                val resultListener = SearchBarResultListener(
                    compositionTask, animationCallback,
                    this, resultListenerRef
                )
                resultListenerRef.element = resultListener
                compositionTask.addFailureListener(resultListener)
                // Runs after 1500 ms on animationHandler; onDetachedFromWindow clears that
                // handler, so the task is dropped if the view detaches first.
                animationHandler.postDelayed(
                    B(compositionTask, animationCallback, this, resultListenerRef),
                    1500
                )
                // Registered on the animation view itself, with the image view and animation data
                // it needs. The loaded listeners are removed both at the start of the next bind
                // and on detach.
                animationView.addLottieOnCompositionLoadedListener(
                    SearchBarCompositionListener(
                        this,
                        compositionTask, resultListenerRef, imageView, animationData,
                        animationCallback
                    )
                )
                // If registering throws, the animation, container and separator are hidden, and
                // the exception is logged only when it carries a cause.
                try {
                    compositionTask.addListener(
                        SearchBarLottieFailureListener(
                            this
                        )
                    )
                } catch (e: Exception) {
                    animationView.visibility = View.GONE
                    container.visibility = View.GONE
                    micSeparator.visibility = View.GONE
                    val cause = e.cause
                    if (cause != null) {
                        AtomicContextHolder.logException(
                            LottieCompositionException(
                                "Search bar lottie crash",
                                cause
                            )
                        )
                    }
                }
            } else {
                // Without animation data the Lottie view always stays hidden, and the right image
                // alone decides what the container shows.
                animationView.visibility = View.GONE
                if (data1 == null) {
                    imageView.visibility = GONE
                    container.visibility = GONE
                    micSeparator.visibility = GONE
                } else {
                    if (data1.url.isNullOrBlank().not()) {
                        // setEnableMic(false) must run before the margin call below, because
                        // updateIconVisibility sets the cross end margin to spacing base, which
                        // would otherwise replace femto.
                        setEnableMic(false)
                        container.visibility = View.VISIBLE
                        imageView.visibility = View.VISIBLE
                        micSeparator.visibility = View.VISIBLE
                        // Show the cross icon with margin from the image icon when enableMic is false
                        iconCross.setDimenMargins(end = R.dimen.sushi_spacing_femto)
                        imageView.loadImage(data1)
                        imageView.setImageDimensions(
                            data1,
                            R.dimen.vsearch_bar_height,
                            R.dimen.vsearch_bar_height
                        )
                    } else if (data1.encodedData.isNullOrBlank().not()) {
                        setEnableMic(false)
                        container.visibility = View.VISIBLE
                        imageView.visibility = View.VISIBLE
                        micSeparator.visibility = View.VISIBLE
                        iconCross.setDimenMargins(end = R.dimen.sushi_spacing_femto)
                        try {
                            // A malformed base64 string throws IllegalArgumentException, caught
                            // below; the container is then hidden and the encoded string is logged
                            // inside the exception.
                            val decodedString = Base64.decode(data1.encodedData, Base64.DEFAULT)
                            val decodedByte =
                                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                            imageView.setImageBitmap(decodedByte)
                        } catch (e: IllegalArgumentException) {
                            AtomicContextHolder.logException(
                                Exception(
                                    "Search Bar Right Image Decoding Failure",
                                    Exception(data1.encodedData, e)
                                )
                            )
                            container.visibility = View.GONE
                        }
                    } else {
                        container.visibility = GONE
                        imageView.visibility = GONE
                        micSeparator.visibility = GONE
                    }
                }
            }
        } else {
            container.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps exactly one watcher registered, since init already added it
        // before the first attach.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling both handlers keeps pending debounced callbacks and delayed animation work
        // from running against a detached view.
        callbackHandler.removeCallbacksAndMessages(null)
        animationHandler.removeCallbacksAndMessages(null)
        rightAnimationView.removeAllLottieOnCompositionLoadedListener()
        editText.removeTextChangedListener(textWatcher)

    }

    /**
     * The tracker exists only when AtomicContextHolder.logger is set, but isTracked is set either
     * way, so an image bound before a logger exists is never tracked later.
     */
    private fun trackingFromJson(imageData: ImageData?) {
        val config = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
        if (imageData?.isTracked != true) {
            config?.trackView(imageData)
            imageData?.isTracked = true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Read by eduikit's HeaderSnippetType2Task so the class is initialized; it carries no meaning. */
        const val INIT_MARKER = 0

        @JvmStatic
        fun applyStyle(
            edittextContainer: VSearchBar?,
            @ColorInt backgroundColor: Int? = null,
            @ColorInt borderColor: Int? = null,
            @DimenRes cornerRadius: Int = R.dimen.sushi_spacing_base,
            @DimenRes borderWidth: Int = R.dimen.sushi_spacing_mini,
        ) {
            edittextContainer?.apply {
                // cornerRadius sets the rounded background's radius, while the border thickness
                // always comes from dimen_point_three; borderWidth is read separately below for
                // applyRipple.
                val radius = context.resources.getDimension(cornerRadius)
                val borderThickness =
                    context.resources.getDimensionPixelSize(R.dimen.dimen_point_three)

                // Clearing the background and painting the root transparent leaves vsearchParent's
                // rounded rect as the only visible background.
                background = null
                setBackgroundColor(context.getResources().getColor(R.color.color_transparent))
                // Null colors fall back to the surface-primary token for the fill and grey 300 for
                // the border.
                val bgColor = backgroundColor ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val borderTintColor =
                    borderColor ?: context.getResources().getColor(R.color.sushi_grey_300)
                vsearchParent.setRoundedRectBackground(
                    bgColor,
                    radius,
                    borderTintColor,
                    borderThickness,
                    null,
                )

                // borderWidth is resolved as a dimension and passed to applyRipple on
                // vsearchParent together with the grey 500 and grey 400 colors.
                val radiusNew = context.getResources().getDimension(borderWidth)

                val borderThicknessNew = ContextCompat.getColor(context, R.color.sushi_grey_500)
                val borderTintColorNew = ContextCompat.getColor(context, R.color.sushi_grey_400)

                vsearchParent.applyRipple(
                    radiusNew,
                    borderThicknessNew,
                    borderTintColorNew,
                )

                // Also resets the left icon padding to spacing mini, overriding any earlier
                // setLeftIconPadding.
                setLeftIconPadding(context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
            }
        }
    }

}
