/*
 * Callback that passes a click code and an unread count.
 */
package net.telvivik.pharmadirectory.recipes;

interface InterFaceNotificationRecipe {
    void onDataNotificationsRecipe(int clickCode, int numberUnRead);
}
