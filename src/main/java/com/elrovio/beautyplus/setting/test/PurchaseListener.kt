package com.elrovio.beautyplus.setting.test

import com.android.billingclient.api.Purchase
import com.renvozo.global.billing.product.data.Product

/**
 * Hears how a purchase started from the test-function screen ends: one-time products report
 * onSuccess/onFailure, subscriptions onSubSuccess/onSubFailure.
 */
abstract class PurchaseListener {
    abstract fun onSuccess(product: Product, purchase: Purchase)

    abstract fun onFailure(debugMessage: String)

    abstract fun onSubSuccess(product: Product, purchase: Purchase, offerToken: String?, orderId: String)

    abstract fun onSubFailure(product: Product, debugMessage: String)
}
