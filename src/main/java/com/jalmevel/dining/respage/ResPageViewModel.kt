/*
 * Extends the shared res page view model so snippet responses become list rows through
 * SnippetResponseMapper, and provides a factory that builds it from a repository.
 */
package com.jalmevel.dining.respage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.resPageV2.ResPageRepository
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.util.ArrayList

class ResPageViewModel(val resPageRepository: ResPageRepository) :
    ResPageV2ViewModelImpl(resPageRepository) {

    /**
     * Each snippet goes through SnippetResponseMapper variant 0. A result that is not a list gives
     * null, and from a list only the UniversalRvData elements are kept.
     */
    override fun List<*>?.convertToRvData(): ArrayList<UniversalRvData> {
        return SnippetLayoutHelper.convertSnippetList(
            this as List<SnippetResponseData>?,
            edSnippetProvider = { (SnippetResponseMapper(0)(it) as? List<*>)?.filterIsInstance<UniversalRvData>() },
        )
    }

    var toggleImage: DTToggleImageData? = null


    class ViewModelFactory(val repository: ResPageRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns a ResPageViewModel for every requested class.
            return ResPageViewModel(repository) as T
        }
    }

}
