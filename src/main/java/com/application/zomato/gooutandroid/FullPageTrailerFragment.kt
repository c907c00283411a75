/*
 * Shows a full-page YouTube trailer with a grid list underneath, all driven by the `trailerData`
 * LiveData in a view model shared with the hosting activity. `onCreateView` binds the views by
 * hand. `onViewCreated` registers the player and fullscreen listeners, sets up immersive mode in
 * landscape, adds a three-column spacing decoration to the list and observes `trailerData`. When
 * the player is ready it loads the video at the stored `seekToVideo` position, and playback keeps
 * writing that position back, so a recreated view resumes where it stopped.
 * `LanguageSelectListener` swaps the video id and the selected list item, and `onDestroyView`
 * releases the player and clears the ready flag.
 */
package com.application.zomato.gooutandroid

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.H
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.application.zomato.eduikit.container.type1.ContainerSnippetCallback
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.application.zomato.eduikit.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.application.zomato.eduikit.youtubeplayer.listeners.FullscreenEventListener
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.application.zomato.gooutandroid.databinding.YouTubeItemBinding
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class FullPageTrailerFragment : Hilt_FullPageTrailerFragment() {
    /**
     * Scoped to the activity, so `trailerData`, including the saved seek position, outlives this
     * fragment's view, for example across a rotation.
     */
    private val viewModel by activityViewModels<FullPageYoutubeActivityViewModel>()
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; every use goes through `?.`, so
     * calls outside that window do nothing.
     */
    var binding: YouTubeItemBinding? = null

    var youTubePlayer: YouTubePlayer? = null
    private val youTubeListener =
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The flag is set on the current object first, so the copy on the next line
                // carries it. Setting the copied value then notifies observers once, with both the
                // ready flag and the cleared thumbnail.
                viewModel.trailerData.value?.isPlayerReady = true
                viewModel.trailerData.value = viewModel.trailerData.value?.copy(thumbnailImage = null)
                this@FullPageTrailerFragment.youTubePlayer = youTubePlayer
                // The regex drops everything from the first '?', so "abc123?t=30" loads as
                // "abc123". With no trailer data, an empty id and 0 seconds are passed.
                youTubePlayer.loadVideo(
                    viewModel.trailerData.value?.ytData
                        ?.videoId
                        ?.replace(Regex("\\?.*"), "") ?: "",
                    viewModel.trailerData.value?.seekToVideo ?: 0f,
                )
            }

            override fun onCurrentSecond(
                youTubePlayer: YouTubePlayer,
                second: Float,
            ) {
                // A position is recorded only after `onReady` has marked the player ready.
                // `onDestroyView` clears that flag again.
                val isPlayerReady = viewModel.trailerData.value?.isPlayerReady
                if (isPlayerReady == true) {
                    // Written in place without reassigning `value`, so the per-second updates
                    // never trigger observers.
                    viewModel.trailerData.value?.seekToVideo = second
                }
            }
        }
    private val fullscreenListener =
        object : FullscreenEventListener {
            override fun onExitFullscreen() {
                viewModel.onFullScreenExit()
            }

            override fun onEnterFullscreen(
                fullscreenView: View,
                exitFullscreen: () -> Unit,
            ) {
                // Acts as a toggle: if `toggleFullScreen` is already true, a fullscreen request is
                // turned into an exit.
                if (viewModel.trailerData.value
                        ?.toggleFullScreen ==
                    true
                ) {
                    viewModel.onFullScreenExit()
                } else {
                    viewModel.onFullScreen()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent. The nested lookups below build the binding only when all nine
        // required children exist.
        val view = inflater.inflate(R.layout.full_page_trailer_fragment, null, false)
        // `id` always holds the id of the lookup in progress. When a lookup returns null, the
        // chain falls through to the throw with the id that failed.
        var id = R.id.bottom_btn
        ViewBindings.findChildViewById<ZButtonWithLoader>(view, id)?.let { bottomBtn ->
            id = R.id.cross_icon
            ViewBindings.findChildViewById<ZIconFontTextView>(view, id)?.let { crossIcon ->
                id = R.id.rv
                ViewBindings.findChildViewById<RecyclerView>(view, id)?.let { rv ->
                    id = R.id.subtitle
                    ViewBindings.findChildViewById<StaticTextView>(view, id)?.let { subtitle ->
                        id = R.id.thumbnailImage
                        ViewBindings.findChildViewById<ZRoundedImageView>(view, id)?.let { thumbnailImage ->
                            id = R.id.title
                            ViewBindings.findChildViewById<StaticTextView>(view, id)?.let { title ->
                                id = R.id.tvSelectLanguages
                                ViewBindings
                                    .findChildViewById<StaticTextView>(view, id)
                                    ?.let { tvSelectLanguages ->
                                        id = R.id.ytPlayerView
                                        ViewBindings.findChildViewById<YouTubePlayerView>(view, id)?.let { ytPlayerView ->
                                            binding =
                                                YouTubeItemBinding(
                                                    view as ConstraintLayout,
                                                    bottomBtn,
                                                    crossIcon,
                                                    rv,
                                                    subtitle,
                                                    thumbnailImage,
                                                    title,
                                                    tvSelectLanguages,
                                                    ytPlayerView,
                                                )
                                            // Reached only when every lookup succeeded.
                                            return view
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the subtitle view is absent, `id` is still `R.id.subtitle` and the
        // message names that resource.
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released and the reference dropped before the view is cleared.
        binding?.videoPlayer?.release()
        youTubePlayer = null
        binding?.videoPlayer?.removeFullscreenListener(fullscreenListener)
        binding?.videoPlayer?.removeYouTubePlayerListener(youTubeListener)
        // Resetting the flag stops `onCurrentSecond` from recording positions until the next
        // view's player reports `onReady`.
        viewModel.trailerData.value?.isPlayerReady = false
        binding = null
    }

    /**
     * Lazy, so one adapter is created per fragment instance and reused if the view is recreated.
     */
    val adapter: UniversalAdapter by lazy { ContainerSnippetCallback(this, 5).invoke() as UniversalAdapter }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, H())
        }
        // In landscape the status and navigation bars are hidden with sticky immersive mode, the
        // player is stretched to fill the parent and `iconText` is hidden.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requireActivity().window.decorView.systemUiVisibility =
                (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
            binding?.videoPlayer?.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding?.let { ViewUtils.hideView(it.iconText) }
        }
        // Paired with the removals in `onDestroyView`, so each view registers these listeners
        // exactly once.
        binding?.videoPlayer?.addYouTubePlayerListener(youTubeListener)
        binding?.videoPlayer?.addFullscreenListener(fullscreenListener)
        binding?.let {
            ViewUtils2.setRoundedBackground(
                ResourceUtils.getDimensionPixelSize(R.dimen.size_100),
                AtomicContextHolder.getColor(R.color.sushi_white_8),
                it.iconText,
            )
        }
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setupRecyclerView(recyclerView.context, adapter)
            // The decoration assumes three columns and a spacing of the `size_8` dimension.
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    spacing =
                        ResourceUtils.getDimensionPixelSize(
                            R.dimen.size_8,
                        ),
                ),
            )
        }
        // Observed with `viewLifecycleOwner`, so the observer is dropped when the view is
        // destroyed and re-added for a new view.
        viewModel.trailerData.observe(viewLifecycleOwner, Observer { PromoActionHandler(this, 1).invoke(it) })
        binding?.iconText?.setOnClickListener(
            FragmentClickHandler(this, 6),
        )
    }

    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            // The column is derived from the adapter position, so offsets follow the data order
            // rather than the child index on screen.
            val column = position % spanCount

            // Spread the spacing evenly across the columns; rows after the first get top spacing
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first row (positions 0 to 2 for three columns) gets no top offset, so spacing
            // appears only between rows.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Holds the fragment strongly; only the activity is kept through the weak reference.
     */
    class LanguageSelectListener(
        private val fragment: FullPageTrailerFragment,
        reference: WeakReference<FragmentActivity>,
    ) : BaseActionHandler(reference) {
        /**
         * `key` becomes the new video id and `value` is matched against each list item's id; a
         * null `key` leaves the data unchanged.
         */
        override fun onStringPairChanged(
            key: String?,
            value: String?,
        ) {
            if (key != null) {
                val trailerData = fragment.viewModel.trailerData
                // The whole value is replaced with a copy, so observers are notified with the new
                // video id and selection together.
                trailerData.value =
                    trailerData.value?.copy(
                        ytData = trailerData.value?.ytData?.copy(videoId = key),
                        list =
                            trailerData.value
                                ?.list
                                ?.map {
                                    // Exactly the items whose id equals `value` end up selected;
                                    // every other item is deselected.
                                    it.copy(isSelected = value == it.id)
                                },
                    )
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
