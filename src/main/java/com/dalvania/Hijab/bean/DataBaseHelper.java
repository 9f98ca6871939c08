/*
 * Copies a prebuilt SQLite file from the app's assets into its databases folder on first use, then
 * answers queries against that file, mapping each row into a RabtatItems and collecting them in a
 * Vector. createDataBase must run before any query, because every query opens the file directly by
 * its fixed path through openDataBase rather than through the helper's own open methods. Each
 * query method opens a new connection, stores it in myDataBase and closes it after reading.
 * Arabic, English and French text columns are copied side by side, and only getDes picks one of
 * them, using SplashScreen.languge. The Favorite table also supports insert, lookup and delete.
 */
package com.dalvania.Hijab.bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalvania.Hijab.SplashScreen;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class DataBaseHelper extends SQLiteOpenHelper {
	/**
	 * checkDataBase, copyDataBase and openDataBase all build the on-disk file path by
	 * concatenating this folder and DB_NAME.
	 */
	private static String DB_PATH = "/data/data/com.dalvania.Hijab/databases/";

	/**
	 * The same name is used for the asset file, for the file on disk and for the superclass's
	 * database name.
	 */
	private static String DB_NAME = "Hijab_Fashion_DB.sqlite";

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	public DataBaseHelper(Context context) {
		// Version 1, with empty onCreate and onUpgrade: the helper never builds a schema, so every
		// table comes from the copied asset.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			// Opening and closing through the helper makes the framework create the database file,
			// which needs its folder, so the FileOutputStream in copyDataBase has a place to
			// write. The copy then overwrites that empty file. An IOException during the copy is
			// rethrown as an Error.
			this.getReadableDatabase().close();
			try {
				copyDataBase();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Tests for existence by attempting a read-only open. A SQLiteException, for example when the
	 * file is missing, counts as "not there". The method returns true only when the open
	 * succeeded, and it closes that test connection immediately.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database doesn't exist yet.
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Streams the asset in 1024-byte chunks until read returns zero or -1. For example, a
	 * 2500-byte asset is written as 1024 + 1024 + 452 bytes.
	 */
	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Opens read-write at the fixed path, separate from the SQLiteOpenHelper's own cached
	 * connection, and keeps the handle in myDataBase so close() can close the most recent one.
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
		return myDataBase;
	}

	@Override
	public synchronized void close() {
		// Closes the last connection returned by openDataBase, then lets the superclass close any
		// connection it opened through getReadableDatabase.
		if (myDataBase != null) {
			try {
				myDataBase.close();
			} catch (Exception e) {
				e.getStackTrace();

			} finally {
				myDataBase.close();
			}
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns the occasions_models rows whose style_id equals the argument. Each item gets the row
	 * id, the Arabic, English and French names and the image name. The int is concatenated
	 * straight into the where clause.
	 */
	public Vector<RabtatItems> getInfo(int style_id) {

		Vector<RabtatItems> results = new Vector<RabtatItems>();
		Cursor c = null;

		try {

			String[] columns = new String[] { "id", "name", "image_name", "name_en","name_fr" };
			SQLiteDatabase myDB = this.openDataBase();
			c = myDB.query("occasions_models", columns, "style_id=" + style_id,
					null, null, null, null);

			if (c != null) {
				// moveToFirst fails on an empty result, so isFirst() is then false, the do-while
				// is skipped and an empty vector is returned. Column indexes are looked up once,
				// before the loop.
				c.moveToFirst();
				final int id_col = c.getColumnIndex("id");
				final int name_col = c.getColumnIndex("name");
				final int name_col_en = c.getColumnIndex("name_en");
				final int name_col_fr = c.getColumnIndex("name_fr");
				final int img_col = c.getColumnIndex("image_name");
				if (c.isFirst()) {
					do {
						RabtatItems item = new RabtatItems();

						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						Log.i("$$$$$", c.getString(name_col));
						String img = c.getString(img_col);
						int id = c.getInt(id_col);

						item.setName_en(name_en);
						item.setId(id);
						item.setName_fr(name_fr);
						item.setName(name);
						item.setImg_name(img);

						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
			}
			c.close();
			myDB.close();

		} catch (SQLException sqle) {
			throw sqle;

		} finally {
			c.close();
		}

		return results;
	}

	/**
	 * Returns the occasions_steps rows for one model in the order SQLite returns them, since no
	 * ordering is given. The item id is taken from model_id, which the where clause fixes to the
	 * argument, so every item carries the same id, for example 7 for getSteps(7).
	 */
	public Vector<RabtatItems> getSteps(int model_id) {

		Cursor c = null;
		Vector<RabtatItems> results = new Vector<RabtatItems>();

		try {
			String[] columns = new String[] { "model_id", "step_name","step_image","step_name_en","step_name_fr" };
			SQLiteDatabase myDB = this.openDataBase();
			c = myDB.query("occasions_steps", columns, "model_id=" + model_id,
					null, null, null, null);

			if (c != null) {

				c.moveToFirst();

				final int id_col = c.getColumnIndex("model_id");
				final int name_col = c.getColumnIndex("step_name");
				final int name_col_en = c.getColumnIndex("step_name_en");
				final int name_col_fr = c.getColumnIndex("step_name_fr");
				final int image_col = c.getColumnIndex("step_image");
				if (c.isFirst()) {
					do {
						RabtatItems item = new RabtatItems();

						String name = c.getString(name_col);
						Log.i("occasions_steps Table", name);

						int id = c.getInt(id_col);
						String step_name_en = c.getString(name_col_en);
						String step_name_fr = c.getString(name_col_fr);
						String image_name = c.getString(image_col);
						item.setId(id);
						item.setName(name);
						item.setName_en(step_name_en);
						item.setName_fr(step_name_fr);
						item.setImg_name(image_name);
						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
			}
			c.close();
			myDB.close();

		} catch (SQLException sqle) {

			throw sqle;

		} finally {
			c.close();
		}

		return results;
	}

	/**
	 * Reads the occasions_list rows whose id equals list_id. setId is never called, so each item
	 * keeps the int default id of 0 and only its names and image name are filled in.
	 */
	public Vector<RabtatItems> getothers(int list_id) {

		Vector<RabtatItems> results = new Vector<RabtatItems>();
		Cursor c = null;

		try {

			String[] columns = new String[] { "id", "name", "name_en","name_fr" ,"img_name" };
			SQLiteDatabase myDB = this.openDataBase();
			c = myDB.query("occasions_list", columns, "id=" + list_id, null, null,
					null, null);

			if (c != null) {
				c.moveToFirst();
				final int name_col = c.getColumnIndex("name");
				final int name_col_en = c.getColumnIndex("name_en");
				final int name_col_fr = c.getColumnIndex("name_fr");
				final int img_col = c.getColumnIndex("img_name");
				if (c.isFirst()) {
					do {
						RabtatItems item = new RabtatItems();

						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						String img = c.getString(img_col);
					     item.setImg_name(img);
						item.setName_en(name_en);
						item.setName_fr(name_fr);
						item.setName(name);
						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
			}
			c.close();
			myDB.close();

		} catch (SQLException sqle) {
			throw sqle;

		}

		return results;

	}

	/**
	 * Reads every advices row with no filter, storing the text columns in the text fields, where
	 * RabtatItems.getText reads them, rather than in the name fields.
	 */
	public Vector<RabtatItems> getAdvices() {

		Vector<RabtatItems> results = new Vector<RabtatItems>();

		try {

			String[] columns = new String[] { "id", "text" ,"text_en","text_fr"};
			SQLiteDatabase myDB = this.openDataBase();
			Cursor c = myDB.query("advices", columns, null, null, null, null,
					null);

			if (c != null) {
				c.moveToFirst();
				final int id_col = c.getColumnIndex("id");
				final int name_col = c.getColumnIndex("text");
				final int name_col_en = c.getColumnIndex("text_en");
				final int name_col_fr = c.getColumnIndex("text_fr");
				
				if (c.isFirst()) {
					do {
						RabtatItems item = new RabtatItems();

						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						int id = c.getInt(id_col);

						item.setId(id);
						item.setText(name);
						item.setText_en(name_en);
						item.setText_fr(name_fr);
						results.add(item);

					} while (c.moveToNext());
				}
				c.close();
			}
			c.close();
			myDB.close();

		} catch (SQLException sqle) {
			throw sqle;

		}

		return results;

	}

	/**
	 * Returns the hijab_style rows in one category. id receives cat_id, which equals the argument
	 * for every item, and id2 receives the row's own id.
	 */
	public Vector<RabtatItems> getHijabModels(int hijab_id) {

		RabtatItems item;
		Vector<RabtatItems> results = new Vector<RabtatItems>();
		try {
			String[] columns = new String[] { "id", "cat_id", "name" ,"image_name","name_en","name_fr"};
			SQLiteDatabase myDB = this.openDataBase();
			Cursor c = myDB.query("hijab_style",
					columns, "cat_id=" + hijab_id, null, null, null, null);
			if (c != null) {
				c.moveToFirst();
				final int id_col = c.getColumnIndex("cat_id");
				final int main_id = c.getColumnIndex("id");
				final int name_col = c.getColumnIndex("name");
				final int name_col_en = c.getColumnIndex("name_en");
				final int name_col_fr = c.getColumnIndex("name_fr");
				final int img = c.getColumnIndex("image_name");
				if (c.isFirst()) {
					do {
						item = new RabtatItems();

						String name = c.getString(name_col);
						int id1 = c.getInt(id_col);
						int id2 = c.getInt(main_id);
						String img_name = c.getString(img);
						String name_en=c.getString(name_col_en);
						String name_fr=c.getString(name_col_fr);
						item.setId(id1);
						item.setId2(id2);
						item.setName(name);
						item.setName_en(name_en);
						item.setName_fr(name_fr);
						item.setImg_name(img_name);
						results.add(item);
					} while (c.moveToNext());
				}
				c.close();

			
			}
			c.close();
			myDB.close();
			return results;
		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	/**
	 * Picks the Description column that matches SplashScreen.languge: "ar" gives Description, "en"
	 * gives Description_en and "fr" gives Description_fr. Any other language leaves the result as
	 * "". When several rows match, the last row read wins.
	 */
	public String getDes(int hijab_id) {

		String result = "";
		try {
			String[] columns = new String[] { "Description", "Description_en", "Description_fr" };
			SQLiteDatabase myDB = this.openDataBase();
			Cursor c = myDB.query("hijab_models", columns, "id=" + hijab_id, null,
					null, null, null);
			if (c != null) {
				c.moveToFirst();
				final int name_col = c.getColumnIndex("Description");
				final int name_col_en = c.getColumnIndex("Description_en");
				final int name_col_fr = c.getColumnIndex("Description_fr");
				if (c.isFirst()) {

					do {
						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						if (SplashScreen.languge
								.equalsIgnoreCase("ar"))
							result = name;
						else if (SplashScreen.languge
								.equalsIgnoreCase("en"))
							result = name_en;
						else if (SplashScreen.languge
								.equalsIgnoreCase("fr"))
							result = name_fr;
					} while (c.moveToNext());
				}
				c.close();

			}
			c.close();
			myDB.close();
			return result;
		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	/**
	 * Returns the hijab_steps rows whose style_id equals Main_id. The step text columns go into
	 * the name fields, not the text fields, so they are read back through getName. id holds
	 * style_id, which is the argument for every item.
	 */
	public Vector<RabtatItems> getSteps2(int Main_id) {

		RabtatItems item;
		Vector<RabtatItems> results = new Vector<RabtatItems>();
		try {
			String[] columns = new String[] { "id", "style_id", "text","text_en","text_fr",
					"image_name" };
			SQLiteDatabase myDB = this.openDataBase();

			Cursor c = myDB.query("hijab_steps", columns, "style_id=" + Main_id,
					null, null, null, null);
			if (c != null) {
				c.moveToFirst();
				final int id_col = c.getColumnIndex("style_id");
				final int name_col = c.getColumnIndex("text");
				final int name_col_en = c.getColumnIndex("text_en");
				final int name_col_fr = c.getColumnIndex("text_fr");
				final int img_col = c.getColumnIndex("image_name");
				if (c.isFirst()) {
					do {
						item = new RabtatItems();

						String name = c.getString(name_col);
						String img_name = c.getString(img_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						int id = c.getInt(id_col);

						item.setId(id);
						item.setName(name);
						item.setName_en(name_en);
						item.setName_fr(name_fr);
						item.setImg_name(img_name);

						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
				
			}
			c.close();
			myDB.close();

			return results;

		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	// ////////////////////////////////////////////fashion////////////////////////////

	public Vector<RabtatItems> getfashion(int f_id) {
		// Returns the fashoins_list rows in one category, storing the row id, the three text
		// columns and the image name. The text sits in the text fields, so callers read it through
		// getText.
		RabtatItems item;
		Vector<RabtatItems> results = new Vector<RabtatItems>();
		try {
			String[] columns = new String[] { "id", "cat_id", "text","text_en","text_fr",
					"image_name" };
			SQLiteDatabase myDB = this.openDataBase();

			Cursor c = myDB.query("fashoins_list", columns, "cat_id=" + f_id, null,
					null, null, null);
			if (c != null) {
				c.moveToFirst();
				final int id_col = c.getColumnIndex("id");
				final int name_col = c.getColumnIndex("text");
				final int name_col_en = c.getColumnIndex("text_en");
				final int name_col_fr = c.getColumnIndex("text_fr");
				final int img_col = c.getColumnIndex("image_name");
				if (c.isFirst()) {
					do {
						item = new RabtatItems();

						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						int id = c.getInt(id_col);
						String img = c.getString(img_col);

						item.setId(id);
						item.setText(name);
						item.setText_en(name_en);
						item.setText_fr(name_fr);
						item.setImg_name(img);

						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
				
			}
			c.close();
			myDB.close();
			return results;
		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	/**
	 * Scans every Favorite row and inserts only when no row already has the same style_id and
	 * table_id pair. For example, with (5, 2) stored, InsertFav(5, 2, ...) adds nothing while
	 * InsertFav(5, 3, ...) adds a row. Exceptions from the insert are swallowed.
	 */
	public void InsertFav(int id, int table_id, String img_name, String name,
			String name_en, String name_fr) {
		this.getReadableDatabase();
		Cursor c=null;
		ContentValues cv = new ContentValues();
		SQLiteDatabase myDB;
		boolean exists = false;
		try {

			String[] columns = new String[] { "style_id", "table_id" };
			myDB = this.openDataBase();
			c = myDB.query("Favorite", columns, null, null,
					null, null, null);
			if (c != null) {
				c.moveToFirst();
				final int id_col = c.getColumnIndex("style_id");
				final int table = c.getColumnIndex("table_id");
				if (c.isFirst()) {
					do {
						int id2 = c.getInt(id_col);
						int table2 = c.getInt(table);
						if (id2 == id && table2 == table_id)
							exists = true;
					} while (c.moveToNext());
				}
				c.close();
			}
			
			c.close();
		} catch (SQLException sqle) {
			throw sqle;
		} finally {
			c.close();
		}
		try {
			if (exists) {
			
				myDB.close();
			} else {
				cv.put("style_id", id);
				cv.put("table_id", table_id);
				cv.put("image_name", img_name);
				cv.put("name", name);
				cv.put("name_en", name_en);
				cv.put("name_fr", name_fr);
				myDB.insert("Favorite", null, cv);
			
				myDB.close();
			}
		} catch (Exception e) {
		} finally {
			c.close();
			myDB.close();
		}
		
		myDB.close();
	}

	/**
	 * Reads every Favorite row. fav_id, the key that delete takes, goes into fav_id, style_id goes
	 * into id and table_id goes into table_id, alongside the names and the image name.
	 */
	public Vector<RabtatItems> getFav() {
		RabtatItems item;
		Vector<RabtatItems> results = new Vector<RabtatItems>();
		try {
			String[] columns = new String[] { "fav_id", "style_id", "name",
					"image_name", "table_id","name_en","name_fr"};
			SQLiteDatabase myDB = this.openDataBase();
			Cursor c = myDB.query("Favorite", columns, null,
					null, null, null, null);
			if (c != null) {

				c.moveToFirst();
				final int name_col = c.getColumnIndex("name");
				final int name_col_en = c.getColumnIndex("name_en");
				final int name_col_fr = c.getColumnIndex("name_fr");
				final int id_col = c.getColumnIndex("style_id");
				final int id_fav = c.getColumnIndex("fav_id");
				final int img_col = c.getColumnIndex("image_name");
				final int table_col = c.getColumnIndex("table_id");
				if (c.isFirst()) {
					do {
						item = new RabtatItems();

						String name = c.getString(name_col);
						String name_en = c.getString(name_col_en);
						String name_fr = c.getString(name_col_fr);
						int iid = c.getInt(id_col);
						int fav = c.getInt(id_fav);
						int table_id = c.getInt(table_col);
						String img = c.getString(img_col);
						item.setName(name);
						item.setName_en(name_en);
						item.setName_fr(name_fr);
						item.setImg_name(img);
						item.setTable_id(table_id);
						item.setId(iid);
						item.setFav_id(fav);
						results.add(item);
					} while (c.moveToNext());
				}
				c.close();
			}
			c.close();
			myDB.close();
			return results;
		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	/**
	 * Counts the Favorite rows that match the pair. It returns false only when exactly one row
	 * matches and true otherwise. For example, after InsertFav(5, 2, ...), checkAvaliablity(5, 2)
	 * returns false.
	 */
	public boolean checkAvaliablity(int id, int table_id) {
		try {
			String[] columns = new String[] { "style_id", "table_id" };

			SQLiteDatabase myDB = this.openDataBase();

			Cursor c = myDB.query("Favorite", columns, "style_id=" + id
					+ " and  table_id=" + table_id, null, null, null, null);
			int count = c.getCount();
			c.close();
			myDB.close();
			if (count == 1)
				return false;
			else
				return true;
		} catch (SQLException sqle) {
			throw sqle;
		}

	}

	/**
	 * Removes the Favorite row with the given fav_id using raw SQL. Errors are printed rather than
	 * thrown, and the connection is closed in the finally block.
	 */
	public void delete(int value) {
		SQLiteDatabase myDB = null;
		try {

			myDB = this.getReadableDatabase();
			String sql = "";
			myDB = this.openDataBase();
			sql = "delete from Favorite where fav_id=" + value;
			myDB.execSQL(sql);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				myDB.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
