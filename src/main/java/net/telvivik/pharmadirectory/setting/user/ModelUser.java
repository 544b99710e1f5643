/*
 * Event passed through InterfaceSearchUser: strKey names the event, such as "getUserNow" or
 * "endList", and id1 carries a user id. The one-argument constructor leaves id1 at 0.
 */
package net.telvivik.pharmadirectory.setting.user;

public class ModelUser {
    //*****
    private String strKey;
    //*****
    private int id1;

    //*****
    public ModelUser(String strKey, int id1) {
        setStrKey(strKey);
        setId1(id1);
    }//end constructor

    //*****
    public ModelUser(String strKey) {
        setStrKey(strKey);
    }//end constructor

    //*****
    public String getStrKey() {
        return strKey;
    }

    //*****
    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    //*****
    public int getId1() {
        return id1;
    }

    //*****
    private void setId1(int id1) {
        this.id1 = id1;
    }
}
