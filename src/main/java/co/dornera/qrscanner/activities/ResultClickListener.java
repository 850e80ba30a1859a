package co.dornera.qrscanner.activities;

import android.view.View;

/**
 * Maps one listener class onto twenty ResultActivity callbacks. Action n calls the lambda with the
 * same number, so action 7 calls onCreate$lambda$7.
 */
public final class ResultClickListener implements View.OnClickListener {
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
    switch (action) {
      case 0:
        ResultActivity.onCreate$lambda$0(resultActivity, view);
        return;
      case 1:
        ResultActivity.onCreate$lambda$1(resultActivity, view);
        return;
      case 2:
        ResultActivity.onCreate$lambda$2(resultActivity, view);
        return;
      case 3:
        ResultActivity.onCreate$lambda$3(resultActivity, view);
        return;
      case 4:
        ResultActivity.onCreate$lambda$4(resultActivity, view);
        return;
      case 5:
        ResultActivity.onCreate$lambda$5(resultActivity, view);
        return;
      case 6:
        ResultActivity.onCreate$lambda$6(resultActivity, view);
        return;
      case 7:
        ResultActivity.onCreate$lambda$7(resultActivity, view);
        return;
      case 8:
        ResultActivity.onCreate$lambda$8(resultActivity, view);
        return;
      case 9:
        ResultActivity.onCreate$lambda$9(resultActivity, view);
        return;
      case 10:
        ResultActivity.onCreate$lambda$10(resultActivity, view);
        return;
      case 11:
        ResultActivity.onCreate$lambda$11(resultActivity, view);
        return;
      case 12:
        ResultActivity.onCreate$lambda$12(resultActivity, view);
        return;
      case 13:
        ResultActivity.onCreate$lambda$13(resultActivity, view);
        return;
      case 14:
        ResultActivity.onCreate$lambda$14(resultActivity, view);
        return;
      case 15:
        ResultActivity.onCreate$lambda$15(resultActivity, view);
        return;
      case 16:
        ResultActivity.onCreate$lambda$16(resultActivity, view);
        return;
      case 17:
        ResultActivity.onCreate$lambda$17(resultActivity, view);
        return;
      case 18:
        ResultActivity.onCreate$lambda$18(resultActivity, view);
        return;
      // Actions 19 and up, and any negative value, all reach lambda 19. An action number out of
      // range therefore fails silently instead of throwing.
      default:
        ResultActivity.onCreate$lambda$19(resultActivity, view);
        return;
    }
  }
}
