/*
 * Binds the scheduled-travels layout, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. inflate builds the tree, and bind resolves both children by id. If one is missing,
 * bind throws a NullPointerException with the resource name of the first one not found; otherwise
 * the returned binding holds both, non-null.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.calleza.driver.R;

public final class ParentScheduledTravelsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout parentFragmentTabLayout;

  @NonNull
  public final ViewPager parentFragmentViewPager;

  private ParentScheduledTravelsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout parentFragmentTabLayout, @NonNull ViewPager parentFragmentViewPager) {
    this.rootView = rootView;
    this.parentFragmentTabLayout = parentFragmentTabLayout;
    this.parentFragmentViewPager = parentFragmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentScheduledTravelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, since there is nothing to
    // generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentScheduledTravelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_scheduled_travels_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentScheduledTravelsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports parent_fragment_tabLayout.
      id = R.id.parent_fragment_tabLayout;
      TabLayout parentFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.parent_fragment_viewPager;
      ViewPager parentFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (parentFragmentViewPager == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type raises ClassCastException
      // here.
      return new ParentScheduledTravelsLayoutBinding((LinearLayout) rootView,
          parentFragmentTabLayout, parentFragmentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
