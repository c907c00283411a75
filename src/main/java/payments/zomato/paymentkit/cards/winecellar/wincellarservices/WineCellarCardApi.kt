/*
 * Declares two form-encoded Retrofit POST calls for a card service: one sends a first name, card
 * number and expiry to obtain a card token, and the other re-caches a stored card by sending its
 * CVV to the token's path.
 */
package payments.zomato.paymentkit.cards.winecellar.wincellarservices

import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.cards.winecellar.CardTokenizeResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface WineCellarCardApi
{
	@FormUrlEncoded
	@POST("v1/cards/tokenize")
	fun tokenizeCard(
		@Field("first_name") name: String,
		@Field("pan") pan: String,
		@Field("expiry_month") expiryMonth: String,
		@Field("expiry_year") expiryYear: String
	): Call<CardTokenizeResponse>

	@FormUrlEncoded
	@POST("v1/cards/recache/{token}")
	fun recacheCard(
		@Path("token") token: String,
		@Field("cvv") cvv: String
	): Call<CardRecacheResponse>
}
