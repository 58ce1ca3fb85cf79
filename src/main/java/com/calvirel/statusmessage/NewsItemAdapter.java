/*
 * Displays a list of StatusModel objects as rows of the single_status_item layout. Each row shows
 * the status text in a light font loaded from assets. Its background cycles through seven
 * drawables by position. The copy and share icons pass that row's model to the
 * CategoryClickInterface given to the constructor. setGridData swaps in a new list and redraws
 * every row.
 */
package com.calvirel.statusmessage;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NewsItemAdapter extends RecyclerView.Adapter<NewsItemAdapter.MyViewHolder> {

    /**
     * The adapter stores the caller's list reference rather than a copy. notifyDataSetChanged then
     * rebinds every visible row against it.
     */
    public void setGridData(ArrayList<StatusModel> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    /**
     * onBindViewHolder and getItemCount both read this list, so it must not be null.
     */
    private List<StatusModel> newsList;
    /**
     * The inner holder uses this context to load asset fonts, and onBindViewHolder uses it to load
     * drawables.
     */
    Context context;



    /**
     * The holder is a non-static inner class so it can reach the adapter's context and
     * clickInterface. One holder listens for clicks on both of its icons.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView status;
        /**
         * setData sets this to the last model bound. A recycled holder therefore reports the row
         * it currently shows.
         */
        StatusModel newsModel;
        LinearLayout overlay;
        ImageView share,copy;


        public MyViewHolder(View view) {
            super(view);

            status = view.findViewById(R.id.statustext);
            overlay = view.findViewById(R.id.mainback);
            share=view.findViewById(R.id.share);
            copy=view.findViewById(R.id.copy);
            // Both icons share this listener, and onClick tells them apart by view id.
            copy.setOnClickListener(this);
            share.setOnClickListener(this);

        }

        /**
         * Each bind reads font files from the assets again. The light face is the one applied to
         * the text.
         */
        public void setData(StatusModel newsModel) {
            Typeface typeFaceLight = Typeface.createFromAsset(context.getAssets(), "fonts/GT-Walsheim-Light.ttf");
            Typeface typeFaceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/GT-Walsheim-Medium.ttf");

            this.newsModel = newsModel;
            status.setTypeface(typeFaceLight);
            status.setText(newsModel.getStatus());

        }

        @Override
        public void onClick(View v) {
            // The two ids are different, so at most one callback runs per click. clickInterface
            // must be non-null by the time a tap arrives.
            if(v.getId()==R.id.copy){
                clickInterface.copyClick(newsModel);
            }
            if (v.getId()==R.id.share){
                clickInterface.shareClick(newsModel);

            }
        }
    }


    /**
     * The constructor sets this once, and every row's copy and share taps go to it.
     */
    protected CategoryClickInterface clickInterface;

    /**
     * Each callback receives the model bound to the row that was tapped.
     */
    public interface CategoryClickInterface{
        void copyClick(StatusModel statusModel);
        void shareClick(StatusModel statusModel);


    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear after the next
     * notify.
     */
    public NewsItemAdapter(Context context, List<StatusModel> newsList, CategoryClickInterface clickInterface) {
        this.newsList = newsList;
        this.context = context;
        this.clickInterface = clickInterface;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_status_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * View.setBackground(Drawable) requires API 16, which is why this annotation is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(newsList.get(position));

        // Backgrounds repeat every seven rows in the order s, s3, s6, s4, s2, s5, s7. For example,
        // position 9 gives 9 % 7 = 2, which selects s6. The background is set on every bind so a
        // recycled holder drops the previous row's background.
        if (position % 7 == 0) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s));
        } else if (position % 7 == 1) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s3));
        } else if (position % 7 == 2) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s6));
        } else if (position % 7 == 3) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s4));
        } else if (position % 7 == 4) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s2));
        } else if (position % 7 == 5) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s5));

        } else if (position % 7 == 6) {
            holder.overlay.setBackground(ContextCompat.getDrawable(context, R.drawable.s7));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so an empty list shows no rows.
        return newsList.size();
    }


}
