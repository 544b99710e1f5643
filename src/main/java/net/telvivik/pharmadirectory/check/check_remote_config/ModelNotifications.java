/*
 * Holds one notification row, with its SQLite key, remote id, title, post text, status and view
 * count. The constructor sets all six fields through private setters, and the class exposes only
 * package-level getters, so a model cannot change after it is built.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

class ModelNotifications {

    /**
     * remoteConfigAppId is the local row key that the fragment uses to update views and status.
     * notificationsAppId is the id that came from Remote Config.
     */
    private int remoteConfigAppId, notificationsAppId, numberOfViews;
    private String titleNotificationsApp, postNotificationsApp, statusNotificationsApp;

    /**
     * The values are stored exactly as passed, with no checks. Validation happens in the callers.
     */
    ModelNotifications(final int iRemoteConfigAppId, final int iNotificationsAppId, final String sTitleNotificationsApp,
                       final String sPostNotificationsApp, final String sStatusNotificationsApp, final int iNumberOfViews) {

        super();

        setRemoteConfigAppId(iRemoteConfigAppId);
        setNotificationsAppId(iNotificationsAppId);
        setTitleNotificationsApp(sTitleNotificationsApp);
        setPostNotificationsApp(sPostNotificationsApp);
        setStatusNotificationsApp(sStatusNotificationsApp);
        setNumberOfViews(iNumberOfViews);

    }

    int getRemoteConfigAppId() {
        return remoteConfigAppId;
    }

    private void setRemoteConfigAppId(int remoteConfigAppId) {
        this.remoteConfigAppId = remoteConfigAppId;
    }

    int getNotificationsAppId() {
        return notificationsAppId;
    }

    private void setNotificationsAppId(int notificationsAppId) {
        this.notificationsAppId = notificationsAppId;
    }

    String getTitleNotificationsApp() {
        return titleNotificationsApp;
    }

    private void setTitleNotificationsApp(String titleNotificationsApp) {
        this.titleNotificationsApp = titleNotificationsApp;
    }

    String getPostNotificationsApp() {
        return postNotificationsApp;
    }

    private void setPostNotificationsApp(String postNotificationsApp) {
        this.postNotificationsApp = postNotificationsApp;
    }

    String getStatusNotificationsApp() {
        return statusNotificationsApp;
    }

    private void setStatusNotificationsApp(String statusNotificationsApp) {
        this.statusNotificationsApp = statusNotificationsApp;
    }

    int getNumberOfViews() {
        return numberOfViews;
    }

    private void setNumberOfViews(int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }
}
