/*
 * Wraps one string key, set only through the constructor, which the adapters send to tell which
 * list reached its end.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

@SuppressWarnings("ALL")
public class CheckKeyDrug {
    private String strKey;

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public CheckKeyDrug(String setStrKey) {
        setStrKey(setStrKey);
    }
}
