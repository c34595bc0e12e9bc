/*
 * Application subclass that saves the application context in a static field and offers a helper
 * that returns a random nine-digit number.
 */
package view.milad.com.activity;

import android.app.Application;
import android.content.Context;

import java.util.Random;

public class G extends Application {

    public static Context context;


    public static int randomNumber() {
        Random r = new Random();
        int low = 100000000;
        int high = 1000000000;
        // nextInt(900000000) gives 0 to 899999999, and adding 100000000 gives 100000000 to
        // 999999999, always nine digits.
        int result = r.nextInt(high-low) + low;
        return result;
    }


    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so the field is set as soon as the application starts
        // up.
        context = getApplicationContext();
        super.onCreate();
    }


}
