/*
 * Holds two public string constants whose values equal their names.
 */
package net.telvivik.pharmadirectory.address.proxy;

public class ConFrag {

    public static final String Close = "Close";
    public static final String CloseOPen = "CloseOPen";


}
