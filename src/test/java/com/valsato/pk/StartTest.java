package com.valsato.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsato.pk.authentication.activities.LoginActivity;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.screens.activities.RideSearchingActivity;
import com.valsato.pk.screens.activities.SplashActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's start, as Android's launcher does it: the manifest's launcher activity runs its own flow through the
 * app's classes with the backend stand-in answering (TestPassengerApp). The splash loads the services map, then its
 * clone check, which stays in force, stops this build (its package name is not the one the check expects) with the
 * clone dialog. Behind that check the splash's route for a new user opens the login screen, which shows its phone
 * entry. Also the README's start command: what the screen shows is saved under target/start/ (texts and a PNG).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherLoadsServicesThenLoginShowsPhoneEntryForNewUser() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();

        Dialog clone = waitForDialog(R.id.positiveBtn, 30_000);
        assertEquals(TestPassengerApp.backend.baseUrl(), PreferenceStore.getStringByKey("TALOS_URL"));
        assertNull("the clone check stops the splash", shadowOf(splash).getNextStartedActivity());
        File dir = new File("target/start");
        saveScreen(clone.getWindow().getDecorView(), dir, "splash");

        ScreenNavigator.getInstance().openLoginWithLink(splash, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View phone = login.findViewById(R.id.phoneNumberEt);
        assertTrue("the phone entry shows", phone != null && phone.isShown());
        saveScreen(login.getWindow().getDecorView(), dir, "login");
    }

    /** A signed-in passenger whose booking still runs is taken back to it, not home: the splash's own trip check and
     * routing (proceedIfReady's call, which the clone check stops in this build). */
    @Test
    public void signedInUserWithRunningTripIsTakenBackToIt() throws Exception {
        SignedIn.INSTANCE.start("03001110001");
        PreferenceStore.setLoggedIn(true);
        String tripId = SignedIn.INSTANCE.call("POST", "api/v1/trips/create", "{\"trip\":{\"service_code\":\"23\",\"lat\":\"24.8607\",\"lng\":\"67.0011\"},"
                + "\"pickup_info\":{\"lat\":\"24.8607\",\"lng\":\"67.0011\",\"address\":\"Saddar\"},\"dropoff_info\":{\"lat\":\"24.90\",\"lng\":\"67.05\",\"address\":\"Gulshan\"}}",
                Collections.emptyMap()).getAsJsonObject("data").get("trip_id").getAsString();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Method viewModel = SplashActivity.class.getDeclaredMethod("getViewModel");
        viewModel.setAccessible(true);
        Field callback = SplashActivity.class.getDeclaredField("loginCallback");
        callback.setAccessible(true);
        UserCallback loginCallback = (UserCallback) callback.get(splash);
        ((com.valsato.pk.ui.splash.SplashViewModel) viewModel.invoke(splash)).getPassengerRunningTrip(trip -> {
            loginCallback.onTripStatus(trip);
            return kotlin.Unit.INSTANCE;
        });

        Intent next = null;
        for (long end = System.currentTimeMillis() + 15_000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened a screen", next);
        assertEquals(RideSearchingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tripId, next.getStringExtra("tripId"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launcher) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    }

    /** Lets the main looper run (network answers arrive on other threads) until a dialog holding the view shows. */
    private static Dialog waitForDialog(int viewId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog within " + timeoutMs + " ms");
    }

    private static void saveScreen(View root, File dir, String name) throws Exception {
        dir.mkdirs();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
