/*
 * Shows a full-screen celebration dialog built from an OpenCelebrationsFlowData passed in the
 * arguments. onViewCreated looks up the views, reads the data and service type, starts three
 * Lottie downloads and positions the animations and default image below the screen. It then slides
 * the default image up to the vertical centre and hands control to CelebrationsRevealListener.
 * bindContent fills the button, texts, top image and video from a payload. Pause and destroy
 * events are forwarded to the video snippet, and a dialog restored from saved state dismisses
 * itself.
 */
package com.zomato.walletkit.celebrationsFlow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.eduikit.toast.MultiTypeClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils.setData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.ContainerVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import ticketnew.android.ui.R
import com.airbnb.lottie.LottieListener

class OpenCelebrationsFlowFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    var celebrationsData: OpenCelebrationsFlowData? = null
    var rootView : View ? = null
    var lottieView: ZLottieAnimationView? = null
    var lottieView2: ZLottieAnimationView? = null
    var lottieViewBg: ZLottieAnimationView? = null
    var topImage: ZRoundedImageView? = null
    var titleHorizontal: StaticTextView? = null
    var subtitleHorizontal: StaticTextView? = null
    var videoSnippet: CrystalVideoSnippetType1? = null
    var separator: ZSeparator? = null
    var titleVertical: StaticTextView? = null
    var subtitleVertical: StaticTextView? = null
    var defaultImageView: ZRoundedImageView? = null
    var scrollView: ScrollView? = null
    var bottomButton: ZButtonWithLoader? = null
    var lottieComposition1: LottieComposition? = null
    var lottieComposition2: LottieComposition? = null
    var lottieComposition3: LottieComposition? = null
    var pageCallback: CelebrationsFlowApiCallback? = null
    var serviceType : String? = null
    /**
     * Bound to the main looper, so any work queued on it runs on the UI thread; onDestroy clears
     * its queue.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before the dialog is built, which happens after onCreate, so the
        // dialog opens with the full-screen theme.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        // A dialog recreated from saved state is closed instead of being shown again
        if (savedInstanceState != null && savedInstanceState.getBoolean("has_page_recreated")) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(
            R.layout.layout_celebrations_flow,
            container,
            false
        )

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token matches every entry, so all pending callbacks and messages are removed and
        // none runs after the fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        // The video snippet gets lifecycle events only through these explicit calls, so it is told
        // about destruction here, as it is told about pausing in onPause.
        videoSnippet?.onLifecycleEventChanged(
            lifeCycleEvent = Lifecycle.Event.ON_DESTROY
        )
    }

    override fun onDetach() {
        // The callback is created in onViewCreated with a reference to this fragment, so it is
        // cleared when the fragment detaches.
        pageCallback = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        videoSnippet?.onLifecycleEventChanged(
            lifeCycleEvent = Lifecycle.Event.ON_PAUSE
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every saved state this fragment writes carries the flag that onCreate checks, so any
        // restored instance is dismissed.
        outState.putBoolean("has_page_recreated", true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animContainer =  view.findViewById<FrameLayout>(R.id.anim_container)
        lottieView = view.findViewById(R.id.lottie_view)
        lottieViewBg = view.findViewById(R.id.lottie_view_bg)
        val videoLayout = view.findViewById<LinearLayout>(R.id.gc_video_layout_vertical)
        topImage = view.findViewById(R.id.top_image)
        val infoTextLayoutHorizontal = view.findViewById<LinearLayout>(R.id.gc_info_text_view_horizontal)
        titleHorizontal = view.findViewById(R.id.gc_info_title_horizontal)
        subtitleHorizontal = view.findViewById(R.id.gc_info_subtitle_horizontal)
        videoSnippet = view.findViewById(R.id.video_view)
        titleVertical = view.findViewById(R.id.gc_info_title_vertical)
        subtitleVertical = view.findViewById(R.id.gc_info_subtitle_vertical)
        scrollView = view.findViewById(R.id.scroll_view)
        bottomButton = view.findViewById(R.id.bottom_button)
        separator = view.findViewById(R.id.separator)
        defaultImageView = view.findViewById(R.id.default_image_view)
        lottieView2 = view.findViewById(R.id.lottie_view_2)
        // If there are no arguments, or the value under "Data_Tag" is not an
        // OpenCelebrationsFlowData, celebrationsData stays null and all animation setup below is
        // skipped.
        arguments?.let {
            celebrationsData = it.getSerializable("Data_Tag") as? OpenCelebrationsFlowData
            serviceType = it.getString("x-service-type")
        }
        pageCallback = CelebrationsFlowApiCallback(this@OpenCelebrationsFlowFragment)
        val data = celebrationsData

        // Each of the three Lottie downloads sends its success to its own listener, and failures
        // from all three go to a CompositionErrorListener.
        data?.let {
            val task = LottieCompositionFactory.fromUrl(
                AtomicContextHolder.context,
                celebrationsData?.mediaShowcaseLottie1?.animationData?.themedAnimationData?.url
            )
                task.addListener(
                FirstCompositionListener(this) as LottieListener<LottieComposition>
            )
                task.addFailureListener(
                CompositionErrorListener() as LottieListener<Throwable>
            )
            val task2 = LottieCompositionFactory.fromUrl(
                AtomicContextHolder.context,
                celebrationsData?.mediaShowcaseLottie2?.animationData?.themedAnimationData?.url
            )

                task2.addListener(
                SecondCompositionListener(this) as LottieListener<LottieComposition>
            )
                task2.addFailureListener(
                CompositionErrorListener() as LottieListener<Throwable>
            )
            val task3 = LottieCompositionFactory.fromUrl(
                AtomicContextHolder.context,
                celebrationsData?.mediaShowcaseLottie3?.animationData?.themedAnimationData?.url
            )
            task3.addListener(
                ThirdCompositionListener(this) as LottieListener<LottieComposition>
            )
                task3.addFailureListener(
                CompositionErrorListener() as LottieListener<Throwable>
            )
            // The views are made INVISIBLE rather than GONE, so they keep their size in the
            // layout, and they are moved to y equal to the screen height so they start below the
            // visible area.
            lottieViewBg?.visibility = View.INVISIBLE
            lottieView2?.visibility = View.INVISIBLE
            lottieView?.visibility =  View.INVISIBLE
            lottieView?.y = ViewUtils2.getScreenHeight().toFloat()
            lottieView2?.y = ViewUtils2.getScreenHeight().toFloat()
            lottieViewBg?.y = ViewUtils2.getScreenHeight().toFloat()
            defaultImageView?.y = ViewUtils2.getScreenHeight().toFloat()
            // All four media views share this width. For example, with a screen 1080 px wide and a
            // side spacing of 40 px, the width is 1040 px.
            val width = ViewUtils2.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            // If no aspect ratio is given, the divisor is 1, so the image is square. With a width
            // of 1040 px and a ratio of 0.8, the height is 1300 px.
            val height = width / (celebrationsData?.defaultImage1?.aspectRatio ?: 1f)
            defaultImageView?.updateLayoutParams {
                this.width = width.toInt()
                this.height = height.toInt()
            }
            // Each Lottie height is the width divided by the heightRatio of its own animation.
            // lottieViewBg uses the third animation and lottieView2 the second, and a missing
            // ratio gives a square view.
            lottieView?.updateLayoutParams {
                this.width = width.toInt()
                this.height = (width / (celebrationsData?.mediaShowcaseLottie1?.animationData?.themedAnimationData?.heightRatio ?: 1f)).toInt()
            }
            lottieViewBg?.updateLayoutParams {
                this.width = width.toInt()
                this.height = (width / (celebrationsData?.mediaShowcaseLottie3?.animationData?.themedAnimationData?.heightRatio ?: 1f)).toInt()
            }
            lottieView2?.updateLayoutParams {
                this.width = width.toInt()
                this.height = (width / (celebrationsData?.mediaShowcaseLottie2?.animationData?.themedAnimationData?.heightRatio ?: 1f)).toInt()
            }
            defaultImageView.bindImage(celebrationsData?.defaultImage1, 1f)
            // The height is read from the layout params set just above, because no layout pass has
            // run yet to give a measured height. With a 2400 px screen and a 1300 px image, the
            // offset is (2400 - 1300) / 2 = 550 px.
            val moveInUpTranslatePx = (ViewUtils2.getScreenHeight() - (defaultImageView?.layoutParams?.height ?: 0)) / 2f

            // Slides the default image up from below the screen to the vertical centre
            val destinationY = -1 * (ViewUtils2.getScreenHeight() - moveInUpTranslatePx)

            // yBy is relative. From y = 2400, a shift of -(2400 - 550) = -1850 px leaves the image
            // at y = 550, with 550 px of space above and below it. When the 1500 ms slide ends or
            // changes state, the listener receives the offset and the data.
            val moveUpAnimator =
                defaultImageView?.animate()?.yBy(destinationY)?.setDuration(1500)
                    ?.setListener(CelebrationsRevealListener(this, moveInUpTranslatePx, data))
            moveUpAnimator?.start()
            // The impression is tracked only when a logger is set and AtomicInitConfig.instance is
            // non-null.
            val logger = AtomicContextHolder.logger
            val config =  if (logger != null) AtomicInitConfig.instance else null
            if(config != null){
                config.trackEvent(
                    data,
                    "impression"
                )
            }
        }

    }

    /**
     * Each section of the payload is either bound to its view or, when absent, the view is hidden
     * or given default padding. This keeps the layout consistent whichever fields the server
     * sends.
     */
    fun bindContent(payload: OpenCelebrationsFlowData) {
        // With a button, its data is bound, it is raised by translationZ so it draws above the
        // scroll content, and the scroll view gets larger padding. The elvis branch also runs when
        // the bottomButton view is null, because the inner let then yields null and the base
        // padding replaces the larger one.
        payload.bottomButton?.let {
            bottomButton?.bindButtonData(it)
            bottomButton?.translationZ = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_big_rating_min_width).toFloat()
            ViewUtils2.setPaddingDimens(scrollView, top = R.dimen.size_50, bottom = R.dimen.size_75)
            bottomButton?.let { button ->
                ViewUtils2.setClickListener(
                    MultiTypeClickListener(
                    5,
                    this,
                    it
                ), button, payload)
            }
        } ?: ViewUtils2.setPaddingDimens(scrollView, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
        // The top image gets a 16 dp top margin when it has an image. Otherwise it is removed from
        // the layout with GONE.
        payload.mediaShowcaseView?.image?.let {
            topImage?.bindImage(it)
            topImage?.let { imageView ->
                ViewUtils2.setTopMargin(resources.getDimensionPixelOffset(R.dimen.dimen_16), 0, imageView)
            }
        } ?: run {
            topImage?.visibility = View.GONE
        }

        ViewUtils2.bindSeparator(separator, payload.mediaShowcaseView?.bottomSeparator, R.color.sushi_grey_200)
        // Each text view is bound from a separate field of mediaShowcaseView, with its own text
        // type number and colour.
        titleHorizontal?.setData(ZTextData.createFromTextData(
            12,
            payload.mediaShowcaseView?.title,
            colorId = R.color.sushi_grey_800)
        )
        subtitleHorizontal?.setData(ZTextData.createFromTextData(
            26,
            payload.mediaShowcaseView?.subtitle,
            colorId = R.color.sushi_color_black)
        )
        titleVertical?.setData(ZTextData.createFromTextData(
            24,
            payload.mediaShowcaseView?.bottomTitle,
            colorId = R.color.sushi_color_black)
        )
        subtitleVertical?.setData(ZTextData.createFromTextData(
            13,
            payload.mediaShowcaseView?.bottomSubtitle,
            colorId = R.color.sushi_grey_600)
        )

        // The video snippet is shown only when the payload has media. In the interaction below,
        // only click actions do any work: they are dispatched through WalletActionUtils with the
        // service type read from the arguments.
        payload.mediaShowcaseView?.media?.let {
            videoSnippet?.setSnippetInteraction(
                object : CrystalVideoSnippetType1.Interaction {
                    override fun onClickActionTriggered(actionData: ActionItemData?) {
                        WalletActionUtils.dispatchAction(
                            videoSnippet?.context,
                            actionData,
                            serviceType = serviceType!!
                        )
                    }

                    override fun onCrystalVideoSnippetType1Clicked(actionData: ActionItemData?) {

                    }

                    override fun trackCrystalVideoSnippetType1(
                        eventName: String,
                        trackingData: List<String?>
                    ) {

                    }

                    override fun onVideoCarouselPositionUpdate(
                        id: String?,
                        isPlaying: Boolean,
                        currentPosition: Long
                    ) {

                    }

                    // Returning false reports that the end of the video was not handled here.
                    override fun onVideoEnded(url: String): Boolean {
                        return false
                    }

                    override fun onMuteButtonClicked(isCurrentlyMute: Boolean) {

                    }
                }
            )
            videoSnippet?.visibility = View.VISIBLE
            // The video starts playing automatically and starts muted.
            videoSnippet?.setData(
                CrystalVideoSnippetDataType1(
                    videoData = ContainerVideoData(
                        media = payload.mediaShowcaseView?.media,
                        enableAutoPlay = true,
                        isMuted = true,
                        downloadIcon = payload.mediaShowcaseView?.downloadIconData,
                        audioIcon = payload.mediaShowcaseView?.audioIconData
                    ),
                    shouldAutoPlay = true

                )
            )
        } ?: videoSnippet?.let {
            // With no media, the snippet is hidden with GONE, so it takes no space.
            it.visibility = View.GONE
        }

        // The scroll view gets white border and fill colours, using the base spacing dimension and
        // the half-point dimension passed in below.
        ViewUtils2.setBorder(
            scrollView,
            resources.getColor(R.color.sushi_white),
            resources.getDimension(R.dimen.sushi_spacing_base),
            resources.getColor(R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null)
    }

}
