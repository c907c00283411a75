package com.zomato.android.zcommons.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.rive.runtime.kotlin.a_2
import app.rive.runtime.kotlin.c_2
import com.application.edition.commons.bottomsheet.offers.ClickActionDispatcher
import com.application.edition.commons.discovery.CaseDispatchFunction
import com.application.edition.commons.notification.NotificationClickListener
import com.zomato.android.zcommons.zStories.ZStoriesActivityFragmentHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

/**
 * An alert with a title, a message, a secondary text and two buttons, built from the arguments a
 * [Builder] fills ("title", "message", "secondary_text", "positive", "negative").
 *
 * The positive button opens the accessibility settings through the [listener]'s story fragment
 * (where animations are switched back on); the negative one closes the dialog and the story
 * screen.
 */
class ZCustomAlertDialog : DialogFragment() {

    /** The story screen the alert was raised for. */
    @JvmField var listener: ZStoriesActivityFragmentHolder? = null
    @JvmField var viewModel: ViewModel? = null

    var mtitle: ZTextView? = null
    var messageView: ZTextView? = null
    var secondaryTextView: ZTextView? = null
    var positiveButton: ZButton? = null
    var negativeButton: ZButton? = null

    /** Collects the arguments and the listener of a dialog before it is created. */
    class Builder(val activity: FragmentActivity) {
        val bundle = Bundle()
        var listener: ZStoriesActivityFragmentHolder? = null
    }

    /** The texts the dialog shows, kept across recreation, and the listener its buttons use. */
    class ViewModel : androidx.lifecycle.ViewModel() {
        val title = MutableLiveData<String?>()
        val message = MutableLiveData<String?>()
        val secondaryText = MutableLiveData<String?>()
        @JvmField var eventListener: ZCustomAlertDialogEventListener? = null
        var textsLoaded = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_z_custom_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mtitle = view.findViewById(R.id.alert_title)
        messageView = view.findViewById(R.id.alert_message)
        secondaryTextView = view.findViewById(R.id.alert_secondary_text)
        positiveButton = view.findViewById(R.id.alert_positive_button)
        negativeButton = view.findViewById(R.id.alert_negative_button)

        val model = ViewModelProvider(this)[ViewModel::class.java]
        viewModel = model
        model.eventListener = ZCustomAlertDialogEventListener(this)
        // The texts are taken from the arguments once per model; a model kept across recreation keeps its own.
        if (!model.textsLoaded) {
            model.textsLoaded = true
            model.title.value = arguments?.getString("title")
            model.message.value = arguments?.getString("message")
            model.secondaryText.value = arguments?.getString("secondary_text")
        }
        model.title.observe(viewLifecycleOwner) {
            mtitle?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            c_2(this, 5)(it)
        }
        model.message.observe(viewLifecycleOwner) { a_2(this, 5)(it) }
        model.secondaryText.observe(viewLifecycleOwner) {
            secondaryTextView?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            CaseDispatchFunction(this, 3)(it)
        }

        val positiveText = arguments?.getString("positive")
        positiveButton?.text = positiveText
        positiveButton?.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        positiveButton?.setOnClickListener(ClickActionDispatcher(this, 4))
        val negativeText = arguments?.getString("negative")
        negativeButton?.text = negativeText
        negativeButton?.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        negativeButton?.setOnClickListener(NotificationClickListener(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mtitle = null
        messageView = null
        secondaryTextView = null
        positiveButton = null
        negativeButton = null
    }

    /**
     * Closes the dialog; [allowStateLoss] also closes it after the host saved its state, and
     * [finishActivity] finishes the host activity as well.
     */
    fun dismissDialog(allowStateLoss: Boolean, finishActivity: Boolean) {
        if (!isAdded) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        if (finishActivity) activity?.finish()
    }
}
