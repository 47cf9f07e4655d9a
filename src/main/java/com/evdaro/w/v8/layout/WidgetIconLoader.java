package com.evdaro.w.v8.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.image.ImageCache;
import com.evdaro.w.v8.image.RecyclingBitmapDrawable;
import com.evdaro.w.v8.image.StaticImageCache;
import com.evdaro.w.v8.model.BundledFeaturedItem;
import com.evdaro.w.v8.network.RequestManager;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for loading the featured item icons, adding a drop
 * shadow to them and keeping the scaled bitmaps in the image cache.
 * 
 */
public class WidgetIconLoader {

	/** The logger. */
	private final Logger logger;

	/** The Constant TAG. */
	private static final String TAG = "IconLoader";

	/** The constant for the domain you need to replace. */
	private static final int DOMAIN_TO_REPLACE = 0;

	/** The constant for the replacement domain. */
	private static final int REPLACEMENT_DOMAIN = 1;

	/** The proxy endpoints. */
	private String[] proxyEndpoints;

	/** The pending bitmap request listeners. */
	final List<RequestManager.AbstractBitmapRequestListener> mPendingBitmapRequests;

	/** The failed bitmap request listeners. */
	final Map<RequestManager.AbstractBitmapRequestListener, Integer> mFailedBitmapRequests;

	/** The current application context. */
	private Context mContext;

	/** The m image cache. */
	private ImageCache mImageCache;

	/** The m request manager. */
	private RequestManager mRequestManager;

	/** The sinstance. */
	private static WeakReference<WidgetIconLoader> sInstance;

	/**
	 * Gets the single instance of WidgetIconLoader.
	 *
	 * @param context
	 *            the context
	 * @param logger
	 *            the logger
	 * @param imageGetter
	 *            the image getter
	 * @return single instance of WidgetIconLoader
	 */
	@NonNull
	public static synchronized WidgetIconLoader get(Context context,
			Logger logger, ImageGetter imageGetter) {
		// The instance is held only weakly, so it can be collected once no caller holds it. The
		// next call then builds a fresh loader from that call's arguments, and arguments passed
		// while an instance is alive are ignored. The method is synchronized so concurrent callers
		// get the same instance.
		WidgetIconLoader iconLoader;
		if (sInstance != null) {
			iconLoader = sInstance.get();
			if (iconLoader != null) {
				return iconLoader;
			}

		}

		iconLoader = new WidgetIconLoader(context, logger, imageGetter);
		sInstance = new WeakReference<WidgetIconLoader>(iconLoader);
		return iconLoader;
	}

	/**
	 * Instantiates a new widget icon loader.
	 *
	 * @param context
	 *            the context
	 * @param logger
	 *            the logger
	 * @param imageGetter
	 *            the image getter
	 */
	private WidgetIconLoader(Context context, Logger logger,
			ImageGetter imageGetter) {
		// Grab the current application context to avoid memory leaks and ensure availability
		mContext = context.getApplicationContext();
		this.logger = logger;
		// The image cache comes from a static holder, so cached icons outlive any single loader
		// instance.
		this.mImageCache = StaticImageCache.getInstance(mContext, logger);
		this.mRequestManager = new RequestManager(mContext, logger, imageGetter);
		mPendingBitmapRequests = new ArrayList<RequestManager.AbstractBitmapRequestListener>();
		mFailedBitmapRequests = new HashMap<RequestManager.AbstractBitmapRequestListener, Integer>();

	}

	/**
	 * Instantiates a new widget icon loader with the given collaborators.
	 * 
	 * @param context
	 *            the context
	 * @param imageCache
	 *            the image cache
	 * @param requestManager
	 *            the request manager
	 * @param logger
	 *            the logger
	 */
	WidgetIconLoader(Context context, ImageCache imageCache,
			RequestManager requestManager, Logger logger) {
		// Unlike the private constructor, this one keeps the context as given and does not
		// register the instance as sInstance.
		mContext = context;
		mImageCache = imageCache;
		this.logger = logger;
		mRequestManager = requestManager;
		mPendingBitmapRequests = new ArrayList<RequestManager.AbstractBitmapRequestListener>();
		mFailedBitmapRequests = new HashMap<RequestManager.AbstractBitmapRequestListener, Integer>();
	}

	/**
	 * Loads the bundled icon into the given cellView.
	 * 
	 * @param cellView
	 *            The cell view which contains the icon
	 * @param item
	 *            The BundledFeaturedItem which the icon represents
	 */
	public void loadBundledIcon(RemoteViews cellView, BundledFeaturedItem item) {

		// Get the data key for the featured item
		String dataKey = getDataKeyForBundledFeature(item);

		// Any failure, including a null from decodeResource reaching getHeight, is logged here.
		// The cell is then left without an icon instead of aborting the widget build.
		try {
			// The bundled featured item will need to get its icon from local resources
			int iconRsrc = item.getIconResource(mContext);
			Bitmap scaledBitmap = getScaledBitmapFromResource(iconRsrc,
					dataKey);
			cellView.setImageViewBitmap(R.id.ivAppIcon, scaledBitmap);
		} catch (Exception e) {
			logger.e(TAG, "Failed to load bundled icon", e);
		}
	}

	/**
	 * Loads the icon into the given cellView.
	 * 
	 * @param cellView
	 *            The cell view which contains the icon
	 * @param item
	 *            The FeaturedItem which the icon represents
	 */
	public void loadIcon(RemoteViews cellView, FeaturedItem item) {

		// Get the data key for the featured item
		String dataKey = getDataKeyForFeature(item);

		// Generate bitmap for current item
		Bitmap generatedIcon = getScaledBitmap(item, dataKey);

		// If bitmap does not exist, grab it from the web
		if (generatedIcon == null) {
			// Rewriting here gives the same URL that getScaledBitmap looks up, so the fetch and
			// the cache check use one key.
			String iconUrl = getImageUrl(item.getIconUri());
			logger.v(TAG, "no disc cache for " + iconUrl + ", fetching.");
			mRequestManager.getBitmap(iconUrl);

			// The bitmap returned by getBitmap above is not used directly. This retry finds it
			// only if the memory cache or hasBitmapCache now reports it.
			generatedIcon = getScaledBitmap(item, dataKey);
		}

		// Use the cached bitmap if it exists
		if (generatedIcon != null) {
			cellView.setImageViewBitmap(R.id.ivAppIcon, generatedIcon);
		} else {
			// A null bitmap clears the image slot, so the cell shows no icon.
			cellView.setImageViewBitmap(R.id.ivAppIcon, null);
		}

	}

	/**
	 * Gets the scaled bitmap for the given featured item.
	 *
	 * @param item            The featured item
	 * @param dataKey the data key
	 * @return scaled bitmap, or null if it is not available
	 */
	@Nullable
	final Bitmap getScaledBitmap(FeaturedItem item, String dataKey) {

		// Check the cache for the item
		Bitmap scaledBitmap = getScaledBitmapFromCache(dataKey);

		// Fall back to the request manager's bitmap cache
		String iconUrl = getImageUrl(item.getIconUri());
		// The non-short-circuit & queries hasBitmapCache even on a memory-cache hit. The result is
		// true only when the memory cache missed and the request manager holds the URL.
		boolean hasBitmap = scaledBitmap == null
				& mRequestManager.hasBitmapCache(iconUrl);
		if (hasBitmap) {

			// Get the unscaled bitmap
			Bitmap unscaledBitmap = mRequestManager.getBitmap(iconUrl);
			if (unscaledBitmap != null) {

                // These shadow arguments match convertAndRecycleUnscaledBitmap and should change
                // together, so network and bundled icons look the same.
                int drop_shadow = mContext.getResources().getColor(R.color.icon_drop_shadow);

				scaledBitmap = Utils.addShadow(unscaledBitmap,
						unscaledBitmap.getHeight(), unscaledBitmap.getWidth(),
                        drop_shadow,
						1.0F, 0.0F, 4.0F);
				// The shadow must be drawn before this recycle. After it, only scaledBitmap may be
				// used, and only scaledBitmap is cached and returned.
				unscaledBitmap.recycle();
				// Store it in the cache
				mImageCache.addBitmapToCache(dataKey,
						new RecyclingBitmapDrawable(mContext.getResources(),
								scaledBitmap));
			} else {
				logger.e(TAG, "failed to get unscaled bitmap from disk cache");
			}
		}

		return scaledBitmap;
	}

	/**
	 * Gets the scaled bitmap for a resource.
	 *
	 * @param iconResource
	 *            The resource of the bitmap
	 * @param dataKey
	 *            The cache key which corresponds with the bitmap
	 * @return The bitmap that was retrieved or created
	 */
	private Bitmap getScaledBitmapFromResource(@DrawableRes int iconResource,
			String dataKey) {

		// Check the bitmap cache
		Bitmap scaledBitmap = getScaledBitmapFromCache(dataKey);

		// If it doesn't exist...
		if (scaledBitmap == null) {

			// Decode the resource
			Bitmap ogBitmap = BitmapFactory.decodeResource(
					mContext.getResources(), iconResource);

			// Add drop shadow
			scaledBitmap = convertAndRecycleUnscaledBitmap(ogBitmap);

			// Save the new bitmap to cache
			saveScaledBitmapToCache(dataKey, scaledBitmap);

		}

		return scaledBitmap;
	}

	/**
	 * Gets the scaled bitmap from cache if it is stored there.
	 *
	 * @param dataKey            The cache key which corresponds with the bitmap
	 * @return The bitmap that was retrieved or null if the bitmap is not in cache
	 */
	private Bitmap getScaledBitmapFromCache(String dataKey) {

		// Check the cache for the image
		BitmapDrawable cachedBitmap = mImageCache.getBitmapFromMemCache(dataKey);

		// A cached drawable whose bitmap is null counts as a miss, so the caller rebuilds the
		// icon.
		if (cachedBitmap != null && cachedBitmap.getBitmap() != null) {
			logger.d(TAG,
					"found scaled bitmap in memory cache - key: " + dataKey);
			return cachedBitmap.getBitmap();
		}

		return null;
	}

	/**
	 * Saves the given bitmap to cache.
	 *
	 * @param dataKey
	 *            The cache key which corresponds with the bitmap
	 * @param bitmapToCache
	 *            the bitmap to cache
	 */
	private void saveScaledBitmapToCache(String dataKey, Bitmap bitmapToCache) {

		// Put the bitmap in the cache
		mImageCache.addBitmapToCache(dataKey, new RecyclingBitmapDrawable(
				mContext.getResources(), bitmapToCache));
	}

	/**
	 * Adds a drop shadow and recycles the unscaled bitmap.
	 *
	 * @param unscaledBitmap
	 *            the unscaled bitmap
	 * @return The new scaled bitmap
	 */
	private Bitmap convertAndRecycleUnscaledBitmap(Bitmap unscaledBitmap) {

		// Set the drop shadow color
        int drop_shadow = mContext.getResources().getColor(R.color.icon_drop_shadow);

		// Add drop shadow into a new bitmap
		Bitmap actuallyADropShadowBitmap = Utils
				.addShadow(unscaledBitmap, unscaledBitmap.getHeight(),
						unscaledBitmap.getWidth(),
                        drop_shadow, 1.0F, 0.0F,
						4.0F);

		// Recycle the unscaled bitmap
		unscaledBitmap.recycle();

		return actuallyADropShadowBitmap;
	}

	/**
	 * Gets the data key for a feature.
	 * 
	 * @param item
	 *            The featured item
	 * @return The data key to be used
	 */
	@SuppressLint("DefaultLocale")
	private String getDataKeyForFeature(FeaturedItem item) {
		// Network keys are the bare package name, while bundled keys carry a "bundled_" prefix.
		// The same package therefore never collides across the two kinds in the shared cache.
		return item.getPackageName();
	}

	/**
	 * Gets the data key for a bundled feature.
	 * 
	 * @param bundledItem
	 *            The item
	 * @return The data key for the bundled item
	 */
	private String getDataKeyForBundledFeature(
			BundledFeaturedItem bundledItem) {
		return "bundled_" + bundledItem.getPackageName();
	}

	/**
	 * Parses the base url to return the string that your image fetcher needs.
	 *
	 * @param baseUrl
	 *            the base url
	 * @return The url to use in place of the base url
	 */
	private String getImageUrl(@NonNull String baseUrl) {

		// Look up the configured proxy endpoints
		String[] proxyEndpoints = getProxyImageEndpoints();
		if (proxyEndpoints != null) {

			// Go through list and replace domain if needed
			for (String proxyString : proxyEndpoints) {

				// Split the proxy string by the |
				String[] splitResult = proxyString.split("\\|");

				// If the string exists and the string contains it
				if ((splitResult.length == 2)
						&& (!TextUtils.isEmpty(splitResult[DOMAIN_TO_REPLACE]))
						&& baseUrl.contains(splitResult[DOMAIN_TO_REPLACE])) {
					// Entries have the form "domain|replacement". The first matching entry wins,
					// and every occurrence of its domain is replaced. For example, "old|new" turns
					// ".../old/a.png" into ".../new/a.png". An entry like "old|" splits to one
					// part and is skipped.
					baseUrl = baseUrl.replace(
							splitResult[DOMAIN_TO_REPLACE],
							splitResult[REPLACEMENT_DOMAIN]);

					return baseUrl;
				}
			}
		}

		return baseUrl;
	}

	/**
	 * Gets the proxy image endpoints.
	 *
	 * @return the proxy image endpoints
	 */
	private String[] getProxyImageEndpoints() {
		// The resource array is read once and reused for the life of this loader.
		if (proxyEndpoints == null) {
			proxyEndpoints = mContext.getResources().getStringArray(
					R.array.proxy_endpoints);
		}
		return proxyEndpoints;
	}
}
