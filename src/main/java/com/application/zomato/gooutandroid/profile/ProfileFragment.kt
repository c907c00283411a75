/*
 * Shows a profile listing whose data, header title and no-content state come from
 * ProfileListingViewModel, and handles some tap actions locally. Taps reach
 * handleClearFiltersAction, which opens the theme bottom sheet, expands action lists recursively,
 * or snapshots the screen and switches the app theme; every other action goes to the superclass.
 * fetchData stores the request type on the view model and asks it to refresh, and setObservers
 * connects the view model's streams to the list, header and no-content views. The two event bus
 * subscriptions last from onAttach to onDetach. A back press records a page dismiss but never
 * consumes the event.
 */
package com.application.zomato.gooutandroid.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.application.edition.cart.base.CartEventObserver
import com.application.edition.commons.bottomsheet.app_theme.AppThemeBottomSheetFragment
import com.application.edition.commons.theme.AppThemeManager
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.actionitem.DTUpdateAppThemeData
import com.application.zomato.eduikit.actionitem.OpenAppThemeBottomSheetData
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.theme.AppThemeNames
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetKeyProvider
import com.application.zomato.eduikit.utils.TapEventKey
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ProfileFragment :
    Hilt_ProfileFragment(),
    BackPressHandler {
    companion object {}

    val viewModel by viewModels<ProfileListingViewModel>()

    /**
     * Returns true for the three action types handled here; any other type, or a null action, is
     * passed to the superclass, which decides the result.
     */
    override fun handleClearFiltersAction(
        actionItem: ActionItemData?,
        it: View?,
    ): Boolean {
        when (actionItem?.actionType) {
            "dt_open_app_theme_bottom_sheet" -> {
                // If actionData is not an OpenAppThemeBottomSheetData, the sheet is created with
                // null.
                val initModel = (actionItem?.actionData as? OpenAppThemeBottomSheetData)
                // With no attached activity nothing is shown, but the action still counts as
                // handled.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    AppThemeBottomSheetFragment
                        .newInstance(initModel)
                        .show(fragmentManager, AppThemeBottomSheetFragment::class.java.simpleName)
                }
                return true
            }
            "action_list" -> {
                // Each element is handled recursively, so lists can nest; an element that is not
                // ActionItemData is passed as null and ends up in the superclass. The results for
                // individual items are ignored and the list always reports true.
                val actionList = actionItem?.actionData as? List<*>
                actionList?.forEach { item ->
                    handleClearFiltersAction(item as? ActionItemData, it)
                }
                return true
            }
            "dt_update_app_theme" -> {
                // Snapshot of the current screen, kept while the theme is switched
                AppThemeNames.placeholderBitmap =
                    binding?.root?.let {
                        // This color only fills the bitmap when the root view has no background
                        // drawable.
                        val placeHolderColor = AtomicContextHolder.getColor(R.color.color_transparent)
                        // The height spec keeps the root's last measured height, while the width
                        // spec below forces the full screen width, both EXACTLY. The snapshot
                        // therefore spans the screen even if the root was narrower.
                        val measuredHeight =
                            View.MeasureSpec.makeMeasureSpec(
                                it.measuredHeight,
                                View.MeasureSpec.EXACTLY,
                            )
                        val measuredWidth =
                            View.MeasureSpec.makeMeasureSpec(
                                ViewUtils2.getScreenWidth(),
                                View.MeasureSpec.EXACTLY,
                            )
                        it.measure(measuredWidth, measuredHeight)
                        // The root is laid out at the origin at its new measured size, so draw()
                        // renders exactly the area the bitmap covers.
                        it.layout(0, 0, it.measuredWidth, it.measuredHeight)
                        Bitmap.createBitmap(it.measuredWidth, it.measuredHeight, Bitmap.Config.ARGB_8888).apply {
                            val canvas = Canvas(this)
                            // The background is painted first and the view content is drawn on
                            // top; with no background, a transparent fill is used instead.
                            it.background.let { drawable ->
                                drawable?.draw(canvas) ?: canvas.drawColor(placeHolderColor)
                            }
                            it.draw(canvas)
                        }
                    }
                // Missing or mismatched actionData falls back to AppThemeType.DEFAULT.
                val initModel =
                    (actionItem?.actionData as? DTUpdateAppThemeData)?.appThemeType
                        ?: AppThemeType.DEFAULT
                // Without a context the theme is not switched, although the snapshot has already
                // been stored and true is still returned.
                context?.run {
                    AppThemeManager.switchThemeWithAnimation(context = this, initModel)
                }
                return true
            }
        }

        return super.handleClearFiltersAction(actionItem, it)
    }

    override fun onHeaderBound() {
        // Start and end spacing are applied only when the toolbar data implements SpacingProvider.
        val header =
            GenericHeaderData(
                EdNavigationHeaderSnippetDataType1(
                    true,
                    titleData = viewModel.getProfileTitle().toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2),
                ),
            )
        (header.toolbarSnippetData as? SpacingProvider)?.outerSpacing =
            ItemSpacing(
                start = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
                end = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
            )
        // When headerBinding is null the header is not bound at all.
        headerBinding?.run {
            HeaderUtils.bindHeader(this@ProfileFragment, header, headerSnippetContainer, headerContainer)
        }
    }

    override fun fetchData(
        requestType: RequestType?,
        queryParams: Map<String, String>?,
    ) {
        // A null request type keeps the previous one. For example, the form result listener calls
        // fetchData(null, null), which repeats the last kind of request, and queryParams is not
        // used.
        viewModel.requestType = requestType ?: viewModel.requestType
        viewModel.refreshData()
    }

    override fun onListingReady() {
        AppErrorReporter.reportEvent(
            eventName = "EVENT_NAME_NCV_ON_PROFILE_SHOWN",
        )
    }

    override fun setObservers() {
        // Observing through viewLifecycleOwner stops these updates once the view is destroyed,
        // even while the fragment stays alive.
        viewLifecycleOwner.run {
            viewModel.items.observe(this, ::setSnippets)
            viewModel.header.observe(this, ::bindHeader)
        }
        // No-content state can arrive from both the flow and the LiveData below; each delivery
        // updates the view.
        collectWhenStarted({ state -> setNoContentState(state) }, viewModel.ncvFlow)
        viewModel.ncvLiveData.observe(viewLifecycleOwner) { payload ->
            setNoContentViewData(payload, shouldUpdateAdapter = true)
        }
    }

    /**
     * Both observers are created with the fragment, so they already exist when onAttach subscribes
     * them.
     */
    private val eventListener = ProfileEventObserver(this)

    private val eventObserver = CartEventObserver(this, 1)

    override fun onAttach(context: Context) {
        // These are the same keys and instances that onDetach unsubscribes, so the listeners stay
        // subscribed only while the fragment is attached.
        EventBus.subscribe(SnippetKeyProvider, eventListener)
        EventBus.subscribe(TapEventKey, eventObserver)
        super.onAttach(context)
    }

    override fun onDetach() {
        EventBus.unsubscribe(SnippetKeyProvider, eventListener)
        EventBus.unsubscribe(TapEventKey, eventObserver)
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            root.setBackgroundColor(AtomicContextHolder.getColor(R.color.color_transparent))
        }
        // Any result posted under this key reloads the data with the current request type; the
        // result bundle is ignored.
        setFragmentResultListener("generic_form_bottom_sheet_result") { _, _ ->
            fetchData(null, null)
        }
    }

    /**
     * Tracking runs only when the last response carries api_common_data. Returning false lets the
     * default back handling continue.
     */
    override fun onBackPressed(): Boolean {
        val apiCommonData =
            (viewModel.lastResponse as ProfileResponse?)?.api_common_data
        apiCommonData?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        return false
    }
}
