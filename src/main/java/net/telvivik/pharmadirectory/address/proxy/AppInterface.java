/*
 * Defines the callbacks a hosting activity implements so fragments can pass it name pairs and
 * flags.
 */
package net.telvivik.pharmadirectory.address.proxy;

public interface AppInterface {
    public void checkString(String nameAr, String nameEn);

    public void checkBool(String checkProBranch, boolean checkBranch);

}
