/*
 * Shows the driver's message list in a RecyclerView inside a pull-to-refresh layout, loading it
 * from the server through ConnectionManager. On attach it injects its dependencies. Once the
 * activity is created it binds views, shows either an offline panel or a loader depending on
 * connectivity, wires up refresh and load-more, and requests the list. Every request sends the
 * same body, and each success replaces the adapter with a new one holding the parsed messages.
 * Callbacks end the refresh state through stopRefreshLayout, and is_first_refresh decides when the
 * initial loader is hidden.
 */
package ir.calleza.driver.messagebox;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CheckInternetConnection;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.footer.BallPulseFooter;
import ir.calleza.driver.utils.RefreshLayoutCustom.header.BezierRadarHeader;
import ir.calleza.driver.utils.SimpleFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageBoxFragment extends SimpleFragment {


    private DrawerActivity parent_activity;
    private CheckInternetConnection connection;
    private View view;
    Unbinder unbinder;

    @Inject
    UserSession userSession;
    @Inject
    Picasso picasso;
    @Inject
    ApiService apiService;

    @BindView(R.id.relative_network)
    ConstraintLayout relative_network;

    @BindView(R.id.tl_loding)
    AVLoadingIndicatorView progressDialog;

    @BindView(R.id.travels_empty)
    BoldTextView empty_list_message;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * True until the first response ends the initial load, and set back to true by
     * pull-to-refresh; while it is true, stopRefreshLayout and bottom_refresh also hide the
     * progress loader.
     */
    private boolean is_first_refresh = true;
    /**
     * Found with findViewById rather than ButterKnife, so unbind does not clear it.
     */
    RecyclerView listview;
    MessageBoxAdapter adapter;

    private final CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a DrawerActivity; the cached reference is
        // read back through getParentActivity.
        parent_activity = (DrawerActivity) activity;
        DaggerMessageBoxComponent.builder().qitaxiApplicationComponent(App.get(activity).component)
                .messageBoxModule(new MessageBoxModule(this))
                .build().injectMessageBoxFragment(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_message_box, container, false);


        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listview = view.findViewById(R.id.tl_listView);
        // ButterKnife fills the four @BindView fields from the inflated view, and the three calls
        // below use them, so binding must come first.
        unbinder = ButterKnife.bind(this, this.view);

        createAttachmentRecycler();
        relative_network();
        swipRefreshLayout();

        performListRequest();
    }


    private void createAttachmentRecycler() {

        // The checker is built from the host activity and is read by every connectivity check
        // below, so this must run before relative_network and swipRefreshLayout.
        connection = new CheckInternetConnection(getParentActivity());

    }



    /**
     * When offline, shows the tappable network panel and hides the loader; when online, hides the
     * panel, shows the loader and requests the list. A tap on the panel retries only if
     * connectivity has returned, and otherwise does nothing. Exceptions from the first check are
     * swallowed.
     */
    private void relative_network() {
        boolean connected = connection.isInternetCeonnected();

        try {
            if (connected) {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();

                refresh_fragment_require();

            } else {
                relative_network.setVisibility(View.VISIBLE);
                progressDialog.smoothToHide();

            }
        } catch (Exception ex) {

        }

        relative_network.setOnClickListener(view -> {
            if (connection.isInternetCeonnected()) {
                relative_network.setVisibility(View.GONE);
                progressDialog.smoothToShow();

                refresh_fragment_require();

            }
        });
    }

    private void refresh_fragment_require() {
        performListRequest();
    }

    private void swipRefreshLayout() {
        BezierRadarHeader header = new BezierRadarHeader(getParentActivity());
        header.setAccentColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        header.setPrimaryColor(getParentActivity().getResources().getColor(R.color.white));
        refresh_layout.setRefreshHeader(header);

        BallPulseFooter footer = new BallPulseFooter(getParentActivity());
        footer.setAnimatingColor(getParentActivity().getResources().getColor(R.color.secondaryColor));
        footer.setNormalColor(getParentActivity().getResources().getColor(R.color.white));
        refresh_layout.setRefreshFooter(footer);


        refresh_layout.setOnRefreshListener(refreshLayout -> {
            try {
                // Resetting the flag lets the next response hide the loader again. When offline,
                // the refresh and load-more animations are ended right away, because no network
                // callback will end them.
                is_first_refresh = true;

                emptyListMessageShow(false);

                if (connection.isInternetCeonnected()) {
                    relative_network.setVisibility(View.GONE);
                    performListRequest();


                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();

                }
            } catch (Exception exception) {

            }
        });
        // Load-more sends the same request as a refresh, so it reloads the same page of up to 100
        // messages and replaces the list instead of appending to it.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            try {


                if (connection.isInternetCeonnected()) {

                    performListRequest();


                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();

                }

            } catch (Exception exception) {

            }
        });
    }

    /**
     * Shows the offline panel and hides the loader; exceptions, such as views already cleared by
     * unbind, are logged.
     */
    public void get_isConnected() {

        try {
            relative_network.setVisibility(View.VISIBLE);
            progressDialog.smoothToHide();
        } catch (Exception ex) {
            Log.e("devtrace", "Exception41 ==> " + ex.getMessage());
        }
    }

    /**
     * Ends both the refresh and load-more animations and allows further loading with
     * setNoMoreData(false). The loader is hidden only on the first call after is_first_refresh was
     * set. Exceptions, such as a NullPointerException once onDestroyView has cleared the bound
     * views, are logged instead of thrown.
     */
    public void stopRefreshLayout() {
        try {


            if (is_first_refresh) {
                progressDialog.smoothToHide();

                is_first_refresh = false;
            }


            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();

            refresh_layout.setNoMoreData(false);
        } catch (Exception ex) {
            Log.e("devtrace", "Exception42 ==> " + ex.getMessage());
        }
    }



    /**
     * Works like stopRefreshLayout, but then turns off both pull-to-refresh and load-more, so the
     * user cannot trigger either until they are turned on again.
     */
    public void bottom_refresh() {
        try {

            if (is_first_refresh) {
                progressDialog.smoothToHide();

                is_first_refresh = false;
            }

            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();


            //  if all page is show finish loading and refreshing
            refresh_layout.setEnableLoadMore(false);
            refresh_layout.setEnableRefresh(false);


        } catch (Exception ex) {
            Log.e("devtrace", "Exception43 ==> " + ex.getMessage());
        }
    }

    /**
     * true shows the empty-list message; false removes it from the layout with GONE.
     */
    public void emptyListMessageShow(boolean set_visibility) {
        try {
            empty_list_message.setVisibility(set_visibility ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Log.e("devtrace", "Exception44 ==> " + ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onActivityCreated never ran. unbind clears the four bound views, and
        // calling it a second time on the same Unbinder throws.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public DrawerActivity getParentActivity() {
        // Prefers the reference cached in onAttach and falls back to getActivity(), which can be
        // null while the fragment is detached.
        return parent_activity == null ? (DrawerActivity) getActivity() : parent_activity;
    }


    /**
     * Builds a Gson body with per_page 100, the current driver id as taxi_id and is_android true,
     * and sends it under the "message_list" tag. On success it parses response[0] as a JsonElement
     * into messages, stops the refresh state and installs a fresh adapter and layout manager;
     * onError and notConnection only stop the refresh state.
     */
    private void performListRequest() {

        JsonObject requestInfo = new JsonObject();
        requestInfo.addProperty("page", "");
        requestInfo.addProperty("per_page", 100);
        requestInfo.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
        requestInfo.addProperty("is_android", true);

        //  اجرای درخواست و ارسال به کانکشن منیجر جهت اجرا
        ConnectionManager.getInstance().sendRequest("message_list", apiService.getNotificationsList(requestInfo),
                disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(Object... response) {
                        try {

                            ArrayList<MessageBoxModel> messages = JSONParser.getMessages((JsonElement) response[0],new MessageBoxModel());

                            messages.size();
                            for (MessageBoxModel message : messages){
                            }

                            stopRefreshLayout();



                            // A new adapter is created on each success, so the list is replaced
                            // rather than merged. requireContext throws if the fragment is
                            // detached; the catch below logs it and the previous list stays on
                            // screen.
                            adapter = new MessageBoxAdapter(requireContext(), messages, new goBackBtn() {
                                @Override
                                public void onPressBackBtn() {
                                    getParentActivity().onBackPressed();
                                }
                            });
                            listview.setLayoutManager(new LinearLayoutManager(requireContext()));
                            listview.setAdapter(adapter);

                            adapter.notifyDataSetChanged();

                        } catch (Exception ex) {
                            Log.e(App.TAG, "message box Exception ===> " + ex.getMessage());

                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Errors are logged and the refresh and load-more states are ended.
                        Log.e("devtrace", "onError messagebox ==> "+errorMessage);
                        stopRefreshLayout();

                    }

                    @Override
                    public void notConnection() {
                        stopRefreshLayout();
                    }
                });
    }


    public interface goBackBtn {
        void onPressBackBtn();
    }


}
