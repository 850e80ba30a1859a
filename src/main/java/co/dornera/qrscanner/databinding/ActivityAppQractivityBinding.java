/*
 * Holds direct references to the views of the activity_app_qractivity layout, so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind. bind resolves each required
 * child by id and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import co.dornera.qrscanner.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppQractivityBinding {
  private final LinearLayout rootView;

  public final MaterialButton download;

  public final ImageView qrCode;

  public final CardView qrLayout;

  public final MaterialButton share;

  public final Toolbar toolbar;

  private ActivityAppQractivityBinding(LinearLayout rootView,
      MaterialButton download, ImageView qrCode, CardView qrLayout,
      MaterialButton share, Toolbar toolbar) {
    this.rootView = rootView;
    this.download = download;
    this.qrCode = qrCode;
    this.qrLayout = qrLayout;
    this.share = share;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppQractivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppQractivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from that
    // container, while attaching is left to the addView below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_app_qractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppQractivityBinding bind(View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the missing
    // view; the checks run in a fixed order, so if several views are absent only the first checked
    // is reported.
    int id;
    missingId: {
      id = R.id.download;
      MaterialButton download = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      CardView qrLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a view of that class and throws
      // ClassCastException otherwise.
      return new ActivityAppQractivityBinding((LinearLayout) rootView, download, qrCode, qrLayout,
          share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
