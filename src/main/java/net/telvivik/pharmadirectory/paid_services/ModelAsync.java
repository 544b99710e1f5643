/*
 * Carries one request or event as a bundle of values: a URL string, a type key, a position, a raw
 * HashMap and a ModelDataPaidUser. Each constructor fills a different subset of these. All setters
 * are private, so the values are fixed once the object is built. Any field the chosen constructor
 * skips stays null, or 0 for positionId. RecyclerSearchPaidRoleUser builds it either with only a
 * key such as "endList", or with a key, a row position and a copy of that row.
 */
package net.telvivik.pharmadirectory.paid_services;

import java.util.HashMap;

public class ModelAsync {
    //(1)=======>خاص بالمتغيرات<=======
    private String setSitUrl,typeData;
    private HashMap hashMap;
    private ModelDataPaidUser modelDataPaidUser;
    private int positionId;


    //(2)=======>خاص بالبناء<=======
    public ModelAsync(String typeDataBack) {
       setTypeData(typeDataBack);

    }

    public ModelAsync(String setSitUrlBack, String typeDataBack, HashMap hashMapBack) {
        setSetSitUrl(setSitUrlBack);
        setTypeData(typeDataBack);
        setHashMap(hashMapBack);

    }


    /**
     * Leaves typeData null, so a receiver that branches on getTypeData gets null from this form.
     */
    public ModelAsync(String setSitUrlBack, HashMap hashMapBack) {
        setSetSitUrl(setSitUrlBack);
        setHashMap(hashMapBack);
    }


    public ModelAsync(String setSitUrlBack, String typeDataBack, int positionIdBack, HashMap hashMapBack,ModelDataPaidUser modelDataPaidUserBack) {
        setSetSitUrl(setSitUrlBack);
        setTypeData(typeDataBack);
        setPositionId(positionIdBack);
        setHashMap(hashMapBack);
        setModelDataPriceUser(modelDataPaidUserBack);
    }

    public ModelAsync(String typeDataBack, int positionIdBack,ModelDataPaidUser modelDataPaidUserBack) {
        setTypeData(typeDataBack);
        setPositionId(positionIdBack);
        setModelDataPriceUser(modelDataPaidUserBack);
    }



    //(3)=======>خاص بإرجاع المتغير<=======
    public String getSetSitUrl() {
        return setSitUrl;
    }

    private void setSetSitUrl(String setSitUrlBack) {
        this.setSitUrl = setSitUrlBack;
    }

    public String getTypeData() {
        return typeData;
    }

    private void setTypeData(String typeDataBack) {
        this.typeData = typeDataBack;
    }

    /**
     * Raw-typed HashMap, so the key and value types are not checked by the compiler.
     */
    public HashMap getHashMap() {
        return hashMap;
    }


    public int getPositionId() {
        return positionId;
    }

    private void setPositionId(int positionIdBack) {
        this.positionId = positionIdBack;
    }

    private void setHashMap(HashMap hashMapBack) {
        this.hashMap = hashMapBack;
    }


    public ModelDataPaidUser getModelDataPriceUser() {
        return modelDataPaidUser;
    }

    private void setModelDataPriceUser(ModelDataPaidUser modelDataPaidUserBack) {
        this.modelDataPaidUser = modelDataPaidUserBack;
    }

}
