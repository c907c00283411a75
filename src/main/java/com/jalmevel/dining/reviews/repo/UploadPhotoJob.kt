/*
 * Uploads one photo for a restaurant as a multipart form. The image is loaded scaled, turned
 * upright from its EXIF orientation, re-encoded as JPEG into app-private storage with its EXIF
 * copied back, and posted together with res_id. The reply, gunzipped when the server says so, is
 * parsed into a FeedbackImageResponse. Exceptions are logged rather than thrown, so the caller
 * gets the photo's URI paired with the parsed reply, or null.
 */
package com.jalmevel.dining.reviews.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.getGson
import com.jalmevel.dining.reviews.feedback.data.FeedbackImageResponse
import com.jalmevel.dining.reviews.feedback.helpers.BitmapLoader
import com.jalmevel.dining.reviews.utils.ExifCopier
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.RequestExecutor
import com.zomato.commons.network.addInterceptors
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

fun uploadPhotoJob(
  resId: Int?,
  photo: Photo,
  context: Context
) : Pair<String, FeedbackImageResponse?> {
  // Stays null unless the reply parses; it is paired with the URI so callers can key results by
  // photo.
  var fileResponse : FeedbackImageResponse? = null
  try {
    val multipartBody = MultipartBody.Builder()
      .setType(MultipartBody.FORM)
      .addFormDataPart("res_id", resId.toString())
    val uri = Uri.parse(photo.imageUri)
    var bitmap = BitmapLoader.loadScaledBitmap(context, uri)
    if (bitmap != null) {
      val rotation = getRotation(context, uri)
      if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // A 90 or 270 degree turn swaps the dimensions, so a 400x300 bitmap becomes 300x400.
        val rotatedBitmap = Bitmap.createBitmap(
          bitmap, 0, 0, bitmap.width,
          bitmap.height, matrix, true
        )
        // The rotated copy replaces the original, so the original is freed at once.
        bitmap.recycle()
        bitmap = rotatedBitmap
      }
      val fileName = photo.imageUri.replace("/".toRegex(), "_")
      var compressed = false
      try {
        // MODE_PRIVATE overwrites any earlier file of the same name, so uploading the same photo
        // again reuses one file.
        val stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
        stream.close()
        compressed = true
      } catch (ex: java.lang.Exception) {
        CrashLogger.logException(ex)
      }
      // If encoding failed, the request still goes out, carrying only res_id and no photo part.
      if (compressed) {
        val outputFileUri = context.getFileStreamPath(fileName)
        // Bitmap.compress writes no EXIF, so the source metadata is copied onto the new file.
        ExifCopier.copyExifData(context, uri, outputFileUri)
        val partName = outputFileUri.getName() + ".jpeg"
        val requestBody = outputFileUri.asRequestBody("image/jpeg".toMediaTypeOrNull())
        multipartBody.addFormDataPart(
          "uploaded_photo",
          partName,
          requestBody
        )
      }
    }
    // Frees whichever bitmap is current, which is the rotated copy when a rotation was applied.
    bitmap?.recycle()
    val url = NetworkConfigHolder.accessor.getPrimaryUrl("DiningSdk") ?: ""
    // res_id travels both in the query string and as a form field.
    val path = "gw/consumer/dining/feedback/upload-photo?res_id=$resId"
    val request: Request = Request.Builder()
      .url("$url$path")
      .post(multipartBody.build())
      .apply {
        addInterceptors("Edition")
      }
      .build()
    val response: Response = RequestExecutor.execute(request, "Edition")
    // A missing body throws here and is logged by the outer catch, leaving fileResponse null.
    var inputStream: InputStream = response.body!!.source().inputStream()
    // An absent header compares as not equal, so the stream is read as plain bytes.
    if (response.header("Content-Encoding").equals("gzip", ignoreCase = true)) {
      inputStream = GZIPInputStream(inputStream)
    }
    inputStream.use { stream ->
      try {
        // Any parse failure, including malformed JSON, is logged and leaves fileResponse null.
        fileResponse = getGson().fromJson(InputStreamReader(stream), FeedbackImageResponse::class.java)
      } catch (ex: Throwable) {
        CrashLogger.logException(ex)
      } finally {
        try {
          stream.close()
        } catch (ex: IOException) {
          CrashLogger.logException(ex)
        }
      }
    }
  } catch (ex: Exception) {
    CrashLogger.logException(ex)
  }
  return Pair(photo.imageUri, fileResponse)

}

@Suppress("DEPRECATION")
private fun getRotation(context: Context, uri: Uri): Int {
  var inputStream: InputStream? = null
  var rotation = 0
  try {
    // Get content
    val resolver = context.contentResolver
    inputStream = resolver.openInputStream(uri)
    if (inputStream != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val ei = ExifInterface(inputStream)
      val orientation = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        -1
      )
      // Mirrored, undefined and unknown orientations all fall back to 0, meaning no rotation.
      rotation = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
      }
    }
  } catch (ex: IOException) {
    CrashLogger.logException(ex)
    // Returns early, closing any stream opened before the exception.
    try {
      inputStream?.close()
    } catch (closeEx: IOException) {
      CrashLogger.logException(closeEx)
    }
    // A read failure is treated as no rotation.
    return 0
  }
  try {
    if (inputStream != null) inputStream.close()
  } catch (ex: IOException) {
    CrashLogger.logException(ex)
  }
  return rotation
};
