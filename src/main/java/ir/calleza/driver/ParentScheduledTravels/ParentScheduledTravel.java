/*
 * Shows scheduled travels in a two-tab pager inside the drawer activity, with new travels in the
 * first tab and accepted ones in the second. The layout is inflated in onCreateView, then bound
 * and wired in onActivityCreated, which sets the action bar title, makes the drawer icon run the
 * activity's back handling, and builds the adapter and custom tab views. The fragment listens on
 * the default EventBus from onStart until onDestroy. An "update_scheduled_travel_number" event
 * writes the count into the first tab's label, the adapter's list and the app-wide info. On
 * destroy it also resets the action bar through ModelInterface.
 */
package ir.calleza.driver.ParentScheduledTravels;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedTravelFragment;
import ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel.NewTravelFragment;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.EcabResource;
import ir.calleza.driver.utils.SimpleFragment;
import ir.calleza.driver.utils.UiEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentScheduledTravel extends SimpleFragment {

    private DrawerActivity parent_activity;
    private View view;
    private Unbinder unbinder;
    private ViewPagerAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    @BindView(R.id.ab_drawer_icon)
    AppCompatImageView ab_drawer_icon;
    @BindView(R.id.ab_title)
    BoldTextView ab_title;

    public ParentScheduledTravel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.parent_scheduled_travels_layout, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here rather than in onCreateView, so view must already be inflated; the
        // Unbinder is kept so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, view);

        ab_title.setText(AndroidUtilities.getString(R.string.reserve_list_view_title));
        ab_drawer_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentActivity().onBackPressed();
            }
        });

        tabLayout = view.findViewById(R.id.parent_fragment_tabLayout);
        // A selected tab's label turns textDark and an unselected one turns text; tabs without a
        // custom view are left alone.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((BoldTextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((BoldTextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager = view.findViewById(R.id.parent_fragment_viewPager);
        setViewPagerAdapter();
    }

    /**
     * Order matters: setupWithViewPager builds the tabs from the adapter, so custom views can only
     * be attached afterwards, and getTabAt(0) and getTabAt(1) rely on exactly the two fragments
     * added here.
     */
    private void setViewPagerAdapter() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new NewTravelFragment(), AndroidUtilities.getString(R.string.reserve_new_tab));
        adapter.addFragment(new AcceptedTravelFragment(), AndroidUtilities.getString(R.string.reserve_accepted_tab));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The first tab's label is colored dark up front, matching what onTabSelected applies to a
        // selected tab.
        View rootView = getLayoutInflater().inflate(R.layout.tab_item, null);
        ((BoldTextView) rootView.findViewById(android.R.id.text1)).setTextColor(EcabResource.Color.TEXT_DARK_COLOR);
        tabLayout.getTabAt(0).setCustomView(rootView);
        tabLayout.getTabAt(1).setCustomView(getLayoutInflater().inflate(R.layout.tab_item, null));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a DrawerActivity.
        parent_activity = (DrawerActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop means events are still delivered while the
        // fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        ModelInterface.getInstance().OnParentFragmentResetActionBar(null);
    }

    public DrawerActivity getParentActivity() {
        // Falls back to getActivity() when onAttach has not stored an activity.
        return (DrawerActivity) (parent_activity == null ? getActivity() : parent_activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUiEvents(UiEvents eventBus) {
        // The number is turned into text with + "", so 3 becomes "3". That text replaces the first
        // tab's label and entry 0 of the adapter's list. The count is also stored in the app info
        // so that it outlives this fragment.
        switch (eventBus.eventName) {
            case "update_scheduled_travel_number":
                if (tabLayout != null)
                    ((BoldTextView) tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1)).setText(eventBus.number + "");
                if (adapter != null) {
                    adapter.getList().set(0, eventBus.number + "");
                }
                App.getInstance().GetAppInfo().setScheduledTravelNumbers(eventBus.number);
                break;
        }
    }
}
