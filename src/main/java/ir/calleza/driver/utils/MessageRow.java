/*
 * Builds a bordered card for one message: an envelope image strip on the start side beside a
 * title, body and date stacked vertically. Each create method builds its child once and returns
 * early if it already exists. The getters can therefore call them and always get the same
 * instance. createView then attaches the children using layout rules that refer to each other's
 * ids. Text is copied in at creation, so in the XML constructor the views start empty and callers
 * fill them through the getters. Gravity, padding and margins switch with AndroidUtilities.isRTL.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.LayoutHelper;

public class MessageRow extends CustomRelativeLayout {
    private AppCompatImageView imageView;
    private CustomTextView titleTextView;
    private CustomTextView messageTextView;
    View lineView;
    private CustomTextView dateTextView;
    /**
     * The views read these strings only when they are created. Changing the fields later does not
     * update the shown text.
     */
    String title = "", message = "", date = "";

    public MessageRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The border is 1 dp in textLight over a white fill, with 10 dp corners. Only the XML
        // constructor sets this background.
        background.setStroke(AndroidUtilities.dp(1), ContextCompat.getColor(getContext(), R.color.textLight));
        background.setColor(ContextCompat.getColor(getContext(), R.color.white));
        ((GradientDrawable) background.mutate()).setCornerRadius(AndroidUtilities.dp(10));
        setBackground(background);

        // All five children must exist before createView, which reads their ids and adds them.
        createImageView();
        createTitleTextView();
        createMessageTextView();
        createLineView();
        createDateTextView();
        createView();
    }

    public AppCompatImageView getImageView() {
        createImageView();
        return imageView;
    }

    /**
     * The return type depends on CustomTextView being a BoldTextView. The create call does nothing
     * once the constructor has built the view.
     */
    public BoldTextView getTitleTextView() {
        createTitleTextView();
        return titleTextView;
    }

    public BoldTextView getMessageTextView() {
        createMessageTextView();
        return messageTextView;
    }

    public BoldTextView getDateTextView() {
        createDateTextView();
        return dateTextView;
    }

    /**
     * Text is assigned before the create calls so each view picks it up. This path sets no card
     * background, unlike the XML constructor.
     */
    public MessageRow(Context context, String title, String message, String date) {
        super(context);
        this.title = title;
        this.message = message;
        this.date = date;

        createImageView();
        createTitleTextView();
        createMessageTextView();
        createLineView();
        createDateTextView();
        createView();


    }

    private void createImageView() {

        if (imageView != null)
            return;

        imageView = new AppCompatImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(R.drawable.ic_black_envelope);
        imageView.setId(R.id.message_row_img);
        ViewCompat.setPaddingRelative(imageView, AndroidUtilities.dp(10), 0, AndroidUtilities.dp(10), 0);
        // Picks a separate background drawable for each layout direction.
        imageView.setBackgroundResource(AndroidUtilities.isRTL() ? R.drawable.message_row_rtl_img_bg : R.drawable.message_row_ltr_img_bg);
    }

    private void createTitleTextView() {
        if (titleTextView != null)
            return;
        titleTextView = new CustomTextView(getContext(), true);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimensionPixelSize(R.dimen.qSmall_text_size)));
        if (AndroidUtilities.isRTL())
            titleTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        else
            titleTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textLight));
        titleTextView.setText(title);
        titleTextView.setId(R.id.message_row_title);
        // When the view's layout direction matches isRTL, both branches put 5 dp of padding on the
        // physical right and none on the left.
        ViewCompat.setPaddingRelative(titleTextView, AndroidUtilities.isRTL() ? AndroidUtilities.dp(5) : 0, AndroidUtilities.dp(10), AndroidUtilities.isRTL() ? 0 : AndroidUtilities.dp(5), AndroidUtilities.dp(5));
    }

    private void createMessageTextView() {
        if (messageTextView != null)
            return;

        messageTextView = new CustomTextView(getContext(), true);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimensionPixelSize(R.dimen.qmediumSmall_text_size)));
        if (AndroidUtilities.isRTL())
            messageTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        else
            messageTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        messageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
        messageTextView.setText(message);
        messageTextView.setId(R.id.message_row_message);
        ViewCompat.setPaddingRelative(messageTextView, AndroidUtilities.isRTL() ? AndroidUtilities.dp(5) : 0, AndroidUtilities.dp(5), AndroidUtilities.isRTL() ? 0 : AndroidUtilities.dp(5), AndroidUtilities.dp(5));
    }

    private void createDateTextView() {
        if (dateTextView != null)
            return;

        dateTextView = new CustomTextView(getContext(), true);
        dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimensionPixelSize(R.dimen.q_xSmall_text_size)));
        // The date aligns to the end edge, opposite the title and message: left in RTL and right
        // otherwise.
        if (AndroidUtilities.isRTL())
            dateTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else
            dateTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textLight));
        dateTextView.setText(date);
        dateTextView.setId(R.id.message_row_date);
        ViewCompat.setPaddingRelative(dateTextView, AndroidUtilities.isRTL() ? AndroidUtilities.dp(5) : 0, AndroidUtilities.dp(10), AndroidUtilities.isRTL() ? 0 : AndroidUtilities.dp(5), AndroidUtilities.dp(5));
    }

    private void createLineView() {
        if (lineView != null)
            return;

        lineView = new View(getContext());
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.textDark));
        lineView.setAlpha(0.12f);
        lineView.setId(R.id.message_row_line);
    }

    /**
     * Must run only once per row, because addView throws if a child already has a parent. The
     * varargs are never read. It returns this for chaining.
     */
    public MessageRow createView(Object... objects) {


        // -1 and -2 equal the values of MATCH_PARENT and WRAP_CONTENT. The two horizontal margins
        // swap with direction.
        addView(titleTextView, LayoutHelper.createCustomRelative(-1, -2, AndroidUtilities.isRTL() ? 5 : 47, 0, AndroidUtilities.isRTL() ? 47 : 5, 0, new int[]{RelativeLayout.ALIGN_PARENT_TOP}));
        // BELOW chains the rows by id, title then message then date. This is why each create
        // method sets an id.
        addView(messageTextView, LayoutHelper.createCustomRelative(-1.0f, -2.0f, AndroidUtilities.isRTL() ? 5 : 47, 0, AndroidUtilities.isRTL() ? 47 : 5, 0, new int[]{}, new int[]{RelativeLayout.BELOW}, titleTextView.getId()));
        addView(dateTextView, LayoutHelper.createCustomRelative(-1.0f, -2.0f, AndroidUtilities.isRTL() ? 5 : 47, 0, AndroidUtilities.isRTL() ? 47 : 5, 0, new int[]{}, new int[]{RelativeLayout.BELOW}, messageTextView.getId()));

        int margin = 1;
        // The image is 41 dp wide. ALIGN_TOP and ALIGN_BOTTOM against the title and the date
        // stretch it over the whole text stack. The 1 dp margins keep it inside the 1 dp border,
        // and the side margin goes on the start edge for each direction.
        LayoutParams params = new LayoutParams(AndroidUtilities.dp(41), LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_TOP, titleTextView.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, dateTextView.getId());
        params.topMargin = AndroidUtilities.dp(margin);
        params.bottomMargin = AndroidUtilities.dp(margin);
        if (AndroidUtilities.isRTL())
            params.rightMargin = AndroidUtilities.dp(margin);
        else
            params.leftMargin = AndroidUtilities.dp(margin);

        addView(imageView, params);

        return this;
    }
}
