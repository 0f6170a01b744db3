/*
 * Holds one category row's thumbnail, title and status views; the constructor leaves all three
 * fields null, so the code that binds rows must assign them.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public TextView statusView;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
