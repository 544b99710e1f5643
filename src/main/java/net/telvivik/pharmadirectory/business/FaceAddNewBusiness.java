/*
 * One-method interface handing a caller name, function name and string map.
 */
package net.telvivik.pharmadirectory.business;

import java.util.HashMap;

interface FaceAddNewBusiness {

    void onDataNewAddBusiness(String strNameClass, String strNameFunction, HashMap<String,String > mapData);
}
