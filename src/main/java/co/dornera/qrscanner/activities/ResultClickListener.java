/*
 * Forwards clicks on result-screen buttons to static ResultActivity handlers, picked by an integer
 * fixed at construction. Both fields are final, so each instance keeps one mapping for its whole
 * life. Callers attach a separate instance to each button, each holding its own number.
 */
package co.dornera.qrscanner.activities;

import android.view.View;

/**
 * Maps one listener class onto twenty ResultActivity click handlers, in the order onCreate hands
 * them out, so action 7 opens a GitLab result.
 */
public final class ResultClickListener implements View.OnClickListener {
  /**
   * Selects the handler in the switch below; changing the number a case uses changes which handler
   * runs for every caller that passes that number.
   */
  public final int action;
  public final ResultActivity target;

  public ResultClickListener(ResultActivity resultActivity, int action) {
    this.action = action;
    this.target = resultActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.action;
    ResultActivity resultActivity = this.target;
    // Each case passes the same activity and the clicked view unchanged, then returns; no handler
    // produces a value that this method uses.
    switch (action) {
      case 0:
        ResultActivity.onOpenWhatsAppClick(resultActivity, view);
        return;
      case 1:
        ResultActivity.onOpenFacebookClick(resultActivity, view);
        return;
      case 2:
        ResultActivity.onOpenYoutubeClick(resultActivity, view);
        return;
      case 3:
        ResultActivity.onConnectClick(resultActivity, view);
        return;
      case 4:
        ResultActivity.onOpenTwitterClick(resultActivity, view);
        return;
      case 5:
        ResultActivity.onOpenInstagramClick(resultActivity, view);
        return;
      case 6:
        ResultActivity.onOpenGithubClick(resultActivity, view);
        return;
      case 7:
        ResultActivity.onOpenGitlabClick(resultActivity, view);
        return;
      case 8:
        ResultActivity.onOpenLinkedinClick(resultActivity, view);
        return;
      case 9:
        ResultActivity.onOpenFiverrClick(resultActivity, view);
        return;
      case 10:
        ResultActivity.onOpenTiktokClick(resultActivity, view);
        return;
      // Cases 11 and 12 call different handlers from cases 15 and 16, although both pairs deal
      // with email and calls, so these numbers cannot be swapped for one another.
      case 11:
        ResultActivity.onContactEmailClick(resultActivity, view);
        return;
      case 12:
        ResultActivity.onContactCallClick(resultActivity, view);
        return;
      case 13:
        ResultActivity.onAddContactClick(resultActivity, view);
        return;
      case 14:
        ResultActivity.onOpenUrlClick(resultActivity, view);
        return;
      case 15:
        ResultActivity.onEmailClick(resultActivity, view);
        return;
      case 16:
        ResultActivity.onCallClick(resultActivity, view);
        return;
      case 17:
        ResultActivity.onAddNumberClick(resultActivity, view);
        return;
      case 18:
        ResultActivity.onOpenSmsClick(resultActivity, view);
        return;
      // Actions 19 and up, and any negative value, all reach the share handler. An action number
      // out of range therefore fails silently instead of throwing.
      default:
        ResultActivity.onShareClick(resultActivity, view);
        return;
    }
  }
}
