package com.nordelix.poker;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how the game pays, opened by the info button of the main screen.
 */
public class Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.info);
	}
}
