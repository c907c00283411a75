/*
 * Shows a two-button notification-blocker popup. onCreateView inflates a themed layout, caps its
 * height and rounds its corners. onViewCreated then installs an insets listener, has the view
 * model build the UI from the lazily supplied blocker's source, styles the second button as a
 * dashed, underlined "Not right now" link and wires both buttons' clicks. On dismissal, the view
 * model's loading state picks which listener callback runs.
 */
package com.application.edition.commons.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.InsetsAndSeiAdapter
import com.application.edition.commons.databinding.TwoButtonBinding
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class NotificationBlockerFragment : Hilt_NotificationBlockerFragment() {

    val viewModel: NotificationBlockerViewModel by viewModels()
    /**
     * Resolved on first access in onViewCreated and cast to a nullable ShowNotificationBlocker, so
     * a null result gives generateUI a null source.
     */
    private val blocker: Lazy<ShowNotificationBlocker?> = lazy { NotificationBlockerDataSupplier(this, 0).invoke() as ShowNotificationBlocker? }


    var binding: TwoButtonBinding? = null
    /**
     * Set from outside; while it is null, dismissal notifies no one.
     */
    var listener: NotificationBlockerListener? = null;

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val actualInflater = createThemedInflater(inflater)
        // With no parent and attachToRoot false, the view stands alone until it is bound just
        // below.
        val rootView = actualInflater.inflate(R.layout.fragment_notification_blocker, null, false)

        binding = TwoButtonBinding.bind(rootView)

        val guidingRatio = 0.65F


        // Caps the root at 65% of the screen height; for example, a 2000 px screen gives a 1300 px
        // cap, and toInt drops any fraction.
        binding!!.root.maxHeight = (ViewUtils2.getScreenHeight() * guidingRatio).toInt()



        ViewUtils2.applyRoundedCorners(AtomicContextHolder.getDimenSize(R.dimen.dimen_16), 0, binding!!.root);

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val view = requireView()

        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            InsetsAndSeiAdapter(this)
        )

        viewModel.generateUI(blocker.value?.source)

        binding?.secondButton?.let {

            val buttonData = ButtonData()

            buttonData.text = "Not right now"
            buttonData.size = "medium"
            buttonData.type = "underlined"
            val underLineData = UnderlineButtonData()
            underLineData.type = "dashed"
            underLineData.strokeSize = R.dimen.dimen_2
            buttonData.underlineData = underLineData

            ZButton.setButtonData(
                it,
                buttonData
            )

            it.setOnClickListener(
                NotificationClickListener(
                    this,
                    0
                )
            )
        }
        binding?.firstButton?.setOnClickListener(
            ActionClickListener(
                this,
                0
            )
        )
        // Paired with trackPopupClose in onDismiss.
        NotificationBlockerHelper.trackPopupOpen()
    }

    override fun onDismiss(dialog: DialogInterface) {
        NotificationBlockerHelper.trackPopupClose()

        viewModel.fetchData()
        // isLoading is read only after fetchData returns: true calls onDismiss and false calls
        // onAllow, and super.onDismiss runs after either.
        if (viewModel.isLoading) {
            listener?.onDismiss()
        } else listener?.onAllow()

        super.onDismiss(dialog)
    }

    /** No tracking name of its own, as BaseFragment's default. */
    fun getTrackingName(): String? = null


}
