/*
 * A bold text view that shows whole numbers with comma thousands separators while keeping the
 * unformatted text. setText stores the raw text, then tries to parse and format it as an int.
 * Anything that is not an int is shown unchanged. getText reformats the stored raw text, and
 * getFormatedText applies the same formatting to any string without touching the view.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RialTextView extends BoldTextView {
    public RialTextView(Context context) {
        super(context);
    }

    public RialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RialTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The last text passed to setText, with null turned into "". Before any setText it is null;
     * parsing then fails and getText returns null.
     */
    String rawText;
    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {
        if (text == null) text = "";
        rawText = text.toString();
        try {
            // The grouping separator is set explicitly because the default locale may use a
            // different character. For example, "1234567" becomes "1,234,567" and "-5000" becomes
            // "-5,000".
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
            // parseInt rejects decimals, existing commas and values beyond the int range, such as
            // "12.5", "1,000" or "3000000000". The exception is swallowed, so such text is shown
            // exactly as given.
            text = formatter.format(Integer.parseInt(text.toString()));
        } catch (Exception ex) {

        }
        super.setText(text.toString(), type);
    }

    public CharSequence getFormatedText(String text)
    {
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
             text = formatter.format(Integer.parseInt(text));
        } catch (Exception ex) {

        }
        return text;
    }
    @Override
    public CharSequence getText()
    {
        // Returns the formatted form, so "1000" comes back as "1,000". Passing that back into
        // setText no longer parses and is shown as is.
        String moneyString = rawText;
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
            moneyString = formatter.format(Integer.parseInt(rawText));
        } catch (Exception ex) {

        }
        return moneyString;
    }
}
