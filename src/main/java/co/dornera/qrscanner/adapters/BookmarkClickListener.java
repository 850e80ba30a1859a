/*
 * Dispatches bookmark row clicks: action 0 opens the captured History through
 * BookmarkAdapter.openBookmark, and any other value removes its bookmark.
 */
package co.dornera.qrscanner.adapters;

import android.view.View;

import co.dornera.qrscanner.models.History;

public final class BookmarkClickListener implements
    View.OnClickListener {
  public final int action;
  public final History extra;
  public final BookmarkAdapter target;

  public BookmarkClickListener(BookmarkAdapter bookmarkAdapter, History history, int action) {
    this.action = action;
    this.target = bookmarkAdapter;
    this.extra = history;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.action;
    History history = this.extra;
    BookmarkAdapter bookmarkAdapter = this.target;
    // The default branch covers every value except 0, so a wrong action number removes a bookmark
    // instead of opening it.
    switch (action) {
      case 0:
        BookmarkAdapter.openBookmark(bookmarkAdapter, history, view);
        return;
      default:
        BookmarkAdapter.removeBookmark(bookmarkAdapter, history, view);
        return;
    }
  }
}
