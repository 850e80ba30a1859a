/*
 * Binds the fragment_history layout, which has the same three child views and types as the
 * bookmark binding: a LinearLayout empty view, a MyRecyclerView and a Toolbar under a LinearLayout
 * root. inflate inflates the layout detached, attaches it only on request, and passes the root to
 * bind. bind resolves the ids in order and builds the binding only after all three are found;
 * otherwise it throws.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.views.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull MyRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from the parent but
    // still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id holding the failing id. For example, a missing
    // toolbar leaves id equal to R.id.toolbar after the first two lookups succeed.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, emptyView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
