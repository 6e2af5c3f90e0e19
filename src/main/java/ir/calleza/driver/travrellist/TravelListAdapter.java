/*
 * Shows a paged list of past trips in a RecyclerView. Each row shows the code, date, formatted
 * cost, places, stop time, trip direction and payment type, plus a details area that can be
 * collapsed. Constructing the adapter asks the callback for a page of 10 items at once. The
 * fragment feeds the results back through addData, which appends the rows and then tells the
 * callback to stop its refresh animations. Only the first row shows the top bar, whose back button
 * goes to the goBackBtntravel listener given at construction.
 */
package ir.calleza.driver.travrellist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.travrellist.TravelListModel.JsonObjectModel;
import ir.calleza.driver.utils.RialTextView;

import java.util.ArrayList;

public class TravelListAdapter extends RecyclerView.Adapter<TravelListAdapter.ViewHolder> {
    /**
     * Grows only through addData, and getData hands out this same list, so the owner can check its
     * size to tell an empty first page from the end of the list.
     */
    private final ArrayList<JsonObjectModel> userListArray = new ArrayList<>();
    private final DrawerActivity context;
    private final int page;
    TravelListCallback callback;
    TravelListFragment.goBackBtntravel goBackBtntravel;
    SharedPreferences spref;
    SharedPreferences.Editor editor;

    public TravelListAdapter(DrawerActivity context, TravelListCallback callback, int page, TravelListFragment.goBackBtntravel goBackBtntravel) {
        this.context = context;
        this.callback = callback;
        this.page = page;
        this.goBackBtntravel = goBackBtntravel;
        if (page == 1)
            userListArray.clear();
        // The request is sent as a side effect of construction, so building a new adapter is how
        // the fragment starts a reload, always asking for 10 items per page.
        callback.sendTravelListRequest(page, 10);
    }

    public ArrayList<JsonObjectModel> getData() {
        return userListArray;
    }

    @NonNull
    @Override
    public TravelListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.travel_list_row, parent, false);
        return new TravelListAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull TravelListAdapter.ViewHolder holder, int position) {
        spref = context.getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();
        // The header bar sits inside every row layout, and showing it only at position 0 makes it
        // appear once, at the top, scrolling away with the list.
        if (position == 0) {
            holder.travel_topbar.setVisibility(View.VISIBLE);
        } else holder.travel_topbar.setVisibility(View.GONE);

        holder.code.setText(userListArray.get(position).getCode());
        holder.date.setText(userListArray.get(position).getFullDate());
        // The cost number is turned into a string, formatted by RialTextView, and then followed by
        // a space and the currency label.
        holder.cost.setText(holder.cost.getFormatedText(userListArray.get(position).getCost() + "") + " " + context.getString(R.string.currency));
        holder.source.setText(userListArray.get(position).getSource_place());
        holder.destination.setText(userListArray.get(position).getDestination_place());
        holder.second_destination_txt.setText(!userListArray.get(position).getSecond_destination_place().equalsIgnoreCase("") ? userListArray.get(position).getSecond_destination_place() : "");
        // A stop_time_value of 0 shows the no-stop-time text instead of the item's stop time
        // string.
        holder.stop_time_txt.setText(userListArray.get(position).getStop_time_value() == 0 ? context.getString(R.string.no_stop_time) : userListArray.get(position).getStop_time());
        holder.is_two_way_txt.setText(userListArray.get(position).is_two_way() ? context.getString(R.string.is_two_way) : context.getString(R.string.one_way));
        // Any pay type other than "wallet", compared ignoring case, is shown as cash payment.
        holder.pay_type.setText(userListArray.get(position).getPay_type().equalsIgnoreCase("wallet") ? context.getString(R.string.online_payment) : context.getString(R.string.cash_payment));
        holder.tlr_time_txt.setText(userListArray.get(position).getTime());


        // Rows are recycled, so every bind first resets the row to its expanded state with the
        // tringle icon; otherwise a row collapsed for one item would stay collapsed when reused
        // for another.
        holder.desc1.setVisibility(View.VISIBLE);
        holder.desc2.setVisibility(View.VISIBLE);
        holder.sp3.setVisibility(View.VISIBLE);
        holder.hide_unhide.setImageResource(R.drawable.tringle);
        // The second-destination block and its spacer are shown only when the item has a second
        // destination, so items without one never show them.
        if(userListArray.get(position).getSecond_destination_place().isEmpty()){
            holder.sp1.setVisibility(View.GONE);
            holder.sec_des.setVisibility(View.GONE);

        }else{
            holder.sp1.setVisibility(View.VISIBLE);
            holder.sec_des.setVisibility(View.VISIBLE);
        }



        // Toggles the detail sections of the row
        holder.hide_unhide.setOnClickListener(clickView->{
            // The row's own detail visibility tells whether it is currently collapsed.
            if(holder.desc1.getVisibility() == View.GONE){
                holder.desc1.setVisibility(View.VISIBLE);
                holder.desc2.setVisibility(View.VISIBLE);
                holder.sp3.setVisibility(View.VISIBLE);
                // Restored only for items with a second destination, so single-destination rows
                // keep that block hidden when expanded.
                if(!userListArray.get(position).getSecond_destination_place().isEmpty()){
                    holder.sp1.setVisibility(View.VISIBLE);
                    holder.sec_des.setVisibility(View.VISIBLE);

                }
                holder.hide_unhide.setImageResource(R.drawable.tringle);
            }else{
                holder.desc1.setVisibility(View.GONE);
                holder.desc2.setVisibility(View.GONE);
                holder.sp3.setVisibility(View.GONE);
                if(!userListArray.get(position).getSecond_destination_place().isEmpty()){
                    holder.sp1.setVisibility(View.GONE);
                    holder.sec_des.setVisibility(View.GONE);

                }
                // tringle1 marks the collapsed state; tringle, set above and in the reset, marks
                // the expanded one.
                holder.hide_unhide.setImageResource(R.drawable.tringle1);
            }

        });



    }

    @Override
    public int getItemCount() {
        return userListArray.size();
    }

    public void addData(ArrayList<JsonObjectModel> data_list) {
        // Rows are only appended, never replaced, so starting a fresh list needs a new adapter;
        // notifying the RecyclerView is left to the caller.
        userListArray.addAll(data_list);
        // Lets the owner know a page arrived so it can end its pull-to-refresh and load-more
        // animations.
        callback.stopRefreshLayout();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView date;
        private final TextView source;
        private final TextView destination;
        private final TextView pay_type;
        private final TextView stop_time_txt;
        private final TextView is_two_way_txt;
        private final TextView code;
        private final RialTextView cost;
        private final TextView second_destination_txt;
        /**
         * travel_topbar holds the header; desc1, desc2, sp3, sp1 and sec_des are the parts that
         * hide_unhide collapses and expands.
         */
        ConstraintLayout travel_topbar,desc1,desc2,sp1,sec_des,sp3;
        GravityHelper gravityHelper = new GravityHelper();
        AppCompatEditText searchTransactions;
        AppCompatImageView travel_back,hide_unhide;
        private final TextView tlr_time_txt;

        ViewHolder(View itemView) {
            super(itemView);
            second_destination_txt = itemView.findViewById(R.id.tlr_second_destination_txt);
            sp1=itemView.findViewById(R.id.sp1);
            sec_des=itemView.findViewById(R.id.sec_des);

            hide_unhide=itemView.findViewById(R.id.hide_unhide);
            desc1=itemView.findViewById(R.id.desc1);
            desc2=itemView.findViewById(R.id.desc2);
            sp3=itemView.findViewById(R.id.sp3);
            travel_topbar = itemView.findViewById(R.id.travel_topbar);
            code = itemView.findViewById(R.id.tlr_travel_code_txt);
            date = itemView.findViewById(R.id.tlr_date_txt);
            cost = itemView.findViewById(R.id.tlr_travel_cost);
            pay_type = itemView.findViewById(R.id.tlr_pay_type_txt);
            source = itemView.findViewById(R.id.tlr_source_txt);
            destination = itemView.findViewById(R.id.tlr_destination_txt);
            is_two_way_txt = itemView.findViewById(R.id.tlr_is_two_way_txt);
            stop_time_txt = itemView.findViewById(R.id.tlr_stop_time);
            searchTransactions = itemView.findViewById(R.id.searchTransactions);
            travel_back = itemView.findViewById(R.id.travel_back);
            tlr_time_txt = itemView.findViewById(R.id.tlr_time_txt);


            // The back button exists in every row's header but is visible only at position 0; its
            // click is passed to the listener given to the adapter.
            travel_back.setOnClickListener(v -> goBackBtntravel.onPressBackBtntravel());


        }
    }
}
