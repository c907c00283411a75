/*
 * Extension on FeedbackRepositoryImpl that starts one uploadPhotoJob per photo concurrently and
 * waits for all of them. It then records each URI and its reply in the repository's
 * imageResponses, stores that map on paramBuilder and passes it to networkCallHelper. Cancellation
 * is rethrown; other exceptions are logged and the callback is skipped.
 */
package com.jalmevel.dining.reviews.repo

import com.application.edition.commons.crashlogger.CrashLogger
import com.jalmevel.dining.reviews.feedback.data.FeedbackImageResponse
import com.zomato.android.zmediakit.photos.photos.model.Photo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun FeedbackRepositoryImpl.uploadUserSelectedPhotos(
  it: List<Photo>,
  resId: Int?, networkCallHelper: (imageResponses: HashMap<String, FeedbackImageResponse?>) -> Unit
) {
  try{
    coroutineScope {
      it.map {photo ->
        async {
          uploadPhotoJob(
            resId = resId,
            photo = photo,
            context = context
          )
        }
      }.awaitAll().forEach { (key, value) ->
        imageResponses.put(key, value)
      }
    }
    paramBuilder.imageResponses = imageResponses
    networkCallHelper(imageResponses)
  } catch(ex: java.lang.Exception) {
    if (ex is CancellationException) throw ex
    CrashLogger.logException(ex)
  }


}
