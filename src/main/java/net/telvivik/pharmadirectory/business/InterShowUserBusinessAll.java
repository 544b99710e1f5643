/*
 * Public one-method interface handing a user function string and one ModelUserBusiness.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.models.ModelUserBusiness;

public interface InterShowUserBusinessAll {
    void onUserShowRecycler(String userFunction, ModelUserBusiness modelUserBusiness);
}
