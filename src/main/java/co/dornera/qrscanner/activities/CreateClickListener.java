/*
 * Routes clicks from CreateActivity's buttons to its static handlers, passing along the Data item
 * and the index the listener was built with.
 */
package co.dornera.qrscanner.activities;

import android.view.View;

import co.dornera.qrscanner.models.Data;

public final class CreateClickListener implements View.OnClickListener {
    public final int index;
    public final CreateActivity activity;
    public final Data data;

    public CreateClickListener(Data data, CreateActivity createActivity, int index) {
        this.index = index;
        this.data = data;
        this.activity = createActivity;
    }

    /**
     * The two-argument form fixes index at 0, so every click from this listener goes to
     * onCreateClick.
     */
    public CreateClickListener(CreateActivity createActivity, Data data) {
        this.index = 0;
        this.activity = createActivity;
        this.data = data;
    }

    public final void onClick(View view) {
        int index = this.index;
        Data data = this.data;
        CreateActivity createActivity = this.activity;
        // Index 0 creates, 1 downloads, and any other index shares, each with the same Data
        // instance.
        switch (index) {
            case 0:
                CreateActivity.onCreateClick(createActivity, data, view);
                return;
            case 1:
                CreateActivity.onDownloadClick(createActivity, data, view);
                return;
            default:
                CreateActivity.onShareClick(createActivity, data, view);
                return;
        }
    }
}
