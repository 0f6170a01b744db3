package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for template pictures. TemplatesAdapter sets both image fields right after inflating
 * the row.
 */
public class TemplateViewHolder2 extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public ImageView premiumBadge;
    public TemplateViewHolder2(View itemView) {
        super(itemView);
    }
}
