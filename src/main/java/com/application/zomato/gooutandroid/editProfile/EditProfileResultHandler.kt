package com.application.zomato.gooutandroid.editProfile

import android.app.Activity
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
import com.jalmevel.dining.reviews.ui.DTFeedbackActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// kind 0 handles a picked image URI for the edit profile screen; any other kind handles the feedback activity result.
// T is the launcher's result type (Uri? for the picker, ActivityResult for the feedback login).
class EditProfileResultHandler<T>(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                // A null URI, as when the picker is cancelled, returns early, so
                // handleUploadedImageUri is not called.
                val uri = result as Uri? ?: return
                val fragment = target as EditProfileFragment
                val context = fragment.context
                val viewModel = fragment.imageViewModel
                // With no context the copy is skipped, but handleUploadedImageUri below still
                // runs.
                if (context != null) {
                    val uploadViewModel = viewModel
                    try {
                        val inputStream: InputStream = context.contentResolver.openInputStream(uri)
                            ?: throw IOException("Failed to open input stream for URI: $uri")
                        // Each pick overwrites the same cache file, so only the latest image is
                        // kept.
                        val file = File(context.cacheDir, "temp_image")
                        // Copy the picked image into a cache file before uploading
                        inputStream.use { input ->
                            FileOutputStream(file).use { out ->
                                val buffer = ByteArray(1024)
                                // read returns -1 at end of stream; any other count is written as
                                // is, so a short final read copies only those bytes.
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    out.write(buffer, 0, read)
                                }
                            }
                        }
                        // The upload fields are set only after the full copy, so a failed copy
                        // leaves the earlier values in place.
                        uploadViewModel.imageUri = uri
                        uploadViewModel.imageFile = file
                        uploadViewModel.mimeType = context.contentResolver.getType(uri)
                        // This cast throws if the context is not a ContextWrapper, and the catch
                        // below absorbs it.
                        uploadViewModel.fileName = ImageUploadHandlerViewmodel.getFileName(context as ContextWrapper, uri)
                    } catch (ignored: Throwable) {
                        return
                    }
                }
                // Runs after a successful copy or when there is no context, so the view model must
                // cope with stale or unset fields.
                viewModel.handleUploadedImageUri()
                return
            }
            else -> {
                val result = result as ActivityResult
                val activity = target as DTFeedbackActivity
                // Any result other than RESULT_OK, including cancel, finishes the feedback
                // activity.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showFeedbackFragment()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
