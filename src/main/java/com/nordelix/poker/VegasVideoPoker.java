/*
 * An Android activity that runs a five-card video poker game with a double-up round, and keeps the
 * player's credits between runs. Cards are the numbers 1 to 52, thirteen per suit; getResourceId
 * turns them into card drawables, and getWinAmount splits them into rank and suit to score a hand.
 * Deal charges the bet, shuffles a fresh deck and shows five cards, hold toggles mark cards to
 * keep, and draw replaces the others from the deck minus the held cards. Double deals five new
 * cards and switches the hold toggles on cards 2 to 5 into a pick against card 1, ruled by the
 * shared flip flag. Most views, lock flags and sounds are static, so the static scoring methods
 * reach them, and credits are read from SharedPreferences on create and written back on stop.
 */
package com.nordelix.poker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class VegasVideoPoker extends Activity implements View.OnClickListener {

	/**
	 * Name of the private preferences file; credits are stored in it under the key "mycredits",
	 * read in onCreate and written in onStop.
	 */
	public static final String PREFS_NAME = "MyVVPPrefsFile";
	private static final String TAG = "VegasVideoPoker";
	Button card1 = null;
	Button card2 = null;
	Button card3 = null;
	Button card4 = null;
	Button card5 = null;
	/**
	 * These views are static so the static methods getWinAmount, updateWins and updateDoubleWins
	 * can write to them without an instance; every onCreate points them at the views of the newest
	 * layout.
	 */
	static Button deal = null;
	static Button draw = null;
	static Button collect = null;
	static Button doubleit = null;
	static FrameLayout fcard1 = null;
	static FrameLayout fcard2 = null;
	static FrameLayout fcard3 = null;
	static FrameLayout fcard4 = null;
	static FrameLayout fcard5 = null;
	static Button betone = null;
	static Button betmax = null;
	static Button coinsbet = null;
	/**
	 * Global sound switch, flipped by the sound button; every start() of a player in this class is
	 * guarded by it.
	 */
	static boolean soundon = true;
	static TextView winStatus = null;
	static TextView instruct = null;
	static Button winnings = null;
	static Button credits = null;
	/**
	 * True while a double round is open. Then a click on the hold toggles of cards 2 to 5 picks
	 * that card instead of holding it. Double sets it, a won or tied pick keeps it, a lost pick
	 * and collect clear it.
	 */
	boolean flip = false;

	//success deal
	static ToggleButton card1hold = null;
	static ToggleButton card2hold = null;
	static ToggleButton card3hold = null;
	static ToggleButton card4hold = null;
	static ToggleButton card5hold = null;
	/**
	 * These flags mirror the hold toggles. Draw reads them to decide which slots keep their card
	 * and which are turned face down and replaced.
	 */
	static boolean card1Locked = false;
	static boolean card2Locked = false;
	static boolean card3Locked = false;
	static boolean card4Locked = false;
	static boolean card5Locked = false;
	/**
	 * Draw points this at the same array as randomdeal, so replacements overwrite the dealt hand
	 * in place.
	 */
	static int[] randomdeal_draw = null;
	/**
	 * True from a draw until the next deal. Deal reads it to know that faces are showing and must
	 * be turned back before the new cards appear.
	 */
	static boolean drawDone = false;


	//success double
	static int[] randomdeck3 = null;
	/**
	 * Drawable id of the card picked in the double round; updateDoubleWins compares it with
	 * randomdeck3[0].
	 */
	static int selectedCard = 0;

	



	/**
	 * Created in each onCreate from raw resources; each start() is guarded by soundon.
	 */
	static MediaPlayer mp_buttonPress = null;
	static MediaPlayer mp_coindrop = null;
	static MediaPlayer mp5_coindrop = null;
	static MediaPlayer mp_deal = null;
	static MediaPlayer mp_draw = null;
	static MediaPlayer mp_clap = null;
	static MediaPlayer mp_double = null;
	static MediaPlayer mp_collect = null;

	static MediaPlayer mp_losingDouble = null;
	static MediaPlayer mp_losingDraw = null;



	/**
	 * Set to this activity in onCreate and used as the context for MediaPlayer.create.
	 */
	static Context mContext = null;

	/**
	 * Each card has a face view (imageN) and a back view (imageNclose). The faces start GONE, and
	 * the flip animations switch which one shows.
	 */
	private ImageView image1;
	private ImageView image1close;
	private ImageView image2;
	private ImageView image2close;
	private ImageView image3;
	private ImageView image3close;
	private ImageView image4;
	private ImageView image4close;
	private ImageView image5;
	private ImageView image5close;

	boolean allLocked = false;

	/**
	 * Last bet parsed by the bet-one button.
	 */
	int value_bet_int = 0;

	Button sound = null;
	Button info = null;
	Button nyosgames = null;


	/**
	 * Card numbers 1 to 52 of the current hand: filled by deal, changed in place by draw.
	 */
	int[] randomdeal = null;
	int[] doubledeal = null;
	int[] doubledeck = null;

	/**
	 * Passed to applyRotation by deal. Nothing here assigns them after this, so deal always
	 * animates the view given as front.
	 */
	private boolean is1FirstImage = true;
	private boolean is2FirstImage = true;
	private boolean is3FirstImage = true;
	private boolean is4FirstImage = true;
	private boolean is5FirstImage = true;

	/**
	 * Holds the animation built by the latest applyRotation call; each call replaces it.
	 */
	Flip3dAnimation rotation = null;

	/**
	 * Card numbers of the double round. numbers3 keeps the whole shuffled deck, and its first five
	 * entries are the same as randomdeal3, so numbers3.get(i) is the card shown in slot i.
	 */
	int[] randomdeal3 = null;
	ArrayList<Integer> numbers3 = null;

	/**
	 * Wires every view to this listener, leaves only deal and the bet buttons usable, hides the
	 * card faces, creates the sounds, loads an ad and shows the stored credits.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		deal = findViewById(R.id.deal);
		deal.setOnClickListener(this);

//Draw
		draw = findViewById(R.id.draw);
		draw.setOnClickListener(this);
		// Draw, collect and double start disabled with their greyed drawables, so a hand can only
		// begin with deal.
		draw.setEnabled(false);
		draw.setBackgroundResource(R.drawable.btn_draw_dis);


//Collect
		collect = findViewById(R.id.collect);
		collect.setOnClickListener(this);
		collect.setEnabled(false);
		collect.setBackgroundResource(R.drawable.btn_collect_dis);

//Double
		doubleit = findViewById(R.id.doubleit);
		doubleit.setOnClickListener(this);
		doubleit.setEnabled(false);
		doubleit.setBackgroundResource(R.drawable.btn_double_dis);

//GET FRAME LAYOUTS ONLY
		fcard1 = findViewById(R.id.fcard1);
		fcard2 = findViewById(R.id.fcard2);
		fcard3 = findViewById(R.id.fcard3);
		fcard4 = findViewById(R.id.fcard4);
		fcard5 = findViewById(R.id.fcard5);

//get the ImageView inside frame 1 (front and back)
		image1close = findViewById(R.id.ImageView06);
		image1 = findViewById(R.id.ImageView01);
		// Only the back shows until an animation brings the face in.
		image1.setVisibility(View.GONE);

		image2close = findViewById(R.id.ImageView07);
		image2 = findViewById(R.id.ImageView02);
		image2.setVisibility(View.GONE);


		image3close = findViewById(R.id.ImageView08);
		image3 = findViewById(R.id.ImageView03);
		image3.setVisibility(View.GONE);


		image4close = findViewById(R.id.ImageView09);
		image4 = findViewById(R.id.ImageView04);
		image4.setVisibility(View.GONE);

		image5close = findViewById(R.id.ImageView10);
		image5 = findViewById(R.id.ImageView05);
		image5.setVisibility(View.GONE);




//GET BUTTONS
//Betone and Betmax Buttons
		betone = findViewById(R.id.betone);
		betone.setOnClickListener(this);
		betmax = findViewById(R.id.betmax);
		betmax.setOnClickListener(this);

//winnings credits
		coinsbet = findViewById(R.id.coinsbet);

		winnings = findViewById(R.id.winnings);
		credits = findViewById(R.id.credits);

//GET TOGGLEBUTTONS
		card1hold = findViewById(R.id.card1hold);
		card1hold.setOnClickListener(this);
		card2hold = findViewById(R.id.card2hold);
		card2hold.setOnClickListener(this);
		card3hold = findViewById(R.id.card3hold);
		card3hold.setOnClickListener(this);
		card4hold = findViewById(R.id.card4hold);
		card4hold.setOnClickListener(this);
		card5hold = findViewById(R.id.card5hold);
		card5hold.setOnClickListener(this);

//SOUND, INFO, NYOSGAMES
		sound = findViewById(R.id.sound);
		sound.setOnClickListener(this);
		info = findViewById(R.id.info);
		info.setOnClickListener(this);
		nyosgames = findViewById(R.id.nyosgames);
		nyosgames.setOnClickListener(this);

		// Two message lines: winStatus shows the result of a hand or pick, and instruct tells the
		// player what to touch next.
		winStatus = findViewById(R.id.pwd_status);
		instruct = findViewById(R.id.instruct);

//AUDIO
		mContext = this;
		// The players are static: those that an earlier onCreate made, as before a rotation, are
		// released before new ones take their place.
		for (MediaPlayer mp : new MediaPlayer[] {mp_buttonPress, mp_deal, mp_draw, mp_coindrop, mp5_coindrop,
				mp_clap, mp_double, mp_collect, mp_losingDouble, mp_losingDraw})
			if (mp != null) mp.release();
		mp_buttonPress = MediaPlayer.create(mContext, R.raw.button_press1);
		mp_deal = MediaPlayer.create(mContext, R.raw.deal);
		mp_draw = MediaPlayer.create(mContext, R.raw.draw);
		mp_coindrop = MediaPlayer.create(mContext, R.raw.coin_drop);
		mp5_coindrop = MediaPlayer.create(mContext, R.raw.coin5_drop);
		mp_clap = MediaPlayer.create(mContext, R.raw.clap);
		mp_double = MediaPlayer.create(mContext, R.raw.double1);
		mp_collect = MediaPlayer.create(mContext, R.raw.collect);

		mp_losingDouble = MediaPlayer.create(mContext, R.raw.losingdouble);
		mp_losingDraw = MediaPlayer.create(mContext, R.raw.losingdraw);


// Look up the AdView as a resource and load a request.
		AdView adView = findViewById(R.id.adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		

		//Restore stored credits from application preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		// A first run has no stored value and starts with 5000 credits.
		int mycredits = settings.getInt("mycredits", 5000);
		
		// Credits live only as this text; deal, collect and onStop all parse it back to an int.
		credits.setText(""+mycredits);



	}
	

	/**
	 * The rotation pivots on the centre of front, and fillAfter keeps the last frame so the card
	 * stays turned. isFirstImage picks which view is animated: front when true, back otherwise.
	 * duration is in ms; num goes unchanged to Flip3dAnimation and DisplayNextView.
	 */
	private void applyRotation(float start, float end,ImageView front,ImageView back,boolean isFirstImage,int duration,int num) {
		// Find the center of image
		final float centerX = front.getWidth() / 2.0f;
		final float centerY = front.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next
		rotation = new Flip3dAnimation(start, end, centerX, centerY,num);
		rotation.setDuration(duration);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		// The listener gets the same isFirstImage, front, back and num that chose the animated
		// view here.
		rotation.setAnimationListener(new DisplayNextView(isFirstImage,front,back,num));

		if(isFirstImage)
			front.startAnimation(rotation);
		else
			back.startAnimation(rotation);
	}

	
	/**
	 * Reads the toggles themselves, not the lock flags. It is called after a click has already
	 * changed the toggle, so the card just pressed counts: pressing the fifth hold makes this
	 * true, and the caller undoes that press, which leaves at least one card to replace.
	 */
	public boolean areAllLocked() {
        return card1hold.isChecked() && card2hold.isChecked() && card3hold.isChecked() && card4hold.isChecked() && card5hold.isChecked();
		
	}

		/**
		 * One listener for every button, dispatched by view id. The hold toggles behave in two
		 * ways depending on flip, and the deal, draw, double and collect cases move the game
		 * between its phases by enabling and disabling buttons.
		 */
		@Override
	public void onClick(View v) {
		switch (v.getId()) {


			// Card 1 is the card to beat in a double round, so its toggle only ever holds.
			case R.id.card1hold: {

			// isChecked already shows the state after this click.
			if (card1hold.isChecked()) {
				// Holding is refused when it would make all five cards held; the toggle is
				// unchecked again and its lock flag cleared.
				if(!areAllLocked()){
					card1Locked = true;
				card1hold.setBackgroundResource(R.drawable.lock);
				} else {
					instruct.setText("All Cards cannot be locked");
					card1Locked = false;
					card1hold.setChecked(false);
				card1hold.setBackgroundResource(R.drawable.unlock);

				}

			} else {
				card1Locked = false;
				card1hold.setBackgroundResource(R.drawable.unlock);
			}

			break;
		}//case card1hold

		// In a double round this toggle picks card 2; otherwise it holds card 2.
		case R.id.card2hold: {

			if (flip == true) {
				// The picked card turns over 500 ms after the click; the cards after it follow at
				// 500 ms steps further down.
				image2.postDelayed(new SwapViews(true,image2close,image2,32,randomdeck3[1]), 500);

				selectedCard = randomdeck3[1];
				// Rank for the double compare, with the ace high: n % 13 gives 0 for the last card
				// of each suit, which becomes 13, and 1 for the first, which becomes 14. For
				// example card 40 gives 40 % 13 = 1, so 14, and card 26 gives 0, so 13.
				int one = numbers3.get(0) % 13;
				if (one == 0) {
					one = 13;
				} else if (one == 1) {
					one = 14;
				}
				int sel = numbers3.get(1) % 13;
				if (sel == 0) {
					sel = 13;
				} else if (sel == 1) {
					sel = 14;
				}

				// A higher picked card doubles the winnings, for example 20 to 40, and leaves
				// collect and double open so the player can stop or risk it again.
				if (sel > one) {

					//CARD 2
					int win = Integer.parseInt((String) winnings.getText());

					win = win * 2;
					winnings.setText(win + ""); //increased the winning amount

					winStatus.setText("WON DOUBLE !! " + "Won " + win +" coins");
					//Play the clap sound
					if (soundon) {
						mp_clap.start();
					}
					instruct.setText("Touch Double to win " + (2 *win) + " coins");

					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;
				} else if (sel == one) {

					int win = Integer.parseInt((String) winnings.getText());

					winnings.setText(win + "");

					winStatus.setText(" ITS A TIE !! Continue Play !! ");

					instruct.setText("Touch Double to win " + (2 *win) + " coins");

					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;

				} else {

					winnings.setText("0");
					winStatus.setText("NO WIN, LOST THE BET");

					//Play the losing sound
					if (soundon) {
						mp_losingDouble.start();
					}
					instruct.setText("Touch Deal to continue Play");

					flip = false;

					// Unchecked so that the flip == false block below, which runs next now that
					// flip is false, clears card2Locked and shows the unlocked drawable.
					card2hold.setChecked(false);
					//Deal Enabled and others, disabled
					betone.setEnabled(true);
					betone.setBackgroundResource(R.drawable.betone);
					betmax.setEnabled(true);
					betmax.setBackgroundResource(R.drawable.betmax);
					deal.setEnabled(true);
					deal.setBackgroundResource(R.drawable.btn_deal);
					draw.setEnabled(false);
					draw.setBackgroundResource(R.drawable.btn_draw_dis);
					collect.setEnabled(false);
					collect.setBackgroundResource(R.drawable.btn_collect_dis);

					doubleit.setEnabled(false);
					doubleit.setBackgroundResource(R.drawable.btn_double_dis);
				}


				// The cards not picked are revealed after the pick, continuing the left-to-right
				// order at 1000, 1500 and 2000 ms.
				image3.postDelayed(new SwapViews(true,image3close,image3,33, randomdeck3[2]), 1000);
				image4.postDelayed(new SwapViews(true,image4close,image4, 34,randomdeck3[3]), 1500);
				image5.postDelayed(new SwapViews(true,image5close,image5,35, randomdeck3[4]), 2000);

				// Cards 2 to 5 are hidden and disabled, so nothing more can be picked from this
				// set of cards.
				card2hold.setText("");
				card2hold.setEnabled(false);
				card2hold.setVisibility(View.INVISIBLE);

				card3hold.setText("");
				card3hold.setEnabled(false);
				card3hold.setVisibility(View.INVISIBLE);

				card4hold.setText("");
				card4hold.setEnabled(false);
				card4hold.setVisibility(View.INVISIBLE);

				card5hold.setText("");
				card5hold.setEnabled(false);
				card5hold.setVisibility(View.INVISIBLE);

			}else{
                   // This branch does not read isChecked; it sets the lock whenever not all five
                   // are held. The flip == false block below runs right after it and sets the
                   // final state from the toggle, so it must stay after this one.
                   if(!areAllLocked()){
                	   card2Locked =true;
           			card2hold.setBackgroundResource(R.drawable.lock);
                    }else {
        			instruct.setText("All Cards cannot be locked");
					card2Locked = false;
					card2hold.setChecked(false);
           			card2hold.setBackgroundResource(R.drawable.unlock);

                    
                    }
                   
				}
			
			// Final hold state from the toggle: checked and not refused means held, unchecked
			// means not held.
			if (flip == false) {
			if (card2hold.isChecked()) {

                if(!areAllLocked()){
                	card2Locked = true;
        			card2hold.setBackgroundResource(R.drawable.lock);
                } else {
    			instruct.setText("All Cards cannot be locked");
					card2Locked = false;
        			card2hold.setBackgroundResource(R.drawable.unlock);

                }
                      break;


			} else {
				card2Locked = false;
				card2hold.setBackgroundResource(R.drawable.unlock);
			break;
			}
		}//flip false
			break;
		}//case card2hold

		// Same as card 2, but the pick is card 3: cards 2 and 3 are revealed before the compare
		// and cards 4 and 5 after it.
		case R.id.card3hold: {
			

			if (flip == true) {
				image2.postDelayed(new SwapViews(true,image2close,image2,32, randomdeck3[1]), 500);
				image3.postDelayed(new SwapViews(true,image3close,image3,33, randomdeck3[2]), 1000);

				// selectedCard is a drawable id, while the compare below uses card numbers from
				// numbers3.
				selectedCard= randomdeck3[2];

				// Same ace-high mapping as for card 2: 0 becomes 13 and 1 becomes 14.
				int one = numbers3.get(0) % 13;
				if (one == 0) {
					one = 13;
				} else if (one == 1) {
					one = 14;
				}
				int sel = numbers3.get(2) % 13;
				if (sel == 0) {
					sel = 13;
				} else if (sel == 1) {
					sel = 14;
				}

				// Higher doubles the winnings and keeps the round open.
				if (sel > one) {
					int win = Integer.parseInt((String) winnings.getText());

					win = win * 2;
					winnings.setText(win + ""); //increased the winning amount

					winStatus.setText("WON DOUBLE !! " + "Won " + win +" coins");
					//Play the clap sound
					if (soundon) {
						mp_clap.start();
					}
					instruct.setText("Touch Double to win " + (2 *win) + " coins");
					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;
				} else if (sel == one) {

					int win = Integer.parseInt((String) winnings.getText());

					winnings.setText(win + "");

					winStatus.setText(" ITS A TIE !! Continue Play !! ");

					instruct.setText("Touch Double to win " + (2 *win) + " coins");

					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;

				} else {

					winnings.setText("0");
					winStatus.setText("NO WIN, LOST THE BET");

					//Play the losing sound
					if (soundon) {
						mp_losingDouble.start();
					}
					instruct.setText("Touch Deal to continue Play");

					flip = false;

					card3hold.setChecked(false);
					//Deal Enabled and others, disabled
					betone.setEnabled(true);
					betone.setBackgroundResource(R.drawable.betone);
					betmax.setEnabled(true);
					betmax.setBackgroundResource(R.drawable.betmax);
					deal.setEnabled(true);
					deal.setBackgroundResource(R.drawable.btn_deal);
					draw.setEnabled(false);
					draw.setBackgroundResource(R.drawable.btn_draw_dis);
					collect.setEnabled(false);
					collect.setBackgroundResource(R.drawable.btn_collect_dis);

					doubleit.setEnabled(false);
					doubleit.setBackgroundResource(R.drawable.btn_double_dis);
				}
				// Cards 4 and 5 turn over after the pick, at 1500 and 2000 ms.
				image4.postDelayed(new SwapViews(true,image4close,image4,34, randomdeck3[3]), 1500);
				image5.postDelayed(new SwapViews(true,image5close,image5, 35,randomdeck3[4]), 2000);

				card2hold.setText("");
				card2hold.setEnabled(false);
				card2hold.setVisibility(View.INVISIBLE);

				card3hold.setText("");
				card3hold.setEnabled(false);
				card3hold.setVisibility(View.INVISIBLE);

				card4hold.setText("");
				card4hold.setEnabled(false);
				card4hold.setVisibility(View.INVISIBLE);

				card5hold.setText("");
				card5hold.setEnabled(false);
				card5hold.setVisibility(View.INVISIBLE);

			} else{
                   // As for card 2, this sets the lock without reading isChecked; the flip ==
                   // false block that follows sets the final state.
                   if(!areAllLocked()){
      			card3Locked = true;

                	card3hold.setBackgroundResource(R.drawable.lock);
                    }else {
        			instruct.setText("All Cards cannot be locked");
					card3Locked = false;
					card3hold.setChecked(false);
       			card3hold.setBackgroundResource(R.drawable.unlock);
                    }
		}{      

			// Runs after the block above, and also after a lost pick, since that sets flip to
			// false; card3hold was unchecked there, so the lock is cleared.
			if (flip == false){
			if (card3hold.isChecked()) {
//Cannot lock all the cards
                if(!areAllLocked()){
                	card3Locked = true;
        			card3hold.setBackgroundResource(R.drawable.lock);
                } else {
    			instruct.setText("All Cards cannot be locked");
					card3Locked = false;
        			card3hold.setBackgroundResource(R.drawable.unlock);

                }
				break;

			} else {
				card3Locked = false;
				card3hold.setBackgroundResource(R.drawable.unlock);
				break;
			
			}
		}
		}
			break;
		}//case card3hold

		// Same pattern for card 4: cards 2 to 4 are revealed before the compare and card 5 after
		// it.
		case R.id.card4hold: {

			if (flip == true) {
				Log.d(TAG, "--card 4 FLIP-------");
				image2.postDelayed(new SwapViews(true,image2close,image2,32, randomdeck3[1]), 500);
				image3.postDelayed(new SwapViews(true,image3close,image3, 33,randomdeck3[2]), 1000);
				image4.postDelayed(new SwapViews(true,image4close,image4, 34,randomdeck3[3]), 1500);

				selectedCard= randomdeck3[3];

				int one = numbers3.get(0) % 13;
				if (one == 0) {
					one = 13;
				} else if (one == 1) {
					one = 14;
				}
				// Card 4's rank, mapped like card 1's so that the two compare ace-high.
				int sel = numbers3.get(3) % 13;
				if (sel == 0) {
					sel = 13;
				} else if (sel == 1) {
					sel = 14;
				}

				// Higher doubles, equal keeps, lower loses, as for the other picks.
				if (sel > one) {
					int win = Integer.parseInt((String) winnings.getText());

					win = win * 2;
					winnings.setText(win + ""); //increased the winning amount

					winStatus.setText("WON DOUBLE !! " + "Won " + win +" coins");
					//Play the clap sound
					if (soundon) {
						mp_clap.start();
					}
					instruct.setText("Touch Double to win " + (2 *win) + " coins");
					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;
				} else if (sel == one) {

					int win = Integer.parseInt((String) winnings.getText());

					winnings.setText(win + "");

					winStatus.setText(" ITS A TIE !! Continue Play !! ");

					instruct.setText("Touch Double to win " + (2 *win) + " coins");

					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;

				} else {

					winnings.setText("0");
					winStatus.setText("NO WIN, LOST THE BET");

					//Play the losing sound
					if (soundon) {
						mp_losingDouble.start();
					}
					instruct.setText("Touch Deal to continue Play");

					flip = false;

					card4hold.setChecked(false);
					//Deal Enabled and others, disabled
					betone.setEnabled(true);
					betone.setBackgroundResource(R.drawable.betone);
					betmax.setEnabled(true);
					betmax.setBackgroundResource(R.drawable.betmax);
					deal.setEnabled(true);
					deal.setBackgroundResource(R.drawable.btn_deal);
					draw.setEnabled(false);
					draw.setBackgroundResource(R.drawable.btn_draw_dis);
					collect.setEnabled(false);
					collect.setBackgroundResource(R.drawable.btn_collect_dis);

					doubleit.setEnabled(false);
					doubleit.setBackgroundResource(R.drawable.btn_double_dis);
				}

				// Card 5 is the only one left to reveal after the pick.
				image5.postDelayed(new SwapViews(true,image5close,image5, 35,randomdeck3[4]), 2000);

				card2hold.setText("");
				card2hold.setEnabled(false);
				card2hold.setVisibility(View.INVISIBLE);

				card3hold.setText("");
				card3hold.setEnabled(false);
				card3hold.setVisibility(View.INVISIBLE);

				card4hold.setText("");
				card4hold.setEnabled(false);
				card4hold.setVisibility(View.INVISIBLE);

				card5hold.setText("");
				card5hold.setEnabled(false);
				card5hold.setVisibility(View.INVISIBLE);

			} else{
                   // Sets the lock regardless of isChecked; the flip == false block below follows
                   // and sets the final state from the toggle.
                   if(!areAllLocked()){
        		card4Locked = true;
        		card4hold.setBackgroundResource(R.drawable.lock);
                    }else {
        			instruct.setText("All Cards cannot be locked");
					card4Locked = false;
					card4hold.setChecked(false);
            		card4hold.setBackgroundResource(R.drawable.unlock);
                    }
				}
                   {
			

			// Final hold state for card 4, taken from the toggle.
			if (flip == false) {
			if (card4hold.isChecked()) {

                if(!areAllLocked()){
                	card4Locked =true;
        			card4hold.setBackgroundResource(R.drawable.lock);
                } else {
   					instruct.setText("All Cards cannot be locked");
					card4Locked = false;
        			card4hold.setBackgroundResource(R.drawable.unlock);
                }
				break;

			} else {
			
				card4Locked = false;
				card4hold.setBackgroundResource(R.drawable.unlock);
				break;
			}
		}
	}
			break;
		}//case card4hold

		// Same pattern for card 5: all four pickable cards are revealed before the compare, so
		// nothing is left to show after it.
		case R.id.card5hold: {

			if (flip == true) {
				image2.postDelayed(new SwapViews(true,image2close,image2,32, randomdeck3[1]), 500);
				image3.postDelayed(new SwapViews(true,image3close,image3, 33,randomdeck3[2]), 1000);
				image4.postDelayed(new SwapViews(true,image4close,image4, 34,randomdeck3[3]), 1500);
				image5.postDelayed(new SwapViews(true,image5close,image5, 35,randomdeck3[4]), 2000);

				selectedCard= randomdeck3[4];

				int one = numbers3.get(0) % 13;

				if (one == 0) {
					one = 13;
				} else if (one == 1) {
					one = 14;
				}
				// Card 5 is the last entry of the five dealt in the double round.
				int sel = numbers3.get(4) % 13;
				if (sel == 0) {
					sel = 13;
				} else if (sel == 1) {
					sel = 14;
				}

				// Higher doubles, equal keeps, lower loses.
				if (sel > one) {
					int win = Integer.parseInt((String) winnings.getText());

					win = win * 2;
					winnings.setText(win + ""); //increased the winning amount

					winStatus.setText("WON DOUBLE !! " + "Won " + win +" coins");
					//Play the clap sound
					if (soundon) {
						mp_clap.start();
					}
					instruct.setText("Touch Double to win " + (2 *win) + " coins");
					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;
				} else if (sel == one) {

					int win = Integer.parseInt((String) winnings.getText());

					winnings.setText(win + "");

					winStatus.setText(" ITS A TIE !! Continue Play !! ");

					instruct.setText("Touch Double to win " + (2 *win) + " coins");

					collect.setEnabled(true);
					collect.setBackgroundResource(R.drawable.btn_collect);

					doubleit.setEnabled(true);
					doubleit.setBackgroundResource(R.drawable.btn_double);

					flip = true;

				} else {

					winnings.setText("0");
					winStatus.setText("NO WIN, LOST THE BET");

					//Play the losing sound
					if (soundon) {
						mp_losingDouble.start();
					}
					instruct.setText("Touch Deal to continue Play");

					flip = false;

					card5hold.setChecked(false);
					//Deal Enabled and others, disabled
					betone.setEnabled(true);
					betone.setBackgroundResource(R.drawable.betone);
					betmax.setEnabled(true);
					betmax.setBackgroundResource(R.drawable.betmax);
					deal.setEnabled(true);
					deal.setBackgroundResource(R.drawable.btn_deal);
					draw.setEnabled(false);
					draw.setBackgroundResource(R.drawable.btn_draw_dis);
					collect.setEnabled(false);
					collect.setBackgroundResource(R.drawable.btn_collect_dis);

					doubleit.setEnabled(false);
					doubleit.setBackgroundResource(R.drawable.btn_double_dis);
				}

				card2hold.setText("");
				card2hold.setEnabled(false);
				card2hold.setVisibility(View.INVISIBLE);

				card3hold.setText("");
				card3hold.setEnabled(false);
				card3hold.setVisibility(View.INVISIBLE);

				card4hold.setText("");
				card4hold.setEnabled(false);
				card4hold.setVisibility(View.INVISIBLE);

				card5hold.setText("");
				card5hold.setEnabled(false);
				card5hold.setVisibility(View.INVISIBLE);

			} else{
                   // Sets the lock without reading isChecked; the block below gives the final
                   // state.
                   if(!areAllLocked()){
                	 card5Locked = true;
                	 card5hold.setBackgroundResource(R.drawable.lock);
           Log.d(TAG, "--card 5 locked-------");

                    }else {
        			instruct.setText("All Cards cannot be locked");
					card5Locked = false;
					card5hold.setChecked(false);
                	card5hold.setBackgroundResource(R.drawable.unlock);
                    }
				}

			// Final hold state for card 5, taken from the toggle.
			if (flip == false) {
			if (card5hold.isChecked()) {
                if(!areAllLocked()){
   				card5Locked = true;
   				card5hold.setBackgroundResource(R.drawable.lock);
                } else {
       			instruct.setText("All Cards cannot be locked");
				card5Locked = false;
				card5hold.setBackgroundResource(R.drawable.unlock);

                }
				break;


			} else {
				card5Locked = false;
				card5hold.setBackgroundResource(R.drawable.unlock);
				 Log.d(TAG, "--card 5 un locked-------");

				break;
				
			}
		}//flip false
			break;
		}//case card5hold

		// Raises the bet by one and wraps back to 1 after 5: a bet of 3 becomes 4, and 5 becomes
		// 6, which is over the limit, so it shows 1. Deal disables this button, so the bet only
		// changes between hands.
		case R.id.betone: {

			String value_bet = coinsbet.getText().toString();
			
			value_bet_int = Integer.parseInt(value_bet);


			int bet = value_bet_int + 1;

			if (bet <= 5) {
				coinsbet.setText("" + bet);
			}

			if (bet > 5) {
				coinsbet.setText("1");
			}

			//Play the coin drop sound
			if (soundon) {
				mp_coindrop.start();
			}
			break;
		}

		// Sets the bet to 5 without charging it; credits are charged only on deal.
		case R.id.betmax: {
			coinsbet.setText("5");

			//Play the coin drop sound
			if (soundon) {
				mp5_coindrop.start();
			}
			break;
		}

		// Opens the Info activity on top of the game; this activity stays underneath.
		case R.id.info: {

			Intent intent = new Intent(VegasVideoPoker.this, Info.class);
			startActivity(intent);
			break;
		}
		// Only flips the flag and the icon; a sound already playing is not stopped.
		case R.id.sound: {
			if (soundon) {

				soundon = false;
				//set icon to off
				sound.setBackgroundResource(R.drawable.sound1dis);
			} else {
				soundon = true;
				//set icon to on
				sound.setBackgroundResource(R.drawable.sound1);
			}
			break;
		}

		// Opens the NyosGames activity.
		case R.id.nyosgames: {
			Intent intent = new Intent(this, NyosGames.class);
			startActivity(intent);
			break;
		}

		// Ends a won hand or double round: winnings move into credits and the game returns to the
		// betting state.
		case R.id.collect: {

			collectWins();

			//Deal Enabled and others, disabled
			betone.setEnabled(true);
			betone.setBackgroundResource(R.drawable.betone);
			betmax.setEnabled(true);
			betmax.setBackgroundResource(R.drawable.betmax);
			deal.setEnabled(true);
			deal.setBackgroundResource(R.drawable.btn_deal);
			collect.setEnabled(false);
			collect.setBackgroundResource(R.drawable.btn_collect_dis);

			doubleit.setEnabled(false);
			doubleit.setBackgroundResource(R.drawable.btn_double_dis);

			card1hold.setEnabled(true);
			card2hold.setEnabled(true);
			card3hold.setEnabled(true);
			card4hold.setEnabled(true);
			card5hold.setEnabled(true);

			// Clearing flip here makes the hold toggles hold cards again in the next hand.
			flip = false;
			resetLockedCards();

			if (soundon) {
				mp_collect.start();
			}

			break;
		}

		// Starts a double round: the hold toggles are hidden, all five faces turn away, five new
		// cards come from a fresh deck, and card 1 is shown as the card to beat.
		case R.id.doubleit: {


			
			instruct.setText("");
			winStatus.setText("");

//Disable all the buttons
			collect.setEnabled(false);
			collect.setBackgroundResource(R.drawable.btn_collect_dis);

			// Card 1 is the card to beat, so its toggle is hidden without the flip drawable given
			// to the pickable cards 2 to 5.
			card1hold.setEnabled(false);
			card1hold.setText("");
			card1hold.setVisibility(View.INVISIBLE);

			card2hold.setEnabled(false);
			card2hold.setVisibility(View.INVISIBLE);
			card2hold.setBackgroundResource(R.drawable.flip);

			card3hold.setEnabled(false);
			card3hold.setVisibility(View.INVISIBLE);
			card3hold.setBackgroundResource(R.drawable.flip);

			card4hold.setEnabled(false);
			card4hold.setVisibility(View.INVISIBLE);
			card4hold.setBackgroundResource(R.drawable.flip);

			card5hold.setEnabled(false);
			card5hold.setVisibility(View.INVISIBLE);
			card5hold.setBackgroundResource(R.drawable.flip);


			// Set before any pick arrives, so the toggle clicks of cards 2 to 5 are handled as
			// picks.
			flip = true;

			// isFirstImage false makes applyRotation animate the face view; the durations rise
			// from 30 to 110 ms, staggering the five turns.
			applyRotation(0, -90, image1close,image1,false,30,26);
			applyRotation(0, -90, image2close,image2,false,50,27);
			applyRotation(0, -90, image3close,image3,false,70,28);
			applyRotation(0, -90, image4close,image4,false,90,29);
			applyRotation(0, -90, image5close,image5,false,110,30);

	//Generate the card
			randomdeal3 = new int[5];
			// A new full deck, independent of the poker hand, so the double cards may repeat cards
			// from the hand.
			numbers3=new ArrayList<Integer>();

			for (int i = 1; i <= 52; i++) {
				numbers3.add(i);

			}
			Collections.shuffle(numbers3);
			for (int j = 0; j < 5; j++) {
				randomdeal3[j] = numbers3.get(j);

			}

			// Drawables for display; the rank compares in the pick handlers use numbers3 instead.
			randomdeck3 = getResourceId(randomdeal3);

			// Card 1 is revealed at 1500 ms, well after the longest turn-away above (110 ms).
			image1.postDelayed(new SwapViews(true,image1close,image1,31, randomdeck3[0]), 1500);

			// Double stays disabled until a won or tied pick enables it again.
			doubleit.setEnabled(false);
			doubleit.setBackgroundResource(R.drawable.btn_double_dis);

			//Play the double sound
			if (soundon) {
				mp_double.start();
			}

			break;
		}

		// Replaces every card not held: held cards keep their face, the others turn away, get new
		// cards and are revealed at 500 ms steps.
		case R.id.draw: {

			
			instruct.setText("");

			// Holds are frozen so the lock flags cannot change while the replacements are chosen
			// and shown.
			card1hold.setEnabled(false);
			card2hold.setEnabled(false);
			card3hold.setEnabled(false);
			card4hold.setEnabled(false);
			card5hold.setEnabled(false);

			// Only unheld cards turn away; a held card keeps showing its face.
			if(!card1Locked){
			applyRotation(0, -90, image1close,image1,false,30,11);
			}
			if(!card2Locked){
			applyRotation(0, -90, image2close,image2,false,50,12);
			}
			if(!card3Locked){
			applyRotation(0, -90, image3close,image3,false,70,13);
			}
			if(!card4Locked){
			applyRotation(0, -90, image4close,image4,false,90,14);
			}
			if(!card5Locked){
			applyRotation(0, -90, image5close,image5,false,110,15);
			}
	

			//Regenerate a new deal based on index

			randomdeal_draw = randomdeal;
			for (int j = 0; j < randomdeal_draw.length; j++) {
				System.out.println("---randomdeal_draw before" + "["+j+"]----"+randomdeal_draw[j]);
			}
			
		//Add numbers into an array and shuffle them
		ArrayList<Integer> numbers1=new ArrayList<Integer>();
			// A fresh 1 to 52 deck; only the held cards are removed from it, so cards that were
			// dealt and discarded can come back.
			for (int i = 1; i <= 52; i++) {
				numbers1.add(i);

			}
			//Remove the locked cards from the BIG Random Card deal
			if (card1Locked)
				numbers1.remove(Integer.valueOf(randomdeal_draw[0]));
			if (card2Locked)
				numbers1.remove(Integer.valueOf(randomdeal_draw[1]));
			if (card3Locked)
				numbers1.remove(Integer.valueOf(randomdeal_draw[2]));
			if (card4Locked)
				numbers1.remove(Integer.valueOf(randomdeal_draw[3]));
			if (card5Locked)
				numbers1.remove(Integer.valueOf(randomdeal_draw[4]));

			// The held cards were removed above by value: the Integer selects remove(Object),
			// while a plain int would remove by index. So a held card can never come up again.
			// Each unlocked slot i then takes position i of the shuffled remainder. The positions
			// differ, so no two replacements are the same card. At most four cards can be held, so
			// the remainder keeps at least 48 cards and get(4) is in range.
			Collections.shuffle(numbers1);

			//Based on locked replace with the original deal
			if (card1Locked == false)
				randomdeal_draw[0] = numbers1.get(0);
			if (card2Locked == false)
				randomdeal_draw[1] = numbers1.get(1);
			if (card3Locked == false)
				randomdeal_draw[2] = numbers1.get(2);
			if (card4Locked == false)
				randomdeal_draw[3] = numbers1.get(3);
			if (card5Locked ==false)
				randomdeal_draw[4] = numbers1.get(4);

			//Convert the resourceid to video poker card images
			int randomdeck1[] = getResourceId(randomdeal_draw);

			// Reveals start at 500 ms and step by 500 ms per slot; held slots post nothing.
			if(!card1Locked)
			image1.postDelayed(new SwapViews(true,image1close,image1,16, randomdeck1[0]), 500);
			if(!card2Locked)
			image2.postDelayed(new SwapViews(true,image2close,image2,17, randomdeck1[1]), 1000);
			if(!card3Locked)
			image3.postDelayed(new SwapViews(true,image3close,image3,18, randomdeck1[2]), 1500);
			if(!card4Locked)
			image4.postDelayed(new SwapViews(true,image4close,image4,19, randomdeck1[3]), 2000);
			if(!card5Locked)
			image5.postDelayed(new SwapViews(true,image5close,image5,20, randomdeck1[4]), 2500);

			// Marks that faces are showing, so the next deal turns all five away first.
			drawDone = true;
			// Draw is allowed once per hand.
			draw.setEnabled(false);
			draw.setBackgroundResource(R.drawable.btn_draw_dis);


			//Play the draw sound
			if (soundon) {
				mp_draw.start();
			}

			break;
		}
		case R.id.deal: {
			
			// A bet above the credits is refused, so the credits never go below 0.
			if (Integer.parseInt((String) credits.getText()) < Integer.parseInt((String) coinsbet.getText())) {
				instruct.setText("Not enough credits for this bet");
				// A refused bet returns before any state changes; the previous hand stays as it
				// was.
				break;
			}

			//game just started (not flipped), then enable the hold buttons

			
			if (flip == false) {
				
				card1hold.setEnabled(true);
				card1hold.setVisibility(View.VISIBLE);
				card1hold.setBackgroundResource(R.drawable.unlock);

				card2hold.setEnabled(true);
				card2hold.setVisibility(View.VISIBLE);
				card2hold.setBackgroundResource(R.drawable.unlock);

				card3hold.setEnabled(true);
				card3hold.setVisibility(View.VISIBLE);
				card3hold.setBackgroundResource(R.drawable.unlock);

				card4hold.setEnabled(true);
				card4hold.setVisibility(View.VISIBLE);
				card4hold.setBackgroundResource(R.drawable.unlock);

				card5hold.setEnabled(true);
				card5hold.setVisibility(View.VISIBLE);
				card5hold.setBackgroundResource(R.drawable.unlock);


			}

			//If the draw was pressed then flip all cards regardless of locked or not
			if (drawDone){
			applyRotation(0, -90, image1close,image1,false,30,21);
			applyRotation(0, -90, image2close,image2,false,50,22);
			applyRotation(0, -90, image3close,image3,false,70,23);
			applyRotation(0, -90, image4close,image4,false,90,24);
			applyRotation(0, -90, image5close,image5,false,110,25);
			}

			//Regenerate a new deal
			randomdeal = new int[5];
		//Add numbers into an array and shuffle them
		ArrayList<Integer> numbers=new ArrayList<Integer>();
			for (int i = 1; i <= 52; i++) {
				numbers.add(i);

			}
			Collections.shuffle(numbers);
			for (int j = 0; j < 5; j++) {
				randomdeal[j] = numbers.get(j);
			}

			//Convert the resourceid to video poker card images
			int randomdeck[] = getResourceId(randomdeal);

			//If draw is hit, then rotate all the cards regardless of locked or not
			if (drawDone){
				image1.postDelayed(new SwapViews(true,image1close,image1,1, randomdeck[0]), 1500);
			image2.postDelayed(new SwapViews(true,image2close,image2,2, randomdeck[1]), 2000);
			image3.postDelayed(new SwapViews(true,image3close,image3,3, randomdeck[2]), 2500);
			image4.postDelayed(new SwapViews(true,image4close,image4,4, randomdeck[3]), 3000);
			image5.postDelayed(new SwapViews(true,image5close,image5,5, randomdeck[4]), 3500);
			} else {

				image1.setBackgroundResource(randomdeck[0]);
				image2.setBackgroundResource(randomdeck[1]);
				image3.setBackgroundResource(randomdeck[2]);
				image4.setBackgroundResource(randomdeck[3]);
				image5.setBackgroundResource(randomdeck[4]);

				applyRotation(0, 90, image1close,image1,is1FirstImage,30,6);
				applyRotation(0, 90, image2close,image2,is2FirstImage,50,7);
				applyRotation(0, 90, image3close,image3,is3FirstImage,70,8);
				applyRotation(0, 90, image4close,image4,is4FirstImage,90,9);
				applyRotation(0, 90, image5close,image5,is5FirstImage,110,10);
			}


			// Winnings start each hand at 0, so whatever was not collected is gone.
			winnings.setText("0");
			//update the credits with credit minus bet
			int current_credits = Integer.parseInt((String) credits.getText());
			int current_bet = Integer.parseInt((String) coinsbet.getText());
			// For example 5000 credits and a bet of 5 leave 4995; the check at the top keeps this
			// at 0 or more.
			int credits_new = current_credits - current_bet;

			credits.setText(credits_new + "");

			// Every action button is disabled after the deal, draw included.
			betone.setEnabled(false);
			betone.setBackgroundResource(R.drawable.betone_dis);
			betmax.setEnabled(false);
			betmax.setBackgroundResource(R.drawable.betmax_dis);
			deal.setEnabled(false);
			deal.setBackgroundResource(R.drawable.btn_deal_dis);

			draw.setEnabled(false);
			draw.setBackgroundResource(R.drawable.btn_draw_dis);

			collect.setEnabled(false);
			collect.setBackgroundResource(R.drawable.btn_collect_dis);

			doubleit.setEnabled(false);
			doubleit.setBackgroundResource(R.drawable.btn_double_dis);


			card1hold.setEnabled(true);
			card2hold.setEnabled(true);
			card3hold.setEnabled(true);
			card4hold.setEnabled(true);
			card5hold.setEnabled(true);

			winStatus.setText("");
			instruct.setText("");

			// The lock flags and toggles are cleared for the new hand, after the toggles were
			// enabled above.
			drawDone = false;
			resetLockedCards();//reset all 5 lock

			//Play the deal sound
			if (soundon) {
				mp_deal.start();
			}
			break;

		}

		}
	}

	
	
	/**
	 * Clears all five lock flags and unchecks their toggles with the unlocked drawable, so the
	 * next draw replaces every card unless new holds are set.
	 */
	private void resetLockedCards(){

		card1Locked = false;
		card1hold.setChecked(false);
		card1hold.setBackgroundResource(R.drawable.unlock);
		
		card2Locked = false;
		card2hold.setChecked(false);
		card2hold.setBackgroundResource(R.drawable.unlock);

		card3Locked = false;
		card3hold.setChecked(false);
		card3hold.setBackgroundResource(R.drawable.unlock);

		card4Locked = false;
		card4hold.setChecked(false);
		card4hold.setBackgroundResource(R.drawable.unlock);

		card5Locked = false;
		card5hold.setChecked(false);
		card5hold.setBackgroundResource(R.drawable.unlock);


		
	}
	
	/**
	 * Scores a hand of card numbers with getWinAmount, which also sets the message lines and plays
	 * a sound. A positive amount is written to winnings and the method returns true; with no win,
	 * winnings are left as they are and it returns false.
	 */
	public static boolean updateWins(int[] result)
	{

		boolean won = false;
		if (getWinAmount(result) > 0) {

			int win = getWinAmount(result);
			winnings.setText(win + ""); //increased the winning amount
			won = true;
		}
		return won;
	}


	/**
	 * Compares selectedCard with randomdeck3[0], both drawable ids from getResourceId. When
	 * selectedCard is larger, the winnings shown are doubled, for example 20 to 40, and true is
	 * returned; otherwise winnings are unchanged and false is returned.
	 */
	public static boolean updateDoubleWins(int doubleCard) {
		boolean won = false;
		int currentWinAmount = Integer.parseInt((String) winnings.getText());

		int origCard = randomdeck3[0];

		if (selectedCard > origCard) {
			currentWinAmount = currentWinAmount * 2;
			winnings.setText(currentWinAmount + ""); //increased the winning amount
			won = true;
		}
		return won;
	}

	/**
	 * Moves winnings into credits, for example 4995 plus 50 gives 5045, then zeroes winnings and
	 * clears both message lines.
	 */
	private void collectWins() {
		//update the credits with credits plus winnings
		int credits_old = Integer.parseInt((String) credits.getText());
		int win = Integer.parseInt((String) winnings.getText());
		int credits_new = credits_old + win;
		credits.setText(credits_new + "");

		winnings.setText("0");
		winStatus.setText("");
		instruct.setText("");
	}
	
	
	
	/**
	 * Splits each card number into a rank from 1 to 13 and a suit from 1 to 4, tests the hand from
	 * the best payout down, writes the result to winStatus and instruct, plays a sound, and
	 * returns the multiplier times the coins bet, or 0 for no win.
	 */
	public static int getWinAmount(int[] result) {
		int wonAmount=0;
		// The bet is read from the bet text at the time of scoring; deal disables the bet buttons,
		// so during a hand this is the bet that was charged.
		int coinsbet_number = Integer.parseInt((String) coinsbet.getText());

		int[] denoArray = new int[5]; //Denomination
		int[] typeArray = new int[5]; //Heart, Diamonds, Clubs, Spades


//			Heart =1
//			Diamonds = 2
//			Clubs = 3
//			Spades = 4

		for (int i = 0; i < result.length; i++) {
		System.out.println("-----result["+i+"]---"+result[i]);
			// Rank is the number minus 13 times (suit - 1). For example 27 is in 27 to 39, so it
			// is suit 3 with rank 27 - 26 = 1. A number outside 1 to 52 leaves rank and suit at 0.
			if (result[i] >= 1 && result[i] <= 13) {
				denoArray[i] = result[i];
				typeArray[i] = 1;

			}

			if (result[i] >= 14 && result[i] <= 26) {
				denoArray[i] = result[i] - 13;
				typeArray[i] = 2;

			}

			if (result[i] >= 27 && result[i] <= 39) {
				denoArray[i] = result[i] - 26;
				typeArray[i] = 3;

			}

			if (result[i] >= 40 && result[i] <= 52) {
				denoArray[i] = result[i] - 39;
				typeArray[i] = 4;

			}

		} //for i

		// Debug output of the split ranks and suits.
		for (int j = 0; j < denoArray.length; j++)
		System.out.println("-----denoArray["+j+"]---"+denoArray[j]);

		for (int j = 0; j < typeArray.length; j++)
		System.out.println("-----typeArray["+j+"]---"+typeArray[j]);


		// The tests run from the highest payout down and the first match wins, so their order
		// matters. Three of a kind must come before two pairs, because a 3-1-1 hand also has
		// exactly three distinct ranks. Full house must come before three of a kind, because
		// hasRankCount finds the group of three inside a full house too. The payout is the
		// multiplier times the coins bet, so 5 coins on a full house pays 50.
		if (isRoyalFlush(denoArray, typeArray)) {
			wonAmount = 1000 * coinsbet_number;
			winStatus.setText("ROYAL FLUSH!! " + "Won " + wonAmount +" coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isStraightFlush(denoArray, typeArray)) {
			wonAmount = 100 * coinsbet_number;
			winStatus.setText("STRAIGHT FLUSH!! " + "Won " + wonAmount +" coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");

			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isFourOfAKind(denoArray, typeArray)) {
			wonAmount = 50 * coinsbet_number;
			winStatus.setText("FOUR OF A KIND!! " + "Won " + wonAmount +" coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isFullHouse(denoArray, typeArray)) {
			wonAmount = 10 * coinsbet_number;
			winStatus.setText("FULL HOUSE!! " + "Won " + wonAmount +" coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isFlush(denoArray, typeArray)) {
			wonAmount = 5 * coinsbet_number;
			winStatus.setText("FLUSH!! " + "Won " + wonAmount +" coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isStraight(denoArray, typeArray)) {
			wonAmount = 4 * coinsbet_number;
			winStatus.setText("STRAIGHT!! " + "Won " + wonAmount + " coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isThreeOfAKind(denoArray, typeArray)) {
			wonAmount = 3 * coinsbet_number;
			winStatus.setText("THREE OF A KIND!! " + "Won " + wonAmount + " coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isTwoPairs(denoArray, typeArray)) {
			wonAmount = 2 * coinsbet_number;
			winStatus.setText("TWO PAIRS!! " + "Won " + wonAmount + " coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else if (isTensOrBetter(denoArray, typeArray)) {
			wonAmount = 1 * coinsbet_number;
			winStatus.setText("TENS OR BETTER!! " + "Won " + wonAmount + " coins");
			instruct.setText("Touch Double to win " + (2 *wonAmount) + " coins");
			//Play the clap sound
			if (soundon) {
				mp_clap.start();
			}
		} else {
			// No matching hand returns 0 and points the player back to deal.
			wonAmount = 0;
			winStatus.setText("NO WIN, LOST THE BET");

			//Play the losing sound
			if (soundon) {
				mp_losingDraw.start();
			}
			instruct.setText("Touch Deal to continue Play");

		}

		return wonAmount;
	}
	

	//Shared Preferences, store the credits
	@Override
	protected void onStop(){
		super.onStop();

		// We need an Editor object to make preference changes.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("mycredits", Integer.parseInt((String) credits.getText()));


		// Commit the edits!
		editor.commit();

	}


	/**
	 * True when all five cards share one suit and every rank is 1, 10, 11, 12 or 13. Cards in a
	 * hand are distinct, so one suit means five distinct ranks, which must then be exactly 10 to
	 * 13 plus the ace. The loop stops at the first rank outside that set.
	 */
	private static boolean isRoyalFlush(int[] denoArray, int[] typeArray) {
		boolean check = false;

		//Check to see they are all of the same value
		if (typeArray[0] == typeArray[1] && typeArray[1] == typeArray[2] && typeArray[2] == typeArray[3]
				&& typeArray[3] == typeArray[4]) {

			for (int i = 0; i < denoArray.length; i++) {
				if ((denoArray[i] == 1) || (denoArray[i] == 10) || (denoArray[i] == 11)
						|| (denoArray[i] == 12) || (denoArray[i] == 13)) {
					check = true;
				} else {
					check = false;
					break;
				}
			} //for i

		}

		return check;

	}

	/**
	 * True when all five cards share one suit and the sorted ranks rise by one each, for example
	 * 9, 10, 11, 12, 13.
	 */
	private static boolean isStraightFlush(int[] denoArray, int[] typeArray) {
		boolean check = false;

		//Check to see they are all of the same value
		if (typeArray[0] == typeArray[1] && typeArray[1] == typeArray[2] && typeArray[2] == typeArray[3]
				&& typeArray[3] == typeArray[4]) {
			// Needs one suit plus a run of the ranks, sorted first as they may be dealt in any
			// order. The ace is rank 1 here, so a hand ending on the ace never passes and is left
			// to isRoyalFlush.
			int[] rank = denoArray.clone();
			Arrays.sort(rank);
			if (rank[0] == rank[1] - 1 && rank[1] == rank[2] - 1
					&& rank[2] == rank[3] - 1 && rank[3] == rank[4] - 1) {
				check = true;
			} else {
				check = false;
			}
		}

		return check;
	}

	/**
	 * True when some rank has exactly four cards.
	 */
	private static boolean isFourOfAKind(int[] denoArray, int[] typeArray) {
		boolean check = false;

		if (hasRankCount(denoArray, 4)) {
			check = true;
		}

		return check;
	}

	/**
	 * Needs a group of exactly three and a group of exactly two. hasRankCount counts groups
	 * exactly, so four of a kind does not give the three. For example 7, 7, 7, 2, 2 passes; 7, 7,
	 * 7, 2, 5 fails.
	 */
	private static boolean isFullHouse(int[] denoArray, int[] typeArray) {
		boolean check = false;
		boolean check3 = false;
		boolean check2 = false;
		if (hasRankCount(denoArray, 3)) {
			check3 = true;
		}
		if (hasRankCount(denoArray, 2)) {
			check2 = true;
		}

		if (check3 && check2) {
			check = true;
		}

		return check;
	}


	/**
	 * Suit only; the straight flush and royal flush tests above have already taken those hands.
	 */
	private static boolean isFlush(int[] denoArray, int[] typeArray) {
		boolean check = false;
		//Check to see they are all of the same value
		if (typeArray[0] == typeArray[1] && typeArray[1] == typeArray[2] && typeArray[2] == typeArray[3]
				&& typeArray[3] == typeArray[4]) {
			check = true;

		}

		return check;

	}

	/**
	 * A run of five sorted ranks. A pair gives a step of 0 and fails. For example 1, 2, 3, 4, 5
	 * passes through the first test and 1, 10, 11, 12, 13 through the ace test.
	 */
	private static boolean isStraight(int[] denoArray, int[] typeArray) {
		boolean check = false;

		//Check to see they all follow in asc order once sorted, as they may be dealt in any order.
		// The ace is rank 1, so ten to ace sorts as 1, 10, 11, 12, 13 and counts too.
		int[] rank = denoArray.clone();
		Arrays.sort(rank);
		if ((rank[0] == rank[1] - 1 || rank[0] == 1 && rank[1] == 10) && rank[1] == rank[2] - 1
				&& rank[2] == rank[3] - 1 && rank[3] == rank[4] - 1) {

			check = true;

		} else {
			check = false;
		}

		return check;
	}

	/**
	 * A group of exactly three; full house and four of a kind were already tested, so by here this
	 * is three of a kind with two unmatched cards.
	 */
	private static boolean isThreeOfAKind(int[] denoArray, int[] typeArray) {
		boolean check = false;

		if (hasRankCount(denoArray, 3)) {
			check = true;
		}

		return check;
	}

	/**
	 * Counts distinct ranks. Three distinct ranks in five cards is either 3-1-1 or 2-2-1, and
	 * 3-1-1 was taken by three of a kind earlier, so here three means two pairs, for example 4, 4,
	 * 9, 9, 2.
	 */
	private static boolean isTwoPairs(int[] denoArray, int[] typeArray) {
		boolean check = false;

		// Kept in insertion order; contains on an ArrayList is a linear scan, which is enough for
		// five entries.
		ArrayList<Integer> distinct = new ArrayList<Integer>();
		for (int i = 0; i < denoArray.length; i++)
		{
			if (distinct.contains(denoArray[i]))
			{
			}
			else
			{
				distinct.add(denoArray[i]);
			}
		}
		System.out.println(" TWO PAIRS : Number of unique elements in the Set are ---- " + distinct.size());

		if (distinct.size() == 3)
		{
			check = true;

		}

		return check;
	}

	/**
	 * Four distinct ranks in five cards means exactly one pair. It pays only when the pair's rank
	 * is 1 or 10 to 13, for example 12, 12, 3, 7, 9 pays and 9, 9, 3, 7, 12 does not.
	 */
	private static boolean isTensOrBetter(int[] denoArray, int[] typeArray) {

		boolean check = false;


		ArrayList<Integer> distinct = new ArrayList<Integer>();
		for (int i = 0; i < denoArray.length; i++)
		{
			if (distinct.contains(denoArray[i]))
			{
			}
			else
			{
				distinct.add(denoArray[i]);
			}
		}




		System.out.println(" TENSORBETTER : Number of unique elements in the Set are ---- " +distinct.size() );

		if (distinct.size() == 4)
		{
			// Rank of the pair; rankWithCount looks for a group of exactly two.
			int duplicate = rankWithCount(denoArray, 2);

			//there has got to be (1,10,11,12,13) for the "Tens or Better"
			if((duplicate == 1)||(duplicate == 10)||(duplicate == 11)||(duplicate == 12)||(duplicate == 13))
			{

					//remove the duplicate element and check
			distinct.remove(distinct.indexOf(Integer.valueOf(duplicate)));

					if ((distinct.get(0).intValue() != distinct.get(1).intValue())&&(distinct.get(1).intValue() != distinct.get(2).intValue()) && (distinct.get(0).intValue() != distinct.get(2).intValue()) )
					{
					check = true;

					}

			}



		}

		return check;
	}


	/**
	 * Groups equal ranks by scanning forward from each rank not yet counted and marking every
	 * match in done, so each card is counted once. It returns true at the first group with exactly
	 * howMany cards. For example {5, 5, 5, 5, 2} with howMany 3 finds groups of 4 and 1 and
	 * returns false; an empty array returns false.
	 */
	static boolean hasRankCount(int[] ranks, int howMany)
	{
		boolean check = false;

				boolean[] done = new boolean[ranks.length];
				for (int i = 0; i < ranks.length; i++)
				{
					if (!done[i])
					{
						int count = 0;
						for (int j = i; j < ranks.length; j++)
						{
							if ((!done[j]) && (ranks[j] == ranks[i]))
							{
								done[j] = true;
								count++;
							}
						}
						if (count == howMany)
						{
							check = true;
							return check;
						}
					}
				}
		return check;
		}

	/**
	 * Uses the same grouping as hasRankCount, but returns the rank of the first group of
	 * exactly howMany cards. It returns 0 when there is no such group; 0 is never the rank of a
	 * card numbered 1-52.
	 */
	static int rankWithCount(int[] ranks, int howMany)
	{
		int duplicateElement = 0;

				boolean[] done = new boolean[ranks.length];
				for (int i = 0; i < ranks.length; i++)
				{
					if (!done[i])
					{
						int count = 0;
						for (int j = i; j < ranks.length; j++)
						{
							if ((!done[j]) && (ranks[j] == ranks[i]))
							{
								done[j] = true;
								count++;
							}
						}
						if (count == howMany)
						{
							// Returns the first such group's rank, in the order the groups are
							// met.
							duplicateElement = ranks[i];
							return duplicateElement;
						}
					}
				}
		return duplicateElement;
		}

	// Maps card numbers 1-52 (hearts, diamonds, clubs, spades) to card drawables
	private int[] getResourceId(int[] randomdeal2)
	{
		// Five slots, matching the hands passed in; a slot whose number is outside 1 to 52 stays
		// 0.
		int[] result = new int[5];

			for (int i = 0; i < randomdeal2.length; i++)
			{
				// Each number matches at most one of the tests below. Blocks of thirteen run
				// hearts, diamonds, clubs, spades, and within each block the drawable number is
				// the rank, so 14 maps to diamond1 and 40 to spade1.
				if (randomdeal2[i] == 1)
				{
					result[i] = R.drawable.heart1;
				}
				if (randomdeal2[i] == 2)
				{
					result[i] = R.drawable.heart2;
				}
				if (randomdeal2[i] == 3)
				{
					result[i] = R.drawable.heart3;
				}
				if (randomdeal2[i] == 4)
				{
					result[i] = R.drawable.heart4;
				}
				if (randomdeal2[i] == 5)
				{
					result[i] = R.drawable.heart5;
				}
				if (randomdeal2[i] == 6)
				{
					result[i] = R.drawable.heart6;
				}
				if (randomdeal2[i] == 7)
				{
					result[i] = R.drawable.heart7;
				}

				if (randomdeal2[i] == 8)
				{
					result[i] = R.drawable.heart8;

				}

				if (randomdeal2[i] == 9)
				{
					result[i] = R.drawable.heart9;

				}
				if (randomdeal2[i] == 10)
				{
					result[i] = R.drawable.heart10;

				}
				if (randomdeal2[i] == 11)
				{
					result[i] = R.drawable.heart11;

				}
				if (randomdeal2[i] == 12)
				{
					result[i] = R.drawable.heart12;

				}
				if (randomdeal2[i] == 13)
				{
					result[i] = R.drawable.heart13;

				}
				if (randomdeal2[i] == 14)
				{
					result[i] = R.drawable.diamond1;
				}
				if (randomdeal2[i] == 15)
				{
					result[i] = R.drawable.diamond2;
				}
				if (randomdeal2[i] == 16)
				{
					result[i] = R.drawable.diamond3;
				}
				if (randomdeal2[i] == 17)
				{
					result[i] = R.drawable.diamond4;
				}
				if (randomdeal2[i] == 18)
				{
					result[i] = R.drawable.diamond5;
				}
				if (randomdeal2[i] == 19)
				{
					result[i] = R.drawable.diamond6;
				}

				if (randomdeal2[i] == 20)
				{
					result[i] = R.drawable.diamond7;

				}
				if (randomdeal2[i] == 21)
				{
					result[i] = R.drawable.diamond8;

				}
				if (randomdeal2[i] == 22)
				{
					result[i] = R.drawable.diamond9;

				}
				if (randomdeal2[i] == 23)
				{
					result[i] = R.drawable.diamond10;

				}
				if (randomdeal2[i] == 24)
				{
					result[i] = R.drawable.diamond11;

				}
				if (randomdeal2[i] == 25)
				{
					result[i] = R.drawable.diamond12;

				}
				if (randomdeal2[i] == 26)
				{
					result[i] = R.drawable.diamond13;
				}

				if (randomdeal2[i] == 27)
				{
					result[i] = R.drawable.club1;
				}
				if (randomdeal2[i] == 28)
				{
					result[i] = R.drawable.club2;
				}
				if (randomdeal2[i] == 29)
				{
					result[i] = R.drawable.club3;
				}
				if (randomdeal2[i] == 30)
				{
					result[i] = R.drawable.club4;
				}
				if (randomdeal2[i] == 31)
				{
					result[i] = R.drawable.club5;
				}
				if (randomdeal2[i] == 32)
				{
					result[i] = R.drawable.club6;
				}
				if (randomdeal2[i] == 33)
				{
					result[i] = R.drawable.club7;

				}

				if (randomdeal2[i] == 34)
				{
					result[i] = R.drawable.club8;

				}
				if (randomdeal2[i] == 35)
				{
					result[i] = R.drawable.club9;

				}
				if (randomdeal2[i] == 36)
				{
					result[i] = R.drawable.club10;

				}
				if (randomdeal2[i] == 37)
				{
					result[i] = R.drawable.club11;

				}
				if (randomdeal2[i] == 38)
				{
					result[i] = R.drawable.club12;

				}
				if (randomdeal2[i] == 39)
				{
					result[i] = R.drawable.club13;
				}
				if (randomdeal2[i] == 40)
				{
					result[i] = R.drawable.spade1;

				}
				if (randomdeal2[i] == 41)
				{
					result[i] = R.drawable.spade2;

				}
				if (randomdeal2[i] == 42)
				{
					result[i] = R.drawable.spade3;

				}
				if (randomdeal2[i] == 43)
				{
					result[i] = R.drawable.spade4;

				}
				if (randomdeal2[i] == 44)
				{
					result[i] = R.drawable.spade5;

				}
				if (randomdeal2[i] == 45)
				{
					result[i] = R.drawable.spade6;

				}

				if (randomdeal2[i] == 46)
				{
					result[i] = R.drawable.spade7;

				}
				if (randomdeal2[i] == 47)
				{
					result[i] = R.drawable.spade8;
				}
				if (randomdeal2[i] == 48)
				{
					result[i] = R.drawable.spade9;

				}

				if (randomdeal2[i] == 49)
				{
					result[i] = R.drawable.spade10;

				}
				if (randomdeal2[i] == 50)
				{
					result[i] = R.drawable.spade11;

				}
				if (randomdeal2[i] == 51)
				{
					result[i] = R.drawable.spade12;

				}
				if (randomdeal2[i] == 52)
				{
					result[i] = R.drawable.spade13;
				}
			}

			// The ids are used both as background drawables and as arguments to SwapViews.
			return result;
	}
	}
