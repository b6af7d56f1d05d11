/*
 * Runs the second half of a card flip and then moves the poker game's state forward.
 * DisplayNextView posts it on image1 when the first half ends, so it runs on the UI thread. It
 * hides one of two image views, shows the other and turns it from edge-on back to flat, with a
 * button sound if sound is on. Then num decides the game update. Win checking and button states
 * after the last redrawn card, the draw prompt, the double-up setup and recording doubleCard all
 * go through VegasVideoPoker's static views and flags.
 */
package com.nordelix.poker;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * This class is responsible for swapping the views and start the second
 * half of the animation.
 */
  public final class SwapViews implements Runnable {
	  
	   ImageView image1;
	   ImageView	image2;
	   /**
	    * Step number of this flip; the checks at the end of run compare it to 5, 10, 16–20 and
	    * 31–35.
	    */
	   int num;
	   /**
	    * Drawable resource id to put on image2 before it turns in; 0 keeps its current background.
	    */
	   int newImage = 0;
	   int doubleCard=0;
	   private static final String TAG = "SwapViews";
       /**
        * currentView true means image1 is showing now and image2 replaces it; false swaps the
        * other way.
        */
       public SwapViews(boolean currentView, ImageView image1, ImageView	image2, int num, int newImage) {
           mIsFirstView = currentView;
           this.image1 = image1;
           this.image2 = image2;
           this.num = num;
           this.newImage = newImage;
           }
       /**
        * Field initializers run before the constructor body, so this default never overwrites the
        * value set above.
        */
       private  boolean mIsFirstView=false;
	   
	
      public void run() {
          // The pivot comes from image1's measured size, so a 100×140 view turns about (50, 70) in
          // either direction.
          final float centerX = image1.getWidth() / 2.0f;
          final float centerY = image1.getHeight() / 2.0f;
          Flip3dAnimation rotation;

          // GONE frees image1's layout space, and the -90 start makes image2 begin edge-on,
          // matching the first half's end.
          if (mIsFirstView) {
              image1.setVisibility(View.GONE);
              image2.setVisibility(View.VISIBLE);
              image2.requestFocus();

              rotation = new Flip3dAnimation(-90, 0, centerX, centerY, num);
          } else {
              image2.setVisibility(View.GONE);
              image1.setVisibility(View.VISIBLE);
              image1.requestFocus();

              rotation = new Flip3dAnimation(90, 0, centerX, centerY, num);
          }

          // At 10 ms the second half is almost instant; the interpolator only slows its final
          // degrees.
          rotation.setDuration(10);
          rotation.setInterpolator(new DecelerateInterpolator());
          if (mIsFirstView == true) {
        	  // The new face is set before the animation starts, so it is already visible as the
        	  // card turns in.
        	  if(newImage != 0){
              image2.setBackgroundResource(newImage);
        	  }
              image2.startAnimation(rotation);
              if(VegasVideoPoker.soundon == true ){
            		  VegasVideoPoker.mp_buttonPress.start();
					  
				  }
          } else {
              image1.startAnimation(rotation);
        	  if(VegasVideoPoker.soundon == true ){
        		  VegasVideoPoker.mp_buttonPress.start();
					  
        	  }
          }
          
          
       
          // Finds the highest card number among unlocked cards, scanning from card 5 down. With
          // card 5 locked and card 4 unlocked, it gives 19. With every card locked it stays 0.
          int num_last = 0;
          
          if(!VegasVideoPoker.card5Locked){
        	  num_last = 20;
          }else if(!VegasVideoPoker.card4Locked){
        	  num_last = 19;
          }else if(!VegasVideoPoker.card3Locked){
        	  num_last = 18;
          }else if(!VegasVideoPoker.card2Locked){
        	  num_last = 17;
          }else if(!VegasVideoPoker.card1Locked){
        	  num_last = 16;
          }
          // Only the flip that turns the last unlocked card scores the hand. A win enables collect
          // and double. Otherwise it reopens betting and deal. The hold buttons are disabled in
          // both cases.
          if (num == num_last){
        	  boolean won = VegasVideoPoker.updateWins(VegasVideoPoker.randomdeal_draw);
        	  if(won == true){
        		  VegasVideoPoker.deal.setEnabled(false);
        		  VegasVideoPoker.deal.setBackgroundResource(R.drawable.btn_deal_dis);
        		  VegasVideoPoker.draw.setEnabled(false);
        		  VegasVideoPoker.draw.setBackgroundResource(R.drawable.btn_draw_dis);
        		  VegasVideoPoker.collect.setEnabled(true);
        		  			VegasVideoPoker.collect.setBackgroundResource(R.drawable.btn_collect);
                		  VegasVideoPoker.doubleit.setEnabled(true);
                		  VegasVideoPoker.doubleit.setBackgroundResource(R.drawable.btn_double);
        	  }else{
        		  VegasVideoPoker.betone.setEnabled(true);
        		  VegasVideoPoker.betone.setBackgroundResource(R.drawable.betone);
        		  VegasVideoPoker.betmax.setEnabled(true);
        		  VegasVideoPoker.betmax.setBackgroundResource(R.drawable.betmax);
        		  VegasVideoPoker.deal.setEnabled(true);
        		  VegasVideoPoker.deal.setBackgroundResource(R.drawable.btn_deal);
        		  VegasVideoPoker.draw.setEnabled(false);
        		  VegasVideoPoker.draw.setBackgroundResource(R.drawable.btn_draw_dis);
        		  VegasVideoPoker.collect.setEnabled(false);
        		  			VegasVideoPoker.collect.setBackgroundResource(R.drawable.btn_collect_dis);
        			VegasVideoPoker.doubleit.setEnabled(false);
    				VegasVideoPoker.doubleit.setBackgroundResource(R.drawable.btn_double_dis);
        		  
        	  }
        	 
          
        	  VegasVideoPoker.card1hold.setEnabled(false);
     		 VegasVideoPoker.card2hold.setEnabled(false);
     		 VegasVideoPoker.card3hold.setEnabled(false);
     		 VegasVideoPoker.card4hold.setEnabled(false);
     		 VegasVideoPoker.card5hold.setEnabled(false);
     		
    	  
          }
          // Flips numbered 5 or 10 enable draw and show the five hold buttons so cards can be
          // locked first.
          if (num == 5 || num == 10){
        	  
        	  VegasVideoPoker.winStatus.setTextSize(12);
         	 VegasVideoPoker.winStatus.setText("Use Lock button above to Lock/Unlock card");
         	VegasVideoPoker.instruct.setText(" Touch Draw to continue play");
           VegasVideoPoker.draw.setEnabled(true);
           VegasVideoPoker.draw.setBackgroundResource(R.drawable.btn_draw);
           VegasVideoPoker.card1hold.setVisibility(View.VISIBLE);
           VegasVideoPoker.card2hold.setVisibility(View.VISIBLE);
           VegasVideoPoker.card3hold.setVisibility(View.VISIBLE);
           VegasVideoPoker.card4hold.setVisibility(View.VISIBLE);
           VegasVideoPoker.card5hold.setVisibility(View.VISIBLE);
         	 
          } 
          // Sets up double-up. Card 1's hold button is cleared and hidden, and cards 2–5 become
          // enabled flip buttons.
          if( num == 31){
        	  VegasVideoPoker.winStatus.setText("Flip Any Card to Get a Higher Card");
        	  VegasVideoPoker.card1hold.setEnabled(false);
        	  VegasVideoPoker.card1hold.setText("");
        	  VegasVideoPoker.card1hold.setVisibility(View.INVISIBLE);
        	  VegasVideoPoker.card2hold.setEnabled(true);
        	  VegasVideoPoker.card2hold.setVisibility(View.VISIBLE);
        	  VegasVideoPoker.card2hold.setBackgroundResource(R.drawable.flip);
        	  VegasVideoPoker.card3hold.setEnabled(true);
        	  VegasVideoPoker.card3hold.setVisibility(View.VISIBLE);
        	  VegasVideoPoker.card3hold.setBackgroundResource(R.drawable.flip);
        	  VegasVideoPoker.card4hold.setEnabled(true);
        	  VegasVideoPoker.card4hold.setVisibility(View.VISIBLE);
        	  VegasVideoPoker.card4hold.setBackgroundResource(R.drawable.flip);
        	  VegasVideoPoker.card5hold.setEnabled(true);
        	  VegasVideoPoker.card5hold.setVisibility(View.VISIBLE);
        	  VegasVideoPoker.card5hold.setBackgroundResource(R.drawable.flip);
          }
          // Flips 32–35 copy the new face's resource id into doubleCard, a field of this runnable
          // only.
          if(num == 32){
        	  
        	  doubleCard = newImage;
        	
          }
          if(num == 33){
        	  
        	  doubleCard = newImage;
        	
          }
          if(num == 34){
        	 
        	  doubleCard = newImage;
        	
          }
          if(num == 35){
        	 
        	  doubleCard = newImage;
        	
          }
          
          }

      
  }
