/*
 * Wraps the bookmark row layout: a card holding date, description, icon and name texts and a
 * remove button. Both inflate overloads funnel into bind, which resolves each child by id. A
 * missing child ends binding with a NullPointerException that carries the resource name of the
 * first absent id. The root card is exposed both through getRoot() and as the public cardView
 * field.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.dornera.qrscanner.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBookmarkBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton remove;

  private ItemBookmarkBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView date, @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.date = date;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.remove = remove;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the row is attached just when attachToParent is true, so
    // a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView fails with a ClassCastException even
      // when every child exists; cardView is the same object as rootView.
      CardView cardView = (CardView) rootView;

      // Lookups go date, desc, icon, name, remove. With desc and remove both absent, the message
      // names desc.
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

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

      id = R.id.remove;
      ImageButton remove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((CardView) rootView, cardView, date, desc, icon, name, remove);
    }
    // id holds whichever lookup broke out, so the name reported matches the first missing view in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
