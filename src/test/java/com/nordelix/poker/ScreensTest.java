/*
 * Drives the main screen's buttons under Robolectric and checks the screens they open: the pay
 * table text of Info and the market links started by the NyosGames buttons. Each test goes through
 * open, which clicks a button, reads the intent the shadow recorded and builds the target activity
 * from it.
 */
package com.nordelix.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private VegasVideoPoker game;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		game = Robolectric.setupActivity(VegasVideoPoker.class);
	}

	/** Presses a button of the main screen and opens the activity that it starts. */
	private Activity open(int button, Class<? extends Activity> screen) {
		game.findViewById(button).performClick();
		// Robolectric records the start instead of launching it, so the test must build the
		// activity itself from this intent.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	@Test
	public void infoButtonOpensThePayTable() {
		Activity info = open(R.id.info, Info.class);
		ViewGroup content = info.findViewById(android.R.id.content);
		// The text sits in the first child of the layout's root group.
		String shown = ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
		assertTrue(shown, shown.startsWith("How the game pays"));
		assertTrue(shown, shown.contains("Royal Flush: 1000"));
	}

	@Test
	public void moreGamesButtonsOpenTheirMarketPages() {
		Activity more = open(R.id.nyosgames, NyosGames.class);
		more.findViewById(R.id.game1).performClick();
		Intent market = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.nordelix.dancing", market.getDataString());
		more.findViewById(R.id.game6).performClick();
		// Each call takes the next recorded intent, so this one comes from the game6 click.
		assertEquals("market://details?id=com.nordelix.numero", shadowOf(more).getNextStartedActivity().getDataString());
	}
}
