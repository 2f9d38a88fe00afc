package com.SelmeVio;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/* The device's media store, as far as the camera and gallery intents need it: a scanned file keeps its
   file URI, and a gallery URI answers the file path that it stands for */
public class MediaStoreHost extends ContentProvider
{
	/**
	 * Keyed by content URI, and tests fill it before sending a gallery result. It is static, so
	 * its entries outlast a single test.
	 */
	static final Map<String, String> paths = new HashMap<String, String>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras)
	{
		Bundle out = new Bundle();
		// The file path arrives as arg and goes back as a file URI under EXTRA_STREAM.
		out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
		return out;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
		// There is always one row; a URI missing from paths gives a null path.
		cursor.addRow(new Object[] {paths.get(uri.toString())});
		return cursor;
	}

	@Override
	public String getType(Uri uri)
	{
		// Every URI reports JPEG.
		return "image/jpeg";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}
}
