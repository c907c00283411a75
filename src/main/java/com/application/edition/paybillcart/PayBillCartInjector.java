/*
 * Injection hook that Hilt_PayBillCartFragment calls once to fill a PayBillCartFragment.
 */
package com.application.edition.paybillcart;

public interface PayBillCartInjector {
    void inject(PayBillCartFragment fragment);
}
