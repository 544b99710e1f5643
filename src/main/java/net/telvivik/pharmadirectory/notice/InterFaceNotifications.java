package net.telvivik.pharmadirectory.notice;

/**
 * Receives the parsed notification result; act_state 2 arrives with every other value zeroed and
 * an empty ad string.
 */
public interface InterFaceNotifications {

    // act_state = {1,2} -> (1 = نجاح العملية , 2 = دفع إجباري أو موقوف مؤقتا)
    void onDataNotifications(int act_state , int userId , int paidId, int rowRoleProxy, int rowInvitationByAffected,
                             int rowAdUnderPaidUserPaidId, int rowAdRealDemoBonusActiveUserPaidId,
                             String resultAdGranted);
}
