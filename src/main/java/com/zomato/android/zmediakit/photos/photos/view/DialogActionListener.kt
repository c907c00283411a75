/*
 * Handles the two buttons of the confirmation dialog shown by CameraActivity. The positive button
 * shows the progress container and either returns the selected paths at once or, when the view
 * model asks for gallery copies, starts SaveImagesTask. The negative button deletes the selected
 * files and finishes the activity without a result.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import android.os.AsyncTask
import android.view.View
import com.zomato.android.zmediakit.photos.photos.tasks.SaveImagesTask
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import java.io.File
import java.util.ArrayList

class DialogActionListener(@JvmField val activity: CameraActivity) : ZCustomDialog.Listener {
    override fun onPositiveClick(zCustomDialog: ZCustomDialog) {
        // Reading the communicator requires the chat SDK to be initialised
        com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder.mediaKitCommunicator
        activity.progressContainer?.visibility = View.VISIBLE
        zCustomDialog.dismiss()
        val viewModel = activity.viewModel
        // With no view model the activity still finishes, with an empty list of paths.
        if (viewModel == null || !viewModel.shouldCopyToGallery) {
            val imagePaths: ArrayList<String> = viewModel?.selectedPaths ?: ArrayList()
            activity.finishWithResult(imagePaths)
            return
        }
        // The task runs on AsyncTask's shared thread pool with no arguments, and the progress
        // container stays visible while it runs.
        SaveImagesTask(activity.viewModel?.selectedPaths, activity.mediaPickerHelper, activity.applicationContext).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOfNulls<Void>(0)
        )
    }

    override fun onNegativeClick(zCustomDialog: ZCustomDialog) {
        val imagePaths = activity.viewModel?.selectedPaths
        if (imagePaths != null) {
            // One exception ends the loop, so later files are kept, but the dialog still closes
            // and the activity still finishes.
            try {
                for (i in imagePaths.indices) {
                    // Each entry is parsed as a URI, and only its path part is used as the file
                    // location.
                    val imageFile = File(Uri.parse(imagePaths[i]).path)
                    if (imageFile.exists()) imageFile.delete()
                }
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
            }
        }
        zCustomDialog.dismiss()
        activity.finish()
    }
}
