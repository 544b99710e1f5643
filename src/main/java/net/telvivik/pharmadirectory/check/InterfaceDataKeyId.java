/*
 * Callback that hands a single integer key id to its implementer.
 */
package net.telvivik.pharmadirectory.check;

public interface InterfaceDataKeyId {
    void onDataInterFaceId(int keyId);
}
