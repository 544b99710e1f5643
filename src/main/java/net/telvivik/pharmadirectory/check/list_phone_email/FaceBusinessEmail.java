/*
 * Callback that receives an action key and the email item it concerns.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import net.telvivik.pharmadirectory.models.ModelBusinessEmail;

public interface FaceBusinessEmail {
    void onBusinessEmail(String action, ModelBusinessEmail emailModel);
}
