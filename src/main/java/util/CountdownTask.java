package util;

import android.view.View;

import java.util.TimerTask;

import view.milad.com.activity.Login;

/**
 * Login's resend countdown: once a second it shows the seconds left in Login's timer text. At zero
 * it stops the timer and shows the register button again, so a new code can be asked for.
 */
public class CountdownTask extends TimerTask {
    private final Login login;

    public CountdownTask(Login login) {
        this.login = login;
    }

    /**
     * Runs on the Timer's thread, so all view work is posted to the UI thread.
     */
    @Override
    public void run() {
        login.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (login.countdown > 0) {
                    // Locale.US keeps the digits ASCII whatever the device locale. For example,
                    // countdown 75 shows "1:15", then becomes 74.
                    login.timerText.setText(String.format(java.util.Locale.US, "%d:%02d",
                            login.countdown / 60, login.countdown % 60));
                    login.countdown--;
                } else {
                    // Cancels this TimerTask, so no further ticks run. "0:00" is never shown: the
                    // tick after "0:01" clears the text.
                    cancel();
                    login.timerText.setText("");
                    login.countText.setText("ارسال مجدد کد");
                    login.registerButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
