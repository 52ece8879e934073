package com.valsato.pk.authentication.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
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
import com.valsato.pk.Views;
import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.databinding.ActivityMissedCallFailureBinding;
import com.valsato.pk.dal.utils.AppHeadersInterceptor;
import com.valsato.pk.screens.activities.NumberVerificationActivity;
import com.valsato.pk.screens.activities.RegisterActivity;
import com.valsato.pk.screens.activities.SelectCountryActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The login screen sends an SMS code for the typed number, the code screen logs in with the code the
 * backend stand-in issued; a new number goes on to sign-up, a registered one straight home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneLoginTest.KarachiGeocoder.class)
public class PhoneLoginTest {

    /** As in a new process, where ApiEndpoints reads TALOS_URL when first loaded and the request headers carry no user
     * (an earlier test may have loaded them: they and PrefMgr are process singletons). */
    @Before
    public void pointApiAtBackend() {
        ApiEndpoints.talosUrl = TestPassengerApp.backend.baseUrl();
        PrefMgr.Companion.getInstance(RuntimeEnvironment.getApplication()).putString("user", null);
        AppHeadersInterceptor.Companion.clearUser();
    }

    /** A new number is verified by OTP, then the sign-up screen registers the name and opens home. */
    @Test
    public void newNumberRegistersAndOpensHome() throws Exception {
        Intent register = loginWithOtp("03001112233");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        Intent home = signUp(register, "Ayesha Khan");
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
        assertEquals("Ayesha Khan", PreferenceStore.getUser().getFull_name());
        assertTrue(PreferenceStore.isLoggedIn());
    }

    /** A registered number logs in again by SMS OTP after a logout and goes home as the same user. */
    @Test
    public void registeredNumberLogsInWithOtpToHome() throws Exception {
        signUp(loginWithOtp("03214445566"), "Bilal Ahmed");
        String id = PreferenceStore.getUser().get_id();
        loggedOut();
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
        Views.tap(signUp.findViewById(R.id.nextBtn));
        assertEquals("Special characters are not allowed in Name", String.valueOf(name.getError()));
        assertNull(nextScreen(signUp));
    }

    /** The login button is offered only for a number valid in the country of the user's location (found by
     * the device's geocoder) and with the privacy policy ticked, as this HMS-only device asks; the policy's text beside
     * the box opens the policy. With the location refused at the system's prompt, the user picks the country by the
     * arrow below the flag: the picker lists the countries, and the picked one's numbers are the valid ones. */
    @Test
    public void loginButtonWaitsForAValidNumber() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phoneNumberEt);
        typeNumber(login, "0300111");
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
        phone.setText("03001112233");
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());
        Views.tap(login.findViewById(R.id.tvPrivacyPolicy));
        Intent opened = shadowOf(login).getNextStartedActivity();
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(login).getNextStartedActivity();
        assertNotNull("the policy opens", opened);

        PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel(); // the prompt to allow it in the settings, closed by back
        Views.tap(login.findViewById(R.id.ivDownArrow));
        Intent pick = nextScreen(login);
        assertEquals(SelectCountryActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
        Views.tap((View) Objects.requireNonNull(withText(picker.getWindow().getDecorView(), "United Arab Emirates"), "the Emirates' row").getParent());
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+971", ((TextView) login.findViewById(R.id.tvCountryCode)).getText().toString());
        phone.setText("03001112233");
        assertFalse("a Pakistani number is not one of the Emirates", login.findViewById(R.id.loginBtn).isEnabled());
        phone.setText("0501234567");
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());
    }

    /** A valid number edited away again (the field cleared) takes the login button back. */
    @Test
    public void loginButtonDisabledOnceTheValidNumberIsCleared() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeNumber(login, "03001112233");
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());
        ((EditText) login.findViewById(R.id.phoneNumberEt)).setText("");
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
    }

    /** The text view under root that reads text, if one is laid out. */
    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The numbers that logged in on this device are offered on the login screen's previous-users list, each
     * row by the name given at sign-up and its number as typed, both in view; a tap on one logs in again without a code
     * and goes home as that user. Logged out again, the list's "log in with another number" closes it for typing one;
     * at the next login the row's menu removes that user from the device once confirmed, and the other stays. */
    @Test
    @Config(shadows = DeviceAccounts.class)
    public void previousUserLogsInAgainFromTheList() throws Exception {
        signUp(loginWithOtp("03125556688"), "Hina Raza"); // another user of this device, in by code before Sana
        loggedOut();
        loginWithOtp("03125556688");
        loggedOut();
        signUp(loginWithOtp("03125556677"), "Sana Malik");
        loggedOut();
        loginWithOtp("03125556677"); // in again by code
        String id = PreferenceStore.getUser().get_id();
        for (long end = System.currentTimeMillis() + 10_000; new ValsatoAccountManager().listPreviousUsers(RuntimeEnvironment.getApplication()).size() < 2
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        PreferenceStore.setLoggedIn(false);
        PreferenceStore.setLocation(new LatLng(24.86, 67.0));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        View root = previousUsers(login.get());
        TextView other = withText(root, "Hina Raza");
        assertTrue("both users' rows in view at once", other != null && other.getGlobalVisibleRect(new Rect()));
        assertEquals("Sana Malik", ((TextView) root.findViewById(R.id.tvName)).getText().toString());
        assertEquals("03125556677", ((TextView) root.findViewById(R.id.tvPhone)).getText().toString());
        Views.tap(root.findViewById(R.id.llUserDetails));
        Intent home = waitForStart(login.get());
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
        assertEquals(id, PreferenceStore.getUser().get_id());
        assertTrue(PreferenceStore.isLoggedIn());
        login.pause().stop().destroy(); // the login screen closes as home opens

        loggedOut();
        PreferenceStore.setLocation(new LatLng(24.86, 67.0));
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        View another = previousUsers(login.get()).findViewById(R.id.tvLoginWithAnother);
        assertTrue("in view on the sheet", another.getGlobalVisibleRect(new Rect()));
        Views.tap(another);
        assertNull("the list closes", login.get().getSupportFragmentManager().findFragmentByTag(AuthFragment.class.getName()));
        login.pause().stop().destroy();

        login = Robolectric.buildActivity(LoginActivity.class).setup();
        Views.tap(previousUsers(login.get()).findViewById(R.id.ivOption));
        Views.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnDeleteUser));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Remove Sana Malik from this device?", ((TextView) confirm.findViewById(R.id.deleteProfileMsg)).getText().toString());
        Views.tap(confirm.findViewById(R.id.btnYes));
        for (long end = System.currentTimeMillis() + 10_000; new ValsatoAccountManager().listPreviousUsers(RuntimeEnvironment.getApplication()).size() > 1
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the other user stays", "Hina Raza", new ValsatoAccountManager().listPreviousUsers(RuntimeEnvironment.getApplication()).get(0).getName());
    }

    /** The previous-users list that the login screen shows over itself. */
    private static View previousUsers(LoginActivity login) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment list = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(AuthFragment.class.getName());
        assertNotNull("the previous-users list shows", list);
        return list.getDialog().getWindow().getDecorView();
    }

    /** With the backend's missed-call setting on, the login asks for a missed call; when none comes in time the
     * missed-call failure screen opens and says so. Its retry asks for another; when that one goes unanswered too, the
     * next retry is refused (no missed calls left), the screen tells why, and its SMS choice sends a code. */
    @Test
    public void missedCallLoginWhenTheSettingSaysSo() throws Exception {
        signUp(loginWithOtp("03337778899"), "Hamza Ali");
        loggedOut();
        try {
            missedCallSettingOn();
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            typeNumber(login.get(), "03337778899");
            unansweredMissedCall(login.get().findViewById(R.id.loginBtn));
            Intent next = waitForStart(login.get());
            assertEquals(MissedCallFailureActivity.class.getName(), next.getComponent().getClassName());
            login.pause().stop().destroy(); // the login screen closes as the failure screen opens
            MissedCallFailureActivity failure = Robolectric.buildActivity(MissedCallFailureActivity.class, next).setup().get();
            assertTrue(Views.INSTANCE.showsSomething(failure.findViewById(R.id.tvMissedCallFailed)));

            unansweredMissedCall(failure.findViewById(R.id.btnRetry));
            Views.tap(failure.findViewById(R.id.btnRetry));
            for (long end = System.currentTimeMillis() + 10_000; ShadowToast.getLatestToast() == null
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("No missed-call attempts left, please try another way", ShadowToast.getTextOfLatestToast());
            assertFalse("the verifying dialog is closed", ShadowDialog.getLatestDialog().isShowing());
            String before = TestPassengerApp.backend.lastOtp("03337778899");
            Field binding = MissedCallFailureActivity.class.getDeclaredField("binding"); // the SMS button has no view id
            binding.setAccessible(true);
            Views.tap(((ActivityMissedCallFailureBinding) binding.get(failure)).btnSms);
            Intent code = waitForStart(failure);
            assertEquals("SMS", code.getStringExtra("otp_type"));
            assertNotEquals(before, TestPassengerApp.backend.lastOtp("03337778899"));
        } finally {
            TestPassengerApp.backend.setMissCallLogin(false);
        }
    }

    /** With the missed-call setting on, the backend's missed call (its number ending in the code) logs a
     * registered number in and home opens; the "verifying" progress dialog and the "complete" one shown over it are both
     * closed, none left on screen. */
    @Test
    public void missedCallLoginClosesEveryProgressDialog() throws Exception {
        signUp(loginWithOtp("03337770011"), "Nadia Iqbal");
        loggedOut();
        try {
            missedCallSettingOn();
            Robolectric.setupContentProvider(PhoneCallLog.class, CallLog.AUTHORITY);
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            typeNumber(login.get(), "03337770011");
            String before = TestPassengerApp.backend.lastOtp("03337770011");
            int shownBefore = ShadowDialog.getShownDialogs().size();
            Views.tap(login.get().findViewById(R.id.loginBtn));
            for (long end = System.currentTimeMillis() + 10_000; Objects.equals(before, TestPassengerApp.backend.lastOtp("03337770011"))
                    && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            ContentValues call = new ContentValues(); // the missed call comes in
            call.put(CallLog.Calls.NUMBER, "0" + CommonUtils.INSTANCE.getMissCallPrefix() + TestPassengerApp.backend.lastOtp("03337770011"));
            call.put(CallLog.Calls.DATE, System.currentTimeMillis());
            login.get().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
            Intent home = waitForStart(login.get());
            assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.getComponent().getClassName());
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            assertTrue("the progress dialogs were shown", shown.size() - shownBefore >= 2);
            for (Dialog dialog : shown.subList(shownBefore, shown.size())) {
                assertFalse("a dialog of the login is still on screen", dialog.isShowing());
            }
        } finally {
            TestPassengerApp.backend.setMissCallLogin(false);
        }
    }

    /** The phone's call log, newest call first; a call put in tells the log's watchers, as the system's log does. */
    public static class PhoneCallLog extends ContentProvider {
        private final List<ContentValues> calls = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE});
            for (int i = calls.size() - 1; i >= 0; i--) {
                rows.addRow(new Object[]{calls.get(i).getAsString(CallLog.Calls.NUMBER), calls.get(i).getAsLong(CallLog.Calls.DATE)});
            }
            return rows;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            calls.add(values);
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Turns the backend's missed-call setting on and waits until the app has fetched it. */
    private static void missedCallSettingOn() throws Exception {
        TestPassengerApp.backend.setMissCallLogin(true);
        new UserRepository().getProfile(new NoOpApiCallback());
        for (long end = System.currentTimeMillis() + 10_000; !CommonUtils.getSettings().getMissCallToggle()
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the control that asks for a missed call, waits until the backend places it, and lets the wait run out. */
    private static void unansweredMissedCall(View control) throws Exception {
        String before = TestPassengerApp.backend.lastOtp("03337778899");
        ShadowToast.reset();
        Views.tap(control);
        for (long end = System.currentTimeMillis() + 10_000; Objects.equals(before, TestPassengerApp.backend.lastOtp("03337778899"))
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        ShadowToast.reset();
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

    /** A wrong code is refused; the code screen stays, tells the user why, and nobody is logged in. */
    @Test
    public void wrongCodeIsRefusedOnTheCodeScreen() throws Exception {
        Activity code = codeScreen("03335556677").get();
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
        Views.tap(code.findViewById(R.id.ivBackBtn)); // back to the number
        assertEquals(LoginActivity.class.getName(), nextScreen(code).getComponent().getClassName());
    }

    /** What logout leaves (ValsatoUtils.logoutUser): the session wiped, the request headers' user dropped. */
    private static void loggedOut() {
        PreferenceStore.setLoggedIn(false);
        PreferenceStore.clear();
        AppHeadersInterceptor.Companion.clearUser();
    }

    /** Types the number on the login screen as a user does once it shows the country found from the location (the
     * test class needs the KarachiGeocoder shadow): the privacy policy ticked (this HMS-only device asks for it), then
     * the number. The login button is then enabled for a valid number. */
    public static void typeNumber(LoginActivity login, String phone) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; login.getSelectedCountry$passenger() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the login shows the location's country (shadow Geocoder with KarachiGeocoder)", login.getSelectedCountry$passenger());
        Views.tap(login.findViewById(R.id.cbPrivacyPolicy));
        ((EditText) login.findViewById(R.id.phoneNumberEt)).setText(phone);
    }

    /** Types the number on the login screen, then on the code screen the code the backend sent; returns the next screen. */
    private static Intent loginWithOtp(String phone) throws Exception {
        ActivityController<NumberVerificationActivity> code = codeScreen(phone);
        String otp = TestPassengerApp.backend.lastOtp(phone);
        assertNotNull("the backend sent a code", otp);
        ((EditText) code.get().findViewById(R.id.verificationCodeEt_1)).setText(otp);
        Intent next = waitForStart(code.get());
        code.pause().stop().destroy(); // the code screen closes as the next one opens
        return next;
    }

    /** Types the number on the login screen and sends it; returns the code screen that opens. */
    private static ActivityController<NumberVerificationActivity> codeScreen(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        typeNumber(login, phone);
        Views.tap(login.findViewById(R.id.loginBtn));
        Intent verify = waitForStart(login);
        controller.pause().stop().destroy(); // the login screen closes as the code screen opens
        assertEquals(NumberVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("SMS", verify.getStringExtra("otp_type"));
        return Robolectric.buildActivity(NumberVerificationActivity.class, verify).setup();
    }

    private static Intent signUp(Intent register, String name) throws Exception {
        Activity signUp = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) signUp.findViewById(R.id.fullname)).setText(name);
        Views.tap(signUp.findViewById(R.id.nextBtn));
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
