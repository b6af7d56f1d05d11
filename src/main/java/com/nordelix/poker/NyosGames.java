/*
 * Shows a screen of buttons that each open another game's listing in the device's app store.
 * onCreate inflates the layout, finds six buttons, makes this activity their click listener and
 * parses a web search URI for each one. Every tap then reaches onClick, which picks the game by
 * the tapped view's id and hands the system a view intent for that game's market details page.
 */
package com.nordelix.poker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Acts as its own click listener, so one onClick method serves every button registered in
 * onCreate.
 */
public class NyosGames  extends Activity implements View.OnClickListener{
 
	
	 Button game1 = null;
	 Button game2 = null;
	 Button game3 = null;
	 Button game4 = null;
	 Button game5 = null;
	 Button game6 = null;
	 
	 
	 
	 
	 
	 Button game7 = null;
	 Button game8 = null;

	    /**
	     * Web search URIs for the same store listings, filled in onCreate for games one to six.
	     */
	    Uri game1_uriUrl = null;
	    Uri game2_uriUrl = null;
	    Uri game3_uriUrl = null;
	    Uri game4_uriUrl = null;
	    Uri game5_uriUrl = null;
	    Uri game6_uriUrl = null;
	    Uri game7_uriUrl = null;
	    Uri game8_uriUrl = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before findViewById, or each lookup returns null and the next
		// setOnClickListener call throws.
		setContentView(R.layout.nyosgames);
		 game1= findViewById(R.id.game1);
		 // Registering this activity routes the click into onClick below, where the view id
		 // chooses the target.
		 game1.setOnClickListener(this);
		 game1_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.dancing&c=apps");
		 game2= findViewById(R.id.game2);
		 game2.setOnClickListener(this);
		 game2_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.fruitmania&c=apps");
		 game3= findViewById(R.id.game3);
		 game3.setOnClickListener(this);
		 game3_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.vegas5&c=apps");
		 game4 = findViewById(R.id.game4);
		 game4.setOnClickListener(this);
		 game4_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.christmas&c=apps");
		 game5 = findViewById(R.id.game5);
		 game5.setOnClickListener(this);
		 game5_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.poker&c=apps");
		 game6 = findViewById(R.id.game6);
		 game6.setOnClickListener(this);
		 game6_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.numero&c=apps");
	
	
	}
	    @Override
	    public void onClick(View v) {
	        // The view id chooses the package to open; an id that matches no case opens nothing.
	        switch (v.getId()) {
	            case R.id.game1:
	                // ACTION_VIEW with a market: URI asks the system to open the store app on the
	                // package's details page rather than a browser page.
	                Intent goToMarket1 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.dancing"));
	                startActivity(goToMarket1);
	                break;
	
	            case R.id.game2:
	                Intent goToMarket2 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.fruitmania"));
	                startActivity(goToMarket2);
	                break;
	            case R.id.game3:
	                Intent goToMarket3 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.vegas5"));
	                startActivity(goToMarket3);
	                break;
	            case R.id.game4:
	                Intent goToMarket4 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.christmas"));
	                startActivity(goToMarket4);
	                break;
	            case R.id.game5:
	                Intent goToMarket5 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.poker"));
	                startActivity(goToMarket5);
	                break;
	            case R.id.game6:
	                Intent goToMarket6 = new Intent(Intent.ACTION_VIEW)
	                        .setData(Uri.parse("market://details?id=com.nordelix.numero"));
	                startActivity(goToMarket6);
	                break;
	        }
	    }
}
