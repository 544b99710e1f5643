/*
 * Callback through which RecyclerNoticeMain passes a tapped notice's key and id.
 */
package net.telvivik.pharmadirectory.notice;

public interface InterNotice {

    void setDataNotice(String key_notice , int row_noticeId);
}
