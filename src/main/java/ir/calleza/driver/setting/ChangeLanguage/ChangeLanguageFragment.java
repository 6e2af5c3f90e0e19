/*
 * Builds the language screen inside a DrawerActivity. Dagger injection in onAttach supplies the
 * presenter. onViewCreated seeds selectedLanguage from the stored language, gives the adapter this
 * fragment as its callback, and wires the confirm button. Row taps only update selectedLanguage.
 * Confirm either pops back when nothing changed, or has the presenter save the new language and
 * then starts MainActivity in a fresh task.
 */
package ir.calleza.driver.setting.ChangeLanguage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.application.App;
import ir.calleza.driver.databinding.ChangeLanguageBinding;
import ir.calleza.driver.interfaces.ChangeLanguageInterface;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.utils.SimpleFragment;

import javax.inject.Inject;

/**
 * Lists the languages with the stored one selected. Confirm saves the selection and restarts the
 * main screen, so every screen is built again in the new language.
 */
public class ChangeLanguageFragment extends SimpleFragment implements ChangeLanguageInterface {

    @Inject
    UserSession appInfo;
    @Inject
    ApiService apiService;
    @Inject
    ChangeLanguagePresenter changeLanguagePresenter;

    private DrawerActivity parentActivity;
    private ChangeLanguageBinding binding;
    /**
     * The pending choice: it starts as the stored language, changes with each row tap, and is read
     * only by confirm.
     */
    private String selectedLanguage;

    public ChangeLanguageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host is a DrawerActivity.
        parentActivity = (DrawerActivity) activity;
        // Must run before the view is built, because the confirm click uses the injected
        // presenter.
        DaggerChangeLanguageComponent.builder()
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectEditInfoFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ChangeLanguageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedLanguage = UserSession.getLanguage();
        binding.clLanguageList.setLayoutManager(new LinearLayoutManager(getParentActivity()));
        binding.clLanguageList.setAdapter(new ChangeLanguageAdapter(getParentActivity(), this));
        binding.clConfirmBtn.setOnClickListener(v -> {
            // Nothing to do when the stored language is picked again.
            if (selectedLanguage.equals(UserSession.getLanguage())) {
                onBackPressed();
                return;
            }
            // Saving and switching the locale come before the restart, so the new activities are
            // created in the new language.
            changeLanguagePresenter.changeLanguage(selectedLanguage, getParentActivity());
            Intent intent = new Intent(getParentActivity(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes the current task's activities, this DrawerActivity
            // included, so MainActivity starts as the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    // ChangeLanguageInterface: a row was tapped; it is applied only on confirm.
    @Override
    public void onLanguageChanged(String language) {
        selectedLanguage = language;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Removes this fragment's entry from the host's back stack; any exception is only
            // logged.
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("ChangeLanguage", "Exception popBackStack ==> " + e.getMessage());
        }
    }

    public DrawerActivity getParentActivity() {
        // parentActivity is set in onAttach; before that, getActivity() is cast instead, and it is
        // null while the fragment is not attached.
        return parentActivity == null ? (DrawerActivity) getActivity() : parentActivity;
    }
}
