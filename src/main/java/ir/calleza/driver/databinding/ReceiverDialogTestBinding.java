/*
 * Gives typed access to the views of the receiver_dialog_test layout, so callers never call
 * findViewById themselves. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind. bind resolves every child by resource ID, in a fixed order, and gives up at the
 * first one it cannot find. Only when all lookups succeed does it call the private constructor,
 * which stores the references in public final fields. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;

/**
 * Instances come only from bind, because the constructor is private. Every instance therefore has
 * all twenty child fields set. The NonNull marks hold because bind reaches the constructor only
 * after every lookup returned a view.
 */
public final class ReceiverDialogTestBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. It stays private
   * and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final AppCompatImageView fullNameIcon;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final AppCompatImageView rdAbIcon;

  @NonNull
  public final AppCompatImageView rdBackBtn;

  @NonNull
  public final BoldTextView rdCostTxt;

  /**
   * The OK control is held as a ConstraintLayout, not as a button widget. Its loading indicator
   * and its label are separate fields, and each is found on its own under the same root.
   */
  @NonNull
  public final ConstraintLayout rdOkBtn;

  @NonNull
  public final RadialProgressView rdOkBtnLoading;

  @NonNull
  public final BoldTextView rdOkBtnTxt;

  @NonNull
  public final AppCompatImageView recieverAddressIcon;

  @NonNull
  public final ConstraintLayout recieverInfoContainer;

  @NonNull
  public final AppCompatImageView recieverInfoIcon;

  @NonNull
  public final ConstraintLayout recieverPayTypeContainer;

  @NonNull
  public final AppCompatImageView recieverPayTypeIcon;

  @NonNull
  public final AppCompatImageView recieverPhoneIcon;

  @NonNull
  public final BoldTextView reciverDialogAddress;

  @NonNull
  public final BoldTextView reciverDialogFullname;

  @NonNull
  public final BoldTextView reciverDialogInfo;

  @NonNull
  public final BoldTextView reciverDialogPayUserType;

  @NonNull
  public final BoldTextView reciverDialogPhonenumber;

  /**
   * Stores each reference unchanged and checks nothing, since bind has already rejected nulls. The
   * argument order must match the field list exactly. Eight parameters are AppCompatImageView and
   * seven are BoldTextView, so swapping two of them would still compile and would point fields at
   * the wrong views.
   */
  private ReceiverDialogTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionbar, @NonNull AppCompatImageView fullNameIcon,
      @NonNull AppCompatImageView headerImg, @NonNull AppCompatImageView rdAbIcon,
      @NonNull AppCompatImageView rdBackBtn, @NonNull BoldTextView rdCostTxt,
      @NonNull ConstraintLayout rdOkBtn, @NonNull RadialProgressView rdOkBtnLoading,
      @NonNull BoldTextView rdOkBtnTxt, @NonNull AppCompatImageView recieverAddressIcon,
      @NonNull ConstraintLayout recieverInfoContainer, @NonNull AppCompatImageView recieverInfoIcon,
      @NonNull ConstraintLayout recieverPayTypeContainer,
      @NonNull AppCompatImageView recieverPayTypeIcon,
      @NonNull AppCompatImageView recieverPhoneIcon, @NonNull BoldTextView reciverDialogAddress,
      @NonNull BoldTextView reciverDialogFullname, @NonNull BoldTextView reciverDialogInfo,
      @NonNull BoldTextView reciverDialogPayUserType,
      @NonNull BoldTextView reciverDialogPhonenumber) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.fullNameIcon = fullNameIcon;
    this.headerImg = headerImg;
    this.rdAbIcon = rdAbIcon;
    this.rdBackBtn = rdBackBtn;
    this.rdCostTxt = rdCostTxt;
    this.rdOkBtn = rdOkBtn;
    this.rdOkBtnLoading = rdOkBtnLoading;
    this.rdOkBtnTxt = rdOkBtnTxt;
    this.recieverAddressIcon = recieverAddressIcon;
    this.recieverInfoContainer = recieverInfoContainer;
    this.recieverInfoIcon = recieverInfoIcon;
    this.recieverPayTypeContainer = recieverPayTypeContainer;
    this.recieverPayTypeIcon = recieverPayTypeIcon;
    this.recieverPhoneIcon = recieverPhoneIcon;
    this.reciverDialogAddress = reciverDialogAddress;
    this.reciverDialogFullname = reciverDialogFullname;
    this.reciverDialogInfo = reciverDialogInfo;
    this.reciverDialogPayUserType = reciverDialogPayUserType;
    this.reciverDialogPhonenumber = reciverDialogPhonenumber;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the plain View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. LayoutInflater therefore gives the root no
   * layout parameters taken from a parent.
   */
  @NonNull
  public static ReceiverDialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverDialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than the parent,
    // and bind needs that root. The parent, when given, still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.receiver_dialog_test, parent, false);
    // Attaching is a separate step, which adds the root as the parent's last child. If
    // attachToParent is true while parent is null, this call throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated. Precondition: it is a ConstraintLayout, and all twenty
   * IDs below exist somewhere beneath it.
   */
  @NonNull
  public static ReceiverDialogTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block gives failures one exit. Each null lookup breaks out with id still holding
    // the ID that failed. Full success returns from inside the block and never reaches the throw
    // below.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView but skips rootView
      // itself. Its generic result is cast to the local's declared type. A view with this ID but a
      // different class therefore fails with ClassCastException, not with the missing-view
      // message.
      id = R.id.actionbar;
      FrameLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.fullNameIcon;
      AppCompatImageView fullNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullNameIcon == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.rd_ab_icon;
      AppCompatImageView rdAbIcon = ViewBindings.findChildViewById(rootView, id);
      if (rdAbIcon == null) {
        break missingId;
      }

      id = R.id.rd_back_btn;
      AppCompatImageView rdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdBackBtn == null) {
        break missingId;
      }

      id = R.id.rd_cost_txt;
      BoldTextView rdCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (rdCostTxt == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the ID names, and that order decides what gets
      // reported. For example, if both rd_back_btn and reciver_dialog_info are absent, the first
      // five lookups before rd_back_btn succeed and only rd_back_btn is named.
      id = R.id.rd_ok_btn;
      ConstraintLayout rdOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdOkBtn == null) {
        break missingId;
      }

      id = R.id.rd_ok_btn_loading;
      RadialProgressView rdOkBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (rdOkBtnLoading == null) {
        break missingId;
      }

      id = R.id.rd_ok_btn_txt;
      BoldTextView rdOkBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (rdOkBtnTxt == null) {
        break missingId;
      }

      id = R.id.recieverAddressIcon;
      AppCompatImageView recieverAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (recieverAddressIcon == null) {
        break missingId;
      }

      id = R.id.recieverInfoContainer;
      ConstraintLayout recieverInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (recieverInfoContainer == null) {
        break missingId;
      }

      id = R.id.recieverInfoIcon;
      AppCompatImageView recieverInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (recieverInfoIcon == null) {
        break missingId;
      }

      id = R.id.recieverPayTypeContainer;
      ConstraintLayout recieverPayTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (recieverPayTypeContainer == null) {
        break missingId;
      }

      id = R.id.recieverPayTypeIcon;
      AppCompatImageView recieverPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (recieverPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.recieverPhoneIcon;
      AppCompatImageView recieverPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (recieverPhoneIcon == null) {
        break missingId;
      }

      id = R.id.reciver_dialog_address;
      BoldTextView reciverDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (reciverDialogAddress == null) {
        break missingId;
      }

      id = R.id.reciver_dialog_fullname;
      BoldTextView reciverDialogFullname = ViewBindings.findChildViewById(rootView, id);
      if (reciverDialogFullname == null) {
        break missingId;
      }

      id = R.id.reciver_dialog_info;
      BoldTextView reciverDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (reciverDialogInfo == null) {
        break missingId;
      }

      id = R.id.reciver_dialog_pay_user_type;
      BoldTextView reciverDialogPayUserType = ViewBindings.findChildViewById(rootView, id);
      if (reciverDialogPayUserType == null) {
        break missingId;
      }

      id = R.id.reciver_dialog_phonenumber;
      BoldTextView reciverDialogPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (reciverDialogPhonenumber == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ReceiverDialogTestBinding((ConstraintLayout) rootView, actionbar, fullNameIcon,
          headerImg, rdAbIcon, rdBackBtn, rdCostTxt, rdOkBtn, rdOkBtnLoading, rdOkBtnTxt,
          recieverAddressIcon, recieverInfoContainer, recieverInfoIcon, recieverPayTypeContainer,
          recieverPayTypeIcon, recieverPhoneIcon, reciverDialogAddress, reciverDialogFullname,
          reciverDialogInfo, reciverDialogPayUserType, reciverDialogPhonenumber);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry, for example
    // "<package>:id/rd_back_btn" when rd_back_btn was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name. No binding is returned,
    // so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
