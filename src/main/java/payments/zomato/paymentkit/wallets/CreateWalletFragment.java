/*
 * Screen for linking a payment wallet with a one-time code. On start it reads the wallet's type,
 * name, email and phone from the link-wallet model, wires the code field and both buttons, and
 * starts the resend countdown. It then either shows the code input at once, when show_otp_directly
 * is set, or requests a code through the add-wallet call. submitOtp sends the code to the
 * link-wallet call, whose reply finishes the host activity. The timer, the count, the destroyed
 * flag and the view fields are shared with the resend timer classes.
 */
package payments.zomato.paymentkit.wallets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zomato.commons.helpers.KeyboardHelper;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import java.util.HashMap;
import java.util.Timer;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentSdk;
import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.linkpaytm.LinkWalletModel;
import payments.zomato.paymentkit.network.APICallback;
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories;
import payments.zomato.paymentkit.tracking.PaymentTracker;
import payments.zomato.paymentkit.ui.fragments.ZomatoFragment;
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer;

import retrofit2.Call;
import retrofit2.Response;

import ticketnew.android.ui.R;

public class CreateWalletFragment extends ZomatoFragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onActivityCreated and null before then; startResendTimer and the timer task both
     * check it.
     */
    public PaymentsBaseActivity activity;
    public Bundle arguments;
    public String authReferenceId = "";
    /**
     * Set in onDestroy and read by every resend tick, which then leaves the views alone.
     */
    public boolean destroyed = false;
    public String email = "";
    /**
     * Created by startResendTimer. It is cancelled by a tick that reaches zero, by the timer task
     * when there is no activity, and in onDestroyView, which also clears it.
     */
    public Timer resendTimer;
    public String walletName = "";
    public String walletType = "";
    public String otpMessage;
    public String trackId;
    public String phone = "";
    public View rootView;
    public ZButton resendButton;
    /**
     * Seconds left before resend is allowed again: each tick lowers it by one and resets it to 60
     * at zero.
     */
    public int resendCountdown = 60;
    public ZTextInputField otpInput;
    public ZButton proceedButton;
    /**
     * Set only when the fragment opens straight on the code input instead of calling add-wallet
     * first.
     */
    public boolean showOtpDirectly;

    /**
     * With a positive wallet id, finishes the host with result code -1 (Activity.RESULT_OK) and
     * the wallet under linked_wallet, also copying section_title from the launching intent when it
     * is not empty. With an id of zero or less it does nothing, so the activity stays open.
     */
    public static void finishWithWallet(CreateWalletFragment fragment, ZWallet zWallet) {
        if (zWallet.getWallet_id() > 0) {
            Bundle extras = new Bundle();
            extras.putSerializable("linked_wallet", zWallet);
            Intent intent = new Intent();
            intent.putExtras(extras);
            if (!TextUtils.isEmpty(fragment.getActivity().getIntent().getStringExtra("section_title"))) {
                intent.putExtra("section_title", fragment.getActivity().getIntent().getStringExtra("section_title"));
            }
            fragment.activity.setResult(-1, intent);
            fragment.activity.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        PaymentTracker.trackEvent("SDKWalletLinkingOTPPageBackTapped");
        KeyboardHelper.hideKeyboard(this.activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Enables menu callbacks so the toolbar item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Other items get the default handling; this one runs the back handling and consumes the
        // event.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renamedzpayments_wallet_create, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a PaymentsBaseActivity, or this cast throws.
        this.activity = (PaymentsBaseActivity) getActivity();
        this.rootView = getView();
        this.activity.getWindowManager().getDefaultDisplay().getWidth();
        this.arguments = getArguments();
        // Without the model argument, the wallet fields keep their empty-string defaults, and
        // those are what requestOtp sends.
        if (this.arguments != null && this.arguments.containsKey("linkwalletmodel")) {
            LinkWalletModel linkWalletModel = (LinkWalletModel) this.arguments.getSerializable("linkwalletmodel");
            this.walletType = linkWalletModel.walletType;
            this.walletName = linkWalletModel.walletName;
            this.email = linkWalletModel.email;
            this.phone = linkWalletModel.phone;
        }
        PaymentTracker.trackEvent("SDKWalletLinkingOTPPageLoaded");
        this.otpInput = this.rootView.findViewById(R.id.renamedzetf_enter_otp_general);
        this.otpInput.setVisibility(View.VISIBLE);
        this.otpInput.getEditText().setGravity(17);
        this.otpInput.getEditText().addTextChangedListener(new OtpTextWatcher(this));
        this.resendButton = this.rootView.findViewById(R.id.renamedzukb_first_action);
        this.resendButton.setOnClickListener(new ResendClickListener(this));
        this.proceedButton = this.rootView.findViewById(R.id.renamedzukb_second_action);
        this.proceedButton.setText(getResources().getString(R.string.payments_proceed));
        this.proceedButton.setOnClickListener(new ProceedClickListener(this));
        // startResendTimer disables both the resend and the proceed button; a tick that reaches
        // zero re-enables only resend.
        startResendTimer();
        // The progress container stays in front until showOtpInput or a reply calls hideProgress.
        this.rootView.findViewById(R.id.renamedprogress_bar_container).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.renameddata_container).setVisibility(View.GONE);
        KeyboardHelper.hideKeyboard(this.activity);
        // When this is set, the add-wallet request is skipped: the track id and the message come
        // from the arguments, and the input shows with no input type.
        if (this.arguments.containsKey("show_otp_directly") && this.arguments.getBoolean("show_otp_directly")) {
            this.trackId = this.arguments.getString("track_id");
            this.otpMessage = this.arguments.getString("otp_message");
            this.showOtpDirectly = true;
            showOtpInput(null);
            return;
        }
        requestOtp();
    }

    /**
     * Posts phone, email and wallet type as a form to the add-wallet call with an empty header
     * map; AddWalletCallback handles the reply.
     */
    public final void requestOtp() {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        PaymentFactories.addFormField(bodyBuilder, "phone", this.phone);
        PaymentFactories.addFormField(bodyBuilder, "email", this.email);
        PaymentFactories.addFormField(bodyBuilder, "type", this.walletType);
        PaymentSdk.paymentMethodsApi.addWallet(bodyBuilder.build(), new HashMap<>()).enqueue(new AddWalletCallback(this));
    }

    /**
     * Sends the reference id from the add-wallet step with the typed code, and the payment's track
     * id when the OTP was asked for a payment (show_otp_directly); an empty id is sent as is.
     */
    public final void submitOtp() {
        String otp = this.otpInput.getEditText().getText().toString();
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        PaymentFactories.addFormField(bodyBuilder, "auth_reference_id", this.authReferenceId);
        PaymentFactories.addFormField(bodyBuilder, "auth_code", otp);
        PaymentFactories.addFormField(bodyBuilder, "track_id", this.trackId);
        // The content stays hidden until the reply either calls hideProgress or finishes the
        // activity.
        this.rootView.findViewById(R.id.renamedprogress_bar_container).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.renameddata_container).setVisibility(View.GONE);
        PaymentTracker.trackEvent("SDKLinkWalletStarted");
        PaymentSdk.paymentMethodsApi.linkWallet(bodyBuilder.build()).enqueue(new APICallback<GsonGenericLinkWalletResponseContainer>() {

            @Override
            public void onSuccess(Call<GsonGenericLinkWalletResponseContainer> call, Response<GsonGenericLinkWalletResponseContainer> response) {
                // A reply that arrives after the fragment is detached is ignored.
                if (isAdded()) {
                    GsonGenericLinkWalletResponseContainer responseBody = (GsonGenericLinkWalletResponseContainer) response.body();
                    // An unsuccessful HTTP status or an empty body goes down the error path with a
                    // null throwable.
                    if (response.isSuccessful() && responseBody != null) {
                        GsonGenericLinkWalletResponse walletResponse = responseBody.getLinkWalletResponse();
                        String status = walletResponse.getStatus();
                        String messageString = walletResponse.getMessage();
                        ZWallet zWallet = walletResponse.getWallet();
                        // A "failed" status shows the server's message and finishes the activity
                        // without setting a result.
                        if ("failed".equals(status)) {
                            PaymentTracker.trackEventWithMessage("SDKLinkWalletFailure", messageString);
                            Toast.makeText(CreateWalletFragment.this.activity, messageString, 1).show();
                            CreateWalletFragment.this.activity.finish();
                        } else if (isAdded()) {
                    CreateWalletFragment.this.rootView.findViewById(R.id.renamedprogress_bar_container).setAlpha(1.0f);
                            // Any other status counts as success: a non-blank message is shown,
                            // the content comes back, and the wallet is returned.
                            if (messageString != null && messageString.trim().length() > 0) {
                                Toast.makeText(CreateWalletFragment.this.activity, messageString, 1).show();
                            }
                            CreateWalletFragment.this.hideProgress();
                            PaymentTracker.trackEventWithDetails("SDKLinkWalletSuccess", String.valueOf(zWallet.getWallet_id()), walletResponse.getStatus());
                            // If the wallet id is zero or less, finishWithWallet does nothing, so
                            // the activity stays open with the content showing.
                            CreateWalletFragment.finishWithWallet(CreateWalletFragment.this, zWallet);
                        } else {
                            CreateWalletFragment.this.activity.finish();
                        }
                    } else {
                        onError(call, null);
                    }
                }
            }

            @Override
            public void onError(Call<GsonGenericLinkWalletResponseContainer> call, Throwable t) {
                if (CreateWalletFragment.this.isAdded()) {
                    PaymentTracker.trackEventWithDetails("SDKLinkWalletFailure", "", Log.getStackTraceString(t));
                    CreateWalletFragment.this.hideProgress();
                    Toast.makeText(CreateWalletFragment.this.activity, "Wallet Linking Failed", 0).show();
                    CreateWalletFragment.this.activity.finish();
                }
            }
        });
    }

    /**
     * The hosting payments activity kept in {@link #activity}, under the name the add-wallet
     * callback reads it by.
     */
    public final PaymentsBaseActivity getHostActivity() {
        return this.activity;
    }

    /**
     * Brings the data container back in front of the progress container; where a request starts,
     * the reverse is done inline.
     */
    public final void hideProgress() {
        this.rootView.findViewById(R.id.renamedprogress_bar_container).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.renameddata_container).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the code entry: the page title, a description (otpMessage when it is set, else text
     * built from walletName and phone), input type 2 and then the given inputType through
     * ViewUtils2, focus on the field, and a keyboard toggle.
     */
    public final void showOtpInput(String inputType) {
        hideProgress();
        this.activity.setPageTitle(getResources().getString(R.string.renamedpayments_verification_prompt));
        this.rootView.findViewById(R.id.renamedno_content_view).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.renameddata_container).setVisibility(View.VISIBLE);
        ZTextView ntvPageDesc = this.rootView.findViewById(R.id.renamedntv_page_desc);
        if (TextUtils.isEmpty(this.otpMessage)) {
            ntvPageDesc.setText(getResources().getString(R.string.renamedpayment_verification_code_wallet, new Object[]{this.walletName, this.phone}));
        } else {
            ntvPageDesc.setText(this.otpMessage);
        }
        ntvPageDesc.setVisibility(View.VISIBLE);
        this.otpInput.setInputType(2);
        ViewUtils2.applyInputType(this.otpInput, inputType);
        this.otpInput.getEditText().requestFocus();
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    /**
     * Does nothing until the activity, the root view and the resend button all exist. Otherwise it
     * disables both buttons, shows the retry text with the current count, and schedules the tick
     * task on a new Timer at once and then every 1000 ms.
     */
    public final void startResendTimer() {
        if (this.activity != null && this.rootView != null && this.rootView.findViewById(R.id.renamedzukb_first_action) != null) {
            this.resendButton.setClickable(false);
            this.resendButton.setEnabled(false);
            this.resendButton.setText(getResources().getString(R.string.renamedpayment_retry_in, new Object[]{Integer.valueOf(this.resendCountdown)}));
            this.proceedButton.setClickable(false);
            this.proceedButton.setEnabled(false);
            this.resendTimer = new Timer();
            this.resendTimer.scheduleAtFixedRate(new CreateWalletFragment$ResendTimerTask(this), 0, 1000);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here.
        if (requestCode != 100) {
            return;
        }
        // Result 999 submits the typed code; any other result hides the progress, finishes the
        // host and shows a cancelled message.
        if (resultCode == 999) {
            submitOtp();
            return;
        }
        hideProgress();
        this.activity.finish();
        Toast.makeText(this.activity, "Wallet Linking Cancelled", 0).show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped along with the views its ticks update, and then cleared.
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Ticks already posted to the UI thread check this flag, because cancelling the timer does
        // not remove them.
        this.destroyed = true;
        super.onDestroy();
    }
}
