/*
 * Reads the paper's name and url from the starting intent, shows the name, loads the url and
 * records the visit in RecentViewsManager's memory map. The + button writes the same pair to
 * favourites at once.
 */
package com.pelvavo.mumbainewshub;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The news page: the paper's name and a "+" button in a top toolbar, and the paper's url in a
 * WebView below. Category starts it with the extras "NewsPaperName" and "url".
 */
public class NewsWebView extends Activity implements View.OnClickListener {

	private String newsPaperName;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newswebview);
		// Neither extra is checked: getStringExtra gives null for a missing one, and that null is
		// then shown, loaded and used as the recent views key.
		newsPaperName = getIntent().getStringExtra("NewsPaperName");
		url = getIntent().getStringExtra("url");
		((TextView) findViewById(R.id.newsPaperTitle)).setText(newsPaperName);
		findViewById(R.id.btnAddFav).setOnClickListener(this);
		WebView webView = (WebView) findViewById(R.id.newsWebView);
		// Links open inside this page, not in another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		// Kept in memory only: Category saves recent views on Back.
		RecentViewsManager.addRecentView(newsPaperName, url);
	}

	@Override
	public void onClick(View v) {
		// Each click rewrites the same key, so adding a paper twice leaves one entry; the toast
		// shows either way.
		FavouriteManager.addFavourite(this, newsPaperName, url);
		Toast.makeText(this, newsPaperName + " is added to your favourites", Toast.LENGTH_SHORT).show();
	}
}
