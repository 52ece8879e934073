package com.valsato.pk.communication.sockets.in_app_rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.valsato.pk.SignedIn;
import com.valsato.pk.TestPassengerApp;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.screens.activities.SplashActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device whose Play Store grants the review flow (Play's own FakeReviewManager stands in for the Play
 * Store, which no machine here has), the socket's rating prompt launches the review and the app acknowledges the
 * prompt to the backend once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InAppRatingRulesTest.PlayWithReview.class,
        instrumentedPackages = "com.google.android.play.core.review")
public class InAppRatingRulesTest {

    @Test
    public void grantedReviewIsAcknowledgedOnce() {
        String phone = "03001110126";
        SignedIn.INSTANCE.start(phone);
        PreferenceStore.setLoggedIn(true);
        String[] connected = {null};
        SocketEventHandler.getInstance().checkConnection(s -> connected[0] = s);
        SignedIn.INSTANCE.await("socket", () -> connected[0] != null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertTrue(TestPassengerApp.backend.askInAppRating(phone));
        SignedIn.INSTANCE.await("the acknowledgement", () -> TestPassengerApp.backend.inAppRatingAcks(phone) > 0);
        assertEquals(1, TestPassengerApp.backend.inAppRatingAcks(phone));
    }

    /** Play's factory on a device with the Play Store: it hands out a review manager whose review flow is granted. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayWithReview {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }
}
