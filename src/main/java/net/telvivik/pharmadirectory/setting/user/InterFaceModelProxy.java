/*
 * Callback that hands over a reference id string together with a ModelProxy.
 */
package net.telvivik.pharmadirectory.setting.user;

import net.telvivik.pharmadirectory.models.ModelProxy;

interface InterFaceModelProxy {

    void setOnInterFaceModelProxy(String strIdFireBaseReference, ModelProxy modelProxy);
}
