/*
 * Shows the driver's transaction list together with a bar chart of support payments. onAttach
 * injects the presenter, API service and session; onActivityCreated binds views, sends a request
 * that refills the chart entries, and sets up the recycler and bottom refresh. When online, it
 * sends a second request whose success refills the entries again and installs a new page-1
 * adapter. A bottom pull makes an unattached adapter for the current page, which appends to the
 * shared static list. pageNumberFunction then notifies the displayed adapter, advances the counter
 * and allows the next pull. Failures show a retry panel while still on the first page.
 */
package ir.calleza.driver.Finance;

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
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.transaction.TransactionModel;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;
import ir.calleza.driver.utils.SwipeRefreshLayoutBottom;

import java.util.ArrayList;

import javax.inject.Inject;

public class FinanceListFragment extends SimpleFragment {
    private View view_finance;
    private AVLoadingIndicatorView circularProgressView;
    private LinearLayoutManager llm;
    private RecyclerView finance_recycler;
    @Inject
    FinanceListPresentor financeListPresentor;
    private TextView finance_empty;
    private Unbinder unbinder;
    /**
     * True while a page pull is pending, so repeated pulls do not start overlapping loads;
     * pageNumberFunction sets it back to false.
     */
    private Boolean isPageNumber = false;
    private SwipeRefreshLayoutBottom swipeRefreshLayoutBottom;
    /**
     * Static, so it survives across fragment instances. createAttachmentRecycler resets it to 1
     * each time the view is set up.
     */
    private static int pageNumer_Transactions = 1;
    private FinanceListAdapter mAdapter;
    @Inject
    ApiService apiService;
    @Inject
    UserSession appInfo;
    private ConstraintLayout relative_network;
    @BindView(R.id.ab_title)
    BoldTextView ab_title;

    DrawerActivity parentActivity;
    /**
     * The same list object is handed to every adapter. It is cleared and refilled in place rather
     * than replaced, so the adapter sees new entries on its next bind of row 0.
     */
    ArrayList<BarEntry> financeList = new ArrayList<>();

    boolean isRtl;
    GravityHelper gravityHelper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a DrawerActivity.
        parentActivity = (DrawerActivity) activity;
        // Injection runs here, so apiService and appInfo are set before onActivityCreated builds
        // any request.
        DaggerFinanceListComponent.builder()
                .financeListModule(new FinanceListModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectTransactionList(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view_finance = inflater.inflate(R.layout.finance_list_layout, container, false);

        return view_finance;
    }

    /**
     * onDestroyView disposes this container and then creates a fresh one, so requests made after
     * the view is recreated are registered somewhere new.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bind must come before ab_title is used, because that field is only set by
        // ButterKnife.
        unbinder = ButterKnife.bind(this, view_finance);
        ab_title.setText(AndroidUtilities.getString(R.string.transaction_view_title));
        performListRequest();
        isRtl = parentActivity.isRtl;
        gravityHelper = parentActivity.gravityHelper;
        // Order matters here. createAttachmentRecycler finds the spinner and recycler, and
        // swipRefreshLayout finds the bottom refresh view; relative_network and the network
        // callbacks it triggers use all three.
        createAttachmentRecycler();
        swipRefreshLayout();
        relative_network();
        relative_network = gravityHelper.reverseLinearLayout(relative_network);

    }

    /**
     * Only refills the chart entries and creates no adapter. It asks for up to 100 rows with an
     * empty page value.
     */
    private void performListRequest() {
        JsonObject param = new JsonObject();
        param.addProperty("taxi_id", appInfo.getDriver_id());
        param.addProperty("page", "");
        param.addProperty("per_page", 100);

        ConnectionManager.getInstance().sendRequest("transaction_list_req", apiService.getTransactionList(param), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {
                ArrayList<TransactionModel.JsonObjectModel> temp = JSONParser.convertTransactions(object[0].toString());
                // chart entries come from the support transactions only
                financeList.clear();
                int temp_float = 0;
                // Only support rows become bars, numbered from 1 in the order they arrive. For
                // example, support costs 5, another source 7, then support 9 give the bars (1,5)
                // and (2,9).
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).getSource().equals("support")) {
                        temp_float++;
                        financeList.add(new BarEntry(temp_float, temp.get(i).getTransaction_payment_cost()));
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.e("devlog", "Exception8 ==> " + error);

            }

            @Override
            public void notConnection() {

            }
        });


    }

    private void createAttachmentRecycler() {
        // Every new view starts again from page 1, even though the counter is static.
        pageNumer_Transactions = 1;
        circularProgressView = view_finance.findViewById(R.id.home_rotateloading);
        finance_recycler = view_finance.findViewById(R.id.finance_recycler);
        finance_empty = view_finance.findViewById(R.id.finance_empty);
        finance_recycler.setHasFixedSize(true);
    }


    private void relative_network() {
        relative_network = view_finance.findViewById(R.id.relative_network);
        // Online: the panel is hidden, the spinner is shown and the first page is requested.
        // Offline: the panel shows and the spinner stops. Tapping the panel retries only when the
        // connection is back, and otherwise does nothing.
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

    /**
     * On success, rebuilds the chart entries with the same support-only rule, then attaches a new
     * page-1 adapter, which clears the shared list and requests the first page. Both failure
     * callbacks go to get_isConnected. The catch only covers exceptions thrown while building or
     * sending the request.
     */
    private void refresh_fragment_require() {
        try {

            JsonObject param = new JsonObject();
            param.addProperty("taxi_id", appInfo.getDriver_id());
            param.addProperty("page", "");
            param.addProperty("per_page", 100);

            ConnectionManager.getInstance().sendRequest("transaction_list_req", apiService.getTransactionList(param), disposables, new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... object) {
                    ArrayList<TransactionModel.JsonObjectModel> temp = JSONParser.convertTransactions(object[0].toString());
                    financeList.clear();
                    int temp_float = 0;
                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getSource().equals("support")) {
                            temp_float++;
                            financeList.add(new BarEntry(temp_float, temp.get(i).getTransaction_payment_cost()));
                        }
                    }
                    llm = new LinearLayoutManager(getParentActivity());
                    llm.setOrientation(LinearLayoutManager.VERTICAL);
                    finance_recycler.setLayoutManager(llm);
                    // Page "1" makes the adapter empty the shared static list before it requests
                    // rows.
                    mAdapter = new FinanceListAdapter(FinanceListFragment.this, "1", isRtl, gravityHelper, financeList, myGoBackBtnf);
                    finance_recycler.setAdapter(mAdapter);

                }

                @Override
                public void onError(int code, String error) {
                    Log.e("devlog", "Exception9 ==> " + error);
                    Log.e("devlog", "refresh_fragment_require: error =>> " + error);
                    get_isConnected();
                }

                @Override
                public void notConnection() {
                    Log.e("devlog", "refresh_fragment_require: no connection ********** ");
                    get_isConnected();
                }
            });
        } catch (Exception either) {
            Log.e("devlog", "refresh_fragment_require: Exception =>> " + either.getMessage());
        }


    }

    private void swipRefreshLayout() {
        swipeRefreshLayoutBottom = view_finance.findViewById(R.id.ft_swipe_bottom_transaction);
        // Starts disabled. stopRefreshLayout and get_isConnected enable it, and
        // set_Disable_bottom_refresh disables it again.
        swipeRefreshLayoutBottom.setEnabled(false);
        swipeRefreshLayoutBottom.setColorSchemeResources(R.color.holo_red_dark,
                R.color.app_blue,
                R.color.payment_bg_color,
                R.color.green_dark);

        // pulling from the bottom loads the next page
        swipeRefreshLayoutBottom.setOnRefreshListener(() -> {
            if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                if (!isPageNumber) {
                    // This adapter is never attached to the recycler: it only requests page
                    // pageNumer_Transactions, whose rows land in the shared static list the
                    // displayed adapter reads.
                    new FinanceListAdapter(this, "" + pageNumer_Transactions, isRtl, gravityHelper, financeList, myGoBackBtnf);
                    isPageNumber = true;
                }

            } else {
                // Offline pulls stop the spinner at once and request nothing.
                swipeRefreshLayoutBottom.setRefreshing(false);
            }

        });
    }

    /**
     * Shows the retry panel only while the counter is still 1. On later pages it just stops the
     * spinners and re-enables the bottom pull so the user can try again.
     */
    public void get_isConnected() {
        if (getParentActivity() != null) {
            if (getParentActivity() != null && isAdded()) {
                if (pageNumer_Transactions == 1) {
                    relative_network.setVisibility(View.VISIBLE);
                }
                circularProgressView.smoothToHide();
                swipeRefreshLayoutBottom.setRefreshing(false);
                swipeRefreshLayoutBottom.setEnabled(true);
            }

        }

    }

    /**
     * Hides the spinner and leaves bottom pull enabled for the next page; does nothing once the
     * fragment is detached.
     */
    public void stopRefreshLayout() {
        if (getParentActivity() != null && isAdded()) {
            circularProgressView.smoothToHide();
            swipeRefreshLayoutBottom.setEnabled(true);
            swipeRefreshLayoutBottom.setRefreshing(false);
        }

    }

    /**
     * Unlike stopRefreshLayout, this turns bottom pull off.
     */
    public void set_Disable_bottom_refresh() {
        if (getParentActivity() != null && isAdded()) {
            circularProgressView.smoothToHide();
            swipeRefreshLayoutBottom.setEnabled(false);
            swipeRefreshLayoutBottom.setRefreshing(false);
        }
    }

    /**
     * The spacing decoration is added only while the counter is 1, which gives one decoration per
     * recycler setup. The counter then advances, and isPageNumber clears so the next pull can
     * request the following page.
     */
    public void pageNumberFunction() {
        if (getParentActivity() != null && isAdded()) {
            if (pageNumer_Transactions == 1) {
                finance_recycler.addItemDecoration(new SpacesItemDecoration(10));
            }
            mAdapter.notifyDataSetChanged();
            pageNumer_Transactions++;
            isPageNumber = false;
        }
    }


    @Override
    public void onFragmenResume() {
        super.onFragmenResume();
    }

    /**
     * Puts space pixels above and beside each row and none below, so neighbouring rows are
     * separated by a single gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
            outRect.right = space;
            outRect.bottom = 0;
            outRect.left = space;
        }
    }

    public void showEmpty() {
        finance_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Exceptions here are logged and swallowed, including a null parent activity.
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("devlog", "Exception10 ==> " + e.getMessage());
        }

    }

    public DrawerActivity getParentActivity() {
        // Falls back to getActivity() when onAttach has not stored the host yet; that cast can
        // also throw.
        return parentActivity != null ? parentActivity : (DrawerActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view is destroyed before onActivityCreated has bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
        disposables.dispose();
        disposables = new CustomCompositDisposableImpl();
    }

    /**
     * Handed to each adapter, so the row's back arrow runs the host activity's own back handling.
     */
    goBackBtnf myGoBackBtnf = new goBackBtnf() {
        @Override
        public void onPressBackBtnf() {
            parentActivity.onBackPressed();
        }
    };

    public interface goBackBtnf {
        void onPressBackBtnf();
    }
}
