/*
 * Declares one callback that receives a search string and a user id.
 */
package net.telvivik.pharmadirectory.setting.user;

interface InterSearchUser {
    void onSetUser(String search, int userId);

}
