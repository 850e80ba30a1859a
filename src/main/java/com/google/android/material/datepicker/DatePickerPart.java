package com.google.android.material.datepicker;

/**
 * The date picker part that ActivityClickListener's case 4 reads and calls.
 */
public abstract class m_2 {
    public static int g0;

    public abstract void g();
}
