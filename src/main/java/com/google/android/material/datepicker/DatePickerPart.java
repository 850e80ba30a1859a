package com.google.android.material.datepicker;

/**
 * The date picker part that ActivityClickListener's case 4 calls on a click.
 */
public abstract class DatePickerPart {
    public abstract void onClick();
}
