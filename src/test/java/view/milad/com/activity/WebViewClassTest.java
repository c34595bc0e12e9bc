/*
 * Exercises the WebViewClass activity under Robolectric with the Backend rule in place. Each test
 * opens the activity through open(), which passes the page URL as "intent_chat" and the finish
 * flag as "intent_finish". It then either calls the clients and touch listener the activity
 * installed on its WebView, or advances the main looper's clock so the activity's delayed checks
 * run. The checks read the activity's own fields (loading views, dialogs, State,
 * filePathCallback), the intents it started and whether it is finishing.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static view.milad.com.activity.Backend.await;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import view.milad.com.R;

/** The in-app web page (J14) against the backend stand-in: page, finish check, back, touch rule, menu, watchdogs. */
@RunWith(RobolectricTestRunner.class)
public class WebViewClassTest {
    /**
     * This is a service page: its path holds serv-12 and no pln segment, which is the case where a
     * touch may finish the activity.
     */
    private static final String PAGE = "https://viewkade.example/serv-12";
    /**
     * This is a JUnit rule; its static await is used below to wait until State reads "0".
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs what that
     * posted to the main thread. A null finish leaves the extra null.
     */
    private static WebViewClass open(String url, String finish) {
        Intent intent = new Intent().putExtra("intent_chat", url).putExtra("intent_finish", finish);
        WebViewClass page = Robolectric.buildActivity(WebViewClass.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ShadowWebView web(WebViewClass page) {
        return shadowOf(page.webView);
    }

    /**
     * Calls the activity's touch listener directly with an ACTION_UP, bypassing view dispatch. It
     * then lets 200 ms of delayed tasks run, so a finish caused by the touch is visible to the
     * caller.
     */
    private static void touch(WebViewClass page) {
        shadowOf(page.webView).getOnTouchListener()
                .onTouch(page.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void loadsTheExtrasUrlAndTheFinishCheckSetsState() throws Exception {
        WebViewClass page = open(PAGE, "yes");
        assertEquals(PAGE, web(page).getLastLoadedUrl());
        // Right after opening, both the loading animation and the loading dialog are up, and
        // onPageFinished below must hide both.
        assertEquals(View.VISIBLE, page.loadingGif.getVisibility());
        assertTrue(page.loadingHelper.dialog.isShowing());
        await(() -> page.State.equals("0"));

        WebViewClient client = web(page).getWebViewClient();
        // Calls the installed WebViewClient as the WebView does when the page finishes loading.
        client.onPageFinished(page.webView, PAGE);
        assertEquals(View.GONE, page.loadingGif.getVisibility());
        assertFalse(page.loadingHelper.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40)); // a loaded page: no watchdog acts
        assertFalse(page.errorDialog.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void touchFinishesOnAServicePageUnlessStateOrPlanSaysNo() throws Exception {
        WebViewClass page = open(PAGE, "yes");
        await(() -> page.State.equals("0"));
        // State "1" blocks the finish on touch and "0" allows it. The same activity is reused, so
        // only State changes between the two touches.
        page.State = "1";
        touch(page);
        assertFalse(page.isFinishing());
        page.State = "0";
        touch(page);
        assertTrue(page.isFinishing());

        // Neither a page under a pln path with finish "yes" nor a service page with finish "no"
        // finishes on a touch.
        WebViewClass plan = open("https://viewkade.example/serv-12/pln-3", "yes");
        touch(plan);
        WebViewClass noFlag = open(PAGE, "no");
        touch(noFlag);
        assertFalse(plan.isFinishing() || noFlag.isFinishing());
    }

    @Test
    public void backGoesBackThroughTheHistoryAndLeavesWithNone() {
        WebViewClass page = open(PAGE, null);
        web(page).pushEntryToHistory(PAGE); // pages the WebView visited (loadUrl keeps none under Robolectric)
        web(page).pushEntryToHistory("https://viewkade.example/b");
        // With two history entries, back calls goBack once and lands on PAGE without leaving.
        page.onBackPressed();
        assertEquals(1, web(page).getGoBackInvocations());
        assertEquals(PAGE, page.webView.getUrl());
        assertFalse(page.isFinishing());
        // The second back, made at the first history entry, finishes the activity.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSecondBackWithin3sLeavesEvenWithHistory() {
        WebViewClass page = open(PAGE, null);
        for (String url : new String[] {PAGE, "https://viewkade.example/b", "https://viewkade.example/c"}) {
            web(page).pushEntryToHistory(url);
        }
        page.onBackPressed();
        assertFalse(page.isFinishing());
        // This back comes well within 3 s of the first: goBack is still called, bringing the count
        // to 2, yet the activity finishes although history remains.
        page.onBackPressed();
        assertEquals(2, web(page).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void menuOnlineSupportOpensANewWebPageAndIsHiddenOnAChat() {
        WebViewClass page = open(PAGE, null);
        // The menu button opens a dialog whose support item is visible on an ordinary page.
        page.menuButton.performClick();
        assertTrue(page.menuDialog.isShowing());
        assertEquals(View.VISIBLE, page.supportButton.getVisibility());
        page.supportButton.performClick();
        // Support starts another WebViewClass with the chat URL in intent_chat and dismisses the
        // menu.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewClass.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.goftino.com/c/YOUR_GOFTINO_ID", next.getStringExtra("intent_chat"));
        assertFalse(page.menuDialog.isShowing());

        page.menuDialog.findViewById(R.id.about).performClick();
        assertEquals(Abute.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Once that chat URL itself is open, the menu hides the support item, so the chat cannot
        // open another chat.
        WebViewClass chat = open(next.getStringExtra("intent_chat"), null);
        chat.menuButton.performClick();
        assertEquals(View.GONE, chat.supportButton.getVisibility());
    }

    @Test
    public void anUnloadedPageIsReloadedWithTheErrorDialogAndAnEmptyUrlLeaves() {
        WebViewClass page = open(PAGE, null);
        // After 23 s with no onPageFinished, the error dialog and the loading dialog are both
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        assertTrue(page.errorDialog.isShowing());
        assertTrue(page.loadingHelper.dialog.isShowing());
        // At 12 s later (35 s in), the loading dialog has closed but the activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(page.loadingHelper.dialog.isShowing());
        assertFalse(page.isFinishing());

        // An empty URL, by contrast, finishes the activity within 12 s.
        WebViewClass empty = open("", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aFailedPartOfThePageKeepsItOpenAndAFailedPageLeaves() {
        WebViewClass page = open(PAGE, null);
        WebViewClient client = web(page).getWebViewClient();
        // A failed subresource (isForMainFrame false) leaves the activity open with the loading
        // dialog showing, while a main-frame failure finishes it.
        client.onReceivedError(page.webView, request(false), null);
        assertFalse(page.isFinishing());
        assertTrue(page.loadingHelper.dialog.isShowing());
        client.onReceivedError(page.webView, request(true), null);
        assertTrue(page.isFinishing());
    }

    /**
     * Builds a minimal request in which only the main-frame flag varies; the subresource URL is
     * PAGE + /logo.png.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(mainFrame ? PAGE : PAGE + "/logo.png"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The WebView provider behind FileChooserParams.parseResult is absent under Robolectric: the picked file. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[] {data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void theFileChooserResultGoesToThePage() {
        WebViewClass page = open(PAGE, null);
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> chosen[0] = value;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            // Returns the same Intent that receiveResult names below, so that Robolectric can pair
            // the result with the request started for it.
            public Intent createIntent() { return pick; }
        };
        // onShowFileChooser must claim the request by returning true and start the picker for a
        // result with request code 100.
        assertTrue(web(page).getWebChromeClient().onShowFileChooser(page.webView, callback, params));
        assertEquals(100, shadowOf(page).getNextStartedActivityForResult().requestCode);

        Uri file = Uri.parse("content://files/1");
        // After RESULT_OK with the chosen Uri, the callback must get an array holding that Uri and
        // the page must clear filePathCallback.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen[0][0]);
        assertNull(page.filePathCallback);
    }
}
