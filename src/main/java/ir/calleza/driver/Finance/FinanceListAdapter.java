/*
 * Feeds a RecyclerView of transaction rows from one static list that every adapter instance
 * shares. The constructor clears that list when it is asked for page "1", then starts a
 * FinanceListRequest for its page with a page size of "100", passing itself along. addToAdapter
 * appends rows while the fragment is attached, and get_isstart shows the empty state if nothing
 * arrived. Row 0 also shows a top bar with a bar chart built from the fragment's chart entries;
 * every other row hides that bar. Each row shows date and time, a description, a grouped amount
 * with a currency suffix, and an increase or decrease icon and label chosen by turnover type.
 */
package ir.calleza.driver.Finance;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.transaction.TransactionModel;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.EcabResource;
import ir.calleza.driver.utils.RialTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FinanceListAdapter extends RecyclerView.Adapter<FinanceListAdapter.ViewHolder> {

    /**
     * Static, so adapters created only to fetch later pages append into the same list the
     * displayed adapter reads. Only constructing with page "1" empties it.
     */
    private static final ArrayList<TransactionModel.JsonObjectModel> transactionListArray = new ArrayList<>();
    boolean isRtl;

    /**
     * Reassigned on every bind, so it only ever holds the row bound most recently.
     */
    private TransactionModel.JsonObjectModel transModel;
    private final FinanceListFragment financeList;
    GravityHelper gravityHelper;
    /**
     * Static, and each ViewHolder constructor overwrites it. Binding row 0 sets it to that
     * row's chart; otherwise it holds the chart of the most recently created holder.
     */
    static BarChart barChart;

    /**
     * Holds the fragment's list object itself. Entries the fragment clears and refills later show
     * up the next time row 0 is bound.
     */
    private final ArrayList<BarEntry> fChartList;
    private BarDataSet barData;
    FinanceListFragment.goBackBtnf goBackBtnf;

    public FinanceListAdapter(FinanceListFragment financeList_, String page,boolean isRtl_,GravityHelper gravityHelper_,
                              ArrayList<BarEntry> financeListChart,FinanceListFragment.goBackBtnf goBackBtnf_) {
        financeList = financeList_;
        isRtl=isRtl_;
        gravityHelper=gravityHelper_;
        fChartList = financeListChart;
        goBackBtnf=goBackBtnf_;

        // the first page starts a fresh list
        if (Integer.parseInt(page) == 1) {
            transactionListArray.clear();
        }
        new FinanceListRequest(financeList_, this, "100", "" + page);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_rowlist,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so focus left in the search field by an earlier row is dropped
        // before rebinding.
        holder.searchTransactions.clearFocus();
        transModel = transactionListArray.get(position);
        transModel.setDescriptions();

        // only the first row shows the top bar with the chart
        if (position==0) {
            holder.finance_topBar.setVisibility(View.VISIBLE);
            barChart=holder.itemView.findViewById(R.id.LineChart);
            // The data set is rebuilt from fChartList on each bind of row 0, so the chart follows
            // whatever entries the fragment holds at that moment.
            barData = new BarDataSet(fChartList, "");
            barData.setColors(ColorTemplate.MATERIAL_COLORS);
            barData.setValueTextSize(16f);
            BarData data=new BarData(barData);
            data.setValueTextColor(EcabResource.Color.WHITE);
            barChart.setData(data);
            barChart.getLegend().setTextColor(Color.WHITE);

            XAxis xAxis = barChart.getXAxis();
            YAxis yLeft = barChart.getAxisLeft();
            YAxis yRight = barChart.getAxisRight();


            xAxis.setTextColor(Color.WHITE);
            yLeft.setTextColor(Color.WHITE);
            // With the right axis off, only the left axis carries value labels.
            yRight.setEnabled(false);

            barChart.getDescription().setText("");
            // The 2000 ms rise animation replays every time row 0 is bound, including when it
            // scrolls back into view.
            barChart.animateY(2000);
            // This placeholder is shown only while the chart holds no data.
            barChart.setNoDataText("هیچ داده ای موجود نیست");

        } else {
            holder.finance_topBar.setVisibility(View.GONE);
        }

        // "#,###.##" groups thousands and keeps at most two decimals, dropping trailing zeros. For
        // example, 1234567.5 becomes "1,234,567.5" and 1500.0 becomes "1,500".
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        String yourFormattedString = formatter.format(transModel.getTransaction_payment_cost());
        holder.row_transaction_date.setText(transModel.getTransaction_date() + " " + financeList.getActivity().getString(R.string.hour) + " " + transModel.getTransaction_time());
        holder.row_transaction_long_txt.setText(transModel.getLong_transaction_description());
        holder.row_transaction_cost_txt.setText(yourFormattedString + " تومان");
        // The comparison ignores case, so "Debtor" also counts as a decrease. Any other value gets
        // the increase icon and label.
        if (transModel.getTurnover_type().equalsIgnoreCase("debtor")) {
            holder.row_transaction_credit_image.setImageResource(R.drawable.ic_credit_decrease);
            holder.row_transaction_short_txt.setText("کاهش اعتبار");
        } else {
            holder.row_transaction_credit_image.setImageResource(R.drawable.ic_credit_increase);
            holder.row_transaction_short_txt.setText("افزایش اعتبار");
        }
    }

    public void addToAdapter(TransactionModel.JsonObjectModel _transactionList) {
        // Rows that arrive after the fragment has lost its activity are dropped rather than
        // stored.
        if (financeList.getActivity() != null) {

            if (financeList.getActivity() != null) {
                transactionListArray.add(_transactionList);
                // Runs after each appended row: it hides the spinner and re-enables the bottom
                // refresh for the next page.
                financeList.stopRefreshLayout();
            }

        }

    }

    @Override
    public int getItemCount() {
        // Reports the size of the shared static list, so rows appended by other adapter instances
        // are counted here too.
        return transactionListArray.size();
    }

    /**
     * In both branches the bottom refresh ends up disabled. The empty message is added only when
     * the shared list holds no rows at all.
     */
    public void get_isstart() {
        if (financeList.getActivity() != null) {
            if (transactionListArray.isEmpty()) {
                financeList.showEmpty();
                financeList.set_Disable_bottom_refresh();

            } else {
                financeList.set_Disable_bottom_refresh();

            }
        }
    }

    /**
     * Not static, because the back-button listener needs the adapter's goBackBtnf.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final BoldTextView row_transaction_date;
        private final RialTextView row_transaction_cost_txt;
        private final RialTextView row_transaction_short_txt;
        private final RialTextView row_transaction_long_txt;
        private final AppCompatImageView row_transaction_credit_image;
        ConstraintLayout finance_row;
        ConstraintLayout finance_topBar;
        AppCompatEditText searchTransactions;
        AppCompatImageView finance_back;

        ViewHolder(View view) {
            super(view);
            row_transaction_date = view.findViewById(R.id.row_transaction_date);
            row_transaction_short_txt = view.findViewById(R.id.row_transaction_wallet_description);
            row_transaction_cost_txt = view.findViewById(R.id.row_transaction_cost_txt);
            row_transaction_long_txt = view.findViewById(R.id.row_transaction_description);
            row_transaction_credit_image = view.findViewById(R.id.row_transaction_credit_image);
            finance_row = view.findViewById(R.id.finance_row);
            finance_topBar=view.findViewById(R.id.finance_topBar);
            barChart=view.findViewById(R.id.LineChart);
            searchTransactions=view.findViewById(R.id.searchTransactions);
            finance_back=view.findViewById(R.id.finance_back);

            // Routes the back arrow to the callback the fragment passed in, which forwards to the
            // host activity.
            finance_back.setOnClickListener(view1 -> {
                goBackBtnf.onPressBackBtnf();
            });
        }
    }

}
