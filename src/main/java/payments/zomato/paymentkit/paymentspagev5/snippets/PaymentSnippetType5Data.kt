package payments.zomato.paymentkit.paymentspagev5.snippets

/**
 * Gson model of payment_snippet_type_5: an expandable payment option row that carries the fields
 * of PaymentSnippetType1Data, its id and expansion state included.
 */
class PaymentSnippetType5Data : PaymentSnippetType1Data()
