/*
 * Shows a support screen where the driver can dial support, chat on WhatsApp, open a help page in
 * the app's web view, or close the screen. openWhatsAppChat builds a WhatsApp send link from the
 * phone number and a URL-encoded greeting, then restricts the intent to the WhatsApp package. When
 * nothing resolves, it shows a toast and falls back to makePhoneCall. makePhoneCall likewise opens
 * the dialer only if some app can handle it.
 */
package ir.calleza.driver.Support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import java.net.URLEncoder;

public class SupportActivity extends AppCompatActivity {
    AppCompatImageView call_support,faq;
    AppCompatImageView support_back;
    AppCompatImageView whatsapp_support;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        call_support=findViewById(R.id.call_support);
        support_back=findViewById(R.id.support_back);
        faq=findViewById(R.id.faq);
        whatsapp_support=findViewById(R.id.whatsapp_support);


        // ACTION_DIAL only fills the number into the dialer without placing the call, so no call
        // permission is needed.
        call_support.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" +"02100000000"));
            startActivity(intent);
        });
        // The chat takes the number as bare digits, while the fallback inside openWhatsAppChat
        // dials the plus-prefixed form.
        whatsapp_support.setOnClickListener(v -> openWhatsAppChat("989000000000","سلام"));
        faq.setOnClickListener(v -> {
           App.StartWebview(true,"https://driver-help.example/common-questions-of-the-driver/?preview=true");
        });
        support_back.setOnClickListener(v -> finish());

    }

    public void openWhatsAppChat(String phoneNumber, String message) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Encoding as UTF-8 keeps the non-ASCII greeting intact in the query string.
            String url = "https://api.whatsapp.com/send?phone="+ phoneNumber +"&text=" + URLEncoder.encode(message, "UTF-8");

            // Restricting the package makes resolveActivity return null when WhatsApp is missing,
            // instead of letting a browser take the link.
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));

            if (intent.resolveActivity(packageManager) != null) {

                startActivity(intent);
            } else{
                Toast.makeText(this,"واتس اپ بر روی گوشی شما نصب نشده است",Toast.LENGTH_LONG).show();
                makePhoneCall("+989000000000");
            }
        } catch (Exception e) {
            // Failures here are only logged, and the user sees no message.
            e.printStackTrace();
            Log.e("SupportActivity", "sendMessageToWhatsApp: Exception ===> "+e.getMessage() );
        }
    }

    public void makePhoneCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        // Check if there is an app to handle the call intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "قادر به تماس نیست",
                    Toast.LENGTH_LONG).show();
        }
    }

}
