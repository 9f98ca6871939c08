/*
 * Holds one int named img_name with its getter and setter.
 */
package com.dalvania.Hijab.bean;

public class ImageName {

	int img_name;

	public int getImg_name() {
		return img_name;
	}

	public void setImg_name(int img_name) {
		this.img_name = img_name;
	}
}
