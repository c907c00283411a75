package payments.zomato.paymentkit.cards.addcard;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import payments.zomato.paymentkit.PaymentSdk;
import payments.zomato.paymentkit.cards.request.GenericResponseContainer;
import payments.zomato.paymentkit.cards.request.ZomatoCard;
import payments.zomato.paymentkit.cards.request.ZomatoCardTypeData;
import payments.zomato.paymentkit.cards.response.CardResponse;
import payments.zomato.paymentkit.cards.response.CardValidationDataResponse;
import payments.zomato.paymentkit.cards.response.CardValidationModel;
import payments.zomato.paymentkit.network.APICallback;
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype;
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi;
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories;
import payments.zomato.paymentkit.tracking.PaymentTracker;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the add-card screen. It loads the validation data (card types, page texts, the
 * save-card option) for the payment subtype the screen was opened with, checks entered numbers,
 * and sends the entered card to the add-card call. The view is held weakly, so a reply that comes
 * after the screen is gone is dropped.
 */
public class AddCardPresenter {

    /** Request kind of {@link #makeRequest}: the validation data of the screen. */
    public static final int REQUEST_VALIDATION_DATA = 2;
    /** Request kind of {@link #addCard}: the add-card call. */
    public static final int REQUEST_ADD_CARD = 3;

    public final Reference<CardAddView> viewReference;
    /** The payment subtype the screen was opened for; its type goes with every request. */
    public final Subtype requestData;
    /** "1" when opened from the payment settings page. */
    public final String paymentSettingsPage;
    public final String source;
    public final String promoData;
    public final String appId;

    public List<ZomatoCardTypeData> cardTypes;
    /** The card type whose prefix pattern the entered number matches, or null. */
    public ZomatoCardTypeData selectedCardType;
    public CardValidationModel validation;

    public AddCardPresenter(CardAddView view, Bundle extras) {
        viewReference = new WeakReference<>(view);
        requestData = (Subtype) extras.getSerializable("subtype");
        paymentSettingsPage = extras.getString("payment_settings_page");
        source = extras.getString("source");
        promoData = extras.getString("promo_data");
        appId = extras.getString("app_id");
    }

    /** Keeps the digits only: "4111 1111-1111" gives "411111111111". */
    public static String sanitizeCardNumber(String cardNumber) {
        return cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
    }

    /**
     * A number is valid when a card type was matched and its 12 to 19 digits pass the Luhn
     * check. A full-length number that fails is tracked under the given source event.
     */
    public boolean validateCardNumber(String cardNumber, String source) {
        String digits = sanitizeCardNumber(cardNumber);
        boolean valid = selectedCardType != null && digits.length() >= 12 && digits.length() <= 19
                && passesLuhn(digits);
        if (!valid && digits.length() >= 16) {
            PaymentTracker.track(source, digits.substring(0, 6), String.valueOf(digits.length()), null,
                    ZomatoAddCardActivity.getSourceLabel(paymentSettingsPage));
        }
        return valid;
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Loads the validation data for the given payment type (request is REQUEST_VALIDATION_DATA). */
    public void makeRequest(int request, String type) {
        FormBody.Builder builder = new FormBody.Builder();
        PaymentFactories.addFormField(builder, "type", type);
        enqueue(request, builder);
    }

    /**
     * Sends the card under its own field names, with the subtype's type (request is
     * REQUEST_ADD_CARD).
     */
    public void addCard(ZomatoCard card, int request) {
        CardAddView view = viewReference.get();
        if (view != null) {
            view.setNoContentVisible(true);
        }
        FormBody.Builder builder = new FormBody.Builder();
        JsonObject fields = new Gson().toJsonTree(card).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                PaymentFactories.addFormField(builder, field.getKey(), field.getValue().getAsString());
            }
        }
        PaymentFactories.addFormField(builder, "type", requestData != null ? requestData.getType() : null);
        enqueue(request, builder);
    }

    private void enqueue(int request, FormBody.Builder builder) {
        PaymentFactories.addFormField(builder, "source", source);
        PaymentFactories.addFormField(builder, "promo_data", promoData);
        PaymentFactories.addFormField(builder, "app_id", appId);
        PaymentApi api = PaymentSdk.paymentMethodsApi;
        switch (request) {
            case REQUEST_VALIDATION_DATA:
                if (api == null) {
                    onValidationData(null);
                } else {
                    api.getCardValidationData(builder.build()).enqueue(new ValidationDataCallback(this));
                }
                break;
            case REQUEST_ADD_CARD:
                if (api == null) {
                    onCardAdded(null);
                } else {
                    api.addCard(builder.build()).enqueue(new AddCardCallback(this));
                }
                break;
            default:
                break;
        }
    }

    /** A null model (failed call) lets the view close the screen with an error. */
    public void onValidationData(CardValidationModel model) {
        validation = model;
        cardTypes = model != null ? model.getCardTypes() : null;
        CardAddView view = viewReference.get();
        if (view == null) return;
        view.setNoContentVisible(false);
        if (model != null) {
            view.showTitle(model.getTitle());
            view.setPageDescription(model.getPageDescription());
            view.setSecurityText(model.getSecurityText());
            view.setSaveCardVisibility(model.getShowSaveCard() == 1 ? View.VISIBLE : View.GONE);
            if (model.getButtonData() != null) {
                view.setButtonData(model.getButtonData());
            }
        }
        view.showPromoWarning(model);
    }

    /**
     * Success returns the new card to the caller, or opens the tokenisation flow when the server
     * asks for it; a rejected number marks the number field; anything else shows the message.
     */
    public void onCardAdded(CardResponse response) {
        CardAddView view = viewReference.get();
        if (view == null) return;
        if (response == null) {
            view.showErrorToast(null);
        } else if ("success".equalsIgnoreCase(response.getStatus())) {
            if (Boolean.TRUE.equals(response.getIsTokenisationFlow())) {
                view.setNoContentVisible(false);
                view.openTokenisationFlow(response.getTokeniseCardObject());
            } else {
                Bundle result = new Bundle();
                result.putInt("card_id", response.getCardId());
                result.putSerializable("user_default_payment_method", response.getPaymentMethodsDetails());
                view.finishWithResult(result);
            }
        } else if (Boolean.TRUE.equals(response.getShouldShowCardNumberError())) {
            view.showCardNumberError(response.getMessage());
        } else {
            view.showErrorToast(response.getMessage());
        }
    }

    static final class ValidationDataCallback extends APICallback<CardValidationDataResponse> {
        private final AddCardPresenter presenter;

        ValidationDataCallback(AddCardPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Call<CardValidationDataResponse> call, Throwable t) {
            presenter.onValidationData(null);
        }

        @Override
        public void onSuccess(Call<CardValidationDataResponse> call, Response<CardValidationDataResponse> response) {
            CardValidationDataResponse body = response.body();
            presenter.onValidationData(response.isSuccessful() && body != null ? body.getResponse() : null);
        }
    }

    static final class AddCardCallback extends APICallback<GenericResponseContainer> {
        private final AddCardPresenter presenter;

        AddCardCallback(AddCardPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Call<GenericResponseContainer> call, Throwable t) {
            presenter.onCardAdded(null);
        }

        @Override
        public void onSuccess(Call<GenericResponseContainer> call, Response<GenericResponseContainer> response) {
            GenericResponseContainer body = response.body();
            presenter.onCardAdded(response.isSuccessful() && body != null ? body.getResponseContainer() : null);
        }
    }
}
