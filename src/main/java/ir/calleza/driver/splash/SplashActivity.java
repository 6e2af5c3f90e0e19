/*
 * Full-screen entry screen with two paths. The registration button hands a fixed web address to
 * App.StartWebview. Tapping either the entry text or the entry image calls enter(), which opens
 * LoginActivity and closes this screen.
 */
package ir.calleza.driver.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

public class SplashActivity extends AppCompatActivity {

    AppCompatButton onlineREG;
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    AppCompatTextView enterTXT;
    AppCompatImageView enterIMG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Opens the app-private "userData" preferences file and an editor on it.
        spref = getSharedPreferences("userData", MODE_PRIVATE);
        editor = spref.edit();

        enterTXT = findViewById(R.id.enterTXT);
        enterIMG = findViewById(R.id.enterIMG);
        onlineREG = findViewById(R.id.onlineREG);
        onlineREG.setOnClickListener(view -> {
            String fullUrl = "https://driver-portal.example/%D9%81%D8%B1%D9%85-%D8%AB%D8%A8%D8%AA-%D9%86%D8%A7%D9%85-%D8%B1%D8%A7%D9%86%D9%86%D8%AF%D9%87/?preview=true#gf_1";
            App.StartWebview(true, fullUrl);
        });
        // The text and the image run the same action, so either one works as the entry control.
        enterTXT.setOnClickListener(view -> {
            enter();
        });

        enterIMG.setOnClickListener(view -> {
            enter();
        });
    }


    /**
     * Calling finish() after startActivity takes the splash off the back stack, so pressing back
     * on the login screen does not return here.
     */
    private void enter() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


}
