/*
 * Shows the app's main menu as a full-screen activity. Each category button opens a dialog listing
 * news sites, and picking a row starts NewsWebView with the site's display name and URL as extras.
 * The Favourites and Recently Viewed dialogs are built from maps held by FavouriteManager and
 * RecentViewsManager, with a "Clear All" row placed first. The builder of the last category dialog
 * is kept in a field and shown again from onResume, so returning from a site brings back the same
 * list. Button presses are logged as analytics events through EasyTracker, and a banner ad view is
 * added to the top layout.
 */
package com.pelvavo.mumbainewshub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;

import java.util.Map;

/**
 * One onClick switch on the view id handles every button, because onCreate registers this activity
 * itself as the click listener of each one.
 */
public class Category extends Activity implements View.OnClickListener {
	
	/**
	 * Builder of the most recent category or list dialog. onResume calls show() on it again, so it
	 * reopens after the user returns from a launched screen. Null means nothing is reopened. Help,
	 * About, share and both Clear All actions set it to null.
	 */
	AlertDialog.Builder currentNewsBuilder = null;
	ImageButton btnHome,btnAbout,btnHelp,btnFav,btnShare;
	ScrollView sv;
	Button btnRecentViews,btnMyFav,btnPopular,btnMarathiNews,btnHindiNews,btnEnglishNews,btnBusiness,btnSports,btnEntertaiment,btnEducation,btnOthers,btnTourism;
	RelativeLayout mainMenuTopView;
	/**
	 * Banner ad view created and loaded in onCreate and released in onDestroy.
	 */
	private AdView adViewFacebook;
	private static final String KEY = "facebook-credentials";
	private String messageToPost;
	private String quizLevelStr;
	private String descriptionToPost;
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String[] PERMISSIONS = new String[]{"publish_stream"};
	
	/**
	 * Analytics tracker obtained in onCreate. onClick and MainMenuAdListener use it to send
	 * events.
	 */
	private EasyTracker easyTracker = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order here matters. Window features and flags are set first, then the layout is
		// inflated, then views are looked up and wired. Finally the stored favourites and recent
		// views are loaded, so the first dialog opened already sees them.
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView. Android throws if a window feature
		// is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mainmenu);
		// One Animation instance is loaded here and started on all ten category buttons below.
		// They therefore animate together.
		Animation myanimationRight = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.accelerate_decelerate);
		mainMenuTopView = (RelativeLayout)findViewById(R.id.relativeLayoutTop);
		
		sv = (ScrollView) findViewById(R.id.scrollView1);
		btnRecentViews = (Button)findViewById(R.id.btnRecentViews);
		btnMyFav = (Button)findViewById(R.id.btnMyFav);
		btnPopular = (Button)findViewById(R.id.popularbtn);
		btnMarathiNews = (Button)findViewById(R.id.marathinewsbtn);
		btnHindiNews = (Button)findViewById(R.id.hindinewsbtn);
		btnEnglishNews = (Button)findViewById(R.id.englishnewsbtn);
		btnBusiness = (Button)findViewById(R.id.busbtn);
		btnSports = (Button)findViewById(R.id.sportsbtn);
		btnEntertaiment = (Button)findViewById(R.id.entertainmentbtn);
		btnEducation = (Button)findViewById(R.id.educationbtn);
		btnTourism = (Button)findViewById(R.id.tourismbtn);
		btnOthers = (Button)findViewById(R.id.othersbtn);
		
		easyTracker = EasyTracker.getInstance(this);
		// MediaUtil.isFirstTime is a static flag, so it lasts as long as the process. Only the
		// first creation of this activity plays the entrance animation. Later recreations, such as
		// after rotation or after onPause has run, show the buttons without it.
		if (MediaUtil.isFirstTime) {
			btnPopular.startAnimation(myanimationRight);
			btnMarathiNews.startAnimation(myanimationRight);
			btnHindiNews.startAnimation(myanimationRight);
			btnEnglishNews.startAnimation(myanimationRight);
			btnBusiness.startAnimation(myanimationRight);
			btnSports.startAnimation(myanimationRight);
			btnEntertaiment.startAnimation(myanimationRight);
			btnEducation.startAnimation(myanimationRight);
			btnTourism.startAnimation(myanimationRight);
			btnOthers.startAnimation(myanimationRight);
			// Cleared right after starting the animations, so a second onCreate in the same
			// process skips them.
			MediaUtil.isFirstTime = false;
		}
		
		btnHome = (ImageButton)findViewById(R.id.chomee);
		btnAbout = (ImageButton)findViewById(R.id.caboutt);
		btnHelp = (ImageButton)findViewById(R.id.chelpp);
		btnFav = (ImageButton)findViewById(R.id.favbtn);
		// The ad view is built in code rather than in the layout. It is given a 50 dp banner
		// height and this activity as its context.
		adViewFacebook = new AdView(Category.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		// This is the same view found earlier as mainMenuTopView, because both look up
		// R.id.relativeLayoutTop. The ad is placed inside that top area.
		RelativeLayout fbAdWrapper = (RelativeLayout) findViewById(R.id.relativeLayoutTop);
		// The ad fills the wrapper's width and is only as tall as its content. The rules below pin
		// it to the wrapper's bottom-right corner.
		RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		fbAdWrapper.addView(adViewFacebook, rParams);
		// Loading starts only after the view is attached, so the banner appears in place once the
		// request completes.
		adViewFacebook.loadAd();
		btnShare = (ImageButton)findViewById(R.id.cshare);
		btnRecentViews.setOnClickListener(this);
		// Background alpha runs from 0 to 255. A value of 90 is about 35% opaque and 180 is about
		// 71%. The category buttons below alternate between the two values.
		btnRecentViews.getBackground().setAlpha(90);
		btnMyFav.setOnClickListener(this);
		btnMyFav.getBackground().setAlpha(90);
		btnPopular.setOnClickListener(this);
		btnPopular.getBackground().setAlpha(90);
		btnMarathiNews.setOnClickListener(this);
		btnMarathiNews.getBackground().setAlpha(180);
		btnHindiNews.setOnClickListener(this);
		btnHindiNews.getBackground().setAlpha(90);
		btnEnglishNews.setOnClickListener(this);
		btnEnglishNews.getBackground().setAlpha(180);
		btnBusiness.setOnClickListener(this);
		btnBusiness.getBackground().setAlpha(90);
		btnSports.setOnClickListener(this);
		btnSports.getBackground().setAlpha(180);
		btnEntertaiment.setOnClickListener(this);
		btnEntertaiment.getBackground().setAlpha(90);
		btnEducation.setOnClickListener(this);
		btnEducation.getBackground().setAlpha(180);
		btnTourism.setOnClickListener(this);
		btnTourism.getBackground().setAlpha(90);
		btnOthers.setOnClickListener(this);
		btnOthers.getBackground().setAlpha(180);
		btnHome.setOnClickListener(this);
		btnAbout.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		btnFav.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		// Loading both stores here means the favourite markers drawn in every category list, and
		// the two list dialogs, start from saved data.
		RecentViewsManager.loadRecentViews(this);
		FavouriteManager.loadFavourites(this);

	}
	
	/**
	 * EasyTracker needs activityStart and activityStop called in pairs from onStart and onStop to
	 * track this screen's visible time.
	 */
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	protected void onResume() {
		// show() on a builder creates a new AlertDialog each time. After a row opens NewsWebView
		// and the user comes back, the same category list pops up again. This check runs before
		// super.onResume().
		if (currentNewsBuilder != null)
			currentNewsBuilder.show();
		super.onResume();

	}
	
	/**
	 * Pairs with activityStart in onStart. Without it the tracker would keep counting this screen
	 * as visible.
	 */
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onClick(View v) {
		// Each case first performs the action and then sends an event. The event has category
		// MEDIA main page, action menu, and a case-specific label such as "rate" or "sports".
		switch (v.getId()) {
		
		case R.id.favbtn:
			// Unlike the cases below, this case leaves currentNewsBuilder untouched. A previously
			// opened category list therefore still reopens on the next onResume.
			AppRater.showRateDialog(this);
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"rate", null)).build());
			break;

		case R.id.cshare:
			shareAppLink();
			// Reset after leaving for the share chooser, so that coming back does not reopen an
			// older category list.
			currentNewsBuilder = null;
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"shareapp", null)).build());
			break;
			
		case R.id.chelpp:
			Intent i = new Intent(this, Help.class);
			startActivity(i);
			// Cleared for the same reason as in the share case. Returning from Help would
			// otherwise bring back the last list dialog.
			currentNewsBuilder = null;
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"help", null)).build());
			break;
		
		case R.id.caboutt:
			Intent intent = new Intent(this, About.class);
			startActivity(intent);
			currentNewsBuilder = null;
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"about", null)).build());
			break;
			
		case R.id.btnRecentViews:
			// No reset is needed here, because displayRecentViews replaces currentNewsBuilder with
			// its own builder.
			displayRecentViews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"recentnews", null)).build());
			break;
			
		case R.id.btnMyFav:
			displayFavourites();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"myfavourite", null)).build());
			break;
			
		case R.id.popularbtn:
			// Each category case below calls a display method. That method builds a fresh dialog,
			// stores it in currentNewsBuilder and shows it.
			displayPopular();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"popular", null)).build());
			break;
			
		case R.id.marathinewsbtn:
			displayMarathiNews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"marathinews", null)).build());
			break;
			
		case R.id.hindinewsbtn:
			displayHindiNews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"hindinews", null)).build());
			break;
			
		case R.id.englishnewsbtn:
			displayEnglishNews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"englishnews", null)).build());
			break;
			
		case R.id.busbtn:
			displayBusinessNews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"business", null)).build());
			break;
			
		case R.id.sportsbtn:
			displaySportsNews();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"sports", null)).build());
			break;
			
		case R.id.entertainmentbtn:
			displayEntertainment();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"entertainment", null)).build());
			break;
			
		case R.id.educationbtn:
			displayEducation();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"education", null)).build());
			break;
			
		case R.id.tourismbtn:
			displayTourism();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"tourism", null)).build());
			break;
			
		case R.id.othersbtn:
			displayOthers();
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MENU,
					"others", null)).build());
			break;
			
		}
	}
	
	/**
	 * Sends a plain-text recommendation with subject, body and title extras. Any app that accepts
	 * ACTION_SEND text can receive it.
	 */
	private void shareAppLink() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		String shareBody = "Dear friend, Enjoy Mumbai News using the FREE Android App 'Mumbai News' by clicking on http://play.google.com/store/apps/details?id=com.pelvavo.mumbainewshub \n\n\nBest Regards. \n";
		String shareSubjectMsg = "I recommend the Android News App 'Mumbai News' ";
		String shareTitleMsg = "Recommend App";
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubjectMsg);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, shareTitleMsg);
		// The chooser lets the user pick a target app every time, titled "Share via", instead of
		// using a saved default.
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	/**
	 * Builds a two-row dialog: row 0 is Facebook and row 1 is Email, each with an icon. Tapping a
	 * row runs the matching branch in the click listener below.
	 */
	private void displayShareDialog()
	{
		final Item[] shareItems = {
				new Item("Facebook", R.drawable.facebook, true),
				new Item("Email", R.drawable.mail, true),
		};
		// ArrayAdapter fills android.R.id.text1 with each Item's toString(), which is its text.
		// The activity_list_item layout leaves room for an icon next to that text.
		ListAdapter adapter = new ArrayAdapter<Item>(
				this,
				android.R.layout.activity_list_item,
				android.R.id.text1,
				shareItems){ 
			// Lets the superclass inflate or reuse the row view, then adds the item's icon to the
			// left of the label.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				
				//Put the image on the TextView
				tv.setCompoundDrawablesWithIntrinsicBounds(shareItems[position].icon, 0, 0, 0);

				//Add margin between image and text (support various screen densities)
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				// The dp5 value above converts 5 dp to pixels, rounding to the nearest pixel. At
				// density 1.5 it gives 5*1.5+0.5 = 8.0, so 8 px. At density 2.0 it gives 10.5,
				// which truncates to 10 px.
				tv.setCompoundDrawablePadding(dp5);
				// The second call replaces the first, so the label ends up with NO_GRAVITY.
				tv.setGravity(Gravity.FILL);
				tv.setGravity(Gravity.NO_GRAVITY);
				return v;
			}
		};
		// show() returns the created AlertDialog. setCanceledOnTouchOutside(true) is applied to
		// that dialog, so tapping outside it dismisses it.
		new AlertDialog.Builder(this)
		.setTitle("Share this Application!")
		.setIcon(R.drawable.title)
		.setAdapter(adapter, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int item){
				// The Facebook row only composes text into the messageToPost and descriptionToPost
				// fields. The device brand and model from Build are embedded in the message.
				if(item == 0){
					messageToPost = 
							"Reading News using Android App 'Mumbai News' on my mobile  "+Build.BRAND +" "+Build.MODEL+
							"\nThis is one of the best Mumbai Newspaper app on Android Play store!" +
							"\nYou must try this App. You will surely like this App!"
							;
					descriptionToPost ="Popular Mumbai newspapers now at your finger tips..." +
							"\nNewspapers are divided into different categories like " +
							"Marathi News " +
							"Hindi News, English News, Business, Sports, Entertainment, Tourism, Education and Others for easy and quick access." +
							"\nYou can group all your Favourite Newspapers for one click access using the Favourite button.A superb App with simple and beautiful user interface.";
				}
				
				// The Email row builds an ACTION_SEND intent carrying a subject and a body that
				// includes the store link.
				if(item == 1){
					Intent i = new Intent(Intent.ACTION_SEND);  
					// The message/rfc822 MIME type narrows the chooser to apps that handle email.
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
					i.putExtra(Intent.EXTRA_SUBJECT, " Mumbai News App");
					
					messageToPost = 
							"Reading News using Android App 'Mumbai News' on my mobile  "+Build.BRAND +" "+Build.MODEL+
							"\nThis is one of the best Mumbai Newspaper app on Android Play store!" +
							"\nTo download this App, please click on below link ! "+
							"\nhttp://play.google.com/store/apps/details?id=com.pelvavo.mumbainewshub";
					i.putExtra(Intent.EXTRA_TEXT   , messageToPost);
					
					try {
						// If no app can take the intent, ActivityNotFoundException is caught and a
						// short toast is shown instead of crashing.
						startActivity(Intent.createChooser(i, "Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(Category.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}).show().setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Builds the Popular dialog. The seven Items fix the label and left icon of each row. The
	 * click listener maps each row index to a name and URL for NewsWebView.
	 */
	private void displayPopular()
	{
		// Array order must match the index branches in onClick below. Row 0 here, "MiD DAY", is
		// handled by item==0, and so on. Reordering one without the other opens the wrong site.
		final Item[] popularItems = {
				new Item("MiD DAY", R.drawable.midday, true),
				new Item("Mumbai Mirror", R.drawable.mumbaimirror, true),
				new Item("Times of India", R.drawable.timesofindia, true),
				new Item("dna", R.drawable.dna, true),
				new Item("हमारा महानगर - Hamara Mahanagar", R.drawable.hamaramahanagar, true),
				new Item("पुढारी - Pudhari", R.drawable.pudhari, true),
				new Item("महाराष्ट्र टाईम्स - Maharashtra Times", R.drawable.maharashtratimes, true),
		};
		// select_dialog_item is the platform row layout for AlertDialog lists. Its TextView is
		// android.R.id.text1.
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				popularItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View vSubMenu =super.getView(position, convertView, parent);
				TextView tv = (TextView)vSubMenu.findViewById(android.R.id.text1);
				// The favourite lookup uses the row's displayed label. That label is the same
				// string later passed as "NewsPaperName", so the texts must stay identical for the
				// marker to show.
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					// Favourite rows get the faver drawable on the right. Other rows in this
					// dialog get enterold, while the other category dialogs use enter.
					tv.setCompoundDrawablesWithIntrinsicBounds(popularItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(popularItems[position].icon, 0,R.drawable.enterold, 0);
				}
				
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				// Row colours alternate by index. Even rows, such as position 0 "MiD DAY", get
				// magenta text with an Aquamarine shadow. Odd rows, such as position 1 "Mumbai
				// Mirror", get blue text with a LemonChiffon shadow.
				if (position % 2 == 0) {
					tv.setTextColor(Color.MAGENTA);
					tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.Aquamarine));
				}
				else {
					tv.setTextColor(Color.BLUE);
					tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				}
				vSubMenu.setBackgroundColor(Color.TRANSPARENT);
				// The list's own background is set on every row build. The dialog list therefore
				// always shows bg_carp behind the transparent rows.
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				// A new animation is loaded per call, so each row grows from the middle whenever
				// it is built, including when rows scroll back into view.
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return vSubMenu;
			}

		};
		// Stored in the field before show(), so onResume can reopen this exact list after
		// NewsWebView returns.
		currentNewsBuilder = new AlertDialog.Builder(this);
		currentNewsBuilder.setTitle("Popular - लोकप्रिय ").setIcon(R.drawable.popular);
		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				// Each branch passes the row's name and site URL as extras. The name appears to
				// feed the favourite and recent-view records, since those lists reuse these names.
				if(item==0){
					

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "MiD DAY");
					intent.putExtra("url", "http://www.mid-day.com/");
					// A negative request code makes startActivityForResult behave like
					// startActivity, so no result ever comes back to this activity.
					startActivityForResult(intent, -1);
				}
				if(item==1){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Mumbai Mirror");
					intent.putExtra("url", "http://www.mumbaimirror.com/");
					startActivityForResult(intent, -1);
				}
				if(item==2){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Times of India");
					intent.putExtra("url", "http://timesofindia.indiatimes.com/city/mumbai");
	    			startActivityForResult(intent, -1);
				}
				if(item==3){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "dna");
					intent.putExtra("url", "http://www.dnaindia.com/mumbai");
	    			startActivityForResult(intent, -1);
				}
				if(item==4){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "हमारा महानगर - Hamara Mahanagar");
					intent.putExtra("url", "http://www.hamaramahanagar.in/");
	    			startActivityForResult(intent, -1);
				}
				if(item==5){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "पुढारी - Pudhari");
					intent.putExtra("url", "http://epaper.pudhari.com/epapermain.aspx");
	    			startActivityForResult(intent, -1);
				}
				if(item==6){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "महाराष्ट्र टाईम्स - Maharashtra Times");
					intent.putExtra("url", "http://maharashtratimes.indiatimes.com/maharashtra/mumbai/articlelist/2429656.cms");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Same structure as displayPopular, with eight Marathi sources. All rows use blue text and the
	 * enter arrow for non-favourites.
	 */
	private void displayMarathiNews()
	{
		// Indices 0 to 7 here line up with the item==0 to item==7 branches of the click listener
		// below.
		final Item[] marathiItems = {
				new Item("दिव्य मराठी - Divya Marathi", R.drawable.divyamarathi, true), 
				new Item("महाराष्ट्र टाईम्स - Maharashtra Times", R.drawable.maharashtratimes, true), 
                new Item("लोकमत - Lokmat", R.drawable.lokmat, true), 
                new Item("लोकसत्ता - Loksatta", R.drawable.loksatta, true),
                new Item("पुढारी - Pudhari", R.drawable.pudhari, true),
                new Item("सामना - Saamana", R.drawable.saamana, true),
                new Item("सकाळ - Sakal", R.drawable.sakal, true),
                new Item("प्रहार - Prahaar", R.drawable.prahaar, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				marathiItems) {
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View vSubMenu =super.getView(position, convertView, parent);
				TextView tv = (TextView)vSubMenu.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(marathiItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(marathiItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				vSubMenu.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return vSubMenu;
			}

		};

		currentNewsBuilder = new AlertDialog.Builder(this);
		// Title and icon only. The adapter and listener are attached next, before show().
		currentNewsBuilder.setTitle("मुंबई बातम्या").setIcon(R.drawable.mumbaitaj);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				// Every branch sends a label identical to the row label, which keeps the favourite
				// marker lookup in getView consistent.
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "दिव्य मराठी - Divya Marathi");
					intent.putExtra("url", "http://divyamarathi.bhaskar.com/maharashtra/mumbai-news/?C1-MUM=");
	    			startActivityForResult(intent, -1);
				}
				if(item==1){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "महाराष्ट्र टाईम्स - Maharashtra Times");
					intent.putExtra("url", "http://maharashtratimes.indiatimes.com/maharashtra/mumbai/articlelist/2429656.cms");
	    			startActivityForResult(intent, -1);
				}
				if(item==2){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "लोकमत - Lokmat");
					intent.putExtra("url", "http://www.lokmat.com/mumbai-1");
	    			startActivityForResult(intent, -1);
				}
				if(item==3){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "लोकसत्ता - Loksatta");
					intent.putExtra("url", "http://www.loksatta.com/mumbai/");
	    			startActivityForResult(intent, -1);
				}
				if(item==4){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "पुढारी - Pudhari");
					intent.putExtra("url", "http://epaper.pudhari.com/epapermain.aspx");
	    			startActivityForResult(intent, -1);
				}
				if(item==5){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "सामना - Saamana");
					intent.putExtra("url", "http://www.saamana.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==6){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "सकाळ - Sakal");
					intent.putExtra("url", "http://online3.esakal.com/Section.aspx?SectionId=11&SectionName=%E0%A4%AE%E0%A5%81%E0%A4%82%E0%A4%AC%E0%A4%88");
	    			startActivityForResult(intent, -1);
				}
				if(item==7){

					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "प्रहार - Prahaar");
					intent.putExtra("url", "http://prahaar.in/category/mahamumbai");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		// The builder stays in currentNewsBuilder after showing, so this list reopens when the
		// user returns.
		currentNewsBuilder.show();
	}
	
	/**
	 * Two-row Sports dialog. Row 0 is general sports news and row 1 is the team site, opened
	 * through NewsWebView.
	 */
	private void displaySportsNews()
	{
		final Item[] sportsItems = {
				new Item("Sports News", R.drawable.sports, true),
				new Item("Mumbai Indians", R.drawable.mumbaiindians, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				sportsItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(sportsItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(sportsItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		// Replaces any previously stored builder. Only the most recent category dialog is ever
		// reshown by onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Sports").setIcon(R.drawable.ispo);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Sports News");
					intent.putExtra("url", "http://www.sumanasa.com/sports/india");
	    			startActivityForResult(intent, -1);
				}

				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Mumbai Indians");
					intent.putExtra("url", "http://www.mumbaiindians.com/");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Three-row Tourism dialog. One row is a city map and two are tourism sites, and each index
	 * opens its own URL.
	 */
	private void displayTourism()
	{
		final Item[] tourismItems = {
				new Item("Map of Mumbai", R.drawable.mapofindia, true),
				new Item("Maharashtra Tourism - Mumbai", R.drawable.maharashtratourism, true),
                new Item("Maharashtra Tourism Net - Mumbai", R.drawable.mhtourismnet, true)
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				tourismItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(tourismItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(tourismItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		// Stored like the other category builders, so the Tourism list comes back after viewing a
		// page.
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Tourism").setIcon(R.drawable.maharashtratourismmenu);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Map of Mumbai");
					intent.putExtra("url", "http://www.mapsofindia.com/maps/maharashtra/mumbai-map.htm");
	    			startActivityForResult(intent, -1);
				}

				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Maharashtra Tourism - Mumbai");
					intent.putExtra("url", "http://www.maharashtratourism.gov.in/mtdc/Marathi/HTML/MaharashtraTourism/Default.aspx?strpage=../MaharashtraTourism/CitiestoVisits/Mumbai.html");
	    			startActivityForResult(intent, -1);
				}
				
				if(item==2){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Maharashtra Tourism Net - Mumbai");
					intent.putExtra("url", "http://www.maharashtratourism.net/cities/mumbai/index.html");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * One-row dialog. The only valid index is 0, which opens the local train timetable site.
	 */
	private void displayOthers()
	{
		final Item[] othersItems = {
				new Item("Mumbai Local Train Timetable", R.drawable.mumbaimap, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				othersItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(othersItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(othersItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Others").setIcon(R.drawable.others);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				// With a single row there is only one branch. A new row in othersItems needs a
				// matching item==1 branch here.
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Mumbai Local Train Timetable");
					intent.putExtra("url", "http://mumbailifeline.com/");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Four-row Business dialog. Rows 1 and 2 share the same bse icon but carry different labels
	 * and different URLs.
	 */
	private void displayBusinessNews()
	{
		final Item[] businessItems = {
				new Item("The Economic Times", R.drawable.theeconomictimes, true),
				new Item("BSE India", R.drawable.bse, true),
                new Item("बीएसई इंडिया - BSE India", R.drawable.bse, true),
                new Item("Business News", R.drawable.businessnews, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				businessItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(businessItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(businessItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		// Built and stored the same way as the other category dialogs.
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Business").setIcon(R.drawable.ibus);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "The Economic Times");
					intent.putExtra("url", "http://m.economictimes.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "BSE India");
					intent.putExtra("url", "http://www.bseindia.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==2){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "बीएसई इंडिया - BSE India");
					intent.putExtra("url", "http://marathi.bseindia.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==3){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Business News");
					intent.putExtra("url", "http://www.sumanasa.com/business/india");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Two-row Education dialog. Both rows share the label "University of Mumbai", so the favourite
	 * marker check in getView gives them the same result even though they open different URLs.
	 */
	private void displayEducation()
	{
		final Item[] educationItems = {
                new Item("University of Mumbai", R.drawable.mumbaiuniversity, true),
                new Item("University of Mumbai", R.drawable.mumbaiuniversity, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				educationItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(educationItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(educationItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimrGrowFromMiddle = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimrGrowFromMiddle);
				return v;
			}

		};
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Education").setIcon(R.drawable.education);

		// Unlike most category dialogs, this chain calls show() directly and makes the dialog
		// cancelable by an outside touch. The builder is still kept in currentNewsBuilder for
		// onResume.
		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {

				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "University of Mumbai");
					intent.putExtra("url", "http://www.mu.ac.in/");
	    			startActivityForResult(intent, -1);
				}
				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "University of Mumbai");
					intent.putExtra("url", "http://mum.digitaluniversity.ac/");
	    			startActivityForResult(intent, -1);
				}
			}
		}).show().setCanceledOnTouchOutside(true);
	}
	
	/**
	 * One-row Hindi dialog. Index 0 opens the only listed source.
	 */
	private void displayHindiNews()
	{
		final Item[] hindiItems = {
				new Item("हमारा महानगर - Hamara Mahanagar", R.drawable.hamaramahanagar, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				hindiItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(hindiItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(hindiItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("मुंबई समाचार").setIcon(R.drawable.mumbaitaj);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {

				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "हमारा महानगर - Hamara Mahanagar");
					intent.putExtra("url", "http://www.hamaramahanagar.in/");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Six-row Entertainment dialog. Row order must match the item==0 to item==5 branches.
	 */
	private void displayEntertainment()
	{
		final Item[] entertainmentItems = {
				new Item("Bollywood Hungama", R.drawable.bollywoodhungama, true),
				new Item("Planet Bollywood", R.drawable.planetbollywood, true),
			    new Item("Bollywood", R.drawable.bollywood, true),
			    new Item("Zoom TV", R.drawable.zoomtv, true),
			    new Item("मराठी सिनेमा - Marathi Movieworld", R.drawable.marathimovie, true),
			    new Item("Rang Marathi (English)", R.drawable.rangmarathi, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				entertainmentItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(entertainmentItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(entertainmentItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		// Stored for onResume like the other category builders.
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Entertainment").setIcon(R.drawable.ientr);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {

			@Override public void onClick(DialogInterface dialog, int item) {
				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Bollywood Hungama");
					intent.putExtra("url", "http://m.bollywoodhungama.com/en/h5/");
	    			startActivityForResult(intent, -1);
				}
				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Planet Bollywood");
					intent.putExtra("url", "http://www.planetbollywood.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==2){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Bollywood");
					intent.putExtra("url", "http://www.bollywood.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==3){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Zoom TV");
					intent.putExtra("url", "http://zoomtv.indiatimes.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==4){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "मराठी सिनेमा - Marathi Movieworld");
					intent.putExtra("url", "http://www.marathimovieworld.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==5){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Rang Marathi (English)");
					intent.putExtra("url", "http://www.rangmarathi.com/");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Six-row English news dialog. Several names and URLs repeat entries in displayPopular, so
	 * marking one favourite shows the marker in both dialogs.
	 */
	private void displayEnglishNews()
	{
		final Item[] englishItems = {
				new Item("dna", R.drawable.dna, true),
                new Item("India Times", R.drawable.indiatimes, true),
                new Item("MiD DAY", R.drawable.midday, true),
                new Item("Mumbai Mirror", R.drawable.mumbaimirror, true),
                new Item("Sify News", R.drawable.sifynews, true),
                new Item("Times of India", R.drawable.timesofindia, true),
		};
		ListAdapter adapterSubMenu = new ArrayAdapter<Item>(
				this,
				android.R.layout.select_dialog_item,
				android.R.id.text1,
				englishItems)
		{ 
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				if (FavouriteManager.isFavourite(tv.getText().toString())) {
					tv.setCompoundDrawablesWithIntrinsicBounds(englishItems[position].icon, 0,R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(englishItems[position].icon, 0,R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(myanimationRight);
				return v;
			}

		};
		// Replaces the stored builder, so this English list is what onResume reopens.
		currentNewsBuilder = new AlertDialog.Builder(this);

		currentNewsBuilder.setTitle("Mumbai News").setIcon(R.drawable.mumbaitaj);

		currentNewsBuilder.setAdapter(adapterSubMenu, new DialogInterface.OnClickListener() {
			
			@Override public void onClick(DialogInterface dialog, int item) {

				if(item==0){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "dna");
					intent.putExtra("url", "http://www.dnaindia.com/mumbai");
	    			startActivityForResult(intent, -1);
				}

				if(item==1){
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "India Times");
					intent.putExtra("url", "http://m.indiatimes.com/");
	    			startActivityForResult(intent, -1);
				}
				
				if(item==2){
					
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "MiD DAY");
					intent.putExtra("url", "http://www.mid-day.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==3){
					
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Mumbai Mirror");
					intent.putExtra("url", "http://www.mumbaimirror.com/");
	    			startActivityForResult(intent, -1);
				}
				if(item==4){
					
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Sify News");
					intent.putExtra("url", "http://www.sify.com/news/cities/mumbai/");
	    			startActivityForResult(intent, -1);
				}
				if(item==5){
					
					Intent intent = new Intent(Category.this, NewsWebView.class);
					intent.putExtra("NewsPaperName", "Times of India");
					intent.putExtra("url", "http://timesofindia.indiatimes.com/city/mumbai");
	    			startActivityForResult(intent, -1);
				}
			}
		});

		currentNewsBuilder.show();
	}
	
	/**
	 * Builds the Recently Viewed dialog from RecentViewsManager's name-to-URL map. Row 0 is always
	 * a "Clear All" action and rows 1 onwards are the stored sites. An empty map gets a message
	 * dialog instead.
	 */
	private void displayRecentViews()
	{
		final Map<String, String> recentViewsMap = RecentViewsManager.getRecentViewsMap();
		// Keys are copied into an array so a clicked row can be mapped back to a name. Row n uses
		// recentViews[n-1].
		final Object[] recentViews = recentViewsMap.keySet().toArray();
		// The size check picks between the list dialog and the "empty" message dialog.
		if(recentViews.length != 0) {
		  // One slot larger than the map, to make room for "Clear All". For example, 3 stored
		  // sites give an array of length 4 with indices 1 to 3 for the sites.
		  Item [] dialogItems = new Item[recentViews.length + 1];
	      Item clrItem = new Item("    Clear All", R.drawable.trash_red, true);
	      dialogItems[0] = clrItem;
		  int arrIndex = 1;
		  // Rows are filled from entrySet while clicks are resolved through keySet. The mapping
		  // holds because both iterate the same map in the same order while it is unchanged.
		  for (Map.Entry<String, String> entry : recentViewsMap.entrySet())
		  {
			    // -1 marks "no icon known". If MediaUtil.NewsIcons has no entry for the name, the
			    // row falls back to the faver drawable.
			    int newsIcon = -1;
			    String newspaperName = entry.getKey() ;
			    Integer newsIconInt = MediaUtil.NewsIcons.get(newspaperName);
			    if (newsIconInt != null)
			    	newsIcon = newsIconInt.intValue();
			    if (newsIcon != -1)
			    	dialogItems[arrIndex++] = new Item(newspaperName, newsIcon, true);
			    else
			    	dialogItems[arrIndex++] = new Item(newspaperName, R.drawable.faver, true);
		  }
		  // A final reference is needed so the anonymous adapter can read the array in getView.
		  final Item [] dialogItemsFinal = dialogItems;
		  ListAdapter adapterRecentViews = new ArrayAdapter<Item>(
				  this,
				  android.R.layout.select_dialog_item,
				  android.R.id.text1,
				  dialogItemsFinal) {
				  public View getView(int position, View convertView, ViewGroup parent) {
				  //Use super class to create the View
				  View v =super.getView(position, convertView, parent);
				  TextView tv = (TextView)v.findViewById(android.R.id.text1);
		
				 int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				 tv.setCompoundDrawablePadding(dp5);
		
				 // Every row, including "Clear All", gets the enter arrow on the right and its own
				 // icon on the left.
				 tv.setCompoundDrawablesWithIntrinsicBounds(dialogItemsFinal[position].icon, 0,R.drawable.enter, 0);
				 // The "Clear All" row is styled red with a larger offset black shadow. All other
				 // rows are blue with a LemonChiffon shadow.
				 if (tv.getText().equals("    Clear All"))
				 { 
					 tv.setTextColor(Color.RED);
					 tv.setShadowLayer(4, 6, 6, getResources().getColor(R.color.Black));
				 } 
				 else 
				 {
					 tv.setTextColor(Color.BLUE);
					 tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				 }
				 v.setBackgroundColor(Color.TRANSPARENT);
				 parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				 Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				 tv.startAnimation(myanimationRight);
				 return v;
			  }
		  };

		 currentNewsBuilder = new AlertDialog.Builder(this);
		 currentNewsBuilder.setTitle("Recently Viewed").setIcon(R.drawable.recentlyviewed);
		
		 currentNewsBuilder.setAdapter(adapterRecentViews, new DialogInterface.OnClickListener() {
			 
			 @Override public void onClick(DialogInterface dialog, int item) {
				 // Row 0 empties the recent list. The builder is then set to null so onResume does
				 // not reopen a list of entries that no longer exist.
				 if (item == 0) {
					 RecentViewsManager.clearAllRecentViews(Category.this);
					 currentNewsBuilder = null;
				 }
				 else {
					 Intent intent = new Intent(Category.this, NewsWebView.class);
					 // The row index is shifted by one to skip "Clear All". For example, tapping
					 // row 2 opens recentViews[1], and the URL comes from the map under that same
					 // key.
					 intent.putExtra("NewsPaperName", (String)recentViews[item-1]);
    	    	     intent.putExtra("url", recentViewsMap.get(recentViews[item-1]));
    	    	     startActivityForResult(intent, -1);
				 }
			 }
		 }).show().setCanceledOnTouchOutside(true);
		}
		else {
			// The empty-state dialog is stored too, so it also reappears after a resume until
			// another dialog replaces it.
			currentNewsBuilder = new AlertDialog.Builder(this);

			currentNewsBuilder.setTitle("Recently Viewed")
			.setMessage("Your Recently viewed list is empty. ")
			.setIcon(R.drawable.recentlyviewed)
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// do nothing
						}
					}).show();
		}
	}
	
	/**
	 * Mirrors displayRecentViews over FavouriteManager's name-to-URL map. The same "Clear All" row
	 * comes first, the same icon fallback applies, and the same one-off row indexing is used.
	 */
	private void displayFavourites()
	{
		final Map<String, String> favMap = FavouriteManager.getFavMap();
		final Object[] favNews = favMap.keySet().toArray();
		// An empty favourites map shows a message explaining how to add favourites instead of a
		// list.
		if (favNews.length != 0) {
		  // One extra slot at index 0 holds "Clear All". Two favourites, for example, give an
		  // array of length 3.
		  Item [] dialogItems = new Item[favNews.length + 1];
	      Item clrItem = new Item("    Clear All", R.drawable.trash_red, true);
	      dialogItems[0] = clrItem;
		  int arrIndex = 1;
		  for (Map.Entry<String, String> entry : favMap.entrySet())
		  {
			    // Names without an entry in MediaUtil.NewsIcons keep -1 and are drawn with the
			    // faver icon.
			    int newsIcon = -1;
			    String newspaperName = entry.getKey() ;
			    Integer newsIconInt = MediaUtil.NewsIcons.get(newspaperName);
			    if (newsIconInt != null)
			    	newsIcon = newsIconInt.intValue();
			    if (newsIcon != -1)
			    	dialogItems[arrIndex++] = new Item(newspaperName, newsIcon, true);
			    else
			    	dialogItems[arrIndex++] = new Item(newspaperName, R.drawable.faver, true);
		  }
		  final Item [] dialogItemsFinal = dialogItems;
		  ListAdapter adapterFav = new ArrayAdapter<Item>(
				  this,
				  android.R.layout.select_dialog_item,
				  android.R.id.text1,
				  dialogItemsFinal) {
				  public View getView(int position, View convertView, ViewGroup parent) {
				  //Use super class to create the View
				  View v =super.getView(position, convertView, parent);
				  TextView tv = (TextView)v.findViewById(android.R.id.text1);
		
				 int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				 tv.setCompoundDrawablePadding(dp5);
		
				 tv.setCompoundDrawablesWithIntrinsicBounds(dialogItemsFinal[position].icon, 0,R.drawable.enter, 0);
				 if (tv.getText().equals("    Clear All"))
				 { 
					 tv.setTextColor(Color.RED);
					 tv.setShadowLayer(4, 6, 6, getResources().getColor(R.color.Black));
				 } 
				 else 
				 {
					 tv.setTextColor(Color.BLUE);
					 tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				 }
				 v.setBackgroundColor(Color.TRANSPARENT);
				 parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				 Animation myanimationRight = AnimationUtils.loadAnimation(Category.this.getBaseContext(), R.anim.grow_from_middle);
				 tv.startAnimation(myanimationRight);
				 return v;
			  }
		  };

		 currentNewsBuilder = new AlertDialog.Builder(this);
		 currentNewsBuilder.setTitle("Favourites").setIcon(R.drawable.favsfolderheart);
		
		 currentNewsBuilder.setAdapter(adapterFav, new DialogInterface.OnClickListener() {
			 
			 @Override public void onClick(DialogInterface dialog, int item) {
				 // Clearing all favourites also drops the stored builder, so the emptied list is
				 // not reshown on resume.
				 if (item == 0) {
					 FavouriteManager.clearAllFavourites(Category.this);
					 currentNewsBuilder = null;
				 }
				 else {
					 Intent intent = new Intent(Category.this, NewsWebView.class);
					 // item-1 skips the "Clear All" row. Row 1 maps to favNews[0], the first key
					 // of favMap.
					 intent.putExtra("NewsPaperName", (String)favNews[item-1]);
    	    	     intent.putExtra("url", favMap.get(favNews[item-1]));
    	    	     startActivityForResult(intent, -1);
				 }
			 }
		 }).show().setCanceledOnTouchOutside(true);
		}
		else {
			// Stored like the list dialog, so the empty-state message reappears on resume until
			// another dialog is opened.
			currentNewsBuilder = new AlertDialog.Builder(this);

			currentNewsBuilder.setTitle("Favourites")
			.setMessage("Your favourite list is empty. \nPlease click the + Button in the top toolbar in News page to add it to favourite list.")
			.setIcon(R.drawable.favsfolderheart)
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// do nothing
						}
					}).show();
		}
	}
	
	/**
	 * Row model shared by every dialog adapter. It holds a label, a drawable resource id and an
	 * animation flag.
	 */
	public static class Item{
		  public final String text;
		  public final int icon;
		  public final boolean animation;
		  /**
		   * The Integer and Boolean parameters are unboxed into the final primitive fields.
		   * Passing null for either would throw a NullPointerException.
		   */
		  public Item(String text, Integer icon, Boolean animation) {
		    this.text = text;
		    this.icon = icon;
		    this.animation = animation;
		  }
		  @Override
		  public String toString() {
		    return text;
		  }
	}
	
	 /**
	  * Uses the application context, so the toast does not hold a reference to this activity.
	  */
	 private void showToast(String message){
	 	Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
	 	toast.show();
	 }
	
	@Override
	protected void onPause() {
		// Clearing the static flag on pause ensures that a later onCreate, after rotation for
		// example, skips the button entrance animation.
		MediaUtil.isFirstTime = false;
		super.onPause();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first saves the recent-views list through RecentViewsManager, then finishes
		// the activity. The key event is still passed on to super.onKeyDown afterwards.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			RecentViewsManager.saveAllRecentViews(this);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy so its resources are released while the
		// activity is still valid.
		adViewFacebook.destroy();
		super.onDestroy();
	}
	
	/**
	 * Google Mobile Ads listener that logs ad open and ad close events under the main-menu ad
	 * action.
	 */
	private class MainMenuAdListener extends AdListener
	{
		
		@Override
		public void onAdOpened() {
			// Logged before calling the superclass, with the label "ad clicked". The close handler
			// below uses "ad closed".
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MAINMENU_AD,
					"ad clicked", null)).build());
			super.onAdOpened();
		}
		@Override
		public void onAdClosed() {
			easyTracker.send((MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_MAIN_PAGE, MediaUtil.EVENT_ACTION_MAINMENU_AD,
					"ad closed", null)).build());
			super.onAdClosed();
		}
	}

}
