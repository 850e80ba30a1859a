/*
 * Binds the activity_apps layout and exposes its recycler view and toolbar as fields. inflate
 * creates the tree, and bind resolves both children by id, throwing with the missing resource name
 * when either is absent.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppsBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ActivityAppsBinding(LinearLayout rootView,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the returned fields are
    // the same in both cases.
    return bind(root);
  }

  public static ActivityAppsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new ActivityAppsBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
