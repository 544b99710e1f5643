/*
 * Subscribes this app instance to one fixed Firebase Cloud Messaging topic, with an empty success
 * listener.
 */
package net.telvivik.pharmadirectory.check;

import com.google.firebase.messaging.FirebaseMessaging;

public class CheckEnableNotifications {
    public static void subscribeEnable(){

            FirebaseMessaging.getInstance().subscribeToTopic("notificationsDirectory")
                    .addOnSuccessListener(unused -> {
                    });
    }

}
