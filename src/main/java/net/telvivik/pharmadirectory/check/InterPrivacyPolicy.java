/*
 * Receives the privacy choice: (1, true) on accept, (0, false) on retreat.
 */
package net.telvivik.pharmadirectory.check;

public interface InterPrivacyPolicy {
    void onSetPrivacy(int type, boolean booPrivacy);
}
