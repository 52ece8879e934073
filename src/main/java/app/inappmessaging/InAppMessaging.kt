/*
 * Adds an extension on Firebase that returns FirebaseInAppMessaging.getInstance().
 */
package app.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.Firebase

fun Firebase.inAppMessaging(): FirebaseInAppMessaging {
    return FirebaseInAppMessaging.getInstance()
}
