/*
 * Holds one report or proposal entry: a title and post text, two type strings, the user's id, name
 * and image, two numeric ids tableFirstId and tableSecondId, and date and time strings. The single
 * constructor sets all twelve fields through private setters, and no other method writes them.
 * reportProposalType and tableDataType are free-form Strings, so any value, including null, is
 * accepted.
 */
package net.telvivik.pharmadirectory.models;

public class ModelReportProposal {
    private int reportProposalId;
    private int userId;
    /**
     * tableFirstId and tableSecondId are two independent ids; nothing here links them to each
     * other or to tableDataType.
     */
    private int tableFirstId;
    private int tableSecondId;
    private String title;
    private String post;
    private String reportProposalType;
    private String tableDataType;
    private String userName;
    private String userImage;
    /**
     * Date and time are kept as separate, unparsed Strings.
     */
    private String varDate;
    private String varTime;

    /**
     * Argument order is four ints then eight Strings. Title and post, or the two type strings, can
     * be swapped without a compile error, since each pair shares a type.
     */
    public ModelReportProposal(int reportProposalId, int userId, int tableFirstId, int tableSecondId, String title, String post, String reportProposalType, String tableDataType, String userName, String userImage, String varDate, String varTime) {
        setReportProposalId(reportProposalId);
        setUserId(userId);
        setTableFirstId(tableFirstId);
        setTableSecondId(tableSecondId);
        setTitle(title);
        setPost(post);
        setReportProposalType(reportProposalType);
        setTableDataType(tableDataType);
        setUserName(userName);
        setUserImage(userImage);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getReportProposalId() {
        return reportProposalId;
    }

    private void setReportProposalId(int reportProposalId) {
        this.reportProposalId = reportProposalId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTableFirstId() {
        return tableFirstId;
    }

    private void setTableFirstId(int tableFirstId) {
        this.tableFirstId = tableFirstId;
    }

    public int getTableSecondId() {
        return tableSecondId;
    }

    private void setTableSecondId(int tableSecondId) {
        this.tableSecondId = tableSecondId;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public String getPost() {
        return post;
    }

    private void setPost(String post) {
        this.post = post;
    }

    public String getReportProposalType() {
        return reportProposalType;
    }

    /**
     * The parameter is named adType, but its value is written to reportProposalType and read back
     * by getReportProposalType().
     */
    private void setReportProposalType(String adType) {
        this.reportProposalType = adType;
    }

    public String getTableDataType() {
        return tableDataType;
    }

    private void setTableDataType(String tableDataType) {
        this.tableDataType = tableDataType;
    }

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    private void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }
}
