/*
 * A screen that takes a code either by QR scan through the back camera or by typing it into a code
 * input inside a bottom sheet. Both paths store the code with setScannedData and then call
 * resolveQR, tagged MANUAL or SCANNER. onCreate reads the init model, onViewCreated builds the
 * view model, wires its three LiveData streams to the sheet and panels, then binds a CameraX
 * preview and an ML Kit analysis use case. onDestroyView releases the camera, analysis thread and
 * scanner that the view set up.
 */
package com.zomato.android.zcommons.qrscan.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.edition.crystal.ui.CrystalActionHandler
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.zomato.android.zcommons.databinding.QrScanBinding
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.qrscan.data.EnterCodeConfigData
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.network.QRScanDataSource
import com.zomato.android.zcommons.qrscan.network.QRScanRepoImpl
import com.zomato.android.zcommons.qrscan.network.QRScanRepositoryImpl
import com.zomato.android.zcommons.qrscan.network.QRScanService
import com.zomato.android.zcommons.qrscan.network.QRScanVMImpl
import com.zomato.android.zcommons.qrscan.network.QRScanViewModel
import com.zomato.android.zcommons.qrscan.network.SourceType
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkListenerHolder
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ticketnew.android.ui.R

open class QRScanFragment : Fragment() {
    /**
     * Filled from the fragment arguments in onCreate; networkDelegate captures it on first read,
     * so it has to be set before that point.
     */
    var initModel: QRScanInitModel? = null
    var binding: QrScanBinding? = null
    var viewModel: QRScanViewModel? = null
    /**
     * Set only by showBottomSheet and dismissBottomSheet in this class, so it mirrors the last of
     * those calls rather than every visibility change of the sheet.
     */
    var bottomSheetShown = false
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var imageAnalysis: ImageAnalysis? = null
    var camera: Camera? = null
    /** The frame analysis thread and scanner client of the current view; released with the view. */
    private var analysisExecutor: ExecutorService? = null
    private var scanner: BarcodeScanner? = null
    /**
     * Both ratios are fractions of the screen height: on a 2000 px screen the peek height is 600
     * px and the maximum height is 1160 px.
     */
    private val bottomSheetPeekRatio = 0.3f
    private val bottomSheetExpandedRatio = 0.58

    /**
     * Resolved once, on the first read of bottomSheetBehavior in onViewCreated, from the sheet of
     * the binding current at that moment; the result is then kept by the lazy holder.
     */
    private val bottomSheetBehaviorDelegate =
        lazy { binding?.bottomSheet?.let { BottomSheetBehavior.from(it) } }

    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?
        get() = bottomSheetBehaviorDelegate.value

    /**
     * Built on first read, in onViewCreated, after onCreate has set initModel; it joins the init
     * model with the repository from getRepository.
     */
    private val networkDelegate: Lazy<QRScanDataSource> =
        lazy {
            QRScanRepoImpl(initModel, getRepository())
        }

    /**
     * Open so a subclass can supply its own repository; the base URL is the host activity's
     * currentTag when the host is a BaseAppCompactActivity, and an empty string otherwise.
     */
    open fun getRepository(): QRScanRepositoryImpl {
        val baseAppCompatActivity = activity as? BaseAppCompactActivity
        val baseUrl = baseAppCompatActivity?.currentTag ?: ""
        val retrofitService =
            RetrofitHelper.createService(QRScanService::class.java, baseUrl)

        return QRScanRepositoryImpl(
            retrofitService,
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one of another type leaves initModel null, since the safe cast
        // yields null instead of throwing.
        initModel = arguments?.getSerializable("qr_scan_fragment_init_model") as? QRScanInitModel
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_qr_scan, container, false)
        binding = QrScanBinding.bind(root)
        return root
    }

    /**
     * The binding is cleared first so that late callbacks find it null and their safe calls do
     * nothing; then all camera use cases are unbound, the analysis executor is shut down (queued
     * frames may finish, new ones are refused) and the scanner client is closed.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        cameraProvider?.unbindAll()
        cameraProvider = null
        camera = null
        imageAnalysis = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
        scanner?.close()
        scanner = null
    }

    /**
     * Permission is checked on each resume because it can be granted in between, for example from
     * the system dialog; without it the submit button and footer appear and the button asks again.
     */
    final override fun onResume() {
        super.onResume()
        val isCameraPermGranted =
            context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            } ?: false
        if (isCameraPermGranted) {
            binding?.submitButton?.hide()
            binding?.footerText?.hide()
        } else {
            binding?.submitButton?.show()
            binding?.footerText?.show()
            binding?.submitButton?.setOnClickListener {
                PermissionChecks.requestCameraPermission(activity)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is made only while the activity is alive; otherwise viewModel stays null
        // and every later viewModel call in this method is skipped.
        activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.run {
                viewModel =
                    ViewModelProvider(
                        this,
                        QRScanVMImpl.ViewModelFactory(networkDelegate.value),
                    )[QRScanVMImpl::class.java]
            }

        viewModel?.fetchInitialData()
        viewModel?.initialLiveData?.observe(viewLifecycleOwner, Observer(CrystalCallbackHandler(this, 5)::invoke))
        // A second observer of the same stream: config for code entry animates in the "or" view,
        // and openScanner true shows the divider row while false hides it.
        viewModel?.initialLiveData?.observe(viewLifecycleOwner) { configData ->
            configData?.enterCodeConfigData?.let {
                binding?.orView?.let { it1 -> LayoutAnimationHelper.animateIn(it1, 400L) }
            }
            configData?.openScanner?.let {
                when (it) {
                    true -> setPermissionViewsVisible(View.VISIBLE)
                    false -> setPermissionViewsVisible(View.GONE)
                }
            }
        }
        // Each resolved result rebinds the code entry config and opens the sheet when the result
        // carries a bottom sheet config.
        viewModel
            ?.resolveLiveData
            ?.observe(viewLifecycleOwner) { data ->
                data?.let {
                    bindEnterCodeConfig(data.enterCodeConfigData)
                }

                data?.bottomSheetConfig?.let {
                    showBottomSheet()
                }
            }
        // A resolved code closes the sheet and runs its success action.
        viewModel?.resolveLiveData?.observe(viewLifecycleOwner, Observer(CrystalActionHandler(this, 5)::invoke))

        // Any error opens the sheet and shows the included panel, whose first button finishes the
        // activity and second button dismisses.
        viewModel?.errorLiveData?.observe(viewLifecycleOwner) {
            showBottomSheet()
            binding?.includedPanel?.root?.show()
        }

        bottomSheetBehavior?.isDraggable = true
        bottomSheetBehavior?.peekHeight =
            (
                ViewUtils.getScreenHeight() * bottomSheetPeekRatio
            )
                .toInt()
        bottomSheetBehavior?.maxHeight =
            (
                ViewUtils.getScreenHeight()
                    .toDouble() * bottomSheetExpandedRatio
            )
                .toInt()
        bottomSheetBehavior?.addBottomSheetCallback(QRScanBottomSheetCallback(this))

        ViewUtils.applyCornerRadius(
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose),
            0,
            binding?.bottomSheet,
        )

        // Focusing the code input opens the sheet and losing focus dismisses it, so the sheet
        // follows the input's focus.
        binding?.otpInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showBottomSheet()
                } else {
                    dismissBottomSheet()
                }
            }

        binding?.toolbarIcon?.setOnClickListener { requireActivity().finish() }

        // Asked on every view creation; the camera setup below runs whatever the answer is.
        PermissionChecks.requestCameraPermission(activity)

        ViewUtils.applyCornerRadius(
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose),
            0,
            binding?.includedPanel?.root,
        )

        cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
        try {
            cameraProvider?.let {
                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // The selector is stored only when a back camera exists; with none it stays null
                // and neither preview nor analysis gets bound.
                if (it.hasCamera(cameraSelector)) {
                    this.cameraSelector =
                        CameraSelector
                            .Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build()
                }
            }

            // Build and bind the camera use cases
            val preview = Preview.Builder().build()

            preview.setSurfaceProvider(binding?.cameraPreview?.surfaceProvider)

            // Only the preview is bound here; startBarcodeScanning binds the analysis use case
            // later to the same lifecycle owner and selector.
            camera =
                cameraSelector?.let {
                    cameraProvider?.bindToLifecycle(viewLifecycleOwner, it, preview)
                }

            camera?.run {
                // The flash icon is marked selected exactly while the torch reports ON.
                cameraInfo.torchState.observe(viewLifecycleOwner) {
                    binding?.flashIcon?.isSelected = it == TorchState.ON
                }
            }

            // start barcode reader
            startBarcodeScanning()
        } catch (exc: Exception) {
            // Any failure in camera setup is logged and swallowed, leaving manual code entry
            // usable.
            NetworkListenerHolder.listener?.logException()
        }

        binding?.flashIcon?.setOnClickListener {
            // Toggles the torch: a state other than ON, including a null value, turns it on.
            camera?.run { cameraControl.enableTorch(cameraInfo.torchState.value != TorchState.ON) }
        }
        // The close icon goes through the activity's back handling, while the toolbar icon and the
        // panel's first button finish the activity directly.
        binding?.closeIcon?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.includedPanel?.button1?.setOnClickListener {
            requireActivity().finish()
        }
        binding?.includedPanel?.button2?.setOnClickListener {
            dismissBottomSheet()
        }
    }

    /**
     * Lays out the code input from the config and watches it: typing a full code resolves it, and
     * all input is forced to upper case.
     */
    fun bindEnterCodeConfig(data: EnterCodeConfigData?) {
        if (data?.shouldOpenBottomSheet == true) {
            showBottomSheet()
        }
        // The item count falls back to 6 when the config or its codeLength is null.
        binding?.otpInput?.setNumItems(data?.codeLength ?: 6)
        ViewUtils.setTextData(
            binding?.titleText,
            ZTextData.create(27, data?.titleData, textColorAttr = R.attr.color_base_white),
        )
        ViewUtils.setTextData(
            binding?.subtitleText,
            ZTextData.create(27, data?.subtitleData, textColorAttr = R.attr.color_base_white),
        )
        binding?.subtitleText?.let {
            LayoutAnimationHelper.animateIn(it, 400L)
        }
        binding?.otpInput?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Do nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // With codeLength 6, typing the sixth character hides the keyboard, stores the
                    // text and resolves it; when codeLength is null the length never equals it and
                    // nothing is sent.
                    if (s?.length == data?.codeLength) {
                        binding?.otpInput?.let { otpInputText ->
                            GradientUtils.hideKeyboard(otpInputText, context)
                        }
                        viewModel?.setScannedData(s.toString())
                        viewModel?.resolveQR(
                            SourceType.MANUAL.toString(),
                            initModel?.map,
                        )
                    }
                }

                // The watcher removes itself before rewriting the text, so its own setText does
                // not fire it again, and adds itself back at the end.
                override fun afterTextChanged(s: Editable?) {
                    binding
                        ?.otpInput
                        ?.removeTextChangedListener(this)

                    s?.let { editable ->
                        val uppercase = editable.toString().uppercase(Locale.ROOT)
                        // Only text that changes on upper-casing is rewritten, and the cursor is
                        // moved to the end because setText would otherwise reset it.
                        if (editable.toString() != uppercase) {
                            binding?.otpInput?.setText(uppercase)
                            binding?.otpInput?.setSelection(uppercase.length)
                        }
                    }

                    binding?.otpInput?.addTextChangedListener(this)
                }
            },
        )
    }

    /** Shows or hides the screen's button area (the view with id button), when the layout has one. */
    fun setButtonVisibility(visibility: Int) {
        binding?.root?.findViewById<View>(R.id.button)?.visibility = visibility
    }

    /**
     * Marks the sheet shown, reveals it and focuses the code input; the soft keyboard is toggled
     * only when the activity is alive and has a focused view.
     */
    fun showBottomSheet() {
        bottomSheetShown = true
        binding?.bottomSheet?.show()
        binding?.otpInput?.requestFocus()
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed &&
                activity.currentFocus != null
            ) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(0, 0)
            }
        }
    }

    /**
     * Hides one layer per call: when the error panel and the sheet are both visible only the panel
     * goes, a visible sheet alone is hidden, and otherwise the panel is hidden.
     */
    fun dismissBottomSheet() {
        bottomSheetShown = false
        KeyboardUtil.hideKeyboard(activity)
        if (binding
                ?.includedPanel
                ?.root
                ?.visibility ==
            View.VISIBLE && binding?.bottomSheet?.visibility == View.VISIBLE
        ) {
            binding?.includedPanel?.root?.hide()
        } else if (binding?.bottomSheet?.visibility == View.VISIBLE) {
            binding?.bottomSheet?.hide()
        } else {
            binding?.includedPanel?.root?.hide()
        }
    }

    fun startBarcodeScanning() {
        val options =
            BarcodeScannerOptions
                .Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE,
                )
                .build()
        // The client is stored before the provider check, so onDestroyView closes it even if this
        // method returns early.
        val scanner = BarcodeScanning.getClient(options).also { this.scanner = it }
        val provider = cameraProvider ?: return
        // Unbinding the previous analysis keeps repeated calls from stacking several analyzers on
        // the camera.
        imageAnalysis?.let { provider.unbind(it) }

        // A fresh single-thread executor per call, so frames are analysed one at a time off the
        // main thread; it is kept for shutdown in onDestroyView.
        val executor = Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        // set up the ML kit use case
        imageAnalysis =
            ImageAnalysis
                .Builder()
                .build()
                .also {
                    // ScanSession receives this fragment and the scanner and does the per-frame
                    // analysis.
                    it.setAnalyzer(executor, ScanSession(this, scanner))
                }

        try {
            // Without a selector nothing is bound, so no frames reach the analyzer.
            cameraSelector?.let { selector ->
                cameraProvider?.bindToLifecycle(
                    viewLifecycleOwner,
                    selector,
                    imageAnalysis,
                )
            }
        } catch (exc: IllegalStateException) {
            NetworkListenerHolder.listener?.logException()
        } catch (exc: Exception) {
            NetworkListenerHolder.listener?.logException()
        }
    }

    /** A code read by the camera is resolved like a typed one, with the scanner as its source. */
    fun onCodeScanned(code: String) {
        viewModel?.setScannedData(code)
        viewModel?.resolveQR(SourceType.SCANNER.toString(), initModel?.map)
    }

    /**
     * VISIBLE shows the "or" label and both dividers; any other value, INVISIBLE included, takes
     * the hide path.
     */
    fun setPermissionViewsVisible(visible: Int) {
        if (visible == View.VISIBLE) {
            binding?.orView?.show()
            binding?.leftDivider?.show()
            binding?.rightDivider?.show()
        } else {
            binding?.orView?.hide()
            binding?.leftDivider?.hide()
            binding?.rightDivider?.hide()
        }
    }

    companion object
}
