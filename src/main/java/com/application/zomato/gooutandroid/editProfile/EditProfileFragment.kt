/*
 * Runs a profile editing screen: a list of snippets built from the action handler, fed by a view
 * model's flows and LiveData, with a bottom button that follows the on-screen keyboard.
 * onCreateView inflates the layout and registers the layout listener, and onViewCreated wires the
 * list, header, insets and observers before it calls fetchData. Text edits, selector-sheet choices
 * and finished image uploads all go to viewModel.updateField. The focused field is kept in
 * selectedField by the focus callback, and onGlobalLayout scrolls to it whenever the keyboard
 * rises.
 */
package com.application.zomato.gooutandroid.editProfile

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.application.edition.commons.DTSelectorBottomSheet
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetProfileRenderer
import com.application.zomato.eduikit.imagesnippet.typeProfile.ProfileImagePayload
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetRenderer
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetRenderer
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.gooutandroid.databinding.FragmentEditProfileBinding
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
import com.application.zomato.gooutandroid.editProfile.upload.UpdateProfileImageData
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Acts as its own global layout listener so it can spot keyboard changes, and as a
 * BackPressHandler so it can track the page being dismissed.
 */
class EditProfileFragment : Hilt_EditProfileFragment(), ViewTreeObserver.OnGlobalLayoutListener, BackPressHandler {

    /**
     * Non-null only from onCreateView until onDestroyView, so every later use goes through a safe
     * call.
     */
    var binding: FragmentEditProfileBinding? = null
    var headerBinding: ToolbarBinding? = null
    /**
     * Set while a type-2 text field has focus and cleared on blur, so the keyboard scroll only
     * targets a field that is focused now.
     */
    var selectedField: EdTextFieldSnippetDataType2? = null
    val viewModel: EditProfileViewmodel by viewModels()

    val imageViewModel: ImageUploadHandlerViewmodel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The picked content goes to EditProfileResultHandler.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        EditProfileResultHandler(this, 0)
    )

    /**
     * Built on first use (the list's adapter, once the view is created), so the WeakReference wraps
     * the host activity rather than the null one of a fragment not yet attached.
     */
    val callbacks by lazy { object : BaseActionHandler(WeakReference(activity)) {
        override fun onTextFieldType2Toggled(
            isFocused: Boolean,
            item: EdTextFieldSnippetDataType2?
        ) {
            // Blur events clear the field whatever item they carry, so a stale field is never
            // scrolled to.
            selectedField = if (isFocused) item else null
        }

        override fun onTextFieldType2Changed(
            text: CharSequence?,
            item: EdTextFieldSnippetDataType2?
        ) {
            // The third argument is true only when an item is present and its isValidState is
            // false.
            viewModel.updateField(text.toString(), item?.identity?.id, item != null && !item.isValidState)
        }

        override fun onDatePicked(datePicker: MaterialDatePicker<Long>) {
            (this@EditProfileFragment.activity as? AppCompatActivity)?.supportFragmentManager
                ?.let { datePicker.show(it, "DatePicker") }
        }

        override fun onSelectorSheetAction(initModel: DTSelectorBottomSheetData?, data: EdIdentificationData?) {
            this@EditProfileFragment.activity?.supportFragmentManager?.let { manager ->
                val bottomSheet = DTSelectorBottomSheet.newInstance(initModel)
                // The sheet's choice comes back through SelectorInteraction, built with this
                // fragment and the identifying data of the field that opened it.
                bottomSheet.profileCallback = SelectorInteraction(this@EditProfileFragment, data)
                bottomSheet.show(manager, "SelectorBottomSheet")
            }
        }

        override fun onImageEditClicked(data: ActionItemData?) {
            // Limits the picker to images. The chosen URI goes to the handler registered in
            // imagePickerLauncher.
            imagePickerLauncher.launch("image/*")
        }

        override fun performAction(actionItemData: ActionItemData?, selectedView: View?) {
            when (actionItemData?.actionType) {
                // Add handlers for actions needed here
            }
            // Every action reaches the base handler after the when block.
            super.performAction(actionItemData, selectedView)
        }
    } }

    // Renderer list as compiled: CrystalSupplier case 4 (this lazy's body).
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            SnippetListBuilder.buildSnippetList(callbacks)
        )
    }


    override fun onBackPressed(): Boolean {
        // Tracks the dismissal only when the loaded response has common API data, and returns
        // false in every case.
        viewModel.profileResponse?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
        return false
    }

    /**
     *  UI Setup
     * */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentEditProfileBinding.inflate(inflater)
        this.binding = binding
        // The toolbar views live inside the fragment's own layout, so the header binding binds to
        // the same root.
        headerBinding = ToolbarBinding.bind(binding.root)
        // Paired with the removal in onDestroyView, so the listener lives exactly as long as the
        // view.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before super so the binding's root is still present; both bindings are cleared
        // afterwards so the destroyed view hierarchy is not retained.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
        binding = null
        headerBinding = null
    }

    override fun onGlobalLayout() {
        val visibleRect = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(visibleRect)
        // Example: root 2000 px, visible bottom 1200 px, bottom padding 48 px gives a keyboard
        // height of 752. If the dimension is 48 px, finalHeight is 800, which is above 15% of 2000
        // (300), so the bar animates to -800. With the keyboard closed the visible bottom is 1952,
        // so the keyboard height is 0 and finalHeight is 48, which stays below 300.
        val rootHeight = binding?.root?.height ?: 0

        // Height taken up by the keyboard
        val keyboardHeight = rootHeight  - visibleRect.bottom  - (binding?.bottomContainer?.paddingBottom ?: 0)
        val buttonHeight = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
        val finalHeight = keyboardHeight + buttonHeight
        // Each animation starts from the bar's current offset, so repeated layout passes move it
        // on from where it is instead of jumping.
        val currentTranslation = binding?.bottomContainer?.translationY?.toInt() ?: 0
        val  isKeyboardUp = finalHeight  > (rootHeight * 0.15)
        if (isKeyboardUp) {
            // Keep the focused field visible above the keyboard
            binding?.recyclerView?.post {
                selectedField?.let { field ->
                    val index = adapter.items.indexOf(field)
                    if (index != -1) binding?.recyclerView?.smoothScrollToPosition(index)
                }
            }

            ValueAnimator.ofInt( currentTranslation,-finalHeight).apply {
                duration = 200L
                addUpdateListener(TranslationAnimatorListener(binding?.bottomContainer))
            }.start()

        } else {
            ValueAnimator.ofInt( currentTranslation, 0).apply {
                duration = 200L
                addUpdateListener(TranslationAnimatorListener(binding?.bottomContainer))
            }.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First use of adapter here also builds the callbacks lazy, at a point where the activity
        // is attached.
        binding?.recyclerView?.setupRecyclerView(context, adapter)
        // The header is set up only when the toolbar binding exists.
        if(headerBinding != null) HeaderUtils.setupHeader(this, binding?.root)
        binding?.ncv?.setup(null, NoContentActionListener(this))
        binding?.bottomContainerButton?.setOnClickListener(UpdateProfileClickListener(this))

        // The system bar inset becomes the bar's bottom padding, which onGlobalLayout subtracts so
        // the navigation bar is not taken for the keyboard. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding?.bottomContainer?.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }
        // Null emissions are ignored, so the list keeps its last data.
        viewModel.snippets.collectWhenStarted(viewLifecycleOwner) { items ->
            items?.let { adapter.setData(items) }
        }
        viewModel.header.collectWhenStarted(viewLifecycleOwner) {
            headerBinding?.let { header ->
                HeaderUtils.bindHeader(this, it, header.headerContainer, header.toolbarContainer)
            }
        }
        // The no-content view is updated only while the binding exists and the state is non-null.
        viewModel.ncvStateView.collectWhenStarted(viewLifecycleOwner) {
            binding?.let { binding ->
                it?.let { state -> binding.ncv.updateState(state, adapter) }
            }
        }

        // A payload update redraws only the profile image row with the uploading flag. Nothing
        // happens if the list has no such row.
        imageViewModel.uploadingStateFlow.collectWhenStarted(viewLifecycleOwner) { isVisible ->
            val index = adapter.items.indexOfFirst { it is EdImageSnippetDataTypeProfile }
            if(index != -1) adapter.notifyItemChanged(index, ProfileImagePayload(isVisible))
        }

        // ShowToast is the only event shown; any other event is dropped.
        viewModel.toastFlow.collectWhenStarted(viewLifecycleOwner) {
            when (it) {
                is EditProfileViewmodel.UiEvent.ShowToast -> ChatViewUtils.showToast(this, it.message)
            }
        }

        // Non-null success actions are handed to the same action handler that the list uses.
        viewModel.successActionView.observe(viewLifecycleOwner, Observer {
            it?.let { callbacks.onActionReceived(it) }
        })

        imageViewModel.uploadResultData.observe(viewLifecycleOwner, Observer {
            it?.let { notifyAdapter(it) }
        })

        // Only non-null button states are applied to the bottom button.
        viewModel.buttonStateView.observe(viewLifecycleOwner) {
            it?.let { binding?.bottomContainerButton?.setState(viewModel.buttonStateView.value!!) }
        }

        // Called last, once every collector and observer is registered.
        viewModel.fetchData()
    }

    /**
     * An upload has finished: the profile image row shows the uploaded picture, and its upload id
     * is recorded under the profile's id so the update request sends it.
     */
    fun notifyAdapter(data: UpdateProfileImageData) {
        val index = adapter.items.indexOfFirst { it is EdImageSnippetDataTypeProfile }
        val uri = data.imageUri
        if (index != -1 && uri != null) adapter.notifyItemChanged(index, ProfileImagePayload(uri))
        // This runs even when the image row is missing or the URI is null, so the upload id is
        // recorded either way. The false marks the value as valid.
        viewModel.updateField(data.ephemeralUploadId, viewModel.profileId, false)
    }

    companion object

}
