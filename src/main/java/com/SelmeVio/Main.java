/*
 * Shows the report screens as a scrolling gallery of 200-pixel images and starts the activity at
 * the tapped image's position. The images and screens arrays are parallel: the adapter draws
 * images[position] and the click listener opens screens[position], so both must keep the same
 * length and order. The adapter reads the theme's gallery item background once, when it is built,
 * and applies it to every cell.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/* The hub: one image per report screen, a tap opens that screen */
public class Main extends Activity
{
	/**
	 * Parallel to screens, entry by entry: index 9 here pairs with Elevator.class at index 9
	 * there, and getCount takes its length from this array.
	 */
	Integer[] images = {R.drawable.inspections, R.drawable.client, R.drawable.start, R.drawable.exterior2, R.drawable.roof,
			R.drawable.structure, R.drawable.insulation, R.drawable.drywall, R.drawable.interior3, R.drawable.elevator,
			R.drawable.electrical, R.drawable.hvac, R.drawable.plumbing, R.drawable.photos, R.drawable.deff,
			R.drawable.fourpoint, R.drawable.upload, R.drawable.menu};
	Class<?>[] screens = {Inspection.class, Client.class, Start.class, Exterior.class, Roof.class,
			Structure.class, Insulation.class, Drywall.class, Interior.class, Elevator.class,
			Electrical.class, HVAC.class, Plumbing.class, Pictures.class, Deff.class,
			ReportType.class, Upload.class, Menu.class};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemClickListener(new OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				// position indexes screens directly, so a tap on image 9 starts Elevator; an
				// images array longer than screens would throw ArrayIndexOutOfBoundsException
				// here.
				Intent myIntent = new Intent(v.getContext(), screens[position]);
				startActivityForResult(myIntent, 0);
			}
		});
	}

	public class ImageAdapter extends BaseAdapter
	{
		int mGalleryItemBackground;
		private Context mContext;

		public ImageAdapter(Context c)
		{
			mContext = c;
			// Reads the theme's galleryItemBackground; getResourceId gives 0 when the theme sets
			// none, and recycle must follow so the TypedArray can be reused.
			TypedArray a = obtainStyledAttributes(R.styleable.SelmeVio);
			mGalleryItemBackground = a.getResourceId(R.styleable.SelmeVio_android_galleryItemBackground, 0);
			a.recycle();
		}

		public int getCount()
		{
			return images.length;
		}

		public Object getItem(int position)
		{
			return position;
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ImageView i = new ImageView(mContext);
			i.setImageResource(images[position]);
			// A fixed 200 by 200 pixel cell; FIT_XY stretches each image to fill it whatever its
			// aspect ratio.
			i.setLayoutParams(new Gallery.LayoutParams(200, 200));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setBackgroundResource(mGalleryItemBackground);
			return i;
		}
	}
}
