package com.evdaro.w.v8.layout;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.solnodor.v8sdk.launcher.V8Launcher;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.click.ClickDataGeneratorInterface;
import com.evdaro.w.v8.model.BundledFeaturedItem;
import com.evdaro.w.v8.presentation.view.TopAppsView;
import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for building the remote views for the widget.
 * It encapsulates the needed logic to determine how many items to show, the
 * placements and pixel sizes of them, as well as setting up the click events.
 * 
 *
 */
public class WidgetLayout {

	/** The m widget size. */
	private int mWidgetSize;

	/** The m widget theme. */
	private WidgetTheme mWidgetTheme;

	/** Maximum number of cells on 4x1 widget. */
	private static final int MAX_CELL_COUNT_4x1 = 4;

	/** Maximum number of cells on 4x2 widget. */
	private static final int MAX_CELL_COUNT_4x2 = 8;

	/** The m cell view. */
	private final RemoteViews mCellView;

	/** The m grid view. */
	private final RemoteViews mGridView;

	/** The logger. */
	@Inject
	Logger logger;

	/** The tag. */
	private static final String TAG = "WidgetLayout";

	/** The clickDataGenerator. */
	@Inject
	ClickDataGeneratorInterface clickDataGenerator;

	@Inject
	V8Launcher v8Launcher;

	@Inject
	ImageGetter imageGetter;

	@Inject
	OsVersionInfo osVersionInfo;

	/**
	 * Instantiates a new widget layout.
	 *
	 * @param context
	 *            the context
	 * @param size
	 *            the size
	 * @param widgetTheme
	 *            the widget theme
	 */
	public WidgetLayout(Context context, int size, WidgetTheme widgetTheme) {

		// Inject dependencies
        BaseV8App.getComponent().inject(this);

		// Set the widget's size
		this.mWidgetSize = size;

		// Set the widget theme
		this.mWidgetTheme = widgetTheme;

		// Both templates are built once per layout. Each build works on clones of them.
		mGridView = new RemoteViews(context.getPackageName(),
				R.layout.featured_items_grid);

		mCellView = new RemoteViews(context.getPackageName(),
				R.layout.featured_items_grid_cell);
	}

	/**
	 * Sets the widget size.
	 *
	 * @param size
	 *            the new widget size
	 */
	public void setWidgetSize(int size) {
		// The new size applies only to views built after this call.
		mWidgetSize = size;
	}

	/**
	 * Sets the widget theme.
	 *
	 * @param widgetTheme
	 *            the new widget theme
	 */
	public void setWidgetTheme(WidgetTheme widgetTheme) {
		mWidgetTheme = widgetTheme;
	}

	/**
	 * Builds the tap to update view.
	 *
	 * @param context
	 *            Context
	 * @return RemoteViews
	 */
	public RemoteViews buildTapToUpdateView(Context context) {

		// Build an un-perforated grid view
		RemoteViews gridView = getNewGridView();

		// Init the tap to update sub-view
		RemoteViews tapToUpdateView = new RemoteViews(context.getPackageName(),
				R.layout.update_view);

		tapToUpdateView.setTextViewText(R.id.tvUpdate,
				context.getString(R.string.update));

		// Setup the pending intent for a click on the update button
		setupTapToUpdateClick(context, tapToUpdateView);

		// Add the sub-view to the grid view frame layout
		addViewToEmptyContainer(gridView, tapToUpdateView);

		return gridView;
	}

	/**
	 * Builds the featured items view.
	 *
	 * @param context
	 *            Context
	 * @param appWidgetWidthDP
	 *            The width of this widget
	 * @param featuredItems
	 *            the featured items
	 * @return RemoteViews
	 */
	public RemoteViews buildFeaturedItemsView(Context context,
			int appWidgetWidthDP, List<FeaturedItem> featuredItems) {

		// Build an un-perforated grid view
		RemoteViews gridView = getNewGridView();

		// Make sure the tap to update sub-view is not visible
		gridView.setViewVisibility(R.id.rlEmptyView, View.INVISIBLE);

		// Get the number of cells that will actually be in fullGridView
		int displayableItemsCount = getCellCount(mWidgetSize,
				featuredItems.size());

		// Calculate width of each cell
		int cellWidth = calculateCellWidth(context, appWidgetWidthDP,
				displayableItemsCount);

		// Add cells to the gridViews and set empty icons not visible.
		addCells(context, gridView, featuredItems, cellWidth,
				displayableItemsCount);

		return gridView;
	}

	/**
	 * Builds the view for all the bundled items to be shown on the grid.
	 *
	 * @param context
	 *            The application context
	 * @param appWidgetWidthDP
	 *            The width of this widget
	 * @param bundledItems
	 *            The items to be shown
	 * @return RemoteViews
	 */
	public RemoteViews buildBundledFeaturedItemsView(Context context,
			int appWidgetWidthDP, List<BundledFeaturedItem> bundledItems) {

		// Build an un-perforated grid view
		RemoteViews gridView = getNewGridView();

		// Make sure the tap to update sub-view is not visible
		gridView.setViewVisibility(R.id.rlEmptyView, View.INVISIBLE);

		// Get the number of cells that will actually be in fullGridView
		int displayableItemsCount = getCellCount(mWidgetSize,
				bundledItems.size());

		// Calculate the width of each individual cell
		int cellWidth = calculateCellWidth(context, appWidgetWidthDP,
				displayableItemsCount);

		// Add the cells to the grid and set the empty icons as not visible
		addCells(context, gridView, bundledItems, cellWidth,
				displayableItemsCount);

		return gridView;
	}

	/**
	 * Gets a copy of the grid view with its cells cleared.
	 *
	 * @return RemoteViews
	 */
	private RemoteViews getNewGridView() {
		// Each build mutates a clone, so actions added for one widget never pile up on the shared
		// template.
		RemoteViews gridView = mGridView.clone();
		clearCells(gridView);
		return gridView;
	}

	/**
	 * Clear cells.
	 *
	 * @param gridView
	 *            the grid view
	 */
	private void clearCells(RemoteViews gridView) {
		// Both rows are emptied so they hold only the cells added by the current build.
		gridView.removeAllViews(R.id.row_1);
		gridView.removeAllViews(R.id.row_2);
	}

	/**
	 * Adds the passed in sub-view to the grid view's empty container.
	 *
	 * @param gridView
	 *            the grid view
	 * @param viewToAdd
	 *            RemoteViews to add
	 */
	private void addViewToEmptyContainer(RemoteViews gridView,
			RemoteViews viewToAdd) {
		// The tap-to-update sub-view goes into its own container, not into the cell rows.
		gridView.addView(R.id.flEmptyContainer, viewToAdd);
	}

	/**
	 * Calculate cell width.
	 *
	 * @param context
	 *            current context
	 * @param appWidgetWidthDP
	 *            the app widget width dp
	 * @param requireCellCount
	 *            the require cell count
	 * @return int
	 */
	private int calculateCellWidth(Context context, int appWidgetWidthDP,
			int requireCellCount) {

		// we assume each of the cell has divider of size 1dp, we have 5
		// divider(4 in between and 1 in the borders) so lets calculate total
		// width px of all the dividers
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float dividerPx = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1, dm);
		float allDividerWidthPx = dividerPx * 5;

		// get width in px from dp
		float allCellsWidthPx = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, appWidgetWidthDP, dm)
				- allDividerWidthPx;

		// number of cells in one row: all cells on the single-row widget,
		// otherwise half of them, with the odd cell going to the first row
		// get width for 1 cell
		int numColumn = (mWidgetSize == TopAppsView.SIZE_4x1) ? requireCellCount
				: (requireCellCount + 1) / 2;
		// The result is pixels per cell, less 1px. For example, at density 2 with 320dp and 8
		// cells: 640 - 5*2 = 630, and 630 / 4 = 157.5. The cast gives 157, so the cell width is
		// 156.
		return (int) (allCellsWidthPx / (numColumn)) - 1;
	}

	/**
	 * Adds the cells.
	 *
	 * @param context
	 *            the context
	 * @param gridView
	 *            the grid view
	 * @param featuredItems
	 *            the featured items
	 * @param cellWidth
	 *            the cell width
	 * @param numberOfCells
	 *            the number of cells
	 */
	private void addCells(Context context, RemoteViews gridView,
			List<? extends FeaturedItem> featuredItems, int cellWidth,
			int numberOfCells) {
		if (mWidgetSize == TopAppsView.SIZE_4x1) {
			// The single-row widget's second row is removed from layout entirely.
			gridView.setViewVisibility(R.id.row_2, View.GONE);
			addCells4x1(context, gridView, featuredItems, numberOfCells,
					cellWidth);
		} else {
			gridView.setViewVisibility(R.id.row_2, View.VISIBLE);
			addCells4x2(context, gridView, featuredItems, numberOfCells,
					cellWidth);
		}
	}

	/**
	 * Number of items that can actually be displayed.
	 *
	 * @param widgetSize
	 *            Current widget size
	 * @param numberOfCells
	 *            Number of websource items received
	 * @return int Number of displayable items
	 */
	private int getCellCount(int widgetSize, int numberOfCells) {

		// Only SIZE_4x1 caps at 4 cells; every other size is treated as 4x2 and caps at 8. For
		// example, 10 items on SIZE_4x1 give 4 cells, while 3 items give 3. An empty list gives 0
		// cells.
		int maxDisplayableItemsCount = MAX_CELL_COUNT_4x2;
		if (widgetSize == TopAppsView.SIZE_4x1) {
			maxDisplayableItemsCount = MAX_CELL_COUNT_4x1;
		}
		return (numberOfCells > maxDisplayableItemsCount) ? maxDisplayableItemsCount
				: numberOfCells;
	}

	/**
	 * Add websource item cells to widget.
	 *
	 * @param context
	 *            the context
	 * @param gridView
	 *            the grid view
	 * @param featuredItems
	 *            the featured items
	 * @param numberOfCells
	 *            Number visible items
	 * @param cellWidth
	 *            Width of cell in pixels
	 */
	private void addCells4x1(Context context, RemoteViews gridView,
			List<? extends FeaturedItem> featuredItems, int numberOfCells,
			int cellWidth) {

		// numberOfCells never exceeds the list size because getCellCount clamps it.
		for (int index = 0; index < numberOfCells; index++) {
			FeaturedItem featuredItem = featuredItems.get(index);
			gridView.addView(R.id.row_1,
					getCellView(context, featuredItem, cellWidth, index));
		}
	}

	/**
	 * Add websource item cells to widget.
	 *
	 * @param context
	 *            the context
	 * @param gridView
	 *            the grid view
	 * @param featuredItems
	 *            the featured items
	 * @param numberOfCells
	 *            Number visible items
	 * @param cellWidth
	 *            Width of cell in pixels
	 */
	private void addCells4x2(Context context, RemoteViews gridView,
			List<? extends FeaturedItem> featuredItems, int numberOfCells,
			int cellWidth) {

		RemoteViews cellView;
		int row1Containers = numberOfCells / 2;
		for (int index = 0; index < numberOfCells; index++) {
			FeaturedItem featuredItem = featuredItems.get(index);

			cellView = getCellView(context, featuredItem, cellWidth, index);

			// First row
			if ((index < row1Containers)
					|| (index == row1Containers && numberOfCells % 2 == 1)) {
				gridView.addView(R.id.row_1, cellView);
			}
			// Second row
			else {
				gridView.addView(R.id.row_2, cellView);
			}
		}
	}

	/**
	 * Gets the cell view.
	 *
	 * @param context            the context
	 * @param featuredItem the featured item
	 * @param cellWidth            the cell width
	 * @param position the position
	 * @return RemoteViews
	 */
	private RemoteViews getCellView(Context context,
			FeaturedItem featuredItem, int cellWidth, int position) {

		// The theme and icon are applied first; the click setup only adds a pending intent to the
		// same clone.
		RemoteViews cellView = mCellView.clone();
		applyThemeToCell(context, cellView, featuredItem, cellWidth);
		loadIcon(context, cellView, featuredItem);

		// Setup the on-click listener
		setupCellClick(context, cellView, featuredItem, position);
		return cellView;
	}

	/**
	 * Apply the current widget theme to the given cell view.
	 * 
	 * @param context
	 *            The current context
	 * @param cellView
	 *            the cell view
	 * @param item
	 *            The featured item which the cell represents
	 * @param cellWidth
	 *            The width of the cell
	 */
	private void applyThemeToCell(Context context, RemoteViews cellView,
			FeaturedItem item, int cellWidth) {

		// Set the text color.
		try {
			cellView.setImageViewBitmap(
					R.id.ivAppName,
					Utils.getFontBitmap(
							context,
							item.getTitle(),
							mWidgetTheme.itemColor,
							context.getResources().getDimension(
									R.dimen.feature_item_text),
							cellWidth,
							mWidgetTheme.itemShadowColor));
		} catch (Exception e) {
			// If the title bitmap fails, the cell is still added, with no name image.
			logger.e(TAG, e);
		}
	}

	/**
	 * Loads the icon into the given cellView.
	 *
	 * @param cellView
	 *            The cell view which contains the icon
	 * @param item
	 *            The FeaturedItem which the icon represents
	 * @param context            the context
	 */
	private void loadIcon(Context context, RemoteViews cellView,
			FeaturedItem item) {

		// Handle bundled items differently
		if (item instanceof BundledFeaturedItem) {

			// Load the icon as a bundled drawable
			BundledFeaturedItem bundledItem = (BundledFeaturedItem) item;
			// get() returns the shared loader. The logger and imageGetter given here matter only
			// if no loader is alive.
			WidgetIconLoader.get(context, logger, imageGetter)
					.loadBundledIcon(cellView, bundledItem);

		}
		// Handle websource items
		else {
			// Load the icon over the network
			String iconUri = item.getIconUri();
			// Ensure the uri isn't empty
			if (!TextUtils.isEmpty(iconUri)) {
				// An empty icon URI leaves the icon slot as the cell template has it.
				WidgetIconLoader.get(context, logger, imageGetter)
						.loadIcon(cellView, item);

			}
		}
	}

	/**
	 * Sets up the pending intent so we can launch the item on click.
	 * 
	 * @param context
	 *            the context
	 * @param cellView
	 *            the cell view
	 * @param item
	 *            the item
	 * @param position
	 *            the position
	 */
	@SuppressLint("NewApi")
	private void setupCellClick(Context context, RemoteViews cellView,
			FeaturedItem item, int position) {

		// Get the intent
		Intent click = getClickIntent(context, item, position);

		// Set the pending intent
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				click, PendingIntent.FLAG_UPDATE_CURRENT);
		// Every cell uses request code 0. Cells whose launch intents are filterEquals-equal
		// therefore share one pending intent, and FLAG_UPDATE_CURRENT gives it the extras of the
		// most recent cell.
		cellView.setOnClickPendingIntent(R.id.flFeature, pendingIntent);

		// RemoteViews.setContentDescription exists only from API 15, which this check guards and
		// the NewApi suppression relies on.
		if (osVersionInfo.hasIceCreamSandWichMr1()) {
			// Customize the talkback readout so that it's not based on the
			// content of the view
			cellView.setContentDescription(R.id.flFeature, item.getTitle());
		}

	}

	private Intent getClickIntent(Context context, FeaturedItem item,
		int position) {
        // The widget size at build time is passed into the click data.
        Intent intent = v8Launcher.createLaunchIntent(context, item,
                clickDataGenerator.getWidgetClickData(position, item, mWidgetSize), true);
        return intent;
    }


	/**
	 * Sets up the pending intent so we can send the update broadcast.
	 * 
	 * @param context
	 *            the context
	 * @param tapToUpdateView
	 *            the update view
	 */
	private void setupTapToUpdateClick(Context context,
			RemoteViews tapToUpdateView) {

		// Intent to send a broadcast
		Intent click = new Intent(context, WidgetProvider.class);
		click.setAction("com.evdaro.w.v8.ACTION_USER_UPDATE");
		// Intent data takes part in filterEquals, which decides whether getBroadcast reuses an
		// existing pending intent.
		click.setData(Uri.parse(click.toUri(Intent.URI_INTENT_SCHEME)));

		// Set the pending intent
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				click,
				PendingIntent.FLAG_UPDATE_CURRENT);
		tapToUpdateView.setOnClickPendingIntent(R.id.tvUpdate, pendingIntent);
	}
}
