/*
 * One-method callback interface that reports a boolean result, named ok, to its implementer.
 */
package net.telvivik.pharmadirectory.check;

public interface InterDialog {
    void onDialog(boolean ok);

}
