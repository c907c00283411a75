/*
 * Receives the country-details response and, when the body and its data are present, loads the
 * country flag image and sets the country title on the link-wallet screen reached through the
 * mapper's host. The host is cast to LinkWalletActivity, so the mapper must have been built with
 * that activity as its view. Failures arrive at the empty onError, after APICallback has tracked
 * them.
 */
package payments.zomato.paymentkit.linkpaytm;

import com.zomato.zimageloader.ZImageLoader;

import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

public final class LinkWalletInfoCallback extends APICallback<InitializeSdkModels.CountryDetails> {

    public final LinkWalletModelMapper mapper;

    public LinkWalletInfoCallback(LinkWalletModelMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void onSuccess(Call<InitializeSdkModels.CountryDetails> call, Response<InitializeSdkModels.CountryDetails> response) {

        InitializeSdkModels.CountryDetails result = response.body();
        // Unsuccessful responses, a null body or null data all leave the screen unchanged.
        if (result != null && response.isSuccessful() && result.getData() != null) {

            LinkWalletView view = mapper.host;
            InitializeSdkModels.CountryDetails countryDetails = result;

            String imageUrl = countryDetails.getData().getImageUrl();
            ZImageLoader.loadImage(((LinkWalletActivity) view).views.getCountryFlag(), imageUrl, null);

            LinkWalletView view1 = mapper.host;

            String title = countryDetails.getData().getTitle();
            ((LinkWalletActivity) view1).views.getCountryCode().setText(title);
        }
    }

    @Override
    public final void onError(Call<InitializeSdkModels.CountryDetails> call, Throwable t) {

    }
}
