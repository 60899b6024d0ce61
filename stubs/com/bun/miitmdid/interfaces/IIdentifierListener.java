// Stand-in for the MIIT OAID SDK (com.bun.miitmdid): receives the id supplier.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
