package com.dalvania.Hijab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The menu widget of the home and menu screens. Its main button shows and hides the item images;
 * tapping an item hides them again and hands that item's id to the listener.
 */
public class SatelliteMenu extends LinearLayout {

	public interface SateliteClickedListener {
		void eventOccured(int id);
	}

	private final LinearLayout items;
	private SateliteClickedListener listener;

	public SatelliteMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		items = new LinearLayout(context);
		items.setVisibility(View.GONE);
		Button main = new Button(context);
		main.setText(R.string.main_menu);
		main.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				items.setVisibility(items.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});
		addView(items);
		addView(main);
	}

	public void addItems(List<SatelliteMenuItem> menuItems) {
		for (final SatelliteMenuItem item : menuItems) {
			ImageView view = new ImageView(getContext());
			view.setImageResource(item.drawableId);
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					items.setVisibility(View.GONE);
					if (listener != null)
						listener.eventOccured(item.id);
				}
			});
			items.addView(view);
		}
	}

	public void setOnItemClickedListener(SateliteClickedListener listener) {
		this.listener = listener;
	}
}
