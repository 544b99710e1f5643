/*
 * Records one phone identifier entry: its own id, a user id, an integer named paidId, the
 * identifier string, and a date and a time as separate strings, all fixed at construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelPhoneIdentifier {
    private int identifierId;
    private int userId;
    /**
     * Stored and returned as given, and the class attaches no meaning to any particular value.
     */
    private int paidId;
    private String phoneIdentifierId;
    /**
     * Date and time are plain strings, so no parsing or time-zone handling happens here, and the
     * two are not checked against each other.
     */
    private String identifierDate;
    private String identifierTime;

    /**
     * The three ints are positional as identifier, user, paid, and so are the three strings as
     * phone identifier, date, time; a swapped pair of the same type compiles silently.
     */
    public ModelPhoneIdentifier(int identifierId, int userId, int paidId, String phoneIdentifierId, String identifierDate, String identifierTime) {
        setIdentifierId(identifierId);
        setUserId(userId);
        setPaidId(paidId);
        setPhoneIdentifierId(phoneIdentifierId);
        setIdentifierDate(identifierDate);
        setIdentifierTime(identifierTime);
    }

    public int getIdentifierId() {
        return identifierId;
    }

    private void setIdentifierId(int identifierId) {
        this.identifierId = identifierId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPaidId() {
        return paidId;
    }

    private void setPaidId(int paidId) {
        this.paidId = paidId;
    }

    public String getPhoneIdentifierId() {
        return phoneIdentifierId;
    }

    private void setPhoneIdentifierId(String phoneIdentifierId) {
        this.phoneIdentifierId = phoneIdentifierId;
    }

    public String getIdentifierDate() {
        return identifierDate;
    }

    private void setIdentifierDate(String identifierDate) {
        this.identifierDate = identifierDate;
    }

    public String getIdentifierTime() {
        return identifierTime;
    }

    private void setIdentifierTime(String identifierTime) {
        this.identifierTime = identifierTime;
    }
}
