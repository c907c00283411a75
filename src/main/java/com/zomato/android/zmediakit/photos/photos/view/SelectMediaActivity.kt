/*
 * Runs a media picker screen with an optional live camera preview. onCreate merges intent extras
 * with saved state into a new SelectMediaViewModel, then wires its LiveData to observer objects
 * and its click targets to listener objects that all hold this activity. Storage permission is
 * checked on create and again on each later resume. The status is pushed into the view model, and
 * media is fetched only when the status isn't DENIED. The camera helper is created once CAMERA is
 * granted, and results from other screens either close the picker or add edited image paths to the
 * view model's media repository.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zomato.android.zcommons.nocontentview.NoContentClickListener
import com.zomato.android.zcommons.permissions.MediaTypeLabel
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zcommons.permissions.StoragePermissions
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.databinding.CameraPickerBinding
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

class SelectMediaActivity : BaseActivity() {
    /**
     * Created in onCreate; later methods dereference it with !!, so they rely on onCreate having
     * run first.
     */
    var viewModel: SelectMediaViewModel? = null
    var cameraHelper: CameraHelper? = null
    /**
     * Overwritten in onCreate from the "media_type" extra and reused by every later permission
     * check, so all checks ask for the same kinds of media.
     */
    var mediaType = StoragePermissionMediaType.IMAGES
    lateinit var binding: CameraPickerBinding

    /**
     * Stays false until a CameraHelper exists, so onResume can retry startCamera without building
     * a second helper.
     */
    var cameraStarted: Boolean = false
    /**
     * True until the first onStop, which lets onResume skip refreshing what onCreate has just
     * checked and fetched.
     */
    var firstLaunch = true

    /**
     * Registered as a field initializer so it exists before the activity starts, which AndroidX
     * requires; the granted or denied results go to StoragePermissionCallback.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StoragePermissionCallback(this)
    )

    /**
     * Does nothing without CAMERA permission, leaving cameraStarted false so a later onResume
     * tries again.
     */
    fun startCamera() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraHelper = CameraHelper(this,
                this, binding.previewView
            )
            cameraStarted = true
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 6969: camera capture, 1: image editor, 2: manage access
        if (requestCode == 6969 && resultCode == RESULT_OK) {
            // Passes false, while a hardware back press passes true.
            viewModel?.handleBackNavigation(false)
        } else if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            val imagePaths: ArrayList<String?>? =
                intent.getStringArrayListExtra("image_paths")
            // A missing or empty list leaves the selection untouched.
            if (imagePaths != null && imagePaths.size > 0) {
                val currentViewModel = viewModel!!
                val repository = currentViewModel.mediaRepository
                repository.setSelectionChanged(true)
                // For the EDIT_PROFILE source the earlier selection is cleared, so the edited
                // images replace it instead of being added to it.
                if (currentViewModel.getSelectMediaSource() == SelectMediaSource.EDIT_PROFILE) {
                    repository.clearSelection()
                }
                repository.addMedia(imagePaths)
                // Let the media scanner index the edited files
                for (path in imagePaths) {
                    if (path != null) {
                        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path))
                        currentViewModel.context.sendBroadcast(scanIntent)
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // The view model handles back first; when it returns false, or there is no view model, the
        // default back behaviour runs.
        val backHandled = viewModel?.handleBackNavigation(true) ?: false
        if (!backHandled) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mediaCallback = SelectMediaCallbackImpl(this)
        val extras = Bundle()
        if (intent != null && intent.extras != null) {
            extras.putAll(intent.extras)
        }

        if (savedInstanceState != null) {
            // Put after the intent extras, so a key present in both takes its saved value, e.g.
            // "selected_album" written by onSaveInstanceState.
            extras.putAll(savedInstanceState)
        }
        viewModel = SelectMediaViewModel(
            applicationContext,
            mediaCallback,
            extras
        )
        viewModel?.mTitle?.observeWithOwner(this, TitleObserver(this))
        viewModel?.selectedMediaCount?.observeWithOwner(this, SelectionCountObserver(this))
        viewModel?.storagePermissionStatus?.observeWithOwner(this, PermissionStatusObserver(this))
        viewModel?.translationLiveData?.observeWithOwner(this, TranslationObserver(this))
        viewModel?.buttonTextLiveData?.observeWithOwner(this, ButtonTextObserver(this))
        binding.subtitle.text =
            AtomicContextHolder.getFormattedString(
                R.string.commons_kit_partial_selected_message,
                AtomicContextHolder.getString(R.string.app_name),
                MediaTypeLabel.getLabel(viewModel!!.storageMediaType)
            )
        binding.cameraContainer.visibility = if (viewModel!!.showCameraPreview) View.VISIBLE else View.GONE

        binding.captureButton.setOnClickListener(StoragePermissionClickListener(this))
        binding.container.setOnClickListener(SelectAlbumClickListener(this))
        binding.actionButton.setOnClickListener(SelectMediaClickListener(this))
        binding.closeIcon.setOnClickListener(SelectMediaBackClickListener(this))
        // A missing extra falls back to "media_type_image", and any unrecognised string also maps
        // to IMAGES.
        mediaType = when (intent.getStringExtra("media_type")
                ?: "media_type_image"
        ) {
            "media_type_image_and_video" -> StoragePermissionMediaType.IMAGES_AND_VIDEOS
            "media_type_video" -> StoragePermissionMediaType.VIDEOS
            else -> StoragePermissionMediaType.IMAGES
        }
        val permissionStatus = StoragePermissions.checkStoragePermission(this,
            permissionLauncher,
            true,
            null,
            mediaType
        )
        // Set before fetching so observers see the permission state before media arrives.
        viewModel?.storagePermissionStatus?.setValue(permissionStatus)

        if (permissionStatus != StoragePermissionStatus.DENIED) {
            // onCreate passes false here, while onResume passes true when it refetches.
            viewModel?.fetchMedia(false)
        }

        startCamera()
        binding.container.setOnTouchListener(TouchListener())
        viewModel!!.setupRecyclerView(binding.recyclerView)

        val buttonColor = intent.getIntExtra("primaryColor", ViewUtils.getColorFromAttr(R.attr.themeColor500, this))
        val noContentView = binding.noContentView
        val buttonText = AtomicContextHolder.getString(R.string.grant_permission)
        // The custom button is looked up lazily on first use
        if (noContentView.secondaryButton == null) {
            noContentView.secondaryButton = noContentView.findViewById(R.id.custom_button) as ZButton
        }
        // Later setup calls use this button without null checks, so the lookup above must succeed.
        val customButton: ZButton = noContentView.secondaryButton!!
        customButton.setText(buttonText)
        customButton.setButtonDimension(1)
        customButton.setButtonType(0)
        customButton.visibility = View.VISIBLE
        // Re-runs the same check with the launcher, so a user who denied access can be asked again
        // from the empty state.
        customButton.setOnClickListener(NoContentClickListener {
            StoragePermissions.checkStoragePermission(this, permissionLauncher, true, null, mediaType)
        })
        customButton.setButtonColor(buttonColor)

        val albumNameColor = intent.getIntExtra("albumNameColor",
            ViewUtils.getColor(this, R.color.sushi_green_500)
        )
        binding.title.setTextColor(albumNameColor)
        binding.icon.setTextColor(albumNameColor)

        // Reads the same "primaryColor" extra and theme fallback as the permission button, so both
        // buttons match.
        val buttonTextColor = intent.getIntExtra("primaryColor",
            ViewUtils.getColorFromAttr(R.attr.themeColor500, this)
        )
        binding.actionButton.setButtonColor(buttonTextColor)
    }

    override fun onDestroy() {
        // Cleared before release so no code path treats the released helper as running.
        cameraStarted = false
        cameraHelper?.release()
        // Unhooks the view model from the repository's observers and clears the fetcher listener
        // and selection callback, so they stop pointing into this screen.
        viewModel?.let {
            it.selectionCallback = null
            it.mediaRepository.deleteObserver(it)
            it.mediaFetcher.listener = null
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Falls back to themeColor400, while the buttons in onCreate fall back to themeColor500.
        val tintColor = intent.getIntExtra(
            "primaryColor",
            ViewUtils.getColorFromAttr(R.attr.themeColor400, this)
        )
        // An empty result array counts as not granted; the non-empty check on permissions keeps
        // permissions[0] in range, and the dialog covers only that first permission.
        if (requestCode == 4 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) && permissions.isNotEmpty()) {
            PermissionDialogHelper.showPermissionDialog(
                requestCode, PermissionRequest2(
                    permissions[0], tintColor, this
                ), null, this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val selectedPhotos = viewModel!!.mediaRepository.selectedPhotos
        // A null selection map counts as zero selected items.
        val size = selectedPhotos?.size ?: 0
        viewModel?.selectedMediaCount?.postValue(size)
        viewModel?.updateSelectionViews()

        // Passes no launcher, unlike onCreate, so this call only reads the current status.
        val status = StoragePermissions.checkStoragePermission(
            this, null, true, null, mediaType
        )

        // On the first resume after onCreate nothing is refreshed. After the screen has been
        // stopped, e.g. while the user was in settings, the status is re-read and media is
        // refetched whenever it isn't DENIED.
        if (status != null && !firstLaunch) {
            viewModel?.storagePermissionStatus?.setValue(status)

            if (status != StoragePermissionStatus.DENIED) {
                viewModel?.fetchMedia(true)
                if (!cameraStarted) {
                    startCamera()
                }
            }
        } else if (!cameraStarted) {
            startCamera()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val repository = viewModel!!.mediaRepository
        // Both keys return through the merged extras in onCreate when the activity is recreated.
        outState.putString("selected_album", repository.currentTitle)
        val selectedPhotos = repository.selectedPhotos
        // Only the map's keys are saved, as strings; a null map writes no list at all.
        selectedPhotos?.keys?.let {
            val tempPhotos = ArrayList(it)
            outState.putStringArrayList("selected_media_string_list", tempPhotos)
        }
    }

    override fun onStop() {
        super.onStop()
        // Any later onResume is then treated as a return to the screen.
        firstLaunch = false
    }

    interface SelectionCallback

    companion object {
        const val NO_FLAGS = 0
    }
}
