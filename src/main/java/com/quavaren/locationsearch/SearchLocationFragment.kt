/*
 * Shows a searchable list of locations with an alphabet side indexer, and lets the user switch to
 * GPS-based location instead. Search text goes from the search bar through searchLocations into
 * the view model; its results LiveData refills the adapter and indexer, and ncvStateFlow drives
 * the empty view. The GPS action in GpsActionCallback either asks for permission through
 * permissionLauncher, shows a snackbar whose button opens settings through enableGpsLauncher, or
 * closes the page; each success path ends in closeFragment. A page dismiss is tracked at most once
 * per instance, on back press or in onDestroyView, guarded by dismissTracked.
 */
package com.quavaren.locationsearch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.PageEventKey
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.location.databinding.LocationLayoutBinding
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.custom.SectionIndexerView
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.application.zomato.eduikit.utils.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

@AndroidEntryPoint
class SearchLocationFragment :
    Hilt_SearchLocationFragment(),
    SectionIndexerView.OnTouchIndexerListener,
    BackPressHandler,
    ViewTreeObserver.OnGlobalLayoutListener {
    private val locationViewModel: SearchLocationViewModel by viewModels()

    var binding: LocationLayoutBinding? = null
    /**
     * Read from the arguments in onViewCreated and reset to false by every action routed through
     * GpsActionCallback; onBackPressed returns it and skips dismiss tracking while it is true.
     */
    private var backButtonDisabled: Boolean = false
    private var keyboardVisible = false
    /**
     * Set by a back press so that onDestroyView does not track the same dismiss a second time.
     */
    private var dismissTracked = false

    /**
     * Registered while the fragment is initialised, because activity result launchers must be
     * registered before the fragment is created. If fine location was not granted and the helper
     * also reports no permission, the snackbar is shown; otherwise the GPS state decides between
     * closing and the snackbar.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val granted =
                LocationHelper.hasLocationPermission(requireActivity())
            if (!permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) && !granted) {
                showGpsDisabledSnackBar()
            } else if (isGpsEnabled()) {
                closeFragment()
            } else {
                showGpsDisabledSnackBar()
            }
        }

    /**
     * On return from settings nothing happens unless permission is held; with permission, GPS on
     * closes the page and GPS off shows the snackbar again.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (LocationHelper.hasLocationPermission(requireActivity())) {
                if (isGpsEnabled()) {
                    closeFragment()
                } else {
                    showGpsDisabledSnackBar()
                }
            }
        }

    /**
     * Only RESULT_OK closes the page; any other result code leaves it open with no snackbar.
     */
    val enableGpsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                closeFragment()
            }
        }

    /**
     * Lazy so the adapter is built on first use in onViewCreated, when requireActivity can
     * succeed; the same instance is kept across view recreation and is also handed to the empty
     * view.
     */
    val adapterLazy =
        lazy {
            SnippetInteractionProviderRegistry.createAdapter(
                clickListener = GpsActionCallback(WeakReference(requireActivity())),
            )
        }

    fun searchLocations(query: String?) {
        // A null query becomes an empty search text, so the first load and a cleared search send
        // the same request.
        getViewModel().fetchLocationData(SearchLocationRequest(searched_text = query ?: ""))
    }

    fun getViewModel(): SearchLocationViewModel = locationViewModel

    /**
     * Returns false when the fragment is detached or the system service is not a LocationManager,
     * so callers show the snackbar rather than close.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * The dismiss is tracked only when back is allowed, and only if the view model already holds a
     * response with common data.
     */
    override fun onBackPressed(): Boolean {
        if (!backButtonDisabled) {
            getViewModel().response?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
            dismissTracked = true
        }
        return backButtonDisabled
    }

    fun closeFragment() {
        // The exit event is posted before the pop, and popBackStack runs asynchronously, so the
        // fragment is still attached when listeners receive the event.
        EventBus.post(Event(PageEventKey.EXIT))
        val manager = activity?.supportFragmentManager
        manager?.popBackStack()
    }

    fun showGpsDisabledSnackBar() {
        // Returns silently when detached, and does nothing once onDestroyView has cleared the
        // binding; the snackbar button opens location settings through enableGpsLauncher.
        val context = context ?: return
        binding?.let {
            SnackBarHelper.showRemindMeSnackBar(
                context as ContextWrapper,
                it.root,
                SnackBarHelper.RemindMeSnackBarData(
                    title = ZTextData.create(33, text = "GPS is currently disabled"),
                    rightButton = ButtonData().apply {
                        type = "solid"
                        text = "Enable GPS"
                    },
                    leftIcon = IconData(
                        code = "e92b",
                        fontWeight = "400",
                    ),
                ),
                onClick = {
                    LocationHelper.openLocationSettings(requireContext(), enableGpsLauncher)
                },
            )
        }
    }

    override fun onLetterSelected(letter: String) {
        // A letter with no entry in sectionIndexes falls back to position 0; the offset of 0 puts
        // that row at the top of the list.
        val index = getViewModel().sectionIndexes[letter] ?: 0
        (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is cleared in onDestroyView, so every later use goes through a
        // null-safe call.
        binding = LocationLayoutBinding.inflate(inflater)
        binding?.searchBar?.setDtSearchBarListener(
            object : SearchBarListener {
                // The query is stored so that the empty view's retry can repeat the same search.
                override fun onTextChanged(text: String) {
                    getViewModel().searchQuery = text
                    searchLocations(text)
                }

                override fun onLeftIconClicked() {
                    getViewModel().searchQuery = ""
                    binding?.searchBar?.clearText()
                }

                override fun onRightIconClicked() {}

                override fun onFocusChanged(focused: Boolean) {}
            },
        )
        binding?.searchBar?.setSearchBarData(
            DTSearchBarData(false, "Search city, area or locality"),
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indexer listener is dropped before the binding is released.
        binding?.sectionIndexer?.setOnTouchIndexerListener(null)
        // Page dismiss is tracked here only when the page is really going away and no back
        // press has already recorded it.
        if (!dismissTracked && (isRemoving || activity?.isFinishing == true)) {
            getViewModel().response?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
        }
        binding = null
    }

    /**
     * Compares the visible window frame with the screen height to detect the keyboard. Example:
     * screen 2000 px and frame bottom 1200 px gives a gap of 800, above 300 (15%), so the keyboard
     * counts as open.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = ViewUtils.getScreenHeight()
        val keypadHeight = screenHeight - rect.bottom

        // A visible frame more than 15% shorter than the screen means the keyboard is open
        if (keypadHeight > screenHeight * 0.15) {
            if (!keyboardVisible) {
                keyboardVisible = true
            }
        } else {
            // Focus is cleared only on the open-to-closed transition, not on every layout pass.
            if (keyboardVisible) {
                keyboardVisible = false
                binding?.searchBar?.setInputFocused(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so layout callbacks only arrive while the
        // fragment is started.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The top system-bar inset becomes top padding, and the insets are returned unconsumed for
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }

        // A missing argument leaves back navigation enabled.
        backButtonDisabled = arguments?.getBoolean(DEEPLINK_BACK_BUTTON_DISABLED) ?: false

        binding?.sectionIndexer?.setOnTouchIndexerListener(this)

        val adapter = adapterLazy.value
        binding?.let { b ->
            b.recyclerView.setupRecyclerView(
                context = context,
                adapter = adapter,
            )
        }

        // Returning false lets the RecyclerView still handle the touch for scrolling after the
        // search bar loses focus.
        binding?.recyclerView?.setOnTouchListener { _, _ ->
            binding?.searchBar?.setInputFocused(false)
            false
        }

        binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // Callbacks with no vertical movement leave the indexer selection unchanged.
                    if (dy == 0) return

                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                    // visible, and then nothing is updated.
                    if (firstCompletelyVisibleItemPosition >= 0) {
                        // Get the letter corresponding to the current position
                        val letter =
                            getViewModel().sortedAlphabetList.getOrNull(
                                firstCompletelyVisibleItemPosition,
                            ) ?: return

                        // The position's letter is mapped to its first index in
                        // sortedAlphabetList, minus one when scrolling down. Example: list A, A,
                        // B, B, C at position 3 gives B at index 2, so scrolling up selects 2 and
                        // scrolling down selects 1.
                        val index =
                            if (dy < 0) {
                                getViewModel().sortedAlphabetList.indexOf(letter)
                            } else {
                                getViewModel().sortedAlphabetList.indexOf(letter) - 1
                            }
                        binding?.sectionIndexer?.updateSelectedIndex(index)
                    }
                }
            },
        )

        binding?.iconText?.setOnClickListener {
            activity?.let {
                LocationHelper.requestLocationPermission(it, permissionLauncher)
            }
        }

        // NCV
        binding?.emptyView?.setup(
            null,
            object : com.application.zomato.eduikit.ncv.NoContentView.ActionListener {
                // Retry repeats the last search text stored by the search bar listener.
                override fun onRetryClicked() = searchLocations(getViewModel().searchQuery)
            },
        )

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        getViewModel()
            .results
            .observe(viewLifecycleOwner) { items ->
                adapter.setData(items)
                // The indexer keeps the map by reference; the view model refills it on each result.
                binding?.sectionIndexer?.run { setAlphabetMap(getViewModel().sectionIndexes); invalidate() }
            }

        collectWhenStarted(getViewModel().ncvStateFlow) { state ->
            // Update NCV State
            binding?.let {
                // Uses the same adapter instance that the results observer fills.
                it.emptyView.updateState(state, adapterLazy.value)
            }
        }

        // Each new view resets the stored query and loads the list with empty search text.
        getViewModel().searchQuery = ""
        searchLocations(null)
    }

    companion object {
        private const val DEEPLINK_BACK_BUTTON_DISABLED = "back_button_disabled"
    }

    /**
     * Inner so that it can reset backButtonDisabled and reach the launchers and snackbar of the
     * enclosing fragment.
     */
    inner class GpsActionCallback(
        activityRef: WeakReference<FragmentActivity>,
    ) : BaseActionHandler(activityRef) {
        override fun performAction(
            actionData: ActionItemData?,
            clickedView: View?,
        ) {
            // Any action taken on the list re-enables back navigation before it is handled.
            backButtonDisabled = false
            // Only this action type is handled here: no permission requests it, permission without
            // GPS shows the snackbar, and both present close the page. Every other type goes to
            // the base handler.
            if (actionData?.actionType == "gps_location_and_refresh") {
                this@SearchLocationFragment.activity?.let {
                    if (!LocationHelper.hasLocationPermission(it)) {
                        LocationHelper.requestLocationPermission(
                            it,
                            permissionLauncher,
                        )
                    } else if (!LocationHelper.isGpsEnabled(this@SearchLocationFragment.activity!!)) {
                        showGpsDisabledSnackBar()
                    } else {
                        closeFragment()
                    }
                }
            } else {
                super.performAction(actionData, clickedView)
            }
        }
    }
}
