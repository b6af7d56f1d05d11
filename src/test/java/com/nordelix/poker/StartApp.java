/*
 * Builds the launcher activity with its sounds given fake media info. It then lets the main looper
 * run for a second of fake time, so posted startup work takes effect. Last, it walks the content
 * view tree depth first and prints one line per view.
 */
package com.nordelix.poker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game: launches the launcher activity under Robolectric and prints what the main
 * screen shows. Run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		VegasVideoPoker game = Robolectric.setupActivity(VegasVideoPoker.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		print(game.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	private static void print(View v, String indent) {
		// Views with no id print an empty name, as looking up NO_ID as a resource entry would
		// throw.
		String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
		String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + v.getClass().getSimpleName() + " " + id + text
				+ " enabled=" + v.isEnabled() + " visible=" + (v.getVisibility() == View.VISIBLE));
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				// Each level of depth adds two spaces of indent.
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
