/*
 * Holds one career-related record in generic slots (a key string, five ints, seven strings and a
 * raw map), for passing data between screens and requests. Each constructor fills a different
 * subset of the slots, and what a slot means depends on which constructor was used. For example,
 * dataName1 may hold a URL, a name or a label. Slots a constructor does not touch keep Java
 * defaults: null for strings and the map, 0 for ints. Readers must therefore know which
 * constructor built an instance before calling the getters.
 */
package net.telvivik.pharmadirectory.career;

import java.util.HashMap;

/**
 * Outside code can only read values, because every setter is private and is called only from the
 * constructors.
 */
public class ModelCareer {
    /**
     * dataName1 to dataName7 have no fixed meaning; each constructor chooses what goes in them,
     * such as a URL, a name, a role label or a level.
     */
    private String dataName1;
    private String dataName2;
    private String dataName3;
    private String dataName4;
    private String dataName5;
    private String dataName6;
    private String dataName7;
    /**
     * Raw map stored as the reference passed in, with no copy made, so later changes the caller
     * makes to that map show through getHashMap.
     */
    private HashMap hashMap;
    /**
     * id1 to id5 default to 0 when a constructor does not set them, so a real 0 cannot be told
     * apart from a missing value.
     */
    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;
    /**
     * Tag string that callers compare to decide how to handle the record; the dialog stores its
     * request key here, such as "addStartPhone".
     */
    private String strKey;

    public ModelCareer(String key, String url, String data2, String data3, String data4) {
        setStrKey(key);
        setDataName1(url);
        setDataName2(data2);
        setDataName3(data3);
        setDataName4(data4);
    }

    /**
     * Only constructor that fills dataName5, dataName6 and dataName7.
     */
    public ModelCareer(String key, int careerId, String thumbnailUrl, String name_career, String role_lable, String levelMy, String levelRequired, String status, String active) {
        setStrKey(key);
        setId1(careerId);
        setDataName1(thumbnailUrl);
        setDataName2(name_career);
        setDataName3(role_lable);
        setDataName4(levelMy);
        setDataName5(levelRequired);
        setDataName6(status);
        setDataName7(active);
    }

    /**
     * Overloads are chosen by the order of parameter types, so a new constructor whose type list
     * matches an existing one will not compile. This one takes (String, int, int, int); the one at
     * 103 takes five ints after the key.
     */
    public ModelCareer(String key, int careerId, int positionId, int requiredLevel) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(requiredLevel);
    }

    public ModelCareer(String key, int careerId, int positionId, String name_career_my, String role_valu, String role_lable, String levelMy) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setDataName1(name_career_my);
        setDataName2(role_valu);
        setDataName3(role_lable);
        setDataName4(levelMy);
    }


    public ModelCareer(String keyAllCareerData, int careerId, String name_career_my, String role_valu, String role_lable, String levelMy) {
        setStrKey(keyAllCareerData);
        setId1(careerId);
        setDataName1(name_career_my);
        setDataName2(role_valu);
        setDataName3(role_lable);
        setDataName4(levelMy);
    }

    /**
     * No key argument, so strKey stays null.
     */
    public ModelCareer(int careerId, int positionId, String name, String status) {
        setId1(careerId);
        setId2(positionId);
        setDataName1(name);
        setDataName2(status);
    }

    /**
     * The second argument, although named key, goes to dataName1; strKey stays null.
     */
    public ModelCareer(int careerId, String key) {
        setId1(careerId);
        setDataName1(key);
    }

    /**
     * Request form used by the dialog: strKey is the request key, id1 and id2 the career and
     * position, dataName1 the endpoint URL, and hashMap the form fields.
     */
    public ModelCareer(String key, int careerId, int positionId, String url, HashMap map) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setDataName1(url);
        setHashMap(map);
    }

    public ModelCareer(String key, String url, HashMap map) {
        setStrKey(key);
        setDataName1(url);
        setHashMap(map);
    }

    public ModelCareer(String key, int careerId, int age, String lable, String valu) {
        setStrKey(key);
        setId1(careerId);
        setId2(age);
        setDataName1(lable);
        setDataName2(valu);
    }

    public ModelCareer(String key, int careerId, int positionId, int welfarId, int status) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(welfarId);
        setId4(status);
    }

    public ModelCareer(String key, int careerId, int positionId, int welfarId, int status, String lavel, String valu) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(welfarId);
        setId4(status);
        setDataName1(lavel);
        setDataName2(valu);
    }

    /**
     * Only constructor that sets id5.
     */
    public ModelCareer(String key, int careerId, int positionId, int welfarId, int status, int requiredWelfarLavel) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(welfarId);
        setId4(status);
        setId5(requiredWelfarLavel);
    }

    public ModelCareer(int careerId, int positionId, int welfarId, String lavel, String valu) {
        setId1(careerId);
        setId2(positionId);
        setId3(welfarId);
        setDataName1(lavel);
        setDataName2(valu);
    }

    public ModelCareer(String key) {
        setStrKey(key);
    }

    public ModelCareer(String key, int careerId, String name) {
        setStrKey(key);
        setId1(careerId);
        setDataName1(name);
    }

    public ModelCareer(String key, int careerId, int positionId) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
    }

    /**
     * Differs from the (String, int, int) overload only by argument order. new ModelCareer(3, 7,
     * "x") sets id1=3, id2=7 and dataName1="x" with strKey null, while new ModelCareer("x", 3, 7)
     * puts "x" in strKey instead.
     */
    public ModelCareer(int careerId, int positionId, String key) {
        setId1(careerId);
        setId2(positionId);
        setDataName1(key);
    }

    public ModelCareer(String key, int careerId, int positionId, String dataName) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setDataName1(dataName);
    }

    public ModelCareer(String key, int careerId, int positionId, int requiredWelfarLavelId, String requiredWelfarLavelValu) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(requiredWelfarLavelId);
        setDataName1(requiredWelfarLavelValu);
    }

    public ModelCareer(String key, int careerId, int positionId, int myLevelId, int requiredLevelId, String lavel) {
        setStrKey(key);
        setId1(careerId);
        setId2(positionId);
        setId3(myLevelId);
        setId4(requiredLevelId);
        setDataName1(lavel);
    }

    public ModelCareer(String key, int careerId) {
        setStrKey(key);
        setId1(careerId);
    }

    public ModelCareer(String key, String url) {
        setStrKey(key);
        setDataName1(url);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }

    public int getId2() {
        return id2;
    }

    private void setId2(int id2) {
        this.id2 = id2;
    }

    public int getId3() {
        return id3;
    }

    private void setId3(int id3) {
        this.id3 = id3;
    }

    public int getId4() {
        return id4;
    }

    private void setId4(int id4) {
        this.id4 = id4;
    }

    public int getId5() {
        return id5;
    }

    private void setId5(int id5) {
        this.id5 = id5;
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

    public String getDataName6() {
        return dataName6;
    }

    private void setDataName6(String dataName6) {
        this.dataName6 = dataName6;
    }

    public String getDataName7() {
        return dataName7;
    }

    private void setDataName7(String dataName7) {
        this.dataName7 = dataName7;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }
}
