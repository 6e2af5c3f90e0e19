/*
 * Shows the driver's car, insurance and licence details and document photos from the server, and
 * opens a larger view of a photo when it is tapped. onAttach injects dependencies and starts the
 * fetch, onCreateView inflates the layout and opens the userData preferences, and
 * onActivityCreated binds the views. On success, text rows are filled. Each document photo that
 * has a path is loaded into its thumbnail, and its full URL is saved in preferences. onClick reads
 * those URLs back and shows the chosen one in a dialog, rotated by its EXIF orientation. The
 * dialog field is shared by showImageDialog, the dialog's close button and onDestroy.
 */
package ir.calleza.driver.setting.CarInfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonElement;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;

import java.io.IOException;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CarInfoFragment extends SimpleFragment {

    @BindView(R.id.carinfo_back)
    AppCompatImageView carinfo_back;


    /**
     * Tap targets for the five document photos. Their ids are the ones onClick dispatches on.
     */
    @BindView(R.id.f_car_card)
    ConstraintLayout f_car_card;
    @BindView(R.id.b_car_card)
    ConstraintLayout b_car_card;

    @BindView(R.id.f_lice)
    ConstraintLayout f_lice;
    @BindView(R.id.b_lice)
    ConstraintLayout b_lice;
    @BindView(R.id.moa_p)
    ConstraintLayout moa_p;


    /**
     * Thumbnails filled by getInfo. Each pairs with a preference key: car_f with car_f_add, car_b
     * with car_b_add, lic_f with lic_f_add, lic_b with lic_b_add, and moa with moa_add.
     */
    @BindView(R.id.car_f)
    AppCompatImageView car_f;
    @BindView(R.id.car_b)
    AppCompatImageView car_b;


    @BindView(R.id.lic_f)
    AppCompatImageView lic_f;
    @BindView(R.id.lic_b)
    AppCompatImageView lic_b;
    @BindView(R.id.moa)
    AppCompatImageView moa;

    @BindView(R.id.ensurancenumber)
    BoldTextView ensurancenumber;
    @BindView(R.id.ensuranceexpaire)
    BoldTextView ensuranceexpaire;
    @BindView(R.id.ensuranceserial)
    BoldTextView ensuranceserial;

    @BindView(R.id.carcolor)
    BoldTextView carcolor;
    @BindView(R.id.carmodel)
    BoldTextView carmodel;
    @BindView(R.id.car)
    BoldTextView car;

    @BindView(R.id.licenceexpire)
    BoldTextView licenceexpire;
    @BindView(R.id.licencenumber)
    BoldTextView licencenumber;
    @BindView(R.id.vin)
    BoldTextView vin;
    @BindView(R.id.bodyserial)
    BoldTextView bodyserial;
    @BindView(R.id.motorserial)
    BoldTextView motorserial;
    @BindView(R.id.trafic)
    BoldTextView trafic;

    @BindView(R.id.plate_number1)
    BoldTextView plate_number1;
    @BindView(R.id.plate_number2)
    BoldTextView plate_number2;

    /**
     * Layout kept from onCreateView so onActivityCreated can bind the annotated fields to it.
     */
    View view;
    private Unbinder unbinder;
    GravityHelper gravityHelper;
    /**
     * Private userData preferences and one reused editor. getInfo writes the photo URLs here and
     * onClick reads them back.
     */
    SharedPreferences spref;
    SharedPreferences.Editor editor;

    AlertDialog.Builder builder;
    /**
     * Replaced each time a photo is opened, so the close button and onDestroy act on the latest
     * dialog.
     */
    AlertDialog dialog;

    boolean isRtl;

    /**
     * These injected fields are written directly by CarInfoFragment_MembersInjector, so they
     * cannot be private.
     */
    @Inject
    MyCarinfoFragmen_persentor myCarinfoFragmenPersentor;
    private DrawerActivity parentActivity;
    @Inject
    UserSession appInfo;
    @Inject
    Picasso picasso;

    View rootView;


    public CarInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DrawerActivity. Any other activity makes this cast throw
        // ClassCastException.
        parentActivity=(DrawerActivity) activity;
        // Injection runs before getInfo, so picasso is set before any response callback loads
        // images.
        DaggerMyCarinfoFragmentComponent.builder()
                .myCarinfoModule(new MyCarinfoModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectMyCarinfoFragment(this);
        getInfo();

        // An initial dialog is built here so onDestroy has one to dismiss even if no photo was
        // ever opened. The builder is reused by showImageDialog.
        builder = new AlertDialog.Builder(requireContext());
        dialog = builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the annotated views to the layout from onCreateView. Until this runs they are
        // null, and a setText on one is caught and logged in getInfo.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_car_info, container, false);
        spref = requireContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();



        return view;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Pops the top entry of the host's fragment back stack. A failure, such as having no
            // host activity, is only logged.
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("driverlog", "Exception300 ==> " + e.getMessage());
        }
    }

    public DrawerActivity getParentActivity() {
        // Falls back to getActivity() while onAttach has not yet stored the host.
        return parentActivity == null ? (DrawerActivity) getActivity() : parentActivity;
    }

    public void getInfo() {
        // The request is sent only when the connectivity check passes. Otherwise the else branch
        // shows the offline message and nothing is fetched.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {

            MyCarinfoFragmen_persentor.getDriverInfo(new NetworkResponseCallback() {


                public void onSuccess(Object... result) {
                    try {
                        JSONParser.getModel((JsonElement) result[0], new taxiAppOpenModel()).getSupport_data();
                        // Parses the first result element into a taxiAppOpenModel and keeps only
                        // its taxi data.
                        TaxiDataModel taxiData = JSONParser.getModel((JsonElement) result[0], new taxiAppOpenModel()).getTaxi_data();
                        // Each full URL is App.address followed by the relative path. A null path
                        // would be appended as the text "null", so the loads below test the raw
                        // getters and not these strings.
                        String CarFphoto = App.address + taxiData.getVehicle_card_front_photo();
                        String CarBphoto = App.address + taxiData.getVehicle_card_back_photo();
                        String licefphoto = App.address + taxiData.getDriver_license_front_photo();
                        String licebphoto = App.address + taxiData.getDriver_license_back_photo();
                        String moaPhoto= App.address + taxiData.getVehicle_diagnosis_card_photo();

                        // Each text value is turned from null into an empty string here, so
                        // setText below never gets null.
                        String enduranceNumber= (taxiData.getEnduranceNumber()!=null)?taxiData.getEnduranceNumber():"";
                        String enduranceExpDate=(taxiData.getEnduranceExpDate()!=null)?taxiData.getEnduranceExpDate():"";
                        String uniqueEnduranceNumber= (taxiData.getUniqueEnduranceNumber()!=null)?taxiData.getUniqueEnduranceNumber():"";

                        String certificateExpDate= (taxiData.getCertificateExpDate()!=null)?taxiData.getCertificateExpDate():"";
                        String certificateNumber= (taxiData.getCertificateNumber()!=null)?taxiData.getCertificateNumber():"";
                        String vin=(taxiData.getVin()!=null)?taxiData.getVin():"";


                        String carColor=(taxiData.getCarColor()!=null)?taxiData.getCarColor():"";
                        // carModel holds the year and carName holds the model; they fill the
                        // carmodel and car views.
                        String carModel=(taxiData.getYear()!=null)?taxiData.getYear():"";
                        String carName=(taxiData.getModel()!=null)?taxiData.getModel():"";

                        String carCode=(taxiData.getCarCode()!=null)?taxiData.getCarCode():"";
                        String carCodeBase= (taxiData.getCarCodeBase()!=null)?taxiData.getCarCodeBase():"";

                        // Text and images are in separate try blocks, so a failing setText does
                        // not stop the photo loads.
                        try {
                            ensurancenumber.setText(enduranceNumber==null?"":enduranceNumber);
                            ensuranceexpaire.setText(enduranceExpDate==null?"":enduranceExpDate);
                            ensuranceserial.setText(uniqueEnduranceNumber==null?"":uniqueEnduranceNumber);

                            licenceexpire.setText(certificateExpDate==null?"":certificateExpDate);
                            licencenumber.setText(certificateNumber==null?"":certificateNumber);
                            CarInfoFragment.this.vin.setText(vin==null?"":vin);
                            // These three rows always get fixed placeholder text, not server data.
                            bodyserial.setText("تعریف نشده");
                            motorserial.setText("تعریف نشده");
                            trafic.setText("تعریف نشده");

                            carcolor.setText(carColor==null?"":carColor);
                            carmodel.setText(carModel==null?"":carModel);
                            car.setText(carName==null?"":carName);
                            // The plate is split across two views: plate_number2 gets the car code
                            // and plate_number1 gets the code base.
                            plate_number2.setText(carCode==null?"":carCode);
                            plate_number1.setText(carCodeBase==null?"":carCodeBase);

                        } catch (Exception e) {
                            Log.e("driverlog", "Car info settext Exception ===>" + e.getMessage());
                        }

                        try {


                            // A photo is loaded and its URL saved only if the server sent a path.
                            // Otherwise the thumbnail is left as it is, and its key keeps any
                            // value saved on an earlier visit.
                            if (taxiData.getVehicle_card_front_photo()!=null) {
                                picasso.load(CarFphoto)
                                        .error(R.drawable.car_card)
                                        .placeholder(R.drawable.car_card)
                                        .into(car_f);
                                // commit writes synchronously, so onClick can read the URL as soon
                                // as this returns. The same drawable serves as both placeholder
                                // and error image.
                                editor.putString("car_f_add", CarFphoto).commit();
                            }
                            if (taxiData.getVehicle_card_back_photo()!=null) {
                                picasso.load(CarBphoto)
                                        .error(R.drawable.car_card_b)
                                        .placeholder(R.drawable.car_card_b)
                                        .into(car_b);
                                editor.putString("car_b_add", CarBphoto).commit();
                            }

                            if (taxiData.getDriver_license_front_photo()!=null) {
                                picasso.load(licefphoto)
                                        .error(R.drawable.lic)
                                        .placeholder(R.drawable.lic)
                                        .into(lic_f);
                                editor.putString("lic_f_add", licefphoto).commit();
                            }
                            if (taxiData.getDriver_license_back_photo()!=null) {
                                picasso.load(licebphoto)
                                        .error(R.drawable.lice_b)
                                        .placeholder(R.drawable.lice_b)
                                        .into(lic_b);
                                editor.putString("lic_b_add", licebphoto).commit();
                            }

                            if (taxiData.getVehicle_diagnosis_card_photo()!=null) {
                                picasso.load(moaPhoto)
                                        .error(R.drawable.moa)
                                        .placeholder(R.drawable.moa)
                                        .into(moa);
                                editor.putString("moa_add", moaPhoto).commit();
                            }


                        } catch (Exception e) {
                            Log.e("driverlog", "Exception picasso 3 ==> " + e.getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("driverlog", "Car info Exception ===>" + e.getMessage());
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                        // Shows the raw server message.
                        App.getInstance().showCustomToast(errorMessage, getParentActivity());
                }

                @Override
                public void notConnection() {

                }
            });
        } else {
             App.getInstance().showCustomToast(getResources().getString(R.string.no_internet_connection_msg), getParentActivity());
        }
    }

    /**
     * Creates a fresh dialog with the new content on each call. A photo
     * with no saved URL arrives as "", which Picasso rejects, so control reaches the catch.
     */
    private void showImageDialog(String address, int sourcepic) {
        // Declared outside the try so the catch can tell whether the layout got far enough to show
        // a fallback image.
        AppCompatImageView img_show = null;
        try {

            View promptView = LayoutInflater.from(requireContext()).inflate(R.layout.show_personal_img_dialog, null, false);
            AppCompatImageView back_d_show = promptView.findViewById(R.id.back_d_show);
            img_show = promptView.findViewById(R.id.img_show);

            // A new dialog from the shared builder replaces the field each time, so the close
            // button and onDestroy act on the one just opened.
            dialog = builder.create();
            // With no title bar and a transparent window background, only the inflated view shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setView(promptView);

            // Corner radius of 15 pixels with a margin of 0.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(15, 0);

            back_d_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Uses the Picasso singleton, not the injected instance. The rotation is read from the
            // image's EXIF data while the request is built.
            Picasso.get()
                    .load(address)
                    .error(R.drawable.errorpic)
                    .placeholder(R.drawable.errorpic)
                    .transform(transformation)
                    .rotate(getImageRotation(address))
                    .into(img_show);

            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception e) {
            Log.e("driverlog", "Exception showImageDialog ==> " + e.getMessage());
            // If the image view exists, the error drawable is shown in the dialog instead. If
            // inflation itself failed, no dialog appears.
            if (img_show != null) {
                Picasso.get()
                        .load(R.drawable.errorpic)
                        .placeholder(R.drawable.errorpic)
                        .rotate(getImageRotation(address))
                        .into(img_show);
                dialog.setCancelable(true);
                dialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialog is non-null from onAttach onward, so this dismisses whichever dialog was created
        // last.
        dialog.dismiss();
    }

    /**
     * Returns the angle for Picasso: ROTATE_90 gives 90, ROTATE_180 gives 180, ROTATE_270 gives
     * 270, and any other tag, including a missing one, gives 0.
     */
    private int getImageRotation(String address) {
        int r = 0;
        try {

            ExifInterface exif;
            // ExifInterface reads the address as a local file path. When it cannot be opened, the
            // IOException is caught below and the angle stays 0.
            exif = new ExifInterface(address);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    r = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    r = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    r = 270;
                    break;
                }
                default: {
                    r = 0;
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return r;
    }

    @OnClick({R.id.f_car_card, R.id.f_lice, R.id.carinfo_back, R.id.b_car_card, R.id.b_lice, R.id.moa_p})
    public void onClick(View view) {


        // All five saved URLs are read on every tap. A photo that was never saved yields the empty
        // default.
        String moa = spref.getString("moa_add", "");
        String licb = spref.getString("lic_b_add", "");
        String licf = spref.getString("lic_f_add", "");
        String carb = spref.getString("car_b_add", "");
        String carf =spref.getString("car_f_add", "");
        switch (view.getId()) {
            case R.id.f_car_card:
                showImageDialog(carf, R.drawable.car_card);
                break;
            case R.id.b_car_card:
                showImageDialog(carb, R.drawable.car_card_b);
                break;
            case R.id.f_lice:
                showImageDialog(licf, R.drawable.lic);
                break;
            case R.id.b_lice:
                showImageDialog(licb, R.drawable.lice_b);
                break;
            case R.id.moa_p:
                showImageDialog(moa, R.drawable.moa);
                break;

            case R.id.carinfo_back: {
                // The back arrow hands off to the host activity's back handling.
                getParentActivity().onBackPressed();
                break;
            }
        }
    }
}
