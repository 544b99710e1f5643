/*
 * Callback that receives an action key and the phone item it concerns.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import net.telvivik.pharmadirectory.models.ModelBusinessPhone;

public interface FaceBusinessPhone {
    void onBusinessPhone(String action, ModelBusinessPhone phoneModel);
}
