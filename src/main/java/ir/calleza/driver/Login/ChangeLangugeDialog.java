/*
 * Shows the languages as a list in a dialog over the given activity and reacts when one is picked.
 * Picking the current language only closes the dialog. Any other choice is saved through
 * ChangeLanguagePresenter, and then the activity is recreated.
 */
package ir.calleza.driver.Login;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.calleza.driver.application.App;
import ir.calleza.driver.databinding.ChangeLangugeDialogBinding;
import ir.calleza.driver.interfaces.ChangeLanguageInterface;
import ir.calleza.driver.setting.ChangeLanguage.ChangeLanguageAdapter;
import ir.calleza.driver.setting.ChangeLanguage.ChangeLanguagePresenter;

/**
 * Language list for the login screen. A tap saves the language at once and rebuilds the owner
 * activity, whose attachBaseContext then applies it.
 */
public class ChangeLangugeDialog extends AppCompatDialog implements ChangeLanguageInterface {

    private final Activity activity;

    public ChangeLangugeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Clears the window's default background so only the layout's own background shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ChangeLangugeDialogBinding binding = ChangeLangugeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cldList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives this dialog as its ChangeLanguageInterface, the route by which a
        // pick reaches onLanguageChanged.
        binding.cldList.setAdapter(new ChangeLanguageAdapter(activity, this));
    }

    @Override
    public void onLanguageChanged(String language) {
        dismiss();
        if (language.equals(UserSession.getLanguage()))
            return;
        // Saved before recreate so the rebuilt activity reads the new language.
        new ChangeLanguagePresenter(App.getInstance().getApiService(), App.getInstance().GetAppInfo())
                .changeLanguage(language, activity);
        activity.recreate();
    }
}
