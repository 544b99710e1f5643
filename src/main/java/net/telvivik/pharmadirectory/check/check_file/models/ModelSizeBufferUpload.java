/*
 * Gathers ints, longs and strings into one value, with four constructors that each fill a
 * different subset of the fields. Every setter is private and only constructors call them, so the
 * getters return fixed values once an instance exists. Fields a constructor does not set keep Java
 * defaults: 0 for int and long, null for String. A reader of any getter therefore has to know
 * which constructor built the instance, because an unset field looks exactly like a real zero or
 * an absent string.
 */
package net.telvivik.pharmadirectory.check.check_file.models;

public class ModelSizeBufferUpload {

    /**
     * Ten int fields. fileId is set by three of the four constructors. valueWhereId, rowLoop and
     * statusSQLiteId are set by the first two only, and the remaining six only by the full
     * constructor.
     */
    private int fileId, valueWhereId, identifierId, userId, paidId, rowLoop, rowLoopAll, rowLoopTrueTotal, rowLoopMin, statusSQLiteId;
    /**
     * Five long fields. lengthFile is set by the full constructor and the three-argument one, and
     * the other four only by the full constructor.
     */
    private long lengthFile, bufferSize, sizeSkipFile, sizeTrueTotalFile, sizeFalsePercentageFile;
    /**
     * Fifteen String fields, none checked for null or emptiness. urlSiteWeb, keyTable,
     * keySelectUpdate, keyWhere, directoryFile and fileNameDefault come from the first two
     * constructors, and status from the first and the (int, String) one. uriFileMemory and
     * fileNameMemory come from the first and the last, while fileNameRand, formula and the four
     * date and time strings come from the full constructor alone.
     */
    private String urlSiteWeb, keyTable, keySelectUpdate, keyWhere, directoryFile, uriFileMemory, fileNameMemory, fileNameRand, formula, fileNameDefault, status, startVarDate, startVarTime, varDate, varTime;

    /**
     * Sets all thirty fields. The parameters run five ints, then five longs, then five more ints,
     * then fifteen strings, so an argument of the same type placed in the wrong slot compiles and
     * is stored silently, and an int given for a long widens without notice.
     */
    public ModelSizeBufferUpload(int fileId, int valueWhereId, int identifierId, int userId, int paidId, long lengthFile, long bufferSize, long sizeSkipFile, long sizeTrueTotalFile, long sizeFalsePercentageFile, int rowLoop, int rowLoopAll, int rowLoopTrueTotal, int rowLoopMin, int statusSQLiteId, String urlSiteWeb, String keyTable, String keySelectUpdate, String keyWhere, String directoryFile, String uriFileMemory, String fileNameMemory, String fileNameRand, String formula, String fileNameDefault, String status, String startVarDate, String startVarTime, String varDate, String varTime) {
        setFileId(fileId);
        setValueWhereId(valueWhereId);
        setIdentifierId(identifierId);
        setUserId(userId);
        setPaidId(paidId);

        setLengthFile(lengthFile);
        setBufferSize(bufferSize);

        setSizeSkipFile(sizeSkipFile);
        setSizeTrueTotalFile(sizeTrueTotalFile);
        setSizeFalsePercentageFile(sizeFalsePercentageFile);

        setRowLoop(rowLoop);
        setRowLoopAll(rowLoopAll);
        setRowLoopTrueTotal(rowLoopTrueTotal);
        setRowLoopMin(rowLoopMin);

        setStatusSQLiteId(statusSQLiteId);

        setUrlSiteWeb(urlSiteWeb);
        setKeyTable(keyTable);
        setKeySelectUpdate(keySelectUpdate);
        setKeyWhere(keyWhere);

        setDirectoryFile(directoryFile);
        setUriFileMemory(uriFileMemory);
        setFileNameMemory(fileNameMemory);
        setFileNameRand(fileNameRand);
        setFormula(formula);
        setFileNameDefault(fileNameDefault);

        setStatus(status);

        setStartVarDate(startVarDate);
        setStartVarTime(startVarTime);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Sets ten fields. All longs, identifierId, userId, paidId, rowLoopAll, rowLoopTrueTotal and
     * rowLoopMin stay 0. uriFileMemory, fileNameMemory, fileNameRand, formula, status and the four
     * date and time strings stay null.
     */
    public ModelSizeBufferUpload(int fileId, int valueWhereId, int rowLoop, int statusSQLiteId, String urlSiteWeb, String keyTable, String keySelectUpdate, String keyWhere, String directoryFile, String fileNameDefault) {
        setFileId(fileId);
        setValueWhereId(valueWhereId);

        setRowLoop(rowLoop);

        setStatusSQLiteId(statusSQLiteId);

        setUrlSiteWeb(urlSiteWeb);
        setKeyTable(keyTable);
        setKeySelectUpdate(keySelectUpdate);
        setKeyWhere(keyWhere);

        setDirectoryFile(directoryFile);
        setFileNameDefault(fileNameDefault);
    }

    /**
     * Sets only fileId and status. For example, new ModelSizeBufferUpload(7, s) gives getFileId()
     * 7 and getStatus() s, while getLengthFile() returns 0 and getUrlSiteWeb() returns null.
     */
    public ModelSizeBufferUpload(int fileId, String status) {
        setFileId(fileId);
        setStatus(status);
    }

    /**
     * Sets only lengthFile and the two memory strings. getFileId() returns 0 here, the same as an
     * explicit id of 0 given to another constructor, so that 0 does not show which constructor was
     * used.
     */
    public ModelSizeBufferUpload(long lengthFile, String uriFileMemory, String fileNameMemory) {
        setLengthFile(lengthFile);
        setUriFileMemory(uriFileMemory);
        setFileNameMemory(fileNameMemory);
    }

    /**
     * Each getter returns the field exactly as stored. The String getters return null for any
     * field the chosen constructor skipped.
     */
    public int getFileId() {
        return fileId;
    }

    private void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getValueWhereId() {
        return valueWhereId;
    }

    private void setValueWhereId(int valueWhereId) {
        this.valueWhereId = valueWhereId;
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

    public long getLengthFile() {
        return lengthFile;
    }

    private void setLengthFile(long lengthFile) {
        this.lengthFile = lengthFile;
    }

    public long getBufferSize() {
        return bufferSize;
    }

    private void setBufferSize(long bufferSize) {
        this.bufferSize = bufferSize;
    }

    public long getSizeSkipFile() {
        return sizeSkipFile;
    }

    private void setSizeSkipFile(long sizeSkipFile) {
        this.sizeSkipFile = sizeSkipFile;
    }

    public long getSizeTrueTotalFile() {
        return sizeTrueTotalFile;
    }

    private void setSizeTrueTotalFile(long sizeTrueTotalFile) {
        this.sizeTrueTotalFile = sizeTrueTotalFile;
    }

    public long getSizeFalsePercentageFile() {
        return sizeFalsePercentageFile;
    }

    private void setSizeFalsePercentageFile(long sizeFalsePercentageFile) {
        this.sizeFalsePercentageFile = sizeFalsePercentageFile;
    }

    public int getRowLoop() {
        return rowLoop;
    }

    private void setRowLoop(int rowLoop) {
        this.rowLoop = rowLoop;
    }

    public int getRowLoopAll() {
        return rowLoopAll;
    }

    private void setRowLoopAll(int rowLoopAll) {
        this.rowLoopAll = rowLoopAll;
    }

    public int getRowLoopTrueTotal() {
        return rowLoopTrueTotal;
    }

    private void setRowLoopTrueTotal(int rowLoopTrueTotal) {
        this.rowLoopTrueTotal = rowLoopTrueTotal;
    }

    public int getRowLoopMin() {
        return rowLoopMin;
    }

    private void setRowLoopMin(int rowLoopMin) {
        this.rowLoopMin = rowLoopMin;
    }

    public int getStatusSQLiteId() {
        return statusSQLiteId;
    }

    private void setStatusSQLiteId(int statusSQLiteId) {
        this.statusSQLiteId = statusSQLiteId;
    }

    public String getUrlSiteWeb() {
        return urlSiteWeb;
    }

    private void setUrlSiteWeb(String urlSiteWeb) {
        this.urlSiteWeb = urlSiteWeb;
    }

    public String getKeyTable() {
        return keyTable;
    }

    private void setKeyTable(String keyTable) {
        this.keyTable = keyTable;
    }

    public String getKeySelectUpdate() {
        return keySelectUpdate;
    }

    private void setKeySelectUpdate(String keySelectUpdate) {
        this.keySelectUpdate = keySelectUpdate;
    }

    public String getKeyWhere() {
        return keyWhere;
    }

    private void setKeyWhere(String keyWhere) {
        this.keyWhere = keyWhere;
    }

    public String getDirectoryFile() {
        return directoryFile;
    }

    private void setDirectoryFile(String directoryFile) {
        this.directoryFile = directoryFile;
    }

    public String getUriFileMemory() {
        return uriFileMemory;
    }

    private void setUriFileMemory(String uriFileMemory) {
        this.uriFileMemory = uriFileMemory;
    }

    public String getFileNameMemory() {
        return fileNameMemory;
    }

    private void setFileNameMemory(String fileNameMemory) {
        this.fileNameMemory = fileNameMemory;
    }

    public String getFileNameRand() {
        return fileNameRand;
    }

    private void setFileNameRand(String fileNameRand) {
        this.fileNameRand = fileNameRand;
    }

    public String getFormula() {
        return formula;
    }

    private void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFileNameDefault() {
        return fileNameDefault;
    }

    private void setFileNameDefault(String fileNameDefault) {
        this.fileNameDefault = fileNameDefault;
    }

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    public String getStartVarDate() {
        return startVarDate;
    }

    private void setStartVarDate(String startVarDate) {
        this.startVarDate = startVarDate;
    }

    public String getStartVarTime() {
        return startVarTime;
    }

    private void setStartVarTime(String startVarTime) {
        this.startVarTime = startVarTime;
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
