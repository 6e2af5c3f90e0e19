/*
 * Binds a list of MessageBoxModel entries into rows of adapter_message_box, each showing the
 * entry's text in an expandable text view. Only the row at position 0 shows its top bar, whose
 * back button calls the goBackBtn callback supplied by the fragment. The adapter keeps the list it
 * is given, so the item count follows that list's current size.
 */
package ir.calleza.driver.messagebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import ir.calleza.driver.R;

import java.util.ArrayList;

public class MessageBoxAdapter extends RecyclerView.Adapter<MessageBoxAdapter.MessageBoxViewHolder>  {

    ArrayList<MessageBoxModel> list;
    Context context;
    MessageBoxFragment.goBackBtn goBackBtn;

    public MessageBoxAdapter(Context context, ArrayList<MessageBoxModel> list, MessageBoxFragment.goBackBtn goBackBtn) {
        this.context = context;
        this.list = list;
        this.goBackBtn = goBackBtn;
    }

    @NonNull
    @Override
    public MessageBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_box, parent, false);

        return new MessageBoxViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBoxViewHolder holder, int position) {

        // only the first item shows the top bar
        if (position>0){
            // Both branches set visibility because holders are recycled: a holder hidden at
            // position 3 and reused at position 0 would otherwise keep its top bar hidden.
            holder.message_topbar.setVisibility(View.GONE);
        }else {
            holder.message_topbar.setVisibility(View.VISIBLE);
        }

        holder.expTv.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MessageBoxViewHolder extends RecyclerView.ViewHolder {
        ExpandableTextView expTv;
        ConstraintLayout message_topbar;
        AppCompatImageView message_back;

        public MessageBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            expTv = itemView.findViewById(R.id.expand_text_view).findViewById(R.id.expand_text_view);
            message_topbar = itemView.findViewById(R.id.message_topbar);
            message_back = itemView.findViewById(R.id.message_back);



            // The listener is set once per holder rather than on every bind, and it reaches the
            // adapter's goBackBtn because the holder is an inner class.
            message_back.setOnClickListener(view -> goBackBtn.onPressBackBtn());


        }
    }


}
