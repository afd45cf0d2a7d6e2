// Stand-in for Google-IAP's DataWrappers (com.limurse.iap, not served): what its listeners receive.
package com.limurse.iap

class DataWrappers {

    /** A product's store listing; the code only passes it along. */
    class ProductDetails

    /** One purchase of the product [sku]. */
    data class PurchaseInfo(val sku: String)
}
