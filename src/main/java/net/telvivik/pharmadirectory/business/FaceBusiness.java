/*
 * One-method interface handing a caller class name and one ModelBusiness.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.models.ModelBusiness;

interface FaceBusiness {
    void onDataBusiness(String strNameClass, ModelBusiness bi);
}
