/*
 * Callback that receives a country check string with a directorate model.
 */
package net.telvivik.pharmadirectory.country;

import net.telvivik.pharmadirectory.models.ModelDirectorate;

public interface FaceAddCityDirectorate {

    void onDataDirectorate(String dataCheckCountry, ModelDirectorate dataDirectorate);

}
