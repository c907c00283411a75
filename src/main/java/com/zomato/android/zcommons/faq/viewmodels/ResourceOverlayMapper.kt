/*
 * Converts each Resource state from the repository into overlay data, posted into the view model's
 * mediator. Success clears the overlay with null, loading shows a placeholder overlay, and error
 * shows a no-content view with a retry button. It reads the view model's type to choose the error
 * image and calls its fetchFaqData to retry.
 */
package com.zomato.android.zcommons.faq.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import ticketnew.android.ui.R

class ResourceOverlayMapper(
    private val overlayLiveData: MediatorLiveData<NitroOverlayData>,
    private val viewModel: GenericFaqViewModel,
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                overlayLiveData.postValue(null)
            }
            Status.LOADING -> {
                overlayLiveData.postValue(NitroOverlayData().apply {
                    spanCount = 5
                    paddingBottom = 2
                })
            }
            Status.ERROR -> {
                overlayLiveData.postValue(NitroOverlayData().apply {
                    // A null message falls back to the generic error string.
                    val errMessage = resource.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                    // Only the subscription type uses the shared error image; all other types use
                    // the edition image.
                    val image = if (viewModel.type == "subscription") {
                        NoContentViewDrawables.errorImage
                    } else {
                        R.drawable.ncv_edition_image
                    }
                    spanCount = 5
                    paddingBottom = 1
                    // Retry re-runs the fetch with the view model's current type, planType and
                    // extraParams.
                    callback = OverlayCallback { viewModel.fetchFaqData() }

                    noContentData = NoContentViewData().apply {
                        title = errMessage
                        subtitle = ""
                        imageId = image
                        buttonText = ResourceUtils.getString(R.string.data_kit_try_again)
                    }
                })
            }
        }
    }
}
