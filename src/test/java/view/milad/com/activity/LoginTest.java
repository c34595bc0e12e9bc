/*
 * Drives the Login activity under Robolectric against the Backend rule's server. Each test builds
 * the screen with open(), types into its fields, clicks its buttons, and then waits with await
 * until background work has changed the screen's fields, toasts or preferences. The server is also
 * read directly for the captcha answer of a token and for the SMS code sent to a phone, so a test
 * can answer correctly or wrongly on purpose. Stored login state is checked through
 * AppPreferences, including the key read by chekKey(), and tearDown cancels the screen's countdown
 * timer after each test.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static view.milad.com.activity.Backend.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppPreferences;
import view.milad.com.R;

/** Login (J2-J5) against the backend stand-in: captcha, SMS code, verification, auto-forward. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Every test uses this number, and the server's SMS lookups and the saved phone are compared
     * against it.
     */
    private static final String PHONE = "09123456789";
    @Rule
    public final Backend backend = new Backend();
    private Login login;

    @After
    public void tearDown() {
        // login stays null if a test fails before open(), and timer is set only once the code step
        // is reached, so both are checked before cancel.
        if (login != null && login.timer != null) {
            login.timer.cancel();
        }
    }

    private Login open() {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs work posted during startup before the test touches any views.
        login = Robolectric.buildActivity(Login.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private String chekKey() {
        // The empty default means "" stands for nothing stored; after a correct code the tests
        // expect "1" here.
        return new AppPreferences(RuntimeEnvironment.getApplication()).prefs.getString("chekKey", "");
    }

    @Test
    public void refusesAnEmptyName() {
        open();
        login.phoneEdit.setText(PHONE);
        login.registerButton.performClick();
        // The missing name is caught on the screen: the error sits on the name field, no captcha
        // token was fetched, and the loading dialog never showed.
        assertEquals("لطفا نام خود را وارد کنید", login.nameEdit.getError().toString());
        assertNull(login.token);
        assertTrue(!login.loadingDialog.isShowing());

        login.findViewById(R.id.refresh_chaptcha).performClick(); // no captcha asked for: no spinner left up
        assertTrue(!login.loadingDialog.isShowing());
    }

    @Test
    public void captchaThenSmsCodeThenOnlyTheRightCodeLogsIn() throws Exception {
        open();
        login.nameEdit.setText("Ali");
        login.phoneEdit.setText(PHONE);
        login.registerButton.performClick();
        // The first click, with only a name and phone, asks for a captcha, so a non-null token
        // shows that the captcha reply has arrived.
        await(() -> login.token != null);
        assertEquals(View.VISIBLE, login.captchaLayout.getVisibility());
        assertNotNull(login.captchaImage.getDrawable());
        // No SMS exists yet, because the captcha has not been answered.
        assertNull(backend.server.smsCode(PHONE));

        // Reads the right answer for this token from the server, so the second click passes the
        // captcha step.
        login.captchaEdit.setText(backend.server.captchaCode(login.token));
        login.registerButton.performClick();
        await(() -> login.verifyLayout.getVisibility() == View.VISIBLE);
        assertEquals("کد ارسال شد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.verifyButton.getVisibility());
        String sms = backend.server.smsCode(PHONE);
        assertNotNull(sms);
        // The countdown starts from three minutes; waiting for "3:00" makes sure the timer runs
        // before any code is entered.
        await(() -> login.timerText.getText().toString().equals("3:00"));

        // Picks a code that surely differs from the one sent: if the server sent 00000 the guess
        // is 11111, and otherwise it is 00000.
        login.codeEdit.setText(sms.equals("00000") ? "11111" : "00000");
        login.verifyButton.performClick();
        await(() -> "کد وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code stores nothing and starts no activity.
        assertEquals("", chekKey());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.codeEdit.setText(sms);
        login.verifyButton.performClick();
        // chekKey turning "1" marks the accepted code; after that come the toast, the start of
        // MainActivity, the dismissed dialog, the finishing screen, and the saved phone and name.
        await(() -> "1".equals(chekKey()));
        assertEquals("ثبت نام با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!login.loadingDialog.isShowing() && login.isFinishing());
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        assertEquals(PHONE, prefs.getPhone());
        assertEquals("Ali", prefs.getName());
    }

    @Test
    public void aWrongCaptchaIsRefusedWithANewCaptcha() throws Exception {
        open();
        login.nameEdit.setText("Ali");
        login.phoneEdit.setText(PHONE);
        login.registerButton.performClick();
        await(() -> login.token != null);
        String first = login.token;

        login.captchaEdit.setText("wrong");
        login.registerButton.performClick();
        // A refused captcha replaces the token, so waiting for any token other than first waits
        // for that reply; the field is also cleared and no SMS exists.
        await(() -> !first.equals(login.token));
        assertEquals("کد امنیتی معتبر نیست!", ShadowToast.getTextOfLatestToast());
        assertEquals("", login.captchaEdit.getText().toString());
        assertNull(backend.server.smsCode(PHONE));
    }

    @Test
    public void aLoggedInUserSkipsLogin() {
        // A user saved before the screen opens makes Login start MainActivity at once and finish.
        new AppPreferences(RuntimeEnvironment.getApplication()).saveUser(PHONE, "Ali", true);
        open();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
