/*
 * Contract between a dining feedback screen and the object holding its state. loadingLiveData
 * carries the fetched form as a Resource, dataLiveData carries the outcome of a submission, and
 * the SingleLiveEvent fields deliver one-shot error messages and close requests. fetchData loads
 * the form, submitSelection sends the chosen rows with an optional rating, and validate maps a
 * list of rows to a FeedbackValidation or null.
 */
package com.jalmevel.dining.reviews.repo

import androidx.lifecycle.MutableLiveData
import com.application.edition.cart.base.MultiCallback
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.feedback.data.FeedbackValidation
import com.jalmevel.dining.reviews.feedback.data.SubmitFeedbackResponse
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

interface FeedbackView {

  val dataLiveData: MutableLiveData<Resource<SubmitFeedbackResponse>>

  val overlayLiveData: MutableLiveData<NitroOverlayData>

  val errorEvent: SingleLiveEvent<String>

  val loadingLiveData: MutableLiveData<Resource<FeedbackResponse>>

  val initModel: FeedbackInitModel

  fun getBgColor(): ColorData

  val closeEvent: SingleLiveEvent<Unit>

  fun getScreenTitle(): String?

  fun updateItems(items: List<UniversalRvData>)

  fun fetchData()

  /**
   * rvItems may hold null entries and rating may be null; cbTracker is passed in by the caller.
   */
  fun submitSelection(rvItems: ArrayList<UniversalRvData?>, rating: Int?, cbTracker: MultiCallback)

  fun validate(item: List<UniversalRvData>): FeedbackValidation?
}
