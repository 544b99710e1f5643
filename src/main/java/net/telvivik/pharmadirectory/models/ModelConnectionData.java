/*
 * Carries three integer ids and two names as one read-only value; the constructor assigns all five
 * fields through private setters, and nothing else in the class changes them.
 */
package net.telvivik.pharmadirectory.models;

public class ModelConnectionData {
    private int firstId, secondId, thirdId;
    private String firstName, secondName;

    /**
     * The three ints and the two strings are positional, so callers must keep the first, second,
     * third order; nothing checks that the ids are distinct or non-zero.
     */
    public ModelConnectionData(int firstId, int secondId, int thirdId, String firstName, String secondName) {
        setFirstId(firstId);
        setSecondId(secondId);
        setThirdId(thirdId);
        setFirstName(firstName);
        setSecondName(secondName);
    }

    public int getFirstId() {
        return firstId;
    }

    private void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getSecondId() {
        return secondId;
    }

    private void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public int getThirdId() {
        return thirdId;
    }

    private void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getFirstName() {
        return firstName;
    }

    private void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    private void setSecondName(String secondName) {
        this.secondName = secondName;
    }
}
