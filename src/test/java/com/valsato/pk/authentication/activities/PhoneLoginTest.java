package com.valsato.pk.authentication.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.LatLng;
import com.valsato.pk.authentication.ValsatoAccountManager;
import com.valsato.pk.authentication.fragments.AuthFragment;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.utils.CommonUtils;

import app.datasource.local.PrefMgr;
import com.valsato.pk.R;
import com.valsato.pk.TestPassengerApp;
import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.dal.utils.AppHeadersInterceptor;
import com.valsato.pk.screens.activities.NumberVerificationActivity;
import com.valsato.pk.screens.activities.RegisterActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Jobs 2 and 3: the login screen sends an SMS code for the typed number, the code screen logs in with the code the
 * backend stand-in issued; a new number goes on to sign-up, a registered one straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /** As in a new process, where ApiEndpoints reads TALOS_URL when first loaded and the request headers carry no user
     * (an earlier test may have loaded them: they and PrefMgr are process singletons). */
    @Before
    public void pointApiAtBackend() {
        ApiEndpoints.talosUrl = TestPassengerApp.backend.baseUrl();
        PrefMgr.Companion.getInstance(RuntimeEnvironment.getApplication()).putString("user", null);
        AppHeadersInterceptor.Companion.clearUser();
    }

    /** Job 3: a new number is verified by OTP, then the sign-up screen registers the name and opens home. */
    @Test
    public void newNumberRegistersAndOpensHome() throws Exception {
        Intent register = loginWithOtp("03001112233");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        Intent home = signUp(register, "Ayesha Khan");
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
        assertEquals("Ayesha Khan", PreferenceStore.getUser().getFull_name());
        assertTrue(PreferenceStore.isLoggedIn());
    }

    /** Job 2: a registered number logs in again by SMS OTP and goes home as the same user. */
    @Test
    public void registeredNumberLogsInWithOtpToHome() throws Exception {
        signUp(loginWithOtp("03214445566"), "Bilal Ahmed");
        String id = PreferenceStore.getUser().get_id();
        Intent home = loginWithOtp("03214445566");
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
        assertEquals(id, PreferenceStore.getUser().get_id());
        assertEquals("Bilal Ahmed", PreferenceStore.getUser().getFull_name());
    }

    /** Sign-up refuses a name with digits on the spot: the field shows why, nothing is sent, the screen stays. */
    @Test
    public void signUpRefusesNameWithDigits() {
        Activity signUp = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText name = signUp.findViewById(R.id.fullname);
        name.setText("Ali 123");
        signUp.findViewById(R.id.nextBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Special characters are not allowed in Name", String.valueOf(name.getError()));
        assertNull(nextScreen(signUp));
    }

    /** Job 2: the login button is offered only for a number valid in the country of the user's location (found by
     * the device's geocoder) and with the privacy policy ticked, as this HMS-only device asks. */
    @Test
    @Config(shadows = KarachiGeocoder.class)
    public void loginButtonWaitsForAValidNumber() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phoneNumberEt);
        ((CheckBox) login.findViewById(R.id.cbPrivacyPolicy)).setChecked(true);
        for (long end = System.currentTimeMillis() + 10_000; login.getSelectedCountry$passenger() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        phone.setText("0300111");
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
        phone.setText("03001112233");
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());
    }

    /** Job 2: a number that logged in on this device is offered on the login screen's previous-users list; a tap on it
     * logs in again without a code and goes home as that user, its number shown as typed. */
    @Test
    @Config(shadows = DeviceAccounts.class)
    public void previousUserLogsInAgainFromTheList() throws Exception {
        signUp(loginWithOtp("03125556677"), "Sana Malik");
        String id = PreferenceStore.getUser().get_id();
        for (long end = System.currentTimeMillis() + 10_000; new ValsatoAccountManager().listPreviousUsers(RuntimeEnvironment.getApplication()).isEmpty()
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        PreferenceStore.setLoggedIn(false);
        PreferenceStore.setLocation(new LatLng(24.86, 67.0));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment list = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(AuthFragment.class.getName());
        assertNotNull("the previous-users list shows", list);
        View root = list.getDialog().getWindow().getDecorView();
        root.layout(0, 0, 1080, 1920);
        assertEquals("03125556677", ((TextView) root.findViewById(R.id.tvPhone)).getText().toString());
        root.findViewById(R.id.llUserDetails).performClick();
        Intent home = waitForStart(login);
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
        assertEquals(id, PreferenceStore.getUser().get_id());
        assertTrue(PreferenceStore.isLoggedIn());
    }

    /** Job 2: with the backend's missed-call setting on, the login asks for a missed call; when none comes in time the
     * missed-call failure screen opens to retry another way. */
    @Test
    public void missedCallLoginWhenTheSettingSaysSo() throws Exception {
        TestPassengerApp.backend.setMissCallLogin(true);
        try {
            new UserRepository().getProfile(new NoOpApiCallback());
            for (long end = System.currentTimeMillis() + 10_000; !CommonUtils.getSettings().getMissCallToggle()
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phoneNumberEt)).setText("03337778899");
            login.findViewById(R.id.loginBtn).performClick();
            for (long end = System.currentTimeMillis() + 10_000; TestPassengerApp.backend.lastOtp("03337778899") == null
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            Intent next = waitForStart(login);
            assertEquals(MissedCallFailureActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            TestPassengerApp.backend.setMissCallLogin(false);
        }
    }

    /** The device's one account store, which every screen reads through the system's account service (Robolectric
     * keeps one per context). */
    @Implements(AccountManager.class)
    public static class DeviceAccounts extends ShadowAccountManager {
        @Implementation
        protected static AccountManager get(Context context) {
            return (AccountManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCOUNT_SERVICE);
        }
    }

    /** The device's geocoder, which places every point in Pakistan. */
    @Implements(Geocoder.class)
    public static class KarachiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setCountryCode("PK");
            return Collections.singletonList(address);
        }
    }

    /** Job 2: a wrong code is refused; the code screen stays, tells the user why, and nobody is logged in. */
    @Test
    public void wrongCodeIsRefusedOnTheCodeScreen() throws Exception {
        Activity code = codeScreen("03335556677");
        StringBuilder wrong = new StringBuilder();
        for (char c : TestPassengerApp.backend.lastOtp("03335556677").toCharArray()) wrong.append((c - '0' + 1) % 10);
        ((EditText) code.findViewById(R.id.verificationCodeEt_1)).setText(wrong);
        long end = System.currentTimeMillis() + 20_000;
        while (!"The code you entered is not valid".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("The code you entered is not valid", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(code));
        assertFalse(code.isFinishing());
        assertFalse(PreferenceStore.isLoggedIn());
    }

    /** Types the number on the login screen, then on the code screen the code the backend sent; returns the next screen. */
    private static Intent loginWithOtp(String phone) throws Exception {
        Activity code = codeScreen(phone);
        String otp = TestPassengerApp.backend.lastOtp(phone);
        assertNotNull("the backend sent a code", otp);
        ((EditText) code.findViewById(R.id.verificationCodeEt_1)).setText(otp);
        return waitForStart(code);
    }

    /** Types the number on the login screen and sends it; returns the code screen that opens. */
    private static Activity codeScreen(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumberEt)).setText(phone);
        login.findViewById(R.id.loginBtn).performClick();
        Intent verify = waitForStart(login);
        assertEquals(NumberVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("SMS", verify.getStringExtra("otp_type"));
        return Robolectric.buildActivity(NumberVerificationActivity.class, verify).setup().get();
    }

    private static Intent signUp(Intent register, String name) throws Exception {
        Activity signUp = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) signUp.findViewById(R.id.fullname)).setText(name);
        signUp.findViewById(R.id.nextBtn).performClick();
        return waitForStart(signUp);
    }

    /** The next of the app's own screens the activity started; others (the phone-number hint picker, the permission prompt) are skipped. */
    private static Intent nextScreen(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    /** Lets the main looper run (network answers arrive on other threads) until the activity starts another. */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = nextScreen(activity);
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }
}
