/*
 * Collects finger strokes in a custom view. When upload is pressed, it draws them onto a white
 * bitmap, writes that as PNG to SelmeVio/.ApplicationData/signature.png on external storage, and
 * closes the screen. The view keeps one Path for its whole life, so every stroke is added to it
 * and all are redrawn on each frame. The folder must exist beforehand, because FileOutputStream
 * does not create missing directories; a failed write is only printed and the screen still
 * finishes.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/* Takes the client's signature with a finger and saves it where the report reads it */
public class Signature extends Activity
{
	SignatureView signatureView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signature);

		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		Button upload = (Button) findViewById(R.id.upload);
		signatureView = new SignatureView(this);
		mainLayout.addView(signatureView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

		upload.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The bitmap takes the view's laid-out size, and createBitmap throws if width or
				// height is still 0. White is painted first because the view itself draws only
				// black strokes and would leave the rest transparent.
				Bitmap bitmap = Bitmap.createBitmap(signatureView.getWidth(), signatureView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				canvas.drawColor(Color.WHITE);
				signatureView.draw(canvas);
				try
				{
					FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/signature.png");
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				finish();
			}
		});
	}

	public class SignatureView extends View
	{
		/**
		 * Grows over the life of the view: each ACTION_DOWN starts a new subpath, so earlier
		 * strokes stay in it.
		 */
		Path path = new Path();
		Paint paint = new Paint();

		public SignatureView(Context context)
		{
			super(context);
			paint.setAntiAlias(true);
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5f);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			canvas.drawPath(path, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			// Every other action, ACTION_UP included, extends the line to the event point;
			// returning true claims the gesture so the following MOVE events keep arriving.
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				path.moveTo(event.getX(), event.getY());
			}
			else
			{
				path.lineTo(event.getX(), event.getY());
			}
			invalidate();
			return true;
		}
	}
}
