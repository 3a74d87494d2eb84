/*
 * Shows the magnetism chapter list and opens the matching chapter activity when a row is tapped,
 * or the main index for the last row. Rows come from a fixed string array through an ArrayAdapter,
 * and the click handler maps rows by position, so the array order and the if-chain must stay in
 * step. The activity finishes itself when paused.
 */
package rahul.mbook.magnetism;

import android.content.Intent;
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

public class AdvancedIndexActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_index);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String[] indexArray={
                "1: Magnetic Field",
                "2: Ferro, Dia and Para- magnetism",
                "3: Electromagnetism",
                "4: Main Index"};

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and adding
        // to or removing from it through the adapter would throw.
        List<String> indexArrayList= new ArrayList<>(Arrays.asList(indexArray));
        // Each string is shown in the index_entry view of the index_entry_item row layout.
        ArrayAdapter indexAdapter=new ArrayAdapter<String>(
                getApplicationContext(),
                R.layout.index_entry_item,
                R.id.index_entry,
                indexArrayList);

        ListView indexListView=(ListView)findViewById(R.id.listview_index);
        indexListView.setAdapter(indexAdapter);

        indexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the zero-based row, one less than the label number: tapping "3:
                // Electromagnetism" gives 2 and opens ElectromagnetismActivity.
                if(position==0)
                {
                    Intent intent = new Intent(getApplicationContext(), FieldConceptActivity.class);
                    startActivity(intent);
                }
                else if (position==1)
                {
                    Intent intent = new Intent(getApplicationContext(), FerroDiaParaActivity.class);
                    startActivity(intent);
                }
                else if (position==2)
                {
                    Intent intent = new Intent(getApplicationContext(), ElectromagnetismActivity.class);
                    startActivity(intent);
                }
                else if (position==3)
                {
                    // The last row leaves the chapter list for the main index.
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }
        });

    }
    @Override
    protected  void onPause(){
        // Finishing on pause drops this list from the back stack once a row has opened another
        // screen.
        super.onPause();
        finish();
    }
}
