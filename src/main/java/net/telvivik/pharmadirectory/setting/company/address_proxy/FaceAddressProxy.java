/*
 * Callback through which the adapter reports an action tag and its record, or null.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import net.telvivik.pharmadirectory.models.ModelBranchProxy;

interface FaceAddressProxy {
    void onAddressProxy(String setFunction, ModelBranchProxy modelBranchProxy);
}
