/*
 * A heads-or-tails game card. The user picks head or tail with radio buttons and presses submit,
 * and a Lottie toss animation matching the pick plays, with an audio clip if it has finished
 * preparing. setData binds an InteractiveSnippetDataType1 and requests idle and toss compositions
 * by URL through LottieCompositionFactory listener objects that receive this view. It then plays
 * either a one-time intro translation or an idle loop. Progress is stored on the bound data object
 * itself (buttonState, animationPlayed, fallback), and each change is also reported to
 * InteractionListener. When the toss animation ends, data.fallback decides between a reset for
 * retry and the success callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.aerobar.TaggedAnimatorUpdateListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction is optional. When it is null, every callback is skipped, but the view still updates
 * the data object directly, so local state stays consistent.
 */
class InteractiveSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : LinearLayout(ctx, attrs, defStyleAttr),
    DataBindable<InteractiveSnippetDataType1?>,
    LifecycleEventObserver {
    /**
     * The update callbacks are called alongside the matching field writes on data, so an owner can
     * persist buttonState, animationPlayed, fallback and the pause state across rebinds.
     */
    interface InteractionListener {
        fun interactiveSnippetType1ButtonClick(data: InteractiveSnippetDataType1?, action: String?, serverDrivenClickHandledLocally: Boolean)
        fun interactiveSnippetType1UpdateButtonState(action: String)
        fun interactiveSnippetType1UpdateAnimationPlayedFlag(flag: Boolean)
        fun interactiveSnippetType1UpdatePauseState(isPaused: Boolean)
        fun interactiveSnippetType1UpdateFallback(isFallback: Boolean)
        fun interactiveSnippetType1AnimationEnd(successAction: ActionItemData?)
        fun interactiveSnippetType1HeadRadioButtonClick()
        fun interactiveSnippetType1TailRadioButtonClick()
    }
    /**
     * This is the bound model, and the view writes to it as well (buttonState, animationPlayed,
     * fallback, wasAnimating, isMediaPrepared, shouldCallApi, currentSelection, headUrl), so
     * whoever holds the same instance sees the game's progress.
     */
    internal var data: InteractiveSnippetDataType1? = null
    /**
     * These are set by setupRadioButtons according to the radio id and are only read to pass to
     * click tracking; a later null radio entry does not clear them.
     */
    private var headRadioData: RadioButtonData? = null
    private var tailRadioData: RadioButtonData? = null
    /**
     * This must be assigned before setData, because setData is where this view registers as a
     * lifecycle observer.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each of these four is set to null in loadImage just before a new URL request. The head/tail
     * pair is the idle loop for the current selection; the *AnimationComposition pair holds the
     * toss animations that updateSelection picks from.
     */
    var headComposition: LottieComposition? = null
    var headAnimationComposition: LottieComposition? = null
    var tailComposition: LottieComposition? = null
    var tailAnimationComposition: LottieComposition? = null
    /**
     * Chosen by updateSelection; while it is null, submit still moves the button into the tossing
     * state but sets no toss composition.
     */
    private var selectedComposition: LottieComposition? = null
    /**
     * Cached for rebinds after the intro has played, when setData shows its final frame instead of
     * replaying it.
     */
    var translationComposition: LottieComposition? = null
    /**
     * A single player is reused across binds and reset in each setData; it is released on
     * ON_DESTROY.
     */
    private val mediaPlayer = MediaPlayer()
    val lottieView: ZLottieAnimationView
    internal val lottieFrame: FrameLayout
    internal val titleView: ZTextView
    internal val subtitleView: ZTextView
    private val headRadioButton: ZRadioButton
    private val radioButtonLayout: LinearLayout
    internal val choiceImage: ImageView
    private val tailRadioButton: ZRadioButton
    internal val submitButton: ZButton
    private val headRadioText: ZTextView
    private val tailRadioText: ZTextView

    /**
     * The head controls are bound to the ids oddRadioButton and oddRadioButtonText, and the tail
     * controls to evenRadioButton and evenRadioButtonText.
     */
    init {
        View.inflate(getContext(), R.layout.layout_interactive_snippet_type_1, this)
        lottieView = findViewById(R.id.diceLottieView)
        lottieFrame = findViewById(R.id.lottieFrameGame2)
        titleView = findViewById(R.id.titleGame2)
        subtitleView = findViewById(R.id.subtitleGame2)
        headRadioButton = findViewById(R.id.oddRadioButton)
        radioButtonLayout = findViewById(R.id.radioButtonLayoutGame2)
        choiceImage = findViewById(R.id.choiceImage)
        tailRadioButton = findViewById(R.id.evenRadioButton)
        submitButton = findViewById(R.id.submitGame2)
        headRadioText = findViewById(R.id.oddRadioButtonText)
        tailRadioText = findViewById(R.id.evenRadioButtonText)

        submitButton.setOnClickListener {
            onSubmitClicked()
        }

        headRadioButton.setOnClickListener {
            onHeadRadioClicked()
        }

        tailRadioButton.setOnClickListener {
            onTailRadioClicked()
        }

        // Clicking a label checks its button and unchecks the other, but unlike the buttons
        // themselves it neither tracks the click nor notifies interaction.
        tailRadioText.setOnClickListener {
            tailRadioButton.isChecked = true
            headRadioButton.isChecked = false
        }

        headRadioText.setOnClickListener {
            headRadioButton.isChecked = true
            tailRadioButton.isChecked = false
        }

        ViewUtils.applyCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dimen_12), 0, this)
        lottieView.addLottieOnCompositionLoadedListener(InteractiveType1CompositionPoster(this))
    }

    /**
     * Attached only by onSubmitClicked for the toss run, so it ends a toss rather than the intro
     * or idle loop.
     */
    private val animatorEndListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}

        override fun onAnimationEnd(p0: Animator) {
            val listener = animatorEndListener
            lottieView.apply {
                if (listener == null) {
                    animatorListener = null
                }
                removeAnimatorListener(animatorListener)
                animatorListener = null
                // Clearing every animator listener also detaches this one, so the end logic runs
                // once per toss; animatorListener comes back on the next setData.
                removeAllAnimatorListeners()
            }
            data.let { data ->
                if (data != null && data.fallback == true) {
                    trackEvent("interactive_snippet_api_failed")
                    Toast
                        .makeText(
                            context,
                            context.getString(R.string.oops_something_went_wrong),
                            Toast.LENGTH_SHORT,
                        ).show()
                    interaction?.interactiveSnippetType1UpdateButtonState("not_tossed")
                    data.buttonState = "not_tossed"
                    interaction?.interactiveSnippetType1UpdateAnimationPlayedFlag(false)
                    data.animationPlayed = false
                    data.fallback = false
                    interaction?.interactiveSnippetType1UpdateFallback(false)
                    setData(data)
                } else {
                    // On success the data stays in the "tossing" state with animationPlayed true;
                    // only the successAction is handed up.
                    trackEvent("interactive_snippet_api_success")
                    interaction?.interactiveSnippetType1AnimationEnd(data?.successAction)
                }
            }
        }

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}
    }

    /**
     * Mirrors whether the Lottie view is running into data.wasAnimating, which onStateChanged
     * reads to decide whether to pause or resume.
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            data?.wasAnimating = true
        }

        override fun onAnimationEnd(p0: Animator) {
            data?.wasAnimating = false
        }

        override fun onAnimationCancel(p0: Animator) {
            data?.wasAnimating = false
        }

        override fun onAnimationRepeat(p0: Animator) {}

    }

    /**
     * Driven by data.buttonState. "not_tossed" shows defaultButton and enables all five controls.
     * "tossing" shows animateButton and disables them so a second toss cannot start. Any other
     * value, including null when no data is bound, enables the controls but leaves the current
     * button data as is.
     */
    private fun setButtonOnStart(hideButton: Boolean?) {
        data?.buttonState.let { state ->
            when (state) {
                "not_tossed" -> {
                    val buttonData = data?.defaultButton
                    submitButton.setButtonData(buttonData)
                    submitButton.isClickable = true
                    tailRadioButton.isClickable = true
                    headRadioButton.isClickable = true
                    headRadioText.isClickable = true
                    tailRadioText.isClickable = true
                }
                "tossing" -> {
                    val buttonData = data?.animateButton
                    submitButton.setButtonData(buttonData)
                    buttonData?.type?.let { buttonType ->
                        when (buttonType) {
                            // Extra vertical padding applies only when the animate button's type
                            // equals the first entry of SOLID_BUTTON_TYPES.
                            ZButton.SOLID_BUTTON_TYPES[0] -> {
                                submitButton.setPadding(
                                    0,
                                    submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                                    0,
                                    submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    submitButton.isClickable = false
                    tailRadioButton.isClickable = false
                    headRadioButton.isClickable = false
                    headRadioText.isClickable = false
                    tailRadioText.isClickable = false
                }
                else -> {
                    submitButton.isClickable = true
                    tailRadioButton.isClickable = true
                    headRadioButton.isClickable = true
                    headRadioText.isClickable = true
                    tailRadioText.isClickable = true
                }
            }
        }

        // Only true hides the button; false or null leaves its visibility unchanged, so showing it
        // again is left to setData's translation branch.
        if (hideButton == true) {
            submitButton.visibility = View.INVISIBLE
        }

    }
    /**
     * Added only while the intro translation plays; it is removed in the other branch of setData,
     * on detach and on destroy.
     */
    private val lottieUpdateListener = TaggedAnimatorUpdateListener(this, 1)
    /**
     * onSubmitClicked starts audio only after this has fired, so a tap before preparation finishes
     * plays the toss without sound.
     */
    private val preparedListener: MediaPlayer.OnPreparedListener = MediaPlayer.OnPreparedListener {
        data?.isMediaPrepared = true
    }

    /**
     * Called once for each of the two radio entries, and the second call decides final visibility.
     * For example, radioButton1 "head" with radioButton2 null leaves the layout and choiceImage
     * invisible and currentSelection null. An id other than "head" or "tail" shows the layout but
     * binds no label.
     */
    private fun setupRadioButtons(radioData: RadioButtonData?) {
        if (radioData == null) {
            radioButtonLayout.visibility = View.INVISIBLE
            choiceImage.visibility = View.INVISIBLE
            data?.shouldCallApi = false
            data?.currentSelection = null
        }else {
            radioButtonLayout.visibility = View.VISIBLE
            choiceImage.visibility = View.VISIBLE
            when (radioData.id) {
                "head" -> {
                    headRadioData = radioData
                    ViewUtils.setTextData(headRadioText, radioData.titleData.let { titleData ->
                        ZTextData.Companion.createFromTextData(14, titleData, colorResId = R.color.sushi_white)
                    })
                }
                "tail" -> {
                    tailRadioData = radioData
                    ViewUtils.setTextData(tailRadioText, radioData.titleData.let { titleData ->
                        ZTextData.Companion.createFromTextData(14, titleData, colorResId = R.color.sushi_white)
                    })
                }
            }
        }
    }

    /**
     * Tracking happens only when AtomicContextHolder.logger is non-null, with
     * AtomicInitConfig.instance as the tracker; checking the button is left to the widget itself.
     */
    fun onHeadRadioClicked() {
        val helper = AtomicContextHolder.logger?.let {
            AtomicInitConfig.instance
        }
        helper?.let {
            it.trackClick(headRadioData)
        }
        interaction?.interactiveSnippetType1HeadRadioButtonClick()
    }

    fun onTailRadioClicked() {
        val helper = AtomicContextHolder.logger?.let {
            AtomicInitConfig.instance
        }
        helper?.let {
            it.trackClick(tailRadioData)
        }
        interaction?.interactiveSnippetType1TailRadioButtonClick()
    }

    /**
     * fallback is set before validation, so even a rejected tap leaves it true.
     */
    fun onSubmitClicked(){
        data?.fallback = true
        interaction?.interactiveSnippetType1UpdateFallback(true)
        val isVisible = radioButtonLayout.visibility == View.VISIBLE
        val isHeadChecked = headRadioButton.isChecked
        val isTailChecked = tailRadioButton.isChecked
        // Validation applies only while the radio layout is visible; with it hidden, a submit with
        // nothing checked goes straight to the toss.
        if (isVisible && !isHeadChecked && !isTailChecked) {
            Toast.makeText(context, context.resources.getString(R.string.select_a_or_b, "heads", "tails"), Toast.LENGTH_SHORT).show()
            AnimatorUtil.shake(10f, 2, radioButtonLayout).start()
            AnimatorUtil.shake(10f, 2, choiceImage).start()
        } else {
            // Head wins if both are checked; if neither is, selectedComposition keeps whatever an
            // earlier selection set.
            if (isHeadChecked){
                updateSelection("head")
            }else if (isTailChecked){
                updateSelection("tail")
            }
            // A repeat count of zero makes the toss run once so it can reach onAnimationEnd,
            // unlike the idle loop, which uses INFINITE.
            lottieView.repeatCount = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                lottieView.performHapticFeedback(12)
            }
            interaction?.interactiveSnippetType1UpdateButtonState("tossing")
            data?.buttonState = "tossing"
            setButtonOnStart(false)

            val composition = selectedComposition
            // animationPlayed limits each bind to one toss; it is reset to false only by the
            // fallback path in animatorEndListener.
            if (composition != null && data?.animationPlayed == false){
                interaction?.interactiveSnippetType1UpdateAnimationPlayedFlag(true)
                data?.animationPlayed = true
                lottieView.apply {
                    setComposition(composition)
                    // The end listener is added together with the toss composition; the idle and
                    // intro animations never get it.
                    addAnimatorListener(animatorEndListener)
                }
                // If audio is not prepared yet, it is skipped for this toss rather than started
                // later.
                if (data?.isMediaPrepared == true){
                    mediaPlayer.start()
                }
            }
        }
    }

    /**
     * Picks the toss composition from the image whose animationData.imageName equals the selection
     * and is "head" or "tail". image2 is checked after image1, so its match wins. For example,
     * selection "tail" with image1 named "head" and image2 named "tail" yields
     * tailAnimationComposition. With no match, the previous value stays.
     */
    fun updateSelection(selection: String) {
        data?.let {
            val imageName1 = it.image1?.animationData?.imageName
            val imageName2 = it.image2?.animationData?.imageName
            imageName1?.let { imageName ->
                if(areAllEqual(imageName, "tail", selection)){
                    selectedComposition = tailAnimationComposition
                }
                if(areAllEqual(imageName, "head", selection)){
                    selectedComposition = headAnimationComposition
                }
            }
            imageName2?.let { imageName ->
                if(areAllEqual(imageName, "tail", selection)){
                    selectedComposition = tailAnimationComposition
                }
                if(areAllEqual(imageName, "head", selection)){
                    selectedComposition = headAnimationComposition
                }
            }
        }
        return
    }

    /**
     * Each image can start two requests keyed on animationData.imageName: animationData.url for
     * the toss animation and url for the idle loop. Fields are set to null first so a stale
     * composition is not used while the new one loads. A name other than head or tail clears both
     * fields of that kind.
     */
    fun loadImage(data: ImageData?){
        data ?: return
        val headUrl = data.url
        val imageName = data.animationData?.imageName
        data.animationData?.let { animationData ->
            val url = animationData.url
            when(animationData.imageName){
                "head" -> {
                    headAnimationComposition = null
                    LottieCompositionFactory.fromUrl(context, url).addListener(InteractiveType1SecondCompositionListener(this))
                }
                "tail" -> {
                    tailAnimationComposition = null
                    LottieCompositionFactory.fromUrl(context, url).addListener(InteractiveType1ThirdCompositionListener(this))
                }
                else -> {
                    tailAnimationComposition = null
                    headAnimationComposition = null
                }
            }
        }?: kotlin.run {
            tailAnimationComposition = null
            headAnimationComposition = null
        }
        when(imageName){
            "head" -> {
                // Only the head branch records its url on data, and setData uses that headUrl for
                // the idle loop when there is no current selection.
                this.data?.headUrl = headUrl
                headComposition = null
                LottieCompositionFactory.fromUrl(context, headUrl).addListener(InteractiveType1FourthCompositionListener(this))
            }
            "tail" -> {
                tailComposition = null
                LottieCompositionFactory.fromUrl(context, headUrl).addListener(InteractiveType1FifthCompositionListener(this))
            }
            else -> {
                headComposition = null
                tailComposition = null
            }
        }

    }
    /**
     * Order matters here: the animator listener is reattached, texts are bound, compositions are
     * requested, button and radio state are applied, then the intro or idle animation, audio and
     * the lifecycle observer follow.
     */
    override fun setData(data: InteractiveSnippetDataType1?) {
        // Removing before adding keeps a single copy of animatorListener on the view across
        // repeated binds.
        val listener = animatorListener
        lottieView.apply {
            if (listener == null) {
                animatorListener = null
            }
            removeAnimatorListener(animatorListener)
            animatorListener = null
            addAnimatorListener(listener)
        }
        this.data = data
        val titleTextData = data?.titleData.let { titleData ->
            ZTextData.Companion.createFromTextData(17, titleData)
        }
        ViewUtils.setTextDataWithOptions(titleView, titleTextData)
        // With translation enabled the title and subtitle stay hidden until a bind after the intro
        // has played reveals them.
        if (data?.isTranslationEnabled == true){
            titleView.visibility = View.INVISIBLE
        }
        val subtitleData = data?.subtitleData.let { subtitleData ->
            ZTextData.Companion.createFromTextData(57, subtitleData)
        }
        ViewUtils.setTextData(subtitleView, subtitleData)
        if (data?.isTranslationEnabled == true){
            subtitleView.visibility = View.INVISIBLE
        }
        loadImage(data?.image1)
        loadImage(data?.image2)

        // Passing isTranslationEnabled hides submit while an intro may still be pending.
        setButtonOnStart(data?.isTranslationEnabled)

        ViewUtils.setImageData(choiceImage, data?.bgImageData)
        setupRadioButtons(data?.radioButton1)
        setupRadioButtons(data?.radioButton2)
        val bgColorData = data?.gradientColorData
        // Uses a plain sushi_blue_500 background whenever there is no data or no gradient, and
        // otherwise a left-to-right gradient.
        if (data == null || bgColorData == null) {
            setBackgroundColor(context.resources.getColor(R.color.sushi_blue_500))
        } else {
            ViewUtils.setGradientBackground(this, bgColorData, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
        }
        // The intro plays only when translation is enabled and the toss has not played. The
        // composition is requested so later binds can show its last frame, and playback is posted
        // to run after layout. Every other case, including translation enabled after a toss, takes
        // the reveal branch.
        data?.imageTranslate?.let { imageData ->
            imageData.animationData?.url?.let { url ->
                if (data.isTranslationEnabled && this.data?.animationPlayed == false){
                    submitButton.visibility = View.INVISIBLE
                    titleView.visibility = View.INVISIBLE
                    subtitleView.visibility = View.INVISIBLE
                    lottieView.apply {
                        addAnimatorUpdateListener(lottieUpdateListener)
                    }
                    translationComposition = null
                    LottieCompositionFactory.fromUrl(context, url).addListener(InteractiveType1FirstCompositionListener(this))
                    // Once laid out, the view plays the intro translation from its url.
                    lottieView.post {
                        lottieView.setAnimationFromUrl(url)
                        lottieView.visibility = VISIBLE
                        lottieView.playAnimation()
                    }
                }else{
                    lottieView.apply {
                        removeUpdateListener(lottieUpdateListener)
                    }
                    submitButton.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    subtitleView.visibility = View.VISIBLE
                    // A zero-duration translateX snaps lottieFrame from its current offset back to
                    // 0.
                    AnimatorUtil.translateX(lottieFrame, 0L, AnimatorUtil.decelerateInterpolator, lottieFrame.translationX, 0f).start()
                    lottieView.visibility = VISIBLE
                    translationComposition?.let {
                        // Setting both progress limits to 1 pins the cached intro to its final
                        // frame, so it appears finished without replaying.
                        lottieView.setMinAndMaxProgress(1f, 1f)
                        lottieView.setComposition(it)
                    }
                }
            }
        }?: kotlin.run {
            if(this.data?.animationPlayed == false) {
                // With no selection, the loop plays from headUrl, if an image named "head" stored
                // one. With a selection, it loops the matching idle composition only if that
                // composition has already loaded.
                if (this.data?.currentSelection == null) {
                    this.data?.headUrl?.let { headUrl ->
                        lottieView.setAnimationFromUrl(headUrl)
                    }
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.visibility = VISIBLE
                    lottieView.playAnimation()
                } else {
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.visibility = VISIBLE

                    if (this.data?.currentSelection == "head") {
                        val headComposition = headComposition
                        headComposition?.let { composition ->
                            lottieView.setComposition(composition)
                        }
                    } else if (this.data?.currentSelection == "tail") {
                        val tailComposition = tailComposition
                        tailComposition?.let { composition ->
                            lottieView.setComposition(composition)
                        }
                    }
                }
            }
        }
        // The player is reset before each new source because it is shared across binds.
        // isMediaPrepared stays false until preparedListener fires, and if setup throws, the
        // exception is swallowed and the flag stays false.
        mediaPlayer.setOnPreparedListener(preparedListener)
        data?.let {
            data.audioData?.let {
                try {
                    mediaPlayer.reset()
                    data.isMediaPrepared = false
                    mediaPlayer.setDataSource(context, Uri.parse(data.audioData))
                    mediaPlayer.prepareAsync()
                } catch (ex: Exception) {
                    ex.toString()
                }
            }
        }
        // Removing before adding keeps a single registration when setData runs repeatedly with the
        // same owner.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Clearing update listeners here also drops lottieUpdateListener. With translation enabled the
     * owner is told the card is not paused.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView.removeAllUpdateListeners()
        data?.let { data ->
            if(data.isTranslationEnabled) interaction?.interactiveSnippetType1UpdatePauseState(false)
        }
    }

    /**
     * Pause and resume act only if data.wasAnimating is true, as kept by animatorListener.
     * ON_DESTROY detaches listeners and click handlers and releases the media player.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                if (data?.wasAnimating == true) {
                    lottieView.pauseAnimation()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (data?.wasAnimating == true) {
                    lottieView.resumeAnimation()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                lottieView.apply {
                    removeAllUpdateListeners()
                    removeAllAnimatorListeners()
                    clearAnimation()
                }
                headRadioButton.setOnClickListener(null)
                tailRadioButton.setOnClickListener(null)
                headRadioText.setOnClickListener(null)
                tailRadioText.setOnClickListener(null)
                submitButton.setOnClickListener(null)
                // stop() can throw if the player was never prepared; the failure is only tracked
                // and release() still runs.
                try {
                    mediaPlayer.stop()
                } catch (ex: Exception) {
                    trackEvent("interactive_snippet_media_stop_failed")
                } finally {
                    mediaPlayer.release()
                }
            }
            else -> {}
        }
    }

    /**
     * Sends the bound data as "served" with the given source under the
     * app_side_tracking_interactive_type_1 key; nothing is sent when AtomicContextHolder.logger is
     * null.
     */
    fun trackEvent(source: String){
        val extraDetails = HashMap<String, Any>()
        extraDetails["app_side_tracking_interactive_type_1"] = source
        AtomicContextHolder.logger?.let {
            AtomicInitConfig.instance
        }?.track(data, "served", extraDetails)
    }

    companion object {
        /**
         * True only when all three are equal, nulls included: ("head", "head", "head") is true,
         * and (null, null, null) is also true.
         */
        fun areAllEqual(s1: String?, s2: String?, s3: String?): Boolean {
            return s1 == s2 && s2 == s3 && s3 == s1
        }
        const val defaultIndex = 0
    }
}
