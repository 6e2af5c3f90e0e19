/*
 * Binds the edit_info resource, a ConstraintLayout screen with thirteen required children: image
 * and text views, a LinearLayout content area and a nested ConstraintLayout. inflate builds the
 * tree and passes it to bind, which finds each child by id in a fixed order. bind only builds the
 * holder once every lookup has succeeded, so a binding object never holds a null field. The fields
 * are final and public, so callers read views straight off the binding and reach the root through
 * getRoot.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class EditInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached only through that method, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abDrawerIcon;

  @NonNull
  public final AppCompatImageView accountingInfo;

  @NonNull
  public final AppCompatTextView actionLogoutEditInffo;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView carInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView driverRate;

  @NonNull
  public final AppCompatImageView eiAvatarUploaderLayoutImg;

  @NonNull
  public final AppCompatImageView eiChangePass;

  @NonNull
  public final AppCompatImageView miniavatar;

  @NonNull
  public final AppCompatTextView myBankDriverName;

  /**
   * Unlike the root, this ConstraintLayout is a separate descendant found by id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout personalInfo;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * parameter order must match the call at the end of bind.
   */
  private EditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abDrawerIcon, @NonNull AppCompatImageView accountingInfo,
      @NonNull AppCompatTextView actionLogoutEditInffo,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView12, @NonNull AppCompatImageView carInfo,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView driverRate,
      @NonNull AppCompatImageView eiAvatarUploaderLayoutImg,
      @NonNull AppCompatImageView eiChangePass, @NonNull AppCompatImageView miniavatar,
      @NonNull AppCompatTextView myBankDriverName, @NonNull ConstraintLayout personalInfo) {
    this.rootView = rootView;
    this.abDrawerIcon = abDrawerIcon;
    this.accountingInfo = accountingInfo;
    this.actionLogoutEditInffo = actionLogoutEditInffo;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.carInfo = carInfo;
    this.contentLayout = contentLayout;
    this.driverRate = driverRate;
    this.eiAvatarUploaderLayoutImg = eiAvatarUploaderLayoutImg;
    this.eiChangePass = eiChangePass;
    this.miniavatar = miniavatar;
    this.myBankDriverName = myBankDriverName;
    this.personalInfo = personalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so both branches end in the same bind call. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids, including a view inflated by other code.
   * ViewBindings.findChildViewById searches below the root, so the root's own id is never matched.
   */
  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both driver_rate and miniavatar are absent, checking stops
      // at driver_rate, the earlier of the two, and the message names only that id.
      AppCompatImageView abDrawerIcon = ViewBindings.findChildViewById(rootView, R.id.ab_drawer_icon);
      if (abDrawerIcon == null) {
        id = R.id.ab_drawer_icon;
        break missingId;
      }

      AppCompatImageView accountingInfo = ViewBindings.findChildViewById(rootView, R.id.accounting_info);
      if (accountingInfo == null) {
        id = R.id.accounting_info;
        break missingId;
      }

      AppCompatTextView actionLogoutEditInffo = ViewBindings.findChildViewById(rootView, R.id.action_logout_edit_inffo);
      if (actionLogoutEditInffo == null) {
        id = R.id.action_logout_edit_inffo;
        break missingId;
      }

      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView11);
      if (appCompatImageView11 == null) {
        id = R.id.appCompatImageView11;
        break missingId;
      }

      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView12);
      if (appCompatImageView12 == null) {
        id = R.id.appCompatImageView12;
        break missingId;
      }

      AppCompatImageView carInfo = ViewBindings.findChildViewById(rootView, R.id.car_info);
      if (carInfo == null) {
        id = R.id.car_info;
        break missingId;
      }

      // The lookup is typed: if a view with this id exists but is not a LinearLayout, the
      // assignment throws ClassCastException instead of reaching the missing-id path.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }

      AppCompatTextView driverRate = ViewBindings.findChildViewById(rootView, R.id.driver_rate);
      if (driverRate == null) {
        id = R.id.driver_rate;
        break missingId;
      }

      AppCompatImageView eiAvatarUploaderLayoutImg = ViewBindings.findChildViewById(rootView, R.id.ei_avatar_uploader_layout_img);
      if (eiAvatarUploaderLayoutImg == null) {
        id = R.id.ei_avatar_uploader_layout_img;
        break missingId;
      }

      AppCompatImageView eiChangePass = ViewBindings.findChildViewById(rootView, R.id.ei_change_pass);
      if (eiChangePass == null) {
        id = R.id.ei_change_pass;
        break missingId;
      }

      AppCompatImageView miniavatar = ViewBindings.findChildViewById(rootView, R.id.miniavatar);
      if (miniavatar == null) {
        id = R.id.miniavatar;
        break missingId;
      }

      AppCompatTextView myBankDriverName = ViewBindings.findChildViewById(rootView, R.id.my_bank_driver_name);
      if (myBankDriverName == null) {
        id = R.id.my_bank_driver_name;
        break missingId;
      }

      ConstraintLayout personalInfo = ViewBindings.findChildViewById(rootView, R.id.personal_info);
      if (personalInfo == null) {
        id = R.id.personal_info;
        break missingId;
      }

      // Argument order mirrors the constructor, and the root cast needs a ConstraintLayout root.
      return new EditInfoBinding((ConstraintLayout) rootView, abDrawerIcon, accountingInfo,
          actionLogoutEditInffo, appCompatImageView11, appCompatImageView12, carInfo, contentLayout,
          driverRate, eiAvatarUploaderLayoutImg, eiChangePass, miniavatar, myBankDriverName,
          personalInfo);
    }
    // Reached only through break, with id set. getResourceName turns the numeric id into its
    // package:type/name form for the message, for example one ending in id/personal_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
