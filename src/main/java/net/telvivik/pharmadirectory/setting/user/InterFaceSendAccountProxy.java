/*
 * Declares two callbacks: user and role ids with Base64 text, or an int tag.
 */
package net.telvivik.pharmadirectory.setting.user;

interface InterFaceSendAccountProxy {
    void onSendAccountProxy(int go, int userId, int roleId, String stringBase64);

    void onCheckSendAccountProxy(int tag);
}
