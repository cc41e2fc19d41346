// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not rebuilt: hears the device ids once the SDK has them.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
