/*
 * Shows a fixed list of four language rows, each a BoldTextView built in code without a layout
 * file. One int, selected, decides which row is highlighted. A tap moves it, rebinds every row and
 * passes the matching code to the ChangeLanguageInterface callback.
 */
package ir.calleza.driver.setting.ChangeLanguage;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.R;
import ir.calleza.driver.interfaces.ChangeLanguageInterface;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;

/**
 * One row per language the app knows, in AndroidUtilities.getDefaultLanguageIndex order, so the
 * stored language starts selected. A tap selects the row and reports its code ("fa_IR").
 */
public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.LanguageViewHolder> {
    /**
     * LANGUAGES and NAMES are parallel arrays: index i holds a code and its label. Both must keep
     * the same order as the indexes getDefaultLanguageIndex returns.
     */
    private static final String[] LANGUAGES = {"ar_IQ", "fa_IR", "en_US", "ku_IQ"};
    private static final int[] NAMES = {R.string.arabic, R.string.persian, R.string.english, R.string.kurdish};

    private final Context context;
    private final ChangeLanguageInterface callback;
    /**
     * Read once when the adapter is built; later changes to the stored language do not move the
     * highlight.
     */
    private int selected = AndroidUtilities.getDefaultLanguageIndex();

    public ChangeLanguageAdapter(Context context, ChangeLanguageInterface callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BoldTextView row = new BoldTextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(AndroidUtilities.HEIGHT_SIZE)));
        row.setGravity(Gravity.CENTER);
        // The size is taken in pixels from the dimension resource, and COMPLEX_UNIT_PX stops
        // setTextSize from scaling it a second time.
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.qmediumSmall_text_size));
        row.setBackgroundResource(AndroidUtilities.getMaterialPressedBackground());
        return new LanguageViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.row.setText(NAMES[position]);
        holder.row.setTextColor(ContextCompat.getColor(context, position == selected ? R.color.colorPrimary_1 : R.color.textDark));
        holder.row.changeTypeFace(position == selected);
        holder.row.setOnClickListener(v -> {
            // Reads the holder's position at tap time rather than the position it was bound with,
            // because a holder is rebound as rows recycle.
            selected = holder.getAdapterPosition();
            // Rebinds all rows, so the old row loses its colour and bold face and the new one
            // gains them.
            notifyDataSetChanged();
            // Tapping the second row sets selected to 1 and reports "fa_IR".
            callback.onLanguageChanged(LANGUAGES[selected]);
        });
    }

    @Override
    public int getItemCount() {
        return LANGUAGES.length;
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        BoldTextView row;

        LanguageViewHolder(@NonNull BoldTextView row) {
            super(row);
            this.row = row;
        }
    }
}
