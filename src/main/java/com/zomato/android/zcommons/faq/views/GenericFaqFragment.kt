/*
 * Builds the FAQ screen in one pass of onViewCreated. It binds the list and overlay views, copies
 * the three arguments onto the view model, subscribes to the overlay, toolbar, background-colour
 * and lazy-fetch streams, and only then asks for the fetch. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed, while the view model held by the
 * lazy property lives on with the fragment. onAttach runs before onViewCreated, so the toolbar
 * callback is already set when results arrive.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.faq.helpers.ToolbarCallback
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.android.zcommons.faq.repo.GenericFaqRepository
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.RendererUtils
import ticketnew.android.ui.R

/**
 * The FAQ page GenericFaqActivity hosts: it fetches the FAQs of the "faq_type" argument (with the
 * "faq_params" plan type and the "deeplink_faq_params" extra params), lists their snippets, shows
 * the loading and error overlay, and hands the page's toolbar to the host's ToolbarCallback.
 */
class GenericFaqFragment : BaseCommonsKitFragment() {

    companion object

    var adapter: UniversalAdapter? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var recyclerView: RecyclerView? = null
    var toolbarCallback: ToolbarCallback? = null

    /**
     * Created on first access, which is in onViewCreated. ViewModelProvider scoped to this
     * fragment hands back an existing instance when there is one, so the factory and its
     * repository are used only when no view model exists yet.
     */
    val viewModel: GenericFaqViewModel by lazy {
        ViewModelProvider(this, GenericFaqViewModel.Factory(GenericFaqRepository(kitTag)))[GenericFaqViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement ToolbarCallback; toolbar models are then dropped
        // at the resultData observer.
        toolbarCallback = context as? ToolbarCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_generic_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        overlay = view.findViewById(R.id.nitro_overlay)

        val interaction = CommonsSnippetInteractionProvider(kitTag, activity, "key_interaction_source_faq")
        adapter = UniversalAdapter(RendererUtils.getRenderers(interaction))
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, itemProvider = FaqItemProvider(this))
        recyclerView?.adapter = adapter

        // These fields must be set before fetchFaqData at the end of this method; a missing
        // argument leaves its field null.
        viewModel.type = arguments?.getString("faq_type")
        viewModel.planType = arguments?.getString("faq_params")
        // Generics are erased at run time, so this cast checks only that the value is a HashMap;
        // an absent or non-HashMap value gives null.
        @Suppress("UNCHECKED_CAST")
        viewModel.extraParams = arguments?.getSerializable("deeplink_faq_params") as? HashMap<String, String>

        viewModel.overlayData.observe(viewLifecycleOwner) { data ->
            overlay?.visibility = if (data == null) View.GONE else View.VISIBLE
            data?.let { overlay?.setItem(it) }
        }
        // resultData is untyped here, so only values that are a ZGenericFaqToolbarModel reach the
        // host; anything else is ignored.
        viewModel.resultData.observe(viewLifecycleOwner) { model ->
            (model as? ZGenericFaqToolbarModel)?.let { toolbarCallback?.onToolbarChanged(it) }
        }
        // If the colour data is missing or cannot be resolved, the background stays as it was.
        viewModel.statusData.observe(viewLifecycleOwner) { color ->
            ViewUtils2.getColorFromData(context, color as? ColorData)?.let { view.setBackgroundColor(it) }
        }
        (viewModel.lazyFetch.value as LiveData<*>).observe(viewLifecycleOwner) { BottomSheetCaseFunction(this, 3).invoke(it) }
        // Runs last so every observer above is already registered when the first results arrive.
        viewModel.fetchFaqData()
    }

    override fun getKitView(): CommonsKitTrackingListener? = null
}
