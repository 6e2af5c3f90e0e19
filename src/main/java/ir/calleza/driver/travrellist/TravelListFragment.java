/*
 * Hosts a trip history screen: a RecyclerView inside a pull-to-refresh layout that loads pages of
 * 10 trips through TravelListPresentor. Dependencies are injected in onAttach and views are bound
 * in onActivityCreated. The first load starts only if a connection is present; otherwise the
 * loading indicator is hidden and tapping the network panel retries. Each reload builds a new
 * TravelListAdapter whose constructor requests page 1, while load-more requests the next
 * pageNumer. Results come back through the TravelListCallback methods, which append rows, show the
 * empty message or mark the last page.
 */
package ir.calleza.driver.travrellist;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.travrellist.TravelListModel.JsonObjectModel;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CheckInternetConnection;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.footer.BallPulseFooter;
import ir.calleza.driver.utils.RefreshLayoutCustom.header.BezierRadarHeader;
import ir.calleza.driver.utils.SimpleFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class TravelListFragment extends SimpleFragment implements TravelListCallback {
    private TravelListAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.tl_listView)
    RecyclerView listview;
    @BindView(R.id.relative_network)
    ConstraintLayout relative_network;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tl_loding)
    AVLoadingIndicatorView progressDialog;
    @Inject
    UserSession userSession;
    @Inject
    ApiService apiService;
    @BindView(R.id.travels_empty)
    BoldTextView empty_list_message;
    private CheckInternetConnection connection;
    private View view;
    private LinearLayoutManager llm;
    private DrawerActivity parentActivity;

    /**
     * Last page requested: set to 1 on every pull-to-refresh, raised before each load-more
     * request, and lowered again if that request fails.
     */
    private int pageNumer = 1;
    /**
     * Stays true until the first response after a load hides the full-screen loading indicator;
     * pull-to-refresh sets it back to true.
     */
    private boolean is_first_refresh = true;
    boolean isRtl;
    TravelListPresentor presentor;
    GravityHelper gravityHelper;

    /**
     * Passed to each adapter so that the back button in the list's top row runs the activity's
     * back handling.
     */
    goBackBtntravel goBackBtntravel = new goBackBtntravel() {
        @Override
        public void onPressBackBtntravel() {
            getParentActivity().onBackPressed();
        }
    };



    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept so that getParentActivity still has an activity when getActivity returns null.
        parentActivity = (DrawerActivity) activity;
        // Injection has to finish before the presenter is built, because the presenter receives
        // apiService and userSession as they are at this moment.
        DaggerTravelListComponent
                .builder()
                .travelListModule(new TravelListModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectTravelList(this);
        presentor = new TravelListPresentor(this, apiService, userSession);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.travel_list_layout, container, false);
        return view;
    }

    public interface goBackBtntravel {
        void onPressBackBtntravel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound views are null before this call and after onDestroyView, which is why several
        // callbacks guard them with null checks or try blocks.
        unbinder = ButterKnife.bind(this, view);
        isRtl = parentActivity.isRtl;
        gravityHelper = parentActivity.gravityHelper;
        createAttachmentRecycler();
        swipRefreshLayout();
        // The field is replaced by the layout that gravityHelper returns, and relative_networks
        // below wires up that returned instance.
        relative_network = gravityHelper.reverseLinearLayout(relative_network);

        relative_networks();
    }

    private void createAttachmentRecycler() {
        listview.setHasFixedSize(true);
        listview.addItemDecoration(new SpacesItemDecoration());
        connection = new CheckInternetConnection(getParentActivity());
        listview.setHasFixedSize(true);
        listview.setItemAnimator(null);
        listview.setLayoutAnimation(null);
        llm = new LinearLayoutManager(getParentActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        llm.setOrientation(RecyclerView.VERTICAL);
        listview.setLayoutManager(llm);
    }

    private void relative_networks() {
        relative_network.setOnClickListener(view -> {
            // A tap retries only when the connection check passes; otherwise nothing changes and
            // the panel stays.
            if (connection.isInternetCeonnected()) {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();
                refresh_fragment_require();
            }
        });

        // On the initial load with a connection, the panel is hidden, the loading indicator is
        // shown and the list is reloaded; without one, only the indicator is hidden.
        if (connection.isInternetCeonnected()) {
            try {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();
                refresh_fragment_require();
            } catch (Exception ignored) {
            }
        } else {
            try {
                    progressDialog.smoothToHide();

            } catch (Exception e) {
                Log.e("travel_list", "exception101 ==> " + e.getMessage());
            }
        }
    }

    private void refresh_fragment_require() {
        if (listview != null) {
            // The new adapter requests page 1 from its own constructor, and a new layout manager
            // replaces the one set in createAttachmentRecycler.
            adapter = new TravelListAdapter(getParentActivity(), this, 1, goBackBtntravel);
            llm = new LinearLayoutManager(getParentActivity());
            llm.setOrientation(RecyclerView.VERTICAL);
            listview.setAdapter(adapter);
            listview.setLayoutManager(llm);
        }
    }

    private void swipRefreshLayout() {
        BezierRadarHeader bezierRadarHeader = new BezierRadarHeader(getParentActivity());
        bezierRadarHeader.setAccentColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        bezierRadarHeader.setPrimaryColor(getParentActivity().getResources().getColor(R.color.white));

        refresh_layout.setRefreshHeader(bezierRadarHeader);

        BallPulseFooter ballPulseFooter = new BallPulseFooter(getParentActivity());
        ballPulseFooter.setAnimatingColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        ballPulseFooter.setNormalColor(getParentActivity().getResources().getColor(R.color.white));

        refresh_layout.setRefreshFooter(ballPulseFooter);
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            try {
                // Pull-to-refresh resets the first-load flag, hides the empty message, and
                // re-enables load-more, which noDataAvailable may have turned off.
                is_first_refresh = true;
                emptyListMessageShow(false);
                if (connection.isInternetCeonnected()) {
                    // pageNumer goes back to 1 to match the page the new adapter requests, so the
                    // next load-more asks for page 2.
                    pageNumer = 1;
                    refresh_layout.setEnableLoadMore(true);
                    try {
                        relative_network.setVisibility(View.GONE);
                        adapter = new TravelListAdapter(getParentActivity(), this, 1, goBackBtntravel);
                        llm = new LinearLayoutManager(getParentActivity());
                        llm.setOrientation(RecyclerView.VERTICAL);
                        listview.setAdapter(adapter);
                        listview.setLayoutManager(llm);
                    } catch (Exception e) {
                        Log.e("travel_list", "Exception b1=> " + e.getMessage());
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            } catch (Exception e) {
                Log.e("travel_list", "exception102 ==> " + e.getMessage());
            }
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            try {
                // pageNumer is raised before the call, for example from 1 to 2 on the first
                // load-more, and onGetListError undoes the raise if that page fails.
                if (connection.isInternetCeonnected())
                    sendTravelListRequest(++pageNumer, 10);
                else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            } catch (Exception e) {
                Log.e("travel_list", "exception103 ==> " + e.getMessage());
            }
        });

    }

    @Override
    public void onGetListSuccess(int page, ArrayList<JsonObjectModel> data_list) {

        if (adapter != null) {
            // An empty page means the first page was empty if the adapter has no rows yet;
            // otherwise the previous page was the last one.
            if (data_list.size() == 0)
                if (adapter.getData().size() == 0)
                    noDataAvailable();
                else lastPageOperation();
            else adapter.addData(data_list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetListError(int page, boolean showActionDialog, String error, int action) {
        // Rolls back only a failed load-more for the current page: pageNumer 3 fails and becomes
        // 2, so the next load-more asks for 3 again, and page 1 is never lowered.
        if (page > 1 && page == pageNumer) pageNumer--;
        stopRefreshLayout();
    }

    /**
     * Runs when a list that already has rows gets an empty page back, meaning its end was reached.
     */
    public void lastPageOperation() {
        set_Disable_bottom_refresh();
    }

    public void noDataAvailable() {
        emptyListMessageShow(true);
        // After the empty message is shown, load-more is disabled until the next pull-to-refresh.
        bottom_refresh();
    }

    @Override
    public void stopRefreshLayout() {

        try {
            // The full-screen indicator is hidden once per load; later pages only end the layout's
            // header and footer animations.
            if (is_first_refresh) {
                progressDialog.smoothToHide();
                is_first_refresh = false;
            }
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
            refresh_layout.setNoMoreData(false);
        } catch (Exception e) {
            Log.e("travel_list", "Exception 104==> " + e.getMessage());
        }

    }

    public void set_Disable_bottom_refresh() {
        try {
            if (refresh_layout != null) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception e) {
            Log.e("travel_list", "Exception105 ==> " + e.getMessage());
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
            // Pull-to-refresh is explicitly kept enabled so the user can still reload an empty
            // list.
            refresh_layout.setEnableLoadMore(false);
            refresh_layout.setEnableRefresh(true);
        } catch (Exception e) {
            Log.e("travel_list", "Exception107 ==> " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception ignored) {
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display; for example, 10 dp
     * becomes 20 px at density 2.0, and the cast drops any fraction.
     */
    public int dpToPx(int dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Every row gets 10 dp of space above it and none on the other sides.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int top = 0;
            int right = 0;
            int left = 0;
            int bottom = 0;
            top = dpToPx(10);
            right = 0;
            bottom = 0;
            left = 0;

            outRect.top = top;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.left = left;
        }
    }

    public void emptyListMessageShow(boolean show) {
        if (empty_list_message != null)
            empty_list_message.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public DrawerActivity getParentActivity() {
        // Falls back to getActivity when onAttach has not run yet; the cast fails if the host is
        // not a DrawerActivity.
        Activity activity = parentActivity != null ? parentActivity : getActivity();
        return (DrawerActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void sendTravelListRequest(int pageNumber, int itemsPerPage) {
        // presentor is created in onAttach, so a request made before that is dropped without
        // notice. Note that the presenter takes items per page first and the page number second.
        if (presentor != null)
            presentor.performListRequest(itemsPerPage, pageNumber);
    }
}
