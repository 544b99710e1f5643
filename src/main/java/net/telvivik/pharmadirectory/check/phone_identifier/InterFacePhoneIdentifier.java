/*
 * Callback through which InsertPhoneIdentifierFrag reports whether an identifier is stored.
 */
package net.telvivik.pharmadirectory.check.phone_identifier;

public interface InterFacePhoneIdentifier
{
    void onPhoneIdentifier(boolean isOk);
}
