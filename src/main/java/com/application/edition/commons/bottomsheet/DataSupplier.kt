/*
 * Implements the zero-argument function type so that a single class can stand in for many small
 * value producers. Each call to invoke branches on caseIndex, casts source to the type that case
 * expects, and then either reads a nested property, builds a new object or resolves a colour. Only
 * the two fields fixed at construction are kept. Every call therefore reads source again and
 * reflects its state at that moment. Because the result is typed Any?, callers must cast it back
 * to the type their case yields.
 */
package com.application.edition.commons.bottomsheet

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.zomato.eduikit.LanguagePillView
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridView
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetType3View
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16ViewHolder
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderVM
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericRepoImpl
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.factory.managers.ViewTypeManager
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import ticketnew.android.ui.R

/**
 * Lazily supplies a value taken from [source]; [caseIndex] selects which kind of owner
 * [source] is and which value is read from it.
 */
class DataSupplier(
    source: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {
    /**
     * Held as an untyped reference. Its real type is enforced only when invoke casts it, so a
     * mismatched pairing with caseIndex fails at call time with ClassCastException.
     */
    @JvmField
    val source: Any? = source

    override fun invoke(): Any? {
        // Cases 0 through 12 are matched explicitly. Any other index, including negative ones,
        // falls through to the last branch.
        return when (caseIndex) {
            0 -> {
                val genericBottomSheet = source as GenericBottomSheet
                // Reads the LiveData's current value rather than observing it, so the result is
                // null if nothing has been posted yet.
                genericBottomSheet.viewModel.trackingEvent.value as UiTrackingEvent?
            }
            1 -> {
                val dtGalleryFragment = source as DTGalleryFragment
                dtGalleryFragment.viewModel.bottomContainer.value as UiTrackingEvent?
            }
            2 -> {
                val languagePillView = source as LanguagePillView
                ContextCompat.getColor(languagePillView.context, R.color.sushi_grey_900)
            }
            3 -> {
                val wrapContentGridView: WrapContentGridView = source as WrapContentGridView
                // A null list is replaced with an empty one, so the adapter is always built with a
                // non-null list.
                UniversalAdapter(wrapContentGridView.list ?: ArrayList())
            }
            4 -> {
                val dTFooterSnippetType3View = source as DTFooterSnippetType3View
                dTFooterSnippetType3View.snippetData?.timerButton
            }
            5 -> {
                val imageTextType16ViewHolder = source as ImageTextType16ViewHolder
                val imageTextType16Data = imageTextType16ViewHolder.data
                imageTextType16Data?.bottomButton
            }
            6 -> {
                val edNavigationHeaderSnippetType1 = source as EdNavigationHeaderSnippetType1
                edNavigationHeaderSnippetType1.data?.toggleImageData
            }
            7 -> {
                val f = source as HomeListGenericHeaderFragment
                // The argument is taken only if it deserializes to GenericFragmentConfig. A
                // missing or differently typed value leaves apiCallActionData null.
                val genericFragmentConfig = f.arguments?.getSerializable("api_action_data")
                val apiCallActionData = (genericFragmentConfig as? GenericFragmentConfig)?.apiCallActionData
                // Without action data, the repository is built from the page name alone.
                val repo = if (apiCallActionData != null) {
                    HomeListGenericRepoImpl(apiCallActionData, f.pageName)
                } else {
                    HomeListGenericRepoImpl(commonsKitTag = f.pageName)
                }
                val sourceKey = f.pageName
                // requireActivity throws if the fragment is not attached, so this case must run
                // only while the fragment is attached.
                val activity = f.requireActivity()
                val interactionProvider = CommonsSnippetInteractionProvider(
                    sourceKey,
                    activity,
                    "key_interaction_source_generic_cart",
                    null,
                    f
                )
                val curator = f.createSnippetCurator()
                val factory = HomeListGenericHeaderVM.ViewModelFactory(repo, interactionProvider, curator)
                // The provider is scoped to the fragment and returns an existing instance if there
                // is one. The factory is used only on the first creation, although the repository,
                // provider and curator above are built on every call.
                ViewModelProvider(f, factory).get(HomeListGenericHeaderVM::class.java)
            }
            8 -> {
                (source as Context).resources.getColor(R.color.sushi_grey_700)
            }
            9 -> {
                val rvAdapter = source as RvAdapter
                ViewTypeManager(RvAdapter.AdapterCallback(rvAdapter))
            }
            10 -> {
                // This is a nullable cast, so a null source yields null instead of throwing.
                source as ImageTextData?
            }
            11 -> {
                val v2ImageTextSnippetType43View = source as V2ImageTextSnippetType43View
                v2ImageTextSnippetType43View.boundData
            }
            12 -> {
                val v3ImageTextSnippetView = source as V3ImageTextSnippetView
                v3ImageTextSnippetView.currentData?.iconData
            }
            else -> {
                // As the catch-all case, any unrecognised caseIndex requires source to be a
                // ResCardType12View.
                val resCardType12View = source as ResCardType12View
                val data = resCardType12View.cardData
                data?.ratingContainerData?.rightButton
            }
        }
    }
}
