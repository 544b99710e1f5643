/*
 * Callback passing an action string, an int user id and a user name.
 */
package net.telvivik.pharmadirectory.setting.user;

interface InterFaceProfileUser {

    void onInterFaceProfileUser(String strStartCheckAction, int idUserStr, String strUserName);
}
