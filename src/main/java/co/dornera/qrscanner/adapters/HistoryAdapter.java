/*
 * Lists scan history entries in a RecyclerView. A tap opens ResultActivity for the entry, and a
 * long press deletes it after confirmation. A tap goes through AdapterClickListener action 2 into
 * openHistoryItem. A long press shows an AlertDialog: its Delete button removes the record from
 * the database and from the held list, and its Dismiss button uses HistoryDialogListener action 0,
 * which calls back into dismissDialog.
 */
package co.dornera.qrscanner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.activities.ResultActivity;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.databinding.ItemHistoryBinding;
import co.dornera.qrscanner.helpers.App;
import co.dornera.qrscanner.models.History;

import java.util.List;
import java.util.Objects;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
  private List<History> list;
  private final Context mCtx;

  public final class MyViewHolder extends RecyclerView.ViewHolder {
    private final ItemHistoryBinding binding;

    public MyViewHolder(ItemHistoryBinding itemHistoryBinding) {
      super(itemHistoryBinding.getRoot());
      this.binding = itemHistoryBinding;
    }

    public final ItemHistoryBinding getBinding() {
      return this.binding;
    }
  }

  public HistoryAdapter(List<History> list, Context context) {
    this.list = list;
    this.mCtx = context;
  }

  // Entry points used by AdapterClickListener and HistoryDialogListener.
  public static void openHistoryItem(HistoryAdapter historyAdapter, History history, View view) {
    startResult(historyAdapter, history, view);
  }

  /**
   * Static, so HistoryDialogListener can close a dialog without holding an adapter instance.
   */
  public static void dismissDialog(DialogInterface dialogInterface, int which) {
    dismiss(dialogInterface, which);
  }

  private static final void startResult(HistoryAdapter historyAdapter, History history, View view) {
    Intent intent = new Intent(historyAdapter.mCtx, ResultActivity.class);
    intent.putExtra("result", history.getResult());
    intent.putExtra("id", history.getId());
    historyAdapter.mCtx.startActivity(intent);
  }

  /**
   * Builds the confirmation dialog with its message, button texts and listeners before it is
   * shown.
   */
  private static final boolean confirmDelete(History history, HistoryAdapter historyAdapter, View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(historyAdapter.mCtx);
    builder.setTitle("Delete?");
    builder.setMessage("Are you sure you want to delete?");
    // The lambda captures this adapter and the long-pressed History, so Delete acts on the pressed
    // entry even if the row is rebound later.
    DialogInterface.OnClickListener deleteListener = (dialog, which) -> deleteHistory(historyAdapter, history, dialog, which);
    builder.setPositiveButton("Delete", deleteListener);
    // The negative button only closes the dialog and leaves both the list and the database
    // unchanged.
    HistoryDialogListener dismissListener = new HistoryDialogListener(0);
    builder.setNegativeButton("Dismiss", dismissListener);
    builder.create().show();
    // Returning true marks the long press as consumed, so releasing the finger does not also
    // trigger the row's normal click.
    return true;
  }

  private static final void deleteHistory(HistoryAdapter historyAdapter, History history, DialogInterface dialogInterface, int which) {
    // The id is converted to a string for DBHelper.delete. The database row is deleted first, then
    // the same object is removed from the list and every row is redrawn, and finally the dialog is
    // closed.
    new DBHelper(historyAdapter.mCtx).delete(String.valueOf(history.getId()));
    historyAdapter.list.remove(history);
    historyAdapter.notifyDataSetChanged();
    dialogInterface.dismiss();
  }

  private static final void dismiss(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  public final Context getMCtx() {
    return this.mCtx;
  }

  @Override
  @SuppressLint("SimpleDateFormat")
  public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
    History history = this.list.get(i);
    TextView textView = myViewHolder.getBinding().name;
    App.Companion companion = App.Companion;
    String result = history.getResult();
    Objects.requireNonNull(result);
    textView.setText(companion.getType(result));
    myViewHolder.getBinding().date.setText(history.getTimestamp());
    myViewHolder.getBinding().desc.setText(history.getResult());
    myViewHolder.getBinding().icon.setImageResource(companion.getIcon(companion.getType(history.getResult())));
    Drawable background = myViewHolder.getBinding().icon.getBackground();
    Drawable drawable = DrawableCompat.wrap(background);
    // The label, icon and tint all derive from getType of the result text, which is recomputed on
    // each call.
    DrawableCompat.setTint(drawable, companion.getColor(companion.getType(history.getResult()), this.mCtx));
    myViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, 2, history));
    // Both listeners are replaced on every bind, so a recycled row acts on the History it
    // currently shows.
    myViewHolder.itemView.setOnLongClickListener(view -> confirmDelete(history, this, view));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ItemHistoryBinding inflate = ItemHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new MyViewHolder(inflate);
  }
}
