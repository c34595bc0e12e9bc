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

/** Login (J2-J5) against the backend stand-in: captcha, SMS code, verification, auto-forward. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "09123456789";
    @Rule
    public final Backend backend = new Backend();
    private Login login;

    @After
    public void tearDown() {
        if (login != null && login.timer != null) {
            login.timer.cancel();
        }
    }

    private Login open() {
        login = Robolectric.buildActivity(Login.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private String chekKey() {
        return new AppPreferences(RuntimeEnvironment.getApplication()).prefs.getString("chekKey", "");
    }

    @Test
    public void refusesAnEmptyName() {
        open();
        Login.phoneEdit.setText(PHONE);
        Login.registerButton.performClick();
        assertEquals("لطفا نام خود را وارد کنید", Login.nameEdit.getError().toString());
        assertNull(login.token);
        assertTrue(!Login.loadingDialog.isShowing());
    }

    @Test
    public void captchaThenSmsCodeThenOnlyTheRightCodeLogsIn() throws Exception {
        open();
        Login.nameEdit.setText("Ali");
        Login.phoneEdit.setText(PHONE);
        Login.registerButton.performClick();
        await(() -> login.token != null);
        assertEquals(View.VISIBLE, login.captchaLayout.getVisibility());
        assertNotNull(login.captchaImage.getDrawable());
        assertNull(backend.server.smsCode(PHONE));

        login.captchaEdit.setText(backend.server.captchaCode(login.token));
        Login.registerButton.performClick();
        await(() -> Login.verifyLayout.getVisibility() == View.VISIBLE);
        assertEquals("کد ارسال شد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, Login.verifyButton.getVisibility());
        String sms = backend.server.smsCode(PHONE);
        assertNotNull(sms);
        await(() -> login.timerText.getText().toString().equals("3:00"));

        Login.codeEdit.setText(sms.equals("00000") ? "11111" : "00000");
        Login.verifyButton.performClick();
        await(() -> "کد وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", chekKey());
        assertNull(shadowOf(login).getNextStartedActivity());

        Login.codeEdit.setText(sms);
        Login.verifyButton.performClick();
        await(() -> "1".equals(chekKey()));
        assertEquals("ثبت نام با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        assertEquals(PHONE, prefs.getPhone());
        assertEquals("Ali", prefs.getName());
    }

    @Test
    public void aWrongCaptchaIsRefusedWithANewCaptcha() throws Exception {
        open();
        Login.nameEdit.setText("Ali");
        Login.phoneEdit.setText(PHONE);
        Login.registerButton.performClick();
        await(() -> login.token != null);
        String first = login.token;

        login.captchaEdit.setText("wrong");
        Login.registerButton.performClick();
        await(() -> !first.equals(login.token));
        assertEquals("کد امنیتی معتبر نیست!", ShadowToast.getTextOfLatestToast());
        assertEquals("", login.captchaEdit.getText().toString());
        assertNull(backend.server.smsCode(PHONE));
    }

    @Test
    public void aLoggedInUserSkipsLogin() {
        new AppPreferences(RuntimeEnvironment.getApplication()).saveUser(PHONE, "Ali", true);
        open();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
