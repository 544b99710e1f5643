/*
 * Bundles seven boolean switches and six integer ids into one value that a caller builds with a
 * single constructor call and then only reads. The constructor stores each argument through a
 * private setter, and nothing else in the class writes the fields, so an instance never changes
 * after it is made. No rule ties a switch to its matching id, so any combination of values is
 * accepted.
 */
package net.telvivik.pharmadirectory.models;

public class ModelCheckViewPhone {

    /**
     * Five independent flags, read through the is-prefixed getters; each pairs by name with one of
     * the id fields below, but the class does not enforce that pairing.
     */
    private boolean checkCall, checkWhats, checkWhatsBus, checkCopy, checkSharing;
    private boolean afterClickGone;
    /**
     * Held as a boolean flag and returned unchanged by isSharingPackageName.
     */
    private boolean sharingPackageName;
    /**
     * Six plain ints with no range check, so a value of 0 is stored like any other.
     */
    private int linearId, callId, whatsId, whatsBusId, copyId, sharingId;

    /**
     * Argument order matters because many parameters share a type: the seven booleans come first
     * as call, whats, whatsBus, copy, sharing, afterClickGone, sharingPackageName, then the six
     * ints as linear, call, whats, whatsBus, copy, sharing; swapping two of them compiles but
     * stores the wrong value.
     */
    public ModelCheckViewPhone(boolean checkCall, boolean checkWhats, boolean checkWhatsBus, boolean checkCopy, boolean checkSharing, boolean afterClickGone, boolean sharingPackageName, int linearId, int callId, int whatsId, int whatsBusId, int copyId, int sharingId) {
        setCheckCall(checkCall);
        setCheckWhats(checkWhats);
        setCheckWhatsBus(checkWhatsBus);
        setCheckCopy(checkCopy);
        setCheckSharing(checkSharing);
        setAfterClickGone(afterClickGone);
        setSharingPackageName(sharingPackageName);
        setLinearId(linearId);
        setCallId(callId);
        setWhatsId(whatsId);
        setWhatsBusId(whatsBusId);
        setCopyId(copyId);
        setSharingId(sharingId);
    }

    public boolean isCheckCall() {
        return checkCall;
    }

    private void setCheckCall(boolean checkCall) {
        this.checkCall = checkCall;
    }

    public boolean isCheckWhats() {
        return checkWhats;
    }

    private void setCheckWhats(boolean checkWhats) {
        this.checkWhats = checkWhats;
    }

    public boolean isCheckWhatsBus() {
        return checkWhatsBus;
    }

    private void setCheckWhatsBus(boolean checkWhatsBus) {
        this.checkWhatsBus = checkWhatsBus;
    }

    public boolean isCheckCopy() {
        return checkCopy;
    }

    private void setCheckCopy(boolean checkCopy) {
        this.checkCopy = checkCopy;
    }

    public boolean isCheckSharing() {
        return checkSharing;
    }

    private void setCheckSharing(boolean checkSharing) {
        this.checkSharing = checkSharing;
    }

    public int getLinearId() {
        return linearId;
    }

    private void setLinearId(int linearId) {
        this.linearId = linearId;
    }

    public int getCallId() {
        return callId;
    }

    private void setCallId(int callId) {
        this.callId = callId;
    }

    public int getWhatsId() {
        return whatsId;
    }

    private void setWhatsId(int whatsId) {
        this.whatsId = whatsId;
    }

    public int getWhatsBusId() {
        return whatsBusId;
    }

    private void setWhatsBusId(int whatsBusId) {
        this.whatsBusId = whatsBusId;
    }

    public int getCopyId() {
        return copyId;
    }

    private void setCopyId(int copyId) {
        this.copyId = copyId;
    }

    public int getSharingId() {
        return sharingId;
    }

    private void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public boolean isAfterClickGone() {
        return afterClickGone;
    }

    private void setAfterClickGone(boolean afterClickGone) {
        this.afterClickGone = afterClickGone;
    }

    public boolean isSharingPackageName() {
        return sharingPackageName;
    }

    private void setSharingPackageName(boolean sharingPackageName) {
        this.sharingPackageName = sharingPackageName;
    }
}
