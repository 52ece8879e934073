package app.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import firebase.FirebaseEntryPoint

/**
 * The receiver is unused; it only scopes access to the default FirebaseInAppMessaging instance.
 */
fun FirebaseEntryPoint.inAppMessaging(): FirebaseInAppMessaging {
    return FirebaseInAppMessaging.getInstance()
}
