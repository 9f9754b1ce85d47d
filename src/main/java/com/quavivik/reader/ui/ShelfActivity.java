/*
 * Fragment that inflates the shelf layout. attachToRoot is false, so the container, not this call,
 * adds the view.
 */
package com.quavivik.reader.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavivik.nskp1.R;

public class ShelfActivity extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
	    ViewGroup container,
	    Bundle savedInstanceState) {
	// Defines the xml file for the fragment
	return inflater.inflate(R.layout.shelf, container, false);
    }
}
