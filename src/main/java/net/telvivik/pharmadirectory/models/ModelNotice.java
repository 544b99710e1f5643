/*
 * Describes one notice through three integer ids, a key string and a name string, all assigned in
 * the constructor and exposed read-only.
 */
package net.telvivik.pharmadirectory.models;

public class ModelNotice {
    private int noticeId;
    private int imgNoticeId;
    private int rowNoticeId;
    /**
     * The key and name are separate strings, and nothing here requires the key to be unique or
     * non-empty.
     */
    private String keyNotice, nameNotice;

    /**
     * The ints are positional as notice, image, row; swapping two of them compiles but changes
     * what each getter returns.
     */
    public ModelNotice(int noticeId, int imgNoticeId, int rowNoticeId, String keyNotice, String nameNotice) {
        setNoticeId(noticeId);
        setImgNoticeId(imgNoticeId);
        setRowNoticeId(rowNoticeId);
        setKeyNotice(keyNotice);
        setNameNotice(nameNotice);
    }

    public int getNoticeId() {
        return noticeId;
    }

    private void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getImgNoticeId() {
        return imgNoticeId;
    }

    private void setImgNoticeId(int imgNoticeId) {
        this.imgNoticeId = imgNoticeId;
    }

    public int getRowNoticeId() {
        return rowNoticeId;
    }

    private void setRowNoticeId(int rowNoticeId) {
        this.rowNoticeId = rowNoticeId;
    }

    public String getKeyNotice() {
        return keyNotice;
    }

    private void setKeyNotice(String keyNotice) {
        this.keyNotice = keyNotice;
    }

    public String getNameNotice() {
        return nameNotice;
    }

    private void setNameNotice(String nameNotice) {
        this.nameNotice = nameNotice;
    }
}
