/*
 * Reads a JSON edit-card request from the Bundle and parses it into a CardEditModel. If that
 * succeeds and the view still exists, it asks the view to show a label built from the last four
 * digits, along with the card's current name. The view is held only weakly. A parse failure leaves
 * cardModel null, so nothing is shown.
 */
package payments.zomato.paymentkit.cards.editcard

import android.content.res.Resources
import android.os.Bundle

import com.google.gson.JsonParseException
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

import java.lang.ref.WeakReference

import payments.zomato.paymentkit.cards.editcard.model.CardEditModel

import ticketnew.android.ui.R

open class EditCardPresenter(editableCardReq: RenameCardView, bundle: Bundle, resources: Resources) {

    val viewRef = WeakReference(editableCardReq)
    var cardModel: CardEditModel? = null

    init {
        val response: String? = bundle.getString("edit_card_request", "")
        // A missing key returns the "" default, which skips parsing and leaves cardModel null.
        if (response != "") {
            cardModel = null
            try {
                cardModel = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                    .fromJson<CardEditModel>(response, CardEditModel::class.java)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
        }
        viewRef.get()?.let { view->
            cardModel?.let { cardModel->
                view.showCardName(resources.getString(R.string.renamedpayments_edit_card,cardModel.cardLastFourDigits),cardModel.cardName)
            }
        }
    }
}
