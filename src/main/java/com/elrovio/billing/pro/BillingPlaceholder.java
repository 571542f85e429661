/*
 * Empty type used as the result type of purchaseProduct's callback.
 */
package com.elrovio.billing.pro;

public class BillingPlaceholder {
}
