/*
 * Hosts one screen picked by the "replaced_fragment" intent extra in R.id.content_frame, and lets
 * its fragments open settings sub-screens through public methods that push onto the back stack.
 * onCreate registers the activity as the ModelInterface new-travel listener and onDestroy clears
 * it. callbackFunction finishes the activity at once when it is resumed, or else leaves
 * clear_stack_when_open set so onResume finishes it. A back press with entries on the stack goes
 * to the top fragment's own onBackPressed when that entry's name is in out_of_stack_fragments. The
 * display locale is rebuilt from the UserSession language before onCreate runs.
 */
package ir.calleza.driver.Drawer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import ir.calleza.driver.Finance.FinanceListFragment;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.ParentScheduledTravels.ParentScheduledTravel;
import ir.calleza.driver.R;
import ir.calleza.driver.messagebox.MessageBoxFragment;
import ir.calleza.driver.setting.AccountInfo.AccountInfoFragment;
import ir.calleza.driver.setting.CarInfo.CarInfoFragment;
import ir.calleza.driver.setting.ChangeLanguage.ChangeLanguageFragment;
import ir.calleza.driver.setting.ChangePass.ChangePassFragment;
import ir.calleza.driver.setting.MyBank.MyBankFragment;
import ir.calleza.driver.setting.PersonalInfo.PersonalInfoFragment;
import ir.calleza.driver.setting.SystemSettings.SettingsFragment;
import ir.calleza.driver.transaction.TransactionListFragment;
import ir.calleza.driver.travrellist.TravelListFragment;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.MyContextWrapper;
import ir.calleza.driver.utils.SimpleFragment;

import java.util.List;
import java.util.Locale;

public class DrawerActivity extends AppCompatActivity implements ModelInterface.New_Travel_listener_callback {

    public GravityHelper gravityHelper;
    public boolean isRtl;
    /**
     * Back-stack entry names whose fragment handles back presses itself; onBackPressed casts the
     * fragment found under a matching top entry to SimpleFragment, and removeAllFragments checks
     * the same list.
     */
    String[] out_of_stack_fragments = {"change_language", "CarInfoFragment",
            "PersonalInfoFragment", "change_pass", "AccountInfoFragment", "transactionlist_fragment",
            "finance_listfragment", "my_bank", "passenger_invite", "driver_invite",
            "travel_list_item", "show_passenger_invite_fragment", "show_driver_invite_fragment",
            "message_list_item", "new_travel_info_fragment", "accepted_travel_info_fragment",
            "reserve_travel_list_item"};
    /**
     * Last fragment passed to setDrawerItemFragment, whether or not it went on the back stack.
     */
    private Fragment current_frgment;
    String current_frgment_name;
    /**
     * Set by callbackFunction while the activity is paused so the finish happens in the next
     * onResume.
     */
    private boolean clear_stack_when_open = false;
    private boolean is_on_paused = false;
    /**
     * Extra values that clear the back stack in onCreate; each of the seven also appears as a case
     * in the switch there.
     */
    String[] no_stack_fragment = {"reserve_travel_list_item", "travel_list_item", "transaction_list",
            "finance_list", "required_setting", "my_bank", "message_list_item"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without the extra there is no screen to show, so the activity closes before registering
        // the listener or setting a layout.
        if (!getIntent().hasExtra("replaced_fragment")) {
            finish();
            return;
        }
        // Matching here ignores case while the switch below does not, so a differently cased value
        // clears the stack but shows no fragment.
        for (String aStr : no_stack_fragment
        ) {
            if (getIntent().getStringExtra("replaced_fragment").equalsIgnoreCase(aStr)) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the chosen screen
                // starts as the root.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
        }
        // Paired with the null registration in onDestroy so the model stops calling a destroyed
        // activity.
        ModelInterface.getInstance().OnNewTravelListenerCallBack(this);
        setContentView(R.layout.drawer_fragment_layout);
        AndroidUtilities.checkDisplaySize(this);
        ButterKnife.bind(this);
        gravityHelper = new GravityHelper();
        isRtl = AndroidUtilities.isRTL();
        current_frgment_name = getIntent().getStringExtra("replaced_fragment");
        // On API 21 and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor
        // to take effect, and the translucent flags are cleared so the colour shows.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_1));
        }
        // Each root screen is committed without a back-stack entry; some tags differ from the
        // extra, for example "transaction_list" is tagged "transactionlist_fragment". An unmatched
        // value leaves the container empty.
        switch (current_frgment_name) {
            case "travel_list_item":
                setDrawerItemFragment(new TravelListFragment(), "travel_list_item", false, null);
                break;
            case "transaction_list":
                setDrawerItemFragment(new TransactionListFragment(), "transactionlist_fragment",
                        false, null);
                break;
            case "finance_list":
                setDrawerItemFragment(new FinanceListFragment(), "finance_listfragment",
                        false, null);
                break;
            case "required_setting":
                setDrawerItemFragment(new SettingsFragment(), "required_setting", false, null);
                break;
            case "my_bank":
                setDrawerItemFragment(new MyBankFragment(), "my_bank", false, null);
                break;
            case "message_list_item":
                setDrawerItemFragment(new MessageBoxFragment(), "message_list_item", false, null);
                break;
            case "reserve_travel_list_item":
                setDrawerItemFragment(new ParentScheduledTravel(), "reserve_travel_list_item",
                        false, null);
                break;
        }
        changeGravity();
    }

    private void changeGravity() {
    }

    /**
     * Sub-screens are added to the back stack under a tag listed in out_of_stack_fragments, so a
     * back press goes to the fragment itself.
     */
    public void changePassFragment() {
        setDrawerItemFragment(new ChangePassFragment(), "change_pass", true, null);
    }

    public void changeAccountInfoFragment() {
        setDrawerItemFragment(new AccountInfoFragment(), "AccountInfoFragment", true, null);
    }

    public void changeCarInfoFragment() {
        setDrawerItemFragment(new CarInfoFragment(), "CarInfoFragment", true, null);
    }

    public void changePersonalInfoFragment() {
        setDrawerItemFragment(new PersonalInfoFragment(), "PersonalInfoFragment", true, null);
    }

    /**
     * Shows fragment in the content frame with slide animations given in the order enter, exit,
     * pop enter, pop exit. When addToBackStack is true the entry is named fragmentTag, the name
     * getCurrentFragment later looks up as the fragment tag.
     */
    public void setDrawerItemFragment(Fragment fragment, String fragmentTag, boolean
            addToBackStack, Bundle args) {
        current_frgment = fragment;
        if (args != null)
            fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
                R.anim.enter_from_right, R.anim.exit_to_left);
        // Travel-info screens are added over the current fragment so it stays underneath; every
        // other tag replaces it. Only "travel_info" is compared ignoring case.
        if (fragmentTag.equalsIgnoreCase("travel_info") || fragmentTag.equals("new_travel_info_fragment")
                || fragmentTag.equals("accepted_travel_info_fragment"))
            transaction.add(R.id.content_frame, fragment, fragmentTag);
        else
            transaction.replace(R.id.content_frame, fragment, fragmentTag);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        // commit runs asynchronously and throws IllegalStateException if called after the activity
        // state is saved.
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_on_paused = false;
        // Completes a finish that callbackFunction deferred while the activity was paused.
        if (clear_stack_when_open) {
            clear_stack_when_open = false;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With no entries the default handling runs; otherwise the press is handled only through a
        // matching top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // If the top entry's name is in none of the list slots, the press is consumed with no
            // action.
            for (int i = 0; i < out_of_stack_fragments.length; i++) {
                if (getSupportFragmentManager().getBackStackEntryAt
                        (getSupportFragmentManager().getBackStackEntryCount() - 1)
                        .getName().equals(out_of_stack_fragments[i])) {
                    ((SimpleFragment) getCurrentFragment()).onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ModelInterface.getInstance().OnNewTravelListenerCallBack(null);
    }

    @Override
    protected void onPause() {
        is_on_paused = true;
        super.onPause();
    }

    /**
     * Precondition: the back stack has at least one entry. Returns null when no fragment carries
     * the top entry's name as its tag.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment;
    }

    // ModelInterface.New_Travel_listener_callback
    @Override
    public void callbackFunction() {
        // The flag is set first, so a call that arrives while paused leaves it true for onResume.
        clear_stack_when_open = true;
        if (!is_on_paused) { // app still in front; otherwise finish on next resume
            clear_stack_when_open = false;
            finish();
        }
    }

    public void showChangeLanguageFragment() {
        setDrawerItemFragment(new ChangeLanguageFragment(), "change_language", true, null);
    }

    @Override
    protected void attachBaseContext(Context base_context) {
        // The language string is split by position, for example "en_US" gives language "en" (chars
        // 0 to 1) and country "US" (from index 3). A string shorter than three characters throws.
        super.attachBaseContext(MyContextWrapper.wrap(base_context, new Locale(
                UserSession.getLanguage().substring(0, 2),
                UserSession.getLanguage().substring(3))));
    }

    /**
     * When the top entry is a new or accepted travel-info screen, it is popped and
     * ModelInterface.callParentFragment is called. The list names are distinct, so this happens at
     * most once. Every fragment is then removed, and a true flagState closes the activity through
     * callbackFunction.
     */
    public void removeAllFragments(boolean flagState) {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            for (int i = 0; i < out_of_stack_fragments.length; i++) {
                if (getSupportFragmentManager().getBackStackEntryAt
                        (getSupportFragmentManager().getBackStackEntryCount() - 1)
                        .getName().equals(out_of_stack_fragments[i])) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment.getTag().equals("new_travel_info_fragment") || fragment.getTag().equals("accepted_travel_info_fragment")){
                        getSupportFragmentManager().popBackStack();
                        ModelInterface.getInstance().callParentFragment();

                    }
                }
            }
        }

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            // Each removal is committed as its own transaction.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        if (flagState)
            callbackFunction();
    }

    /**
     * Scans every back-stack entry for a name equal to fragmentTag. An exception, such as from an
     * entry without a name, is logged, and whatever was found before it is returned.
     */
    public boolean checkFragmentExist(String fragmentTag) {
        boolean is_exist = false;
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
                    if (stackEntry != null && getSupportFragmentManager().getBackStackEntryAt(i).getName().equals(fragmentTag))
                        is_exist = true;
                }
            }
        } catch (Exception e) {
            Log.e("salah","Exception7 ==> "+e.getMessage());
        }
        return is_exist;
    }
}
