/*
 * Callback that receives a country check string with a province model.
 */
package net.telvivik.pharmadirectory.country;

import net.telvivik.pharmadirectory.models.ModelProvince;

public interface FaceAddProvince {

    void onDataProvince(String dataCheckCountry, ModelProvince dataProvince);

}
