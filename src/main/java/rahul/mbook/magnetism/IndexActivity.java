/*
 * Lists the book's top-level chapters and opens the screen for the tapped entry. A fixed array of
 * titles feeds an ArrayAdapter that fills the index_entry text view of each row. The click
 * listener maps each row position to an activity or, for the last row, to a web search page opened
 * by another app.
 */
package rahul.mbook.magnetism;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Called after setSupportActionBar, so the up arrow appears on this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String[] indexArray = {"1: Introduction", "2: Types of Magnets and uses", "3: Making Magnets",
                "4: Earth's Magnetic field", "5: Advanced topics", "6: About Us", "7: More MBooks (on Play Store)"};
        // Copied into an ArrayList, so the adapter shows the seven titles in array order.
        List<String> indexArrayList = new ArrayList<>(Arrays.asList(indexArray));
        // Each row inflates index_entry_item, and the title is written into its index_entry view.
        ArrayAdapter indexAdapter = new ArrayAdapter(getApplicationContext(), R.layout.index_entry_item, R.id.index_entry, indexArrayList);
        ListView indexListView = (ListView) findViewById(R.id.listview_index);
        indexListView.setAdapter(indexAdapter);

        indexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of indexArray, so adding or reordering a title means
                // updating these branches. A position with no branch does nothing.
                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), IntroductionActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), TypesOfMagnetsActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(), MakingPermanentMagnetsActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(), EarthsMagnetismActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
                    startActivity(intent);
                } else if (position == 6) {
                    // Search the Play Store for more MBooks
                    String url = "https://play.google.com/store/search?q=example%20author&hl=en";
                    // An implicit view intent lets the system choose an app that can open the
                    // address.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means Back from a chapter screen does not return to this list.
        finish();
    }
}
