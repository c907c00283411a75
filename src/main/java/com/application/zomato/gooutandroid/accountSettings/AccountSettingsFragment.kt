/*
 * Shows an account settings screen whose only row starts account deletion, and asks for
 * confirmation in a popup before anything is deleted. Tapping the row sends its click action to
 * DeleteAccountActionHandler, which opens the confirmation popup; the popup's choice goes to
 * DeleteDialogListener. The deletion result comes back through accountDeletedLiveData to
 * DeleteResultObserver, and handleAccountDeleted then redirects to login. The fragment's view
 * model is the shared state: mutableNcvFlow is written here, and ncvFlow is collected to drive the
 * no-content view.
 */
package com.application.zomato.gooutandroid.accountSettings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.login.utils.LogoutHelper
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.popup.PopupHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the header, the no-content state and the
     * deletion result all come from this one instance.
     */
    val viewModel by viewModels<AccountSettingsViewModel>()

    /**
     * Handles only the delete-account action itself and passes every other action to
     * BaseActionHandler, so the rest of the behaviour comes from the base class.
     */
    class DeleteAccountActionHandler(
        private val accountSettingsFragment: AccountSettingsFragment,
        reference: WeakReference<FragmentActivity>,
    ) : BaseActionHandler(reference) {

        override fun performAction(actionItemData: ActionItemData?, view: View?) {
            // A null actionItemData gives a null actionType, which falls into the else branch and
            // reaches super unchanged.
            when (actionItemData?.actionType) {
                ACTION_DELETE_ACCOUNT -> {
                    with(accountSettingsFragment) {
                        // When the fragment is not attached, activity is null, so the tap does
                        // nothing and no popup opens.
                        activity?.showDeleteAccountDialog(accountSettingsFragment)
                    }
                }
                else -> {
                    super.performAction(actionItemData, view)
                }
            }
        }
    }

    /**
     * Declared as a FragmentActivity extension so the popup is shown on the host activity; the
     * fragment is passed on so DeleteDialogListener can reach it once the user chooses.
     */
    private fun FragmentActivity.showDeleteAccountDialog(accountSettingsFragment: AccountSettingsFragment) {
        PopupHelper.showPopup(
            activity = this,
            data = DTPopupDataType1(
                subtitle = ZTextData.createFromTextData(
                    textSize = 22,
                    textData = TextData(
                        text = "All the data associated with it  (including your profile, photos, and reviews)  will be permanently deleted in 30 days. This information can’t be recovered once the account is deleted",
                    ),
                    textAlignment = "center",
                ),
                separatorData = SeparatorData(separator_type = SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                separator2Data = SeparatorData(separator_type = SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                buttonData = ButtonData().apply {
                    // The confirming action is the popup's first button and Cancel its second;
                    // both use the same red 500 shade.
                    text = "Delete my account now"
                    color = ColorData("red", "500")
                },
                button2Data = ButtonData().apply {
                    text = "Cancel"
                    color = ColorData("red", "500")
                },
            ),
            listener = DeleteDialogListener(accountSettingsFragment),
        )
    }

    /**
     * lazy builds one handler per fragment on first access, and that same handler serves every
     * later click.
     */
    override val actionHandler: BaseActionHandler by lazy {
        DeleteAccountActionHandler(this, activityWeakReferenceLazy)
    }

    /**
     * If headerBinding is null, no header is set up, and the header built by the view model is
     * dropped.
     */
    override fun onHeaderBound() {
        val header = viewModel.buildToolbarHeader()
        headerBinding?.let {
            HeaderUtils.setupHeader(
                this@AccountSettingsFragment,
                header,
                it.headerContainer,
                it.toolbarContainer
            )
        }
    }

    /**
     * Puts the no-content view back to Empty and shows a generic failure toast;
     * handleAccountDeleted calls it when the redirect fails.
     */
    fun showError() {
        viewModel.mutableNcvFlow.value = NoContentView.NCVState.Empty
        Toast.makeText(context, resources.getString(R.string.something_went_wrong_generic), Toast.LENGTH_SHORT).show()
    }

    override fun setObservers() {
        // Once the account is deleted, log out; show an error if that fails
        viewModel.accountDeletedLiveData.observe(viewLifecycleOwner, DeleteResultObserver(this)::invoke)
        // Each state emitted by ncvFlow is passed to setNoContentState through collectWhenStarted.
        collectWhenStarted(::setNoContentState, viewModel.ncvFlow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the base fragment's own view setup is done before the items below
        // are set.
        super.onViewCreated(view, savedInstanceState)
        // A single row is set, and its click actionType equals ACTION_DELETE_ACCOUNT, which is the
        // value DeleteAccountActionHandler checks for.
        adapter.setItems(
            listOf(
                EdImageTextSnippetDataType1(
                    titleData = Text(
                        text = "Delete account",
                    ).toZTextData(
                        defaultToken = Font.Token.TOKEN_TYPE_TITLE_4
                    ),
                    leftIcon = IconData(
                        code = "e92f",
                    ),
                    rightIcon = IconData(
                        code = "ea04",
                        bottomRightImageCode = "600",
                    ),
                    clickAction = ActionItemData(
                        actionType = ACTION_DELETE_ACCOUNT,
                    ),
                ).apply {
                    // dimen_16 is resolved to whole pixels and used on all four sides, both for
                    // the margin outside the card and for the padding inside it.
                    outerSpacing = ItemSpacing(
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                    )
                    innerSpacing = ItemSpacing(
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                    )
                    // getDimension keeps the fractional pixel value for the corner radii, unlike
                    // getDimensionPixelSize used for the spacing above.
                    topRadius = resources.getDimension(R.dimen.dimen_16)
                    bottomRadius = resources.getDimension(R.dimen.dimen_16)
                    bgColor = ColorData(bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
                    // The border width is read through AtomicContextHolder instead of this
                    // fragment's resources, and its colour comes from a token rather than a fixed
                    // value.
                    border = Border(
                        width = AtomicContextHolder.getDimen(R.dimen.dimen_point_five),
                        colors = arrayListOf(
                            ColorData(bucketData = BucketData(ColorToken.COLOR_BORDER_SUBTLE)),
                        ),
                        radius = 16f,
                    )
                }
            )
        )
        // The no-content state is set to Empty once the list has its items, which is the same
        // state showError sets later.
        viewModel.mutableNcvFlow.value = NoContentView.NCVState.Empty
    }

    companion object {
        /**
         * This string ties the row's click action to the handler's when branch, so both must
         * change together or tapping the row falls through to the base handler.
         */
        private const val ACTION_DELETE_ACCOUNT = "delete_account"

        /** After a confirmed deletion, logs out; a failed redirect shows the error instead. */
        suspend fun handleAccountDeleted(activity: FragmentActivity, fragment: AccountSettingsFragment) {
            // runCatching catches any throwable thrown by redirectToLogin, so a failed redirect
            // turns into showError instead of propagating to the caller's coroutine.
            runCatching { LogoutHelper.redirectToLogin(activity) }.onFailure { fragment.showError() }
        }
    }
}
