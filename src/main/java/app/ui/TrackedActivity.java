package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import view.milad.com.activity.G;

/**
 * Activity base class that stores itself in G.context in both onCreate and onResume, so the field
 * holds whichever instance was created or resumed most recently.
 */
public class TrackedActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G.context = TrackedActivity.this;
    }

    @Override
    public void onResume() {
        super.onResume();
        G.context = TrackedActivity.this;
    }
}
