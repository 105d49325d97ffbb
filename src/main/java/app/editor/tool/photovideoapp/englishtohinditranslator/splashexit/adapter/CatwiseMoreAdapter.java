/*
 * Fills a RecyclerView with one item_catwise_more row per CategoryAppList, showing only the app
 * name. The adapter keeps the list it was given, not a copy. Each ViewHolder listens for taps and
 * long presses on its whole row. It passes both to the single CatwiseMoreClickListener with the
 * row's adapter position, so the caller looks up the app in its own list.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.R;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.model.CategoryAppList;

import java.util.ArrayList;

/**
 * Shows each app's name; a tap or a long press goes to the listener with the app's position.
 */
public class CatwiseMoreAdapter extends RecyclerView.Adapter<CatwiseMoreAdapter.ViewHolder> {

    /**
     * isLongClick is false for a tap and true for a long press; both arrive through this one
     * method.
     */
    public interface CatwiseMoreClickListener {
        void onclick(View view, int position, boolean isLongClick);
    }

    private final Context context;
    private final ArrayList<CategoryAppList> list;
    private final CatwiseMoreClickListener listener;

    public CatwiseMoreAdapter(Context context, ArrayList<CategoryAppList> list, CatwiseMoreClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_catwise_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getAppName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so each holder reaches the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.app_name);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the row was removed before
            // the tap was delivered, and the listener receives that value as it is.
            listener.onclick(view, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onclick(view, getAdapterPosition(), true);
            // Returning true consumes the long press, so releasing the finger does not also fire
            // onClick.
            return true;
        }
    }
}
