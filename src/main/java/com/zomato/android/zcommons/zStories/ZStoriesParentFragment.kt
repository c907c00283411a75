/*
 * Hosts one full-screen story and picks which child fragment renders it. With a vertical vibes
 * list in the arguments it shows a ZStoryFragmentType4 right away and builds no view model.
 * Otherwise it builds a ZStoriesViewModel on a repository backed by a fetcher and the stories
 * database, observes its live data, and turns each Resource into shimmer, retry or a child
 * fragment chosen by the first story's type. Child fragments call back through
 * StoryParentCallback, and most of those calls are passed up to the ParentStoriesListener found on
 * attach. Visibility hints that arrive before a child exists are kept in shouldStartTimer and
 * passed to the child once it is created.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.airbnb.lottie.LottieCompositionFactory
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.data.ZStoryType7Data
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.android.zcommons.zStories.data.ZVibesList
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.android.zcommons.zStories.db.ZStoriesDb
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

import ticketnew.android.ui.R

class ZStoriesParentFragment() :
    BaseCommonsKitFragment(),
    StoryParentCallback {

    /**
     * Built only in the non-vertical path of onViewCreated. In vertical mode it stays null, so
     * getKitView returns null, the repository calls do nothing and fetchCurrentStoryIndex returns
     * 0.
     */
    var viewModel: ZStoriesViewModel? = null
    /**
     * Read from the "lockdown_piggy_back_data" argument. refreshStory uses it to decide whether to
     * fetch. After a successful load its storyId is replaced by the parent story id, so a later
     * retry fetches with that id.
     */
    var piggybackData: ZStoryPiggybackData? = null
    /**
     * The fragment last placed in R.id.childFragmentContainer. Lifecycle, visibility, mute and
     * dismiss events go to it through casts, so only children that implement the matching type
     * receive them.
     */
    var childFragment: BaseCommonsKitFragment? = null
    /**
     * Holds a visibility hint that came while no StoryEventListener child existed. Each new child
     * is created with it, or false if it is null. It is cleared once a listening child takes the
     * hint directly.
     */
    var shouldStartTimer: Boolean? = null

    var childContainer: FrameLayout? = null
    var errorText: ZTextView? = null
    var retryButton: ZButton? = null
    var retryContainer: LinearLayout? = null
    var shimmerType3: ConstraintLayout? = null
    var topIconsLayout: LinearLayout? = null
    var topRightSoundIcon: ZIconFontTextView? = null
    var topRightCloseIcon: ZIconFontTextView? = null
    var topRightCloseIconLl: ZIconFontTextView? = null

    var parentListener: ParentStoriesListener? = null

    var vibesList: ZVibesList? = null
    /**
     * Start point for the elapsed time sent by trackStoryView. It is reset on view creation, on
     * resume, when the fragment becomes visible and in hideStoryControls.
     */
    var lastInteractionTime: Long = 0L

    /**
     * Registered in onAttach and unregistered in onDetach.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * When a parent fragment exists, only that fragment is checked for ParentStoriesListener and
     * the host context is ignored. The result launcher is registered here because AndroidX
     * requires registration before the fragment reaches STARTED.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent: Any = parentFragment ?: context
        parentListener = parent as? ParentStoriesListener
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ZStoriesSettingsResultCallback(context, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  = inflater.inflate(R.layout.fragment_lockdown_stories, container, false)

    /**
     * The child is told the story finished before the references are dropped. After this, every
     * delegate call and viewModel lookup works on null and does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        (childFragment as? StoryEventListener)?.onStoryFinished()
        viewModel = null
        piggybackData = null
        childFragment = null
        shouldStartTimer = null
        childContainer = null
        errorText = null
        retryButton = null
        retryContainer = null
        shimmerType3 = null
        topRightCloseIcon = null
        topRightCloseIconLl = null
        parentListener = null
        vibesList = null
    }

    /**
     * Clears the listener a second time and unregisters the launcher, so callbacks after detach
     * reach neither the host nor the result callback.
     */
    override fun onDetach() {
        super.onDetach()
        parentListener = null
        activityLauncher?.unregister()
        activityLauncher = null
    }

    /**
     * Passes dismissal only to a child that implements StoryEventListener.
     */
    override fun onDismiss() {
        (childFragment as? StoryEventListener)?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        lastInteractionTime = System.currentTimeMillis()
    }

    /**
     * The view lookups must run before either branch, because both branches and every later
     * callback change the visibility of these views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastInteractionTime = System.currentTimeMillis()
        childContainer = view.findViewById<FrameLayout>(R.id.childFragmentContainer)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById<ZButton>(R.id.retryButton)
        retryContainer = view.findViewById<LinearLayout>(R.id.retryContainer)
        shimmerType3 = view.findViewById<ConstraintLayout>(R.id.type_3_shimmer)
        val shimmerType4 = view.findViewById<ViewGroup>(R.id.type_4_shimmer)
        topRightCloseIcon = view.findViewById(R.id.top_right_close_icon)
        topRightCloseIconLl = view.findViewById(R.id.top_right_close_icon_ll)
        topRightSoundIcon = view.findViewById(R.id.top_right_sound_icon)
        val loaderLayout = view.findViewById<FrameLayout>(R.id.fl_loader)
        topIconsLayout = view.findViewById(R.id.ll_top_icons)

        // Both arguments are optional. A missing or mistyped value becomes null through the safe
        // casts.
        piggybackData = arguments?.get("lockdown_piggy_back_data") as? ZStoryPiggybackData
        vibesList = arguments?.get("vibes_list") as? ZVibesList
        // Vertical vibes mode skips the network and database path entirely: the list in the
        // arguments is shown directly and the close icon stays hidden.
        if (vibesList?.orientation == "vertical") {
            if (!isAdded) return
            val fragment = this
            fragment.activity?.let { activity ->
                if (activity.isFinishing || activity.isDestroyed) return
                topRightCloseIconLl?.visibility = View.GONE
                val storyList = vibesList?.vibesList ?: return
                childContainer?.visibility = View.VISIBLE
                if (isAdded) {
                    val transaction = childFragmentManager.beginTransaction()
                    val type4Fragment = ZStoryFragmentType4().apply {
                        arguments = Bundle().apply {
                            // The list is wrapped in a new ZVibesList, so only vibesList is passed
                            // on and the other fields of the argument object are not.
                            putSerializable("z_story_type_4_data", ZVibesList(storyList))
                        }
                    }
                    childFragment = type4Fragment
                    // Tagged with TAG, like every child transaction here. replace drops whatever
                    // child was shown before.
                    transaction.replace(R.id.childFragmentContainer, type4Fragment, TAG)
                    transaction.commit()
                }
            }
        } else {
            // With no context the host activity is finished. The let below also finishes it when
            // its block produces null.
            context ?: activity?.finish()
            context?.let {
                // The repository combines kitTag, a fresh data fetcher and the DAO of the shared
                // stories database. The view model gets its own read of the same piggyback
                // argument.
                viewModel = ZStoriesViewModel(
                    ZStoriesRepository(
                        kitTag,
                        ZStoriesDataFetcher(),
                        ZStoriesDb.getInstance(it).dao()
                    ),
                    arguments?.get("lockdown_piggy_back_data") as? ZStoryPiggybackData
                )
            } ?: activity?.finish()
            // Observed with the view lifecycle owner, so results stop arriving once the view is
            // destroyed even if the fragment lives on.
            viewModel?.liveData?.observeWithOwner(viewLifecycleOwner) {
                handleStoryResource(it)
            }
            // The first load is started directly. The retry button repeats the same call after an
            // error.
            refreshStory()
            retryButton?.setOnClickListener {
                refreshStory()
            }
            // Both close icons finish the whole host activity, not just this fragment.
            topRightCloseIconLl?.setOnClickListener {
                activity?.finish()
            }
            topRightCloseIcon?.setOnClickListener {
                activity?.finish()
            }
        }

    }

    /**
     * Shows the loading state and asks the view model to fetch, or shows the generic error when
     * there is nothing to load. The fetch itself runs only when storyId is non-null.
     */
    fun refreshStory() {
        val data = piggybackData
        // Nothing to load only when the story id and postback params are empty and no deeplink params exist
        val hasStoryParams = data != null &&
            !(data.storyId.isNullOrEmpty() && data.postBackParams.isNullOrEmpty() && data.deeplinkParamsMap == null)
        // Example: storyId null, postBackParams "abc" gives hasStoryParams true, so the shimmer
        // shows and the fetch block below is skipped.
        if (hasStoryParams) {
            childContainer?.visibility = View.GONE
            shimmerType3?.visibility = View.VISIBLE
            topRightCloseIconLl?.visibility = View.GONE
            retryContainer?.visibility = View.GONE
            piggybackData?.storyId?.let { storyId ->
                viewModel?.fetchStory(
                    storyId,
                    piggybackData?.postBackParams,
                    piggybackData?.deeplinkParamsMap,
                    piggybackData?.apiCallActionData
                )
            }
        } else {
            retryContainer?.visibility = View.VISIBLE
            errorText?.text = ResourceUtils.getString(R.string.oops_something_went_wrong)
        }
    }

    /**
     * Turns one view model result into UI. A null resource, a detached fragment, or a finishing or
     * destroyed activity ends the call with no change.
     */
    fun handleStoryResource(resource: Resource<ZStoryTypePiggybackData>?) {
        resource ?: return
        if (!isAdded) return
        val fragment = this
        fragment.activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) return
            // True when animations are turned off in the system settings
            val animatorSettingsSet = try {
                Settings.System.getFloat(
                    activity.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                ) != 0f
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
                null
            } == false
            // The reduced-animation dialog shows only when animations are off and the data sets
            // shouldShowAnimationSettings to true. Every other case, including a failed settings
            // read, handles the resource normally.
            if (!animatorSettingsSet || resource.data?.shouldShowAnimationSettings != true) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // The parent is told before any child is built. It gets the raw data,
                        // which may be null.
                        parentListener?.onStoryDataLoaded(resource.data)
                        piggybackData?.let {
                            // Later retries and getStoryId then use the parent story id returned
                            // by the server, even when that id is null.
                            it.storyId = resource.data?.parentStoryId
                        }
                        shimmerType3?.visibility = View.GONE
                        retryContainer?.visibility = View.GONE
                        topRightCloseIconLl?.visibility = View.VISIBLE
                        childContainer?.visibility = View.VISIBLE
                        // Common stories go to one view-pager child that gets the whole payload.
                        // Otherwise the type of the first story decides which single-type fragment
                        // is used.
                        if (resource.data?.shouldUseCommonStory == true) {
                            if (!isAdded) return
                            val fragment = this
                            fragment.activity?.let { activity ->
                                if (activity.isFinishing || activity.isDestroyed) return
                                val transaction = fragment.childFragmentManager.beginTransaction()
                                val videoFragment = ZStoryParentFragmentWithViewPager().apply {
                                    arguments = Bundle().apply {
                                        putSerializable(
                                            "lockdown_piggy_back_data",
                                            resource.data
                                        )
                                    }
                                }
                                childFragment = videoFragment
                                // Assets for every story are requested up front. The whole loop
                                // runs inside runCatching, so an exception in any item stops the
                                // remaining preloads, but the child is still committed below.
                                resource.data?.stories?.let {
                                    kotlin.runCatching {
                                        it.forEach {
                                            when (val data = it.storyPageData) {
                                                is ZStoryType2Data -> {
                                                    val media = data.media
                                                    // A type 2 story preloads a Lottie composition or an
                                                    // image, depending on the runtime type of its media
                                                    // data.
                                                    if (media?.mediaData is AnimationData) {
                                                        (media.mediaData as? AnimationData)?.url?.let {
                                                            LottieCompositionFactory.fromUrl(ResourceUtils.getAppContext(), it)
                                                        }
                                                    }
                                                    if (media?.mediaData is ImageData) {
                                                        (media.mediaData as? ImageData)?.url?.let {
                                                            ImagePreloader.preload(it)
                                                        }
                                                    }
                                                }
                                                is ZStoryType5Data -> {
                                                    // fromUrl returns a task and not null, so the image
                                                    // fallback in run runs only when there is no
                                                    // animation url.
                                                    data.bgImage?.animationData?.url
                                                        ?.let {
                                                            LottieCompositionFactory.fromUrl(ResourceUtils.getAppContext(), it)
                                                        }
                                                        ?: run {
                                                            ImagePreloader.preload(data.bgImage?.url)
                                                        }
                                                }
                                                is ZStoryType6Data -> {
                                                    data.parallaxImage?.forEach {
                                                        ImagePreloader.preload(it.image?.url)
                                                    }
                                                }
                                                is ZStoryType7Data -> {
                                                    // For the background, the fallback image is
                                                    // preloaded whether or not an animation url exists.
                                                    // For the bottom image, the plain and fallback
                                                    // images are preloaded only when there is no
                                                    // animation url.
                                                    data.bgImage?.animationData?.url?.let {
                                                        LottieCompositionFactory.fromUrl(context, it)
                                                    } ?: run {
                                                        ImagePreloader.preload(data.bgImage?.url)
                                                    }
                                                    data.bgImage?.animationData?.fallbackImage?.url?.let {
                                                        ImagePreloader.preload(it)
                                                    }
                                                    data.bottomImage?.animationData?.url?.let {
                                                        LottieCompositionFactory.fromUrl(context, it)
                                                    } ?: run {
                                                        ImagePreloader.preload(data.bottomImage?.url)
                                                        ImagePreloader.preload(data.bottomImage?.animationData?.fallbackImage?.url)
                                                    }
                                                    data.topImage?.url?.let {
                                                        ImagePreloader.preload(it)
                                                    }
                                                }
                                                is ZStoryType8Data -> {
                                                    // Type 8 preloads every image it has, and the
                                                    // background animation as well if it has one. Types
                                                    // with no branch here are skipped.
                                                    data.parallaxImage?.forEach {
                                                        ImagePreloader.preload(it.image?.url)
                                                    }
                                                    data.centerImage?.url?.let { ImagePreloader.preload(it) }

                                                    data.bgImage?.url?.let { ImagePreloader.preload(it) }
                                                    data.bgImage?.animationData?.url?.let {
                                                        LottieCompositionFactory.fromUrl(context, it)
                                                    }
                                                    data.topImage?.url?.let {
                                                        ImagePreloader.preload(it)
                                                    }
                                                }
                                            }
                                        }
                                    }.onFailure {
                                        // The failure is logged only when this field is non-null.
                                        if (co.touchlab.kermit.h_2.b != null) {
                                            CrashLogger.logException(it)
                                        }
                                    }
                                }
                                // The commit happens after the preload loop. childFragment was set
                                // to the view-pager fragment just above.
                                childFragment?.let {
                                    transaction.replace(R.id.childFragmentContainer, it, TAG)
                                    transaction.commit()
                                }
                            }
                        } else {
                            // Only the first story's type is checked. Example: a first item of
                            // ZStoryType2Data picks ZStoryFragmentType2 even if later items have
                            // other types. An empty list or any other type commits nothing, and
                            // the child container is left visible and empty.
                            when (resource.data?.stories?.let { HelperUtils.getItemAtIndex(0, it) }?.storyPageData) {
                                is ZStoryType1Data -> {
                                    val transaction = childFragmentManager.beginTransaction()
                                    childFragment = ZStoryFragmentType1().apply {
                                        arguments = Bundle().apply {
                                            putSerializable(
                                                "zstory_type_1_data",
                                                resource.data
                                            )
                                            // shouldStartTimer holds a visibility hint that came
                                            // before this child existed. With none recorded, the
                                            // child starts with false.
                                            putBoolean(
                                                "should_start_timer",
                                                shouldStartTimer ?: false
                                            )
                                        }
                                    }
                                    transaction.replace(R.id.childFragmentContainer, childFragment!!, TAG)
                                    transaction.commit()
                                }
                                is ZStoryType2Data -> {
                                    // The fragment's close icon is shown only when the first type
                                    // 2 story has no right icon button in its top container.
                                    topRightCloseIconLl?.visibility =
                                        if ((resource.data?.stories?.let { HelperUtils.getItemAtIndex(0, it) }?.storyPageData as? ZStoryType2Data)?.topContainer?.rightIconButton == null) View.VISIBLE else View.GONE
                                    val transaction = childFragmentManager.beginTransaction()
                                    childFragment = ZStoryFragmentType2().apply {
                                        arguments = Bundle().apply {
                                            putSerializable(
                                                "zstory_type_2_data",
                                                resource.data
                                            )
                                            putBoolean(
                                                "should_start_timer",
                                                shouldStartTimer ?: false
                                            )
                                        }
                                    }
                                    transaction.replace(R.id.childFragmentContainer, childFragment!!, TAG)
                                    transaction.commit()
                                }
                                is ZStoryType3Data -> {
                                    val transaction = childFragmentManager.beginTransaction()
                                    childFragment = ZStoryFragmentType3().apply {
                                        arguments = Bundle().apply {
                                            putSerializable(
                                                "zstory_type_3_data",
                                                resource.data
                                            )
                                            // Type 3 gets the stored visibility hint under
                                            // "show_video" rather than "should_start_timer".
                                            putBoolean("show_video",
                                                shouldStartTimer ?: false
                                            )
                                        }
                                    }
                                    // The !! holds here because matching ZStoryType3Data requires
                                    // a non-null list. Network video urls from every type 3 story
                                    // are pre-cached, and items with other media are dropped by
                                    // mapNotNull.
                                    resource.data?.stories!!.mapNotNull {
                                        ((it.storyPageData as? ZStoryType3Data)?.media?.mediaData as? NetworkVideoData)?.url
                                    }.let {
                                        ExoPlayerVideoCaching.preCacheVideos(it)
                                    }
                                    transaction.replace(R.id.childFragmentContainer, childFragment!!, TAG)
                                    transaction.commit()
                                }
                            }
                        }
                    }
                    // Shows the retry block with the message from the resource, which may be null,
                    // and keeps the close icon reachable.
                    Resource.Status.ERROR -> {
                        childContainer?.visibility = View.GONE
                        shimmerType3?.visibility = View.GONE
                        topRightCloseIconLl?.visibility = View.VISIBLE
                        retryContainer?.visibility = View.VISIBLE
                        errorText?.text = resource.message
                    }
                    // Matches the state refreshStory sets before fetching. The close icon is
                    // hidden while loading.
                    Resource.Status.LOADING -> {
                        childContainer?.visibility = View.GONE
                        shimmerType3?.visibility = View.VISIBLE
                        retryContainer?.visibility = View.GONE
                        topRightCloseIconLl?.visibility = View.GONE
                    }
                }
            } else {
                // Here the story is not shown. A dialog offers to open the animation settings, and
                // its result goes through ZStoriesActivityFragmentHolder.
                if (!isAdded) return
                val fragment: ZStoriesParentFragment? = this
                fragment?.activity?.let { activity ->
                    if (activity.isFinishing || activity.isDestroyed) return@let
                    val builder = ZCustomAlertDialog.Builder(activity)
                    val bundle = builder.bundle
                    bundle.putString("message", ResourceUtils.getString(R.string.remove_animation_rationale))
                    bundle.putString("positive", ResourceUtils.getString(R.string.open))
                    bundle.putString("negative", ResourceUtils.getString(R.string.drawer_close))
                    builder.listener =
                        ZStoriesActivityFragmentHolder(activity, this)
                    val dialog = ZCustomAlertDialog().apply {
                        listener = builder.listener
                        arguments = bundle
                        setStyle(
                            1,
                            0
                        )
                    }
                    // Shown through the activity's fragment manager, not this fragment's child
                    // manager, so its lifetime follows the activity.
                    dialog.show(builder.activity.supportFragmentManager, "ZCustomAlertDialog")
                }
            }
        }
    }

    /**
     * Visibility is forwarded both as the legacy hint and, for StoryEventListener children, as a
     * pause state. Example: a true hint before the data loads leaves childFragment null, so
     * shouldStartTimer becomes true and the next type 1 child gets should_start_timer true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) lastInteractionTime = System.currentTimeMillis()
        childFragment?.setUserVisibleHint(isVisibleToUser)
        (childFragment as? StoryEventListener)?.let {
            it.onPauseStateChanged(isVisibleToUser)
            // The let block ends with an assignment, so it yields Unit and not null. The run
            // branch therefore runs only when the child is not a StoryEventListener.
            shouldStartTimer = null
        } ?: run {
            shouldStartTimer = isVisibleToUser
        }
    }

    /**
     * Returns the view model as the tracking listener. It is null in vertical mode and after
     * onDestroy.
     */
    override fun getKitView(): CommonsKitTrackingListener? {
        return viewModel
    }

    /**
     * This and the other plain delegates forward to the host listener and do nothing once it is
     * null, which happens after onDetach or when the host does not implement it.
     */
    override fun setCurrentIndex(index: Int) {
        parentListener?.setCurrentIndex(index)
    }

    override fun getStoryId(): String? {
        return piggybackData?.storyId
    }

    override fun setLoading(isLoading: Boolean) {
        parentListener?.setLoading(isLoading)
    }

    /**
     * Only the view-pager child's media player has its volume set: 0 when muted, 1 otherwise.
     * Other children only see the icon change.
     */
    fun setMuted(it: Boolean) {
        if (it) {
            topRightSoundIcon?.setText(R.string.icon_font_speaker_mute)
        } else {
            topRightSoundIcon?.setText(R.string.icon_font_speaker_on_fill)
        }
        val f = if (it) 0f else 1f
        (childFragment as? ZStoryParentFragmentWithViewPager)?.mediaPlayer?.setVolume(f, f)
    }

    /**
     * Tracking happens only when the atomic communicator is set. Example: lastInteractionTime 1000
     * and now 4500 send var3 "3500". A null storyId is sent as the text "null".
     */
    override fun trackStoryView(data: BaseTrackingData?, storyId: String?) {
        val atomicConfig = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        atomicConfig?.track(
            data,
            "event6",
            mapOf(
                Pair(
                    "var3",
                    (System.currentTimeMillis() - lastInteractionTime).toString()
                ),
                Pair(
                    "var8",
                    "$storyId"
                ),
            )
        )
    }

    /**
     * Despite its name, this switches to the error layout with the generic message and hides the
     * child container.
     */
    override fun onStoryStarted() {
        childContainer?.visibility = View.GONE
        shimmerType3?.visibility = View.GONE
        topRightCloseIconLl?.visibility = View.VISIBLE
        retryContainer?.visibility = View.VISIBLE
        errorText?.text = ResourceUtils.getString(R.string.something_went_wrong_generic)
    }

    override fun onSwipeUpProgress(swipeUpContainerData: SwipeUpContainerData, id: Int, progress: Float) {
        parentListener?.onSwipeUpProgress(swipeUpContainerData, id, progress)
    }

    override fun setStoriesPaused(pause: Boolean) {
        parentListener?.setStoriesPaused(pause)
    }

    override fun setSwipeEnabled(isEnabled: Boolean) {
        parentListener?.setSwipeEnabled(isEnabled)
    }

    /**
     * This and the other database calls go through the view model's repository. They do nothing,
     * or return null, when no view model exists.
     */
    override suspend fun updateStoryState(storyViewState: Int, storyId: String) {
        viewModel?.repository?.updateStoryState(storyViewState, storyId)
    }

    /**
     * Only a type 4 child is resumed, and only when it is at least RESUMED. The progress animator
     * is resumed only if it is paused, so a running animation is not restarted.
     */
    fun resumeCurrentMedia() {
        (childFragment as? ZStoryFragmentType4)?.apply {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                videoViewModel?.playInternal()
                if (progressAnimator?.isPaused == true) {
                    progressAnimator?.resume()
                }
            }

        }

    }

    override suspend fun getStoryFromDb(storyId: String): StoryEntity? {
        return viewModel?.repository?.getStoryFromDb(storyId)
    }

    /**
     * Shows the child and hides the close icon, shimmer and retry block.
     */
    override fun onPageFinished() {
        shimmerType3?.visibility = View.GONE
        retryContainer?.visibility = View.GONE
        topRightCloseIconLl?.visibility = View.GONE
        childContainer?.visibility = View.VISIBLE
    }

    override suspend fun saveStoryToDb(data: String) {
        viewModel?.repository?.saveStoryToDb(data)
    }

    /**
     * Only resets the interaction timestamp, so the next trackStoryView measures from this point.
     */
    override fun hideStoryControls() {
        lastInteractionTime = System.currentTimeMillis()
    }

    /**
     * The id of the first vibes-list item when it is a ZStoryType4Data. It is null when no vibes
     * list was passed or the first item has another type.
     */
    override fun getStoryType(): String? {
        return (
            (
                vibesList?.vibesList?.let { HelperUtils.getItemAtIndex(0, it) }
                    ?.storyPageData as? ZStoryType4Data
                )
                ?.id
            )
    }

    override fun getStoryIndex(): Int? {
        return parentListener?.getStoryIndex()
    }

    override fun moveToAdjacentStory(forward: Boolean) {
        parentListener?.moveToAdjacentStory(forward)
    }

    override fun scrollToPosition(position: Int) {
        parentListener?.scrollToPosition(position)
    }

    /**
     * The value passed as id is applied as the top margin of the top icon row.
     */
    override fun onStoryChanged(id: Int) {
        topIconsLayout?.setMargins(top = id)
    }

    /**
     * Falls back to 0 when no view model exists, as in vertical mode or after onDestroy.
     */
    suspend fun fetchCurrentStoryIndex(): Int {
        return viewModel?.repository?.fetchCurrentStoryIndex() ?: 0
    }

    companion object {
        /**
         * Tag used for every child fragment transaction in this class.
         */
        const val TAG = "FullPageStoriesParentFragment"
    }
}
