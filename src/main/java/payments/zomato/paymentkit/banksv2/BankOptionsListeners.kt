/*
 * Bundles the three listeners BankOptionsAdapter is built with, typed to the activity's own
 * listener classes.
 */
package payments.zomato.paymentkit.banksv2

interface BankOptionsListeners {
    val paymentOptionListener: BankOptionsActivity.PaymentOptionListener
    val textHeaderListener: BankOptionsActivity.TextHeaderListener
    val imageListener:  BankOptionsActivity.ImageOptionListener
}
