/*
 * Plays the game screen under Robolectric by clicking its buttons and reading its views and static
 * fields: betting, the deal, locks, the draw and its pay, collecting, the double game, sound and
 * saved credits. Random cards are replaced by writing fixed hands into randomdeal after the deal
 * and into numbers3 after a double starts, before the next click reads them. Values 13 apart share
 * a rank in these hands, so 1, 14, 27 and 40 make four of a kind. Timed steps only finish after
 * idle moves the main looper on.
 */
package com.nordelix.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VegasVideoPokerTest {

	private ActivityController<VegasVideoPoker> controller;
	private VegasVideoPoker game;

	@Before
	public void setUp() {
		// Gives every sound source a 100 ms length and no prepare delay, since the shadow media
		// player needs media info for each source the game loads.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Robolectric does not reset the game's own static state between tests.
		VegasVideoPoker.soundon = true;
		VegasVideoPoker.drawDone = false;
		VegasVideoPoker.card1Locked = false;
		VegasVideoPoker.card2Locked = false;
		VegasVideoPoker.card3Locked = false;
		VegasVideoPoker.card4Locked = false;
		VegasVideoPoker.card5Locked = false;
		// setup runs create, start and resume, so the screen is fully shown before each test, and
		// the controller is kept so a test can pause and stop it later.
		controller = Robolectric.buildActivity(VegasVideoPoker.class).setup();
		game = controller.get();
	}

	private static void idle() {
		// Five seconds of fake time run the delayed tasks that the deal, draw and double post,
		// such as enabling draw after the cards turn up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	private String shown(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private int background(View v) {
		// Gives the resource id the view's background was made from, for comparing with R.drawable
		// ids and with card ids such as randomdeck3 entries.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private void click(int id) {
		game.findViewById(id).performClick();
	}

	@Test
	public void startShowsCreditsWithOnlyBettingAndDealEnabled() {
		assertEquals("5000", shown(R.id.credits));
		assertFalse(VegasVideoPoker.draw.isEnabled());
		assertFalse(VegasVideoPoker.collect.isEnabled());
		assertFalse(VegasVideoPoker.doubleit.isEnabled());
		assertTrue(VegasVideoPoker.deal.isEnabled());

		// Credits are read back from the mycredits key of this preferences file when a new
		// activity starts.
		game.getSharedPreferences(VegasVideoPoker.PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("mycredits", 1234).commit();
		game = Robolectric.setupActivity(VegasVideoPoker.class);
		assertEquals("1234", shown(R.id.credits));
	}

	@Test
	public void dealTakesTheBetAndTurnsUpFiveCards() {
		// The bet starts at 1, so two clicks make it 3 and the deal takes 5000 - 3 = 4997.
		click(R.id.betone);
		click(R.id.betone);
		click(R.id.deal);
		assertEquals("4997", shown(R.id.credits));
		assertEquals("0", shown(R.id.winnings));
		assertFalse(VegasVideoPoker.deal.isEnabled());
		assertFalse(VegasVideoPoker.betone.isEnabled());
		// Draw is only enabled once the posted card turning has run.
		idle();
		assertTrue(VegasVideoPoker.draw.isEnabled());
		assertEquals("Use Lock button above to Lock/Unlock card", shown(R.id.pwd_status));
		Set<String> faces = new HashSet<>();
		for (int id : new int[] {R.id.ImageView01, R.id.ImageView02, R.id.ImageView03, R.id.ImageView04, R.id.ImageView05}) {
			ImageView face = game.findViewById(id);
			assertEquals(View.VISIBLE, face.getVisibility());
			faces.add(game.getResources().getResourceEntryName(background(face)));
		}
		assertEquals(5, faces.size());
		assertEquals(View.VISIBLE, VegasVideoPoker.card5hold.getVisibility());
	}

	/** Deals, locks cards 1-4 of the given hand and draws, so that only card 5 is replaced. */
	private void dealHoldFourAndDraw(int[] hand) {
		click(R.id.deal);
		idle();
		// Set after the deal has run and before draw reads it, so the locks keep cards 1 to 4 of
		// this hand instead of random ones.
		game.randomdeal = hand;
		click(R.id.card1hold);
		click(R.id.card2hold);
		click(R.id.card3hold);
		click(R.id.card4hold);
		click(R.id.draw);
		idle();
	}

	@Test
	public void betOneStepsToFiveAndWrapsAndBetMaxSetsFive() {
		// Starting from 1, each click adds one, and the click after 5 goes back to 1.
		for (String bet : new String[] {"2", "3", "4", "5", "1"}) {
			click(R.id.betone);
			assertEquals(bet, shown(R.id.coinsbet));
		}
		click(R.id.betmax);
		assertEquals("5", shown(R.id.coinsbet));
	}

	@Test
	public void holdLocksAndUnlocksAndRefusesTheFifthLock() {
		click(R.id.deal);
		idle();
		click(R.id.card1hold);
		assertTrue(VegasVideoPoker.card1Locked);
		assertEquals(R.drawable.lock, background(VegasVideoPoker.card1hold));
		click(R.id.card1hold);
		assertFalse(VegasVideoPoker.card1Locked);
		assertEquals(R.drawable.unlock, background(VegasVideoPoker.card1hold));

		// With four cards locked the fifth click is refused, so at most four cards can be held.
		click(R.id.card1hold);
		click(R.id.card2hold);
		click(R.id.card3hold);
		click(R.id.card4hold);
		click(R.id.card5hold);
		assertTrue(VegasVideoPoker.card4Locked);
		assertFalse(VegasVideoPoker.card5Locked);
		assertEquals("All Cards cannot be locked", shown(R.id.instruct));
	}

	@Test
	public void drawKeepsHeldCardsAndPaysTheHand() {
		// At bet 5, four aces pay 50 × 5 = 250.
		click(R.id.betmax);
		dealHoldFourAndDraw(new int[] {1, 14, 27, 40, 5});
		// The locked slots carry into randomdeal_draw unchanged.
		assertEquals(Arrays.asList(1, 14, 27, 40), Arrays.asList(VegasVideoPoker.randomdeal_draw[0],
				VegasVideoPoker.randomdeal_draw[1], VegasVideoPoker.randomdeal_draw[2], VegasVideoPoker.randomdeal_draw[3]));
		assertEquals("250", shown(R.id.winnings));
		assertEquals("FOUR OF A KIND!! Won 250 coins", shown(R.id.pwd_status));
		// A win opens collect and double and keeps deal closed until one of them ends the round.
		assertTrue(VegasVideoPoker.collect.isEnabled());
		assertTrue(VegasVideoPoker.doubleit.isEnabled());
		assertFalse(VegasVideoPoker.deal.isEnabled());
	}

	@Test
	public void drawWithNoWinReturnsToBetting() {
		// 2, 4, 6 and 8 of four suits: no fifth card can make a paying hand.
		dealHoldFourAndDraw(new int[] {2, 17, 32, 47, 5});
		assertEquals("NO WIN, LOST THE BET", shown(R.id.pwd_status));
		assertEquals("0", shown(R.id.winnings));
		assertTrue(VegasVideoPoker.deal.isEnabled());
		assertTrue(VegasVideoPoker.betone.isEnabled());
		assertFalse(VegasVideoPoker.collect.isEnabled());
	}

	@Test
	public void collectAddsWinningsToCredits() {
		// At bet 3 the deal leaves 5000 - 3 = 4997, four aces pay 50 × 3 = 150, and collect gives
		// 4997 + 150 = 5147.
		click(R.id.betone);
		click(R.id.betone);
		dealHoldFourAndDraw(new int[] {1, 14, 27, 40, 5});
		click(R.id.collect);
		assertEquals("5147", shown(R.id.credits));
		assertEquals("0", shown(R.id.winnings));
		assertTrue(VegasVideoPoker.deal.isEnabled());
		assertFalse(VegasVideoPoker.collect.isEnabled());
	}

	/** Wins 50 coins with a bet of 1, then starts a double. */
	private void winAndDouble() {
		dealHoldFourAndDraw(new int[] {1, 14, 27, 40, 5});
		click(R.id.doubleit);
		idle();
	}

	@Test
	public void doubleShowsCardToBeatAndTurnsHoldsIntoFlipButtons() {
		winAndDouble();
		ImageView first = game.findViewById(R.id.ImageView01);
		assertEquals(View.VISIBLE, first.getVisibility());
		// The card to beat is drawn from randomdeck3[0] in the first slot while the other slots
		// are hidden.
		assertEquals(VegasVideoPoker.randomdeck3[0], background(first));
		assertEquals(View.GONE, game.findViewById(R.id.ImageView02).getVisibility());
		assertEquals(View.INVISIBLE, VegasVideoPoker.card1hold.getVisibility());
		assertTrue(VegasVideoPoker.card2hold.isEnabled());
		assertEquals(R.drawable.flip, background(VegasVideoPoker.card5hold));
		assertEquals("Flip Any Card to Get a Higher Card", shown(R.id.pwd_status));
	}

	@Test
	public void doublePaysOnAHigherRankKeepsOnATieAndLosesOnALowerOne() {
		winAndDouble();
		// A king to beat: the ace of diamonds (14) is higher, as aces are high.
		game.numbers3 = new ArrayList<>(Arrays.asList(13, 14, 2, 3, 4));
		click(R.id.card2hold);
		// A win doubles the 50 to 100.
		assertEquals("100", shown(R.id.winnings));
		idle();
		assertEquals(View.VISIBLE, game.findViewById(R.id.ImageView05).getVisibility());

		click(R.id.doubleit);
		idle();
		// A five to beat: the five of diamonds (18) ties.
		game.numbers3 = new ArrayList<>(Arrays.asList(5, 2, 18, 3, 4));
		// card3hold turns up index 2, the 18, and an equal rank leaves the 100 as it was.
		click(R.id.card3hold);
		assertEquals("100", shown(R.id.winnings));
		assertEquals(" ITS A TIE !! Continue Play !! ", shown(R.id.pwd_status));
		idle();

		click(R.id.doubleit);
		idle();
		// A queen to beat: the two of hearts loses.
		game.numbers3 = new ArrayList<>(Arrays.asList(12, 3, 4, 5, 2));
		// card5hold turns up index 4, the 2, which is lower than the queen at index 0, so the
		// whole 100 is lost and the round goes back to betting.
		click(R.id.card5hold);
		assertEquals("0", shown(R.id.winnings));
		assertEquals("NO WIN, LOST THE BET", shown(R.id.pwd_status));
		assertTrue(VegasVideoPoker.deal.isEnabled());
		assertFalse(VegasVideoPoker.collect.isEnabled());
	}

	@Test
	public void soundButtonTurnsSoundsOffAndOn() {
		// The sound switch is the static soundon, which decides whether betone plays the coin
		// drop.
		click(R.id.sound);
		assertFalse(VegasVideoPoker.soundon);
		assertEquals(R.drawable.sound1dis, background(game.findViewById(R.id.sound)));
		click(R.id.betone);
		assertFalse(VegasVideoPoker.mp_coindrop.isPlaying());
		click(R.id.sound);
		assertEquals(R.drawable.sound1, background(game.findViewById(R.id.sound)));
		click(R.id.betone);
		assertTrue(VegasVideoPoker.mp_coindrop.isPlaying());
	}

	@Test
	public void creditsShownAtStopAreShownAtTheNextStart() {
		// The deal takes the bet of 1, giving 4999, which must survive pause and stop into a new
		// activity.
		click(R.id.deal);
		assertEquals("4999", shown(R.id.credits));
		controller.pause().stop();
		game = Robolectric.setupActivity(VegasVideoPoker.class);
		assertEquals("4999", shown(R.id.credits));
	}

	@Test
	public void payTableRanksInOrder() {
		int[][] hands = {
				{1, 10, 11, 12, 13},   // royal flush, not paid as a straight flush
				{2, 3, 4, 5, 6},       // straight flush
				{6, 3, 5, 2, 4},       // straight flush dealt out of order
				{1, 14, 27, 40, 5},    // four of a kind, not paid as two pairs
				{1, 14, 27, 2, 15},    // full house, not paid as three of a kind
				{1, 3, 5, 7, 9},       // flush
				{2, 16, 30, 44, 6},    // straight
				{45, 16, 30, 2, 44},   // straight dealt out of order
				{10, 24, 38, 52, 1},   // ten to ace straight
				{1, 14, 27, 2, 16},    // three of a kind
				{1, 14, 2, 15, 5},     // two pairs
				{10, 23, 2, 17, 5},    // a pair of tens
				{1, 14, 2, 17, 5},     // a pair of aces
				{9, 22, 2, 17, 5},     // a pair of nines pays nothing
				{2, 17, 32, 47, 11}};  // nothing
		// At the starting bet of 1, getWinAmount returns these pays unscaled.
		int[] pays = {1000, 100, 100, 50, 10, 5, 4, 4, 4, 3, 2, 1, 1, 0, 0};
		for (int i = 0; i < hands.length; i++) {
			assertEquals(Arrays.toString(hands[i]), pays[i], VegasVideoPoker.getWinAmount(hands[i]));
		}
		// getWinAmount reads the current bet and also writes the status line, so a full house at
		// bet 5 gives 10 × 5 = 50.
		click(R.id.betmax);
		assertEquals(50, VegasVideoPoker.getWinAmount(hands[4]));
		assertEquals("FULL HOUSE!! Won 50 coins", shown(R.id.pwd_status));
	}
}
