/*
 * Lists bookmarked scan results in a RecyclerView. Each row shows the result's type, timestamp and
 * text, with an icon and tint chosen by type. A row click opens ResultActivity for that entry, and
 * the row's remove button calls saveBookmark with 0 for the entry's id and drops it from the
 * in-memory list. Both actions go through BookmarkClickListener, which calls the static entry
 * points here. The list given to the constructor is the same object that removal changes.
 */
package co.dornera.qrscanner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.activities.ResultActivity;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.databinding.ItemBookmarkBinding;
import co.dornera.qrscanner.helpers.App;
import co.dornera.qrscanner.models.History;

import java.util.List;
import java.util.Objects;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.MyViewHolder> {
  private List<History> list;
  private final Context mCtx;

  public final class MyViewHolder extends RecyclerView.ViewHolder {
    private final ItemBookmarkBinding binding;

    public MyViewHolder(ItemBookmarkBinding itemBookmarkBinding) {
      super(itemBookmarkBinding.getRoot());
      this.binding = itemBookmarkBinding;
    }

    public final ItemBookmarkBinding getBinding() {
      return this.binding;
    }
  }

  public BookmarkAdapter(List<History> list, Context context) {
    this.list = list;
    this.mCtx = context;
  }

  // Entry points used by BookmarkClickListener.
  public static void openBookmark(BookmarkAdapter bookmarkAdapter, History history, View view) {
    startResult(bookmarkAdapter, history, view);
  }

  public static void removeBookmark(BookmarkAdapter bookmarkAdapter, History history, View view) {
    clearBookmark(bookmarkAdapter, history, view);
  }

  private static final void startResult(BookmarkAdapter bookmarkAdapter, History history, View view) {
    Intent intent = new Intent(bookmarkAdapter.mCtx, ResultActivity.class);
    intent.putExtra("result", history.getResult());
    intent.putExtra("id", history.getId());
    bookmarkAdapter.mCtx.startActivity(intent);
  }

  private static final void clearBookmark(BookmarkAdapter bookmarkAdapter, History history, View view) {
    // The database is updated before the list. List.remove matches the History by equals, and
    // notifyDataSetChanged redraws every row because the removed position is not tracked.
    new DBHelper(bookmarkAdapter.mCtx).saveBookmark(history.getId(), 0);
    bookmarkAdapter.list.remove(history);
    bookmarkAdapter.notifyDataSetChanged();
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
    // A null result throws here, before getType could be handed null.
    Objects.requireNonNull(result);
    textView.setText(companion.getType(result));
    myViewHolder.getBinding().date.setText(history.getTimestamp());
    myViewHolder.getBinding().desc.setText(history.getResult());
    // getType is computed again from the result text for the label, the icon and the tint, so all
    // three follow the same type.
    myViewHolder.getBinding().icon.setImageResource(companion.getIcon(companion.getType(history.getResult())));
    Drawable background = myViewHolder.getBinding().icon.getBackground();
    // The icon background is wrapped so it can be tinted through DrawableCompat; the colour comes
    // from the same type and the adapter's context.
    Drawable drawable = DrawableCompat.wrap(background);
    DrawableCompat.setTint(drawable, companion.getColor(companion.getType(history.getResult()), this.mCtx));
    // Each row gets two listeners: action 0 on the whole row opens the entry, and action 1 on the
    // remove button clears the bookmark. Both capture this row's History.
    myViewHolder.itemView.setOnClickListener(new BookmarkClickListener(this, history, 0));
    myViewHolder.getBinding().remove.setOnClickListener(new BookmarkClickListener(this, history, 1));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ItemBookmarkBinding inflate = ItemBookmarkBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new MyViewHolder(inflate);
  }
}
