package com.nordelix.poker;

import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * This class listens for the end of the first half of the
 * animation. It then posts a new action that effectively
 * swaps the views when the container rotates 90 degrees.
 * Thus the illusion of a flip is created.
 */
  public final class DisplayNextView implements Animation.AnimationListener {
       
	boolean animationDone = false;
      String TAG = "DisplayNextView";
      private  boolean mCurrentView=false;
       int num;
       ImageView image1;
       ImageView	image2;
      /**
       * currentView selects the swap direction: true hides image1 and shows image2, false does the
       * reverse. num is passed on unchanged to tag which flip this is.
       */
      public DisplayNextView(boolean currentView, ImageView image1, ImageView	image2, int num) {
          mCurrentView = currentView;
          this.image1 = image1;
          this.image2 = image2;
          this.num = num;
      }



	public void onAnimationStart(Animation animation) {
		Log.d(TAG, "onAnimationStart triggered"+animation.toString());
		
	}

      /**
       * The swap is posted to image1's queue, so it runs on the UI thread after this callback
       * returns. A newImage of 0 means SwapViews leaves the card background unchanged.
       */
      public void onAnimationEnd(Animation animation) {
    	  Log.d(TAG, "onAnimationEnd triggered num is"+num);
          
          image1.post(new SwapViews(mCurrentView,  image1,	image2, num, 0));
          
          
      }

      public void onAnimationRepeat(Animation animation) {
      }
      
      
  }
