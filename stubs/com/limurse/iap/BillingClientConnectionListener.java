// Stand-in for Google-IAP's BillingClientConnectionListener (com.limurse.iap, not served): the
// outcome of the connector's connection to billing.
package com.limurse.iap;

public interface BillingClientConnectionListener {

    void onConnected(boolean status, int billingResponseCode);
}
