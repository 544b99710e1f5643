/*
 * Single-method callback that receives a user id as an int.
 */
package net.telvivik.pharmadirectory.setting.user;

interface InterFaceOpenAccountUserProxy {

    void onOpenAccountUserProxy(int userId);

}
