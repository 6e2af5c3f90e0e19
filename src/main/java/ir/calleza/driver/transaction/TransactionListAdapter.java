/*
 * RecyclerView adapter that shows transaction rows from a static list shared by every adapter
 * instance. Its constructor sets up row state and starts a TransactionListRequest for one page of
 * ten rows, clearing the shared list first when the page is 1. Rows are appended through
 * addToAdapter, and get_isstart tells the fragment whether anything was loaded. The first row also
 * carries a header bar with a bar chart built from the fragment's chartList; every other row hides
 * that header. The fragment refreshes the screen by calling notifyDataSetChanged on the attached
 * adapter.
 */
package ir.calleza.driver.transaction;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.EcabResource;
import ir.calleza.driver.utils.RialTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.ViewHolder> {
    /**
     * This is the same list object the fragment fills from its chart responses, so the bars show
     * its contents at the moment row 0 is bound.
     */
    private final ArrayList<BarEntry> chartList;
    boolean isRtl;
    String searched;
    TransactionListFragment.goBackBtnTransaction goBackBtnTransaction;
    BarDataSet barData;

    private final CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    private final TransactionListFragment transactionList;
    /**
     * Static, so adapters created only to load later pages append into the same list that the
     * attached page-1 adapter displays. It outlives any single fragment and is emptied only when a
     * page-1 adapter is constructed.
     */
    private static final ArrayList<TransactionModel.JsonObjectModel> transactionListArray = new ArrayList<>();
    /**
     * Holds the row currently being bound and is overwritten on every onBindViewHolder call.
     */
    private TransactionModel.JsonObjectModel transModel;

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView transaction_back;
        private final RialTextView row_transaction_short_txt;
        private final RialTextView row_transaction_long_txt;
        private final BoldTextView row_transaction_date;
        private final AppCompatImageView row_transaction_credit_image;
        private final RialTextView row_transaction_cost_txt;

        private final ConstraintLayout tarnsaction_topBar;
        private final BarChart barChart;


        ViewHolder(View itemView) {
            super(itemView);
            row_transaction_date = itemView.findViewById(R.id.row_transaction_date);
            row_transaction_short_txt = itemView.findViewById(R.id.row_transaction_wallet_description);
            row_transaction_long_txt = itemView.findViewById(R.id.row_transaction_description);
            row_transaction_credit_image = itemView.findViewById(R.id.row_transaction_credit_image);
            row_transaction_cost_txt = itemView.findViewById(R.id.row_transaction_cost_txt);
            tarnsaction_topBar = itemView.findViewById(R.id.tarnsaction_topBar);
            barChart = itemView.findViewById(R.id.LineChart);

            transaction_back = itemView.findViewById(R.id.transaction_back);
            // Each row's back image routes to the callback supplied by the fragment.
            transaction_back.setOnClickListener(bacView -> {
                onPressBackBtn();
            });

        }
    }

    private void onPressBackBtn() {
        goBackBtnTransaction.onPressBackBtn();
    }

    /**
     * pageNumber must parse as an integer, or Integer.parseInt throws NumberFormatException before
     * any request is sent. Example: the fragment passes "1" on a fresh load, which clears earlier
     * rows; a later swipe passes "2", which keeps the page-1 rows and appends to them.
     */
    public TransactionListAdapter(TransactionListFragment travelListFragment, String pageNumber, boolean isRtl, ArrayList<BarEntry> chartList, TransactionListFragment.goBackBtnTransaction goBackBtnTransaction) {
        this.transactionList = travelListFragment;
        this.isRtl = isRtl;
        this.chartList = chartList;
        this.goBackBtnTransaction = goBackBtnTransaction;

        // the first page starts a fresh list
        if (Integer.parseInt(pageNumber) == 1)
            transactionListArray.clear();
        // The request object is built only to send the call. The page size is fixed at "10", and
        // the request receives this adapter so results can be appended.
        new TransactionListRequest(travelListFragment, this, "10", pageNumber, this.searched);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_list_row, parent, false);
        return new ViewHolder(itemview);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes the shared static list, so it counts rows from every page loaded so
        // far.
        transModel = transactionListArray.get(position);
        // Descriptions are prepared before the short and long description getters are read below.
        transModel.setDescriptions();

        try {
            // only the first row shows the chart header
            if (position == 0) {
                holder.tarnsaction_topBar.setVisibility(View.VISIBLE);
                BarChart barChart = holder.barChart;
                // A fresh, unlabeled data set is built from the current contents of chartList each
                // time row 0 is bound.
                barData = new BarDataSet(chartList, null);
                barData.setColors(ColorTemplate.MATERIAL_COLORS);
                barData.setValueTextSize(12);
                // This local BarData shadows the barData field: the field keeps the data set, and
                // the local wraps it for the chart.
                BarData barData = new BarData(this.barData);

                barData.setValueTextColor(EcabResource.Color.WHITE);
                barChart.setData(barData);

                XAxis xAxis = barChart.getXAxis();
                YAxis yAxisLeft = barChart.getAxisLeft();
                YAxis yAxisRight = barChart.getAxisRight();
                Legend legend = barChart.getLegend();

                legend.setTextColor(Color.WHITE);
                xAxis.setTextColor(Color.WHITE);
                yAxisLeft.setTextColor(Color.WHITE);
                yAxisRight.setEnabled(false);

                barChart.getDescription().setText("");
                // The bars grow along the Y axis over 2000 milliseconds each time row 0 binds.
                barChart.animateY(2000);
                // The chart shows this text when it has no data.
                barChart.setNoDataText("هیچ داده ای موجود نیست");

            } else {
                holder.tarnsaction_topBar.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("appLog", "onBindViewHolder: Exception ==>" + e.getMessage());
        }


        // Groups thousands and keeps up to two decimals. For example, 1234567.5 becomes
        // 1,234,567.5 and 2000 becomes 2,000.
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        String costPayment = formatter.format(transModel.getTransaction_payment_cost());

        // Shown as the date, the localized hour word, then the time.
        holder.row_transaction_date.setText(transModel.getTransaction_date() + " " + transactionList.requireActivity().getString(R.string.hour) + " "
                + transModel.getTransaction_time());

        holder.row_transaction_long_txt.setText(transModel.getLong_transaction_description());
        holder.row_transaction_short_txt.setText(transModel.getShort_transaction_description());
        // The formatted amount is followed by a fixed unit label.
        holder.row_transaction_cost_txt.setText(costPayment + " تومان ");
        // Only "debtor", in any letter case, gets the decrease icon; every other turnover type
        // gets the increase icon.
        if (transModel.getTurnover_type().equalsIgnoreCase("debtor"))
            holder.row_transaction_credit_image.setImageResource(R.drawable.ic_credit_decrease);
        else
            holder.row_transaction_credit_image.setImageResource(R.drawable.ic_credit_increase);
    }

    /**
     * Items that arrive after the fragment has left its activity are dropped. Each added item also
     * stops the fragment's loading indicators; the list itself is not notified here.
     */
    public void addToAdapter(TransactionModel.JsonObjectModel item) {
        if (transactionList.getActivity() == null)
            return;
        if (transactionList.getActivity() == null)
            return;

        transactionListArray.add(item);
        transactionList.stopRefreshLayout();

    }

    @Override
    public int getItemCount() {
        return transactionListArray.size();
    }

    /**
     * Both branches disable the bottom refresh; an empty shared list also shows the empty-state
     * text.
     */
    public void get_isstart() {
        if (transactionList.getActivity() == null)
            return;
        if (transactionListArray.isEmpty()) {
            transactionList.showEmpty();
            transactionList.set_Disable_bottom_refresh();
        } else
            transactionList.set_Disable_bottom_refresh();
    }


}
