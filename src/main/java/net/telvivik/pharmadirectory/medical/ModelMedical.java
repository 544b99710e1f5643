/*
 * Carries a string key plus optional payloads: up to five strings, a MedicalAsy and a raw HashMap.
 * Each constructor sets the key and a different subset of payloads, and the rest stay null. The
 * private setters fix every value at construction. NoticeMyMedical.onShowNotice switches on
 * getStrKey to choose an action, and for "showMyMedByNotice" it reads an id from getMedicalAsy.
 */
package net.telvivik.pharmadirectory.medical;

import java.util.HashMap;

public class ModelMedical {

    private String dataName1;
    private String dataName2;
    private String dataName3;
    private String dataName4;
    private String dataName5;
    /**
     * Used as the dispatch key in a String switch, so it must be non-null there: switching on a
     * null String throws NullPointerException.
     */
    private String strKey;
    private MedicalAsy medicalAsy;
    /**
     * Raw HashMap with no type arguments, so readers must cast the entries they take out of it.
     */
    private HashMap hashMap;

    public ModelMedical(String strKey, String dataName1, MedicalAsy medicalAsy,HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setMedicalAsy(medicalAsy);
        setHashMap(hashMap);
    }

    public ModelMedical(String strKey, String dataName1, MedicalAsy medicalAsy) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setMedicalAsy(medicalAsy);
    }

    public ModelMedical(String strKey, String dataName1, String dataName2, MedicalAsy medicalAsy) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setMedicalAsy(medicalAsy);
    }

    public ModelMedical(String strKey, String dataName1, String dataName2, String dataName3, String dataName4, String dataName5, MedicalAsy medicalAsy) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
        setDataName5(dataName5);
        setMedicalAsy(medicalAsy);
    }

    /**
     * Leaves all five strings null. This is the lightest form that still carries a MedicalAsy for
     * key-driven callbacks.
     */
    public ModelMedical(String strKey, MedicalAsy medicalAsy) {
        setStrKey(strKey);
        setMedicalAsy(medicalAsy);
    }

    /**
     * Only the key is set. Callers must not read getMedicalAsy from such an object, as it returns
     * null and calling getAsyId1 on it would throw.
     */
    public ModelMedical(String strKey) {
        setStrKey(strKey);
    }

    /**
     * Sets four strings but no MedicalAsy. Objects built here cannot serve the "showMyMedByNotice"
     * path, which dereferences getMedicalAsy.
     */
    public ModelMedical(String strKey, String dataName1, String dataName2, String dataName3, String dataName4) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public String getDataName1() {
        return dataName1;
    }

    private void setDataName1(String dataName1) {
        this.dataName1 = dataName1;
    }

    public String getDataName2() {
        return dataName2;
    }

    private void setDataName2(String dataName2) {
        this.dataName2 = dataName2;
    }

    public String getDataName3() {
        return dataName3;
    }

    private void setDataName3(String dataName3) {
        this.dataName3 = dataName3;
    }

    public String getDataName4() {
        return dataName4;
    }

    private void setDataName4(String dataName4) {
        this.dataName4 = dataName4;
    }

    public String getDataName5() {
        return dataName5;
    }

    private void setDataName5(String dataName5) {
        this.dataName5 = dataName5;
    }

    public MedicalAsy getMedicalAsy() {
        return medicalAsy;
    }

    private void setMedicalAsy(MedicalAsy medicalAsy) {
        this.medicalAsy = medicalAsy;
    }

    /**
     * Returns the stored map reference itself, not a copy, so changes made through it are seen by
     * every holder of this object.
     */
    public HashMap getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }
}
