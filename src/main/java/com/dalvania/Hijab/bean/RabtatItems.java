/*
 * Holds the fields of one row from any of the helper's tables. The unsuffixed fields hold Arabic
 * and the _en and _fr fields hold English and French. getName and getText choose among them by
 * SplashScreen.languge and ignore their lang argument. Only the French getters and setters are
 * synchronized.
 */
package com.dalvania.Hijab.bean;

import com.dalvania.Hijab.SplashScreen;

public class RabtatItems {

	/**
	 * descreption and cat_neme have only _en and _fr variants, with no unsuffixed Arabic field.
	 */
	String name_en;
	String descreption_en;
	String cat_neme_en;
	String text_en;

	String name_fr;
	String descreption_fr;
	String cat_neme_fr;
	String text_fr;
	
	
	String name;
	String text;

	String title;

	String detail;

	int imgId;

	int id;

	/**
	 * Only getHijabModels sets this, to the row's own id, while id holds the category id there.
	 */
	int id2;

	String img_name;

	int table_id;

	int fav_id;

	public synchronized String getText_fr() {
		return text_fr;
	}

	public synchronized void setText_fr(String text_fr) {
		this.text_fr = text_fr;
	}

	public synchronized String getName_fr() {
		return name_fr;
	}

	public synchronized void setName_fr(String name_fr) {
		this.name_fr = name_fr;
	}

	public synchronized String getDescreption_fr() {
		return descreption_fr;
	}

	public synchronized void setDescreption_fr(String descreption_fr) {
		this.descreption_fr = descreption_fr;
	}

	public synchronized String getCat_neme_fr() {
		return cat_neme_fr;
	}

	public synchronized void setCat_neme_fr(String cat_neme_fr) {
		this.cat_neme_fr = cat_neme_fr;
	}

	public String getName(String lang) {
		// "ar" selects name, "fr" selects name_fr, and every other code, not just "en", falls back
		// to name_en. For example, languge "de" returns name_en.
		return (SplashScreen.languge.equalsIgnoreCase("ar"))?name:(SplashScreen.languge.equalsIgnoreCase("fr"))?name_fr:name_en;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getText(String lang) {
		// Uses the same choice as getName: "ar" gives text, "fr" gives text_fr, and anything else
		// gives text_en.
		return (SplashScreen.languge.equalsIgnoreCase("ar"))?text:(SplashScreen.languge.equalsIgnoreCase("fr"))?text_fr:text_en;
	
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getName_en() {
		return name_en;
	}

	public String getName_ar() {

		return name;
	}

	public void setName_en(String name_en) {
		this.name_en = name_en;
	}

	public String getDescreption_en() {
		return descreption_en;
	}

	public void setDescreption_en(String descreption_en) {
		this.descreption_en = descreption_en;
	}

	public String getCat_neme_en() {
		return cat_neme_en;
	}

	public void setCat_neme_en(String cat_neme_en) {
		this.cat_neme_en = cat_neme_en;
	}

	/**
	 * Returns text_en whatever lang is passed.
	 */
	public String getText_en(String lang) {
		
		return text_en;
	}

	public void setText_en(String text_en) {
		this.text_en = text_en;
	}

	public int getFav_id() {
		return fav_id;
	}

	public void setFav_id(int fav_id) {
		this.fav_id = fav_id;
	}

	public int getTable_id() {
		return table_id;
	}

	public void setTable_id(int table_id) {
		this.table_id = table_id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId2() {
		return id2;
	}

	public void setId2(int id2) {
		this.id2 = id2;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public String getImg_name() {
		return img_name;
	}

	public void setImg_name(String img_name) {
		this.img_name = img_name;
	}

}
