/*
 * Lists the user's saved favorites and opens the chosen one in FavSteps. The favorites come from
 * DataBaseHelper.getFav() into favItems, which backs a CustomAdapter. The list is built in
 * onCreate and again in every onResume. A tap copies the row's ids and names into intent extras
 * and into static fields, then starts FavSteps. A long press records the row's fav_id and
 * registers the list for a context menu, whose Delete entry removes that favorite and restarts
 * this activity. Home and Back both lead to NewHomePage.
 */
package com.dalvania.Hijab;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class FavList extends ListActivity implements  View.OnClickListener,AdapterView.OnItemLongClickListener {
	
	/**
	 * Created in onCreate and closed there and in onPause and onDestroy, yet onResume still calls
	 * getFav on this same helper after onPause has closed it.
	 */
	DataBaseHelper myDbHelper;
    /**
     * Backs the adapter, so a list position is also an index into this vector; it is replaced, not
     * cleared, on each reload.
     */
    Vector <RabtatItems> favItems;
    private LayoutInflater mInflater;
    CustomAdapter adapter;
    ImageView img;
    ListView list;
    /**
     * These hold the most recently tapped favorite. FavSteps reads the intent extras instead.
     */
    public static String text_1,text_fr_1,text_en_1;
    public static int  Style_id_1,table_id_1,fav_id_1; 
    /**
     * Written both on tap and on long press; the Delete handler uses whichever came last, which is
     * the long-pressed row because the long press opens the menu.
     */
    int fav_id;
    Button Home;
    TextView adv;
    Locale locale;
    @Override
    public void onResume() {
    	super.onResume();
    	// onResume also runs right after onCreate, so the first start loads the favorites twice,
    	// and a return from FavSteps shows any changes.
    	favItems=myDbHelper.getFav();
    	adapter = new CustomAdapter(this,R.layout.fav_steps, R.id.title,favItems);
    	setListAdapter(adapter);
		adapter.notifyDataSetChanged();
		list.refreshDrawableState();
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_list_item);
        myDbHelper = new DataBaseHelper(this);
        favItems = new Vector<RabtatItems>();
        Home=(Button) findViewById(R.id.home);
        Home.setOnClickListener(this);
		font = Typeface.createFromAsset(getAssets(),Config.Font);
		adv=(TextView) findViewById(R.id.adv);
		AdView adView =(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
 
        try{
        	adView.loadAd(adRequest);
        	adView.loadAd(adRequest);
        }catch(Exception e){
       	 
        }
        //Create the database if it does not exist and load the favorites to list them
        try {
        	// The database must exist before getFav reads it, so creation comes first.
        	myDbHelper.createDataBase();
        	favItems = myDbHelper.getFav();
        	
        } catch (IOException ioe) {
            // A failed creation is rethrown as an unchecked Error, which ends the activity instead
            // of showing an empty list.
            throw new Error("Unable to create databa se");
        }finally{
        	  myDbHelper.close();   
		}
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adapter = new CustomAdapter(this,R.layout.fav_steps, R.id.title,favItems);
	    list = (ListView) findViewById(android.R.id.list);
	    // Long presses go to onItemLongClick, which registers the context menu on demand.
	    list.setOnItemLongClickListener(this);
	    setListAdapter(adapter);
	    getListView().setTextFilterEnabled(true);
    }

    @Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
    	// Safe to index favItems by position only while the adapter and favItems are the same
    	// vector, which onCreate, onResume and updateData all keep.
    	int Style_id=favItems.elementAt(position).getId();
    	String text= favItems.elementAt(position).getName_ar();
    	String text_en= favItems.elementAt(position).getName_en();
    	int table_id= favItems.elementAt(position).getTable_id();
    	fav_id= favItems.elementAt(position).getFav_id();
    	
    	// text_fr_1 is the French name, which FavSteps shows (as Title_Fav_fr) when the language is
    	// neither "ar" nor "en".
    	Style_id_1=favItems.elementAt(position).getId();
    	text_1= favItems.elementAt(position).getName_ar();
    	text_fr_1=favItems.elementAt(position).getName_fr();
    	table_id_1=favItems.elementAt(position).getTable_id();
    	text_en_1=favItems.elementAt(position).getName_en();
    	fav_id_1=favItems.elementAt(position).getFav_id();
    	Bundle b= new Bundle();
    	//Pass the selected item's ids and titles on to FavSteps
    	b.putInt("SID", Style_id);
    	b.putString("Title_Fav", text);
    	b.putString("Title_Fav_en", text_en);
    	b.putString("Title_Fav_fr", text_fr_1);
    	b.putInt("table_id",table_id);
    	b.putInt("fav_id", fav_id);
    	Intent intent= new Intent(this,FavSteps.class);
    	intent.putExtras(b);
    	startActivity(intent);
    }
    
   private class CustomAdapter extends ArrayAdapter<RabtatItems> {
  	 
       public CustomAdapter(Context context, int resource,
    		   int textViewResourceId, List<RabtatItems> objects) {
    	 
           super(context, resource, textViewResourceId, objects);
       }
       
       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           RabtatItems item = getItem(position);

           // A new row is inflated on every call and convertView is ignored, so the holder only
           // caches the title lookup within this one row.
           View view = mInflater.inflate(R.layout.fav_steps,null);
       
           ViewHolder holder = new ViewHolder(view);
           view.setTag(holder); // set a unique tag to the current row
           
           TextView name = holder.gettitle(); // Name
           
           // The row title follows the app language picked in SplashScreen.
           name.setText(item.getName(SplashScreen.languge));
       	   img = (ImageView) view.findViewById(R.id.img);
       	   Resources resources_img= FavList.this.getResources();
       	   // The image is found by drawable name; getIdentifier returns 0 when no drawable has
       	   // that name.
       	   final int id_img=resources_img.getIdentifier(favItems.elementAt(position).getImg_name(),"drawable", FavList.this.getPackageName());
       	   
       	   img.setImageResource(id_img);
           return view;
       }

       /**
        * Finds the row's title TextView on first request and reuses it after that.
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

       }
}
   /**
    * Same reload steps as onResume: fetch, rebuild the adapter, then redraw.
    */
   private void updateData(){
		favItems=myDbHelper.getFav();
		adapter = new CustomAdapter(this,R.layout.fav_steps, R.id.title,favItems);
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();
		list.refreshDrawableState();
		
	}
   
   @Override
   public void onClick(View v) {
   	if (v.getId()==R.id.home){
 		 Intent intent=new Intent(FavList.this,NewHomePage.class);
 		// CLEAR_TOP reuses a NewHomePage already on the back stack and drops the activities above
 		// it.
 		intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		startActivity(intent);
 	 }

   }

   @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo   menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Favorite Menu");
		// The item id is the clicked view's id; the handler tells items apart only by their title.
		menu.add(0, v.getId(), 0, "Delete");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Only Delete is handled; returning false for other items lets the system handle them.
		if(item.getTitle()=="Delete"){
			 DataBaseHelper myDbHelper = new DataBaseHelper(this);
		     // Deletes by the fav_id stored on the last long press, through a second helper
		     // separate from the field.
		     myDbHelper.delete(fav_id);
		   //After deleting from the database, restart this activity so the list is reloaded
		     Intent intent=new Intent(FavList.this,FavList.class);
		     // The list is refreshed by finishing and restarting this activity, not by calling
		     // updateData.
		     FavList.this.finish();
	         myDbHelper.close();	
	         startActivity(intent);
	   }
		else{
			return false;
		}
		return true;
		
	}
	
    @Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    	
    	fav_id= favItems.elementAt(position).getFav_id();
    	// Registering here, then returning false, lets the ListView go on to open the context menu
    	// for this long press.
    	registerForContextMenu(list);
     
    return false;
    }
    
   
    @Override
    protected void onDestroy() {
      if(myDbHelper != null){
    	 myDbHelper.close();
      }
    	super.onDestroy();
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	// Closing here pairs with the reload in onResume.
    	if(myDbHelper != null){
       	 myDbHelper.close();
         }
    } 
  
   
   
   
   Typeface font;
	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Opens NewHomePage with CLEAR_TOP, then finishes this activity; the key is still passed
	    // on to the superclass.
	    if (keyCode == KeyEvent.KEYCODE_BACK)  { 
	    	Intent homepage=new Intent(this,NewHomePage.class);
    		homepage.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage); 
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Loads a typeface named by a string resource and applies it to the adv label.
	 */
	private void setfont(){
		String fontname=getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		adv.setTypeface(tf);
	}
	
	
}
