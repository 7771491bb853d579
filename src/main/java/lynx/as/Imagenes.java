package lynx.as;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Decodes images from the assets drawable folder by file name and keeps weak references to them in
 * a static map, so recycleBitmaps can recycle every bitmap loaded so far. Any error during loading
 * is printed and turned into a null result.
 */
public class Imagenes {

	/**
	 * The map is created lazily by the first load, so it is null until one of the loaders has run.
	 */
	private static HashMap<String, WeakReference<Bitmap>> mBitmaps;
	
	public static WeakReference<Drawable> getAssetImage( Context context,String str_filename) 
	{
	    InputStream istr;
	    try {
	    	if( mBitmaps == null )
	    		mBitmaps = new HashMap<String, WeakReference<Bitmap>>();
	    	
	    	AssetManager assetMgr = context.getResources().getAssets(); 
	    	istr = new BufferedInputStream(assetMgr.open("drawable/"+str_filename));
	    	// Each call decodes the asset again and replaces any earlier entry under the same
	    	// name. The bitmap is held here, so it can't be collected before it is handed on.
	    	Bitmap bmp = BitmapFactory.decodeStream(istr);
	    	WeakReference<Bitmap> bmpRef = new WeakReference<Bitmap>(bmp);
	    	mBitmaps.put(str_filename, bmpRef);
			istr.close();
	        // Only a weak reference is returned, so the caller must keep a strong reference to the
	        // drawable or it may be collected.
	        return new WeakReference<Drawable>(new BitmapDrawable(bmp));
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    } 
	}
	
	public static Bitmap getAssetImageBitmap( Context context,String str_filename) 
	{
	    InputStream istr;
	    try {
	    	if( mBitmaps == null )
	    		mBitmaps = new HashMap<String, WeakReference<Bitmap>>();
	    	
	    	AssetManager assetMgr = context.getResources().getAssets(); 
	    	istr = new BufferedInputStream(assetMgr.open("drawable/"+str_filename));
	    	Bitmap bmp = BitmapFactory.decodeStream(istr);
	    	WeakReference<Bitmap> bmpRef = new WeakReference<Bitmap>(bmp);
	    	mBitmaps.put(str_filename, bmpRef);
			istr.close();
	        return bmp;
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    } 
	}
	
	
	/**
	 * Must follow at least one load, since mBitmaps is null before that. Bitmaps already collected
	 * are skipped, and the rest are recycled, including ones callers still hold, which then can't
	 * be drawn.
	 */
	public static void recycleBitmaps(){
		
		// Recycle every cached bitmap and empty the cache.

		for (Iterator<Map.Entry<String, WeakReference<Bitmap>>> itr = mBitmaps.entrySet().iterator(); itr.hasNext();){

			Map.Entry<String, WeakReference<Bitmap>> e = itr.next();
			System.out.println("Eliminar:"+e.getKey());
			Bitmap b = e.getValue().get();
			if (b != null)
				b.recycle();

		}

		mBitmaps.clear();

	}
	
	
	
}
