// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not rebuilt: the device ids that the SDK found.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
