/*
 * Wraps the app item card layout and exposes its icon and name views. Both inflate overloads
 * funnel into bind, which throws a NullPointerException naming the first required child it cannot
 * find.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.dornera.qrscanner.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAppBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemAppBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the card gets that parent's layout params. It
    // is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // The root itself is the card, so the public cardView and the private rootView end up as the
      // same object. A root that is not a CardView fails here with a ClassCastException before any
      // child lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemAppBinding((CardView) rootView, cardView, icon, name);
    }
    // Reports the id that failed, icon or name, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
