/*
 * Row data for the admin lists, fixed after construction because every setter is private and only
 * the constructors call them. The one-argument form leaves name1 null and id1 zero; the adapters
 * use it when only the key is passed on.
 */
package net.telvivik.pharmadirectory.setting.admin;

public class ModelAllAdmin {
    private String strKey;
    private String name1;
    private int id1;

    public ModelAllAdmin(String strKey, String name1, int id1) {
        setStrKey(strKey);
        setName1(name1);
        setId1(id1);
    }

    public ModelAllAdmin(String strKey) {
        setStrKey(strKey);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public String getName1() {
        return name1;
    }

    private void setName1(String name1) {
        this.name1 = name1;
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }
}
