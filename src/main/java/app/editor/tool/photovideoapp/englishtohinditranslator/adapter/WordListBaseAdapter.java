/*
 * Shows English words with their Hindi meanings in a list and narrows them by prefix. The full
 * list is kept in list and the shown rows in filteredData; both start as the same list, getCount,
 * getItem and getView read only filteredData, and the Filter swaps filteredData for its result and
 * then notifies the view.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.R;
import app.editor.tool.photovideoapp.englishtohinditranslator.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class WordListBaseAdapter extends BaseAdapter implements Filterable {

    public List<ListItem> list;
    Context context;
    private List<ListItem> filteredData = null;
    /**
     * Static, so each new adapter replaces the inflater that all instances use.
     */
    private static LayoutInflater inflater = null;

    public WordListBaseAdapter(List<ListItem> list, Context context) {
        this.list = list;
        filteredData = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so it changes whenever the filter does.
        return position;
    }


    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        vi = inflater.inflate(R.layout.item_word_list, null);

        TextView meaning = vi.findViewById(R.id.meaning);
        TextView text = vi.findViewById(R.id.title_txt);

        text.setText(filteredData.get(position).EnglishWord);
        meaning.setText(filteredData.get(position).HindiWord);

        return vi;
    }

    @Override
    public Filter getFilter() {


        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null or empty query brings back the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.count = list.size();
                    results.values = list;
                } else {
                    // We implement here the filter logic
                    List<ListItem> nList = new ArrayList<>();
                    // Upper-casing both sides makes the prefix match ignore case: the query "ap"
                    // matches "Apple" and "APPLE" but not "Map".
                    constraint = constraint.toString().toUpperCase();
                    for (ListItem p : list) {
                        if (p.EnglishWord.toUpperCase().startsWith(constraint.toString())) {
                            nList.add(p);
                        }

                    }
                    results.count = nList.size();
                    results.values = nList;
                }
                // We return the result of the filter
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; only the shown list is replaced,
                // and list itself is never changed.
                filteredData = (ArrayList<ListItem>) results.values;
                notifyDataSetChanged();
            }

        };


    }
}
