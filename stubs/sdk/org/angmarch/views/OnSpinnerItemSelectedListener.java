/*
 * Stand-in for the NiceSpinner library's selection callback (the library can't be had).
 */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
