/*
 * Carries one event from a list row to its listener: a string key naming the action, plus up to
 * four text values and three integer ids. Each constructor fills only the fields it takes, and the
 * rest stay null or 0. The setters are private, so an instance cannot change after construction.
 * Readers must know from the key which fields were filled.
 */
package net.telvivik.pharmadirectory.setting.company;

class ModelProProxy {

    /**
     * strKey selects what the listener should do. For example, the adapter sends
     * ConfigProxy.updateOkRoleProxyByProxyAdmin or the literal setEndList.
     */
    private String strKey;
    private String dataName1;
    private String dataName2;
    private String dataName3;
    private String dataName4;
    private int id1;
    private int id2;
    private int id3;

    /**
     * Leaves dataName4 null and id3 at 0.
     */
    public ModelProProxy(String strKey, String dataName1, String dataName2, String dataName3, int id1, int id2) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setId1(id1);
        setId2(id2);
    }

    /**
     * RecyclerAdapterALLShow uses this form for update and delete events. It fills dataName1 to
     * dataName4 from the row's name1, name4, name5 and name6, and id1 and id2 from the row's
     * integer model; id3 stays 0.
     */
    public ModelProProxy(String strKey, String dataName1, String dataName2, String dataName3, String dataName4, int id1, int id2) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
        setId1(id1);
        setId2(id2);
    }

    /**
     * The only constructor that sets id3.
     */
    public ModelProProxy(String strKey, String dataName1, String dataName2, String dataName3, String dataName4, int id1, int id2, int id3) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }

    public ModelProProxy(String strKey, String dataName1) {
        setStrKey(strKey);
        setDataName1(dataName1);
    }

    public ModelProProxy(String strKey, int id1) {
        setStrKey(strKey);
        setId1(id1);
    }

    public ModelProProxy(String strKey, String dataName1, int id1, int id2) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setId2(id2);
    }

    /**
     * Key-only form, used for the end-of-list signal; every other field stays null or 0.
     */
    public ModelProProxy(String strKey) {
        setStrKey(strKey);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    /**
     * Text getters are package-private, while getStrKey and the id getters are public. The class
     * itself is package-private either way.
     */
    String getDataName1() {
        return dataName1;
    }

    private void setDataName1(String dataName1) {
        this.dataName1 = dataName1;
    }

    String getDataName2() {
        return dataName2;
    }

    private void setDataName2(String dataName2) {
        this.dataName2 = dataName2;
    }

    String getDataName3() {
        return dataName3;
    }

    private void setDataName3(String dataName3) {
        this.dataName3 = dataName3;
    }

    String getDataName4() {
        return dataName4;
    }

    private void setDataName4(String dataName4) {
        this.dataName4 = dataName4;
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
}
