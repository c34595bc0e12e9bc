/*
 * Runs the sign-up screen, which registers a user by name and mobile number and confirms the
 * number with a code sent by SMS. On start it either forwards to MainActivity, when the stored
 * "chekKey" preference is "1", or wires up the register and verify buttons. Register posts the
 * name, number, current captcha token and typed captcha through requestSmsCode. The reply carries
 * a new captcha token and image, or a "vaz" status that either reveals the code field and starts a
 * once-per-second countdown or fetches a fresh captcha through requestCaptcha. Verify then posts
 * the number, SMS code, token and captcha to a second endpoint and, on "ok", saves the user and
 * opens MainActivity. All three request paths share the token field and the loading dialog, and
 * the response listeners dismiss the dialog in every branch.
 */
package view.milad.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.order.AppContextHolder;
import app.order.UserNumberContext;
import app.order.ErrorToastListener;
import app.order.LoginErrorListener;
import app.order.UserNumberErrorListener;
import app.order.OrderNumberRequest;
import app.order.UserInfoContext;
import app.order.SmsCodeRequest;
import app.order.UserTokenRequest;
import app.ui.AppPreferences;
import app.ui.TrackedActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.pushpole.sdk.PushPole;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import view.milad.com.R;

import network.RequestQueueHolder;
import util.CountdownTask;
import util.UrlBuilder;
import util.WindowStyler;

public class Login extends TrackedActivity {
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView countText;
    public LinearLayout registerButton;
    public LinearLayout verifyButton;
    public LinearLayout verifyLayout;
    /**
     * Modal, non-cancelable spinner shown while a request is in flight; the success listeners
     * below dismiss it on every outcome, so a new response branch must do the same or the screen
     * stays blocked.
     */
    public Dialog loadingDialog;
    public Dialog helpDialog;
    public AppPreferences prefs;
    /**
     * Seconds left on the resend countdown, set to 3*60 = 180 just before a new CountdownTask is
     * scheduled on the timer.
     */
    public int countdown;
    /**
     * Kept so that a second successful send can cancel the previous Timer before starting a new
     * one; otherwise two countdown tasks would run at once.
     */
    public Timer timer;

    /**
     * Captcha token from the server. It stays null until a reply contains a "token" key. While it
     * is null, register sends without asking for captcha text. Once set, it is sent with both the
     * SMS request and the verification request.
     */
    public String token = null;
    public ImageView captchaImage;
    public EditText captchaEdit;
    public LinearLayout captchaLayout;
    /**
     * Recreated on every verify click and handed to both the request and its error listener.
     */
    public AppContextHolder smsContext;
    public TextView timerText;
    /**
     * Obtained from RequestQueueHolder.getInstance, the same holder every request in this activity
     * is added to.
     */
    public RequestQueue requestQueue;

    @Override
    public void onBackPressed() {
        // Stops the queue so pending requests do not deliver to a finished activity, then closes
        // every activity in the task and ends the process with System.exit(0).
        requestQueue.stop();
        finishAffinity();
        System.exit(0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fade animation pair on entry; onPause applies the same pair when leaving.
        this.overridePendingTransition(R.anim.alpha, R.anim.alphab);
        setContentView(R.layout.login);

        PushPole.initialize(this, false);
        requestQueue = RequestQueueHolder.getInstance(this);
        countText = this.findViewById(R.id.textmojadad);
        //progress_Dialog
        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.diyalog_loading);
        WindowStyler.applyStyle(Color.TRANSPARENT, loadingDialog.getWindow());
        // Not cancelable, so the back key cannot hide the spinner while a request is pending.
        loadingDialog.setCancelable(false);

        //diyalog_towzih
        helpDialog = new Dialog(this, R.style.myDialog);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(R.layout.diyalog_towzih);
        WindowStyler.applyStyle(Color.TRANSPARENT, helpDialog.getWindow());
        LinearLayout continueButton = helpDialog.findViewById(R.id.btn_ok_towzih);
        continueButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpDialog.dismiss();
            }
        });

        //ophen_towzih
        TextView open_towzih = this.findViewById(R.id.text_login_towzih);
        open_towzih.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpDialog.show();
            }
        });
        // View Init
        prefs = new AppPreferences(this);
        nameEdit = this.findViewById(R.id.edt_name_login);
        phoneEdit = this.findViewById(R.id.edt_phon_login);
        codeEdit = this.findViewById(R.id.edt_verify_login);
        registerButton = this.findViewById(R.id.btn_sabt_login);
        verifyButton = this.findViewById(R.id.btn_verify_login);
        verifyLayout = this.findViewById(R.id.linyer_verify_login);
        // Captcha Init
        timerText = this.findViewById(R.id.timer);
        captchaEdit = this.findViewById(R.id.chaptcha_code);
        captchaLayout = findViewById(R.id.captcha_laout);
        ImageView refreshCaptcha = findViewById(R.id.refresh_chaptcha);
        // Refreshing shows the spinner before requestCaptcha. If that method rejects the name or
        // number, it dismisses the spinner itself and returns without sending. The old captcha
        // text is cleared because it no longer matches the new image.
        refreshCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                requestCaptcha();
                captchaEdit.setText("");

            }
        });
        // Tapping the captcha image itself does the same as the refresh icon.
        captchaImage = findViewById(R.id.chaptcha_img);
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                requestCaptcha();
                captchaEdit.setText("");

            }
        });
        // Decides the start path from the stored flag, which defaults to "" when the key is
        // absent.
        String cheklogin = prefs.prefs.getString("chekKey", "");
        // "1" means a user is already registered: go straight to MainActivity and finish so back
        // does not return here.
        if (cheklogin.equals("1")) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            this.startActivity(mainIntent);
            this.finish();
        } else if (cheklogin.equals("")) {
            registerButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = nameEdit.getText().toString();
                    String phone = phoneEdit.getText().toString();
                    String captcha = captchaEdit.getText().toString();

                    // Holds the field to focus. Only the branches that fall through to the end
                    // assign it, so it is non-null there; the phone-format and send branches
                    // return early.
                    EditText editText = null;
                    if (TextUtils.isEmpty(name)) {
                        nameEdit.setError("لطفا نام خود را وارد کنید");
                        editText = nameEdit;
                    } else if (TextUtils.isEmpty(phone)) {
                        phoneEdit.setError("لطفا شماره خود را وارد کنید");
                        editText = phoneEdit;
                    } else if (!phone.matches("(\\+98|0)(\\+0|0)?9\\d{9}")) {
                        phoneEdit.setError("شماره موبایل نامعتبر است");
                        phoneEdit.requestFocus();
                        Toast.makeText(Login.this,
                                "شماره را به صورت صحیح و بدون +98 وارد کنید مثال(09123456789)",
                                Toast.LENGTH_LONG).show();
                        return;
                    } else if (token == null || !TextUtils.isEmpty(captcha)) {
                        requestSmsCode();
                        return;
                    } else {
                        captchaEdit.setError("کد امنیتی را وارد کنید");
                        editText = captchaEdit;
                    }

                    editText.requestFocus();
                }
            });

            /*
             * SMS Verification
             */
            verifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String phone = phoneEdit.getText().toString();
                    String code = codeEdit.getText().toString();
                    String captcha = captchaEdit.getText().toString();

                    // An empty code is rejected locally; anything else goes to the server as
                    // typed.
                    if (TextUtils.isEmpty(code)) {
                        codeEdit.setError("لطفا کد را وارد کنید");
                        codeEdit.requestFocus();
                    } else {
                        smsContext = new AppContextHolder(Login.this);
                        // Reads the token at click time, so it is the one from the most recent
                        // captcha reply.
                        String token = Login.this.token;

                        Response.Listener responseListener = new Response.Listener() {
                            /*
                             * SMS Verification Listener
                             */
                            @Override
                            public void onResponse(Object response) {
                                String result = (String) response;
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A missing "vaz" or a malformed body throws JSONException,
                                    // which is printed and closes the loading dialog.
                                    String vaz = jsonObject.getString("vaz");
                                    // Only "ok" finishes registration. The user is saved with the
                                    // current field values and this activity finishes after
                                    // MainActivity is started.
                                    if (vaz.equals("ok")) {
                                        Toast.makeText(Login.this,
                                                "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                                        Intent loginIntent = new Intent(Login.this,
                                                MainActivity.class);
                                        Login.this.startActivity(loginIntent);
                                        String phone = phoneEdit.getText().toString();
                                        String name = nameEdit.getText().toString();
                                        prefs.saveUser(phone, name, true);
                                        loadingDialog.dismiss();
                                        Login.this.finish();
                                    } else if (vaz.equals("codeErr")) {
                                        Toast.makeText(Login.this,
                                                "کد امنیتی معتبر نیست!", Toast.LENGTH_SHORT).show();
                                        loadingDialog.dismiss();
                                        Login.this.requestCaptcha();
                                        captchaEdit.setText("");
                                    }else if( vaz.equals("no") ){
                                        Toast.makeText(Login.this,
                                                "کد وارد شده اشتباه است",
                                                Toast.LENGTH_SHORT).show();
                                        loadingDialog.dismiss();
                                    }else {
                                        Toast.makeText(Login.this,
                                                "کد وارد شده اشتباه است",
                                                Toast.LENGTH_SHORT).show();
                                        loadingDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    loadingDialog.dismiss();
                                }
                            }
                        };

                        ErrorToastListener errorListener = new ErrorToastListener(smsContext);

                        // The endpoint, ending in "auth=", is passed to UrlBuilder, which produces
                        // the final URL used for the request.
                        String smsVerificationUrl = UrlBuilder.build(new StringBuilder
                                ("https://api.example/service_v2/login/codesmsverify_myket.php?auth="));
                        Request smsVerificationRequest = new SmsCodeRequest(smsContext
                                , Request.Method.POST, smsVerificationUrl, responseListener, errorListener, phone
                                , code, token, captcha);
                        // Volley retry policy: 10 s initial timeout, up to 2 retries, multiplier
                        // 2, so the timeout grows 10 s, then 30 s, then 90 s across three
                        // attempts.
                        smsVerificationRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                        RequestQueueHolder.getInstance(smsContext.context).add(smsVerificationRequest);

                        // Shown after queuing. Volley delivers responses on the main thread, so
                        // the response cannot be handled before this line runs.
                        loadingDialog.show();
                    }
                }
            });

        }
    }

    /**
     * Captcha Request
     */
    public void requestCaptcha() {
        // Repeats the register checks so that a refresh tapped with a bad name or number dismisses
        // the spinner and sends nothing.
        String phone = phoneEdit.getText().toString();
        String name = nameEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            nameEdit.setError("لطفا نام خود را وارد کنید");
            nameEdit.requestFocus();
            loadingDialog.dismiss();
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            phoneEdit.setError("لطفا شماره خود را وارد کنید");
            phoneEdit.requestFocus();
            loadingDialog.dismiss();
            return;
        }

        if (!phone.matches("(\\+98|0)(\\+0|0)?9\\d{9}")) {
            phoneEdit.setError("شماره موبایل نامعتبر است");
            phoneEdit.requestFocus();

            Toast.makeText(Login.this,
                    "شماره را به صورت صحیح و بدون +98 وارد کنید مثال(09123456789)",
                    Toast.LENGTH_LONG).show();
            loadingDialog.dismiss();
            return;
        }
        // Posts only the number to the same endpoint requestSmsCode uses, and expects a reply
        // holding a new "token" and a Base64 "image".
        UserNumberContext numberContext = new UserNumberContext(this);
        Response.Listener listener
                = new Response.Listener() {
            /*
             * Request Captcha Listener
             */
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject((String) response);
                    // Replaces the stored token, so the next SMS or verify request carries the
                    // token matching the image now shown.
                    Login.this.token = jsonObject.getString("token");
                    String image = jsonObject.getString("image");
                    // decodeByteArray returns null for bytes that are not an image, and
                    // setImageBitmap(null) clears the view.
                    byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory
                            .decodeByteArray(decodedString, 0, decodedString.length);
                    captchaImage.setImageBitmap(decodedByte);

                    loadingDialog.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    // A reply without "token" or "image" also lands here, leaving the previous
                    // token and image in place.
                    Toast.makeText(Login.this, "مجدد امتحان کنید", Toast.LENGTH_SHORT).show();
                }
            }
        };

        UserNumberErrorListener errorListener = new UserNumberErrorListener(numberContext);
        String url = UrlBuilder.build(new StringBuilder
                ("https://api.example/service_v2/login/register_login_chapcha_myket.php?auth="));
        OrderNumberRequest request = new OrderNumberRequest(
                numberContext, Request.Method.POST, url, listener, errorListener, phone);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        // The request is added to the queue from the same RequestQueueHolder as the rest of the
        // activity.
        RequestQueueHolder.getInstance(numberContext.context).add(request);

    }

    /**
     * Request SMS Code
     */
    private void requestSmsCode() {
        // Called only from register after validation. Every value, including the possibly null
        // token, is captured now and sent as it stands.
        String phone = phoneEdit.getText().toString();
        String name = nameEdit.getText().toString();
        String captcha = captchaEdit.getText().toString();
        UserInfoContext infoContext = new UserInfoContext(this);
        String token = Login.this.token;

        Response.Listener responseListener =
                new Response.Listener() {
                    /*
                     * Request SMS Code Listener
                     */
                    @Override
                    public void onResponse(Object response) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) response);
                            // A reply containing "token" means the server wants a captcha. The
                            // captcha layout is revealed and the image loaded, and the user must
                            // fill it in and press register again.
                            if (jsonObject.has("token")) {
                                jsonObject.getString("token");
                                captchaLayout.setVisibility(View.VISIBLE);
                                countText.setText("ارسال کد یکبار مصرف");

                                Login.this.token = jsonObject.getString("token");
                                String image = jsonObject.getString("image");
                                byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                                Bitmap decodedByte = BitmapFactory.
                                        decodeByteArray(decodedString, 0,
                                                decodedString.length);
                                captchaImage.setImageBitmap(decodedByte);

                                loadingDialog.dismiss();

                            } else {
                                String vaz = jsonObject.getString("vaz");
                                // "ok" means the SMS was sent. The register button is hidden and
                                // the code field and verify button shown, so from here the flow
                                // continues through verify.
                                if (vaz.equals("ok")) {
                                    verifyLayout.setVisibility(View.VISIBLE);
                                    registerButton.setVisibility(View.INVISIBLE);
                                    verifyButton.setVisibility(View.VISIBLE);
                                    Toast.makeText(Login.this, "کد ارسال شد",
                                            Toast.LENGTH_SHORT).show();
                                    // 3*60 = 180 seconds. The task is scheduled with delay 0 and
                                    // period 1000 ms, so it first runs immediately and then once a
                                    // second on the Timer's background thread.
                                    countdown = 3*60;
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    timer = new Timer();
                                    timer.schedule(new CountdownTask(Login.this), 0, 1000);
                                    loadingDialog.dismiss();
                                    // Returning here skips clearing the captcha at the end of this
                                    // block, so the typed captcha is kept and later sent with the
                                    // verification request.
                                    return;

                                } else if (vaz.equals("blok")) {
                                    Toast.makeText(Login.this,
                                            "این شماره به دلیل رعایت نکردن قوانین برنامه مسدود میباشد",
                                            Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                    requestCaptcha();
                                } else if (vaz.equals("codeErr")) {
                                    Toast.makeText(Login.this,
                                            "کد امنیتی معتبر نیست!", Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                    Login.this.requestCaptcha();
                                } else if (vaz.equals("toomuch")) {
                                    Toast.makeText(Login.this,
                                            "شما بیش از اندازه درخواست ورود کرده اید.به پشتیبان 09120000000 در واتساپ پیام دهید",
                                            Toast.LENGTH_LONG).show();
                                    loadingDialog.dismiss();
                                    Login.this.requestCaptcha();
                                } else if (vaz.equals("mist")) {
                                    Toast.makeText(Login.this,
                                            "شماره را به صورت صحیح و بدون +98 وارد کنید مثال(09123456789)",
                                            Toast.LENGTH_LONG).show();
                                    loadingDialog.dismiss();
                                    Login.this.requestCaptcha();
                                } else {
                                    Toast.makeText(Login.this,
                                            "خطا در اتصال به سرور،لطفا چند دقیقه بعد امتحان کنید",
                                            Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                    Login.this.requestCaptcha();
                                }

                                // Reached only by the non-"ok" status branches; the old text would
                                // not match the freshly requested image.
                                captchaEdit.setText("");

                            }
                        } catch (JSONException e) {
                            // A malformed reply is treated like a server error and a new captcha
                            // is fetched.
                            Toast.makeText(Login.this,
                                    "خطا در اتصال به سرور،لطفا چند دقیقه بعد امتحان کنید",
                                    Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                            Login.this.requestCaptcha();
                            captchaEdit.setText("");
                            e.printStackTrace();
                        }
                    }
                };

        LoginErrorListener errorListener = new LoginErrorListener(infoContext);
        String url = UrlBuilder.build(new StringBuilder
                ("https://api.example/service_v2/login/register_login_chapcha_myket.php?auth="));
        // Uses the same endpoint as requestCaptcha but also sends the name, token and captcha. The
        // reply shape (token or vaz) tells the listener which case occurred.
        Request request = new UserTokenRequest(infoContext, Request.Method.POST, url, responseListener
                , errorListener, phone, name, token, captcha);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueueHolder.getInstance(infoContext.context).add(request);

        // The spinner stays up until one of the listener branches above dismisses it.
        loadingDialog.show();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reapplies the fade pair so leaving this screen uses the same transition as entering it.
        this.overridePendingTransition(R.anim.alpha, R.anim.alphab);
    }
}
