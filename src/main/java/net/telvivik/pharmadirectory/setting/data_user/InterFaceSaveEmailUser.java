/*
 * Callback that the saved-email adapter calls with an action code and the row's
 * ModelCheckUserSave.
 */
package net.telvivik.pharmadirectory.setting.data_user;

public interface InterFaceSaveEmailUser {
    void setOnModelCheckUserSave(int codeNumber, ModelCheckUserSave modelCheckUserSave);
}
