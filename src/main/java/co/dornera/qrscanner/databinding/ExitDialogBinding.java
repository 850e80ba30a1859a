/*
 * Binds the exit_dialog layout: a RelativeLayout root holding a LinearLayout, a FrameLayout, a
 * CardView and three TextViews, each held in a public final field. The inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and hand the root to
 * bind. bind looks up the six ids in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;

import androidx.viewbinding.ViewBindings;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, while the view under the same id in activity_result is a CardView;
   * each binding casts according to its own layout.
   */
  @NonNull
  public final LinearLayout adCardView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvYes;

  private ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adCardView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView cardView, @NonNull TextView tvNo,
      @NonNull TextView tvRateUs, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adViewContainer = adViewContainer;
    this.cardView = cardView;
    this.tvNo = tvNo;
    this.tvRateUs = tvRateUs;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, skipping
    // the constructor call. Example: if tv_rate_us is missing, the four earlier lookups succeed,
    // tv_yes is never searched, and the message names tv_rate_us.
    missingId: {
      id = R.id.ad_card_view;
      LinearLayout adCardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ExitDialogBinding((RelativeLayout) rootView, adCardView, adViewContainer, cardView,
          tvNo, tvRateUs, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
