/*
 * Holds the per-user values read from the notice response's single result object: the user id,
 * five counts and the checkRegUser flag. All setters are private and are called only from the
 * constructor, so a ModelRow is fixed once built.
 */
package net.telvivik.pharmadirectory.notice;

public class ModelRow {
    private int userId;


    private int rowRoleProxy;
    private int rowSendMedOwner;
    private int rowSendMedYour;

    private int rowMyRecipe;
    private int rowMyMedical;
    /**
     * Read with org.json getBoolean, so the server value must be a boolean or the text true or
     * false.
     */
    private boolean checkRegUser;
    /**
     * The first six parameters are all ints, so callers must pass them in exactly this order.
     * Swapping two of them still compiles but silently swaps what the getters return.
     * RequestNotice passes them in the same order the fields are declared.
     */
    public ModelRow(int userId, int rowRoleProxy, int rowSendMedOwner, int rowSendMedYour,
                    int rowMyRecipe, int rowMyMedical, boolean checkRegUser) {
        setUserId(userId);
        setRowRoleProxy(rowRoleProxy);
        setRowSendMedOwner(rowSendMedOwner);
        setRowSendMedYour(rowSendMedYour);
        setRowMyRecipe(rowMyRecipe);
        setRowMyMedical(rowMyMedical);
        setCheckRegUser(checkRegUser);
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRowRoleProxy() {
        return rowRoleProxy;
    }

    private void setRowRoleProxy(int rowRoleProxy) {
        this.rowRoleProxy = rowRoleProxy;
    }

    public int getRowSendMedOwner() {
        return rowSendMedOwner;
    }

    private void setRowSendMedOwner(int rowSendMedOwner) {
        this.rowSendMedOwner = rowSendMedOwner;
    }

    public int getRowSendMedYour() {
        return rowSendMedYour;
    }

    private void setRowSendMedYour(int rowSendMedYour) {
        this.rowSendMedYour = rowSendMedYour;
    }

    public int getRowMyRecipe() {
        return rowMyRecipe;
    }

    private void setRowMyRecipe(int rowMyRecipe) {
        this.rowMyRecipe = rowMyRecipe;
    }

    public int getRowMyMedical() {
        return rowMyMedical;
    }

    private void setRowMyMedical(int rowMyMedical) {
        this.rowMyMedical = rowMyMedical;
    }

    public boolean isCheckRegUser() {
        return checkRegUser;
    }

    private void setCheckRegUser(boolean checkRegUser) {
        this.checkRegUser = checkRegUser;
    }
}
