package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppPreferences;
import backend.BackendServer;

/** Login (J2-J5) against the backend stand-in: captcha, SMS code, verification, auto-forward. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "09123456789";
    private BackendServer server;
    private Login login;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("server", server.url());
    }

    @After
    public void tearDown() {
        if (login != null && login.timer != null) {
            login.timer.cancel();
        }
        System.clearProperty("server");
        server.stop();
    }

    private Login open() {
        login = Robolectric.buildActivity(Login.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Volley answers from its own threads: idle the main looper until the reply has arrived. */
    private static void await(BooleanSupplier arrived) throws InterruptedException {
        for (int i = 0; i < 500 && !arrived.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply", arrived.getAsBoolean());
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
        assertNull(server.smsCode(PHONE));

        login.captchaEdit.setText(server.captchaCode(login.token));
        Login.registerButton.performClick();
        await(() -> Login.verifyLayout.getVisibility() == View.VISIBLE);
        assertEquals("کد ارسال شد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, Login.verifyButton.getVisibility());
        String sms = server.smsCode(PHONE);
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
        assertNull(server.smsCode(PHONE));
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
