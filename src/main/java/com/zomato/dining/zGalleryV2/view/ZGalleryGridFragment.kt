/*
 * Shows one gallery tab's photos in a three-column grid and opens a single photo when an item is
 * tapped. It reads its data from a ZGalleryViewModel scoped to the host activity. onCreate reads
 * the tab arguments and finishes the activity unless the view model can resolve the tab.
 * onStubInflated then fills the adapter from photosByTab, sets up the grid, and routes view model
 * LiveData to the adapter and to the listener. openPhoto marks the tapped photo as selected and
 * pushes a ZPhotoFragment onto the child back stack.
 */
package com.zomato.dining.zGalleryV2.view

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.dining.databinding.VideoContainerBinding
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.view.adapter.GalleryAdapter
import com.zomato.dining.zGalleryV2.view.decoration.GridSpacingDecoration
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3

import ticketnew.android.ui.R

class ZGalleryGridFragment : LazyStubFragment(), GalleryAdapter.GalleryItemListener {

    companion object {}

    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity get
     * this same instance. It stays null when the fragment is not added or the activity is
     * finishing or destroyed, and then every later step is skipped.
     */
    internal var viewModel: ZGalleryViewModel? = null
    private var tabPosition: Int = 0
    var tabId: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_z_gallery_grid

    /**
     * Built once per fragment instance, so it outlives view recreation and keeps its items.
     * Passing this fragment as the item listener is how taps reach openPhoto.
     */
    val adapter: GalleryAdapter by lazy { GalleryAdapter(this) }
    var binding: VideoContainerBinding? = null
    private val repository by lazy { ZGalleryRepoImpl() }

    override fun createBinding(inflatedView: View): ViewBinding = VideoContainerBinding.bind(inflatedView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is only requested from a live activity, because the provider is keyed to
        // that activity's store.
        takeIf { isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            viewModel = ViewModelProvider(
                it,
                ZGalleryViewModel.ViewModelFactory(repository)
            )[ZGalleryViewModel::class.java]
        }

        arguments?.let { bundle ->
            tabPosition = bundle.getInt("tab_position")
            tabId = bundle.getString("tab_id")
            // A resolved tab is the only path that returns early. Missing arguments, a null view
            // model or an unknown tab id all fall through to finishing the activity.
            viewModel?.findMediaById(tabId)?.let { tabMedia ->
                tabMedia.totalItems
                return
            }
        }
        // The tab could not be resolved, so there is nothing to show
        activity?.finish()
    }

    interface Listener {
        fun onPhotoOpened(tabPosition: Int)
        fun onLoadingChanged(isLoading: Boolean)
    }

    var listener: Listener? = null

    override fun onStubInflated(stub: View, savedInstanceState: Bundle?) {
        binding = getBinding() as VideoContainerBinding?

        viewModel?.photosByTab?.get(tabId)?.let { photos -> adapter.setItems(photos) }


        // For example, a 1080px screen with a 36px dimen_12 gives (1080 - 36 * 4) / 3 = 312px per
        // item. Integer division drops any remainder.
        takeIf { isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            // Three columns with four gaps between and around them
            val itemWidth =
                (ViewUtils2.getScreenWidth(activity) - activity.resources.getDimensionPixelSize(R.dimen.dimen_12) * 4) / 3

            binding?.let {
                val grid = it.videoContainer

                val manager =
                    GridLayoutManager(grid.context, 3).apply {
                        spanSizeLookup = GalleryGridSpanSizeLookup(this@ZGalleryGridFragment)
                    }

                grid.layoutManager = manager
                adapter.imageWidth = itemWidth


                val spacing =
                    grid.resources.getDimensionPixelSize(R.dimen.size_6)
                grid.addItemDecoration(
                    GridSpacingDecoration(
                        spanCount = 3,
                        spacing = spacing
                    )
                )

                grid.adapter = adapter
                grid.addOnScrollListener(GalleryScrollListener(grid, this@ZGalleryGridFragment))
            }
        }
        // Observers are bound to viewLifecycleOwner, so they detach with the view and are added
        // again on the next inflation.
        viewModel?.selectedMedia?.observe(viewLifecycleOwner) {
            adapter.notifyMediaSelected(it)
        }
        viewModel?.isPageLoading?.observe(viewLifecycleOwner) { isLoading ->
            listener?.onLoadingChanged(isLoading == true)
        }
        // The grid is padded by the system bar insets on the left, right and bottom, with no top
        // padding. Returning CONSUMED stops child views from receiving these insets again.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding?.videoContainer?.setPadding(
                systemBarsInsets.left,
                0,
                systemBarsInsets.right,
                systemBarsInsets.bottom,
            )

            WindowInsetsCompat.CONSUMED
        }
    }

    override fun openPhoto(position: Int) {
        // Nothing happens unless the tab still resolves. The same position indexes both the
        // photosByTab list and selectedMedia.photos.
        viewModel?.findMediaById(tabId)?.let { selectedMedia ->
            val media = ViewUtils3.getItemOrNull(position, viewModel?.photosByTab?.get(tabId))
            media?.isSelected = true

            val photoId = ViewUtils3.getItemOrNull(position, selectedMedia.photos)?.id

            // selectedMedia is reset to null before the new selection is recorded, so its observer
            // sees the null value.
            viewModel?.selectedMedia?.value = null
            ViewUtils3.getItemOrNull(position, selectedMedia.photos)?.isSelected = true
            selectedMedia.selectedPhotoId = ViewUtils3.getItemOrNull(position, selectedMedia.photos)?.id

            // allowStateLoss lets the transaction go through even after the state is saved. The
            // named back stack entry lets Back return to the grid.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(
                    R.id.fragment_container,
                    ZPhotoFragment.newInstance(
                        tabPosition = tabPosition,
                        photoId = photoId,
                        tabid = tabId
                    ),
                    "ZPhotoFragment"
                )
                addToBackStack("ZPhotoFragment")
            }
            listener?.onPhotoOpened(tabPosition)
        }
    }

    /**
     * binding is dropped so the fragment holds no views after they are destroyed. listener is
     * cleared as well, so the host must set it again after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
    }
}
