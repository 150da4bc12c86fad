/*
 * Exercises the sign-in screens end to end against the local backend that AppDriver starts once.
 * Each test either stores a session through the real API and lets the launcher route it, or drives
 * the login and code screens by setting field text and clicking. The main looper is then pumped
 * until the reply is handled. Outcomes are read from started intents, toasts, indicator visibility
 * and the Cache the screens write.
 */
package com.cyneno.awalsat7aclient;

import static com.cyneno.awalsat7aclient.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Activities.ActiveCodeActivity;
import com.cyneno.awalsat7aclient.Activities.LoginRegisterActivity;
import com.cyneno.awalsat7aclient.Activities.MainActivity;
import com.cyneno.awalsat7aclient.Activities.UpdateUserNameActivity;
import com.cyneno.awalsat7aclient.Model.UserModel;
import com.cyneno.awalsat7aclient.Utils.Cache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start and its routing, log in, activation, user name. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        // startBackend also puts the online client back, so an offline swap made in an earlier
        // test does not carry over.
        startBackend();
    }

    @Test
    public void firstStartAsksForLocationAndWarnsWhenItIsOff() throws Exception {
        // This test grants no position, so the launcher must ask for the permission and find both
        // providers off.
        locationOff();
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        Intent asked = shadowOf(login).getNextStartedActivity();
        assertArrayEquals(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.gps_network_not_enabled),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void storedSessionGoesOnToMainOrToActivation() throws Exception {
        storeSession("500000001", true);
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        assertNotNull(nextStarted(login, MainActivity.class));
        assertTrue(login.isFinishing());

        // A second, inactive session stored over the first must route to ActiveCodeActivity
        // instead.
        storeSession("500000002", false);
        login = Robolectric.setupActivity(LoginRegisterActivity.class);
        assertNotNull(nextStarted(login, ActiveCodeActivity.class));
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInByMobileNumberCachesTheUserAndOpensActivation() throws Exception {
        locate(24.7, 46.7);
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        ((EditText) login.findViewById(R.id.et_mob_num)).setText("501234567");
        click(login.findViewById(R.id.btn_login));
        // The started activities are polled because the reply is handled only after the call
        // completes. nextStarted consumes every intent it skips.
        waitUntil(() -> nextStarted(login, ActiveCodeActivity.class) != null);
        Cache cache = new Cache(app());
        // The stored mobile is the nine typed digits with 966 put in front.
        assertEquals("966501234567", cache.getMobile());
        assertTrue(cache.LoginState());
        assertFalse(cache.IfActive());
    }

    @Test
    public void mobileFieldRules() throws Exception {
        locate(24.7, 46.7);
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        EditText mobile = login.findViewById(R.id.et_mob_num);
        Button button = login.findViewById(R.id.btn_login);
        assertFalse(button.isEnabled());
        // A lone "0" is cleared and the button stays disabled, while "05" is kept and enables it.
        mobile.setText("0");
        assertEquals("", mobile.getText().toString());
        assertFalse(button.isEnabled());
        mobile.setText("05");
        assertEquals("05", mobile.getText().toString());
        assertTrue(button.isEnabled());

        mobile.setText("");
        // Calling Login directly checks the empty-field toast without going through the button.
        login.Login();
        assertEquals("Please Fill Field", ShadowToast.getTextOfLatestToast());

        // The server refuses what is not a number: an error status gives the Arabic notice.
        mobile.setText("+5");
        click(button);
        waitUntil(() -> "يتم إجراء بعض التعديلات فى الوقت الحالى".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new Cache(app()).LoginState());
    }

    @Test
    public void activationWithTheSixDigitCodeAsksForTheNameThenOpensMain() throws Exception {
        UserModel user = storeSession("500000003", false);
        // launchInto reaches the code screen through the launcher's own intent, as a stored
        // inactive session does.
        ActiveCodeActivity code = launchInto(ActiveCodeActivity.class).get();
        // The code the backend issued is typed one digit per field.
        typeCode(code, user.getMobileActiveCode());
        click(code.findViewById(R.id.btn_login));
        waitUntil(() -> nextStarted(code, UpdateUserNameActivity.class) != null);
        assertTrue(new Cache(app()).IfActive());

        UpdateUserNameActivity name = Robolectric.setupActivity(UpdateUserNameActivity.class);
        click(name.findViewById(R.id.btn_continue));
        // An empty name toasts and opens nothing. A filled one opens MainActivity and is cached.
        assertEquals("Please Fill Field", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(name, MainActivity.class));
        ((EditText) name.findViewById(R.id.et_user_name)).setText("Sami");
        click(name.findViewById(R.id.btn_continue));
        assertNotNull(nextStarted(name, MainActivity.class));
        assertEquals("Sami", new Cache(app()).getUsername());
    }

    @Test
    public void codeFieldsRulesAndAWrongCode() throws Exception {
        UserModel user = storeSession("500000004", false);
        ActiveCodeActivity code = launchInto(ActiveCodeActivity.class).get();
        Button button = code.findViewById(R.id.btn_login);
        EditText first = code.findViewById(R.id.et_code_1);
        first.requestFocus();
        // One digit moves focus to the second field and enables the button. Clearing it disables
        // the button again.
        first.setText("1");
        assertTrue(code.findViewById(R.id.et_code_2).hasFocus());
        assertTrue(button.isEnabled());
        first.setText("");
        assertFalse(button.isEnabled());

        // Any six-digit code other than the issued one will do: an issued "111111" gives "222222",
        // and any other code gives "111111".
        String wrong = user.getMobileActiveCode().equals("111111") ? "222222" : "111111";
        typeCode(code, wrong);
        click(button);
        waitUntil(() -> "الكود غلط".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new Cache(app()).IfActive());
        assertNull(nextStarted(code, MainActivity.class));
        assertNotEquals(View.VISIBLE, code.findViewById(R.id.progress_indicatot).getVisibility());
    }

    @Test
    public void noNetworkOnLogInAndActivationSaysSoAndStopsTheIndicator() throws Exception {
        locate(24.7, 46.7);
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        // From here every call on the shared client fails with an IOException before it reaches
        // the backend.
        offline(true);
        ((EditText) login.findViewById(R.id.et_mob_num)).setText("500000005");
        click(login.findViewById(R.id.btn_login));
        // No waitUntil is needed here. click waits until the dispatcher has no calls left, then
        // runs the looper, which delivers the failure.
        assertEquals(login.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, login.findViewById(R.id.progress_indicatot).getVisibility());

        // Cleared so the next assertion cannot pass on the login screen's toast.
        ShadowToast.reset();
        ActiveCodeActivity code = Robolectric.setupActivity(ActiveCodeActivity.class);
        typeCode(code, "123456");
        click(code.findViewById(R.id.btn_login));
        assertEquals(code.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, code.findViewById(R.id.progress_indicatot).getVisibility());
    }

    /**
     * Fills the six code fields in order, one character each. code needs at least six characters,
     * or substring throws StringIndexOutOfBoundsException; characters past the sixth are ignored.
     * Focus starts on the first field and is copied to the shadow before each digit, so the
     * screen's own focus handling sees the field it moved to.
     */
    private static void typeCode(ActiveCodeActivity activity, String code) {
        int[] fields = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        activity.findViewById(fields[0]).requestFocus();
        for (int i = 0; i < 6; i++) {
            // Robolectric's activity reports only the focus it is told of.
            shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
            ((EditText) activity.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
    }
}
