/*
 * Stand-in for the NiceSpinner library's spinner (the library can't be had), on AppCompat's own
 * Spinner: attachDataSource shows the items' toString in a plain ArrayAdapter and selects the
 * first; the selection listener is told of each selection (as a Spinner does, including the
 * first one after layout). getSelectedItem() is the Spinner's own.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatSpinner {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void attachDataSource(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, new ArrayList<>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public void setOnSpinnerItemSelectedListener(final OnSpinnerItemSelectedListener listener) {
        if (listener == null) {
            setOnItemSelectedListener(null);
            return;
        }
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(NiceSpinner.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
