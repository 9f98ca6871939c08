/*
 * Lists the models of the category picked in MainRabtatCate, reading them and a description from
 * the database by the category id MainRabtatCate.hid. The title comes from MainRabtatCate.title_1.
 * Tapping a row copies that model's id, image name and three names into public static fields and
 * opens MainRabtatSubCateSteps, which reads those fields in its own onCreate. The Home button goes
 * back to NewHomePage.
 */
package com.dalvania.Hijab;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class MainRabtatSubCate extends ListActivity implements View.OnClickListener{
	Vector<RabtatItems> models; 
	DataBaseHelper myDbHelper;
	private LayoutInflater mInflater;
	/**
	 * These statics, together with MainId_2 and img_name_2, are written by onListItemClick just
	 * before the steps screen starts. The steps screen reads them because the intent carries no
	 * extras.
	 */
	public static String text_2;
	public static String text_en_2;
	public static String text_fr;
	/**
	 * Read from MainRabtatCate's static field when this instance is constructed, so it shows
	 * whatever title that screen stored last.
	 */
	String title_2=MainRabtatCate.title_1;
	public static int MainId_2;
	public static String img_name_2;
	/**
	 * Category id copied from MainRabtatCate.hid in onCreate and used for both database queries.
	 */
	static int value;
	TextView title;
	Button Home;
	Locale locale;
	Display display;
	int width,height;
	Typeface font;
	ImageView img;
	EditText descreption_new_et;
	Button Des;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_rabtat_sub_list_1);
		font=Typeface.createFromAsset(getAssets(),Config.Font);
		display=getWindowManager().getDefaultDisplay();
		width= display.getWidth();
		height= display.getHeight();
		//-------------------------Ads network------------------------------------------------------------
		final AdView adView = ( AdView )findViewById( R.id.adView );
		final AdRequest adRequest = new AdRequest.Builder().build();
		// Any exception from loading the ad is swallowed so the list still builds without ads.
		try{
		adView.loadAd( adRequest );
		adView.loadAd( adRequest );
		}catch(Exception e){
			
		}
		descreption_new_et=(EditText)findViewById(R.id.descreption_new_et);
		models = new Vector<RabtatItems>();
		myDbHelper = new DataBaseHelper(this);
		title=(TextView)findViewById(R.id.title);
		Home=(Button)findViewById(R.id.home);
		Home.setOnClickListener(this);
		try {
			value=MainRabtatCate.hid;
			title.setText(title_2);
			// createDataBase must run before getHijabModels and getDes. Its IOException is
			// rethrown as an unchecked Error, which stops the activity.
			myDbHelper.createDataBase();

			models=myDbHelper.getHijabModels(value);
			descreption_new_et.setText(myDbHelper.getDes(value));
		}
		catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		// Closed as soon as both reads are done. The list then works only on the in-memory models
		// Vector.
		myDbHelper.close();
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The adapter is built on models itself, so adapter positions index straight into models in
		// onListItemClick and getView.
		final CustomAdapter adapter = new CustomAdapter(this, R.layout.fav_steps,R.id.title,models);
		setListAdapter(adapter);
		getListView().setTextFilterEnabled(true);
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// The five values are taken from the same element before the steps screen starts, so they
		// always describe one model.
		MainId_2=models.elementAt(position).getId2();
		img_name_2=models.elementAt(position).getImg_name();
		text_2=models.elementAt(position).getName_ar();
		text_en_2=models.elementAt(position).getName_en();
		text_fr=models.elementAt(position).getName_fr();
		Intent intent= new Intent(this,MainRabtatSubCateSteps.class);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.home) {
			Intent intent= new Intent(this,NewHomePage.class);
			
			// With CLEAR_TOP, if NewHomePage is already in the task, the activities above it are
			// finished rather than a second copy being stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
	}

	/**
	 * Builds each row from a RabtatItems entry: the name in the current language and a drawable
	 * looked up by the stored image name.
	 */
	private class CustomAdapter extends ArrayAdapter<RabtatItems> {
	
	public CustomAdapter(Context context, int layoutResourceId,int textViewResourceId, List<RabtatItems> objects) {
			super(context, layoutResourceId, textViewResourceId, objects);
		}
		/**
		 * Caches the title lookup for a row view, so recycled rows skip the repeated findViewById.
		 */
		private class ViewHolder {
			private View mRow;
			private TextView title = null;
			
			public ViewHolder(View row) {
				mRow = row;
			}
			public TextView gettitle() {
				if (title == null) {
					title = (TextView) mRow.findViewById(R.id.title);
				}
				return title;
			}
		

public ImageView getimage() {

	if (img == null) {
		img = (ImageView) mRow.findViewById(R.id.img);

	}

	return img;
	
}

}

		@Override
public View getView(int position, View convertView, ViewGroup parent) {
	final RabtatItems item= getItem(position);


	if (convertView == null) {
		// A new row is inflated only when no recycled view is offered. The holder is stored in the
		// tag, so the getTag below always finds one.
		convertView = mInflater.inflate(R.layout.main_rabtat_sub_list_item,null);

		final ViewHolder holder = new ViewHolder(convertView);
		convertView.setTag(holder);

	}

	final ViewHolder holder = (ViewHolder) convertView.getTag();
	final TextView name = holder.gettitle();
// The image view uses id img1 and is looked up on every call rather than through the holder. It is
// written into the activity's shared img field.
img = (ImageView) convertView.findViewById(R.id.img1);
     Resources res = getResources();
        
        
        // getIdentifier turns the stored image name into a drawable id in this package. It returns
        // 0 when no drawable has that name.
        int resourceId = res.getIdentifier(models.elementAt(position).getImg_name(),
                "drawable", 
                getPackageName());

           img.setImageResource(resourceId);
	// getName picks the name for the language code held in SplashScreen.languge.
	name.setText(item.getName(SplashScreen.languge));
	return convertView;
}
}

@Override
protected void onDestroy() {
	if (myDbHelper != null) 
		myDbHelper.close();
	super.onDestroy();
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

	return super.onKeyDown(keyCode, event);
}

private void setfont() {
	String fontname=getString(R.string.font_name);
	final Typeface tf = Typeface.createFromAsset(getAssets(),fontname);
	title.setTypeface(tf);
}
}
