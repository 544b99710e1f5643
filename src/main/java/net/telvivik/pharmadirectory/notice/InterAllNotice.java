/*
 * Callback through which RecyclerNoticeAll hands over the tapped ModelNotice.
 */
package net.telvivik.pharmadirectory.notice;

import net.telvivik.pharmadirectory.models.ModelNotice;

public interface InterAllNotice {

    void onShowAllNotice(ModelNotice modelNotice);

}
