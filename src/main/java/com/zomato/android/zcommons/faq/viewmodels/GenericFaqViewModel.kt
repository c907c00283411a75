/*
 * Holds the FAQ screen's request inputs and exposes derived views of the repository's faqLiveData:
 * an overlay state plus two values produced by mappers. The screen sets type, planType and
 * extraParams before calling fetchFaqData, because the repository reads them only at call time.
 * The error overlay's retry calls back into this view model, so it reuses whatever values are
 * current then.
 */
package com.zomato.android.zcommons.faq.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rive.runtime.kotlin.core.d_2
import com.application.edition.commons.offline.ncv.SnippetActionLambda
import com.application.zomato.eduikit.imagetext.type42.ImageTextType42Supplier
import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import com.zomato.android.zcommons.faq.repo.GenericFaqRepository
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GenericFaqViewModel(
    val repo: GenericFaqRepository,
) : BaseCommonsKitViewModel() {
    var type: String? = null
    var planType: String? = null
    var snippets: List<GenericFaqListDeserializer.TypeData>? = null

    var extraParams: HashMap<String, String>? = null

    var items: List<UniversalRvData> = ArrayList()
    val itemCache: HashMap<String, List<UniversalRvData>> = HashMap()
    var selectedIndex = -1
    /**
     * A MediatorLiveData lets ResourceOverlayMapper post into this same object on each repository
     * update, including null on success to clear the overlay.
     */
    val overlayData = MediatorLiveData<NitroOverlayData>().apply {
        addSource(repo.faqLiveData, ResourceOverlayMapper(this, this@GenericFaqViewModel))
    }

    val resultData =
        LiveDataTransforms.map(
            repo.faqLiveData,
            GenericFaqToolbarMapper()
        )
    val statusData =
        LiveDataTransforms.map(
            repo.faqLiveData,
            GenericFaqBgColorMapper()
        )
    /**
     * Kotlin lazy: the initializer runs once, on the first read of value.
     */
    private val overlayLiveDataObserver = lazy(SnippetActionLambda(this, 2))

    fun fetchFaqData() {
        repo.fetchFaqData(type, planType, extraParams)
    }

    private val titleLiveData = lazy(ImageTextType42Supplier(this, 3))
    /**
     * Public lazy; its initializer runs only on the first read of value.
     */
    val lazyFetch = lazy(d_2(this, 5))

    class Factory(private val genericFaqRepo: GenericFaqRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only GenericFaqViewModel can be created; any other class throws
            // IllegalArgumentException.
            return when {
                modelClass.isAssignableFrom(GenericFaqViewModel::class.java) ->
                    GenericFaqViewModel(genericFaqRepo) as T

                else -> throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }
}
