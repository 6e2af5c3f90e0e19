/*
 * Builds a one-line address row inside a relative layout: a marker icon at the start, a title
 * beside it and the address text filling the rest. An integer type picks the icon, the title text
 * and the view ids: 0 for origin, 1 for destination, 2 for second destination. Each child is made
 * lazily by a create method that returns at once if the view exists, so the getters, constructors
 * and changeType can call them in any order. Only createView puts the children in the layout; the
 * XML constructor calls it and the other constructor leaves it to the caller.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.LayoutHelper;

public class AddressCustomRelativeRow extends CustomRelativeLayout {


    /**
     * Creates the icon on first use, so the returned view is never null.
     */
    public AppCompatImageView getImageView() {
        createImageView();
        return imageView;
    }

    public BoldTextView getTitleTextView() {
        createTitleTextView();
        return titleTextView;
    }

    public BoldTextView getAddressTextView() {
        createAddressTextView();
        return addressTextView;
    }

    private AppCompatImageView imageView;
    private CustomTextView titleTextView;
    private CustomTextView addressTextView;
    /**
     * Type, address and title are read by the create methods, so they must be set before the first
     * create call.
     */
    int type;
    String address, title;

    public AddressCustomRelativeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable index 2 holds the title, 0 the address and 1 the type, which defaults to 0
        // (origin).
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AddressCustomRelativeRow, 0, 0);
        title = styledAttributes.getString(2);
        address = styledAttributes.getString(0);
        type = styledAttributes.getInteger(1, 0);
        // All three children must exist before createView, since it reads the ids of the icon and
        // title to anchor the next view to their end.
        createImageView();
        createTitleTextView();
        createAddressTextView();
        createView();
        styledAttributes.recycle();
    }


    /**
     * Updates the row in place. The view ids stay those of the type the views were created with,
     * and the title is replaced by the default title for the new type.
     */
    public void changeType(int type, String address) {
        this.type = type;
        this.address = address;
        createImageView();
        createTitleTextView();
        createAddressTextView();
        imageView.setImageResource(getAddressImage());
        titleTextView.setText(title = getAddressTitle());
        addressTextView.setText(address);
    }

    /**
     * Sets the fields before creating the children so they pick up this type's icon, ids and
     * texts; nothing is added to the layout until createView is called.
     */
    public AddressCustomRelativeRow(Context context, int type, String addressTitle, String addressAddress) {
        super(context);
        this.type = type;
        title = addressTitle;
        address = addressAddress;
        createImageView();
        createTitleTextView();
        createAddressTextView();
    }

    private void createImageView() {
        if (imageView != null)
            return;
        imageView = new AppCompatImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(getAddressImage());
        imageView.setId(getImageId());
    }

    /**
     * Types 1 and 2 get their own ids; 0 and any other value fall back to the source id.
     */
    public int getImageId() {
        int id = R.id.new_travel_source_img;
        switch (type) {
            case 0:
                id = R.id.new_travel_source_img;
                break;
            case 1:
                id = R.id.new_travel_destination_img;
                break;
            case 2:
                id = R.id.new_travel_second_destination_img;
                break;
        }
        return id;
    }


    public int getTitleId() {
        int id = R.id.new_travel_suggest_popup_source_address_title;
        switch (type) {
            case 0:
                id = R.id.new_travel_suggest_popup_source_address_title;
                break;
            case 1:
                id = R.id.new_travel_suggest_popup_destination_address_title;
                break;
            case 2:
                id = R.id.new_travel_suggest_popup_second_destination_address_title;
                break;
        }
        return id;
    }

    /**
     * Only the origin uses the empty circle; both destinations use the filled one, and unknown
     * types fall back to the empty circle.
     */
    public int getAddressImage() {
        int res = R.drawable.ic_circle_empty;
        switch (type) {
            case 0:
                res = R.drawable.ic_circle_empty;
                break;
            case 1:
                res = R.drawable.ic_circle_fill;
                break;
            case 2:
                res = R.drawable.ic_circle_fill;
                break;
        }
        return res;
    }

    /**
     * Unknown types give an empty title.
     */
    public String getAddressTitle() {
        String title = "";
        switch (type) {
            case 0:
                title = AndroidUtilities.getString(R.string.origin);
                break;
            case 1:
                title = AndroidUtilities.getString(R.string.destination);
                break;
            case 2:
                title = AndroidUtilities.getString(R.string.second_destination);
                break;
        }
        return title;
    }

    private void createTitleTextView() {

        if (titleTextView != null)
            return;

        titleTextView = new CustomTextView(getContext(), true);
        // The dimension is already in pixels, so the size is set with the pixel unit to avoid
        // scaling it a second time.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.qmediumSmall_text_size));
        if (AndroidUtilities.isRTL()) {
            titleTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            titleTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textLight));
        // The padding is 10 pixels above and below, none at the sides.
        ViewCompat.setPaddingRelative(titleTextView, 0, 10,0, 10);
        titleTextView.setText(title);
        titleTextView.setId(getTitleId());
    }

    private void createAddressTextView() {

        if (addressTextView != null)
            return;

        addressTextView = new CustomTextView(getContext(), true);
        addressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.q_verySmall_text_size));
        if (AndroidUtilities.isRTL()) {
            addressTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            addressTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        addressTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
        addressTextView.setText(address);
        // This later call replaces the RTL-based gravity set above, so the address text ends up
        // aligned to the end side.
        addressTextView.setGravity(Gravity.END);
    }

    /**
     * Adds the children with relative rules: the icon at the parent's start and centered
     * vertically, the title after the icon, and the address after the title at the full remaining
     * width.
     */
    public AddressCustomRelativeRow createView(Object... objects) {

        addView(imageView, LayoutHelper.createCustomRelative(50, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, new int[]{RelativeLayout.ALIGN_PARENT_START, RelativeLayout.CENTER_VERTICAL}));
        addView(titleTextView, LayoutHelper.createCustomRelative(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, new int[]{RelativeLayout.CENTER_VERTICAL}, new int[]{RelativeLayout.END_OF}, imageView.getId()));
        addView(addressTextView, LayoutHelper.createCustomRelative(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 5, 0, 5, 0, new int[]{RelativeLayout.CENTER_VERTICAL}, new int[]{RelativeLayout.END_OF}, titleTextView.getId()));
        return this;
    }


}
