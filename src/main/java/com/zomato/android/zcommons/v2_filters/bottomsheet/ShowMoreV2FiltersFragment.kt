/*
 * Shows a show-more filters page as a grid list driven by an externally supplied
 * V2FiltersBottomSheetViewModelImpl. onCreate restores the init model. onViewCreated builds the
 * adapter, grid layout, spacing, background and entry animation, then subscribes to the view
 * model's LiveData and asks it for the initial data. Full lists arrive in setupList and single-row
 * refreshes arrive in updateList. onDestroyView removes those subscriptions and calls
 * resetShowMore, so the view model must be assigned before the view is created.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.decorations.FiltersSpacingProvider
import com.zomato.android.zcommons.v2_filters.view.ZFilterContainerWrapperVR
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer
import ticketnew.android.ui.R

open class ShowMoreV2FiltersFragment : BaseFragment() {

    // Supplied from outside; without it no list is set up.
    var viewModel: V2FiltersBottomSheetViewModelImpl? = null
    var recyclerView: RecyclerView? = null
    /**
     * Serialized setup for the page: its bgColor tints the list, and the whole model is passed to
     * the view model at the end of onViewCreated.
     */
    var initModel: ShowMoreV2FiltersInitModel? = null
    /**
     * Also read by ShowMoreSpanSizeLookup to give the grid layout the item at each position.
     */
    var adapter: UniversalAdapter? = null

    companion object {
        private const val ANIMATION_DURATION = 450L
    }

    /**
     * Reads the init model from the saved state or, failing that, from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked first, and the arguments are used only when it is null.
        val bundle = savedInstanceState ?: arguments

        // If the saved bundle lacks init_model, the arguments are tried again; a missing key or a
        // value of another type leaves initModel null.
        val initData = (bundle?.getSerializable("init_model")
            ?: arguments?.getSerializable("init_model")) as? ShowMoreV2FiltersInitModel

        initModel = initData

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_fragment_show_more_v2_filters, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes each observer attached in onViewCreated, bound to this view's lifecycle owner,
        // then calls resetShowMore on the view model.
        viewModel?.apply {
            showMoreV2FiltersListLD?.removeObservers(viewLifecycleOwner)
            showMoreUniversalListUpdateEvent?.removeObservers(viewLifecycleOwner)
            baseTabSectionUnSelectedLD?.removeObservers(viewLifecycleOwner)
            baseTabSectionSelectedLD?.removeObservers(viewLifecycleOwner)
            updateShowMoreItemEvent?.removeObservers(viewLifecycleOwner)
            resetShowMore()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        recyclerView = view.findViewById(R.id.recyclerView)

        // Without a view model the method stops here: recyclerView is bound but gets no adapter,
        // layout manager, decoration or observers.
        val viewModel = this.viewModel ?: return

        adapter = UniversalAdapter(
            RendererUtils.getRenderers(
                viewModel,
                arrayListOf(
                    EmptySnippetVR(),
                    TabSnippetViewRenderer(viewModel),
                    ZFilterContainerWrapperVR()
                )
            )
        )

        // Span sizes come from ShowMoreSpanSizeLookup, which reads items back through this
        // fragment's adapter.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = ShowMoreSpanSizeLookup(this@ShowMoreV2FiltersFragment)
        )

        // Spacing is computed from the same adapter the list uses, so the decoration sees the
        // current items.
        recyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                        FiltersSpacingProvider(adapter = adapter)))

        recyclerView?.adapter = adapter

        val showList: Boolean? = true
        recyclerView?.visibility =
            if (showList == true) View.VISIBLE
            else View.INVISIBLE

        recyclerView?.apply {
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    this@ShowMoreV2FiltersFragment.context,
                    R.anim.layout_animation_slide_from_bottom
                )
            // The loaded controller's animation is stretched to 450 ms.
            controller.animation.duration = ANIMATION_DURATION
            layoutAnimation = controller
        }

        val colorData = initModel?.let { it.bgColor }

        // Falls back to the secondary background token when there is no context or
        // getColorFromData yields null.
        recyclerView?.setBackgroundColor(
            context?.let { ctx -> ViewUtils2.getColorFromData(ctx, colorData) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        viewModel.showMoreV2FiltersListLD?.observe(
            viewLifecycleOwner) { setupList(it) }

        viewModel.showMoreUniversalListUpdateEvent?.observe(
            viewLifecycleOwner) { updateList(it) }

        viewModel.baseTabSectionUnSelectedLD?.observe(
            viewLifecycleOwner) { baseTabSectionUnSelected(it) }

        viewModel.baseTabSectionSelectedLD?.observe(
            viewLifecycleOwner) { baseTabSectionSelected(it) }

        // Item-level updates go through ShowMoreFiltersObserver, which is given this fragment
        // instead of a lambda.
        viewModel.updateShowMoreItemEvent?.observe(
            viewLifecycleOwner, ShowMoreFiltersObserver(this))

        // Requested last, once the adapter exists and every observer is attached, so the lists it
        // publishes reach setupList.
        viewModel.setShowMorePageInitialData(initModel)

    }

    /**
     * Replaces the whole adapter contents, then reinstalls the slide-from-bottom layout animation
     * at 450 ms.
     */
    private fun setupList(rvList: List<UniversalRvData>?) {
        val validInitPayload = true
        if (validInitPayload) {
            recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(rvList)
        } else {
            recyclerView?.visibility = View.INVISIBLE
        }

        recyclerView?.let {
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_slide_from_bottom
                )
            controller.animation.duration = ANIMATION_DURATION
            it.layoutAnimation = controller
        }
    }

    /**
     * The Int is an adapter position; updateItem is called with a null payload, and a null
     * position is ignored.
     */
    private fun updateList(list: Int?) {
        list?.let {
            adapter?.updateItem(it, null)
        }
    }

    private fun baseTabSectionUnSelected(action: Any?) {
    }

    private fun baseTabSectionSelected(action: Any?) {
    }

}
