/*
 * Binds the fragment_bookmark layout: a LinearLayout root holding a LinearLayout empty view, a
 * MyRecyclerView and a Toolbar. inflate inflates the layout detached, adds it to parent on
 * request, and passes the root to bind. bind looks up the three ids in order and returns the
 * binding only when all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, and
    // the later ids are not searched.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view under recycler_view must be a MyRecyclerView here; a view of another class under
      // that id would make this cast throw ClassCastException.
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((LinearLayout) rootView, emptyView, recyclerView, toolbar);
    }
    // The message carries the resource name, for example "co.dornera.qrscanner:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
