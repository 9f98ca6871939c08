/*
 * Lists the styles of one occasion and opens the chosen style's steps. onCreate reads the occasion
 * id from the static OccassionsMainScreen.rabtat_id_oc, loads rows with DataBaseHelper.getInfo,
 * and binds them to MyArrayAdapter. Each adapter row shows the localized name and the drawable
 * named by that row. A click copies the row's id, names and image name into public statics and a
 * bundle, then starts OccassionsRabtatSteps, which reads those statics. Home and back restart
 * earlier screens with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dalvania.Hijab;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

public class OccassionsRabtatList extends ListActivity implements
		View.OnClickListener {
	private LayoutInflater mInflater;
	DataBaseHelper myDbHelper;
	ImageView img;
	Vector<RabtatItems> models;
	Button Home;
	/**
	 * Set on each list click and read by OccassionsRabtatSteps for its title and when it saves a
	 * favourite. They keep the last clicked row's values until the next click.
	 */
	public static String qName, qName_en,qName_fr;
	public static String qimg_name;
	Locale locale;
	Typeface font;
	/**
	 * Row id of the last clicked style. OccassionsRabtatSteps passes it to getSteps,
	 * checkAvaliablity and InsertFav.
	 */
	public static int ModelId;
	TextView adv;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		 font = Typeface.createFromAsset(getAssets(),Config.Font);
		setContentView(R.layout.occasions_rabtat_list);
		adv =(TextView) findViewById(R.id.adv);
		adv.setText(getString(R.string.styles));
		Home = (Button) findViewById(R.id.home);

		Home.setOnClickListener(this);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);

		} catch (Exception e1) {
		}


		models = new Vector<RabtatItems>();
		myDbHelper = new DataBaseHelper(this);
		try {
			// The id comes from a static on OccassionsMainScreen, so it is whatever that screen
			// stored last.
			int id = OccassionsMainScreen.rabtat_id_oc;
			// The database is created or opened before getInfo runs. An IOException becomes an
			// Error.
			myDbHelper.createDataBase();
			models = myDbHelper.getInfo(id);
		} catch (IOException e1) {
			throw new Error("Unable to create database");
		}

		myDbHelper.close();
		// mInflater must be set before the adapter is installed, because getView inflates every
		// new row with it.
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MyArrayAdapter model = new MyArrayAdapter(this,
				R.layout.occassions_rabtat_list_items, R.id.title, models);
		setListAdapter(model);
		// Typing while the list has focus filters it through the ArrayAdapter's filter.
		this.getListView().setTextFilterEnabled(true);

	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		Bundle b = new Bundle();
		// The static ModelId and the bundle's "ModelId" both take getId(), the row id that getInfo
		// stores. The steps screen reads the static.
		ModelId = models.elementAt(position).getId();
		qName = models.elementAt(position).getName_ar();
		qName_en = models.elementAt(position).getName_en();
		qName_fr = models.elementAt(position).getName_fr();
		qimg_name = models.elementAt(position).getImg_name();
		b.putInt("ModelId", models.elementAt(position).getId());
		b.putString("qName", models.elementAt(position).getName("ar"));
		b.putString("qName_en", models.elementAt(position).getName_en());
		b.putString("qimg_name", models.elementAt(position).getImg_name());

		Intent intent = new Intent(this, OccassionsRabtatSteps.class);
		intent.putExtras(b);
		startActivity(intent);

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.home) {

			Intent it = new Intent(this, NewHomePage.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);

		}

	}

	@Override
	protected void onDestroy() {
		if (myDbHelper != null)
			myDbHelper.close();

		super.onDestroy();
	}

	/**
	 * 
	 * Private class for the Row.
	 * 
	 */
	private class MyArrayAdapter extends ArrayAdapter<RabtatItems> {
		public MyArrayAdapter(Context context, int resource, int textViewResourceId,
						List<RabtatItems> objects) {
			super(context, resource, textViewResourceId, objects);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A null convertView means there is no row to recycle. In that case a new row is
			// inflated and given a ViewHolder tag, and recycled rows keep the tag they already
			// have.
			RabtatItems item = getItem(position);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.occassions_rabtat_list_items, null);

				/* To Make Code More Efficient :-- */
				ViewHolder holder = new ViewHolder(convertView);
				convertView.setTag(holder);

			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.gettitle().setText(item.getName(SplashScreen.languge));

			// The activity field img is overwritten for every row bound, so afterwards it refers
			// to the last row's image view.
			img = (ImageView) convertView.findViewById(R.id.img1);

			Resources res = getResources();

			// The image is looked up in models by position. This works only because models is the
			// same list that was handed to the adapter.
			int imageKey = res
					.getIdentifier(models.elementAt(position).getImg_name(),
							"drawable", getPackageName());

			// A name with no matching drawable gives imageKey 0.
			img.setImageResource(imageKey);

			return (convertView);
		}

		/*
		 * To Make Code More Efficient :-- ViewHolder Class Or Also CreateWraper
		 * ViewWraper Class
		 */
		private class ViewHolder {
			/**
			 * Caches the row's title TextView. The first gettitle call looks it up in mRow, and
			 * later calls return the stored reference.
			 */
			private View mRow;
			private TextView title = null;


			public ViewHolder(View row) {
				mRow = row;
			}

			public TextView gettitle() {
			
				if (null == title) {
					 title = (TextView) mRow.findViewById(R.id.title);
				}
				return title;
			}

			

			
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back restarts Occassion_SubCate with CLEAR_TOP, finishes this list, then hands the key
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent homepage = new Intent(this, Occassion_SubCate.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@SuppressWarnings("unused")
	private void setfont() {
		// Needs adv to be assigned, which onCreate does before anything else in the layout.
		String fontname = getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		adv.setTypeface(tf);
	}
}
