/*
 * Shows the driver's accepted scheduled trips as a paged list with pull-to-refresh and load-more.
 * onAttach injects the ApiService and UserSession and builds the AcceptedTravelPresentor, and
 * onActivityCreated binds the views and either shows the offline overlay or installs a fresh
 * AcceptedTravelAdapter. Page requests go from sendTravelListRequest to the presenter, which
 * answers through onGetListSuccess or onGetListError. Those answers drive the centre spinner, the
 * refresh header and footer, and the offline overlay. pageNumer tracks the last page asked for,
 * and is_first_refresh makes the centre spinner hide only once per refresh cycle.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import android.app.Activity;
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

public class AcceptedTravelFragment extends SimpleFragment implements TravelListCallback {

    @Inject
    ApiService apiService;
    @Inject
    UserSession userSession;
    /**
     * Built by hand in onAttach rather than injected, so it is null until then;
     * sendTravelListRequest checks for that.
     */
    AcceptedTravelPresentor presentor;
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.tl_listView)
    RecyclerView listview;
    AcceptedTravelAdapter adapter;
    private CheckInternetConnection connection;
    @BindView(R.id.relative_network)
    ConstraintLayout relative_network;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private DrawerActivity parent_activity;
    private LinearLayoutManager llm;
    @BindView(R.id.tl_loding)
    AVLoadingIndicatorView progressDialog;
    /**
     * Last page requested: it starts at 1, pull-to-refresh resets it to 1, load-more raises it,
     * and a failed request for that page lowers it again.
     */
    private int pageNumer = 1;
    /**
     * True from creation or a pull-to-refresh until the first finishing call hides the centre
     * spinner, so later page results leave the spinner alone.
     */
    private boolean is_first_refresh = true;

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);


        // Kept so getParentActivity still has a DrawerActivity when getActivity() returns null;
        // the cast throws if the host is any other activity.
        parent_activity = (DrawerActivity) activity;


        // Injection must run before the presenter is built, because the presenter takes the
        // injected apiService and userSession; the builder only null-checks the module passed
        // here.
        DaggerAcceptedTravelComponent.builder()
                .acceptedTravelModule(new AcceptedTravelModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build().injectTravelList(this);

        presentor = new AcceptedTravelPresentor(this,apiService,userSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field because ButterKnife binding waits until onActivityCreated.
        view = inflater.inflate(R.layout.schedule_travel_list, container, false);
        return view;

    }

    @Override
    public void onFragmenResume(){
        super.onFragmenResume();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Binding comes first because every helper below uses the bound views.
        // createAttachmentRecycler must also run before relative_network, because it creates the
        // connection checker that method reads.
        unbinder = ButterKnife.bind(this, view);

        createAttachmentRecycler();
        relative_network();
        swipRefreshLayout();

        // The click listener set in relative_network reads this field when clicked, so it sees
        // whatever view this assignment leaves here.
        relative_network = parent_activity.gravityHelper.reverseLinearLayout(relative_network);

    }


    private void createAttachmentRecycler() {
        connection = new CheckInternetConnection(getParentActivity());
        listview.setHasFixedSize(true);
        // Fixed size and spacing only; the adapter and layout manager are set later, and only once
        // the device is online.
        listview.addItemDecoration(new SpacesItemDecoration());
    }

    /**
     * Picks the start-up state from current connectivity. Online, it hides the overlay, shows the
     * centre spinner and installs a new adapter; offline, it shows the overlay. Tapping the
     * overlay retries the online path and does nothing while still offline.
     */
    private void relative_network () {
        if (connection.isInternetCeonnected()) {
            try {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();
                refresh_fragment_require();
            } catch (Exception e) {
                Log.e("salah", "exception 1 ==> "  + e.getMessage());
            }
        } else {
            try {
                relative_network.setVisibility(View.VISIBLE);
                progressDialog.smoothToHide();
            } catch (Exception e) {
                Log.e("salah", "exception 2 ==> "  + e.getMessage());
            }
        }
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
     * Swaps in an empty adapter that gets this fragment as its callback along with the value 1,
     * then sets a vertical layout manager. It changes neither pageNumer nor the refresh layout,
     * and does nothing when the views are not bound.
     */
    private void refresh_fragment_require() {
        if (listview != null) {
            listview.setAdapter(adapter = new AcceptedTravelAdapter(getParentActivity(),this,1));
            llm = new LinearLayoutManager(getParentActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            listview.setLayoutManager(llm);
        }
    }

    /**
     * Sets the header and footer colours, then wires the two gestures.
     */
    private void swipRefreshLayout() {
        BezierRadarHeader bezierRadarHeader = new BezierRadarHeader(getParentActivity());
        bezierRadarHeader.setAccentColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        bezierRadarHeader.setPrimaryColor(getParentActivity().getResources().getColor(R.color.white));
        refresh_layout.setRefreshHeader(bezierRadarHeader);
        BallPulseFooter ballPulseFooter = new BallPulseFooter(getParentActivity());
        ballPulseFooter.setAnimatingColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        ballPulseFooter.setNormalColor(getParentActivity().getResources().getColor(R.color.white));


        refresh_layout.setRefreshFooter(ballPulseFooter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // Re-arming is_first_refresh lets the next finishing call hide the centre
                    // spinner again.
                    is_first_refresh = true;
                    emptyListMessageShow(false);
                    if (connection.isInternetCeonnected()) {
                        // Page 1 and a re-enabled footer undo what load-more and bottom_refresh
                        // may have changed, and the fresh adapter drops the old rows.
                        pageNumer = 1;
                        refresh_layout.setEnableLoadMore(true);
                        relative_network.setVisibility(View.GONE);
                        listview.setAdapter(adapter = new AcceptedTravelAdapter(getParentActivity(), AcceptedTravelFragment.this,1));
                        llm = new LinearLayoutManager(getParentActivity());
                        llm.setOrientation(LinearLayoutManager.VERTICAL);
                        listview.setLayoutManager(llm);
                    } else {
                        // Offline, both animations end at once so the header does not keep
                        // spinning, and pageNumer and the rows stay as they were.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                } catch (Exception e) {
                }
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {

                    if (connection.isInternetCeonnected()) {
                        // Raised before the request so the error path can compare it with the
                        // failed page. For example, with page 2 loaded a pull-up makes pageNumer 3
                        // and asks for page 3 with 10 rows.
                        pageNumer++;
                        sendTravelListRequest(pageNumer,10);
                    } else {
                        refreshlayout.finishLoadMore();
                        refreshlayout.finishRefresh();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Shows the offline overlay and hides the centre spinner; onGetListError uses it whenever page
     * 1 fails, whatever the cause.
     */
    public void noConnection() {
        try {
            relative_network.setVisibility(View.VISIBLE);
            progressDialog.smoothToHide();
        } catch (Exception e) {
            Log.e("salah", "Exception 3 ==> "  + e.getMessage());
        }
    }

    @Override
    public void onGetListSuccess(int pageNumber, ArrayList<TravelListModel.JsonObjectModel> modelArrayList) {
        // Three outcomes: rows that arrive are appended; an empty page with no rows yet means
        // there is nothing to show; an empty page after earlier rows marks the end of the list.
        // Results that arrive before an adapter exists are dropped.
        if (adapter != null) {
            if (modelArrayList.size() == 0) {
                if (adapter.getData().size() == 0)
                    noDataAvailable();
                else
                    lastPageOperation();
            } else {
                adapter.addData(modelArrayList);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetListError(int pageNumber, boolean isConnectionError, String message, int errorCode) {
        // Undoes the load-more step only for the newest page. If pageNumer is 3 and page 3 fails,
        // it becomes 2, so the next pull-up retries 3; a failing older page or page 1 leaves it
        // unchanged.
        if (pageNumber > 1 && pageNumber == pageNumer) pageNumer--;
        stopRefreshLayout();

        // A page 1 failure replaces the list with the offline overlay, whatever the cause. Later
        // pages keep their rows and show a snack bar worded by whether the connection was lost.
        if (isConnectionError){
            if (pageNumber == 1){
                noConnection();
            }else {
                AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.no_internet_connection_msg),getParentActivity());
            }
        }else{
            if (pageNumber == 1){
                noConnection();
            }else {
                AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.fatal_error_msg),getParentActivity());
            }
        }



    }

    /**
     * Ends the footer in its no-more-data state, so further pull-ups do not load.
     */
    public void lastPageOperation() {
        set_Disable_bottom_refresh();
    }

    public void emptyListMessageShow (boolean show) {

    }

    /**
     * Runs when the first page comes back empty; bottom_refresh stops both animations and turns
     * load-more off.
     */
    public void noDataAvailable() {
        emptyListMessageShow(true);
        bottom_refresh();
    }

    /**
     * Ends both animations and hides the centre spinner only on the first call of a refresh cycle.
     * It also clears the no-more-data state so the footer can load again.
     */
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
            Log.e("salah", "Exception 4 ==> "  + e.getMessage());
        }
    }

    public void set_Disable_bottom_refresh() {
        try {
            refresh_layout.finishLoadMoreWithNoMoreData();
        } catch (Exception e) {
            Log.e("salah", "Exception 5 ==> "  + e.getMessage());
        }
    }

    /**
     * Unlike set_Disable_bottom_refresh, this turns off load-more until the next pull-to-refresh
     * turns it back on.
     */
    public void bottom_refresh() {
        try {
            if (is_first_refresh) {
                progressDialog.smoothToHide();
                is_first_refresh = false;
            }
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
            refresh_layout.setEnableLoadMore(false);
            refresh_layout.setEnableRefresh(true);

        } catch (Exception e) {
            Log.e("salah", "Exception 6 ==> "  + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();

    }

    /**
     * Converts density-independent pixels with the current display metrics; for example, 10dp at a
     * density of 2.0 gives 20.
     */
    public int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Gives each row a 10dp top gap and 10 raw pixels on the left and right, with no bottom gap;
     * only the top value is scaled by density.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = dpToPx(10);
            outRect.right = 10;
            outRect.bottom = 0;
            outRect.left = 10;
        }
    }

    /**
     * Prefers the activity saved in onAttach and falls back to getActivity(), which the cast
     * requires to be a DrawerActivity.
     */
    public DrawerActivity getParentActivity() {
        return (DrawerActivity) (parent_activity == null ? getActivity() : parent_activity);
    }


    /**
     * Swaps the argument order for the presenter, which takes the per-page count first; nothing is
     * sent while the presenter is null.
     */
    @Override
    public void sendTravelListRequest(int pageNumer, int perPage) {
        if (presentor != null){
            presentor.performAcceptedReserveListRequest(perPage,pageNumer);
        }
    }

}
