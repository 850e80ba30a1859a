/*
 * Binds the activity_create layout and exposes each of its views as a final field. These include
 * text inputs with their TextInputLayouts, four LinearLayout sections, buttons, a progress bar, an
 * image view and a card view. inflate creates the tree and passes its root to bind, which resolves
 * every child by id inside one labeled block. If any lookup returns null, control leaves the block
 * with id still set to that view, and its resource name goes into a NullPointerException. A
 * binding is therefore either complete or not returned at all.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import co.dornera.qrscanner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns that type.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Fields, constructor parameters and bind lookups all follow the same order, sorted by view id
   * name; each field is set once from bind and never reassigned.
   */
  public final TextInputEditText ca;

  public final TextInputEditText ccn;

  public final TextInputEditText ce;

  public final TextInputEditText cn;

  public final TextInputEditText cp;

  public final MaterialButton create;

  public final TextInputEditText cw;

  public final MaterialButton download;

  public final TextInputEditText edittext;

  public final TextInputLayout layout;

  /**
   * The section containers are all required, so a layout variant that leaves one out makes bind
   * throw rather than return a binding with a null field.
   */
  public final LinearLayout layoutContact;

  public final LinearLayout layoutSms;

  public final LinearLayout layoutWhatsapp;

  public final LinearLayout layoutWifi;

  public final TextInputLayout lca;

  public final TextInputLayout lccn;

  public final TextInputLayout lce;

  public final TextInputLayout lcn;

  public final TextInputLayout lcp;

  public final TextInputLayout lcw;

  public final TextInputLayout lsm;

  public final TextInputLayout lsn;

  public final TextInputLayout lwm;

  public final TextInputLayout lwn;

  public final TextInputLayout lwp;

  public final TextInputLayout lwt;

  public final TextInputLayout lww;

  public final ProgressBar progressBar;

  public final ImageView qrCode;

  public final CardView qrLayout;

  public final MaterialButton reset;

  public final MaterialButton share;

  public final TextInputEditText sm;

  public final TextInputEditText sn;

  public final Toolbar toolbar;

  public final TextInputEditText wm;

  public final TextInputEditText wn;

  public final TextInputEditText wp;

  /**
   * Typed AutoCompleteTextView rather than TextInputEditText; bind casts to that class, so the
   * layout must declare a compatible view under this id.
   */
  public final AutoCompleteTextView wt;

  public final TextInputEditText ww;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCreateBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, TextInputEditText ca,
      TextInputEditText ccn, TextInputEditText ce, TextInputEditText cn,
      TextInputEditText cp, MaterialButton create, TextInputEditText cw,
      MaterialButton download, TextInputEditText edittext,
      TextInputLayout layout, LinearLayout layoutContact,
      LinearLayout layoutSms, LinearLayout layoutWhatsapp,
      LinearLayout layoutWifi, TextInputLayout lca,
      TextInputLayout lccn, TextInputLayout lce, TextInputLayout lcn,
      TextInputLayout lcp, TextInputLayout lcw, TextInputLayout lsm,
      TextInputLayout lsn, TextInputLayout lwm, TextInputLayout lwn,
      TextInputLayout lwp, TextInputLayout lwt, TextInputLayout lww,
      ProgressBar progressBar, ImageView qrCode, CardView qrLayout,
      MaterialButton reset, MaterialButton share, TextInputEditText sm,
      TextInputEditText sn, Toolbar toolbar, TextInputEditText wm,
      TextInputEditText wn, TextInputEditText wp,
      AutoCompleteTextView wt, TextInputEditText ww) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ca = ca;
    this.ccn = ccn;
    this.ce = ce;
    this.cn = cn;
    this.cp = cp;
    this.create = create;
    this.cw = cw;
    this.download = download;
    this.edittext = edittext;
    this.layout = layout;
    this.layoutContact = layoutContact;
    this.layoutSms = layoutSms;
    this.layoutWhatsapp = layoutWhatsapp;
    this.layoutWifi = layoutWifi;
    this.lca = lca;
    this.lccn = lccn;
    this.lce = lce;
    this.lcn = lcn;
    this.lcp = lcp;
    this.lcw = lcw;
    this.lsm = lsm;
    this.lsn = lsn;
    this.lwm = lwm;
    this.lwn = lwn;
    this.lwp = lwp;
    this.lwt = lwt;
    this.lww = lww;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.qrLayout = qrLayout;
    this.reset = reset;
    this.share = share;
    this.sm = sm;
    this.sn = sn;
    this.toolbar = toolbar;
    this.wm = wm;
    this.wn = wn;
    this.wp = wp;
    this.wt = wt;
    this.ww = ww;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  public static ActivityCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params from that container, while false defers attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateBinding bind(View rootView) {
    // Each step assigns id before its lookup, so after any break id names the view that was not
    // found. The checks run in field order, so if several views are absent only the first in that
    // order is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView, so a child is found at any depth, but the root
      // itself never matches.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ca;
      // The cast assumes this id is declared on a TextInputEditText; a view of another class ends
      // in ClassCastException instead of the missing-view exception.
      TextInputEditText ca = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ca == null) {
        break missingId;
      }

      id = R.id.ccn;
      TextInputEditText ccn = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ccn == null) {
        break missingId;
      }

      id = R.id.ce;
      TextInputEditText ce = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ce == null) {
        break missingId;
      }

      id = R.id.cn;
      TextInputEditText cn = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cn == null) {
        break missingId;
      }

      id = R.id.cp;
      TextInputEditText cp = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.create;
      MaterialButton create = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.cw;
      TextInputEditText cw = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cw == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextInputEditText edittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.layout;
      // R.id values are shared across the app, so ids such as download, qr_code, share and toolbar
      // resolve to the same constants used by the other bindings.
      TextInputLayout layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      LinearLayout layoutSms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      LinearLayout layoutWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      LinearLayout layoutWifi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.lca;
      TextInputLayout lca = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lca == null) {
        break missingId;
      }

      id = R.id.lccn;
      TextInputLayout lccn = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lccn == null) {
        break missingId;
      }

      id = R.id.lce;
      TextInputLayout lce = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lce == null) {
        break missingId;
      }

      id = R.id.lcn;
      TextInputLayout lcn = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lcn == null) {
        break missingId;
      }

      id = R.id.lcp;
      TextInputLayout lcp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lcp == null) {
        break missingId;
      }

      id = R.id.lcw;
      TextInputLayout lcw = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lcw == null) {
        break missingId;
      }

      id = R.id.lsm;
      TextInputLayout lsm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lsm == null) {
        break missingId;
      }

      id = R.id.lsn;
      TextInputLayout lsn = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lsn == null) {
        break missingId;
      }

      id = R.id.lwm;
      TextInputLayout lwm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lwm == null) {
        break missingId;
      }

      id = R.id.lwn;
      TextInputLayout lwn = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lwn == null) {
        break missingId;
      }

      id = R.id.lwp;
      TextInputLayout lwp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lwp == null) {
        break missingId;
      }

      id = R.id.lwt;
      TextInputLayout lwt = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lwt == null) {
        break missingId;
      }

      id = R.id.lww;
      TextInputLayout lww = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lww == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.reset;
      MaterialButton reset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sm;
      TextInputEditText sm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.sn;
      TextInputEditText sn = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wm;
      TextInputEditText wm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (wm == null) {
        break missingId;
      }

      id = R.id.wn;
      TextInputEditText wn = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (wn == null) {
        break missingId;
      }

      id = R.id.wp;
      TextInputEditText wp = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (wp == null) {
        break missingId;
      }

      id = R.id.wt;
      // Cast to AutoCompleteTextView, the one input here that is not a TextInputEditText.
      AutoCompleteTextView wt = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (wt == null) {
        break missingId;
      }

      id = R.id.ww;
      // Last check in the block; only when it passes does control reach the constructor call
      // below.
      TextInputEditText ww = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ww == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two still compiles but ties
      // fields to the wrong views; this order must match the constructor's parameters exactly.
      return new ActivityCreateBinding((RelativeLayout) rootView, appBarLayout, ca, ccn, ce, cn,
          cp, create, cw, download, edittext, layout, layoutContact, layoutSms, layoutWhatsapp,
          layoutWifi, lca, lccn, lce, lcn, lcp, lcw, lsm, lsn, lwm, lwn, lwp, lwt, lww, progressBar,
          qrCode, qrLayout, reset, share, sm, sn, toolbar, wm, wn, wp, wt, ww);
    }
    // getResourceName returns the name in package:type/entry form, for example
    // "co.dornera.qrscanner:id/ww". That name is the only detail the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the lookup whose id was set last returned null, and the ids
    // after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
