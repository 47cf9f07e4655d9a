package com.solnodor.v8sdk.prefs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.network.Feature;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Debug screen that lists every feature V8Core reports as available, with one row per feature.
 * onCreate inflates the layout and passes the list and a Picasso instance to a private
 * BaseAdapter. The adapter copies the list and builds each row's icon and labelled text fields
 * from the Feature getters. The list is read only once, so the screen shows a snapshot taken when
 * the activity is created.
 */
public class CatalogViewActivity extends AppCompatActivity {

    /**
     * Must equal this class's fully qualified name, because V8InternalPrefs builds the
     * ComponentName it enables or disables from this string.
     */
    static final String CLASS_NAME = "com.solnodor.v8sdk.prefs.CatalogViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_view);
        setupCatalogListView();
    }

    private void setupCatalogListView() {
        V8Core v8 = V8Core.getDefault(getApplicationContext());
        // Loaded synchronously during onCreate, so whatever work getAvailableItems does runs on
        // the main thread before the list appears.
        List<Feature> items = v8.getAvailableItems(Integer.MAX_VALUE);
        CatalogAdapter catalogAdapter = new CatalogAdapter(items,
                Picasso.with(getApplicationContext()));
        ListView catalogLV = (ListView) findViewById(R.id.catalog_list_view);
        catalogLV.setAdapter(catalogAdapter);
    }

    private final class CatalogAdapter extends BaseAdapter {

        private final Picasso picasso;
        private List<Feature> data = new ArrayList<>();

        public CatalogAdapter(List<Feature> d, Picasso picasso) {
            this.picasso = picasso;
            // Copies the items, so later changes to the caller's list don't reach the adapter.
            data.addAll(d);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Feature getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Feature item = getItem(position);

            // Inflated with attachToRoot false, so the ListView, not the inflater, attaches the
            // returned row to the parent.
            View newView =
                    LayoutInflater.from(CatalogViewActivity.this)
                            .inflate(R.layout.catalog_item_view, parent, false);

            ImageView iconIV = (ImageView) newView.findViewById(R.id.iconIV);
            // Picasso fetches the image asynchronously and sets it on the ImageView once it
            // arrives; the text fields below are filled straight away.
            picasso.load(item.getImg()).into(iconIV);

            TextView titleTV = (TextView) newView.findViewById(R.id.title);
            titleTV.setText("Title: " + item.getTitle());

            TextView packageNameTV = (TextView) newView.findViewById(R.id.package_name);
            packageNameTV.setText("Package name: " + item.getPackageName());

            TextView altIdTV = (TextView) newView.findViewById(R.id.alt_id);
            altIdTV.setText("Alt ID: " + item.getAltId());

            TextView urlTV = (TextView) newView.findViewById(R.id.url);
            urlTV.setText("URL: " + item.getUri());

            TextView slotTV = (TextView) newView.findViewById(R.id.slot);
            slotTV.setText("Slot: " + item.getSlot());

            TextView priorityTV = (TextView) newView.findViewById(R.id.priority);
            priorityTV.setText("Priority: " + item.getPriority());

            // Numeric flags are shown as booleans, where any nonzero value prints true, so 2 gives
            // "Installed: true"; the expiration-scheduled and expired rows below use the same
            // rule.
            String installed = "Installed: " + (item.getInstalled() != 0);
            TextView installedTV = (TextView) newView.findViewById(R.id.installed);
            installedTV.setText(installed);

            TextView displayTimerTV = (TextView) newView.findViewById(R.id.display_timer);
            displayTimerTV.setText("Display timer: " + item.getDisplayTimer());

            String displayedTimestamp =
                    "Displayed timestamp: " + new Date(item.getDisplayedTimestamp()).toString();
            TextView displayedTimestampTV =
                    (TextView) newView.findViewById(R.id.displayed_timestamp);
            displayedTimestampTV.setText(displayedTimestamp);

            String displayExpirationScheduled =
                    "Expiration scheduled: " + (item.getDisplayExpirationScheduled() != 0);
            TextView displayExpirationScheduledTV =
                    (TextView) newView.findViewById(R.id.display_expiration_scheduled);
            displayExpirationScheduledTV.setText(displayExpirationScheduled);

            String displayExpired = "Display expired: " + (item.getDisplayExpired() != 0);
            TextView displayExpiredTV = (TextView) newView.findViewById(R.id.display_expired);
            displayExpiredTV.setText(displayExpired);

            return newView;
        }
    }
}
