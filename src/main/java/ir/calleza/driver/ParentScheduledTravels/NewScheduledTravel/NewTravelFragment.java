/*
 * Displays a paged list of travel entries in a RecyclerView inside a pull-to-refresh layout, and
 * receives page results and errors through the TravelListCallback methods. onAttach injects the
 * API service and user session and builds the presenter. onActivityCreated binds the views, checks
 * connectivity, and then either installs a fresh adapter or shows the network panel. Load-more
 * advances pageNumer and asks the presenter for the next page of ten. onGetListSuccess appends the
 * data or ends the list, and onGetListError rolls the page back and shows the panel or a snack
 * bar. Pull-to-refresh resets pageNumer, is_first_refresh and the adapter together.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.travrellist.TravelListModel;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CheckInternetConnection;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.footer.BallPulseFooter;
import ir.calleza.driver.utils.RefreshLayoutCustom.header.BezierRadarHeader;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnLoadMoreListener;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnRefreshListener;
import ir.calleza.driver.utils.SimpleFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewTravelFragment extends SimpleFragment implements TravelListCallback {

    /**
     * Replaced by a new instance on each first load or pull-to-refresh. onGetListSuccess drops
     * results while it is still null.
     */
    NewTravelAdapter adapter;
    private LinearLayoutManager llm;
    /**
     * Cached in onAttach. getParentActivity falls back to getActivity while it is still null.
     */
    private DrawerActivity parent_activity;

    @BindView(R.id.tl_listView)RecyclerView listview;
    @BindView(R.id.refresh_layout)SmartRefreshLayout refresh_layout;
    @BindView(R.id.travels_empty) BoldTextView empty_list_message;
    @BindView(R.id.tl_loding)AVLoadingIndicatorView progressDialog;
    @BindView(R.id.relative_network)ConstraintLayout relative_network;

    private View view;
    private Unbinder unbinder;
    /**
     * Number of the last page requested, starting at 1. Load-more pre-increments it, a failed
     * later page steps it back, and pull-to-refresh resets it to 1.
     */
    private int pageNumer = 1;
    /**
     * True until the first stopRefreshLayout or bottom_refresh hides the loading indicator.
     * Pull-to-refresh sets it again.
     */
    private boolean is_first_refresh = true;
    /**
     * Created in createAttachmentRecycler, so every connectivity check depends on that call having
     * run first.
     */
    private CheckInternetConnection connection;

    @Inject
    ApiService apiService;
    @Inject
    UserSession userSession;

    /**
     * Built directly in onAttach from the injected fields rather than taken from the component.
     */
    NewTravelPresentor presentor;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a DrawerActivity.
        parent_activity = (DrawerActivity) activity;

        // Injection must finish before the presenter is built below, since the presenter takes the
        // injected apiService and userSession.
        DaggerNewTravelComponent.builder().newTravelModule(new NewTravelModule(this))
                .qitaxiApplicationComponent(App.get(activity).component).build().injectTravelList(this);

        presentor = new NewTravelPresentor(this, apiService, userSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.schedule_travel_list, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // view was set by onCreateView. Binding fills the five @BindView fields, and every call
        // below touches them, so it must come first.
        unbinder = ButterKnife.bind(this, view);
        empty_list_message.setText(AndroidUtilities.getString(R.string.reserve_new_travels_list_is_empty_msg));
        // Must run before relative_network(), which reads the connection this call creates.
        createAttachmentRecycler();
        relative_network();
        swipRefreshLayout();
        // Runs last, after the click listener is attached, and replaces the field with the layout
        // that gravityHelper returns.
        relative_network = parent_activity.gravityHelper
                .reverseLinearLayout(relative_network);
    }

    private void createAttachmentRecycler() {
        connection = new CheckInternetConnection(getParentActivity());
        listview.setHasFixedSize(true);
        // Each item gets the SpacesItemDecoration offsets defined at the end of this class.
        listview.addItemDecoration(new SpacesItemDecoration());
    }

    private void relative_network() {
        // When online, hides the network panel, starts the spinner and installs a fresh adapter.
        // When offline, shows the panel and stops the spinner.
        if (connection.isInternetCeonnected()) {
            try {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();
                refresh_fragment_require();
            } catch (Exception e) {
                Log.e("salah", "exception18 ==> " + e.getMessage());
            }
        } else {
            try {
                relative_network.setVisibility(View.VISIBLE);
                progressDialog.smoothToHide();
            } catch (Exception e) {
                Log.e("salah", "exception19 ==> " + e.getMessage());
            }
        }
        // A tap retries only if the device is connected now; otherwise the tap does nothing.
        relative_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (connection.isInternetCeonnected()) {
                    relative_network.setVisibility(View.GONE);
                    progressDialog.smoothToShow();
                    refresh_fragment_require();
                }
            }
        });
    }

    /**
     * Does nothing while the views are unbound. Each call discards the previous adapter and its
     * data. The adapter gets this fragment as its callback, and nothing here sends a request
     * directly.
     */
    private void refresh_fragment_require() {
        if (listview != null){
            adapter = new NewTravelAdapter(getParentActivity(), this, 1);
            listview.setAdapter(adapter);
            llm = new LinearLayoutManager(getParentActivity());
            llm.setOrientation(RecyclerView.VERTICAL);
            listview.setLayoutManager(llm);
        }
    }

    /**
     * Sets the colours of the header and footer, then installs the two listeners that drive
     * paging.
     */
    private void swipRefreshLayout() {
        BezierRadarHeader header = new BezierRadarHeader(getParentActivity());
        header.setAccentColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        header.setPrimaryColor(getParentActivity().getResources().getColor(R.color.white));
        refresh_layout.setRefreshHeader(header);

        BallPulseFooter ballPulseFooter = new BallPulseFooter(getParentActivity());
        ballPulseFooter.setAnimatingColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        ballPulseFooter.setNormalColor(getParentActivity().getResources().getColor(R.color.white));
        refresh_layout.setRefreshFooter(ballPulseFooter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // Setting the flag again lets the next stop hide the loading indicator and
                    // clear the flag.
                    is_first_refresh = true;
                    emptyListMessageShow(false);
                    if (connection.isInternetCeonnected()) {
                        pageNumer = 1;
                        // Turns load-more back on after bottom_refresh turned it off because the
                        // list came back empty.
                        refresh_layout.setEnableLoadMore(true);
                        relative_network.setVisibility(View.GONE);
                        adapter = new NewTravelAdapter(getParentActivity(), NewTravelFragment.this,
                                1);
                        listview.setAdapter(adapter);
                        llm = new LinearLayoutManager(getParentActivity());
                        llm.setOrientation(RecyclerView.VERTICAL);
                        listview.setLayoutManager(llm);
                    } else {
                        // When offline, ends both animations so the header and footer stop
                        // spinning; the current list stays as it is.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                } catch (Exception ignored) {}
            }
        });


        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // The counter advances before the request is sent. onGetListError steps it
                    // back if that page fails.
                    if (connection.isInternetCeonnected()) sendTravelListRequest(++pageNumer, 10);
                    else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Shown for any failure of page 1. Tapping the panel retries through the listener set in
     * relative_network().
     */
    public void noConnection() {
        try {
            relative_network.setVisibility(View.VISIBLE);
            progressDialog.smoothToHide();
        } catch (Exception e) {
            Log.e("salah", "Exception20 ==> " + e.getMessage());
        }
    }

    @Override
    public void onGetListSuccess(int page, ArrayList<TravelListModel.JsonObjectModel> data) {
        // Results arriving with no adapter are dropped. An empty page ends the list. If nothing
        // was ever loaded, the empty message shows and load-more is disabled until the next
        // pull-to-refresh. Otherwise load-more is marked as having no more data.
        if (adapter != null) {
            if (data.size() == 0) {
                if (adapter.getData().size() == 0) noDataAvailable();
                else lastPageOperation();
            } else
                adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetListError(int page, boolean noInternet, String error, int state) {
        // Example: load-more raised pageNumer from 2 to 3 and page 3 fails, so pageNumer goes back
        // to 2 and the next load-more asks for 3 again. A late failure for an older page, or any
        // failure of page 1, leaves the counter alone.
        if (page > 1 && page == pageNumer) pageNumer--;
        stopRefreshLayout();
        if (noInternet) {
            // A failure of page 1 shows the network panel whatever the cause. Later pages show a
            // snack bar whose text depends on noInternet.
            if (page == 1)noConnection();
            else AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());
        } else {
            if (page == 1) noConnection();
            else AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.fatal_error_msg), getParentActivity());
        }
    }

    public void lastPageOperation() {
        set_Disable_bottom_refresh();
    }

    public void noDataAvailable() {
        emptyListMessageShow(true);
        bottom_refresh();
    }

    @Override
    public void stopRefreshLayout() {
        try {
            if (is_first_refresh) {
                progressDialog.smoothToHide();
                is_first_refresh = false;
            }
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
            refresh_layout.setNoMoreData(false);
        } catch (Exception e) {
            Log.e("salah", "Exception21 ==> " + e.getMessage());
        }
    }

    public void set_Disable_bottom_refresh() {
        try {
            // Ends load-more and marks it as having no more data. The adapter is not touched.
            refresh_layout.finishLoadMoreWithNoMoreData();
        } catch (Exception e) {
            Log.e("salah", "Exception22 ==> " + e.getMessage());
        }
    }

    public void bottom_refresh() {
        try {
            if (is_first_refresh) {
                progressDialog.smoothToHide();
                is_first_refresh = false;
            }
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
            // Turns off load-more until the next pull-to-refresh turns it back on.
            refresh_layout.setEnableLoadMore(false);
            // Pull-to-refresh stays enabled because it is the only path that turns load-more back
            // on.
            refresh_layout.setEnableRefresh(true);
        } catch (Exception e) {
            Log.e("salah", "Exception23 ==> " + e.getMessage());
        }
    }

    public void emptyListMessageShow(boolean show) {
        try {
            // The field becomes null when onDestroyView unbinds, so late callbacks skip the view.
            if (empty_list_message != null)
                empty_list_message.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Log.e("salah", "Exception24 ==> " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets all five bound view fields to null. A second unbind on the same binding
        // throws.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter; any exception here is swallowed.
        try {if (presentor != null) presentor.onDeattach();} catch (Exception e) {}

    }

    /**
     * Example: dpToPx(10) on a screen with density 2.0 returns 20, and the cast truncates any
     * fraction. The fragment must be attached, because getResources throws otherwise.
     */
    public int dpToPx(int dp) {
        Resources r = getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    public DrawerActivity getParentActivity() {
        // Prefers the activity cached in onAttach; before that, it casts getActivity(), which can
        // be null.
        return parent_activity == null ? (DrawerActivity) getActivity() : parent_activity;
    }

    /**
     * Non-static so that it can call the fragment's dpToPx.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // The top gap is 10 dp converted to pixels, while left and right are 10 raw pixels, so
            // the side spacing does not scale with density.
            outRect.top = dpToPx(10);
            outRect.right = 10;
            outRect.bottom = 0;
            outRect.left = 10;
        }
    }

    @Override
    public void sendTravelListRequest(int page, int pageSize) {
        // The argument order flips here: the presenter takes the page size first and the page
        // second, so load-more sends size 10 with the new page number. Nothing is sent while
        // presentor is null.
        if (presentor != null)
            presentor.performNewReserveListRequest(pageSize, page);
    }
}
