/*
 * Inflates or wraps the settings screen layout and holds typed references to its toolbar and five
 * card views. Both inflate overloads end in bind, which looks up every required child by id. It
 * builds the binding only when all of them are found, and otherwise throws an exception naming the
 * first id it could not find. The binding's fields are final, so callers read the public views
 * directly and put getRoot() on screen.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import co.dornera.qrscanner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView feedback;

  @NonNull
  public final CardView moreApps;

  @NonNull
  public final CardView policy;

  @NonNull
  public final CardView rateUs;

  @NonNull
  public final CardView share;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView feedback,
      @NonNull CardView moreApps, @NonNull CardView policy, @NonNull CardView rateUs,
      @NonNull CardView share, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.moreApps = moreApps;
    this.policy = policy;
    this.rateUs = rateUs;
    this.share = share;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the step below. Parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Lookups run in the order feedback, more_apps, policy, rate_us, share, toolbar. If both
    // policy and share are absent, the message names policy only.
    missingId: {
      id = R.id.feedback;
      CardView feedback = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.more_apps;
      CardView moreApps = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.policy;
      CardView policy = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      CardView rateUs = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, feedback, moreApps, policy, rateUs,
          share, toolbar);
    }
    // At this point id still holds the id that was being looked up when the break happened, which
    // is the missing one. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
