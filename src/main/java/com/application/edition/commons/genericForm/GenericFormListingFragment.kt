/*
 * Shows a server-driven form as a listing: fetchData records the request type and asks
 * GenericFormViewModel to refresh, and setObservers feeds the view model's items, header,
 * no-content state, button data and page-load actions back into the listing. User actions go
 * through FormActionHandler, which first applies the form's current data to each action, handles a
 * few action types itself and hands the rest to BaseActionHandler. Checkbox and text-field events
 * write field values, hints, errors or removals into the view model. While attached, the fragment
 * re-fetches on ItemsRefreshEvent, and it pads the list above the keyboard or the bottom system
 * inset.
 */
package com.application.edition.commons.genericForm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.application.edition.cart.base.ActionDispatcher2
import com.application.edition.cart.base.CartEventHandler
import com.application.edition.cart.base.UiActionHandler
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.contacts.Contact
import com.application.edition.commons.contacts.ContactSelectionListener
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.checkbox.type2.CheckBoxType2Adapter
import com.application.zomato.eduikit.popup.PopupHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.utils.ItemsRefreshEvent
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.OpenContactSelectorData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.UpdateActionOnDismissData
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import dagger.hilt.android.AndroidEntryPoint
import ticketnew.android.ui.R
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Implements BackPressHandler so that onBackPressed can run a dismiss action set by the server and
 * report through its return value whether it consumed the back press.
 */
@AndroidEntryPoint
class GenericFormListingFragment :
    Hilt_GenericFormListingFragment(),
    BackPressHandler {
    /**
     * Fragment-scoped view model; FormActionHandler and its callbacks reach it through
     * fragment.viewModel, so all form state lives here rather than in the handler.
     */
    val viewModel: GenericFormViewModel by viewModels<GenericFormViewModel>()

    // region [Lifecycle functions]
    override fun readInitModel() {
        // The safe cast leaves initModel null when the "init_model" argument is missing or of
        // another type.
        viewModel.initModel = arguments?.getSerializable("init_model") as? InitModel
    }

    /**
     * Every observer and collector is bound to viewLifecycleOwner, so it is dropped with the view
     * and added again when the view is recreated.
     */
    override fun setObservers() {
        viewModel.items.observe(viewLifecycleOwner) { CartEventHandler(this, 2).invoke(it) }
        viewModel.header.observe(viewLifecycleOwner) { UiActionHandler(this, 3).invoke(it) }
        collectWithLifecycleStarted(viewLifecycleOwner, {
            setNoContentState(it)
        }, viewModel.ncvFlow)
        collectWithLifecycleStarted(viewLifecycleOwner, {
            setButtonData(it)
        }, viewModel.buttonDataFlow)
        viewModel.pageLoadActionsView.observe(viewLifecycleOwner) { ActionDispatcher2(this, 3).invoke(it) }
    }

    override fun onListingReady() {
        // Sends a tracking event each time the base listing reports it is ready.
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_GENERIC_FORM_LISTINGS_SHOWN",
            null,
            null,
        )
    }

    override fun onListingRefresh() {
        // A refresh re-runs the click action of the current button data instead of fetching
        // directly; with no button data the handler receives a null action.
        actionHandler.performAction(viewModel.buttonDataFlow.value?.clickAction, null)
    }

    // endregion
    override fun getTrackingName(): String =
        viewModel.currentQuery

    // region [Listing Functions]
    override fun fetchData(
        requestType: RequestType?,
        data: Map<String, String>?,
    ) {
        // A null request type keeps the previous one, so the event-bus re-fetch, which passes
        // null, reuses the last request type.
        viewModel.requestType = requestType ?: viewModel.requestType
        viewModel.refreshData(data)
    }

    /**
     * Created on first use; the activity is held weakly, so the handler does not keep it alive
     * after the fragment outlives it.
     */
    override val actionHandler: BaseActionHandler by lazy {
        FormActionHandler(
            this,
            WeakReference(
                activity,
            ),
        )
    }

    // endregion
    override fun onBackPressed(): Boolean {
        // With a dismiss action set, page dismiss is tracked and the action runs unless the submit
        // state is exactly false; with none, only tracking happens. Example: a dismiss action set
        // and submit state false gives tracking and a return of false.
        var handled = false
        viewModel.dismissAction?.let {
            (viewModel.lastResponse as GenericFormListingsResponse?)?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
            // Only an explicit false blocks the dismiss action; a null or true submit state lets
            // it run.
            if (viewModel.formHandler.observeSubmitState().value == false) {
                return@let
            }
            actionHandler.performAction(it, null)
            handled = true
        } ?: (viewModel.lastResponse as GenericFormListingsResponse?)?.api_common_data?.let { TrackingHelper.trackPageDismiss(it) }
        return handled
    }

    /**
     * Updated by onApplyWindowInsets on every inset change.
     */
    var keyboardVisible: Boolean = false
    override fun onApplyWindowInsets(rootInsets: WindowInsetsCompat) {
        super.onApplyWindowInsets(rootInsets)
        // The keyboard counts as shown when the IME inset exceeds the system bottom inset.
        // Example: IME 800 px and system bottom 48 px gives bottom padding of 800; when the IME
        // inset is 48 or less, the padding becomes size_100 plus 48.
        val imeHeight = rootInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val sysBottom = windowInsets?.bottom ?: 0
        if (imeHeight > sysBottom) {
            keyboardVisible = true
            binding?.recyclerView?.setPadding(0, 0, 0, imeHeight)
        } else {
            keyboardVisible = false
            // Focus is cleared when the keyboard hides, so the list drops its focused field.
            binding?.recyclerView?.clearFocus()
            binding?.recyclerView?.setPadding(
                0,
                0,
                0,
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_100) + (windowInsets?.bottom ?: 0),
            )
        }
    }

    // region [ Helper class ]
    class FormActionHandler(
        val fragment: GenericFormListingFragment,
        activity: WeakReference<FragmentActivity?>,
    ) : BaseActionHandler(activity) {
        override fun performAction(
            clickAction: ActionItemData?,
            view: View?,
        ) {
            // Form data is applied before dispatch, so every action, including each one nested in
            // an action_list, carries the current form values.
            clickAction?.applyAdditionPayload(fragment.viewModel.formHandler.formData)
            val actionType = clickAction?.actionType
            if (actionType != null) {
                // Each type handled here returns early; any other type, or a null action, falls
                // through to the base handler.
                when (actionType) {
                    "open_popup_type1" -> {
                        fragment.activity?.let {
                            // The popup is shown only while the fragment has an activity, and its
                            // events go to a GenericFormEventHandler for this fragment.
                            PopupHelper.showPopup(
                                it,
                                clickAction?.actionData as? DTPopupDataType1,
                                GenericFormEventHandler(
                                    fragment,
                                ),
                            )
                        }
                        return
                    }

                    "dt_update_action_on_dismiss" -> {
                        val data = clickAction?.actionData as? UpdateActionOnDismissData
                        if (data != null) {
                            // Sets or clears the action that onBackPressed later runs; a missing
                            // or mistyped payload clears it.
                            fragment.viewModel.dismissAction = data.update_action?.toActionItemData()
                        } else {
                            fragment.viewModel.dismissAction = null
                        }
                        return
                    }

                    "open_contact_selector" -> {
                        // The picker opens only when the host is a BaseDActivity; otherwise
                        // nothing happens and neither callback runs.
                        val data = clickAction?.actionData as? OpenContactSelectorData
                        (fragment.activity as? BaseDActivity)?.pickContact(
                            ContactSelectorCallback(
                                data,
                                this,
                            ),
                        )
                        return
                    }

                    "action_list" -> {
                        // Elements are dispatched in list order; an element that is not an
                        // ActionItemData reaches performAction as null and goes on to the base
                        // handler.
                        val params = clickAction?.actionData as? List<*>
                        params?.forEach {
                            performAction(it as? ActionItemData, null)
                        }
                        return
                    }

                    "api_call_on_tap" -> {
                        // The button loader turns on here and is turned off by
                        // ButtonActionCallback on success or on failure.
                        fragment.binding?.button?.toggleLoader(null, true)
                        val data = clickAction?.actionData as? ApiCallActionData
                        if (fragment.activity != null) {
                            ApiCallExecutor.executeApiCall(ButtonActionCallback(fragment, this), data)
                        }

                        return
                    }
                }
            }
            super.performAction(clickAction, view)
        }

        override fun onTextFieldType1Changed(
            content: CharSequence?,
            item: EdTextFieldSnippetDataType1?,
        ) {
            // Runs only when the item has an id and the content is non-null; the new text goes to
            // setFieldError under that id.
            item?.identity?.id?.let {
                if (content != null) {
                    fragment.viewModel.setFieldError(
                        it,
                        content.toString(),
                    )
                }
            }
        }

        /**
         * Ignores the default and always returns true.
         */
        override fun getNullBoolean(default: Boolean): Boolean? = true

        override fun onCheckBoxHelperEvent(
            item: SelectableFormItem?,
            actionData: ActionItemData?,
        ) {
            // Flips the selection, and a null selection becomes false; a selected item then stores
            // its value under its key, and a deselected one stores it as a hint.
            item?.isSelected = item?.isSelected?.not() ?: false
            fragment.let { frag ->
                if (item != null) {
                    val formKey = item.formKey
                    val formValue = item.formValue
                    val selected = item.isSelected
                    if (formKey != null && formValue != null) {
                        when (selected) {
                            true -> {
                                frag.viewModel.setFieldValue(formKey, formValue)
                            }

                            false -> {
                                frag.viewModel.setFieldHint(formKey, formValue)
                            }
                        }
                    }
                }
                // A miss (-1) maps to null, so no adapter row is updated when the item is not in
                // the list.
                val position =
                    frag.adapter.items.indexOfFirst { data ->
                        data is SelectableFormItem && item?.id == data.id
                    }.let { if (it > -1) it else null }
                if (position != null) {
                    frag.adapter.updateItem(position, CheckBoxType2Adapter.CheckBoxSelectionItem(item))
                }
            }
        }

        override fun onCheckBoxHelperAction(
            item: SelectableFormItem?,
            actionData: ActionItemData?,
        ) {
            // Uses the current selection without flipping it: selected calls setFieldError with
            // the value, and deselected removes the key from the form.
            if (item != null) {
                val formKey = item.formKey
                val formValue = item.formValue
                val selected = item.isSelected
                if (formKey != null && formValue != null) {
                    when (selected) {
                        true -> {
                            fragment.viewModel.setFieldError(formKey, formValue)
                        }

                        false -> {
                            fragment.viewModel.removeField(formKey)
                        }
                    }
                }
            }
            // The attached action is dispatched after the form is updated, so it sees the new form
            // data.
            performAction(actionData, null)
        }

        class ButtonActionCallback(
            val fragment: GenericFormListingFragment,
            val handler: FormActionHandler,
        ) : ActionResultListener {
            /**
             * Success and failure both hide the loader and dispatch the returned action through
             * the same handler, so server follow-ups run in either case.
             */
            override fun onSuccess(data: ActionItemData?) {
                fragment.binding?.button?.toggleLoader(null, false)
                handler.performAction(data, null)
            }

            override fun onFailure(data: ActionItemData?) {
                fragment.binding?.button?.toggleLoader(null, false)
                handler.performAction(data, null)
            }
        }

        class ContactSelectorCallback(
            private val selectorData: OpenContactSelectorData?,
            private val handler: FormActionHandler,
        ) : ContactSelectionListener {
            /**
             * The contact is applied to the success action before dispatch; with no selector data,
             * a null action goes to the handler.
             */
            override fun onContactPicked(contact: Contact) {
                val action = selectorData?.success_action?.toActionItemData()
                action?.applyContactPayload(contact)
                handler.performAction(action, null)
            }

            override fun onPickCancelled() {
                // A cancelled pick dispatches the failure action instead.
                handler.performAction(selectorData?.failure_action?.toActionItemData(), null)
            }
        }
    }

    // endregion
    // region [Model]
    data class InitModel(
        val url: String? = null,
        val request: GenericFormListingsRequest? = null,
    ) : Serializable

    override fun onHeaderBound() {
        viewModel
    }

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Re-fetches with null arguments, which keeps the request type and passes null data to
     * refreshData.
     */
    private val eventListener7 =
        EventListener {
            fetchData(null, null)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribed in onAttach and unsubscribed in onDetach with the same listener instance, so
        // refresh events are handled only while attached.
        EventBus.subscribe(ItemsRefreshEvent, eventListener7)
    }

    override fun onDetach() {
        EventBus.unsubscribe(ItemsRefreshEvent, eventListener7)
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll listener is given this fragment for the view's lifetime.
        binding?.recyclerView?.addOnScrollListener(
            GenericFormScrollListener(this),
        )
        // A load starts each time the view is created, using fetchData's default arguments.
        fetchData()
    }

    companion object
}
