package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * Runs the camera behind a capture screen: binds a camera controller to [lifecycleOwner] and shows
 * it in [previewView] (pinch to zoom through [PinchZoomListener]), takes pictures and records
 * videos into given files. Each capture reports to its result LiveData as (0, uri of the saved
 * file) or (1, null) on failure.
 */
class CameraHelper @JvmOverloads constructor(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    val rectangleView: View? = null,
    val imgView: ImageView? = null,
) {
    var cameraController: LifecycleCameraController? = LifecycleCameraController(context)
        private set

    /** The same controller, under the name the zoom listener reads. */
    val cameraView: LifecycleCameraController?
        get() = cameraController

    /** The loader shown until the camera is ready, and the content shown after it. */
    lateinit var loadingView: View
    var contentView: View? = null

    /** The running video recording; closing it ends the recording. */
    var videoCapture: Recording? = null

    init {
        cameraController?.bindToLifecycle(lifecycleOwner)
        previewView.controller = cameraController
        val zoomDetector = ScaleGestureDetector(context, PinchZoomListener(this))
        previewView.setOnTouchListener { _, event -> zoomDetector.onTouchEvent(event) }
    }

    fun takePicture(file: File, result: MutableLiveData<Pair<Int, Uri?>>) {
        val controller = cameraController ?: return
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    result.value = Pair(0, outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    result.value = Pair(1, null)
                }
            },
        )
    }

    /** Sound is recorded only when the microphone permission is granted. */
    @SuppressLint("MissingPermission")
    fun startVideoRecording(file: File, result: MutableLiveData<Pair<Int, Uri?>>) {
        val controller = cameraController ?: return
        val withAudio = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        videoCapture = controller.startRecording(
            FileOutputOptions.Builder(file).build(),
            AudioConfig.create(withAudio),
            ContextCompat.getMainExecutor(context),
        ) { event ->
            if (event is VideoRecordEvent.Finalize) {
                videoCapture = null
                result.value = if (event.hasError()) Pair(1, null) else Pair(0, event.outputResults.outputUri)
            }
        }
    }

    // The camera screen launched next needs the device camera: the activity clears cameraStarted with this
    // call, as onDestroy does with release(), and onResume's startCamera builds a fresh helper on return.
    fun onCameraLaunch() {
        release()
    }

    fun release() {
        videoCapture?.close()
        videoCapture = null
        previewView.setOnTouchListener(null)
        cameraController?.unbind()
        cameraController = null
    }

    companion object {
        @JvmField
        var currentState: Int = 0
    }
}
