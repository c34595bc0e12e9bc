package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppPreferences;
import backend.BackendServer;
import network.RequestQueueHolder;

/**
 * The start command: starts the backend stand-in on a free 127.0.0.1 port, launches the app in
 * Robolectric from its launcher activity with the "server" property pointing at it, follows the
 * screens the app itself starts and prints the visible texts of the screen it reaches.
 * With -Dlogin.phone=... -Dlogin.name=... it first stores that user as logged in, as an earlier
 * login would have.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        // Running through JUnitCore makes RobolectricTestRunner set up the Android environment
        // that a plain main could not.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the start test passed, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; url() reports the one chosen.
        BackendServer backend = BackendServer.start(0);
        // Set before any activity is built, so the app reads this address when it starts.
        System.setProperty("server", backend.url());
        System.out.println("backend stand-in: " + backend.url());
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("login.phone") != null) {
            // A missing login.name is stored as an empty name.
            new AppPreferences(app).saveUser(System.getProperty("login.phone"),
                    System.getProperty("login.name", ""), true);
        }
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Follows each activity the current screen starts; the loop ends on the first screen
            // that starts no other, which is the one printed.
            while (intent != null) {
                System.out.println("screen: " + intent.getComponent().getShortClassName());
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
            // Stopped here while the backend is still up; finally stops the backend even when a
            // screen fails.
            RequestQueueHolder.getInstance(app).stop();
        } finally {
            backend.stop();
        }
    }

    /** Runs the screen's delays and waits for its replies: until no dialog shows, 10 s at most. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The first 10 rounds always run, giving each screen at least 1 s of looper time even
            // when no dialog ever shows.
            if (i >= 10 && (dialog == null || !dialog.isShowing())) {
                return;
            }
            Thread.sleep(100);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // An empty text field prints its hint in brackets, so input fields still show up in the
        // output.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
