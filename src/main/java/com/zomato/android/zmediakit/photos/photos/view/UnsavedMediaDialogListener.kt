package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/**
 * The save-or-discard prompt shown when the camera screen is left with captured media: save hands
 * the captured uris back to the caller, discard deletes the captured files and closes the screen.
 */
class UnsavedMediaDialogListener(private val activity: CameraActivity) : ZCustomDialog.Listener {

    override fun onPositiveClick(dialog: ZCustomDialog) {
        dialog.dismiss()
        val paths = ArrayList(activity.viewModel?.selectedPaths ?: emptyList<String>())
        activity.mediaPickerHelper?.onImagesSaved(paths) ?: activity.finishWithResult(paths)
    }

    override fun onNegativeClick(dialog: ZCustomDialog) {
        dialog.dismiss()
        activity.viewModel?.let { vm ->
            // Only file-scheme uris are the screen's own captures; anything else is left alone.
            vm.selectedPaths.map { Uri.parse(it) }.filter { it.scheme == "file" }.forEach {
                FileUtils.deleteFile(it.toFile(), vm.viewModelScope)
            }
            vm.selectedPaths.clear()
        }
        activity.finish()
    }
}
