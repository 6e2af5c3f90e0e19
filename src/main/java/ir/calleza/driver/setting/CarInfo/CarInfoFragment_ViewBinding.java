/*
 * Finds every widget of the car-info screen in the inflated source view and stores it in the
 * matching field of the fragment. Six of these views get click listeners that all forward to the
 * fragment's single onClick, which must tell them apart by the clicked view. The constructor has
 * to run after the layout exists, because each lookup fails at once on a missing id or wrong type.
 * unbind reverses both steps: it clears the fragment's fields and detaches the listeners, and may
 * run only once, since the target field acts as the guard.
 */
package ir.calleza.driver.setting.CarInfo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public class CarInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private CarInfoFragment target;

  /**
   * The clickable views are kept in their own fields so unbind can remove their listeners even
   * after the fragment's fields are nulled.
   */
  private View moaPListenerView;

  private View bLiceListenerView;

  private View fLiceListenerView;

  private View bCarCardListenerView;

  private View fCarCardListenerView;

  private View carinfoBackListenerView;

  /**
   * Lookups run in a fixed order, and the first view that is missing or of the wrong type stops
   * binding with an IllegalStateException, leaving earlier fields already set.
   */
  public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message, so a missing moa_p reports
    // which field and method needed it.
    view = Utils.findRequiredView(source, R.id.moa_p, "field 'moa_p' and method 'onClick'");
    // castView throws if the view found under this id is not a ConstraintLayout, rather than
    // letting a ClassCastException surface later.
    target.moa_p = Utils.castView(view, R.id.moa_p, "field 'moa_p'", ConstraintLayout.class);
    moaPListenerView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_lice, "field 'b_lice' and method 'onClick'");
    target.b_lice = Utils.castView(view, R.id.b_lice, "field 'b_lice'", ConstraintLayout.class);
    bLiceListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_lice, "field 'f_lice' and method 'onClick'");
    target.f_lice = Utils.castView(view, R.id.f_lice, "field 'f_lice'", ConstraintLayout.class);
    fLiceListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_car_card, "field 'b_car_card' and method 'onClick'");
    target.b_car_card = Utils.castView(view, R.id.b_car_card, "field 'b_car_card'", ConstraintLayout.class);
    bCarCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_car_card, "field 'f_car_card' and method 'onClick'");
    target.f_car_card = Utils.castView(view, R.id.f_car_card, "field 'f_car_card'", ConstraintLayout.class);
    fCarCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views bound with findRequiredViewAsType are looked up and cast in one step and get no
    // listener, since only the fragment reads them.
    target.car_f = Utils.findRequiredViewAsType(source, R.id.car_f, "field 'car_f'", AppCompatImageView.class);
    target.car_b = Utils.findRequiredViewAsType(source, R.id.car_b, "field 'car_b'", AppCompatImageView.class);
    target.lic_f = Utils.findRequiredViewAsType(source, R.id.lic_f, "field 'lic_f'", AppCompatImageView.class);
    target.lic_b = Utils.findRequiredViewAsType(source, R.id.lic_b, "field 'lic_b'", AppCompatImageView.class);
    target.moa = Utils.findRequiredViewAsType(source, R.id.moa, "field 'moa'", AppCompatImageView.class);
    // The back button is the sixth clickable view and, unlike the other five, is an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.carinfo_back, "field 'carinfo_back' and method 'onClick'");
    target.carinfo_back = Utils.castView(view, R.id.carinfo_back, "field 'carinfo_back'", AppCompatImageView.class);
    carinfoBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These fourteen text views are display fields only; none of them is clickable.
    target.ensurancenumber = Utils.findRequiredViewAsType(source, R.id.ensurancenumber, "field 'ensurancenumber'", BoldTextView.class);
    target.ensuranceexpaire = Utils.findRequiredViewAsType(source, R.id.ensuranceexpaire, "field 'ensuranceexpaire'", BoldTextView.class);
    target.ensuranceserial = Utils.findRequiredViewAsType(source, R.id.ensuranceserial, "field 'ensuranceserial'", BoldTextView.class);
    target.licenceexpire = Utils.findRequiredViewAsType(source, R.id.licenceexpire, "field 'licenceexpire'", BoldTextView.class);
    target.licencenumber = Utils.findRequiredViewAsType(source, R.id.licencenumber, "field 'licencenumber'", BoldTextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", BoldTextView.class);
    target.bodyserial = Utils.findRequiredViewAsType(source, R.id.bodyserial, "field 'bodyserial'", BoldTextView.class);
    target.motorserial = Utils.findRequiredViewAsType(source, R.id.motorserial, "field 'motorserial'", BoldTextView.class);
    target.trafic = Utils.findRequiredViewAsType(source, R.id.trafic, "field 'trafic'", BoldTextView.class);
    target.carcolor = Utils.findRequiredViewAsType(source, R.id.carcolor, "field 'carcolor'", BoldTextView.class);
    target.carmodel = Utils.findRequiredViewAsType(source, R.id.carmodel, "field 'carmodel'", BoldTextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", BoldTextView.class);
    target.plate_number2 = Utils.findRequiredViewAsType(source, R.id.plate_number2, "field 'plate_number2'", BoldTextView.class);
    target.plate_number1 = Utils.findRequiredViewAsType(source, R.id.plate_number1, "field 'plate_number1'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so even a failure below leaves the binding marked as
    // unbound.
    this.target = null;

    // Nulling every bound field lets the views be collected once the fragment's view is destroyed,
    // even while the fragment object itself lives on.
    target.moa_p = null;
    target.b_lice = null;
    target.f_lice = null;
    target.b_car_card = null;
    target.f_car_card = null;
    target.car_f = null;
    target.car_b = null;
    target.lic_f = null;
    target.lic_b = null;
    target.moa = null;
    target.carinfo_back = null;
    target.ensurancenumber = null;
    target.ensuranceexpaire = null;
    target.ensuranceserial = null;
    target.licenceexpire = null;
    target.licencenumber = null;
    target.vin = null;
    target.bodyserial = null;
    target.motorserial = null;
    target.trafic = null;
    target.carcolor = null;
    target.carmodel = null;
    target.car = null;
    target.plate_number2 = null;
    target.plate_number1 = null;

    // The anonymous listeners capture the fragment, so each one is detached to stop the views
    // holding the fragment alive.
    moaPListenerView.setOnClickListener(null);
    moaPListenerView = null;
    bLiceListenerView.setOnClickListener(null);
    bLiceListenerView = null;
    fLiceListenerView.setOnClickListener(null);
    fLiceListenerView = null;
    bCarCardListenerView.setOnClickListener(null);
    bCarCardListenerView = null;
    fCarCardListenerView.setOnClickListener(null);
    fCarCardListenerView = null;
    carinfoBackListenerView.setOnClickListener(null);
    carinfoBackListenerView = null;
  }
}
