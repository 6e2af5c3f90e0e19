/*
 * Shows the driver's transaction history as a bar chart of payment amounts above a paged list.
 * onAttach injects the user session, API service and presenter through
 * DaggerTransactionListComponent. onActivityCreated then binds views and sends one chart request.
 * When online, refresh_fragment_require sends the same request again and, on success, rebuilds
 * chartList and attaches a page-1 TransactionListAdapter. Later pages come from the bottom swipe,
 * which builds extra adapters that append to the shared row list, while pageNumberFunction
 * advances the static page counter and refreshes the attached adapter. The page counter and
 * chartList are static and outlive any one fragment instance.
 */
package ir.calleza.driver.transaction;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;
import ir.calleza.driver.utils.SwipeRefreshLayoutBottom;

import java.util.ArrayList;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class TransactionListFragment extends SimpleFragment {

    private LinearLayoutManager llm;
    private RecyclerView transactiont_recycler;
    private SwipeRefreshLayoutBottom swipeRefreshLayoutBottom;
    /**
     * Static page counter. It is reset to 1 when the recycler is set up, advanced by
     * pageNumberFunction, and read by get_isConnected to tell a first-page failure from a later
     * one.
     */
    private static int pageNumer_Transactions = 1;
    private TransactionListAdapter mAdapter;
    private View view_transactions;
    /**
     * Each successful chart response clears it and adds its bars.
     */
    static final ArrayList<BarEntry> chartList = new ArrayList<>();
    private ConstraintLayout relative_network;
    private Unbinder unbinder;
    private TextView transactions_empty;
    boolean isRtl;


    private static final ArrayList<TransactionModel.JsonObjectModel> transactionListArray = new ArrayList<>();
    /**
     * Set while a page request started by the bottom swipe is outstanding and cleared in
     * pageNumberFunction, so repeated swipes do not start overlapping page loads.
     */
    private Boolean isPageNumber = false;

    @Inject
    UserSession appInfo;
    @Inject
    ApiService apiService;
    @Inject
    TransactionListPresentor transactionListPresentor;

    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();

    @BindView(R.id.ab_title)
    BoldTextView ab_title;

    private AVLoadingIndicatorView circularProgressView;
    DrawerActivity parentActivity;
    /**
     * Passed into each adapter, so a row's back button triggers the host activity's back handling.
     */
    goBackBtnTransaction goBackBtnTransaction = () -> {
        getParentActivity().onBackPressed();
    };

    public interface goBackBtnTransaction {
        void onPressBackBtn();
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.parentActivity = (DrawerActivity) context;

        DaggerTransactionListComponent.builder()
                .transactionListModule(new TransactionListModule(this))
                .qitaxiApplicationComponent(App.get(context).component)
                .build()
                .injectTransactionList(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view_transactions = inflater.inflate(R.layout.transaction_list_layout, container, false);
        return view_transactions;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come before the ab_title update below, since ButterKnife fills that field.
        unbinder = ButterKnife.bind(this, view_transactions);

        // Runs before the recycler is set up, so it relies only on injected fields.
        performListRequest();

        ab_title.setText(AndroidUtilities.getString(R.string.transaction_view_title));
        // Copied before any adapter is created, since adapters receive it when they are
        // constructed.
        isRtl = parentActivity.isRtl;
        // Order matters. createAttachmentRecycler finds the progress view and recycler that
        // relative_network and the request callbacks use. swipRefreshLayout must find the swipe
        // layout before a failure callback can toggle it.
        createAttachmentRecycler();
        swipRefreshLayout();
        relative_network();

    }

    private void createAttachmentRecycler() {
        // Reset because the counter is static and would otherwise carry over a count from an
        // earlier fragment instance.
        pageNumer_Transactions = 1;
        circularProgressView = view_transactions.findViewById(R.id.home_rotateloading);
        transactiont_recycler = view_transactions.findViewById(R.id.transactiont_recycler);
        transactions_empty = view_transactions.findViewById(R.id.transactions_empty);
        transactiont_recycler.setHasFixedSize(true);
    }

    private void relative_network() {
        relative_network = view_transactions.findViewById(R.id.relative_network);
        // When online, the offline panel is hidden, the spinner shown and the load started. When
        // offline, the panel is shown; tapping it retries only once a connection exists, and
        // otherwise the tap does nothing.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            relative_network.setVisibility(View.GONE);
            circularProgressView.smoothToShow();
            refresh_fragment_require();
        } else {
            relative_network.setVisibility(View.VISIBLE);
            circularProgressView.smoothToHide();
        }
        relative_network.setOnClickListener(v -> {
            if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                relative_network.setVisibility(View.GONE);
                circularProgressView.smoothToShow();
                refresh_fragment_require();
            }
        });
    }

    private void refresh_fragment_require() {

        try {

            // A layout manager is attached up front so the recycler can lay out before the
            // response arrives.
            llm = new LinearLayoutManager(getParentActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            transactiont_recycler.setLayoutManager(llm);

            JsonObject wsParams = new JsonObject();
            // Requests up to 100 transactions for this driver, with an empty page value.
            wsParams.addProperty("taxi_id", appInfo.getDriver_id());
            wsParams.addProperty("page", "");
            wsParams.addProperty("per_page", Integer.valueOf(100));
            ConnectionManager.getInstance().sendRequest("transaction_list_req"
                    , apiService.getTransactionList(wsParams), disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... args) {
                            ArrayList<TransactionModel.JsonObjectModel> models = JSONParser.convertTransactions(args[0].toString());
                            chartList.clear();
                            // x numbers only the bars that are kept, skipping rows whose source is
                            // "support". Example: sources trip, support, trip give two bars, at
                            // x=1 and x=2, carrying the first and third costs.
                            int x = 0;
                            for (int i = 0; i < models.size(); i++) {
                                if (!models.get(i).getSource().equals("support")) {
                                    x++;
                                    chartList.add(new BarEntry(x, models.get(i).getTransaction_payment_cost()));

                                }
                            }
                            // A new layout manager replaces the one set before the request.
                            llm = new LinearLayoutManager(getParentActivity());
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            transactiont_recycler.setLayoutManager(llm);

                            // The page "1" adapter, made once the chart's entries are in, clears the
                            // shared rows and requests the first page.
                            mAdapter = new TransactionListAdapter(TransactionListFragment.this, "1", isRtl, chartList, goBackBtnTransaction);
                            transactiont_recycler.setAdapter(mAdapter);
                        }

                        @Override
                        public void onError(int responseCode, String errorMessage) {
                            // Errors and lost connections both go through get_isConnected, which
                            // stops the spinners and re-enables the swipe so the user can retry.
                            Log.e("appLog", "Exception128 ==> " + errorMessage);
                            get_isConnected();
                        }

                        @Override
                        public void notConnection() {
                            get_isConnected();
                        }
                    });

        } catch (Exception e) {
            // Exceptions raised while building or sending the request are logged and swallowed.
            Log.e("appLog", "refresh_fragment_require: EXception ==> " + e.getMessage());
        }
    }

    /**
     * Sends the same transaction request but only refills chartList; failures are ignored. This
     * method and refresh_fragment_require both clear chartList before filling it, so whichever
     * response arrives last decides the bars. Because the adapter holds the same list object, the
     * chart shows those entries the next time row 0 is bound.
     */
    private void performListRequest() {
        JsonObject wsParams = new JsonObject();
        wsParams.addProperty("taxi_id", appInfo.getDriver_id());
        wsParams.addProperty("page", "");
        wsParams.addProperty("per_page", Integer.valueOf(100));
        ConnectionManager.getInstance().sendRequest("transaction_list_req"
                , apiService.getTransactionList(wsParams), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... args) {
                        ArrayList<TransactionModel.JsonObjectModel> models = JSONParser.convertTransactions(args[0].toString());
                        chartList.clear();
                        int x = 0;
                        for (int i = 0; i < models.size(); i++) {
                            if (!models.get(i).getSource().equals("support")) {
                                x++;
                                chartList.add(new BarEntry(x, models.get(i).getTransaction_payment_cost()));

                            }
                        }


                    }

                    @Override
                    public void notConnection() {

                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {


                    }
                });


    }


    private void swipRefreshLayout() {
        swipeRefreshLayoutBottom = view_transactions.findViewById(R.id.ft_swipe_bottom_transaction);
        // Starts disabled. stopRefreshLayout and get_isConnected enable it once loading ends, and
        // set_Disable_bottom_refresh turns it off again.
        swipeRefreshLayoutBottom.setEnabled(false);
        swipeRefreshLayoutBottom.setColorSchemeResources(
                R.color.holo_red_dark
                , R.color.app_blue
                , R.color.payment_bg_color
                , R.color.green_dark);

        swipeRefreshLayoutBottom.setOnRefreshListener(() -> {
            if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                // The adapter built here is never attached to the recycler. It only requests the
                // page numbered by the counter and appends to the shared row list that the
                // attached adapter shows.
                if (!isPageNumber) {
                    // loads the next page into the shared list
                    new TransactionListAdapter(TransactionListFragment.this, pageNumer_Transactions + "", isRtl, chartList, goBackBtnTransaction);
                    isPageNumber = true;
                }
            } else {
                // Offline swipes just stop the spinner.
                swipeRefreshLayoutBottom.setRefreshing(false);
            }
        });

    }


    public void get_isConnected() {

        // Callbacks can arrive after the fragment is detached, and the guard keeps them from
        // touching views then.
        if (getParentActivity() == null || !isAdded())
            return;

        // Only a first-page failure shows the offline panel, since nothing is on screen yet; a
        // later page failure keeps the loaded rows.
        if (pageNumer_Transactions == 1)
            relative_network.setVisibility(View.VISIBLE);

        circularProgressView.smoothToHide();
        swipeRefreshLayoutBottom.setRefreshing(false);
        swipeRefreshLayoutBottom.setEnabled(true);
    }

    public void stopRefreshLayout() {

        // Called as each row is appended. It leaves the bottom swipe enabled so the next page can
        // be pulled.
        if (getParentActivity() == null || !isAdded())
            return;

        circularProgressView.smoothToHide();
        swipeRefreshLayoutBottom.setEnabled(true);
        swipeRefreshLayoutBottom.setRefreshing(false);
    }

    public void set_Disable_bottom_refresh() {
        // Called from the adapter's get_isstart; it turns the bottom swipe off so no further page
        // is requested by swiping.
        if (getParentActivity() == null || !isAdded())
            return;

        circularProgressView.smoothToHide();
        swipeRefreshLayoutBottom.setEnabled(false);
        swipeRefreshLayoutBottom.setRefreshing(false);
    }

    public void pageNumberFunction() {

        if (getParentActivity() == null || !isAdded())
            return;

        // The decoration is added only on the first page, because every addItemDecoration call
        // stacks another set of offsets. The counter then advances: once page 1 has arrived it
        // becomes 2, so the next swipe requests "2".
        if (pageNumer_Transactions == 1)
            transactiont_recycler.addItemDecoration(new SpacesItemDecoration(10));
        mAdapter.notifyDataSetChanged();
        pageNumer_Transactions++;
        isPageNumber = false;
    }


    @Override
    public void onFragmenResume() {
        super.onFragmenResume();
    }


    public void showEmpty() {
        transactions_empty.setVisibility(View.VISIBLE);
    }


    /**
     * Offsets are in pixels: space at the top, left and right, and none below, so each row is
     * separated from the one above by its own top offset.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
            outRect.right = space;
            outRect.bottom = 0;
            outRect.left = space;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Pops the top entry off the host's back stack; any exception is logged.
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("appLog", "Exception129 ==> " + e.getMessage());
        }
    }

    /**
     * Prefers the activity stored in onAttach and falls back to getActivity(), which can be null
     * once the fragment is detached.
     */
    public DrawerActivity getParentActivity() {
        return (DrawerActivity) (parentActivity == null ? getActivity() : parentActivity);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the view is destroyed before onActivityCreated has bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
